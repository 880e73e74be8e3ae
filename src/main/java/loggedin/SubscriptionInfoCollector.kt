/*
 * Refreshes subscription info each time a geo region is emitted and ignores the region itself.
 */
package loggedin

import app.ui.res.CrashExceptionHandler
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import georegion2.GeoRegion
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionInfoCollector constructor(private val name: LoggedInInteractor) : FlowCollector<GeoRegion> {
    override suspend fun emit(value: GeoRegion) {
      // Failures go to the crash handler instead of being thrown, so one failed refresh does not
      // end collection.
      runCatching {
        name.subscriptionInfoRepo.refresh()
      }.exceptionOrNull()?.let {
        CrashExceptionHandler.invoke(it)
      }
    }

}
