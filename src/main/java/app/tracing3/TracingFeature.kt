/*
 * A Ktor client plugin that only logs: prepare writes an info line and install prints that
 * distributed tracing is disabled, adding nothing to requests.
 */
package app.tracing3

import app.logger2.logger
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.util.AttributeKey

class TracingFeature : HttpClientPlugin<Unit, Unit> {

  override val key: AttributeKey<Unit> = AttributeKey("TracingFeature")
  override fun prepare(block: Unit.() -> Unit) {
    logger().info { "TracingFeature" }
  }

  override fun install(plugin: Unit, scope: HttpClient) {
  println("Distributed Tracing Feature disabled")
  }
}
