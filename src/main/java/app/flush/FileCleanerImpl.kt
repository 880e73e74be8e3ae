/*
 * Deletes one file by path on the IO dispatcher, returning false when it is missing or File.delete
 * fails.
 */
package app.flush

import android.content.Context
import app.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext
import java.io.File

class FileCleanerImpl(context: Context) : FileCacheClearer {

    override suspend fun clearFileByPath(path: String): Boolean =
        withContext(DispatcherProvider.ioDispatcher) {
            val file = File(path)
            return@withContext file.exists() && file.delete()
        }
}
