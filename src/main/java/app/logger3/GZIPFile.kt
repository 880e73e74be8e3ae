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
            // Rejects files that have already been compressed.
            require(!file.absolutePath.endsWith(".log.gz")) {
                "File is already compressed"
            }
            // Every ".log" in the path is replaced, e.g. "/logs/app.log" becomes
            // "/logs/app.log.gz".
            val newFilename = file.absolutePath
                .replace(".log", ".log.gz")
            val gzipFile = File(newFilename)

            FileInputStream(file.absoluteFile).use { fis ->
                FileOutputStream(gzipFile).use { fos ->
                    GZIPOutputStream(fos).use { gzipOS ->
                        fis.copyTo(gzipOS)
                        // Writes the gzip trailer before the source is deleted.
                        gzipOS.finish()
                        file.delete()
                    }
                }

            }
        }
    }
}
