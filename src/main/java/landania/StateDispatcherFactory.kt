package landania

import app.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Creates the dispatcher sets used by interactors and view models that maintain a state
 */
internal object StateDispatcherFactory {

  /**
   * single-threaded dispatcher used by default as the state dispatcher
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  private val defaultDispatcher: CoroutineDispatcher =
    DispatcherProvider.singleThreadDispatcher("default-state-dispatcher")

  /**
   * creates the dispatchers for an interactor
   *
   * @param interactorDispatcher this will dispatch the interactor
   * @param stateDispatcher this will be the dispatcher used for the interactor's state
   */
  fun createStateInteractorDispatchers(
    interactorDispatcher: CoroutineDispatcher = DispatcherProvider.defaultDispatcher,
    stateDispatcher: CoroutineDispatcher = defaultDispatcher
  ): InteractorDispatchers {
    // Unless a caller passes its own, every interactor's state shares the one single-threaded
    // dispatcher, so state work from different interactors runs one task at a time.
    return InteractorDispatchers(
      interactorDispatcher,
      stateDispatcher
    )
  }

  /**
   * creates the dispatchers for an interactor used in a view model
   *
   * @param interactorDispatcher this will dispatch the interactor
   * @param stateDispatcher this will be the dispatcher used for the interactor's state
   * @param uiDispatcher this will be the dispatcher for the UI side
   */
  fun createStateVMInteractorDispatcher(
    interactorDispatcher: CoroutineDispatcher = DispatcherProvider.defaultDispatcher,
    stateDispatcher: CoroutineDispatcher = defaultDispatcher,
    uiDispatcher: CoroutineDispatcher = DispatcherProvider.mainDispatcher
  ): ViewModelDispatchers {
    // The view model set takes the same shared state thread by default, with the interactor on
    // DispatcherProvider.defaultDispatcher and the UI side on DispatcherProvider.mainDispatcher.
    return ViewModelDispatchers(
      interactorDispatcher,
      stateDispatcher,
      uiDispatcher
    )
  }
}
