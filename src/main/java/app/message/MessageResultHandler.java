/*
 * Adapts a ResponseHandler callback to one of two static BaseMessage methods, chosen by kind, and
 * passes it the stored message, the feedback handler and the incoming response.
 */
package app.message;

import com.sendbird.android.handler.FeedbackHandler;
import com.sendbird.android.internal.network.client.ResponseHandler;
import com.sendbird.android.internal.utils.Response;
import com.sendbird.android.message.BaseMessage;

public final class MessageResultHandler implements ResponseHandler {

    public final BaseMessage message;

    public final FeedbackHandler feedbackHandler;

    // Selects which BaseMessage callback receives the response.
    public final int kind;

    /**
     * The int parameter becomes kind; message and feedbackHandler are stored unchanged and
     * forwarded on every result.
     */
    public MessageResultHandler(BaseMessage baseMessage, FeedbackHandler feedbackHandler, int i) {
        this.kind = i;
        this.message = baseMessage;
        this.feedbackHandler = feedbackHandler;
    }

    @Override
    public final void onResult(Response response) {
        // Only 0 selects a; every other value, including negatives, falls through to b.
        switch (this.kind) {
            case 0:
                BaseMessage.a(this.message, this.feedbackHandler, response);
                return;
            default:
                BaseMessage.b(this.message, this.feedbackHandler, response);
                return;
        }
    }
}
