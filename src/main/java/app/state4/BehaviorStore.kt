package app.state4

import app.lifecycle3.Status2 as Status
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationSingle
import app.rx.callable.RelayObservable
import app.rx.callable.asComputationCompletable
import app.rx.callable.asComputationSingle
import app.rx.callable.asReadOnlyBehaviorRelay
import io.reactivex.Single
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Behaviour Store that implements [StatusStreamSource]
 * The [stream] is implemented using [BehaviorRelay] and immediately propagates latest item to subscribers
 *
 * The stream can be updated using 2 mechanisms
 *
 * 1.) Using reactive stream through [refreshWithResult] or [refresh]
 * 2.) By directly updating value through [updateValue]
 */
class BehaviorStore<T : Any> : StatusStreamSource<T> {
  /**
   * Holds only the latest value, which new subscribers receive at once; nothing is emitted before
   * the first accept.
   */
  @JvmField internal val streamRelay = BehaviorRelay.create<T>()
  @JvmField internal val statusRelay = BehaviorRelay.create<Status>()

  override val status: RelayObservable<Status>
    get() = statusRelay.asReadOnlyBehaviorRelay()
  override val stream: RelayObservable<T>
    get() = streamRelay.asReadOnlyBehaviorRelay()

  /**
   * Refresh stream of the Store
   */
  fun refresh(func: () -> Single<T>): ComputationCompletable =
    refreshWithResult(func).ignoreElement().asComputationCompletable()

  /**
   * Nothing runs until subscribed. On success LIVE is published before the value, so status
   * observers can see it first. On error the stream keeps its previous value.
   */
  fun refreshWithResult(func: () -> Single<T>): ComputationSingle<T> =
    func()
      .doOnSubscribe { statusRelay.accept(Status.RUNNING) }
      .doOnSuccess { statusRelay.accept(Status.LIVE) }
      .doOnSuccess { streamRelay.accept(it) }
      .doOnError { statusRelay.accept(Status.ERROR) }
      .asComputationSingle()

  /**
   * Leaves status untouched, so it keeps whatever the last refresh set.
   */
  fun updateValue(value: T) {
    streamRelay.accept(value)
  }
}
