/*
 * Runs one of three jobs from a single Runnable: auto-dismissing a shown in-app view, caching one
 * HTML asset of a campaign, or forwarding six values to SdkTracker.o. All three constructors fill
 * the same six untyped fields, and run casts them back according to _type. The meaning of each
 * field therefore depends on which constructor built the object. The asset job reports its result
 * through an IntArray tally and a CountDownLatch that the caller supplies.
 */
package app.inapp

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.moengage.inapp.internal.e_2
import htmlassets.FileExistsLog
import inapp3.HtmlAssetsCache
import htmlassets.SaveFileErrorLog
import htmlassets.SaveFileLog
import app.style2.Campaign2
import `in`.dortarix.hypersdk.core.SdkTracker
import java.net.URL
import java.util.concurrent.CountDownLatch

// Runs one of three tasks; the constructor used decides which one and what the fields hold.
class DismissOrCacheTask : Runnable {

    /**
     * 0 runs auto-dismiss and 1 runs asset caching. Any other value reaches the forwarding branch,
     * which only the third constructor sets, using 2.
     */
    private val _type: Int
    /**
     * Holds the activity name, the campaign id or the label, depending on the constructor. If you
     * change what a constructor stores, change the matching casts in run.
     */
    private val _activityName: String?
    private val _root: Any?
    private val _view: Any?
    private val _inAppManager: Any?
    private val _payload: Any?
    private val _context: Any?

    constructor(
        root: FrameLayout,
        view: View,
        inAppManager: e_2,
        payload: Campaign2,
        context: Context,
        activityName: String
        ) {
        this._type = 0
        this._root = root
        this._view = view
        this._inAppManager = inAppManager
        this._payload = payload
        this._context = context
        this._activityName = activityName
    }

    constructor(
        htmlAssetsCache: HtmlAssetsCache,
        campaignId: String,
        key: String,
        value: String,
        successCount: IntArray,
        countDownLatch: CountDownLatch) {
        this._type = 1
        this._root = htmlAssetsCache
        this._activityName = campaignId
        this._view = key
        this._inAppManager = value
        this._payload = successCount
        this._context = countDownLatch
    }

    constructor(
            label: String?, type: String?, throwable: Throwable?, source: String?,
            message: String?, details: String?) {
        // Fields take the parameters in order, and run passes them to SdkTracker.o in that same
        // order, whatever the field names say.
        this._type = 2
        this._activityName = label
        this._root = type
        this._view = throwable
        this._inAppManager = source
        this._payload = message
        this._context = details
    }

    override fun run() {
        when(_type) {
            0 -> {
                val root = this._root as FrameLayout
                val view = this._view as View
                val inAppManager = this._inAppManager as e_2
                val payload = this._payload as Campaign2
                val context = this._context as Context
                val activityName = this._activityName!!
                try {
                    // view has been removed already
                    if (root.indexOfChild(view) == -1) {
                        // Returning here skips dismiss handling, tracking and cache removal for a
                        // view that is already gone.
                        inAppManager.a.logger.log { AutoDismissClosedLog(inAppManager).invoke() }
                        return
                    }

                    // will remove view from the hierarchy
                    val inAppConfigMeta = payload.toInAppConfigMeta(inAppManager.a)
                    inAppManager.removeViewFromHierarchy(context, view, inAppConfigMeta)

                    // handle auto dismiss
                    val applicationContext = context.applicationContext
                    val sdkInstance = inAppManager.a
                    sdkInstance.logger.log {
                        OnAutoDismissLog(inAppManager, inAppConfigMeta).invoke()
                    }
                    inAppManager.handleDismiss(inAppConfigMeta, activityName, applicationContext)

                    // track event
                    EventTrackingHandlerDelegate.trackAutoDismiss(
                            applicationContext,
                            sdkInstance,
                            inAppConfigMeta,
                            "auto_dismiss"
                    )

                    // remove from cache
                    inAppManager.removeAutoDismissRunnable(activityName, inAppConfigMeta.campaignId)
                } catch (exception: Throwable) {
                    // A failure in any step is logged and swallowed. Later steps are skipped,
                    // including the cache removal.
                    inAppManager.a.logger.log(1, exception) {
                        AutoDismissRunnableLog(inAppManager).invoke()
                    }
                }
            }

            1 -> {
                val htmlAssetsCache = this._root as HtmlAssetsCache
                val campaignId = this._activityName
                val key = this._view as String
                val value = this._inAppManager as String
                val successCount = this._payload as IntArray
                val countDownLatch = this._context as CountDownLatch
                val fileStore = htmlAssetsCache.fileStore
                val sdkInstance = htmlAssetsCache.sdkInstance
                // True when the file already exists or was saved. False on any exception, such as
                // a bad URL, a failed download or a rejected path.
                val isSaved: Boolean = try {
                    // Splits on both slash kinds and rejects any ".." segment in the key or the
                    // campaign id before touching any files.
                    if (hasParentSegment(key) || hasParentSegment(campaignId)) {
                        throw IllegalArgumentException("Asset path leaves the campaign folder: $key")
                    }
                    // For "css/main.css" this gives "main.css". With no slash, lastIndexOf is -1
                    // and the whole key becomes the file name.
                    val fileName = key.substring(key.lastIndexOf("/") + 1)
                    // "css/main.css" leaves "css/", which becomes "<campaignId>/html/css/". A key
                    // without a slash keeps an empty, unprefixed directory.
                    var directory = key.replace(fileName, "")
                    if (directory.length > 0) {
                        directory = "$campaignId/html/$directory"
                    }
                    if (fileStore.fileExistsInDirectory(directory, fileName)) {
                        sdkInstance.logger.log { FileExistsLog(htmlAssetsCache, key).invoke() }
                        true
                    } else {
                        // use closes the stream even if saving throws. Only a non-null saveFile
                        // result counts as saved.
                        val saved = FirebasePerfUrlConnection.openStream(URL(value)).use { stream ->
                            fileStore.saveFile(directory, fileName, stream) != null
                        }
                        sdkInstance.logger.log { SaveFileLog(htmlAssetsCache, saved, key, value).invoke() }
                        saved
                    }
                } catch (exception: Throwable) {
                    sdkInstance.logger.log(1, exception) { SaveFileErrorLog(htmlAssetsCache).invoke() }
                    false
                }
                // The tally is shared with other tasks, so the increment is synchronized on the
                // array.
                if (isSaved) {
                    synchronized(successCount) { successCount[0]++ }
                }
                // This sits outside the try/catch, so a waiting caller is released whether or not
                // the asset was saved.
                countDownLatch.countDown()
            }

            else -> { // 2
                SdkTracker.o(
                        _activityName,
                        _root as String?,
                        _view as Throwable?,
                        _inAppManager as String?,
                        _payload as String?,
                        _context as String?
                )
            }
        }
    }

    /**
     * "a/../b" returns true, while "a..b", "..x" and null return false, because only an exact ".."
     * segment counts.
     */
    private fun hasParentSegment(path: String?): Boolean {
        return path != null && path.split('/', '\\').any { it == ".." }
    }
}
