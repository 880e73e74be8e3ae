/*
 * Builds a ZaldaNiaInteractor and creates its store and mapper internally. Dispatchers cannot be
 * injected. Each build call creates a new set, passes it to the interactor and builds the
 * ZaldaNiaStore on its stateDispatcher, so the store and the interactor share that one set.
 */
package app.zaldania

import app.bottomsheet2.ZaldaNiaMapper
import app.bottomsheet2.ZaldaNiaPresenter
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import `in`.porter.customerapp.shared.loggedin.zaldania.ZaldaNiaInteractor
import landania.StateDispatcherFactory

public class ZaldaNiaFactory {

  public fun build(
    exceptionHandler: InteractorCoroutineExceptionHandler,
    presenter: ZaldaNiaPresenter,
    params: ZaldaNiaParams,
    listener: PrimaryActionListener,
    appLanguageRepo: LocaleSettings
  ): ZaldaNiaInteractor {
    val dispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
    return ZaldaNiaInteractor(
      dispatchers = dispatchers,
      exceptionHandler = exceptionHandler,
      params = params,
      reducer = ZaldaNiaStore(dispatchers.stateDispatcher),
      vmMapper = ZaldaNiaMapper(),
      appLanguageRepo = appLanguageRepo,
      presenter = presenter,
      listener = listener
    )
  }
}
