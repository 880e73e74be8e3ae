/*
 * Gathers attribute maps from child screens and reports them as one screen-loaded event.
 * updateChildState merges maps into attributesState. onParentOpened schedules a record after a
 * remote-config threshold, while a Stopped lifecycle state or onDetach records at once.
 * recordIfChanged is the only caller of recordScreenLoaded. It sends the first snapshot without
 * conditions and later snapshots only when they differ and remote config enables delta events.
 */
package app.analytics9

import app.appupdate.RemoteConfigRepository
import app.state.values.AppLifecycleState
import app.state.values.StateReader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ScreenStateEventTracker(
    private val screenStateAnalytics: ScreenAnalytics,
    coroutineContext: CoroutineContext,
    private val remoteConfigRepo: RemoteConfigRepository,
    private val appLifeCycleEventStream: StateReader
) : ChildStateListener, CoroutineScope {

    /**
     * Later keys overwrite earlier ones, and no entry is ever removed.
     */
    private val attributesState = MutableStateFlow<Map<String, Any>>(emptyMap())

    private val scope: CoroutineScope = CoroutineScope(coroutineContext)
    /**
     * Stops repeated onParentOpened calls from restarting a pending timer. It is reset after each
     * record.
     */
    private var parentOpened: Boolean = false

    private var trackingJob: Job? = null
    /**
     * While this is null, the next recordIfChanged sends unconditionally.
     */
    private var lastRecordedAttributes: Map<String, Any>? = null

    init {
        // Record the screen state whenever the app goes to the background.
        launch {
            appLifeCycleEventStream.values
                .filter { it == AppLifecycleState.Stopped }
                .collect {
                    recordIfChanged()
                }
        }
    }

    override fun updateChildState(childAttributes: Map<String, *>) {
        // update applies the merge atomically, so concurrent child updates keep all keys. For
        // example, {a=1} merged with {a=2, b=3} gives {a=2, b=3}.
        attributesState.update {
            @Suppress("UNCHECKED_CAST")
            it + childAttributes as Map<String, Any>
        }
    }

    private fun recordIfChanged() {
        val attributes = attributesState.value
        // A first call sends. A later call with an equal map is skipped. A changed map is sent
        // only when shouldSendEventForDelta is true.
        if (
            lastRecordedAttributes == null ||
            (
                lastRecordedAttributes != attributes
                    &&
                remoteConfigRepo.remoteConfig.loadedEventRemoteConfig.shouldSendEventForDelta
            )
        ) {
            screenStateAnalytics.recordScreenLoaded(attributes)
            lastRecordedAttributes = attributes
            parentOpened = false
            trackingJob = null
        }
    }

    fun onParentOpened () {

        if (parentOpened) return
        parentOpened = true
        trackingJob?.cancel()
        trackingJob = launch {
            delay(remoteConfigRepo.remoteConfig.loadedEventRemoteConfig.timeElapsedThresholdForLoadedEvent)
            recordIfChanged()
            parentOpened = false
        }
    }

    fun onDetach() {
        // Cancelling first keeps the pending timer from running its own record after this
        // immediate one.
        trackingJob?.cancel()
        recordIfChanged()
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

}
