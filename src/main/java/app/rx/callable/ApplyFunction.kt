/*
 * Adapts a Kotlin function to Rx's Function interface by delegating apply.
 */
package app.rx.callable

import io.reactivex.functions.Function

class ApplyFunction<T : Any, R>(private val function: Function1<T, R>) : Function<T, R> {

    override fun apply(t: T): R {
        return function(t)
    }
}
