/*
 * Supplies a fixed, prefix-only message for nudge cache removal. It holds no state, so one shared
 * instance serves every call.
 */
package app.inapp

class RemoveNudgeCacheTagLog : Function0<String> {
    override fun invoke(): String {
        return "InApp_8.7.0_Utils removeProcessingAndVisibleNudgeFromCache() : "
    }

    companion object {
        val instance = RemoveNudgeCacheTagLog()
    }
}
