package app.dispatch8;

import com.alvotia.internal.EventDispatcher;
import com.alvotia.internal.eC1;
import com.alvotia.internal.emD;

import java.util.List;

/**
 * {@link eC1} y {@link emD} que delegan ambos en {@code Y1_2.nMe}, con o sin la lista recibida.
 */
public final class Y1Listener implements eC1, emD {
    public final EventDispatcher target;

    public Y1Listener(EventDispatcher target) {
        this.target = target;
    }

    /**
     * Both entry points reach Y1_2.nMe. This one adds the received list, while run() passes only
     * the target.
     */
    @Override
    public final void nMe(List storedEvents) {
        EventDispatcher.enrichEvents(target, storedEvents);
    }

    @Override
    public final void run() {
        EventDispatcher.flushStoredEvents(target);
    }
}
