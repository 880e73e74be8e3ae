/*
 * Returns true only for map moves whose reason is GESTURE, and false for every other reason.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import animation2.AnimationSource as MapMoveReason

internal class GestureMoveFilterCoroutine {
    operator fun invoke(mapMoveReason: MapMoveReason): Boolean {
        return mapMoveReason == MapMoveReason.GESTURE
    }
}
