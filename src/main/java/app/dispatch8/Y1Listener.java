package app.dispatch8;

import com.alvotia.internal.Y1_2;
import com.alvotia.internal.eC1;
import com.alvotia.internal.emD;

import java.util.List;

/**
 * {@link eC1} y {@link emD} que delegan ambos en {@code Y1_2.nMe}, con o sin la lista recibida.
 */
public final class Y1Listener implements eC1, emD {
    public final Y1_2 target;

    public Y1Listener(Y1_2 target) {
        this.target = target;
    }

    /**
     * Both entry points reach Y1_2.nMe. This one adds the received list, while run() passes only
     * the target.
     */
    @Override
    public final void nMe(List storedEvents) {
        Y1_2.nMe(target, storedEvents);
    }

    @Override
    public final void run() {
        Y1_2.nMe(target);
    }
}
