package app.bookingflow;

import kotlin.jvm.functions.Function1;

public final class IgnoringResultConsumer implements io.reactivex.functions.Consumer {
    public final int kind;

    /**
     * The function is dropped and only kind is kept, so accept never invokes anything.
     */
    public IgnoringResultConsumer(Function1 function1, int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(final Object t) {
        // Both the result and the error are ignored.
    }
}
