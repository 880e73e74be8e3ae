/*
 * Resumption state for LansaLioInteractor.getTimeSpent: label records where the suspended call
 * stopped, and result receives the value it is resumed with. invokeSuspend stores that value,
 * flags label, and calls getTimeSpent again, passing this same object back in as its continuation.
 * The annotation ties this object to getTimeSpent for debugging.
 */
package app.lansalio;

import in.porter.customerapp.shared.lansalio.LansaLioInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.lansalio.LansaLioInteractor", f = "LansaLioInteractor.kt", l = 109, m = "getTimeSpent")
public final class GetTimeSpentContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LansaLioInteractor interactor;

    public GetTimeSpentContinuation(LansaLioInteractor lansaLioInteractor, Continuation<? super GetTimeSpentContinuation> continuation2) {
        super((Continuation) continuation2);
        this.interactor = lansaLioInteractor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resumed for the suspended getTimeSpent call
        this.label |= Integer.MIN_VALUE;
        return this.interactor.getTimeSpent(this);
    }
}
