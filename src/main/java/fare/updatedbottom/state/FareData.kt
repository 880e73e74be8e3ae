/*
 * Wraps fare-change results; Success is the only variant, and it carries a FareChange.
 */
package fare.updatedbottom.state

import pelvano.dm.FareChange

sealed class FareData {

    data class Success(val fareChange: FareChange) : FareData()

}
