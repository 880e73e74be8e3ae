package app.payments.mirirex

import app.flow.StringAwareBase
import paparaparams.MapParams
import paparastate.MapState

class MirirexStabilityMapper : StringAwareBase<MapParams, MapState, MirirexStabilityMarker>() {
    /**
     * Ignores params and state; every call returns a new MirirexStabilityMarker.
     */
    override fun map(params: MapParams, state: MapState) = MirirexStabilityMarker()
}
