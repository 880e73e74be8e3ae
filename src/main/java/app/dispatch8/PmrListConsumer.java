package app.dispatch8;

import com.alvotia.internal.NYv;
import com.alvotia.internal.pMR;

import java.util.List;

/**
 * {@link NYv} que reenvía la lista recibida al método estático de {@code pMR} elegido por
 * {@code kind}.
 */
public final class PmrListConsumer implements NYv {
    public final int kind;
    public final pMR target;

    public PmrListConsumer(pMR target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void nMe(List list) {
        // Only kind 0 goes to pMR.n; every other value, not just 1, goes to pMR.nMe with the same
        // list.
        switch (kind) {
            case 0:
                pMR.n(target, list);
                break;
            default:
                pMR.nMe(target, list);
                break;
        }
    }
}
