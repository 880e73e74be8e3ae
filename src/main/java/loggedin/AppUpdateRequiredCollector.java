/*
 * Takes app update info items from a flow and turns each one into a state change. The item is
 * mapped to its platform form and handed to the interactor's reducer. The resulting update is
 * applied to the state stream and awaited inside emit, so the flow moves on only after the update
 * has finished.
 */
package loggedin;

import com.zenrevan.android.customerapp.loggedin.AppUpdateMapper;
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.rx2.RxAwaitKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import appupdate.AppUpdateInfo;

public final class AppUpdateRequiredCollector<T> implements FlowCollector {
    public final LoggedInInteractor interactor;

    public AppUpdateRequiredCollector(LoggedInInteractor loggedInInteractor) {
        this.interactor = loggedInInteractor;
    }

    @Override
    public Object emit(Object obj, Continuation continuation2) {
        // Untyped entry point for FlowCollector; any value that is not an AppUpdateInfo fails this
        // cast with ClassCastException.
        return emit((AppUpdateInfo) obj, continuation2);
    }

    @Nullable
    public final Object emit(@NotNull AppUpdateInfo appUpdateInfo, @NotNull Continuation<? super Unit> continuation2) {
        Object awaited = RxAwaitKt.await(this.interactor.getStateStream().update(this.interactor.getReducer().appUpdateRequired(AppUpdateMapper.toPlatform(appUpdateInfo))), continuation2);
        // If the await suspended, the suspension marker is passed back up so the caller suspends
        // as well; otherwise Unit reports that the update is done.
        if (awaited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return awaited;
        }
        return Unit.INSTANCE;
    }
}
