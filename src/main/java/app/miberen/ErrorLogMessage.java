/*
 * A Function0 that builds one log line from a stored Exception only when invoked. The index set at
 * construction picks one of 29 fixed messages or a default. Some messages pass the exception's
 * getMessage through HashCombiner.concat, some append the exception itself by string
 * concatenation, and cases 9, 14 and 23 use its full stack trace text.
 */
package app.miberen;


import in.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2;

import app.util.HashCombiner;

public final class ErrorLogMessage implements kotlin.jvm.functions.Function0<java.lang.String> {
    /**
     * Picks the message and is fixed at construction, so one instance always yields the same kind
     * of text.
     */
    public final int index;
    public final java.lang.Exception $exception;

    public ErrorLogMessage(java.lang.Exception $exception, int index) {
        super();
        this.index = index;
        this.$exception = $exception;
    }

    @java.lang.Override
    public final java.lang.String invoke() {
        java.lang.Throwable exception = this.$exception;
        switch (index) {
            case 0:
                // getMessage returns null for exceptions built without a message; how that appears
                // depends on HashCombiner.concat.
                return HashCombiner.concat("Exception occurred in reallocation ", exception.getMessage());
            case 1:
                return "MibeRen Promotion lottie: failed rendering with exception: " + exception;
            case 2:
                return HashCombiner.concat("error occurred in cancel trip ", exception.getMessage());
            case 3:
                return HashCombiner.concat("error occurred in fetching quotations ", exception.getMessage());
            case 4:
                return "Exception occurred while fetching address- " + exception;
            case 5:
                // String concatenation uses the exception's toString, which includes its class
                // name as well as its message. For example, index 5 with new
                // IOException("timeout") gives "Trips pagination failed with exception:
                // java.io.IOException: timeout".
                return "Trips pagination failed with exception: " + exception;
            case 6:
                return "Failed to track account_support_clicked event " + exception;
            case 7:
                return HashCombiner.concat("Error updating tracking promotions: ", exception.getMessage());
            case 8:
                {
                    BaseStateVMInteractorV2.Companion companion = BaseStateVMInteractorV2.Companion;
                    return HashCombiner.concat("Failed to map VM from state: ", exception.getMessage());
                }
            case 9:
                // stackTraceToString renders the whole trace, causes included, so this line can be
                // long.
                return HashCombiner.concat("Exception in mapping query to Location: ", kotlin.ExceptionsKt.stackTraceToString(exception));
            case 10:
                return "Exception occurred while sending installation details " + exception;
            case 11:
                return "Uploading installation details failed with exception: " + exception;
            case 12:
                return HashCombiner.concat("Migrating customer in SecureStorage is giving error: ", exception.getMessage());
            case 13:
                return HashCombiner.concat("Exception in processResult: ", exception.getMessage());
            case 14:
                // Case 14 logs only the stack trace text, with no prefix.
                return kotlin.ExceptionsKt.stackTraceToString(exception);
            case 15:
                return HashCombiner.concat("OnError - Config Update Failed ", exception.getMessage());
            case 16:
                {
                    return "Error while publishing user action event " + exception;
                }
            case 17:
                return "Handling deeplink workflow failed with exception: " + exception;
            case 18:
                return "Tap sdk init failure : " + exception;
            case 19:
                return "FetchAndSaveDataUseCase, Downloading file failed with attributes : " + exception;
            case 20:
                return "Saving place on LocationDetails failed with error " + exception;
            case 21:
                return HashCombiner.concat("Getting error while retrieving country from Polygon : ", exception.getMessage());
            case 22:
                return HashCombiner.concat("Failed to launch file chooser: ", exception.getMessage());
            case 23:
                return HashCombiner.concat("Exception in handleNotificationPermission ", kotlin.ExceptionsKt.stackTraceToString(exception));
            case 24:
                return "Failed to clear DNS cache " + exception;
            case 25:
                {
                    return "Checkout Screen: Action invocation failed with exception " + exception;
                }
            case 26:
                return "PolylineEtaManager onLocationUpdate returning error: " + exception;
            case 27:
                return HashCombiner.concat("Error in drawPath: ", exception.getMessage());
            case 28:
                return HashCombiner.concat("Failed to set outline: ", exception.getMessage());
            // Reached for any index other than 0 to 28, negative or larger values included.
            default:
                return "Exception in scrollStream " + exception;
        }
    }
}
