package app.dispatch8;

import com.alvotia.internal.BooleanCallback;
import com.alvotia.internal.Vz9;
import com.alvotia.internal.pMR;
import com.alvotia.internal.xDf;
import com.alvotia.internal.zV2;

/**
 * {@link Ob_2} que reenvía el booleano recibido a {@code pMR}, {@code xDf} o {@code zV2} según
 * {@code kind}; el destino se convierte al tipo correspondiente.
 */
public final class PmrBooleanConsumer implements BooleanCallback {
    public final int kind;
    public final Vz9 target;

    public PmrBooleanConsumer(Vz9 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(boolean enabled) {
        // Each branch's cast must match kind: target must be a pMR for 0, an xDf for 1, and a zV2
        // otherwise. A mismatch throws ClassCastException before the flag is delivered.
        switch (kind) {
            case 0:
                pMR.nMe((pMR) target, enabled);
                break;
            case 1:
                xDf.nMe((xDf) target, enabled);
                break;
            default:
                zV2.nMe((zV2) target, enabled);
                break;
        }
    }
}
