package app.logger.compression

import app.logger2.LogFile
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.GZIPOutputStream

object LogCompressor {
    /**
     * Writes a gzip copy of the log file next to it and returns that copy; a file already ending in
     * ".gz" is returned as it is.
     */
    fun toGzip(file: LogFile): LogFile {
        if (file.absolutePath.endsWith(".gz")) return file
        val gzipFile = File(file.absolutePath + ".gz")
        FileInputStream(file.absolutePath).use { fis ->
            GZIPOutputStream(FileOutputStream(gzipFile)).use { gzipOS ->
                fis.copyTo(gzipOS)
            }
        }
        return LogFile(gzipFile.name, gzipFile.absolutePath)
    }
}
