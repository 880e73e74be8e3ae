/*
 * Builds the log text for a Firebase re-authentication after a permission error, only when invoke
 * is called. For example, attempt 2 gives "Permission error. Re-authenticating Firebase (attempt
 * 2) for orderId: ...".
 */
package app.actions;

import kotlin.jvm.functions.Function0;

public final class PermissionReauthMessage implements Function0<String> {
    public final long attempt;
    public final String orderId;
    public final String channelId;

    public PermissionReauthMessage(long attempt, String orderId, String channelId) {
        this.attempt = attempt;
        this.orderId = orderId;
        this.channelId = channelId;
    }

    @Override // Function0
    public final String invoke() {
        return "Permission error. Re-authenticating Firebase (attempt " + this.attempt + ") for orderId: " + this.orderId + ", channelID: " + this.channelId;
    }
}
