package app.prefs.nudge

interface MutableInitNudgeRepo : InitNudgeRepo {
    fun update(canInit: Boolean)
}
