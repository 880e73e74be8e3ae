// Stand-in for Firebase Storage (the SDK is not served by any registry): one instance per app and
// bucket URL; the callers only obtain it.
package com.google.firebase.storage

import com.google.firebase.FirebaseApp

class FirebaseStorage private constructor(val app: FirebaseApp, val bucketUrl: String) : c_2() {

    companion object {
        private val instances = HashMap<Pair<String, String>, FirebaseStorage>()

        @JvmStatic
        fun getInstance(app: FirebaseApp, url: String): FirebaseStorage = synchronized(instances) {
            instances.getOrPut(app.name to url) { FirebaseStorage(app, url) }
        }
    }
}
