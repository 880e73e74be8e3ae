/*
 * Adapts the retry builder's dependency to the shared interactor factory by taking the exception
 * handler, language repository and throttle config from it. These are passed along with the view,
 * params and listener.
 */
package retry2

import androidx.compose.runtime.internal.StabilityInferred
import app.retry.RetryInteractorFactory as RetryInteractorBuilder
import app.retry.RetryListener
import app.retry.RetryParams
import com.zenrevan.android.customerapp.loggedin.retry.RetryView
import `in`.porter.customerapp.shared.loggedin.retry.RetryInteractor

@StabilityInferred(parameters = 1)
internal object RetryInteractorFactory {

    fun build(
        view: RetryView,
        dependency: RetryBuilder.RetryDependency,
        params: RetryParams,
        listener: RetryListener
    ): RetryInteractor {
        // The import alias keeps the factory apart from this object, which has the same name.
        return RetryInteractorBuilder
            .build(
                dependency.interactorCoroutineExceptionHandler(),
                view,
                params,
                listener,
                dependency.appLanguageRepo(),
                dependency.exponentialThrottleConfig,
            )
    }
}
