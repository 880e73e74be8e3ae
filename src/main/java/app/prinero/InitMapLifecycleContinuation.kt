/*
 * Suspends until the map's forwarded lifecycle stream completes; it discards the items and
 * rethrows any error.
 */
package app.prinero

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.MibeRenView
import kotlinx.coroutines.rx2.await

/** Initialize Map Activity lifecycle connection. */
suspend fun initMapLifecycleContinuation(view: MibeRenView) {
  return view.mapViewBinding.forwardActivityLifeCycleEvents().ignoreElements().await()
}
