package lifecycle

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.LifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * The live scope that ObservableScoper hands out: streams subscribed through it are disposed
 * when the scope provider's lifecycle ends.
 */
class ScopeValue(private val scopeProvider: LifecycleScopeProvider<*>) {

  /**
   * Merges the streams into one subscription that feeds every value to the consumer.
   */
  fun <T> subscribe(streams: List<Observable<T>>, consumer: Consumer<in T>): Disposable =
      Observable.merge(streams)
          .`as`(AutoDispose.autoDisposable<T>(scopeProvider))
          .subscribe(consumer)
}
