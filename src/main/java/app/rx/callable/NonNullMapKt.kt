package app.rx.callable

import io.reactivex.Observable
import java.util.Optional

/**
 * Emits one item per non-null func result and keeps upstream order.
 */
fun <T, S> Observable<T>.nonNullMap(func: Function1<T, S?>): Observable<S> {
    // Results are wrapped because the stream cannot carry nulls; empty ones are dropped
    return map { Optional.ofNullable(func(it)) }
        .filter { it.isPresent }
        .map { it.get() }
}
