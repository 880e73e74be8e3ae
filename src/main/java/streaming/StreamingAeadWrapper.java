/*
 * Combines a set of StreamingAead primitives into one. Encryption always uses the primary
 * primitive. Decryption returns a StreamingDecryptInputStream, which tries the set's raw
 * primitives until one reads the ciphertext. The constructor rejects a set without a primary, so
 * newEncryptingStream can rely on one.
 */
package streaming;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import crypto.PrimitiveSet;
import com.google.crypto.tink.StreamingAead;

public final class StreamingAeadWrapper implements StreamingAead {
    public final PrimitiveSet<StreamingAead> primitiveSet;

    @Override
    public InputStream newDecryptingStream(InputStream ciphertext, byte[] associatedData) throws GeneralSecurityException, IOException {
        // Key selection is deferred until the first read, so no decryption is attempted here.
        return new StreamingDecryptInputStream(this.primitiveSet, ciphertext, associatedData);
    }

    @Override
    public OutputStream newEncryptingStream(OutputStream ciphertext, byte[] associatedData) throws GeneralSecurityException, IOException {
        StreamingAead p = (StreamingAead)this.primitiveSet.getPrimary().getPrimitive();
        return p.newEncryptingStream(ciphertext, associatedData);
    }

    /**
     * Fails with GeneralSecurityException when the set has no primary, before any field is
     * assigned.
     */
    public StreamingAeadWrapper(PrimitiveSet<StreamingAead> streamingAeadPrimitiveSet) throws GeneralSecurityException {
        if (streamingAeadPrimitiveSet.getPrimary() == null) {
            throw new GeneralSecurityException("Missing primary primitive.");
        } else {
            this.primitiveSet = streamingAeadPrimitiveSet;
        }
    }
}
