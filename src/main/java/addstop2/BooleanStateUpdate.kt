/*
 * Transform that sets only the reset-geo-region flag, copying every other field unchanged.
 */
package addstop2

class BooleanStateUpdate(
    val value: Boolean,
) : (AddStopState) -> AddStopState {
    override fun invoke(state: AddStopState): AddStopState {
        return state.copy(
            resetGeoRegionToInitial = value,
        )
    }
}
