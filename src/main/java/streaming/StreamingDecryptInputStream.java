/*
 * Decrypts a ciphertext stream when the matching key is not known in advance. On the first
 * non-empty read it tries each raw StreamingAead primitive of a set in turn. The ciphertext is
 * marked at its start, so every failed attempt rewinds it before the next primitive tries. The
 * first primitive whose stream returns a nonzero result becomes the delegate for all later reads.
 * The attempted and delegate fields carry this state between the synchronized reads.
 */
package streaming;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.Iterator;

import crypto.PrimitiveSet;
import com.google.crypto.tink.StreamingAead;

public final class StreamingDecryptInputStream extends InputStream {
    public final InputStream ciphertext;
    public final byte[] associatedData;
    public final PrimitiveSet<StreamingAead> primitiveSet;
    /**
     * Set once a key search has started; a later read with no delegate then fails instead of
     * searching again.
     */
    public boolean attempted = false;
    /**
     * Decrypting stream of the key that matched; null until a search selects one.
     */
    public InputStream delegate = null;

    @Override
    public synchronized int available() throws IOException {
        // No decrypted bytes are known before a key is found, so 0 is reported.
        return this.delegate == null ? 0 : this.delegate.available();
    }

    @Override
    public synchronized void close() throws IOException {
        // Closes the ciphertext stream, which is either the caller's stream or its
        // BufferedInputStream wrapper.
        this.ciphertext.close();
    }

    @Override
    public boolean markSupported() {
        // Mark/reset is not offered on the plaintext; the ciphertext's own mark is used internally
        // for rewinding.
        return false;
    }

    @Override
    public synchronized int read() throws IOException {
        byte[] b = new byte[1];
        // Masks the byte to 0–255, so a byte holding -1 (0xff) returns 255 instead of the
        // end-of-stream value -1.
        return this.read(b) == 1 ? b[0] & 0xff : -1;
    }

    @Override
    public synchronized int read(byte[] b) throws IOException {
        return this.read(b,0,b.length);
    }

    @Override
    public synchronized int read(byte[] b, int offset, int length) throws IOException {
        // A zero-length request returns 0 without starting a key search.
        if (length == 0) {
            return 0;
        } else if (this.delegate != null) {
            return this.delegate.read(b, offset, length);
        } else if (this.attempted) {
            // A previous search ended with every key failing, so this read fails as well.
            throw new IOException("No matching key found for the ciphertext in the stream.");
        } else {
            this.attempted = true;
            Iterator<PrimitiveSet.Entry<StreamingAead>> entries = this.primitiveSet.getRawPrimitives().iterator();

            // Try each raw key until one yields data; rewind the ciphertext after every failed attempt.
            while(entries.hasNext()) {
                PrimitiveSet.Entry<StreamingAead> entry = entries.next();

                try {
                    InputStream stream = entry.getPrimitive().newDecryptingStream(this.ciphertext, this.associatedData);
                    int res = stream.read(b, offset, length);
                    // A zero-byte read proves nothing, so the ciphertext is rewound and attempted
                    // is cleared, letting the next read restart the search from the first key.
                    if (res == 0) {
                        this.ciphertext.reset();
                        this.attempted = false;
                    } else {
                        // Any nonzero result, including -1 at end of stream, selects this
                        // primitive. mark(0) then replaces the start mark with a zero limit, so
                        // the buffer no longer has to keep bytes for rewinding.
                        this.delegate = stream;
                        this.ciphertext.mark(0);
                    }

                    return res;
                } catch (IOException e) {
                    // A key that cannot decrypt throws, and rewinding to the start mark lets the
                    // next key read the ciphertext from its first byte.
                    this.ciphertext.reset();
                } catch (GeneralSecurityException e) {
                    this.ciphertext.reset();
                }
            }

            // Every raw key failed; attempted stays true, so later reads fail at once.
            throw new IOException("No matching key found for the ciphertext in the stream.");
        }
    }

    public StreamingDecryptInputStream(PrimitiveSet<StreamingAead> psdPrimitive, InputStream ciphertext, byte[] associatedData) {
        this.primitiveSet = psdPrimitive;
        // Rewinding between key attempts needs mark/reset, so a stream without it is wrapped in a
        // BufferedInputStream.
        if (ciphertext.markSupported()) {
            this.ciphertext = ciphertext;
        } else {
            this.ciphertext = new BufferedInputStream(ciphertext);
        }

        // A limit of Integer.MAX_VALUE keeps every byte read during the attempts available for
        // reset, however much a key reads before failing.
        this.ciphertext.mark(Integer.MAX_VALUE);
        // Copies the associated data, so later changes to the caller's array do not affect
        // decryption.
        this.associatedData = (byte[])associatedData.clone();
    }
}
