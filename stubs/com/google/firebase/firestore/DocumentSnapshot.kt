// Stand-in for Firebase Firestore's DocumentSnapshot (the SDK is not served by any registry):
// a copy of one document's fields at the time it was taken.
package com.google.firebase.firestore

open class DocumentSnapshot internal constructor(
    private val reference: DocumentReference,
    private val fields: Map<String, Any?>?,
) {
    /** A dotted path reads into nested maps, as Firestore field paths do. */
    fun get(field: String): Any? {
        var value: Any? = fields ?: return null
        for (part in field.split('.')) {
            value = (value as? Map<*, *>)?.get(part) ?: return null
        }
        return value
    }}
