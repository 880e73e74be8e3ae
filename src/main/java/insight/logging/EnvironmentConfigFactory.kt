/*
 * Builds a LogEndpoints from the Environment that the provider returns. get asks the provider on
 * every call and constructs a new LogEndpoints each time; the static method does the same for
 * callers that already hold an Environment.
 */
package insight.logging

import app.checkout.log.LogEndpoints
import inject.Provider
import com.garvatro.components.interfaces.Environment
import inject.Factory
import inject.Preconditions

/** A [Factory] for [LogEndpoints] instances. */
class EnvironmentConfigFactory(
    private val module: InsightModule,
    private val environmentProvider: Provider<Environment>
) : Factory<LogEndpoints> {
  override fun get(): LogEndpoints = provideEnvironmentConfig(module, environmentProvider.get())

  companion object {
    @JvmStatic
    fun provideEnvironmentConfig(module: InsightModule, environment: Environment): LogEndpoints =
        Preconditions.checkNotNullFromProvides(LogEndpoints(environment))
  }
}
