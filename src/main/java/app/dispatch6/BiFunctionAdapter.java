package app.dispatch6;

import callback.DispatchFun;
import app.ptl.order.DispatchLambda;

import java.util.function.BiFunction;

import kotlinx.coroutines.future.FutureKt;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiFunction;

/**
 * A {@link BiFunction} that applies the helper selected by {@code kind} to the bound
 * {@code target} and both arguments; kinds 1 and 2 take a result and a {@link Throwable}.
 */
public final class BiFunctionAdapter implements BiFunction<Object, Object, Object> {

    public final Object target;
    public final int kind;

    public BiFunctionAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object t, Object u) {
        // The target type is fixed by kind but checked only here, so a wrong pairing surfaces as
        // ClassCastException on the first apply.
        switch (kind) {
            case 0:
                return Failable.s((FailableBiFunction) target, t, u);
            case 1:
                // For kinds 1 and 2 the second argument must be a Throwable or null; any other
                // type fails the cast.
                return FutureKt.d((DispatchLambda) target, t, (Throwable) u);
            case 2:
                return FutureKt.e((DispatchFun) target, t, (Throwable) u);
            default:
                return Functions.e((Functions.FailableBiFunction) target, t, u);
        }
    }
}
