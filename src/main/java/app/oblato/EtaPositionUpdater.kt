/*
 * State transform that copies MibeRenState, replacing only etaPosition, which may be null.
 */
package app.oblato

import app.miberen.location.OverlayPosition

class EtaPositionUpdater(private val etaPosition: OverlayPosition?) : (MibeRenState) -> MibeRenState {

    override fun invoke(state: MibeRenState): MibeRenState {
        return state.copy(etaPosition = etaPosition)
    }

}
