/*
 * Presenter contract for the details screen that adds a stream of bottom-sheet states to the
 * inherited MibeRenDetailsPresenter methods.
 */
package app.pelvora;

import app.notification.context.BottomSheetState;
import app.ride.waiting.MibeRenDetailsPresenter;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface BottomSheetPresenter extends MibeRenDetailsPresenter {
    @NotNull
    Flow<BottomSheetState> bottomSheetStateStream();
}
