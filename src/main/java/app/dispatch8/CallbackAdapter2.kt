/*
 * Gathers many unrelated callbacks into one class. Each instance holds a kind code and two
 * captured values, and whichever interface method is invoked casts first and second to the types
 * it needs, then forwards them to a static helper or a DAO call. Only call, onResult and run read
 * kind; the other methods ignore it. Values of the wrong type for the method or kind fail with
 * ClassCastException when the callback fires, not when the instance is built.
 */
package app.dispatch8

import android.view.ViewGroup
import app.subscriptioncancel.CancelSubscriptionListener
import com.alvotia.internal.Jbu
import com.alvotia.internal.LatchCountDown
import com.alvotia.internal.NYv
import com.alvotia.internal.WEy
import com.alvotia.internal.EventDispatcher
import com.alvotia.internal.els
import com.alvotia.internal.emD
import com.alvotia.internal.f5o
import com.alvotia.internal.fqz
import com.alvotia.internal.TokenResultCallback
import com.alvotia.internal.hLm
import com.alvotia.internal.lMY
import com.alvotia.internal.mY9
import com.alvotia.internal.mx_2
import com.alvotia.internal.pMR
import com.alvotia.internal.psm
import com.alvotia.internal.TelephonyMonitor
import com.alvotia.internal.szu
import com.alvotia.internal.xDf
import com.alvotia.internal.y2F
import com.alvotia.internal.zV2
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.channel.query.OpenChannelListQuery
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.OpenChannelsCallbackHandler
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.network.client.ResponseHandler
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.TimeoutScheduler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.ThreadInfoUpdateEvent
import com.sendbird.android.poll.PollVoteEvent
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.FailableBooleanSupplier
import status.StatusListener
import app.calnevik.CalneVikContainerRouter

