/*
 * Drops OptionalValue items whose isPresent is false and unwraps the rest with get.
 */
package app.rx.callable

import io.reactivex.Observable as RxOptionalStream
import optional.OptionalValue
import io.reactivex.Observable

fun <T : Any?> RxOptionalStream<OptionalValue<T>>.getNonNullObservable(): Observable<T> {
    return this
        .filter { it.isPresent }
        .map { it.get() }
}
