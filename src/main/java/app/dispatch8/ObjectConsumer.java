package app.dispatch8;

import com.alvotia.internal.Jbu;
import com.alvotia.internal.fqz;
import com.alvotia.internal.psm;
import com.alvotia.internal.uXT;

/**
 * {@link uXT} que reenvía el {@link Jbu} recibido a {@code fqz.nMe} o {@code psm.nMe} según
 * {@code kind}; el destino se convierte al tipo correspondiente.
 */
public final class ObjectConsumer implements uXT {
    public final int kind;
    public final Object target;

    public ObjectConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void nMe(Jbu value) {
        // target is typed Object, so its real type is checked only here. It must be an fqz for
        // kind 0 and a psm for any other kind, or ClassCastException is thrown.
        switch (kind) {
            case 0:
                fqz.nMe((fqz) target, value);
                break;
            default:
                psm.nMe((psm) target, value);
                break;
        }
    }
}
