/*
 * Wraps a no-argument callback as a Function0 whose behaviour depends on a fixed integer selector.
 * Selectors 0 to 27 run the callback and return Unit, and 3, 4, 8, 17 and 18 first check it for
 * null. Selector 28 passes the callback to AddressForm and any other value passes it to
 * AddressList, returning whatever those calls give back.
 */
package trips.orderhistory.ui;

import address.ui.AddressFormKt;
import address.ui.AddressListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    /**
     * Fixed at construction. Values outside 0 to 28, negatives included, land in the default
     * branch.
     */
    public final int $selector;
    /**
     * May be null only for selectors 3, 4, 8, 17 and 18. The other branches call invoke on it
     * directly and throw NullPointerException when it is null.
     */
    public final Function0 $callback;

    public CallbackInvoker(Function0 callback, int selector) {
        this.$selector = selector;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        // Cases differ only in null handling and in the last two branches. Changing a selector
        // number changes what every instance built with that number does.
        switch (this.$selector) {
            case 0:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 3: {
                // With a null callback this selector does nothing and still returns Unit.
                Function0 cb = this.$callback;
                if (cb != null) cb.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 cb = this.$callback;
                if (cb != null) cb.invoke();
                return Unit.INSTANCE;
            }
            case 5:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 6:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 7:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 8: {
                Function0 cb = this.$callback;
                if (cb != null) cb.invoke();
                return Unit.INSTANCE;
            }
            case 9:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 10:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 11:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 12:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 13:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 14:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 15:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 16:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 17: {
                Function0 cb = this.$callback;
                if (cb != null) cb.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                Function0 cb = this.$callback;
                if (cb != null) cb.invoke();
                return Unit.INSTANCE;
            }
            case 19:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 20:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 21:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 22:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 23:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 24:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 25:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 26:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 27:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 28:
                // Unlike the branches above, this returns AddressForm's result rather than Unit.
                return AddressFormKt.AddressForm(this.$callback);
            default:
                // Catches 29 and above as well as negatives, so an out-of-range selector builds an
                // AddressList instead of failing.
                return AddressListKt.AddressList(this.$callback);
        }
    }
}
