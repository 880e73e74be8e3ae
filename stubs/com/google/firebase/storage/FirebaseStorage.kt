// Stand-in for Firebase Storage (the SDK is not served by any registry): one instance per app and
// bucket URL; what is uploaded to it is kept in memory on this machine.
package com.google.firebase.storage

import com.google.firebase.FirebaseApp

class FirebaseStorage private constructor() {

    internal val objects = HashMap<String, ByteArray>()

    val reference: StorageReference get() = StorageReference(this, "")

    companion object {
        private val instances = HashMap<Pair<String, String>, FirebaseStorage>()

        @JvmStatic
        fun getInstance(app: FirebaseApp, url: String): FirebaseStorage = synchronized(instances) {
            instances.getOrPut(app.name to url) { FirebaseStorage() }
        }
    }
}
