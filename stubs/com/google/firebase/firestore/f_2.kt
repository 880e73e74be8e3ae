// Stand-in for Firebase Firestore's DocumentReference under its shrunk name f_2, as some callers name
// it: every reference the stand-in Firestore hands out is one of these, so both names apply.
package com.google.firebase.firestore

class f_2 internal constructor(firestore: FirebaseFirestore, path: String) : DocumentReference(firestore, path)
