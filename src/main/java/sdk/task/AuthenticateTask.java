/*
 * Wraps one of two authentication calls as a Callable, and the constructor chosen fixes which call
 * it is. Both variants keep the same five values. They pass them in the same order, handler first,
 * whatever order the constructor took them in.
 */
package sdk.task;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.handler.AuthenticationHandler;
import com.sendbird.android.internal.main.SendbirdChatMain;

import java.util.concurrent.Callable;

public final class AuthenticateTask implements Callable {
    // Selects which of the wrapped calls call() performs; set by the constructor used.
    public final int variant;
    public final AuthenticationHandler handler;
    public final SendbirdChatMain main;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    /**
     * Taking the handler first selects variant 0, the SendbirdChat path.
     */
    public AuthenticateTask(AuthenticationHandler authenticationHandler, SendbirdChatMain sendbirdChatMain, String firstValue, String secondValue, String thirdValue) {
        this.variant = 0;
        this.handler = authenticationHandler;
        this.main = sendbirdChatMain;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    /**
     * Taking the main object first and the handler last selects variant 1; the two constructors
     * differ only in parameter order.
     */
    public AuthenticateTask(SendbirdChatMain sendbirdChatMain, String firstValue, String secondValue, String thirdValue, AuthenticationHandler authenticationHandler) {
        this.variant = 1;
        this.main = sendbirdChatMain;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.handler = authenticationHandler;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                return SendbirdChat.a(this.handler, this.main, this.firstValue, this.secondValue, this.thirdValue);
            // No constructor sets any value other than 0 or 1, so only variant 1 reaches this
            // default branch.
            default:
                return SendbirdChatMain.f(this.handler, this.main, this.firstValue, this.secondValue, this.thirdValue);
        }
    }
}
