package landania

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Interactor dispatchers for use inside a view model,
 * plus a dispatcher for the UI side
 */
class ViewModelDispatchers(
  interactorDispatcher: CoroutineDispatcher,
  stateDispatcher: CoroutineDispatcher,
  val uiDispatcher: CoroutineDispatcher
) : InteractorDispatchers(interactorDispatcher, stateDispatcher)
