/*
 * An RxJava Consumer that routes each value to a wrapped Function1, casting it by kind before
 * calling invoke. Kinds 0 to 5 each map to a different function type, 6 and 7 both map to
 * ShowLoaderAction, and 8 or any other value maps to StateUpdateFunction.
 */
package app.bookingflow;

import app.rx.callable.MutableRelayObservable.RelayAcceptFunction;
import app.wiring.lambdas.LambdaSwitch;
import trips.orderhistory.ui.SelectorFunction;
import app.dispatch9.LambdaDispatcher;
import app.dispatch7.SwitchLambda;
import app.alrotix.ShowLoaderAction;
import app.home.errorcontainer.StateUpdateFunction;
import kotlin.jvm.functions.Function1;

public final class ResultConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final Function1 function;

    public ResultConsumer(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public final void accept(Object p0) {
        Function1 function = this.function;
        // For example, kind 9 falls to default and casts to StateUpdateFunction; a function of the
        // wrong type throws ClassCastException on the first accept.
        switch (kind) {
            case 0:
                ((BookingFlowCallback) function).invoke(p0);
                return;
            case 1:
                ((RelayAcceptFunction) function).invoke(p0);
                return;
            case 2:
                ((LambdaSwitch) function).invoke(p0);
                return;
            case 3:
                ((SelectorFunction) function).invoke(p0);
                return;
            case 4:
                ((LambdaDispatcher) function).invoke(p0);
                return;
            case 5:
                ((SwitchLambda) function).invoke(p0);
                return;
            case 6:
                ((ShowLoaderAction) function).invoke(p0);
                return;
            case 7:
                ((ShowLoaderAction) function).invoke(p0);
                return;
            default:
                ((StateUpdateFunction) function).invoke(p0);
                return;
        }
    }
}
