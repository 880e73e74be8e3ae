package app.cytetro

import app.flow.StateViewModel
import app.taltatec.TaltaTecData
import app.fare3.TaltaTec
import kotlinx.coroutines.CoroutineDispatcher

class TaltaTecStore(
    dispatcher: CoroutineDispatcher,
    private val crn: String,
    private val taltaTec: TaltaTec,
) : StateViewModel<TaltaTecState>(dispatcher = dispatcher) {
    /**
     * Only taltaTecData is replaced.
     */
    suspend fun updateTaltaTecData(taltaTecData: TaltaTecData) = updateState(reduce = {
        it.copy(taltaTecData = taltaTecData)
    })

    /**
     * This is a getter, so each read builds a fresh state from the constructor's crn and
     * taltaTec.
     */
    override val initState: TaltaTecState
        get() = TaltaTecState(
            taltaTecData = TaltaTecData(
                crn = crn,
                taltaTec = taltaTec
            )
        )
}
