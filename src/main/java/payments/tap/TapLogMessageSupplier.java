/*
 * Function0 whose single fixed id picks the value invoke returns, so each instance always yields
 * the same result. Ids 0 to 19 give "Tap Payment ..." log messages, 20 to 28 give Unit, and any
 * other id, including negatives, gives "CollectPayment failure". Callers must accept either a
 * String or Unit from the raw Object return.
 */
package payments.tap;

import app.markers.CollectPaymentImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TapLogMessageSupplier implements Function0 {
    /**
     * Set once in the constructor. The valid named range is 0 to 28, and no range check is made.
     */
    public final int id;

    public TapLogMessageSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Example: an id of 3 returns "Tap Payment paymentInitiated", while 29 or -1 fall to the
        // default case.
        switch (id) {
            case 0: {
                // Reading a static Companion field initializes the owning class on first access.
                // Cases 0 to 8 read TapLoggingSessionDelegate's Companion.
                TapLoggingSessionDelegate.Companion companion = TapLoggingSessionDelegate.Companion;
                return "Tap Payment savedCardsList";
            }
            case 1: {
                TapLoggingSessionDelegate.Companion companion = TapLoggingSessionDelegate.Companion;
                return "Tap Payment asyncPaymentStarted";
            }
            case 2: {
                TapLoggingSessionDelegate.Companion companion = TapLoggingSessionDelegate.Companion;
                return "Tap Payment cardSaved";
            }
            case 3: {
                TapLoggingSessionDelegate.Companion companion = TapLoggingSessionDelegate.Companion;
                return "Tap Payment paymentInitiated";
            }
            case 4: {
                TapLoggingSessionDelegate.Companion companion = TapLoggingSessionDelegate.Companion;
                return "Tap Payment authorizationSucceed";
            }
            case 5: {
                TapLoggingSessionDelegate.Companion companion = TapLoggingSessionDelegate.Companion;
                return "Tap Payment cardTokenizedSuccessfully";
            }
            case 6: {
                TapLoggingSessionDelegate.Companion companion = TapLoggingSessionDelegate.Companion;
                return "Tap Payment cardSavingFailed";
            }
            case 7: {
                TapLoggingSessionDelegate.Companion companion = TapLoggingSessionDelegate.Companion;
                return "Tap Payment userEnabledSaveCardOption";
            }
            case 8: {
                TapLoggingSessionDelegate.Companion companion = TapLoggingSessionDelegate.Companion;
                return "Tap Payment sessionIsStarting";
            }
            case 9: {
                // Cases 9 to 18 read TapSessionDelegate's Companion instead.
                TapSessionDelegate.Companion companion = TapSessionDelegate.Companion;
                return "Tap Payment sessionFailedToStart";
            }
            case 10: {
                TapSessionDelegate.Companion companion = TapSessionDelegate.Companion;
                return "Tap Payment Success";
            }
            case 11: {
                TapSessionDelegate.Companion companion = TapSessionDelegate.Companion;
                return "Tap Payment invalidCustomerID";
            }
            case 12: {
                TapSessionDelegate.Companion companion = TapSessionDelegate.Companion;
                return "Tap Payment invalidTransactionMode";
            }
            case 13: {
                TapSessionDelegate.Companion companion = TapSessionDelegate.Companion;
                return "Tap Payment sessionCancelled";
            }
            case 14: {
                TapSessionDelegate.Companion companion = TapSessionDelegate.Companion;
                return "Tap Payment authorizationFailed";
            }
            case 15: {
                TapSessionDelegate.Companion companion = TapSessionDelegate.Companion;
                return "Tap Payment backendUnknownError";
            }
            case 16: {
                TapSessionDelegate.Companion companion = TapSessionDelegate.Companion;
                return "Tap Payment invalidCardDetails";
            }
            case 17: {
                TapSessionDelegate.Companion companion = TapSessionDelegate.Companion;
                return "Tap Payment Failed";
            }
            case 18: {
                TapSessionDelegate.Companion companion = TapSessionDelegate.Companion;
                return "Tap Payment sessionHasStarted";
            }
            case 19:
                // Like cases 19 through 28, this case reads no Companion field.
                return "Tap Payment backendUnknownError emitted";
            case 20:
                // Ids 20 to 28 all return the same Unit.INSTANCE.
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default: {
                // Every id outside 0 to 28 reaches here and reads CollectPaymentImpl's Companion
                // before returning.
                CollectPaymentImpl.Companion companion = CollectPaymentImpl.Companion;
                return "CollectPayment failure";
            }
        }
    }
}
