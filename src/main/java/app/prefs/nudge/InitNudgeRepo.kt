package app.prefs.nudge

/**
 * Whether the nudge SDK may be started, as the remote config last said.
 */
interface InitNudgeRepo {
    val canInit: Boolean
}
