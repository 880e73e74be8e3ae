// Stand-in for Firebase Auth's FirebaseUser (the SDK is not served by any registry).
package com.google.firebase.auth

class FirebaseUser internal constructor(val uid: String)
