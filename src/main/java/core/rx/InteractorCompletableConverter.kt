package core.rx

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.CompletableSubscribeProxy
import com.uber.autodispose.LifecycleScopeProvider
import io.reactivex.CompletableConverter

/**
 * Binds a Completable to an interactor's lifecycle: it is disposed when the interactor resigns.
 */
class InteractorCompletableConverter(interactor: LifecycleScopeProvider<*>) :
    CompletableConverter<CompletableSubscribeProxy> by AutoDispose.autoDisposable<Any>(interactor)
