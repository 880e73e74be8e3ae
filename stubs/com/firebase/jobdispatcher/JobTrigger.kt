// Stand-in for Firebase JobDispatcher's JobTrigger and Trigger (the library is not served by any registry).
package com.firebase.jobdispatcher

sealed class JobTrigger {
    object Immediate : JobTrigger()

    /** Run between windowStart and windowEnd seconds from scheduling. */
    class ExecutionWindowTrigger(val windowStart: Int, val windowEnd: Int) : JobTrigger()
}

object Trigger {
    @JvmField
    val NOW: JobTrigger = JobTrigger.Immediate

    @JvmStatic
    fun executionWindow(windowStart: Int, windowEnd: Int): JobTrigger {
        require(windowStart >= 0 && windowEnd >= windowStart) { "Invalid execution window [$windowStart, $windowEnd]" }
        return JobTrigger.ExecutionWindowTrigger(windowStart, windowEnd)
    }
}
