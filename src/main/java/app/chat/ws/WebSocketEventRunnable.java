/*
 * Packs a client, a text, a flag and an exception into a Runnable, so they can be handed to an
 * executor and later passed on unchanged to one of two static WebSocketClientImpl methods, chosen
 * by the variant number fixed at construction.
 */
package app.chat.ws;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.internal.network.ws.WebSocketClientImpl;

public final class WebSocketEventRunnable implements Runnable {
    public final int variant;
    public final WebSocketClientImpl client;
    public final String text;
    public final boolean flag;
    public final SendbirdException exception;

    public WebSocketEventRunnable(WebSocketClientImpl client, String text, boolean flag, SendbirdException exception, int variant) {
        this.variant = variant;
        this.client = client;
        this.text = text;
        this.flag = flag;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // Variant 0 picks the first method; every other value, negatives included, falls through
        // to the second.
        switch (this.variant) {
            case 0:
                WebSocketClientImpl.c(this.client, this.text, this.flag, this.exception);
                return;
            default:
                WebSocketClientImpl.e(this.client, this.text, this.flag, this.exception);
                return;
        }
    }
}
