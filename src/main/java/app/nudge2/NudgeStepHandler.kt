package app.nudge2

import nudge4.Step

interface NudgeStepHandler {
    fun getResIdByViewId(viewId: String): Int

    suspend operator fun invoke(displayDetail: Step.DisplayDetail, i: Int): Boolean
}
