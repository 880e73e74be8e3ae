/*
 * Supplies a carousel state holder's starting value: each getInitVal call returns a new
 * BookingFlowState with the bottom sheet collapsed.
 */
package app.bookingflow;

import androidx.compose.runtime.internal.StabilityInferred;
import app.notification.context.BottomSheetState;
import app.state2.CarouselStateHolder;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CollapsedStateProvider implements CarouselStateHolder<BookingFlowState> {

    @NotNull
    @Override
    public BookingFlowState getInitVal() {
        return new BookingFlowState(BottomSheetState.STATE_COLLAPSED);
    }
}
