package converters

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.LifecycleScopeProvider

/**
 * Binds a stream to an interactor's lifecycle: the subscription is disposed when the interactor
 * resigns.
 */
class InteractorConverter<T>(interactor: LifecycleScopeProvider<*>) :
    AutoDisposeConverter<T> by AutoDispose.autoDisposable<T>(interactor)
