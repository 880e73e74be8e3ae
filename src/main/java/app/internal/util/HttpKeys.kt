package app.internal.util

import io.opentracing.tag.Tags

/**
 * The keys are read from the standard tags on every access rather than copied once at initialisation.
 */
object HttpKeys {
    val HTTP_URL_KEY: String
        get() = Tags.HTTP_URL.key
    val HTTP_METHOD_KEY: String
        get() = Tags.HTTP_METHOD.key
    val HTTP_STATUS_KEY: String
        get() = Tags.HTTP_STATUS.key
}
