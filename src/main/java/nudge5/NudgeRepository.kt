package nudge5

import app.duration2.DateTimeUtils
import `in`.porter.customerapp.shared.loggedin.nudge.entities.PopUpEvent
import nudge4.NudgeFlow

interface NudgeRepository {

    suspend fun fetchNudge(bookingId: Int?): NudgeFlow?

    suspend fun recordPopUpEvent(popUpEvent: PopUpEvent, result: String, source: String, time: DateTimeUtils)

}
