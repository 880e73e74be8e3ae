/*
 * Gathers SDK stats into three collectors, one per StatConfigType, and decides when they may
 * upload. Command events set the state: authenticating sets PENDING, login results set ENABLED,
 * COLLECT_ONLY or DISABLED from the app info and merge server configs, and logout sets DISABLED.
 * Appends, state broadcasts, allowed-type updates and send attempts run as tasks on one
 * single-thread worker, so they run in submission order. Collectors call onStatFlushed to upload a
 * batch. That callback counts failed uploads in retryCount and switches to COLLECT_ONLY once the
 * count exceeds the limit or on a failure with code 403200.
 */
package com.sendbird.android.internal.stats

import android.content.Context
import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.sendbird.android.AppInfo
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.auth.LoginInfo
import com.sendbird.android.internal.eventdispatcher.EventListener
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.api.stat.UploadStatsRequest
import com.sendbird.android.internal.network.commands.internal.AuthenticatedByApiCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatingCommand
import com.sendbird.android.internal.network.commands.internal.LogoutCommand
import com.sendbird.android.internal.network.commands.ws.LogiEventCommand
import com.sendbird.android.internal.stats.collector.DailyStatRepository
import com.sendbird.android.internal.stats.collector.DefaultStatRepository
import com.sendbird.android.internal.stats.collector.RealtimeStatRepository
import com.sendbird.android.internal.stats.collector.StatCollectorContract
import com.sendbird.android.internal.stats.collector.StatCollectorContractImpl
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.SDK_STATS_ATTRIBUTE_TABLE
import com.sendbird.android.internal.utils.TaskQueue
import com.sendbird.android.internal.utils.isSDKStatsAllowed
import com.sendbird.android.internal.utils.submitIfEnabled
import com.sendbird.android.shadow.com.google.gson.JsonObject
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * allowedStatTypes starts as every type in SDK_STATS_ATTRIBUTE_TABLE and is narrowed after login;
 * it is rewritten only inside worker tasks.
 */
