/*
 * Keeps a repository's latest domain model and connection state in two replaying shared flows, fed
 * by its repo dependencies and by callAndUpdate. The chosen constructor sets the start: Idle
 * leaves both flows empty, while Accept seeds the model with a LIVE state. Readers take snapshots
 * through lastValue and currStatus, or follow changes through values and statuses.
 */
package composite.repo

import app.logging.ApiLoggerImpl
import app.status.ConnectionState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import repo.dependency.Outcome
import repo.dependency.RepoDependency

open class CompositeRepo<DomainModel> private constructor(
  private val repoDependencies: List<RepoDependency<DomainModel>>,
  outcome: Outcome<DomainModel>,
  context: CoroutineContext,
) : ValueStream<DomainModel>, CoroutineScope {
  /**
   * The dependency collectors launched in init live in this scope and keep running until its job
   * is cancelled.
   */
  private val scope: CoroutineScope = CoroutineScope(context)
  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext

  constructor(repoDependencies: List<RepoDependency<DomainModel>>, scope: CoroutineContext) : this(
    repoDependencies,
    Outcome.Idle(),
    scope
  )

  constructor(repoDependencies: List<RepoDependency<DomainModel>>, model: DomainModel, scope: CoroutineContext) : this(
    repoDependencies,
    Outcome.Accept(model),
    scope
  )

  // The latest value wins: tryEmit drops the oldest one for a collector that has not taken it yet, never the new one.
  private val valuesFlow = MutableSharedFlow<DomainModel>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  private val statusFlow = MutableSharedFlow<ConnectionState>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  override val currStatus: ConnectionState?
    get() = statusFlow.replayCache.lastOrNull()
  override val lastValue: DomainModel?
    get() = valuesFlow.replayCache.lastOrNull()
  override val statuses: Flow<ConnectionState> get() = statusFlow.filterNotNull()
  override val values: Flow<DomainModel> get() = valuesFlow

  /**
   * Kotlin runs property initialisers and init blocks in textual order, so the flows above already
   * exist when this emits into them.
   */
  init {
    if (outcome is Outcome.Accept) {
      valuesFlow.tryEmit(outcome.model)
      statusFlow.tryEmit(ConnectionState.LIVE)
    }

    // Each dependency gets two collectors, so N dependencies run 2N coroutines; whichever source
    // emits last sets the current value.
    for (dependency in this.repoDependencies) {
      launch {
        // An Idle outcome carries no value, so only accepted models update this repo.
        dependency.values.collect { if (it is Outcome.Accept) update(it.model) }
      }
      launch {
        dependency.statuses.collect { updateStatus(it) }
      }
    }
  }

  open fun update(newValue: DomainModel) {
    valuesFlow.tryEmit(newValue)
  }

  open fun updateStatus(status: ConnectionState) {
    statusFlow.tryEmit(status)
  }

  suspend fun callAndUpdate(call: suspend () -> DomainModel) = this.callAndUpdate(call) { it }

  /**
   * Emits LOADING, then the mapped value and LIVE, and returns the unmapped result: a call
   * returning a list with mapper { it.first() } stores the first item but returns the list. A
   * failure in call or mapper emits ERROR, is logged and is rethrown.
   */
  suspend fun <OtherModel> callAndUpdate(call: suspend () -> OtherModel, mapper: (OtherModel) -> DomainModel): OtherModel {
    try {
      statusFlow.tryEmit(ConnectionState.LOADING)
      val result = call()
      val newValue = mapper(result)
      valuesFlow.tryEmit(newValue)
      statusFlow.tryEmit(ConnectionState.LIVE)
      return result
    } catch (e: Exception) {
      statusFlow.tryEmit(ConnectionState.ERROR)
      ApiLoggerImpl.logger.error(e, message = { e.message.orEmpty() }, tag = "CompositeRepo")
      throw e
    }
  }

  companion object
}
