package app.sheet

import app.location.LocationListener2
import app.location.RalvoFenParams

interface ServiceErrorHandler {
    suspend fun attachRalvoFenError(
        params: RalvoFenParams,
        listener: LocationListener2,
    )
}
