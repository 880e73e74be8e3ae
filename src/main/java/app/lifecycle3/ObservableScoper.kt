package app.lifecycle3

import app.dispatch4.LambdaDispatcher
import io.reactivex.Observable
import io.reactivex.Single
import lifecycle.LifecycleProvider
import lifecycle.ScopeValue
import events.LifecycleEvent

class ObservableScoper(private val scopeProvider: LifecycleProvider<LifecycleEvent>) {
  fun <T> getObservableScoper(): Single<ScopeValue<T>> {
    // A cached Destroy is replayed first, so the Single succeeds at once; it errors if the stream
    // completes without any Destroy event.
    val cachedEvent = scopeProvider.peekLifecycle()
    // Replays the last known event before the live lifecycle stream.
    val lastEvent = cachedEvent?.let { Observable.just(cachedEvent) } ?: Observable.empty()
    val lifecycleEvents = Observable.concat(lastEvent, scopeProvider.lifecycle())
    return lifecycleEvents.filter(LifecycleEvent.Destroy::class.java::isInstance)
        .firstOrError()
        .map(LambdaDispatcher.toMappingFunction)
  }
}
