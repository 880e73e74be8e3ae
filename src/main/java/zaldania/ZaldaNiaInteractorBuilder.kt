/*
 * Assembles the shared ZaldaNia interactor through ZaldaNiaFactory, taking its coroutine exception
 * handler and app-language repository from the parent dependency. ZaldaNiaBuilder calls it once
 * per build and passes its inflated view as the presenter.
 */
package zaldania

import androidx.compose.runtime.internal.StabilityInferred
import app.zaldania.ZaldaNiaFactory
import app.zaldania.ZaldaNiaParams
import app.zaldania.PrimaryActionListener
import app.bottomsheet2.ZaldaNiaPresenter as BottomSheetPresenter
import `in`.porter.customerapp.shared.loggedin.zaldania.ZaldaNiaInteractor

@StabilityInferred(parameters = 1)
internal object ZaldaNiaInteractorBuilder {
  fun build(
    dependency: ZaldaNiaBuilder.ZaldaNiaDependency,
    params: ZaldaNiaParams,
    presenter: BottomSheetPresenter,
    listener: PrimaryActionListener,
  ): ZaldaNiaInteractor {
    // A new factory is made on each call, and none is kept between builds.
    return ZaldaNiaFactory().build(
      exceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      presenter = presenter,
      params = params,
      listener = listener,
      appLanguageRepo = dependency.appLanguageRepo(),
    )
  }
}
