package app.dispatch8;

import com.alvotia.internal.Cxp;
import com.alvotia.internal.Vz9;
import com.alvotia.internal.f5o;
import com.alvotia.internal.fqz;

/**
 * {@link Cxp} sin parámetros que delega en {@code f5o.Obx} o {@code fqz.khX} según {@code kind};
 * el destino se convierte al tipo correspondiente.
 */
public final class F5Supplier implements Cxp {
    public final int kind;
    public final Vz9 target;

    public F5Supplier(Vz9 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void nMe() {
        // Kind 0 needs target to be an f5o and any other kind an fqz; otherwise the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                f5o.Obx((f5o) target);
                break;
            default:
                fqz.khX((fqz) target);
                break;
        }
    }
}
