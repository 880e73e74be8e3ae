/*
 * Resumption object for SessionManager's startComponentSessionActual suspend function. When it is
 * resumed, it records the result and calls back into that function through its access helper,
 * passing null for the other argument and itself as the continuation.
 */
package commons.tracing.session;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.kmputils.commons.tracing.session.PorterSessionManager", f = "PorterSessionManager.kt", l = {35, 36}, m = "startComponentSessionActual")
public final class StartComponentSessionContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final SessionManager this$0;

    public StartComponentSessionContinuation(SessionManager sessionManager, Continuation<? super StartComponentSessionContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = sessionManager;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entry, so the function can tell a resumption from
        // a fresh call.
        this.label |= 0x80000000;
        return SessionManager._access$startComponentSessionActual(this.this$0, null, this);
    }
}
