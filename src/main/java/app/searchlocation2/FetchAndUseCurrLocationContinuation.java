/*
 * Carries the suspended state of SearchLocationInteractor.fetchAndUseCurrLocation between
 * resumptions. result holds the value the coroutine was resumed with, and label records where the
 * method stopped. On resumption, invokeSuspend stores the result and calls the same method again,
 * passing this object, so the method can continue from its saved progress.
 */
package app.searchlocation2;

import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor",
        f = "SearchLocationInteractor.kt",
        l = {378},
        m = "fetchAndUseCurrLocation"
)
public final class FetchAndUseCurrLocationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchLocationInteractor interactor;

    public FetchAndUseCurrLocationContinuation(SearchLocationInteractor interactor, Continuation<? super FetchAndUseCurrLocationContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits that record
        // the stopping point unchanged; for example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.fetchAndUseCurrLocation(this);
    }
}
