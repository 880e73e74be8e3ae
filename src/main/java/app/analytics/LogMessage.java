package app.analytics;

import kotlin.jvm.functions.Function0;

/**
 * Builds a log message from the detail text, picked by kind; nothing is built until invoke is
 * called.
 */
public final class LogMessage implements Function0 {
    // Selects which log message is built from the detail text.
    public final int kind;
    public final String detail;

    public LogMessage(String detail, int kind) {
        this.kind = kind;
        this.detail = detail;
    }

    @Override
    public final Object invoke() {
        // Case 3 returns detail unchanged. Any kind outside 0–8 falls to the default prefix, so a
        // new kind needs its own case.
        switch (kind) {
            case 0:
                return "IxtelinNudgeEventTracker : " + detail;
            case 1:
                return "No encrypted data found for key: " + detail;
            case 2:
                return "error in getting file path for : " + detail;
            case 3:
                return detail;
            case 4:
                return "MoEngageManager : " + detail;
            case 5:
                return "Failed to resolve " + detail + " using any DNS";
            case 6:
                return "ProductName : " + detail;
            case 7:
                return "Failed to parse success response: " + detail;
            case 8:
                return "PorterNudgeManagerImp : " + detail;
            default:
                return "AndroidIxtelinNudgeClient : " + detail;
        }
    }
}
