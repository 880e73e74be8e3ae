/*
 * Turns a Store's state stream into a stream of view models and maps the state again whenever the
 * state or the app language changes. init must run before stream is read, because stream uses a
 * lateinit relay. init fills that relay at once with the mapped current state, then subscribes it
 * to the combined stream until the lifecycle scope ends. Mapping runs on a private single-thread
 * executor, which shutdown stops.
 */
package app.state2

import app.localization2.LocaleStringProvider
import app.rx.callable.MutableRelayObservable
import app.rx.callable.ReadOnlyRelayObservable
import app.rx.callable.asComputationObservable
import app.language4.LocaleSettings
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asObservable
import com.uber.autodispose.AutoDispose.autoDisposable as ScopeConverter
import com.uber.autodispose.LifecycleScopeProvider
import com.uber.rib.core.lifecycle.InteractorEvent as LifecycleEvent
import java.util.concurrent.Executors

class ScreenPresenter<S : Any, VM : Any>(
    private val vmMapper: StateMapper<S, VM>,
    private val appLanguageRepo: LocaleSettings
) {

    /**
     * A single thread runs map calls one at a time, in the order the values arrive.
     */
    private val executor = Executors.newSingleThreadExecutor()

    private val scheduler = Schedulers.from(executor)

    private lateinit var mutableStream: MutableRelayObservable<VM>

    val stream: ReadOnlyRelayObservable<VM> get() = mutableStream.asReadOnly()

    fun init(stateStream: Store<S>, lifecycleScopeProvider: LifecycleScopeProvider<LifecycleEvent>) {
        // The provider is set from the current language before the first map call needs it.
        vmMapper.stringProvider = LocaleStringProvider(appLanguageRepo.value)
        mutableStream = MutableRelayObservable(vmMapper.map(stateStream.stream.value()))
        // Re-emits the current state whenever the app language changes
        Observable
            .combineLatest(
                stateStream.stream,
                appLanguageRepo.values.asObservable()
            ) { s, _ -> s }
            .map { vmMapper.map(it) }
            .subscribeOn(scheduler)
            .asComputationObservable()
            .`as`(ScopeConverter(lifecycleScopeProvider))
            .subscribe(mutableStream)
    }

    fun shutdown() {
        scheduler.shutdown()
        executor.shutdown()
    }

}
