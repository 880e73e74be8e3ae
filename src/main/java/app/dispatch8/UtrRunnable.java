package app.dispatch8;

import com.alvotia.internal.UTR;
import com.alvotia.internal.emD;

/**
 * {@link emD} que delega en el método estático de {@code UTR} elegido por {@code kind}.
 */
public final class UtrRunnable implements emD {
    public final int kind;
    public final UTR target;

    public UtrRunnable(UTR target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 calls UTR.Obx; every other value, not only 1, calls UTR.n.
        switch (kind) {
            case 0:
                UTR.Obx(target);
                break;
            default:
                UTR.n(target);
                break;
        }
    }
}
