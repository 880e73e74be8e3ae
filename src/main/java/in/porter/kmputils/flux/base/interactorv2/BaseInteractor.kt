/*
 * Base for interactors that act as coroutine scopes: every job runs on the given dispatcher under
 * one supervisor job, so one failing child does not cancel the others. didBecomeActive starts a
 * component session and publishes BecomeActive. willResignActive publishes ResignActive and then
 * cancels the whole scope. The launchSafe and collectSafe helpers log failures and route them to
 * the background or foreground handler.
 */
package `in`.porter.kmputils.flux.base.interactorv2

import app.ui.res.newMutableReplaySharedFlow
import app.ui.res.recordException
import core.FlowType
import core.ProductComponentContext
import app.flow.ParentFlowHolder
import app.flux.InteractorCoroutineExceptionHandler
import app.logger2.logger
import app.retry3.isNotCancellation
import commons.tracing.session.PorterSessionManager as SessionManager
import app.tracing3.HasParent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

abstract class BaseInteractor(
    protected val interactorDispatcher: CoroutineDispatcher,
    protected val exceptionHandler: InteractorCoroutineExceptionHandler,
    parentFlow: ParentFlowHolder? = null,
) : CoroutineScope, HasParent {
    init {
        this::class.simpleName
        if (parentFlow == null || parentFlow.parentFlowName == null)
            FlowType.UNDEFINED_FLOW
    }

    override var parent: HasParent? = null

    /**
     * Replaying flow, so a late collector still gets events already emitted, up to the replay size
     * newMutableReplaySharedFlow sets.
     */
    private val mutableLifecycleEvents = newMutableReplaySharedFlow<LifecycleEvent>()
    private val lifecycleEvents = mutableLifecycleEvents.asSharedFlow()

    private val supervisorJob = SupervisorJob()

    /**
     * A new context is built on each read, but it always holds the same supervisorJob, so
     * cancelling that job stops every coroutine launched from this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = interactorDispatcher + supervisorJob + exceptionHandler.backgroundExceptionHandler +
                ProductComponentContext(this::class.simpleName!!, hashCode(), this)

    open fun didBecomeActive() {
        SessionManager.startComponentSession(this)
        mutableLifecycleEvents.tryEmit(LifecycleEvent.BecomeActive)
    }

    /**
     * Emitting first puts the event in the flow before the scope's coroutines stop; after the
     * cancel, later launches here start already cancelled, since a SupervisorJob cannot be
     * reactivated.
     */
    open fun willResignActive() {
        mutableLifecycleEvents.tryEmit(LifecycleEvent.ResignActive)
        supervisorJob.cancel()
    }

    /**
     * A failure in block for one value goes to handleFlowException and collection moves on to the
     * next value; errors thrown by the upstream flow itself are not caught here.
     */
    suspend fun <T> Flow<T>.collectSafeBackground(block: suspend (value: T) -> Unit) {
        val handler = exceptionHandler.backgroundExceptionHandler
        onEach {
            try {
                block(it)
            } catch (e: Throwable) {
                handleFlowException(handler, e)
            }
        }.collect()
    }

    suspend fun <T> Flow<T>.collectSafeForeground(block: suspend (value: T) -> Unit) {
        val handler = exceptionHandler.foregroundExceptionHandler
        onEach {
            try {
                block(it)
            } catch (e: Throwable) {
                handleFlowException(handler, e)
            }
        }.collect()
    }

    /**
     * Without a distinct JVM name this overload would clash with the extension above, which
     * compiles to the same parameter list.
     */
    @JvmName("collectSafeBackgroundOf")
    suspend fun <T> collectSafeBackground(flow: Flow<T>, block: suspend (value: T) -> Unit) =
        flow.collectSafeBackground(block)

    @JvmName("collectSafeForegroundOf")
    suspend fun <T> collectSafeForeground(flow: Flow<T>, block: suspend (value: T) -> Unit) =
        flow.collectSafeForeground(block)

    // Logs and records non-cancellation failures, then always hands the error to the given handler.
    fun handleFlowException(handler: CoroutineExceptionHandler, e: Throwable): Boolean {
        if (e.isNotCancellation()) {
            logger().error(e, message = { e.message.orEmpty() }, tag = "BaseInteractor")
            recordException(e)
        }
        handler.handleException(coroutineContext, e)
        return true
    }

    /**
     * The handler passed to launch overrides the one in coroutineContext; the exception is
     * rethrown after logging so that handler receives it, and Errors, not being Exceptions, skip
     * the logging.
     */
    fun launchSafeBackground(job: suspend () -> Unit): Job {
        return launch(context = exceptionHandler.backgroundExceptionHandler) {
            try {
                job()
            } catch (e: Exception) {
                if (e.isNotCancellation())
                    this@BaseInteractor.logger().error(
                        e,
                        message = { e.message.orEmpty() },
                        tag = "BaseInteractor"
                    )
                throw e
            }
        }
    }

    /**
     * The foreground handler replaces the background one from coroutineContext here, because both
     * use the same context key.
     */
    fun launchSafeForeground(job: suspend () -> Unit): Job {
        return launch(context = exceptionHandler.foregroundExceptionHandler) {
            try {
                job()
            } catch (e: Exception) {
                if (e.isNotCancellation())
                    this@BaseInteractor.logger().error(
                        e,
                        message = { e.message.orEmpty() },
                        tag = "BaseInteractor"
                    )
                throw e
            }
        }
    }

    fun getLifecycleEventStream(): Flow<LifecycleEvent> {
        return lifecycleEvents
    }
}
