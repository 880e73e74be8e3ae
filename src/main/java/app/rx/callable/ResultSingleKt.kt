/*
 * Turns a Success into a one-item Single and a Failure into an error Single.
 */
package app.rx.callable

import result.Result
import io.reactivex.Single

fun <T> Result<T>.toSingle(): Single<T> {
    return when (this) {
        is Result.Success -> Single.just(value)
        is Result.Failure -> Single.error(exception)
    }
}
