/*
 * Helpers for the debugger screen that build its shareable text, label the SDK environment, find
 * the SDK instance named in a deep link and format a time zone's UTC offset. shareText sends the
 * multi-line text from getDebuggerInfo through a plain-text share intent. getInstanceFromDeepLink
 * checks that the build suffix on the workspace id matches the instance's test flag before it
 * returns the instance.
 */
package app.debugger

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.environment.AppEnvironment
import app.events5.SdkInstances
import debugger.DebuggerInfo
import logging.Logger2
import sdk.core.InstanceContext
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * trimIndent removes the shared leading indent, so each "Label: value" pair starts at column zero
 * on its own line.
 */
fun getDebuggerInfo(debuggerInfo: DebuggerInfo): String = """
        Status: ${debuggerInfo.debuggerStatus}
        Log Level: ${debuggerInfo.logLevel}
        Start Time: ${debuggerInfo.startTime}
        End Time: ${debuggerInfo.endTime}
        Time Zone: ${debuggerInfo.timeZone}
        Workspace Id: ${debuggerInfo.workspaceId}
        SDK Environment: ${debuggerInfo.environment}
        Device Id: ${debuggerInfo.deviceId}
        Unique Id: ${debuggerInfo.uniqueId}
    """.trimIndent()

fun getEnvironmentString(isTest: Boolean, environment: AppEnvironment): String {
    return when (environment) {
        // Only DEFAULT is resolved, to TEST or LIVE depending on isTest; any other value is
        // printed as given.
        AppEnvironment.DEFAULT -> if (isTest) AppEnvironment.TEST else AppEnvironment.LIVE
        else -> environment
    }.toString()
}

/**
 * Returns null when the extras or the "appId" entry is missing or no instance matches, and throws
 * when the suffix and the instance's test flag disagree.
 */
@Throws(UnsupportedOperationException::class)
fun getInstanceFromDeepLink(extras: Bundle?): InstanceContext? {
    val workspaceId = extras?.getString("appId")
    if (workspaceId != null) {
        val appId = if (workspaceId.endsWith("_DEBUG")) {
            // indexOf finds the first "_DEBUG", so "abc_DEBUG" becomes "abc" and "a_DEBUG_DEBUG"
            // becomes "a".
            workspaceId.substring(0, workspaceId.indexOf("_DEBUG"))
        } else {
            workspaceId
        }
        val instanceContext = SdkInstances.getInstanceForAppId(appId)
        if (instanceContext == null) {
            Logger2.print { "SDKDebugger_1.2.0_Utils getInstanceFromDeepLink() : Instance not found." }
            return null
        }
        // A "_DEBUG" id needs a test instance, and an id without it needs a non-test instance;
        // either mismatch throws.
        if (workspaceId.endsWith("_DEBUG") && !instanceContext.instanceMeta.isTestEnvironment) {
            throw UnsupportedOperationException("Live Environment Integration cannot be verified in Debug Build")
        }
        if (!workspaceId.endsWith("_DEBUG") && instanceContext.instanceMeta.isTestEnvironment) {
            throw UnsupportedOperationException("Test Environment Integration cannot be verified in Release Build")
        }
        return instanceContext
    }
    Logger2.print { "SDKDebugger_1.2.0_Utils getInstanceFromDeepLink() : Workspace id not present in extras." }
    return null
}

/**
 * Builds "UTC +HH:MM" for the offset at the given instant, so daylight saving is included:
 * 19800000 ms gives 5 hours and 330 % 60 = 30 minutes, so "UTC +05:30".
 */
fun getOffSetString(timeZone: TimeZone, timeInMillis: Long): String {
    val offsetFromUtc = timeZone.getOffset(timeInMillis)
    val hours = abs((offsetFromUtc / (1000 * 60 * 60)).toDouble())
    val minutes = abs(((offsetFromUtc / (1000 * 60)) % 60).toDouble())
    var timeZoneOffset = "UTC "
    timeZoneOffset += (if (offsetFromUtc >= 0) "+" else "-")
    timeZoneOffset += String.format(Locale.ENGLISH, "%02.0f:%02.0f", hours, minutes)
    return timeZoneOffset
}

/**
 * Failures while building or starting the intent are logged, not thrown; if no app can handle
 * ACTION_SEND, nothing is shown.
 */
fun shareText(activity: Activity, debuggerInfo: DebuggerInfo) {
    runCatching {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, debuggerInfo.subject)
            putExtra(Intent.EXTRA_TEXT, getDebuggerInfo(debuggerInfo))
        }
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
        .onFailure { e -> Logger2.print(1, e) { "SDKDebugger_1.2.0_Utils shareText(): " } }
}
