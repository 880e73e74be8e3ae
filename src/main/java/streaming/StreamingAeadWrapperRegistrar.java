/*
 * Lets the Registry wrap StreamingAead primitive sets. register adds a new instance of this class,
 * getPrimitiveClass reports the handled type, and wrap turns a set into one StreamingAeadWrapper.
 */
package streaming;

import java.security.GeneralSecurityException;

import crypto.PrimitiveSet;
import crypto.PrimitiveWrapper;
import crypto.Registry;
import com.google.crypto.tink.StreamingAead;

public final class StreamingAeadWrapperRegistrar implements PrimitiveWrapper<StreamingAead> {
    public StreamingAeadWrapperRegistrar() {
    }

    public static void register() throws GeneralSecurityException {
        Registry.registerPrimitiveWrapper(new StreamingAeadWrapperRegistrar());
    }

    @Override
    public Class<StreamingAead> getPrimitiveClass() {
        return StreamingAead.class;
    }

    @Override
    public StreamingAead wrap(PrimitiveSet<StreamingAead> primitiveSet) throws GeneralSecurityException {
        // Throws GeneralSecurityException when the set has no primary primitive.
        return new StreamingAeadWrapper(primitiveSet);
    }
}
