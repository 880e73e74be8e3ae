package app.dispatch8;

import com.alvotia.internal.UTR;
import com.alvotia.internal.Vz9;
import com.alvotia.internal.hLm;
import com.alvotia.internal.uQx;

/**
 * {@link uQx} sin parámetros que delega en {@code UTR.nMe} o {@code hLm.nMe} según {@code kind};
 * el destino se convierte al tipo correspondiente.
 */
public final class UtrTask implements uQx {
    public final int kind;
    public final Vz9 target;

    public UtrTask(Vz9 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void nMe() {
        // Kind 0 expects target to be a UTR and any other kind an hLm; a mismatch throws
        // ClassCastException.
        switch (kind) {
            case 0:
                UTR.nMe((UTR) target);
                break;
            default:
                hLm.nMe((hLm) target);
                break;
        }
    }
}
