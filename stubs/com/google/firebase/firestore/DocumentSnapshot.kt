// Stand-in for Firebase Firestore's DocumentSnapshot (the SDK is not served by any registry):
// a copy of one document's fields at the time it was taken.
package com.google.firebase.firestore

open class DocumentSnapshot internal constructor(
    private val reference: DocumentReference,
    private val fields: Map<String, Any?>?,
) {
    val id: String get() = reference.id

    fun getReference(): DocumentReference = reference

    fun exists(): Boolean = fields != null

    fun getData(): Map<String, Any?>? = fields

    /** A dotted path reads into nested maps, as Firestore field paths do. */
    fun get(field: String): Any? {
        var value: Any? = fields ?: return null
        for (part in field.split('.')) {
            value = (value as? Map<*, *>)?.get(part) ?: return null
        }
        return value
    }

    fun contains(field: String): Boolean = get(field) != null

    fun getString(field: String): String? = get(field) as? String

    fun getLong(field: String): Long? = (get(field) as? Number)?.toLong()

    fun getDouble(field: String): Double? = (get(field) as? Number)?.toDouble()

    fun getBoolean(field: String): Boolean? = get(field) as? Boolean
}
