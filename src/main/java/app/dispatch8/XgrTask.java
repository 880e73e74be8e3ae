package app.dispatch8;

import com.alvotia.internal.emD;
import com.alvotia.internal.xgR;

/**
 * {@link emD} que delega en el método estático de {@code xgR} elegido por {@code kind}.
 */
public final class XgrTask implements emD {
    public final int kind;
    public final xgR target;

    public XgrTask(xgR target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 calls xgR.Obx; every other value calls xgR.nMe.
        switch (kind) {
            case 0:
                xgR.Obx(target);
                break;
            default:
                xgR.nMe(target);
                break;
        }
    }
}
