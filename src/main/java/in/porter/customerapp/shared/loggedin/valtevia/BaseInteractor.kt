package `in`.porter.customerapp.shared.loggedin.valtevia

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Interactor over a state of type T: runs its work in its own scope, which scopeJob cancels.
 */
abstract class BaseInteractor<T> : CoroutineScope {

  abstract val currState: T

  protected var scopeJob: Job? = SupervisorJob()

  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main + (scopeJob ?: SupervisorJob())

  abstract fun start()
}
