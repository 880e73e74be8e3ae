/*
 * Decompresses raw deflate bytes into a new byte array by streaming them through an
 * InflaterOutputStream into an in-memory buffer.
 */
package com.alvotia.internal;

import app.util.CloseablesKt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterOutputStream;

public abstract class InflateUtil {

    /**
     * Malformed input surfaces as an IOException from the write or the close. The Inflater is
     * ended in the finally block in every case, because InflaterOutputStream does not end an
     * inflater that the caller supplied.
     */
    public static byte[] inflate(byte[] bytes) throws IOException {
        // Raw deflate data, without zlib header.
        final Inflater inflater = new Inflater(true);
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            OutputStream inflaterStream = new InflaterOutputStream(outputStream, inflater);
            try {
                inflaterStream.write(bytes);
            } catch (Throwable e) {
                // Closes the stream before the original error is rethrown, so the stream is not
                // left open on the failure path.
                CloseablesKt.closeFinally(inflaterStream, e);
                throw e;
            }
            CloseablesKt.closeFinally(inflaterStream, null);
        } finally {
            inflater.end();
        }
        // The buffer is read only after the stream has been closed, since closing flushes any
        // inflated bytes still held by the stream.
        return outputStream.toByteArray();
    }
}
