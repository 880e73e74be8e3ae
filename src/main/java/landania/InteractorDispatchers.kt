package landania

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dispatchers for an interactor that holds state:
 * [interactorDispatcher] runs the interactor, [stateDispatcher] handles its state
 */
open class InteractorDispatchers(
  val interactorDispatcher: CoroutineDispatcher,
  val stateDispatcher: CoroutineDispatcher
)
