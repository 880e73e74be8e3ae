/*
 * Adapts a Kotlin Boolean function to Rx's Predicate by delegating test.
 */
package app.rx.callable

import io.reactivex.functions.Predicate

class PredicateWrapper<T : Any>(private val function: Function1<T, Boolean>) : Predicate<T> {

    override fun test(t: T): Boolean {
        return function(t)
    }
}
