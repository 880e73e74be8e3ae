package app.prinero

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.BaseMibeRenRouter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await

/**
 * Detach Telvelio web view by handling a back press on the screen stack.
 */
suspend fun detachTelvelioWebView(router: BaseMibeRenRouter): Boolean = coroutineScope {
  // Returns the Boolean result of the back press once the screen stack's Rx call completes.
  router.getScreenStack().handleBackPress(false).await()
}
