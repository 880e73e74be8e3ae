package com.alvotia.internal

import org.json.JSONException
import org.json.JSONObject
import app.remoteconfig.ConfigFetchTask

// Posts a task to the executor; when the resolver's matcher accepts the items, the task stores the
// resolved value in the shared result holder and passes it to the callback.
class ConditionalJsonDispatcher(
    private val executor: ThreadDispatcher,
    private val resolver: JsonResolver,
    private val items: ArrayList<JSONObject>,
    private val result: kotlin.jvm.internal.Ref.ObjectRef<String?>,
    private val onMatch: (String?) -> Unit,
) : (Pid) -> Unit {
    fun dispatch(pid: Pid) {
        executor.post(ConfigFetchTask(resolver, items, result, pid, onMatch, 1))
    }

    override fun invoke(pid: Pid) {
        dispatch(pid)
    }

    companion object {
        @Throws(JSONException::class)
        fun dispatchResult(
            resolver: JsonResolver,
            items: List<JSONObject>,
            result: kotlin.jvm.internal.Ref.ObjectRef<String?>,
            pid: Pid,
            onMatch: (String?) -> Unit,
        ) {
            if (resolver.matcher.matches(items)) {
                result.element = resolver.matcher.resolve(pid, items)
                onMatch(result.element)
            }
        }
    }
}
