package app.chat5;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.user.User;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import pQ.s_2;

public final class SendbirdConnectHandler implements ConnectHandler {
    public final vQ.i_2 continuation;

    public SendbirdConnectHandler(vQ.i_2 continuation) {
        this.continuation = continuation;
    }

    // Resumes the waiting coroutine with a failure or with success once connecting finishes.
    @Override // com.sendbird.android.handler.ConnectHandler
    public final void onConnected(User user, SendbirdException sendbirdException) {
        Continuation continuation = this.continuation;
        // A non-null exception takes priority, and the user value is never passed on.
        if (sendbirdException != null) {
            int companion = s_2.b;
            // A failure result makes the suspended caller throw this exception when it resumes.
            continuation.resumeWith(s_2.constructor_impl(ResultKt.createFailure(sendbirdException)));
        } else {
            int companion = s_2.b;
            // Each branch resumes exactly once, as a continuation allows.
            continuation.resumeWith(s_2.constructor_impl(Unit.INSTANCE));
        }
    }
}
