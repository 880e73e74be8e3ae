/*
 * Holds the suspended state of MibeRenLocationsExpandedInteractor.handleDismiss between
 * resumptions. label records where the function paused, and result receives the value it resumes
 * with. invokeSuspend stores that value and calls handleDismiss again with this object so that it
 * continues from the saved point.
 */
package app.privoza;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locationsexpanded.MibeRenLocationsExpandedInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locationsexpanded.MibeRenLocationsExpandedInteractor", f = "MibeRenLocationsExpandedInteractor.kt", l = {29}, m = "handleDismiss")
public final class HandleDismissContinuation extends ContinuationImpl {
    public final /* synthetic */ MibeRenLocationsExpandedInteractor this$0;

    public int label;

    public Object result;

    public HandleDismissContinuation(MibeRenLocationsExpandedInteractor mibeRenLocationsExpandedInteractor,
            Continuation<? super HandleDismissContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = mibeRenLocationsExpandedInteractor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Setting the sign bit marks this continuation as being resumed, so handleDismiss reuses
        // this object instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleDismiss(this);
    }
}
