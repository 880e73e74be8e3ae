package app.internal.util

import IP.f_2

/**
 * The keys are read from f_2 on every access rather than copied once at initialisation.
 */
object HttpKeys {
    val HTTP_URL_KEY: String
        get() = f_2.a.key
    val HTTP_METHOD_KEY: String
        get() = f_2.c.key
    val HTTP_STATUS_KEY: String
        get() = f_2.b.key
}
