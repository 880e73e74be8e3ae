package app.nudges

import kotlinx.coroutines.flow.Flow

/** Whether the home screen may show the pay-dues nudge. */
interface PayDuesNudgeVisibilityRepo {
    val values: Flow<Boolean>

    fun updateShowPayDuesNudge(show: Boolean)
}
