package app.nudge3

import app.nudge4.NudgeClient
import app.nudge4.NudgeManager
import app.nudge4.PorterNudgeManager

/**
 * Builds the app's NudgeManager around the vendor client.
 */
class NudgeModule {
    fun provideNudgeManager(nudgeClient: NudgeClient): NudgeManager = PorterNudgeManager(nudgeClient)
}
