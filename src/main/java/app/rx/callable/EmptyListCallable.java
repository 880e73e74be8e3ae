/*
 * Callable that returns a new, empty ArrayList on every call.
 */
package app.rx.callable;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EmptyListCallable implements Callable {
    @Override
    public Object call() {
        return new ArrayList();
    }
}
