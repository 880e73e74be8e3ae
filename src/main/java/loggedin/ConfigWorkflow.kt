/*
 * Provides the splash flow's steps by taking the steps from ConfigSteps and ending them with a
 * wait for the logged-in state.
 */
package loggedin

import app.deeplink.BaseStateHolder
import app.di.factories3.ConfigSteps
import app.di4.SplashComponent
import app.steps.Steps
import com.zenrevan.android.customerapp.loggedin.LoggedInActions

class ConfigWorkflow(private val configWorkflow: ConfigSteps): BaseStateHolder() {

  /**
   * The companion is named FACTORY, so create() is reachable as ConfigWorkflow.create() or
   * ConfigWorkflow.FACTORY.create(), each call with a new ConfigSteps.
   */
  companion object FACTORY {

    fun create(): ConfigWorkflow {

      return ConfigWorkflow(
        configWorkflow = ConfigSteps.create()
      )
    }
  }

  override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, LoggedInActions> {

    // The config steps end on the login status streams, which then wait for the logged-in state.
    val loggedInConfigSteps: Steps<Steps.NoValue, LoggedInActions> = configWorkflow
      .getSteps(rootActionableItem = rootActionableItem)
      .onStep { _, loginStatusStreams -> loginStatusStreams.awaitsLoggedIn() }

    return loggedInConfigSteps
  }
}
