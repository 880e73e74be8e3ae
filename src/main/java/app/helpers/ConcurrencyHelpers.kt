// The helpers below reach into internal coroutine and ktor types.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package app.helpers

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestoreException
import com.alvotia.internal.EventDispatcher
import com.alvotia.internal.emD
import com.alvotia.internal.tHN
import com.sendbird.android.exception.SendbirdException
import com.sendbird.uikit.interfaces.OnCompleteHandler
import com.sendbird.uikit.interfaces.providers.OpenChannelMutedParticipantListViewModelProvider
import com.sendbird.uikit.interfaces.providers.OpenChannelOperatorListViewModelProvider
import com.sendbird.uikit.interfaces.providers.OperatorListViewModelProvider
import firestore.StatusUtil
import inapp3.CampaignRepository
import messages.MessageTagHolder
import `in`.dortarix.hypernfc.NfcActivity
import `in`.porter.customerapp.shared.review.checkout.CheckoutInteractor
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.Url
import io.ktor.http.takeFrom
import io.ktor.util.collections.CopyOnWriteHashMap
import io.ktor.utils.io.internal.CancellableReusableContinuation
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.JobNode
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.internal.ConcurrentLinkedListNode
import kotlinx.coroutines.internal.LockFreeTaskQueue
import kotlinx.coroutines.internal.LockFreeTaskQueueCore
import kotlinx.coroutines.internal.Segment
import booking.BookingWorkflow
import org.apache.commons.lang3.Functions
import kotlin.Pair
import io.reactivex.functions.BiFunction

/**
 * Bundles several one-method callback interfaces into one class; only run reads kind, while the
 * other overrides behave the same for every instance.
 */
