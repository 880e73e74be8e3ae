/*
 * Builds a log text from an order id, a channel id and an error only when invoke is called; a kind
 * code stored at construction picks the wording.
 */
package app.actions;

import kotlin.jvm.functions.Function0;

public final class FirestoreErrorMessage implements Function0<String> {
    public final int kind;
    public final String orderId;
    public final String channelId;
    public final Throwable error;

    public FirestoreErrorMessage(int kind, String orderId, Throwable error, String channelId) {
        this.kind = kind;
        this.orderId = orderId;
        this.channelId = channelId;
        this.error = error;
    }

    @Override
    public final String invoke() {
        // Kinds 0 and 1 give identical Firestore read-error text. Any other kind puts orderId in
        // the method slot and channelId in the url slot, so kind 2 with "GET" and "/x" gives
        // "network_error method: GET, url: /x, error: ...".
        switch (this.kind) {
            case 0:
                return "Firestore_Tracking Error reading location for orderId: " + orderId + ", channelID: " + channelId + " with error: " + error;
            case 1:
                return "Firestore_Tracking Error reading location for orderId: " + orderId + ", channelID: " + channelId + " with error: " + error;
            default:
                return "network_error method: " + orderId + ", url: " + channelId + ", error: " + error;
        }
    }
}
