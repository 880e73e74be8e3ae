/*
 * Compresses a log file into a gzip file beside it, working on the IO dispatcher, and then deletes
 * the original.
 */
package app.logger3

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GZIPFile {
    suspend operator fun invoke(
        file: File,
    ) {
        withContext(Dispatchers.IO) {
            // Input already ending in ".log.gz" fails here with IllegalArgumentException.
            require(!file.absolutePath.endsWith(".log.gz")) {
                "File is already compressed"
            }
            // Every ".log" in the file name is replaced, e.g. "/logs/app.log" becomes
            // "/logs/app.log.gz".
            val newFilename = File(file.absoluteFile.parentFile, file.name
                .replace(".log", ".log.gz")).path
            val gzipFile = File(newFilename)

            FileInputStream(file.absoluteFile).use { fis ->
                FileOutputStream(gzipFile).use { fos ->
                    GZIPOutputStream(fos).use { gzipOS ->
                        fis.copyTo(gzipOS)
                        // finish writes the gzip trailer before the source is deleted, so the
                        // original is removed only after all of its bytes have been written into
                        // the gzip stream.
                        gzipOS.finish()
                        file.delete()
                    }
                }

            }
        }
    }
}
