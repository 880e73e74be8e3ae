/*
 * Flow collector that reacts to each bottom-sheet state by telling the interactor's swipe-icon
 * controller to hide the swipe-up icon.
 */
package app.pelvora;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor;

import app.notification.context.BottomSheetState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class BottomSheetStateCollector<T> implements FlowCollector {

    public final MibeRenDetailsInteractor interactor;

    public BottomSheetStateCollector(MibeRenDetailsInteractor mibeRenDetailsInteractor) {
        this.interactor = mibeRenDetailsInteractor;
    }

    public final Object emit(BottomSheetState bottomSheetState, Continuation<? super Unit> continuation) {
        // The state is never read, so every emission makes the same hide call, and the caller's
        // continuation is passed on so that call can suspend.
        Object hideSwipeUpIcon = this.interactor.swipeIconController.hideSwipeUpIcon(continuation);
        // The suspended marker is returned as it is so the collecting coroutine pauses until
        // hiding finishes, and any other result becomes Unit.
        return hideSwipeUpIcon == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? hideSwipeUpIcon : Unit.INSTANCE;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        return emit((BottomSheetState) o, continuation);
    }
}
