/*
 * Ktor client plugin that reads an internal host_type header before a request is sent. It maps
 * that header to a resolved host, writes the host into the URL and then applies the backend
 * override. Installing the plugin runs prepare, which copies the configured resolver into the
 * plugin, and then hooks the Before phase of the request pipeline. The host_type marker is removed
 * from every request, so the server never receives it.
 */
package app.network2

import app.logger2.logger
import hosts.BackendOverride
import hosts.HostResolver
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.AttributeKey

class HostInterceptor(private val getHost: HostResolver) {

    companion object Plugin : HttpClientPlugin<HostInterceptorConfig, HostInterceptor> {
        override val key: AttributeKey<HostInterceptor> = AttributeKey("HostInterceptor")

        override fun prepare(block: HostInterceptorConfig.() -> Unit): HostInterceptor {
            // apiHost is lateinit, so an install block that never sets it makes this line throw
            // when the plugin is prepared.
            val config = HostInterceptorConfig().apply(block)
            return HostInterceptor(config.apiHost)
        }

        override fun install(plugin: HostInterceptor, scope: HttpClient) {
            scope.requestPipeline.intercept(HttpRequestPipeline.Before) {
                val hostHeader: String? = context.headers["host_type"]
                // Requests without the marker keep their URL unchanged, and the override is not
                // applied to them here.
                if (hostHeader != null) {
                    logger().debug { hostHeader }

                    // Only OMS, CMS_GATEWAY and CUSTOMERAPP_GATEWAY are resolved. BASIC and
                    // unknown values keep the host already on the request (BASIC takes the
                    // porter.backend host when that is set).
                    val currentHost = when (hostHeader) {
                        HostResolver.HostType.OMS.type -> {
                            plugin.getHost.invoke(HostResolver.HostType.OMS)
                        }
                        HostResolver.HostType.CMS_GATEWAY.type -> plugin.getHost.invoke(
                            HostResolver.HostType.CMS_GATEWAY
                        )
                        HostResolver.HostType.CUSTOMERAPP_GATEWAY.type -> {
                            plugin.getHost.invoke(HostResolver.HostType.CUSTOMERAPP_GATEWAY)
                        }
                        HostResolver.HostType.BASIC.type -> {
                            // Under the porter.backend setting a full URL goes to that server too.
                            BackendOverride.applyToBasic(context.url)
                            context.url.host
                        }
                        else -> {
                            context.url.host
                        }
                    }
                    logger().debug { currentHost }

                    // For example, a host_type equal to OMS's type string sets the host to
                    // whatever the resolver returns for OMS, and the override may still adjust it
                    // afterwards.
                    context.url.host = currentHost
                    BackendOverride.applyTo(context.url)
                }
                context.headers.remove("host_type")
            }
        }
    }

    class HostInterceptorConfig {
        lateinit var apiHost: HostResolver
    }
}
