/*
 * Adapts a Kotlin function to an RxJava Consumer by forwarding each accept call.
 */
package app.booking.confirm

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T>(
    private val function: (T) -> Unit
) : Consumer<T> {
    override fun accept(t: T) = function(t)
}
