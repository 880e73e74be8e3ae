/*
 * Holds state in a relay that starts with the reducer's initVal and applies updates one at a time
 * on a private single-thread executor. Each update reads the latest value, applies func and pushes
 * the result into the relay, so every update sees the result of the one before.
 */
package app.state2

import app.rx.callable.ComputationSingle
import app.rx.callable.MutableRelayObservable
import app.rx.callable.ReadOnlyRelayObservable
import app.rx.callable.asComputationSingle
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

class Store<S : Any>(reducer: CarouselStateHolder<S>) {

    private val state = MutableRelayObservable(
        reducer.initVal
    )

    private val executor = Executors.newSingleThreadExecutor()
    private val scheduler = Schedulers.from(executor)

    val stream: ReadOnlyRelayObservable<S> get() = state.asReadOnly()

    fun update(func: (S) -> S): ComputationSingle<S> {
        val computation = Single.fromCallable {
            func(stream.value()).also { state.accept(it) }
        }
            .subscribeOn(scheduler)
        return computation.asComputationSingle()
    }

    fun shutdown() {
        scheduler.shutdown()
        executor.shutdown()
    }

}
