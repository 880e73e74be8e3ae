/*
 * Sends an activity-start event for each activity the app declares, and each name is sent only
 * once per SDK instance. trackScreenNames reads the declared activities from the package manager
 * and, when package filtering is on, keeps only the names that begin with a whitelisted prefix. It
 * then skips names the repository already holds and names that shouldTrackScreenName rejects
 * against the opted-out list. Finally it stores the whole candidate set as sent.
 */
package app.tracking2

import app.events5.RepositoryProvider
import app.events5.SdkComponent
import android.content.Context
import android.content.pm.PackageManager
import sdk.core.InstanceContext
import state.PackageInfoHelper
import com.moengage.core.Properties
import app.analytics20.MoEAnalyticsHelper

internal class ScreenNameTrackingHelper(private val sdkInstance: InstanceContext) {

    private val tag = "Core_ScreenNameTrackingHelper"

    /**
     * Returns the activity class names declared for this package; any throwable is logged and
     * gives an empty list, so tracking then sends nothing.
     */
    private fun getActivities(context: Context): List<String> = try {
        PackageInfoHelper.getPackageInfoCompat(
            context.createPackageContext(context.packageName, 0).packageManager,
            context.packageName,
            PackageManager.GET_ACTIVITIES
        ).activities?.map { it.name }
            ?: listOf()
    } catch (e: Throwable) {
        sdkInstance.logger.log(1, e) {
            "getActivities() : "
        }
        listOf()
    }

    internal fun getWhiteListedScreenNames(
        whiteListedPackages: Set<String>,
        activities: List<String>
    ): Set<String> {
        sdkInstance.logger.log {
            "$tag getWhiteListedScreenNames(): Filtering Screen Names"
        }
        val whitelistedActivities = mutableSetOf<String>()
        // An empty whitelist means no activity is tracked, not every activity.
        if (whiteListedPackages.isEmpty()) {
            sdkInstance.logger.log {
                "$tag getWhiteListedScreenNames(): No Screen names will be tracked."
            }
            return whitelistedActivities
        }
        for (activity in activities) {
            for (whitelistedPackage in whiteListedPackages) {
                // This is a plain prefix test, so the prefix "com.app" keeps both "com.app.Main"
                // and "com.appx.Main"; break stops at the first matching prefix, and each activity
                // is added only once.
                if (activity.startsWith(whitelistedPackage)) {
                    whitelistedActivities.add(activity)
                    break
                }
            }
        }
        return whitelistedActivities
    }

    internal fun trackScreenNames(context: Context) {
        val screenNameTrackingConfig = sdkInstance.initConfig.trackingOptOut.screenNameTrackingConfig
        sdkInstance.logger.log {
            "$tag trackScreenNames() : Tracking Screen Names "
        }
        // With filtering off, every declared activity is a candidate, and toSet removes duplicate
        // names.
        val activities = if (screenNameTrackingConfig.isPackageFilteringEnabled) {
            getWhiteListedScreenNames(
                screenNameTrackingConfig.whitelistedPackages,
                getActivities(context)
            )
        } else {
            getActivities(context).toSet()
        }
        RepositoryProvider.getRepositoryForInstance(context, sdkInstance)
            .getSentScreenNames()
            .orEmpty()
            .let { screenNames ->
                activities.forEach {
                    // The already-sent check comes first, so repeated calls send events only for
                    // activities that were not stored before.
                    if (!screenNames.contains(it) && SdkComponent().shouldTrackScreenName(it,
                            sdkInstance.initConfig.trackingOptOut.optedOutActivities
                        )
                    ) {
                            val builder = Properties()
                            builder.addAttribute("ACTIVITY_NAME", it)
                            builder.setNonInteractive()
                            MoEAnalyticsHelper.trackEvent(
                                context,
                                "EVENT_ACTION_ACTIVITY_START",
                                builder,
                                sdkInstance.instanceMeta.instanceId
                            )
                    }
                }
                // Stores the current candidate set after the loop, including the names skipped for
                // opt-out, so later calls see them as already sent.
                RepositoryProvider.getRepositoryForInstance(context, sdkInstance)
                    .storeSentScreenNames(activities)
            }
    }
}
