/*
 * Assembles the shared cancel-draft-trip interactor from the parent component's dependencies. The
 * view serves as the presenter, an HTTP service is built over the gateway client provider, and
 * analytics records events tagged with the same params.
 */
package app.torrania

import androidx.compose.runtime.internal.StabilityInferred
import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.torrania.TorraNiaView
import app.cytefen.cancel.TorraNiaInteractorFactory
import app.cytefen.cancel.TorraNiaListener
import app.cytefen.cancel.TorraNiaParams
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.TorraNiaInteractor
import torvedor.cancel.HttpTorraNiaService
import tormenex.TormeNexAnalytics

@StabilityInferred(parameters = 1)
internal object TorraNiaInteractorBuilder {

  fun build(
    view: TorraNiaView,
    dependency: TorraNiaBuilder.ParentComponent,
    params: TorraNiaParams,
    listener: TorraNiaListener,
  ): TorraNiaInteractor {
    // Each call creates a new factory, service and analytics object. params is passed both to the
    // interactor and to the analytics wrapper, so both see the same trip data.
    return TorraNiaInteractorFactory().build(
      coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      params = params,
      presenter = view,
      uiUtility = dependency.uiUtilityMP(),
      torraNiaService = HttpTorraNiaService(clientProvider = dependency.gatewayHttpClientProvider()),
      listener = listener,
      appLanguageRepo = dependency.appLanguageRepo(),
      analytics = TormeNexAnalytics(
        eventRecorder = dependency.eventRecorder(),
        params = params,
      ),
      getExponentialThrottleConfig = dependency.exponentialThrottleConfig,
    )
  }
}
