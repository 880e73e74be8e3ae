/*
 * Defers one of two calls into SendbirdChat, chosen by the int passed in rather than by the
 * constructor used. Variant 0 passes the argument as InitParams to SendbirdChat.c. Every other
 * value passes it as a String to SendbirdChat.d.
 */
package sdk.task;

import android.content.Context;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.handler.InitResultHandler;
import com.sendbird.android.internal.main.SendbirdChatMain;
import com.sendbird.android.params.InitParams;

import java.util.concurrent.Callable;

public final class InitTask implements Callable {
    // Selects which of the wrapped calls call() performs.
    public final int variant;
    public final Context context;
    public final InitResultHandler handler;
    // InitParams for variant 0, a String otherwise.
    public final Object argument;
    public final SendbirdChatMain sendbirdMain;

    /**
     * The caller must pair the variant with the argument's type. An InitParams with any nonzero
     * variant, or a String with 0, ends in a ClassCastException when call() runs.
     */
    public InitTask(SendbirdChatMain sendbirdChatMain, Context context, Object argument, InitResultHandler initResultHandler, int i) {
        this.variant = i;
        this.sendbirdMain = sendbirdChatMain;
        this.context = context;
        this.argument = argument;
        this.handler = initResultHandler;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                InitParams initParams = (InitParams) this.argument;
                InitResultHandler initResultHandler = this.handler;
                return SendbirdChat.c(this.sendbirdMain, this.context, initParams, initResultHandler);
            default:
                Context context = this.context;
                return SendbirdChat.d(this.sendbirdMain, context, (String) this.argument, this.handler);
        }
    }
}
