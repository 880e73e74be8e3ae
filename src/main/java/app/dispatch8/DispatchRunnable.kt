/*
 * Runs one deferred action per instance. kind picks a branch in run, which casts first and second
 * to that branch's types and performs a single registration, write or storage step. Kinds 0
 * through 5 are explicit, and any other value runs the final compliance branch. first and second
 * must match the kind, or run throws ClassCastException.
 */
package app.dispatch8

import android.content.Context
import com.alvotia.internal.TimeoutFetchTask
import com.alvotia.internal.zA_2
import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.SbSdkUserAgent
import com.sendbird.android.internal.main.ExtensionFrom
import com.sendbird.android.internal.sb.SendbirdSdkInfo
import app.events5.ComplianceHelper
import app.events5.DebuggerStorage
import app.events5.RepositoryProvider
import output.OutputWrapper
import perf.PerfPrefsHolder

// Runs one of several captured actions, chosen by kind.
class DispatchRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                TimeoutFetchTask.onTimeout(first as Function1<Any?, kotlin.Unit>, second as TimeoutFetchTask)
            }
            1 -> {
                zA_2.nMe(first as Function1<Any?, kotlin.Unit>, second as zA_2)
            }
            2 -> {
                val extensions = first as List<SendbirdSdkInfo>
                val context = SendbirdChat.sendbirdChatMain.context
                val sbSdkUserAgent: SbSdkUserAgent = context.sbSdkUserAgent
                val extensionSdks = sbSdkUserAgent.extensionSdks
                // Pairs each info with its product name. Because putAll applies the list in order,
                // a later entry with the same product replaces an earlier one.
                val list = ArrayList<Pair<String, SendbirdSdkInfo>>(extensions.size)
                for (info in extensions) {
                    list.add(info.product to info)
                }
                extensionSdks.putAll(list)
                val customData = sbSdkUserAgent.customData
                // second may be null, in which case nothing is added to customData.
                val extraData = second as Map<String, Any>?
                customData.putAll(extraData ?: emptyMap())
            }
            3 -> {
                val type = first as ExtensionFrom
                val version = second as String
                val context2 = SendbirdChat.sendbirdChatMain.context
                context2.extensionUserAgents.put(type, version)
            }
            4 -> {
                val owner = first as OutputWrapper
                val element = second
                owner.writer.write(element)
            }
            5 -> {
                val holder = first as PerfPrefsHolder
                // The preferences are opened at most once; an existing prefs or a null context
                // leaves the holder unchanged.
                val context3 = second as Context?
                if (holder.prefs == null && context3 != null) {
                    holder.prefs = context3.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
                }
            }
            else -> {
                val context4 = first as Context
                val complianceHelper = second as ComplianceHelper
                // Stores the tracking state as true only when the check for this sdkInstance
                // passes; otherwise the branch does nothing.
                if (DebuggerStorage.isStorageAndAPICallEnabled(context4, complianceHelper.sdkInstance)) {
                    RepositoryProvider.getRepositoryForInstance(context4, complianceHelper.sdkInstance).storeAdIdTrackingState(true)
                }
            }
        }
    }
}
