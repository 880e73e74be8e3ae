package alert3

import app.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface AlertHost {
   val isAlertShowing: Boolean
   fun dismissAlert()

   /** Dismisses a visible alert on the main dispatcher. */
   fun onResignActive() {

      if (! isAlertShowing) return

      // This launches on a new scope that nothing cancels, so dismissAlert runs after the showing
      // check, not with it.
      CoroutineScope(DispatcherProvider.mainDispatcher).launch {
         dismissAlert()
      }
   }
}
