/*
 * Turns a one-argument Kotlin callback into a resume of a stored cancellable continuation, so a
 * callback-style API can wake a suspended coroutine.
 */
package app.actions;

import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ContinuationResumer implements Function1 {
    public final CancellableContinuationImpl continuation;

    @Override // Function1
    public Object invoke(Object obj) {
        invoke((Void) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Void value) {
        CancellableContinuationImpl cancellableContinuationImpl = continuation;
        // Checking isActive skips the resume when the continuation was already cancelled or
        // completed.
        if (cancellableContinuationImpl.isActive()) {
            cancellableContinuationImpl.resumeWith(value);
        }
    }

    public ContinuationResumer(CancellableContinuationImpl cancellableContinuationImpl) {
        continuation = cancellableContinuationImpl;
    }
}
