/*
 * Builds a log message for a stored throwable only when `invoke()` is called, which lets it serve
 * as a lazy `Function0<String>` supplier. The constructor fixes a kind, and `invoke` switches on
 * it to pick the message format. Most kinds prefix or pass through the throwable's message or its
 * `toString()`, while unknown kinds fall back to a fixed text.
 */
package app.flux;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function0;

import in.porter.kmputils.analytics.analyticsclients.realtimeevent.data.SimpleErrorResponse;

// Lazily builds the log message for a throwable; the kind selects which message is produced.
public final class ErrorMessageProvider implements Function0<String> {
    /**
     * Selects the switch branch in `invoke`; any value outside 0 to 22 takes the default branch.
     */
    public final int kind;
    /**
     * Every branch reads this, so a null cause makes `invoke` throw a `NullPointerException`.
     */
    public final Throwable cause;

    public ErrorMessageProvider(Throwable cause, int kind) {
        this.kind = kind;
        this.cause = cause;
    }

    /**
     * Runs the formatting on each call and caches nothing.
     */
    @Override
    public final String invoke() {
        switch (this.kind) {
            case 0:
                // A null message is concatenated as the text "null".
                return "Exception in flow collection: " + this.cause.getMessage();
            case 1:
                // `String.valueOf` turns a null message into "null" instead of returning null.
                return String.valueOf(this.cause.getMessage());
            case 2:
                return String.valueOf(this.cause.getMessage());
            case 3:
                return String.valueOf(this.cause.getMessage());
            case 4:
                return "Event submission failed " + this.cause.getMessage();
            case 5:
                // Appends the throwable's `toString()`, which is its class name plus message, not
                // just the message.
                return "OnError while updating MoEngage configs " + this.cause;
            case 6:
                return "OnError while updating Mixpanel configs " + this.cause;
            case 7:
                return "OnError while updating Firebase Auth configs " + this.cause;
            case 8:
                return "OnError while updating realtime events configs " + this.cause;
            case 9:
                return "OnError while updating LocationTrackingConfig configs " + this.cause;
            case 10:
                return "OnError while updating Ixtelin configs " + this.cause;
            case 11:
                return String.valueOf(this.cause.getMessage());
            case 12:
                return "Kafka client: initialise failed with exception: " + this.cause;
            case 13:
                // Includes the full stack trace through Kotlin's `stackTraceToString`.
                return "Something Failed: " + ExceptionsKt.stackTraceToString(this.cause);
            case 14:
                return "Kafka client: failed deleting events with exception: " + this.cause.getMessage();
            case 15:
                return "Kafka client: failed insertEvent event with exception: " + this.cause.getMessage();
            case 16:
                return "Kafka client: failed handling expired events with exception: " + this.cause.getMessage();
            case 17:
                // This kind requires the cause to be a `SimpleErrorResponse`; any other throwable
                // raises a `ClassCastException` here.
                SimpleErrorResponse errorResponse = (SimpleErrorResponse) this.cause;
                return "Kafka client: expired events deleted: " + errorResponse.getMessage();
            case 18:
                return "Kafka client: failed compressing events with exception: " + this.cause;
            case 19:
                return String.valueOf(this.cause.getMessage());
            case 20:
                Throwable throwable = this.cause;
                throwable.getMessage();
                // This kind returns no message: the stored throwable itself leaves `invoke`,
                // whether it is checked or not.
                throw sneakyThrow(throwable);
            case 21:
                return String.valueOf(this.cause.getMessage());
            case 22:
                String error = this.cause.getMessage();
                // Unlike kinds 1, 2, 3, 11, 19 and 21, a null message becomes a fixed fallback
                // text rather than "null".
                if (error == null) {
                    error = "Some error occurred";
                }
                return error;
            default:
                // Any other kind, for example 99, behaves like kind 22.
                String defaultMessage = this.cause.getMessage();
                if (defaultMessage == null) {
                    defaultMessage = "Some error occurred";
                }
                return defaultMessage;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to `T` is erased, so nothing is checked at run time. The `RuntimeException`
        // return type lets callers write `throw` to satisfy the compiler even though this method
        // never returns.
        throw (T) thrown;
    }
}
