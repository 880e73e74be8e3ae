// Stand-in for Firebase Storage's FirebaseStorage under its shrunk name c_2, as some callers name it
// (the SDK is not served by any registry).
package com.google.firebase.storage

abstract class c_2
