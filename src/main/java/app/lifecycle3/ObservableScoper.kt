package app.lifecycle3

import io.reactivex.Observable
import io.reactivex.Single
import com.uber.autodispose.LifecycleScopeProvider as LifecycleProvider
import lifecycle.ScopeValue
import com.uber.rib.core.lifecycle.InteractorEvent as LifecycleEvent

class ObservableScoper(private val scopeProvider: LifecycleProvider<LifecycleEvent>) {
  val observableScoper: Single<ScopeValue>
    get() {
      // A cached ACTIVE is replayed first, so the Single succeeds at once; it errors if the stream
      // completes without any ACTIVE event.
      val cachedEvent = scopeProvider.peekLifecycle()
      // Replays the last known event before the live lifecycle stream.
      val lastEvent = cachedEvent?.let { Observable.just(cachedEvent) } ?: Observable.empty()
      val lifecycleEvents = Observable.concat(lastEvent, scopeProvider.lifecycle())
      return lifecycleEvents.filter { it == LifecycleEvent.ACTIVE }
          .firstOrError()
          .map { ScopeValue(scopeProvider) }
    }
}
