// Stand-in for Firebase Firestore's DocumentReference (the SDK is not served by any registry):
// reads and writes one document of the in-memory store and lets listeners watch it.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class DocumentReference internal constructor(
    val firestore: FirebaseFirestore,
    val path: String,
) {
    fun collection(collectionPath: String): CollectionReference =
        CollectionReference(firestore, "$path/$collectionPath")

    /** Changes the given fields of a document that must exist, as Firestore's update does. */
    fun update(data: Map<String, Any?>): Task<Void> {
        val current = firestore.read(path)
            ?: return Tasks.forException(
                FirebaseFirestoreException("No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND),
            )
        firestore.write(this, HashMap(current).apply { putAll(data) })
        return Tasks.forResult(null)
    }

    /** The listener hears the document as it is now, then each change until it is removed. */
    fun addSnapshotListener(listener: EventListener<in DocumentSnapshot>): ListenerRegistration =
        firestore.listen(this, listener)

    override fun equals(other: Any?): Boolean =
        other is DocumentReference && other.firestore === firestore && other.path == path

    override fun hashCode(): Int = path.hashCode()
}
