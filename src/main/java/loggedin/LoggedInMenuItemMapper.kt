/*
 * Step mapper that ignores its NoValue input and continues the chain with the steps returned by
 * maybeInitMenuItem on the logged-in actions.
 */
package loggedin

import app.steps.Steps
import io.reactivex.functions.BiFunction
import app.steps.Steps.NoValue
import com.zenrevan.android.customerapp.loggedin.LoggedInActions

object LoggedInMenuItemMapper : BiFunction<NoValue, LoggedInActions, Steps<NoValue, LoggedInActions>> {

  override fun apply(noValue: NoValue, loggedInActionable: LoggedInActions): Steps<NoValue, LoggedInActions> {
    return loggedInActionable.maybeInitMenuItem()
  }
}
