package `in`.porter.customerapp.shared.loggedin.locationdetails

import q00.MapMoveReason

internal class GestureMoveFilterCoroutine {
    /**
     * True only for user gestures; every other move reason returns false.
     */
    operator fun invoke(mapMoveReason: MapMoveReason): Boolean {
        return mapMoveReason == MapMoveReason.GESTURE
    }
}
