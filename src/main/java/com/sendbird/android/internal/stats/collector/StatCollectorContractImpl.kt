/*
 * Drives flushing for one stat config type over a StatRepository. Appending and clearing delegate
 * to the repository, while tryToSendStats schedules one flush job on a single-thread scheduled
 * executor after a given or random delay. That job takes batches of up to maxStatCountPerRequest,
 * hands them to onStatFlushed and reports each outcome to the repository through onStatsSent,
 * which is what advances the next take. isFlushing blocks scheduling another job while one is
 * pending or running. It is reset when the job ends or when collection becomes DISABLED.
 */
package com.sendbird.android.internal.stats.collector

import androidx.annotation.AnyThread
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatConfigType
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.utils.CancelableScheduledExecutorService
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.isEnabled
import com.sendbird.android.internal.utils.scheduleIfEnabled
import com.sendbird.android.shadow.com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal class StatCollectorContractImpl(
    private val statConfigType: StatConfigType,
    override val repository: StatRepository,
    // Flush stats
    private val onStatFlushed: (stats: List<BaseStat>) -> Response<JsonObject>,
    private val repeat: Boolean = false,
) : StatCollectorContract {
    /**
     * A single thread means flush jobs run one after another, never in parallel.
     */
    private val dispatcher = CancelableScheduledExecutorService.newSingleThreadScheduledExecutor("sc-sw")
    /**
     * Set in tryToSendStats before scheduling; cleared in the job's finally block or on DISABLED.
     */
    private val isFlushing = AtomicBoolean(false)

    /**
     * Called right before stats are flushed.
     */
    open val onBeforeStatsFlushed: ((List<BaseStat>) -> Unit)?
        get() = null

    /**
     * Called after stats are flushed, with the exception that occurred during the flush, or null if it succeeded.
     */
    open val onAfterStatFlushed: ((SendbirdException?) -> Unit)?
        get() = null

    override fun appendStats(
        state: StatCollectorManager.State,
        stat: BaseStat
    ): Boolean {
        // Appends are refused while the dispatcher reports it is not enabled.
        if (!dispatcher.isEnabled()) {
            return false
        }
        return repository.saveStats(state, stat)
    }

    fun clearAll() {
        repository.clearStats()
    }

    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        repository.clearDisallowedStats(allowedStatTypes)
    }

    override fun destroy() {
        Logger.dev("destroy($statConfigType)")
        // Scheduling is stopped and running work interrupted before the repository is wiped.
        dispatcher.shutdownNow()
        clearAll()
    }

    override fun onStatStatusChanged(
        state: StatCollectorManager.State,
        statConfig: StatConfig
    ) {
        Logger.dev(">> StatCollectorContractImpl::onStatStatusChanged($statConfigType) stats: $state")
        when (state) {
            StatCollectorManager.State.DISABLED -> {
                // Drops queued or running flushes and resets the flag, so a later enable can
                // schedule again; the repository is informed afterwards in every state.
                dispatcher.cancelAll(true)
                isFlushing.set(false)
            }
            else -> {}
        }
        repository.onStatStatusChanged(state, statConfig)
    }

    @AnyThread
    @Synchronized
    override fun tryToSendStats(
        statConfig: StatConfig,
        allowedStatTypes: Set<StatType>,
        force: Boolean,
        delayMs: Long?
    ) {
        Logger.dev(">> StatCollectorContractImpl::trySendStats($statConfigType).")
        val isSendable = repository.isSendable(statConfig, force)

        Logger.dev(">> StatCollectorContractImpl::trySendStats($statConfigType), isFlushing: ${isFlushing.get()}, isSendable: $isSendable")

        // getAndSet claims the flush atomically; if a flush is already claimed, this call does
        // nothing.
        if (!isSendable || isFlushing.getAndSet(true)) return

        // Example: with requestDelayRangeSec 3, the delay is one of 0, 1000, 2000 or 3000 ms; an
        // explicit delayMs bypasses this.
        val randomDelayMs = delayMs ?: ((0L..statConfig.requestDelayRangeSec).random() * 1000)

        Logger.dev("sendStats() sendWorker: ${dispatcher.isEnabled()}, randomDelayMs: $randomDelayMs")

        dispatcher.scheduleIfEnabled({
            try {
                // Disallowed types are dropped on the worker thread before the first batch is
                // taken.
                this.repository.clearDisallowedStats(allowedStatTypes)
                val lowerThreshold = statConfig.lowerThreshold

                while (true) {
                    val stats = this.repository.take(statConfig.maxStatCountPerRequest)
                    Logger.dev("sendStats($statConfigType) in worker. stats: ${stats.size}")

                    // Example: with lowerThreshold 5 and 3 stats left, the loop stops and those 3
                    // stay cached for a later call.
                    if (stats.isEmpty() || stats.size < lowerThreshold) {
                        Logger.dev("sendStats($statConfigType) in worker. no more sendable stats.")
                        break
                    }

                    onBeforeStatsFlushed?.let {
                        it(stats)
                    }

                    val statSendResponse = onStatFlushed.invoke(stats)
                    val isSuccess = statSendResponse is Response.Success

                    // The failure is null on success, which lets the repository remove the batch;
                    // otherwise the batch stays for a retry.
                    this.repository.onStatsSent(stats, statSendResponse.failure)

                    onAfterStatFlushed?.invoke(statSendResponse.failure)

                    // Only a success with repeat set continues to the next batch; otherwise one
                    // batch per scheduled job.
                    if (!isSuccess || !repeat) {
                        break
                    }
                }
            } catch (e: Throwable) {
                // Errors are only logged, and finally always releases the flag so later calls can
                // schedule again.
                Logger.dev(e)
            } finally {
                isFlushing.set(false)
            }
        }, randomDelayMs, TimeUnit.MILLISECONDS)
    }
}
