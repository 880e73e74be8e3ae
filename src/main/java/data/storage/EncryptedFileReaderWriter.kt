/*
 * Implements FileReaderWriter by wrapping a delegate one: reads pass the file to the delegate and
 * then throw, and writes never return true.
 */
package data.storage

import androidx.annotation.WorkerThread
import core.Telemetry
import encryption.Encryption
import java.io.File
import logging.InternalLogger

internal class EncryptedFileReaderWriter(
    encryption: Encryption,
    private val delegate: FileReaderWriter
) : FileReaderWriter {

    companion object {
    }

    // Reads through the delegate, then always fails.
    @WorkerThread
    override fun readData(file: File): ByteArray {
        // Any exception from the delegate's read comes out here, before the throw below.
        delegate.readData(file);
        throw NullPointerException();
    }

    @WorkerThread
    override fun writeData(file: File, data: ByteArray, append: Boolean): Boolean {
        // Non-append writes throw before anything is logged; only append writes reach the
        // maintainer log and return false.
        if (!append) {
            throw NullPointerException();
        }
        Telemetry.getInternalLogger().log(
            InternalLogger.Level.ERROR,
            InternalLogger.Target.MAINTAINER,
            "Append mode is not supported, use EncryptedBatchFileReaderWriter instead."
        );
        return false;
    }
}
