/*
 * Builds a message text for an exception when asked. invoke, the raw Function0 method, picks a
 * fixed prefix by caseId and passes it with the exception's message to HashCombiner.concat. One
 * class covers nine numbered cases plus a fallback, so the caller fixes the wording when
 * constructing it, and the text is produced only when invoke runs.
 */
package app.miberen.location;

import app.util.HashCombiner;
import com.zenrevan.android.customerapp.ui.PorterRiveView;

import kotlin.jvm.functions.Function0;

public final class ErrorMessage implements Function0 {
    public final int caseId;
    public final Exception exception;

    /**
     * exc is stored without a null check, and every branch of invoke calls getMessage on it, so a
     * null exception fails there with a NullPointerException.
     */
    public ErrorMessage(Exception exc, int caseId) {
        this.caseId = caseId;
        this.exception = exc;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return HashCombiner.concat("FireStore_TrackingV2_GetFireStoreChannelID Error while retry exception : ", this.exception.getMessage());
            case 1:
                String message = this.exception.getMessage();
                // Only case 1 returns the bare message, and it turns a null message into an empty
                // string; for example, a no-argument IllegalStateException with caseId 1 gives "".
                return message == null ? "" : message;
            case 2:
                return HashCombiner.concat("awaitOrNull caught exception: ", this.exception.getMessage());
            case 3:
                return HashCombiner.concat("Promotion Platform: FTUX Animation downloaded failed with exception: ", this.exception.getMessage());
            case 4: {
                int marker = PorterRiveView.companionMarker;
                return HashCombiner.concat("onDetachedFromWindow failed in: ", this.exception.getMessage());
            }
            case 5: {
                int marker = PorterRiveView.companionMarker;
                return HashCombiner.concat("onAttachedToWindow failed: ", this.exception.getMessage());
            }
            case 6: {
                int marker = PorterRiveView.companionMarker;
                return HashCombiner.concat("Renderer creation failed: ", this.exception.getMessage());
            }
            case 7: {
                int marker = PorterRiveView.companionMarker;
                return HashCombiner.concat("onSurfaceTextureAvailable failed in: ", this.exception.getMessage());
            }
            case 8: {
                int marker = PorterRiveView.companionMarker;
                return HashCombiner.concat("onVisibilityChanged failed: ", this.exception.getMessage());
            }
            // Any caseId outside 0 to 8, such as 9 or -1, ends up here.
            default:
                return HashCombiner.concat("handleRegistrationWithTruecaller: ", this.exception.getMessage());
        }
    }
}
