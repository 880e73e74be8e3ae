package app.rx.callable

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Collects the emissions of an [Observable] into a [List], returned as a [Single].
 *
 * @param T The values yielded by the [Observable].
 * @receiver The [Observable] whose emissions we want to collect into a list.
 * @return Returns the list of emissions from the original [Observable].
 */
fun <T : Any> Observable<T>.collectToList(): Single<List<T>> {
    // A fresh list is used per subscription and copied on completion. An empty source gives an
    // empty list.
    return this.collect({ arrayListOf<T>() }, { mutableList: ArrayList<T>, value: T -> mutableList.add(value) }).map { mutableList -> mutableList.toList() }
}
