// Stand-in for Firebase Firestore's CollectionReference (the SDK is not served by any registry).
package com.google.firebase.firestore

import java.util.UUID

class CollectionReference internal constructor(
    val firestore: FirebaseFirestore,
    val path: String,
) {
    val id: String get() = path.substringAfterLast('/')

    fun document(documentPath: String): DocumentReference = f_2(firestore, "$path/$documentPath")

    fun document(): DocumentReference = document(UUID.randomUUID().toString().replace("-", ""))
}
