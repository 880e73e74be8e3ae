package app.dispatch8;

import com.alvotia.internal.emD;
import com.alvotia.internal.f5o;

/**
 * {@link emD} que delega en el método estático de {@code f5o} elegido por {@code kind}.
 */
public final class F5Task implements emD {
    public final int kind;
    public final f5o target;

    public F5Task(f5o target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 calls f5o.nMe; any other value calls f5o.n.
        switch (kind) {
            case 0:
                f5o.nMe(target);
                break;
            default:
                f5o.n(target);
                break;
        }
    }
}
