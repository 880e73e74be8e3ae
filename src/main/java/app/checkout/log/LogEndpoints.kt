/*
 * Returns the insights logging host URL for the configured Environment, with one fixed URL per
 * constant and no else fallback.
 */
package app.checkout.log

import com.garvatro.components.interfaces.Environment

class LogEndpoints(private val environment: Environment) {

  fun getLogEndpoint(): String {
    return when (environment) {
      Environment.PRODUCTION -> "https://checkout-android-components-insights.garvatro.com"
      Environment.SANDBOX -> "https://checkout-android-components-insights.sandbox.garvatro.com"
    }
  }
}
