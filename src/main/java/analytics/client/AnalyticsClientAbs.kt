/*
 * Base for analytics clients that number each event and track login state from a user-properties
 * stream. Three coroutines started at construction watch that stream: one turns user-id changes
 * into a (current id, was logged in) pair, one clears per-event counters on a new session id, and
 * one calls the subclass's onLogin or onLogout from that pair. Each recorded event is filtered,
 * given its session occurrence number and a running total, mapped, and passed to
 * recordEventActual.
 */
package analytics.client

import analytics.event.AnalyticsEvent
import analytics14.FilterStrategy
import analytics7.AnalyticsDataMapper
import analytics7.MappedAnalyticsData
import app.logger2.LoggerOwner
import core.ProductComponentContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import userprops.UserPropertiesProvider

abstract class AnalyticsClientAbs(
    private val propertiesProvider: UserPropertiesProvider,
    private val filterStrategy: FilterStrategy,
    private val analyticsDataMapper: AnalyticsDataMapper,
    context: CoroutineContext,
) : AnalyticsClient, CoroutineScope {

    companion object : LoggerOwner

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Declared before the init block so that launch, which reads coroutineContext through this
     * scope, finds it already set.
     */
    private val scope = CoroutineScope(context + Dispatchers.Default + ProductComponentContext("AnalyticsClient"))

    /**
     * Running total of all events, never reset on a new session, and only incremented inside the
     * map's lock.
     */
    @Volatile
    private var eventCount: Int = 0

    private val eventOccurrenceMap = mutableMapOf<String, Int>()

    // Current user id and whether a user was logged in before it
    private val userStateFlow: MutableStateFlow<Pair<String?, Boolean>> = MutableStateFlow(Pair<String?, Boolean>(first = null, second = false))

    init {
        launch { collectUserId() }

        launch { collectSessionChange() }

        launch { collectUserState() }
    }

    private suspend fun collectUserId() {
        propertiesProvider
            .userPropertiesStream
            .map { it["user_id"] as? String }
            .distinctUntilChanged()
            .collect { userId ->
                userStateFlow.value = Pair(userId, userStateFlow.value.first != null)
            }
    }

    // A new session restarts the per-event occurrence counting
    private suspend fun collectSessionChange() {
        propertiesProvider
            .userPropertiesStream
            .map { it["sessionId"] }
            .distinctUntilChanged()
            .collect { synchronized(eventOccurrenceMap) { eventOccurrenceMap.clear() } }
    }

    private suspend fun collectUserState() {
        userStateFlow
            .collect { (userId, wasLoggedIn) ->
                handleUserIdUpdate(userId, wasLoggedIn)
            }
    }

    /**
     * A null id counts as logout only when someone was logged in, so the initial (null, false)
     * state triggers nothing; switching from "a" to "b" calls onLogin("b") without onLogout.
     */
    private fun handleUserIdUpdate(userId: String?, wasLoggedIn: Boolean) {
        if (userId != null) {
            logger.debug(message = { "User logged in" }, tag = "AnalyticsClientAbs")
            onLogin(userId)
        } else if (wasLoggedIn) {
            logger.debug(message = { "User logged out" }, tag = "AnalyticsClientAbs")
            onLogout()
        }
    }

    abstract fun onLogin(userId: String)

    abstract fun onLogout()

    override fun recordEvent(event: AnalyticsEvent) {
        launch(Dispatchers.Default) {
            sendEventToClient(event)
        }
    }

    private suspend fun sendEventToClient(event: AnalyticsEvent) {
        val filteredEvent = filterStrategy.filterEvent(event)
        // Filtered-out events return before the lock, so they advance neither counter.
        if (filteredEvent == null) {
            logger.debug(message = { "event filtered [event=$event, client=$this]" }, tag = "AnalyticsClientAbs")
            return
        }

        // Occurrence number of this event, starting at 1
        val eventName = filteredEvent.eventIdentifiers.eventName
        // Both numbers are taken under one lock so concurrent events get distinct values; for
        // example, the third "open" event of a session reads 3 and stores 4.
        val (occurrence, count) = synchronized(eventOccurrenceMap) {
            val current = eventOccurrenceMap.getOrPut(eventName) { 1 }
            eventOccurrenceMap[eventName] = current + 1
            current to ++eventCount
        }

        val mappedEvent = analyticsDataMapper.provideMappedData(
            filteredEvent,
            occurrence,
            count
        )

        recordEventActual(mappedEvent)
    }

    abstract suspend fun recordEventActual(event: MappedAnalyticsData)

}
