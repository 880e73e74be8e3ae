/*
 * Bridges the Sendbird connect callback to a coroutine by holding the continuation of the
 * suspended caller and resuming it with the connect result the SDK reports.
 */
package app.chat5;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.user.User;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.Result;

public final class SendbirdConnectHandler implements ConnectHandler {
    public final Continuation continuation;

    public SendbirdConnectHandler(Continuation continuation) {
        this.continuation = continuation;
    }

    // Resumes the waiting coroutine with a failure or with success once connecting finishes.
    @Override // com.sendbird.android.handler.ConnectHandler
    public final void onConnected(User user, SendbirdException sendbirdException) {
        Continuation continuation = this.continuation;
        if (sendbirdException != null) {
            // createFailure wraps the exception, so resumeWith makes the suspended call throw it.
            continuation.resumeWith(ResultKt.createFailure(sendbirdException));
        } else {
            // The connected user is dropped, and the caller receives only Unit on success.
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
