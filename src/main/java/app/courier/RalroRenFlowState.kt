/*
 * Immutable state holding a single RalroRenState for the courier flow store.
 */
package app.courier

import ixromex.RalroRenState

data class RalroRenFlowState(
    val caltaVanDetailStatus: RalroRenState,
)
