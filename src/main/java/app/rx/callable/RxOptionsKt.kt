/*
 * Turns a Maybe into a Single holding OptionalValue.of(value), or OptionalValue.empty() when the
 * Maybe completes without a value.
 */
package app.rx.callable

import io.reactivex.Maybe
import io.reactivex.Single
import optional.OptionalValue

fun <T : Any> Maybe<T>.mapToOption(): Single<OptionalValue<T>> {
    return this.map { value -> OptionalValue.of(value) }
            .toSingle(OptionalValue.empty())
}
