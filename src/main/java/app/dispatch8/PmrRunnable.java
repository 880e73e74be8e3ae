package app.dispatch8;

import com.alvotia.internal.emD;
import com.alvotia.internal.pMR;

/**
 * {@link emD} que delega en el método estático de {@code pMR} elegido por {@code kind}.
 */
public final class PmrRunnable implements emD {
    public final int kind;
    public final pMR target;

    public PmrRunnable(pMR target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are matched explicitly; any other kind, including negative values, runs
        // pMR.nMe.
        switch (kind) {
            case 0:
                pMR.Obx(target);
                break;
            case 1:
                pMR.n(target);
                break;
            default:
                pMR.nMe(target);
                break;
        }
    }
}
