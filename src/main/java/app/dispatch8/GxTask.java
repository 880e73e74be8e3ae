package app.dispatch8;

import com.alvotia.internal.emD;
import com.alvotia.internal.TokenResultCallback;
import com.alvotia.internal.zeD;

/**
 * {@link emD} que entrega un valor capturado junto con su {@code Callbacks.Listener} a
 * {@code gx_2.nMe} o {@code zeD.nMe} según {@code kind}.
 */
public final class GxTask implements emD {
    public final int kind;

    public final Callbacks.Listener first;
    public final Object second;

    /**
     * kind sits between the two captured values in the parameter list, unlike the other tasks,
     * where it comes last.
     */
    public GxTask(Callbacks.Listener first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Kind 0 calls gx_2.nMe and any other value calls zeD.nMe, both with the listener first.
        switch (kind) {
            case 0:
                TokenResultCallback.deliverSuccess(first, second);
                break;
            default:
                zeD.nMe(first, second);
                break;
        }
    }
}
