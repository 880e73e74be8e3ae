package app.internal.util

import GP.d_2
import JP.a_2

internal actual object RegistryAccess {
    /**
     * Both members forward to a_2 with no checks or caching of their own.
     */
    actual fun get(): d_2 = a_2.get()
    actual fun isRegistered(): Boolean = a_2.isRegistered()
}
