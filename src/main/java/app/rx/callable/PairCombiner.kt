/*
 * Pairs the latest items of two sources and emits only after both have emitted: 1, then "a", then
 * 2 gives (1, "a") and then (2, "a").
 */
package app.rx.callable

import io.reactivex.Observable
import io.reactivex.ObservableSource

class PairCombiner {

    companion object {

        fun <T1, T2> combineLatestToPair(
            source1: ObservableSource<T1>,
            source2: ObservableSource<T2>
        ): Observable<Pair<T1, T2>> {
            return Observable.combineLatest(source1, source2) { first: T1, second: T2 -> Pair(first, second) }
        }
    }
}
