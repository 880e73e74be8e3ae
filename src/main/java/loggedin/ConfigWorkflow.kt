package loggedin

import app.deeplink.BaseStateHolder
import app.di.factories3.ConfigSteps
import app.di4.SplashComponent
import app.util.HashCombiner
import app.steps.Steps
import com.zenrevan.android.customerapp.loggedin.LoggedInActions

class ConfigWorkflow(private val configWorkflow: ConfigSteps): BaseStateHolder<LoggedInActions>() {

  companion object FACTORY {

    /**
     * Each call creates its own ConfigSteps instance rather than reusing one.
     */
    fun create(): ConfigWorkflow {

      return ConfigWorkflow(
        configWorkflow = ConfigSteps.create()
      )
    }
  }

  override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, LoggedInActions> {

    // A new HashCombiner handler is chained after the config steps on every getSteps call.
    val loggedInConfigSteps: Steps<Steps.NoValue, LoggedInActions> = configWorkflow
      .getSteps(rootActionableItem = rootActionableItem)
      .onStep(handler = HashCombiner())

    return loggedInConfigSteps
  }
}
