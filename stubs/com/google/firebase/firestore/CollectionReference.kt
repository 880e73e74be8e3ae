// Stand-in for Firebase Firestore's CollectionReference (the SDK is not served by any registry).
package com.google.firebase.firestore

class CollectionReference internal constructor(
    val firestore: FirebaseFirestore,
    val path: String,
) {
    fun document(documentPath: String): DocumentReference = f_2(firestore, "$path/$documentPath")
}