class ConcurrencyHelpers(@JvmField val kind: Int) :
    OpenChannelMutedParticipantListViewModelProvider, OperatorListViewModelProvider,
    OpenChannelOperatorListViewModelProvider, Continuation<Void?, Void?>, OnApplyWindowInsetsListener,
    emD, BiFunction<Any?, Any?, Pair<Any?, Any?>>, Functions.FailableConsumer<Throwable, Throwable> {

    /**
     * Hands the throwable to Functions.rethrow, so accepting it makes it propagate instead of
     * being consumed.
     */
    override fun accept(t: Throwable?) { Functions.rethrow(t) }

    /**
     * Pairs the two inputs in argument order, nulls included.
     */
    override fun apply(u: Any?, v: Any?): Pair<Any?, Any?> = Pair(u, v)

    /**
     * Inset handling is passed on to NfcActivity.l unchanged, with the view and insets as given.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = NfcActivity.l(v, insets)

    /**
     * kind 25 goes to EventDispatcher.notifyReset; any other kind, for example 24, falls through
     * to tHN.nMe.
     */
    override fun run() { when (kind) {
        25 -> EventDispatcher.notifyReset()
        else -> tHN.nMe()
    } }

    /**
     * Used as a Task continuation: a successful task passes its result through, and a failed one
     * is turned into a thrown FirebaseFirestoreException.
     */
    override fun then(task: Task<Void?>?): Void? {
        if (task?.isSuccessful == true) return task.result
        // gRPC exceptions carry a status rather than a Firestore code, so both gRPC types are
        // rebuilt through StatusUtil.exceptionFromStatus before the type check below.
        var e = task?.exception
        when (e) {
            is StatusException -> e = StatusUtil.exceptionFromStatus(e.status)
            is StatusRuntimeException -> e = StatusUtil.exceptionFromStatus(e.status)
        }
        if (e is FirebaseFirestoreException) throw e
        // Anything still not a Firestore exception is wrapped with code UNKNOWN and kept as the
        // cause. If there is nothing to wrap, such as a null task or a failed task with no
        // exception, the !! throws a NullPointerException instead.
        throw FirebaseFirestoreException(e!!.message, FirebaseFirestoreException.Code.UNKNOWN, e)
    }

    companion object {
        /**
         * One step of a running hash: Float.hashCode uses the float's bit pattern, so value 0f,
         * hash 7 and multiplier 31 give (7 + 0) * 31 = 217, and the Int arithmetic wraps on
         * overflow.
         */
        @JvmStatic
        fun hashWithFloat(value: Float, hash: Int, multiplier: Int) = kotlin.run { (hash + value.hashCode()) * multiplier }

        /**
         * Int.hashCode is the value itself, so value 2, hash 1 and multiplier 31 give (1 + 2) * 31
         * = 93.
         */
        @JvmStatic
        fun hashWithInt(value: Int, hash: Int, multiplier: Int) = kotlin.run { (hash + value.hashCode()) * multiplier }

        @JvmStatic
        fun vehicleId(interactor: CheckoutInteractor) = kotlin.run { interactor.params.vehicle.id }

        /**
         * Same formula as hashWithInt, mixing in whatever hashCode the flow object reports.
         */
        @JvmStatic
        fun hashWithFlow(flow: Flow<*>, hash: Int, multiplier: Int) = kotlin.run { (hash + flow.hashCode()) * multiplier }

        /**
         * The URL is set before block runs, so block sees it and can still change it.
         */
        @JvmStatic
        fun buildRequestWithUrl(block: (HttpRequestBuilder.() -> Unit), urlString: String) = kotlin.run { HttpRequestBuilder().apply { url(urlString); block() } }

        /**
         * Appends to the caller's builder and returns all of its contents, so a builder already
         * holding "x" gives "x" + tag + suffix.
         */
        @JvmStatic
        fun appendCampaignTag(repository: CampaignRepository, builder: StringBuilder, suffix: String) = kotlin.run { builder.apply { append(repository.tag).append(suffix) }.toString() }

        @JvmStatic
        fun appendMessageTag(holder: MessageTagHolder, builder: StringBuilder, suffix: String) = kotlin.run { builder.apply { append(holder.tag).append(suffix) }.toString() }

        @JvmStatic
        fun appendBookingTag(workflow: BookingWorkflow, builder: StringBuilder, suffix: String) = kotlin.run { builder.apply { append(workflow.tag).append(suffix) }.toString() }

        // [expression] only describes the call for a null check and is not used otherwise.
        @JvmStatic
        fun formatWithArgs(args: Array<Any?>, count: Int, format: String, expression: String): String = String.format(format, *args.copyOf(count))

        // The URL is copied into [source], while [block] runs on [target].
        @JvmStatic
        fun takeUrlAndApply(source: HttpRequestBuilder, url: Url, block: (HttpRequestBuilder.() -> Unit), target: HttpRequestBuilder) { source.url.takeFrom(url); target.block() }

        /**
         * The message is wrapped in a SendbirdException and delivered through the handler; nothing
         * is thrown here.
         */
        @JvmStatic
        fun completeWithError(s: String, onCompleteHandler: OnCompleteHandler) = kotlin.run { onCompleteHandler.onComplete(SendbirdException(s)) }

        /**
         * Loops until the field moves from expect to update, or until another thread leaves a
         * different value in it. Returns Unit, so the caller cannot tell which of the two
         * happened.
         */
        @JvmStatic
        fun casJobState(handle: AtomicReferenceFieldUpdater<JobSupport, Any?>, parent: JobSupport, expect: Any?, update: Incomplete) = kotlin.run {
            // Retrying only while the field still holds expect (compared by identity) means a
            // failed attempt is repeated only if the expected value is still there.
            do {
                if (handle.compareAndSet(parent, expect, update))
                    break
            } while (handle.get(parent) === expect)
        }

        /**
         * Same loop as casJobState, applied to the queue's core field; also returns Unit.
         */
        @JvmStatic
        fun casQueueCore(handle: AtomicReferenceFieldUpdater<LockFreeTaskQueue<*>, Any>, parent: LockFreeTaskQueue<*>, expect: LockFreeTaskQueueCore<*>, update: LockFreeTaskQueueCore<*>) = kotlin.run {
            do {
                if (handle.compareAndSet(parent, expect, update))
                    break
            } while (handle.get(parent) === expect)
        }

        /**
         * Stores the throwable only into an empty reference: true if this call stored it, false
         * once any other value is present.
         */
        @JvmStatic
        fun casThrowableIfAbsent(reference: AtomicReference<Any>, throwable: Throwable): Boolean = kotlin.run {
            do {
                if (reference.compareAndSet(null, throwable))
                    return true
            } while (reference.get() == null)
            return false
        }

        /**
         * Returns true if this call swapped the slot from expect to update, or false as soon as
         * the slot holds another object. An index outside the array makes AtomicReferenceArray
         * throw.
         */
        @JvmStatic
        fun casArrayElement(atomicReference: AtomicReferenceArray<Any>, index: Int, expect: Any?, update: Any?): Boolean = kotlin.run {
            do {
                if (atomicReference.compareAndSet(index, expect, update))
                    return true
            } while (atomicReference.get(index) === expect)
            return false
        }

        /**
         * Same loop for a segment array; a null segment expects an empty slot, and a null
         * newSegment clears it.
         */
        @JvmStatic
        fun casArraySegment(s: AtomicReferenceArray<Segment<*>>, index: Int, segment: Segment<*>?, newSegment: Segment<*>?): Boolean =
            kotlin.run {
                do {
                    if (s.compareAndSet(index, segment, newSegment))
                        return true
                } while (s.get(index) === segment)
                return false
            }

        /**
         * Swaps the map's state field from formerType to assignValue, returning false once another
         * thread has installed something else.
         */
        @JvmStatic
        fun casMapState(assignType: AtomicReferenceFieldUpdater<CopyOnWriteHashMap<*, *>, Any?>, type: CopyOnWriteHashMap<*, *>, formerType: Any?, assignValue: HashMap<*, *>): Boolean =
            kotlin.run {
                do {
                    if (assignType.compareAndSet(type, formerType, assignValue))
                        return true
                } while (assignType.get(type) === formerType)
                return false
            }

        /**
         * Clears the continuation's field to null only while it still holds expect.
         */
        @JvmStatic
        fun casToNull(handle: AtomicReferenceFieldUpdater<CancellableReusableContinuation<*>, Any?>, continuation: CancellableReusableContinuation<*>, expect: Any?): Boolean = kotlin.run {
            do {
                if (handle.compareAndSet(continuation, expect, null))
                    return true
            } while (handle.get(continuation) === expect)
            return false
        }

        /**
         * Generic form over any owner object; null is allowed for both expect and update.
         */
        @JvmStatic
        fun casSegment(handle: AtomicReferenceFieldUpdater<Any, Segment<*>>, owner: Any, expect: Segment<*>?, update: Segment<*>?): Boolean = kotlin.run {
            do {
                if (handle.compareAndSet(owner, expect, update))
                    return true
            } while (handle.get(owner) === expect)
            return false
        }

        /**
         * Installs a JobNode into the job's state field under the same retry rule, reporting
         * success as a Boolean.
         */
        @JvmStatic
        fun casJobNode(handle: AtomicReferenceFieldUpdater<JobSupport, Any?>, parent: JobSupport, expect: Any?, update: JobNode): Boolean = kotlin.run {
            do {
                if (handle.compareAndSet(parent, expect, update))
                    return true
            } while (handle.get(parent) === expect)
            return false
        }

        /**
         * Links update as the node's next reference; it fails once next no longer holds expect.
         */
        @JvmStatic
        fun casNextNode(handle: AtomicReferenceFieldUpdater<ConcurrentLinkedListNode<*>, Any?>, node: ConcurrentLinkedListNode<*>, expect: Any?, update: ConcurrentLinkedListNode<*>): Boolean = kotlin.run {
            do {
                if (handle.compareAndSet(node, expect, update))
                    return true
            } while (handle.get(node) === expect)
            return false
        }
    }
}
