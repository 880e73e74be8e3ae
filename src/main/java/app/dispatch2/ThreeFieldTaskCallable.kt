/*
 * Wraps one deferred operation in a Callable that stores three untyped arguments and an integer
 * selector, so a single class can stand for many unrelated tasks. When call() runs, it switches on
 * the selector and casts each stored argument to the type that branch expects. It then either
 * forwards the arguments to a static helper or does the work inline. Casts are checked only when
 * call() runs, so passing the wrong types for a selector fails there with ClassCastException and
 * not at construction. All fields are fixed in the constructor, so the same instance always runs
 * the same branch with the same inputs.
 */
package app.dispatch2

import android.content.Context

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.collection.MessageCollectionInitPolicy
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.handler.RemoveFailedMessagesHandler
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageManagerImpl
import com.sendbird.android.internal.message.MessageSyncRunner
import com.sendbird.android.internal.network.RequestQueueImpl
import com.sendbird.android.internal.network.commands.ApiRequest
import com.sendbird.android.internal.network.connection.ConnectionStateManager
import com.sendbird.android.internal.network.connection.LogoutReason
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.collector.StatCollectorContractImpl
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.android.poll.PollUpdateEvent
import com.sendbird.android.poll.PollVoteEvent
import com.sendbird.android.user.MutedState
import com.zenrevan.android.customerapp.loggedin.review.BookingError
import com.zenrevan.android.customerapp.loggedin.review.ReviewOrder
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor

import concurrent.DelegatingExecutor
import concurrent.ScheduledTaskFuture

import app.dialog.OrderCancelledDialog as LocalizedDialog

import `in`.dortarix.hypersdk.ota.UpdateTask
import `in`.dortarix.hypersdk.services.FileProviderService
import `in`.porter.kmputils.commons.localization.Locale

import java.util.concurrent.Callable

import kotlin.jvm.internal.Ref

import org.openjdk.renmeto.sjavac.Log
import org.openjdk.renmeto.sjavac.comp.PooledSjavac

/**
 * Runs one of several captured tasks with three arguments, chosen by [taskType].
 */
