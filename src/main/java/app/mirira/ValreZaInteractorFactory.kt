package app.mirira

import androidx.compose.runtime.internal.StabilityInferred
import app.valreza.AddMoneyListener
import app.valreza.ValreZaInteractorBuilder
import app.valreza.ValreZaParams
import com.zenrevan.android.customerapp.loggedin.velletra.valreza.ValreZaView
import `in`.porter.customerapp.shared.loggedin.velletra.valreza.ValreZaInteractor

/**
 * Keeps the shared interactor's wiring out of the builder. Every input except params, listener and
 * view comes from the parent dependency.
 */
@StabilityInferred(parameters = 1)
internal object ValreZaInteractorFactory {
  fun build(
    dependency: ValreZaBuilder.ValreZaDependency,
    params: ValreZaParams,
    listener: AddMoneyListener,
    view: ValreZaView
  ): ValreZaInteractor {
    // The inflated view itself is passed as viewState.
    return ValreZaInteractorBuilder().build(
      interactorCoroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      listener = listener,
      uiUtilityMP = dependency.uiUtilityMP(),
      params = params,
      viewState = view,
      appLanguageRepo = dependency.appLanguageRepo())
  }
}
