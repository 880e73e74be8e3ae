// Stand-in for Firebase Firestore (the SDK is not served by any registry): each app's database is a
// map of documents kept in memory; a write tells every listener of that document at once.
package com.google.firebase.firestore

import com.google.firebase.FirebaseApp

class FirebaseFirestore private constructor(val app: FirebaseApp?) {

    private val documents = HashMap<String, Map<String, Any?>>()
    private val listeners = HashMap<String, MutableList<EventListener<in DocumentSnapshot>>>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    internal fun read(path: String): Map<String, Any?>? = synchronized(this) { documents[path] }

    internal fun snapshot(reference: DocumentReference): DocumentSnapshot = g_2(reference, read(reference.path))

    internal fun write(reference: DocumentReference, fields: Map<String, Any?>) {
        val toTell = synchronized(this) {
            documents[reference.path] = fields
            listeners[reference.path]?.toList().orEmpty()
        }
        val snapshot = snapshot(reference)
        toTell.forEach { it.onEvent(snapshot, null) }
    }

    internal fun listen(reference: DocumentReference, listener: EventListener<in DocumentSnapshot>): ListenerRegistration {
        synchronized(this) { listeners.getOrPut(reference.path) { mutableListOf() }.add(listener) }
        listener.onEvent(snapshot(reference), null)
        return t_2 { synchronized(this) { listeners[reference.path]?.remove(listener) } }
    }

    companion object {
        private val instances = HashMap<String, FirebaseFirestore>()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instanceFor(null)

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseFirestore = instanceFor(app)

        private fun instanceFor(app: FirebaseApp?): FirebaseFirestore = synchronized(instances) {
            val name = app?.let { runCatching { it.name }.getOrNull() } ?: "[DEFAULT]"
            instances.getOrPut(name) { FirebaseFirestore(app) }
        }
    }
}
