package app.dispatch8;

import com.alvotia.internal.emD;
import com.alvotia.internal.jmk;

/**
 * {@link emD} de tres variantes que pasa un {@code Callbacks.Listener} y un {@code jmk} al método
 * estático de {@code jmk} elegido por {@code kind}.
 */
public final class JmkTask implements emD {
    public final int kind;
    public final Callbacks.Listener first;
    public final jmk second;

    public JmkTask(Callbacks.Listener first, jmk second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Three variants: 0 calls jmk.nMe, 1 calls jmk.n, and any other value, including negative
        // ones, calls jmk.Obx. All receive the listener first.
        switch (kind) {
            case 0:
                jmk.nMe(first, second);
                break;
            case 1:
                jmk.n(first, second);
                break;
            default:
                jmk.Obx(first, second);
                break;
        }
    }
}
