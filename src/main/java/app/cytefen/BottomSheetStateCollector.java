/*
 * Reacts to each BottomSheetState emitted on a flow by asking the interactor's shared interactor
 * to hide the swipe-up icon. The content of the emitted state is never read, so every emission
 * triggers the same call.
 */
package app.cytefen;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.taltedex.TalteDexInteractor;

import kotlinx.coroutines.flow.FlowCollector;

import app.notification.context.BottomSheetState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class BottomSheetStateCollector<T> implements FlowCollector {
  public final TalteDexInteractor interactor;

  /**
   * Returns the suspension marker when hideSwipeUpIcon suspends, so the coroutine machinery
   * resumes this emit later. Otherwise it reports completion as Unit.
   */
  public final Object emit(BottomSheetState bottomSheetState, Continuation<? super Unit> continuation) {
    Object hideSwipeUpIcon = this.interactor.sharedInteractor.hideSwipeUpIcon(continuation);
    if (hideSwipeUpIcon == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return hideSwipeUpIcon;
    }
    return Unit.INSTANCE;
  }

  /**
   * This is the untyped FlowCollector entry point. Because of the cast, any value that is not a
   * BottomSheetState fails with ClassCastException before the typed emit runs.
   */
  @Override
  public Object emit(Object value, Continuation continuation) {
    return emit((BottomSheetState) value, continuation);
  }

  public BottomSheetStateCollector(TalteDexInteractor talteDexInteractor) {
    this.interactor = talteDexInteractor;
  }
}