// Adapts one shared object to many callback interfaces; kind selects the action.
class CallbackAdapter2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) :
    emD,
    mY9,
    ResponseHandler,
    FailableBooleanSupplier<Throwable>,
    Functions.FailableSupplier<Any?, Throwable>,
    Functions.FailableRunnable<Throwable>,
    TimeoutScheduler.TimeoutEventHandler,
    StatusListener,
    BaseDataSource.DBJob
{
    // Ignores kind. o is the ViewGroup handed to the builder, second is passed as the listener,
    // and the built result is returned as is.
    override fun apply(o: Any?): Any? {
        return (first as CalneVikContainerRouter).subscriptionCancelConfirmationBuilder.build(o as ViewGroup, second as CancelSubscriptionListener)
    }

    // o is the MessageDao. first is a string key except in kind 27, where it is a list of keys.
    // Any kind other than 25 to 28 takes the thread-info branch.
    override fun call(o: Any?): Any? {
        when (kind) {
            25 -> {
                return (o as MessageDao).countIn(
                    first as String,
                    second as SendingStatus
                )
            }
            26 -> {
                val messageDao = o as MessageDao
                val str = first as String
                val reactionEvent  = second as ReactionEvent
                // A reaction for a message not stored in the DAO returns null and writes nothing.
                val message = messageDao.get(str, reactionEvent.messageId)
                var baseMessage: BaseMessage? =  null
                if (message != null) {
                    var message2: BaseMessage? = message
                    // If applyReactionEvent returns false, the row is left as is and null is
                    // returned, so null covers both the missing and the unchanged case. Only a
                    // changed message is upserted and returned.
                    if (!message.applyReactionEvent(reactionEvent)) {
                        message2 = null
                    }
                    if (message2 != null) {
                        messageDao.upsert(str, message)
                        baseMessage = message2
                    }
                }
                return baseMessage
            }
            27 -> {
                return (o as MessageDao).deleteAll(first as List<String?>, second as SendingStatus)
            }
            28 -> {
                (o as MessageDao).updatePollVoteEventToMessage(first as String, second as PollVoteEvent)
                // The DAO call's result is not passed on; Unit fills the Any? return.
                return Unit
            }
            else -> {
                val messageDao2 = o as MessageDao
                val str2 = first as String
                val threadInfoUpdateEvent = second as ThreadInfoUpdateEvent
                // Same steps as kind 26, but for thread updates and keyed by targetMessageId. An
                // absent message, or a false from applyThreadInfoUpdateEvent, gives null with no
                // upsert.
                val message3 = messageDao2.get(str2, threadInfoUpdateEvent.targetMessageId)
                var message4: BaseMessage? = null
                if (message3 != null) {
                    val message5 = if (!message3.applyThreadInfoUpdateEvent(threadInfoUpdateEvent)) {
                        null
                    } else {
                        message3
                    }
                    if (message5 != null) {
                        messageDao2.upsert(str2, message5)
                        message4 = message5
                    }
                }
                return message4
            }
        }
    }

    override fun get(): Any? {
        // Functions.apply runs the failable function in first on second and rethrows any Throwable
        // as an unchecked exception. getAsBoolean below does the same with a predicate.
        return Functions.apply(first as Functions.FailableFunction<Any?, Any?, Throwable>, second)
    }

    override fun getAsBoolean(): Boolean {
        return Functions.test(first as Functions.FailablePredicate<Any?, Throwable>, second)
    }

    override fun nMe(success: Boolean) {
        // The fields are passed in reverse order: second goes in as the WEy and first as the
        // EventDispatcher.
        EventDispatcher.onEventSent(success, second as WEy, first as EventDispatcher)
    }

    override fun onResult(response: Response) {
        when (kind) {
            // Kind 18 expects an OpenChannel and a CompletionHandler. Every other kind expects an
            // OpenChannelListQuery and an OpenChannelsCallbackHandler.
            18 -> OpenChannel.a(first as OpenChannel, second as CompletionHandler, response)
            else -> OpenChannelListQuery.a(
                first as OpenChannelListQuery,
                second as OpenChannelsCallbackHandler,
                response
            )
        }
    }

    override fun onTimeout(o: Any?) {
        BaseMessageCollection.k(first as BaseMessageCollection, second as TimeoutScheduler.TimeoutEventHandler)
    }

    override fun run() {
        // Kinds 0 and 2 to 17 each call one static helper. Kind 1 and any unlisted value fall to
        // the consumer branch at the end.
        when (kind) {
            0 -> {
                EventDispatcher.completeReset(first as EventDispatcher, second as LatchCountDown)
            }
            2 -> {
                els.n(first as els, second as NYv)
            }
            3 -> {
                els.nMe(first as els, second as LatchCountDown)
            }
            4 -> {
                f5o.nMe(first as f5o, second as LatchCountDown)
            }
            5 -> {
                // Unlike kind 6, first is the Jbu and second the fqz here.
                fqz.nMe(first as Jbu, second as fqz)
            }
            6 -> {
                fqz.nMe(first as fqz, second as LatchCountDown)
            }
            7 -> {
                TokenResultCallback.deliverFailure(first as Function1<Any?, kotlin.Unit>, second as lMY)
            }
            8 -> {
                hLm.nMe(first as hLm, second as LatchCountDown)
            }
            9 -> {
                mx_2.nMe(first as mx_2, second as LatchCountDown)
            }
            10 -> {
                mx_2.Obx(first as mx_2, second as szu)
            }
            11 -> {
                pMR.nMe(first as pMR, second as LatchCountDown)
            }
            12 -> {
                psm.nMe(first as psm, second as LatchCountDown)
            }
            13 -> {
                psm.Obx(first as psm, second as Jbu)
            }
            14 -> {
                TelephonyMonitor.resetAndRun(first as TelephonyMonitor, second as LatchCountDown)
            }
            15 -> {
                xDf.nMe(first as xDf, second as LatchCountDown)
            }
            16 -> {
                y2F.nMe(first as y2F, second as LatchCountDown)
            }
            17 -> {
                zV2.nMe(first as zV2, second as LatchCountDown)
            }
            else -> {
                // first must be a FailableConsumer; Functions.accept runs it on second and
                // rethrows any Throwable unchecked.
                Functions.accept(first as Functions.FailableConsumer<Any?, Throwable>, second)
            }

        }
    }
}
