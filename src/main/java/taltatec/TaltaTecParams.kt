package taltatec

import app.fare3.TaltaTec
import app.taltatec.TaltaTecData
import kotlinx.coroutines.flow.Flow

/**
 * crn and taltaTec seed the store; the whole object also reaches the interactor.
 */
data class TaltaTecParams(
    val crn: String,
    val taltaTec: TaltaTec,
    val taltaTecDataStream: Flow<TaltaTecData>
)
