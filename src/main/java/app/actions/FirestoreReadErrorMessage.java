/*
 * Holds an order id, a channel id and an error, and builds the Firestore read-error log text only
 * when invoke is called. String concatenation prints any null field as "null".
 */
package app.actions;

import kotlin.jvm.functions.Function0;

public final class FirestoreReadErrorMessage implements Function0<String> {
    public final String orderId;
    public final String channelId;
    public final Throwable error;

    public FirestoreReadErrorMessage(String orderId, String channelId, Throwable error) {
        this.orderId = orderId;
        this.channelId = channelId;
        this.error = error;
    }

    @Override // Function0
    public final String invoke() {
        return "Firestore_Tracking Error reading location for orderId: " + orderId + ", channelID: " + channelId + " with error: " + error;
    }
}
