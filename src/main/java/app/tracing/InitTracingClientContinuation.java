/*
 * Holds the state of a suspended initTracingClient call so the call can continue later. When the
 * coroutine resumes, invokeSuspend stores the incoming value in result, sets the top bit of
 * stateFlags and calls owner.initTracingClient again with itself. The owner uses these fields to
 * tell a resumption from a fresh call.
 */
package app.tracing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zenrevan.android.customerapp.usecases.tracing.UpdateDatadogTracing", f = "UpdateDatadogTracing.kt", l = {47, 52}, m = "initTracingClient")
public final class InitTracingClientContinuation extends ContinuationImpl {
    public String tag;
    public Object result;
    public int stateFlags;
    public final UpdateDatadogTracing owner;

    public InitTracingClientContinuation(UpdateDatadogTracing owner, Continuation<? super InitTracingClientContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object value) {
        result = value;
        // Flags the call as a resumption of this continuation.
        stateFlags |= 0x80000000;
        // The config argument is null here because this call only resumes. Any data the owner
        // needs comes through the fields of this continuation.
        return owner.initTracingClient(null, this);
    }
}
