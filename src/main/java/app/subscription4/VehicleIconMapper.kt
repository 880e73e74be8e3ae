/*
 * Picks a vehicle drawable for each help state.
 */
package app.subscription4

import app.resources.DrawableIds
import app.scroll.HelpState

object VehicleIconMapper {
    /**
     * The when is used as an expression, so it must cover every HelpState case. A new state will
     * not compile until it gets a branch here.
     */
    fun getIconRes(state: HelpState): Int {
        return when (state) {
            HelpState.Failure.FailureRetryable -> DrawableIds.ic_two_wheeler
            HelpState.Failure.FailureFatal -> DrawableIds.ic_two_wheeler_off
            HelpState.Loading.LoadingSpinner -> DrawableIds.ic_three_wheeler
            HelpState.Loading.LoadingSkeleton -> DrawableIds.ic_three_wheeler_off
            HelpState.Content.ContentEmpty -> DrawableIds.ic_four_wheeler
            HelpState.Content.ContentLoaded -> DrawableIds.ic_four_wheeler_off
        }
    }
}
