package hosts

import io.ktor.http.URLBuilder
import io.ktor.http.Url

/**
 * The porter.backend system property (for example http://127.0.0.1:8080), read on each use, points
 * every resolvable host type (OMS, CAG, CMS) at that one server. Unset, hosts, scheme and port stay
 * as the code picks them.
 */
object BackendOverride {
    val url: Url?
        get() = System.getProperty("porter.backend")?.takeIf { it.isNotBlank() }?.let(::Url)

    /** A full URL marked host_type BASIC: under the setting it goes to the setting's server (host, scheme and port). */
    fun applyToBasic(builder: URLBuilder) {
        url?.let { builder.host = it.host }
        applyTo(builder)
    }

    /** Gives [builder] the setting's scheme and port when its host is the setting's host. */
    fun applyTo(builder: URLBuilder) {
        val backend = url ?: return
        if (builder.host != backend.host) return
        builder.protocol = backend.protocol
        builder.port = backend.port
    }
}
