/*
 * Builds a log line only when invoke runs, from a stored exception, and an integer kind chosen at
 * construction picks the template. Some templates append the exception itself, which string
 * concatenation turns into its toString (class name plus message). Others pass only getMessage,
 * which can be null, to the HashCombiner helpers.
 */
package app.analytics;

import kotlin.jvm.functions.Function0;
import app.util.HashCombiner;

public final class ExceptionMessage implements Function0<String> {
    // Selects which log message is built from the exception.
    public final int kind;
    public final Exception exception;

    public ExceptionMessage(Exception exception, int kind) {
        this.kind = kind;
        this.exception = exception;
    }

    @Override
    public final String invoke() {
        // Kinds 0 to 13 have their own cases. Any other value, such as -1 or 20, falls to default,
        // which gives the same text as kind 13.
        switch (kind) {
            case 0:
                // Kinds 0 and 1 produce identical text, so callers get the same line from either.
                return "Failed to send country name on Mixpanel, reason: " + exception;
            case 1:
                return "Failed to send country name on Mixpanel, reason: " + exception;
            case 2:
                return "Failed to send country name on MoEngage, reason: " + exception;
            case 3:
                return HashCombiner.concat("Exception in background flow collection: ", exception.getMessage());
            case 4:
                return HashCombiner.concat("Exception in foreground flow collection: ", exception.getMessage());
            case 5:
                // Unlike the other helper calls, this one passes the message first, then a prefix
                // and a trailing space as separate arguments.
                return HashCombiner.surround(exception.getMessage(), "Migrating customer auth from LoggedInPrefs to SecureStorage is failed: ", " ");
            case 6:
                return "Accessing AdId throws exception " + exception;
            case 7:
                return HashCombiner.concat("Promotion Platform: Error while fetching campaigns: ", exception.getMessage());
            case 8:
                return HashCombiner.concat("Getting error while getting file path : ", exception.getMessage());
            case 9:
                return HashCombiner.concat("Error occurred while fetching location :  ", exception.getMessage());
            case 10:
                return HashCombiner.concat("Getting error while retrieving country from SharedPref : ", exception.getMessage());
            case 11:
                return "Exception in scrollStream " + exception;
            case 12:
                return HashCombiner.concat("callAndUpdate failed ", exception.getMessage());
            case 13:
                return HashCombiner.concat("Exception in processResult: ", exception.getMessage());
            default:
                return HashCombiner.concat("Exception in processResult: ", exception.getMessage());
        }
    }
}
