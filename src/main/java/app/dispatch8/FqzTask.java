package app.dispatch8;

import com.alvotia.internal.emD;
import com.alvotia.internal.fqz;

/**
 * {@link emD} que delega en el método estático de {@code fqz} elegido por {@code kind}.
 */
public final class FqzTask implements emD {
    public final int kind;
    public final fqz target;

    public FqzTask(fqz target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 calls fqz.nMe; every other value calls fqz.Obx.
        switch (kind) {
            case 0:
                fqz.nMe(target);
                break;
            default:
                fqz.Obx(target);
                break;
        }
    }
}
