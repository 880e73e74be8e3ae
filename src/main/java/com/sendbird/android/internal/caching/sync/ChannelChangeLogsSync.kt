/*
 * Pulls group channel changelogs page by page on a worker thread, starting from the token or
 * timestamp that the TokenDataSource supplies. Each parsed page goes to the run-loop handler. Each
 * response's next token drives the following request. The loop stops when a page reports no more
 * data, has no token, or shouldContinueLoading says stop. Error 400111 invalidates the stored
 * token and retries. The final lifecycle is DONE when paging finished and DISPOSED otherwise.
 */
package com.sendbird.android.internal.caching.sync

import androidx.annotation.WorkerThread
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.handler.getTokenOrTs
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.api.message.MyGroupChannelChangeLogRequest
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.params.GroupChannelChangeLogsParams

internal class ChannelChangeLogsSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    private val params: GroupChannelChangeLogsParams,
    private val tokenDataSource: TokenDataSource,
    private val keepChannelsInMemory: Boolean
) : BaseSync<ChannelChangeLogsResult>(context, channelManager) {

    private var retryCount = 0

    @WorkerThread
    @Synchronized
    @Throws(SendbirdException::class)
    override fun run(handler: RunLoopHandler<ChannelChangeLogsResult>?) {
        // Reset on every run so that retries from an earlier run don't count.
        retryCount = 0
        Logger.dev(">> ChannelChangeLogsSync::run()")

        changeLifecycle(SyncLifeCycle.RUNNING)
        // With neither a token nor a timestamp available, run returns before the loop and emits
        // nothing.
        var tokenOrTs = tokenDataSource.getTokenOrTs() ?: return

        var hasMore = true
        try {
            while (hasMore && shouldContinueLoading()) {
                Logger.dev("retryCount: $retryCount")
                // 1. call API and handle response
                val result = try {
                    getMyGroupChannelChangeLogsBlocking(tokenOrTs).also {
                        // An empty or null token ends paging even when has_more is true, instead
                        // of sending another request with no cursor.
                        if (!it.token.isNullOrEmpty()) {
                            tokenOrTs = Either.Left(it.token)
                            hasMore = it.hasMore
                        } else {
                            Logger.devt(
                                PredefinedTag.CHANNEL_SYNC,
                                "token is [${it.token}]. turning off hasMore (actual ${it.hasMore})."
                            )
                            hasMore = false
                        }
                    }
                } catch (e: Exception) {
                    Logger.dev("channel changelog api error with token: $e")
                    // 400111 is also the code checkValid throws for a missing token and timestamp.
                    // retryCount counts these failures: the first and second get a fresh token or
                    // timestamp and rerun the loop, and the third rethrows. If no replacement
                    // exists, the original error is rethrown at once.
                    if (e is SendbirdException && e.code == 400111) {
                        tokenDataSource.invalidateToken()

                        tokenOrTs = tokenDataSource.getTokenOrTs() ?: throw e
                        if (++retryCount < 3) {
                            continue
                        } else {
                            Logger.dev("exceeded max retry count.")
                            throw e
                        }
                    }

                    // Any other failure, including a SendbirdException with a different code, is
                    // wrapped in a new SendbirdException.
                    throw SendbirdException(e)
                }

                // 2. emit
                handler?.onNext(result)
            }
        } finally {
            // hasMore stays true when the loop ended through shouldContinueLoading or an
            // exception, so those runs end DISPOSED; a fully paged changelog ends DONE.
            if (hasMore) {
                changeLifecycle(SyncLifeCycle.DISPOSED)
            } else {
                changeLifecycle(SyncLifeCycle.DONE)
            }
        }

        Logger.dev("retryCount: $retryCount")
    }

    @Throws(Exception::class)
    private fun getMyGroupChannelChangeLogsBlocking(tokenOrTs: Either<String, Long>): ChannelChangeLogsResult {
        Logger.dev("getMyGroupChannelChangeLogsBlocking($tokenOrTs)")

        // The request takes this sync's isPaidCall flag, which defaults to true.
        val request = MyGroupChannelChangeLogRequest(
            tokenOrTs,
            params,
            SendbirdChat.getCurrentUser(),
            OkHttpType.BACK_SYNC
        ).apply { isPaidCall = this@ChannelChangeLogsSync.isPaidCall }

        // A Failure response rethrows its error, which run then handles like any other exception.
        return when (val response = requestOrThrow(request)) {
            is Response.Success -> ChannelChangeLogsResult.newInstance(channelManager, response.value, keepChannelsInMemory)
            is Response.Failure -> throw response.e
        }
    }

    @Throws(SendbirdException::class)
    override fun checkValid() {
        super.checkValid()
        Logger.dev(">> ChannelChangeLogsSync::checkValid()")

        val hasToken = !tokenDataSource.getToken().isNullOrEmpty()
        // A null default timestamp counts as -1, so only a positive timestamp is valid. For
        // example, an empty token with timestamp 0 fails the check.
        val isTimestampValidIfNeeds = (tokenDataSource.getDefaultTimestamp() ?: -1L) > 0

        if (!hasToken && !isTimestampValidIfNeeds) {
            Logger.dev("token is null or empty (${tokenDataSource.getToken()}) and defaultTimestamp is less than 0 (${tokenDataSource.getDefaultTimestamp()}).")

            throw SendbirdException("Invalid token and ts", 400111)
        }
    }

    override val tag: String
        get() = ChannelChangeLogsSync::class.simpleName ?: ""

    override fun toString(): String {
        return "ChannelChangeLogsSync(params=$params, tokenDataSource=$tokenDataSource) ${super.toString()}"
    }

    internal var isPaidCall: Boolean = true
}