class ThreeFieldTaskCallable : Callable<Any?> {
    /**
     * Selects the branch in call(). Values 0 through 16 each have their own branch, and any other
     * value, negatives included, runs the request-queue branch.
     */
    @JvmField
    val taskType: Int
    /**
     * The meaning and expected type of first, second and third depend on taskType. Null is
     * tolerated only where a branch casts to a nullable type, such as the handlers in branches 0,
     * 9 and 10, the request id in the fallback, and third in branch 14, which is passed on without
     * a cast.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    constructor(first: Any?, what: Int, second: Any?, third: Any?) {
        // The parameter order is (first, what, second, third), which differs from
        // TwoFieldTaskCallable's (what, first, second), so callers must place the selector second
        // here.
        this.taskType = what
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Matches Callable.call, so Java callers must handle checked exceptions thrown by any
     * delegated branch.
     */
    @Throws(Exception::class)
    public override fun call(): Any? {
        // Used as a statement in which every branch returns, so the result is whatever the chosen
        // branch produces.
        when (taskType) {
            0 -> {
                val reason = second as LogoutReason
                val handler = third as DisconnectHandler?
                return ConnectionStateManager.e(first as ConnectionStateManager, reason, handler)
            }

            1 -> {
                val error = first as BookingError.FareChanged
                // Worked case: an errorCode of 453 gives isOtherError false, and any other code
                // gives true; the flag is passed as the alert's third argument.
                val isOtherError = error.errorCode != 453
                val order = error.order
                // The alert gets the fare from the error's order first and the fare from the
                // ReviewOrder in third second.
                return (second as ReviewDetailInteractor).fareUpdatedAlert
                    .show(order.fare.fare, (third as ReviewOrder).fare.fare, isOtherError)
            }

            2 -> {
                val set = second as Set<*>
                val config = third as StatConfig
                return StatCollectorContractImpl.a(first as StatCollectorContractImpl, set, config)
            }

            3 -> {
                val service = second as CancelableExecutorService
                val ref = third as Ref.ObjectRef<*>
                return CancelableExecutorService.b(first as Callable<*>, service, ref)
            }

            4 -> {
                // Builds a new dialog on every call and returns whatever showDialogImpl returns.
                return LocalizedDialog(first as Context, second as String, third as Locale).showDialogImpl()
            }

            5 -> {
                val executor = first as DelegatingExecutor
                // Wraps the callable and completer in a DelegatingTaskCallable with selector 16
                // and hands it to the executor's delegate. The value returned is what submit
                // returns, not the wrapped callable's result.
                val task = DelegatingTaskCallable(16, second as Callable<*>, third as ScheduledTaskFuture.Completer)
                return executor.delegate.submit(task)
            }

            6 -> {
                val path = second as String
                val content = third as String
                return UpdateTask.b(first as FileProviderService.TempWriter, path, content)
            }

            7 -> {
                val log = second as Log
                val args = third as Array<String>
                return PooledSjavac.a(first as PooledSjavac, log, args)
            }

            8 -> {
                val state = second as MutedState
                val channel = third as BaseChannel
                return BaseMessageCollection.o(first as BaseMessageCollection, state, channel)
            }

            9 -> {
                val list = second as List<*>
                val handler = third as RemoveFailedMessagesHandler?
                return BaseMessageCollection.b(first as BaseMessageCollection, list, handler)
            }

            10 -> {
                val handler = second as MessageCollectionInitHandler?
                val policy = third as MessageCollectionInitPolicy
                return BaseMessageCollection.p(first as BaseMessageCollection, handler, policy)
            }

            11 -> {
                val collection = second as BaseMessageCollection
                val manager = third as ChannelManager
                return BaseMessageCollection.r(first as SendbirdContext, collection, manager)
            }

            12 -> {
                val collection = first as MessageCollection
                val event = second as PollUpdateEvent
                val channel = third as GroupChannel
                // Looks the message up by id among cached messages only; if it isn't cached or
                // isn't a UserMessage, the event is ignored.
                val message: BaseMessage? = collection.cachedMessages.get(event.messageId)
                if (message is UserMessage) {
                    val poll = message.poll
                    // Subscribers are notified only when applying the event reports a change, so
                    // an event that alters nothing produces no update.
                    if (poll != null && poll.applyPollUpdateEvent(event)) {
                        collection.onMessagesUpdated(CollectionEventSource.EVENT_POLL_UPDATED, channel, listOf(message))
                    }
                }
                // Returns Unit rather than null, so this branch never yields null even when
                // nothing was updated.
                return Unit
            }

            13 -> {
                val collection = first as MessageCollection
                val event = second as PollVoteEvent
                val channel = third as GroupChannel
                val message: BaseMessage? = collection.cachedMessages.get(event.messageId)
                if (message is UserMessage) {
                    val poll = message.poll
                    // Same flow as the poll-update branch, except the vote event is applied and
                    // reported as EVENT_POLL_VOTED.
                    if (poll != null && poll.applyPollVoteEvent(event)) {
                        collection.onMessagesUpdated(CollectionEventSource.EVENT_POLL_VOTED, channel, listOf(message))
                    }
                }
                return Unit
            }

            14 -> {
                val job = second as BaseDataSource.DBJob<*>
                return BaseDataSource.a(first as BaseDataSource, job, third)
            }

            15 -> {
                val channel = second as BaseChannel
                val message = third as BaseMessage
                return MessageManagerImpl.f(first as MessageManagerImpl, channel, message)
            }

            16 -> {
                val firstRef = second as Ref.ObjectRef<*>
                val secondRef = third as Ref.ObjectRef<*>
                return MessageSyncRunner.b(first as MessageSyncRunner, firstRef, secondRef)
            }

            else -> {
                // Reached for every taskType outside 0 to 16, so an unexpected selector ends up
                // here and fails on the cast if first is not a RequestQueueImpl.
                val request = second as ApiRequest
                val requestId = third as String?
                return RequestQueueImpl.e(first as RequestQueueImpl, request, requestId)
            }
        }
    }
}
