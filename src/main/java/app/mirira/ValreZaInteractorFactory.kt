/*
 * Builds the shared ValreZaInteractor. The coroutine exception handler, UI utility and app
 * language repo come from the dependency. The caller's params, listener and view are passed
 * through unchanged. The shared builder is imported under another name so that this object can
 * keep the name ValreZaInteractorFactory.
 */
package app.mirira

import androidx.compose.runtime.internal.StabilityInferred
import app.valreza.AddMoneyListener
import app.valreza.ValreZaInteractorFactory as ValreZaInteractorBuilder
import app.valreza.ValreZaParams
import com.zenrevan.android.customerapp.loggedin.velletra.valreza.ValreZaView
import `in`.porter.customerapp.shared.loggedin.velletra.valreza.ValreZaInteractor

@StabilityInferred(parameters = 1)
internal object ValreZaInteractorFactory {
  /**
   * Each call creates a new builder instance, so no state carries over between builds.
   */
  fun build(
    dependency: ValreZaBuilder.ValreZaDependency,
    params: ValreZaParams,
    listener: AddMoneyListener,
    view: ValreZaView
  ): ValreZaInteractor {
    // The inflated view itself is passed as the presenter.
    return ValreZaInteractorBuilder().build(
      coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      listener = listener,
      uiUtility = dependency.uiUtilityMP(),
      params = params,
      presenter = view,
      appLanguageRepo = dependency.appLanguageRepo())
  }
}
