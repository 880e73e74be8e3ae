package app.dispatch8;

import com.alvotia.internal.emD;
import com.alvotia.internal.fqz;

/**
 * {@link emD} que delega en el método estático de {@code fqz} elegido por {@code kind}.
 */
public final class FqzRunnable implements emD {
    public final int kind;
    public final fqz target;

    public FqzRunnable(fqz target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Unlike FqzTask, the pair here is fqz.V for 0 and fqz.n for any other kind.
        switch (kind) {
            case 0:
                fqz.V(target);
                break;
            default:
                fqz.n(target);
                break;
        }
    }
}
