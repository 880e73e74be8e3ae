package app.dispatch8;

import com.alvotia.internal.Xu6;
import com.alvotia.internal.emD;

/**
 * {@link emD} que delega en el método estático de {@code Xu6} elegido por {@code kind}.
 */
public final class XuTask implements emD {
    public final int kind;
    public final Xu6 target;

    public XuTask(Xu6 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 calls Xu6.nMe; any other value calls Xu6.Obx.
        switch (kind) {
            case 0:
                Xu6.nMe(target);
                break;
            default:
                Xu6.Obx(target);
                break;
        }
    }
}
