package app.addstop2

import app.stops.Location2
import app.tripedit.EditType
import kotlinx.coroutines.flow.Flow

interface BriveTorState {
    val getListOfEditType: List<EditType>

    /**
     * May be null, so callers must handle absence separately from an empty list.
     */
    fun getCoveredLocations(): List<Int>?

    fun isConfirmButtonVisibleStream(): Flow<Boolean>

    fun updateBriveTor(briveTor: List<Location2>)
}
