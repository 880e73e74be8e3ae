/*
 * Packs many unrelated small jobs into one Callable. The integer kind chooses the job, and the two
 * untyped operands are cast to whatever that job needs, so mismatched operands throw
 * ClassCastException. Some kinds call static library helpers. Others apply a state reducer,
 * reverse-geocode a location, build a view stack or run a nested callable. Any other kind clears
 * Sendbird's cached data.
 */
package sendbird.setup

import android.content.Context
import android.location.Geocoder
import android.view.ViewGroup
import app.dispatch5.AddMoneyParams
import app.dispatch5.PorterComponents
import app.provider.ViewRouterBase
import app.provider.ViewStack
import app.state2.Store
import sync.AwaitableHolder
import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.pref.AppLifecyclePrefs
import com.sendbird.android.internal.pref.LocalCachePrefs
import com.sendbird.android.internal.pref.UserLifecyclePrefs
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.params.InitParams
import com.zenrevan.android.customerapp.instrumentation.places.GooglePlacesService
import com.zenrevan.android.customerapp.model.PorterLocation
import `in`.dortarix.hypersdk.ota.ApplicationManager
import `in`.dortarix.hypersdk.ota.ReleaseConfig
import `in`.dortarix.hypersdk.ota.UpdateTask
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

// [kind] selects the task to run; [first] and [second] are its operands.
class SendbirdInitTask(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Callable<Any?> {

  /**
   * Kind 12 falls through to the else branch, with the Sendbird main object as first and the
   * context as second.
   */
  constructor(context: Context, sendbirdChatMain: SendbirdChatMain) : this(12, sendbirdChatMain, context)

  @Suppress("UNCHECKED_CAST")
  override fun call(): Any? {
    return when (kind) {
      0 -> AppLifecyclePrefs.a(first as AppLifecyclePrefs, second as Context)
      1 -> LocalCachePrefs.a(first as LocalCachePrefs, second as Context)
      2 -> UserLifecyclePrefs.a(first as UserLifecyclePrefs, second as Context)
      3 -> StatCollectorManager.b(first as BaseStat, second as StatCollectorManager)
      4 -> {
        (first as PorterComponents).settingsClient.setConfigSettings(second as AddMoneyParams)
        null
      }
      5 -> {
        // Reads the relay's current value, passes it through the function in first, then pushes
        // the result back and returns it.
        val store = second as Store
        val value = store.relay.value
        val result = (first as (Any?) -> Any?).invoke(value)
        store.relay.accept(result)
        result
      }
      6 -> {
        val geocoder = Geocoder((first as GooglePlacesService).context, Locale.ENGLISH)
        val location = second as PorterLocation
        // Asks for at most one address near the location's coordinates, using the English locale.
        geocoder.getFromLocation(location.lat, location.lng, 1)
      }
      7 -> {
        // The function in first receives the router's container view, and its result must be a
        // ViewStack or the cast throws.
        val containerViewGroup: ViewGroup = (second as ViewRouterBase).view.containerViewGroup
        (first as (ViewGroup) -> Any?).invoke(containerViewGroup) as ViewStack
      }
      8 -> {
        val holder = first as AwaitableHolder
        val callable = second as Callable<*>
        // The countdown sits in finally, so a waiter is released even when the callable throws. In
        // that case result is not assigned and the exception propagates.
        try {
          holder.result = callable.call()
        } finally {
          val latch: CountDownLatch? = holder.latch
          latch?.countDown()
        }
        null
      }
      9 -> ApplicationManager.b(first as ApplicationManager, second as String)
      10 -> UpdateTask.d(first as UpdateTask, second as ReleaseConfig)
      11 -> SendbirdChat.b(first as InitParams, second as SendbirdChatMain)
      else -> {
        val context = second as Context
        val sendbirdChatMain = first as SendbirdChatMain
        // Clears both preference stores, then blocks while SendbirdChat clears cached data. That
        // call's return value becomes this task's result.
        LocalCachePrefs.clearAll()
        AppLifecyclePrefs.clearAll()
        SendbirdChat.clearCachedDataBlocking(context, sendbirdChatMain)
      }
    }
  }
}
