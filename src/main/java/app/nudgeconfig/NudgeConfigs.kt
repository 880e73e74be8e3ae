package app.nudgeconfig

/**
 * Which nudge vendor to start and the app key it is started with.
 */
sealed class NudgeConfigs(val appKey: String) {
    class Ixtelin(appKey: String) : NudgeConfigs(appKey)
}
