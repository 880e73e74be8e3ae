package app.dispatch8;

import com.alvotia.internal.emD;
import com.alvotia.internal.psm;

/**
 * {@link emD} que delega en el método estático de {@code psm} elegido por {@code kind}.
 */
public final class PsmTask implements emD {
    public final int kind;
    public final psm target;

    public PsmTask(psm target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 calls psm.nMe; every other value falls through to psm.Obx.
        switch (kind) {
            case 0:
                psm.nMe(target);
                break;
            default:
                psm.Obx(target);
                break;
        }
    }
}
