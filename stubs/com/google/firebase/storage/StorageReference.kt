// Stand-in for Firebase Storage's StorageReference (the SDK is not served by any registry): a path in
// the bucket; putStream keeps the bytes in the bucket's memory.
package com.google.firebase.storage

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.InputStream

class StorageReference internal constructor(private val storage: FirebaseStorage, val path: String) {

    fun child(pathString: String): StorageReference =
        StorageReference(storage, if (path.isEmpty()) pathString else "$path/$pathString")

    fun putStream(stream: InputStream): Task<StorageReference> {
        val bytes = stream.readBytes()
        synchronized(storage.objects) { storage.objects[path] = bytes }
        return Tasks.forResult(this)
    }
}