internal class StatCollectorManager(
    context: Context,
    private val allowedStatTypes: MutableSet<StatType> = SDK_STATS_ATTRIBUTE_TABLE.values.flatten()
        .toMutableSet()
) : EventListener {
    /**
     * A single thread makes every submitted task see collectors and state changes one at a time,
     * in submission order.
     */
    private val worker = NamedExecutors.newSingleThreadExecutor("st-bw")
    private val statPrefs by lazy { StatPrefs(context) }
    /**
     * Counts failed uploads since the last success; reset by new login info and by any successful
     * upload.
     */
    private val retryCount = AtomicInteger(0)
    /**
     * Stays PENDING until a login result sets it; written under this object's monitor by setState,
     * but read without it from the worker.
     */
    private var state = State.PENDING

    /**
     * Each collector gets onStatFlushed as its upload callback; only DAILY passes true as the
     * fourth argument.
     */
    private val collectors: Map<StatConfigType, StatCollectorContract> = mapOf(
        StatConfigType.DAILY to StatCollectorContractImpl(
            StatConfigType.DAILY,
            DailyStatRepository(context),
            ::onStatFlushed,
            true
        ),
        StatConfigType.DEFAULT to StatCollectorContractImpl(
            StatConfigType.DEFAULT,
            DefaultStatRepository(context),
            ::onStatFlushed
        ),
        StatConfigType.REALTIME to StatCollectorContractImpl(
            StatConfigType.REALTIME,
            RealtimeStatRepository(context),
            ::onStatFlushed
        )
    )

    /**
     * DAILY differs only by a one-day minimum interval; mergeFromApi overwrites these instances in
     * place, so the same objects live as long as the manager.
     */
    private val statConfigs: Map<StatConfigType, StatConfig> = mapOf(
        StatConfigType.DEFAULT to StatConfig(),
        StatConfigType.DAILY to StatConfig(minIntervalSec = TimeUnit.DAYS.toSeconds(1)),
        StatConfigType.REALTIME to StatConfig()
    )

    init {
        // Repository setup is queued on the worker, so it runs before any append submitted later.
        submitIfEnabled(worker) {
            collectors.forEach {
                (it.value as StatCollectorContractImpl).repository.initInBackground()
            }
        }
    }

    @AnyThread
    internal fun append(stat: BaseStat): Future<Boolean> {
        Logger.dev("append(stat: $stat) state: $state")
        return submitIfEnabled(worker) {
            Logger.dev("append(stat: $stat) in worker. state: ${state.name}, allowedStatTypes: $allowedStatTypes")

            // Types removed by updateAllowedStatTypes are rejected here, before any collector sees
            // them.
            if (stat.type !in allowedStatTypes) {
                return@submitIfEnabled false
            }

            val collector = collectors[stat.type.statConfigType] ?: return@submitIfEnabled false
            // The collector gets the current state and decides for itself whether the stat is
            // kept.
            val appended = collector.appendStats(state, stat)

            Logger.dev("append to repo: ${collector.repository::class.java.simpleName}, appended: $appended")

            if (appended) {
                val statConfig = getStatConfigOrDefault(stat.type.statConfigType)
                // A non-forced attempt with a 0L delay follows each accepted stat; whether to send
                // is left to the collector and the config.
                sendStatsIfPossible(
                    statConfig,
                    collector,
                    false,
                    0L
                )
            }
            appended
        } ?: TaskQueue.dummyFuture(false)
    }

    internal fun destroy() {
        Logger.dev("destroy")
        // The worker is stopped first, dropping queued appends and sends, before each collector is
        // destroyed.
        worker.shutdownNow()
        collectors.forEach { it.value.destroy() }
    }

    @VisibleForTesting
    internal fun initializeCollectorState(loginInfo: LoginInfo) {
        val info = loginInfo.appInfo
        // Example: stats attributes in use with allowSdkStatsUpload false gives COLLECT_ONLY; no
        // stats attribute in use gives DISABLED.
        setState(
            when {
                isSDKStatsAllowed(info.attributesInUse) -> {
                    if (info.allowSdkStatsUpload) State.ENABLED else State.COLLECT_ONLY
                }
                else -> State.DISABLED
            }
        )
        // Each new login starts the retry budget over.
        retryCount.set(0)
        submitIfEnabled(worker) { updateAllowedStatTypes(info) }
        // Only config types present in loginInfo.statConfigs are merged; the others keep their
        // current values.
        statConfigs.keys.forEach { type ->
            loginInfo.statConfigs[type.value]?.let { statConfigs[type]?.mergeFromApi(it) }
        }
    }

    @AnyThread
    @VisibleForTesting
    internal fun onAuthenticated() {
        Logger.dev("onAuthenticated. state: $state")
        submitIfEnabled(worker) {
            // Forced sends happen only when uploading is allowed; the delay passed is null here,
            // unlike the 0L used by append.
            if (state != State.ENABLED) {
                return@submitIfEnabled
            }
            collectors.keys.forEach { type ->
                val statConfig = getStatConfigOrDefault(type)
                collectors[type]?.let { sendStatsIfPossible(statConfig, it, true, null) }
            }
        }
    }

    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        when (command) {
            is AuthenticatingCommand -> setState(State.PENDING)
            is AuthenticatedCommand -> {
                // Only API-based authentication carries login info to apply; any authenticated
                // command then triggers the forced sends.
                if (command is AuthenticatedByApiCommand) {
                    initializeCollectorState(command.loginInfo)
                }
                onAuthenticated()
            }
            is LogiEventCommand.Succeeded -> initializeCollectorState(command.loginInfo)
            is LogoutCommand -> setState(State.DISABLED)
        }
        // Invoked for every command, including ones matched by no branch.
        completionHandler.invoke()
    }

    @Synchronized
    internal fun setState(value: State) {
        // Collectors are told only on a real change, so repeating the same state queues no task.
        val changed = state != value
        state = value
        if (changed) {
            submitIfEnabled(worker) {
                collectors.forEach {
                    val statConfig = getStatConfigOrDefault(it.key)
                    it.value.onStatStatusChanged(value, statConfig)
                }
            }
        }
    }

    private fun getStatConfigOrDefault(type: StatConfigType): StatConfig {
        return statConfigs[type] ?: StatConfig()
    }

    private fun updateAllowedStatTypes(appInfo: AppInfo) {
        // Rebuilt from scratch: only attributes both in use and in the table add their stat types,
        // so with no such attribute the set is empty and every append returns false.
        allowedStatTypes.clear()
        allowedStatTypes.addAll(
            appInfo.attributesInUse
                .intersect(SDK_STATS_ATTRIBUTE_TABLE.keys)
                .mapNotNull { SDK_STATS_ATTRIBUTE_TABLE[it] }
                .flatten()
        )
        // Already buffered stats of types no longer allowed are dropped from every collector.
        collectors.forEach { it.value.clearDisallowedStats(allowedStatTypes) }
    }

    @WorkerThread
    private fun sendStatsIfPossible(
        statConfig: StatConfig,
        collector: StatCollectorContract,
        force: Boolean,
        delayMs: Long?
    ) {
        Logger.d(">> sendStatsIfPossible() state: ${state.name}, statConfig: $statConfig, delayMs: $delayMs")
        // Any state other than ENABLED returns without calling the collector.
        if (state != State.ENABLED) {
            return
        }
        // toSet hands the collector a copy, so later rewrites of allowedStatTypes do not change
        // the set it received.
        collector.tryToSendStats(statConfig, allowedStatTypes.toSet(), force, delayMs)
    }

    private fun onStatFlushed(stats: List<BaseStat>): Response<JsonObject> {
        // The checks and the result handling run under the same monitor as setState. The nested
        // setState calls re-enter it on the same thread. The upload itself runs outside it.
        synchronized(this) {
            Logger.d(">> onStatFlushed() stats: ${stats.size}, retryCount: $retryCount")
            // Checked before the network call, so no upload starts when the state is not ENABLED
            // or retries are used up.
            if (state == State.ENABLED) {
                // Example: after 21 straight failures retryCount is 21, which exceeds 20, so the
                // next flush switches to COLLECT_ONLY and fails without uploading.
                if (retryCount.get() > MAX_RETRY_COUNT) {
                    setState(State.COLLECT_ONLY)

                    return Response.Failure(
                        SendbirdException(
                            message = "The upload request failed due to the retry count being exceeded.",
                            code = 800270
                        )
                    )
                }
            } else {
                return Response.Failure(
                    SendbirdException(
                        message = "The upload request failed due to the state is not enabled",
                        code = 800220
                    )
                )
            }
        }
        val request = UploadStatsRequest(
            deviceId = statPrefs.deviceId,
            stats = stats.map { it.toJson() }
        )

        // Blocks the calling thread until the request queue finishes the upload.
        val uploadResult = SendbirdChat.sendbirdChatMain.requestQueue.send(request).get()

        synchronized(this) {
            if (uploadResult is Response.Failure) {
                when (uploadResult.e.code) {
                    // This code moves ENABLED straight to COLLECT_ONLY without waiting for the
                    // retry limit.
                    403200 -> {
                        if (state == State.ENABLED) setState(State.COLLECT_ONLY)
                    }
                }
                // Every failure, 403200 included, counts toward the retry limit.
                retryCount.incrementAndGet()
            } else {
                retryCount.set(0)
            }
        }
        return uploadResult
    }

    enum class State {
        /**
         * Set while authenticating, before any login info arrives.
         */
        PENDING,

        /**
         * Collect and upload stats.
         */
        ENABLED,

        /**
         * Do not collect and upload stats.
         */
        DISABLED,

        /**
         * Collect only stats.
         */
        COLLECT_ONLY
    }

    private companion object {
        /**
         * The check uses greater-than, so 21 counted failures are needed before uploads stop.
         */
        private const val MAX_RETRY_COUNT = 20
    }
}
