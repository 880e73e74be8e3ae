/*
 * An RxJava Consumer that forwards each value to a wrapped Function1, choosing the cast by kind.
 * Kinds 0 and 1 expect a BookingFlowResultCallback, 2 and 3 expect a StepActionHandler, and 4 and
 * every other value expect a MultiActionReducer.
 */
package app.bookingflow;

import app.root2.StepActionHandler;
import booking.home.state.MultiActionReducer;
import kotlin.jvm.functions.Function1;

public final class BookingFlowResultConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final Function1 function;

    public BookingFlowResultConsumer(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public final void accept(Object t) {
        Function1 function = this.function;
        // If the function's type does not fit its kind, a ClassCastException is thrown when accept
        // runs, not when the consumer is constructed.
        switch (kind) {
            case 0:
                ((BookingFlowResultCallback) function).invoke(t);
                return;
            case 1:
                ((BookingFlowResultCallback) function).invoke(t);
                return;
            case 2:
                ((StepActionHandler) function).invoke(t);
                return;
            case 3:
                ((StepActionHandler) function).invoke(t);
                return;
            case 4:
                ((MultiActionReducer) function).invoke(t);
                return;
            default:
                ((MultiActionReducer) function).invoke(t);
                return;
        }
    }
}
