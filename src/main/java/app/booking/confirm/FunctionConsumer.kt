package app.booking.confirm

import QP.f_2

/**
 * Adapts a plain lambda to f_2 by forwarding each accept call.
 */
internal class FunctionConsumer<T>(
    private val function: (T) -> Unit
) : f_2<T> {
    override fun accept(t: T) = function(t)
}
