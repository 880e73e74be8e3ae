package app.dispatch8;

import com.alvotia.internal.emD;
import com.alvotia.internal.pMR;

import java.util.List;

import org.json.JSONException;

/**
 * {@link emD} con una lista capturada que delega en el método estático de {@code pMR} elegido por
 * {@code kind}.
 */
public final class PmrListTask implements emD {
    public final int kind;
    public final pMR target;
    public final List items;

    public PmrListTask(pMR target, List items, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    @Override
    public final void run() throws JSONException {
        // The list passed on is the reference captured in the constructor. Kind 0 calls pMR.Obx,
        // any other value calls pMR.khX, and a JSONException from either reaches the caller.
        switch (kind) {
            case 0:
                pMR.Obx(target, items);
                break;
            default:
                pMR.khX(target, items);
                break;
        }
    }
}
