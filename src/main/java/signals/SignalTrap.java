package signals;

import sun.misc.Signal;
import sun.misc.SignalHandler;

/**
 *  Signal handler class.
 */
public final class SignalTrap implements SignalHandler {

    /**
     * Every signal routed to this handler is dropped without any action.
     */
    @Override
    public void handle(Signal signal) {
        // Signals are ignored.
    }
}
