/*
 * Holds a three-value variant of the multiplexed callback, with an integer kind plus owner and
 * payload, where payload is the extra value bound when the callback is built. Each interface
 * method casts owner and payload to the types its kind expects and delegates. The else branch
 * handles every unlisted kind, and a mismatch fails with ClassCastException only when invoked. The
 * observable subscribe stores its Firestore registration in a shared reference that a removal
 * callback reads later. The SQLite branch of apply counts over-retried events before deleting
 * them.
 */
package app.actions

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.MembersHandler
import com.sendbird.android.handler.RestrictedUsersHandler
import com.sendbird.android.handler.ThreadedMessagesHandler
import com.sendbird.android.handler.UsersHandler
import com.sendbird.android.internal.network.client.ResponseHandler
import com.sendbird.android.internal.user.CurrentUserManager
import com.sendbird.android.internal.user.PushDeviceInfo
import com.sendbird.android.internal.user.PushManager
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.TimeoutLock
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.query.MessageSearchQuery
import com.sendbird.android.user.User
import com.sendbird.android.user.query.ApplicationUserListQuery
import com.sendbird.android.user.query.BannedUserListQuery
import com.sendbird.android.user.query.MemberListQuery
import com.sendbird.android.user.query.MutedUserListQuery
import com.sendbird.android.user.query.OperatorListQuery
import com.sendbird.android.user.query.ParticipantListQuery
import com.sendbird.uikit.fragments.BannedUserListFragment
import com.sendbird.uikit.fragments.BaseMessageListFragment
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.interfaces.OnConsumableClickListener
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.model.DialogListItem
import com.sendbird.uikit.model.VoiceMessageInfo
import com.sendbird.uikit.vm.ChannelViewModel
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailRouter
import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor
import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeSelectionJob

import app.callbacks.ValueMapper
import app.cashondelivery.CashOnDeliveryDependency
import app.chat.FragmentCompletionHandler
import app.labour.LabourParams
import locationcheck.LocationSettingsResolver
import paymentmode.PaymentMode
import app.rental.packages.RentalParams
import app.result.Result
import app.review.map.ReviewMapParams
import ai.VehicleCarouselParams

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Action

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableBooleanSupplier
import org.apache.commons.lang3.function.FailableConsumer
import org.apache.commons.lang3.function.FailableFunction
import org.apache.commons.lang3.function.FailablePredicate
import org.apache.commons.lang3.function.FailableRunnable
import org.apache.commons.lang3.function.FailableSupplier

/**
 * Callback object whose behaviour is selected by [kind]; [owner] and [payload]
 * are the values the callback works on.
 */
@Suppress("UNCHECKED_CAST")
class MultiplexedHandler(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : ObservableOnSubscribe<Result<DocumentSnapshot>>, ResponseHandler<Any?>, ValueMapper,
    SynchronizationGuard.CriticalSection<Any?>, SQLiteEventStore.Function<Any?, Any?>, Continuation<Any?, Any?>,
    CompletableOnSubscribe, Action, FailableBooleanSupplier<Throwable>, FailableRunnable<Throwable>,
    FailableSupplier<Any?, Throwable>, OnItemClickListener<Any?>, OnConsumableClickListener {

    /**
     * Starts the location-settings resolution on the resolver's activity with request code 102,
     * logs two analytics events, then completes at once. Completion therefore does not wait for
     * the user's answer to the dialog. RxJava's create delivers an exception thrown here to
     * onError.
     */
    override fun subscribe(it: CompletableEmitter) {
        val resolver = payload as LocationSettingsResolver
        val activity = resolver.activity
        (owner as ResolvableApiException).startResolutionForResult(activity, 102)
        val analytics = resolver.analytics
        analytics.logShowingResolutionDialog()
        analytics.logLocationSettingOpened()
        it.onComplete()
    }

    /**
     * Registers the snapshot listener and puts the registration into owner's reference, where a
     * removal callback reading the same reference can take it off later.
     */
    override fun subscribe(emitter: ObservableEmitter<Result<DocumentSnapshot>>) {
        val listener = FirestoreEventForwarder(emitter, 0)
        val registration = (payload as DocumentReference).addSnapshotListener(listener)
        (owner as Ref.ObjectRef<ListenerRegistration?>).element = registration
    }

    /**
     * Kinds 2 to 6 pick one child builder from the router and build it into the given ViewGroup,
     * using payload as that child's parameters. Any other kind treats value as a database and runs
     * the event cleanup.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            2 -> {
                val group = value as ViewGroup
                val builder = (owner as ReviewDetailRouter).vehicleCarouselBuilder
                return builder.build(group, payload as VehicleCarouselParams)
            }
            3 -> {
                val group = value as ViewGroup
                val builder = (owner as ReviewDetailRouter).labourBuilder
                return builder.build(group, payload as LabourParams)
            }
            4 -> {
                val group = value as ViewGroup
                val builder = (owner as ReviewDetailRouter).rentalBuilder
                return builder.build(group, payload as RentalParams)
            }
            5 -> {
                val group = value as ViewGroup
                val builder = (owner as ReviewDetailRouter).cashOnDeliveryBuilder
                return builder.build(group, payload as CashOnDeliveryDependency)
            }
            6 -> {
                val group = value as ViewGroup
                val builder = (owner as ReviewDetailRouter).reviewMapBuilder
                return builder.build(group, payload as ReviewMapParams)
            }
            else -> {
                val database = value as SQLiteDatabase
                val eventStore = owner as SQLiteEventStore
                // The payload statement runs first, before over-retried rows are counted and
                // deleted.
                database.compileStatement(payload as String).execute()
                // Counts per transport the events whose num_attempts has reached 16. For example,
                // rows for transport A with attempts 16, 17 and 20 and one row for B with 15 yield
                // one record, a count of 3 for A, and B's row is kept.
                val cursor: Cursor = database.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                    null
                )
                try {
                    while (cursor.moveToNext()) {
                        val count = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        eventStore.recordLogEventDropped(
                            count.toLong(),
                            LogEventDropped.Reason.MAX_RETRIES_REACHED,
                            transportName
                        )
                    }
                } finally {
                    // The cursor is closed in finally, so it is released even if recording a drop
                    // throws.
                    cursor.close()
                }
                // The delete uses the same threshold as the count and runs after it, so every
                // deleted row has already been counted; deleting first would record nothing.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                return null
            }
        }
    }

    /**
     * Kind 7 marks the payload events as successfully sent. Any other kind records each map entry
     * as an INVALID_PAYLOD drop under its key; an empty map records nothing.
     */
    override fun execute(): Any? {
        when (kind) {
            7 -> {
                (owner as Uploader).eventStore.recordSuccess(payload as Iterable<PersistedEvent>)
                return null
            }
            else -> {
                val uploader = owner as Uploader
                for (entry in (payload as HashMap<String, Int>).entries) {
                    // For example, {"t1"=2, "t2"=5} yields two recordLogEventDropped calls, with
                    // counts 2 and 5.
                    val count = entry.value.toLong()
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    val key = entry.key
                    uploader.clientHealthMetricsStore.recordLogEventDropped(count, reason, key)
                }
                return null
            }
        }
    }

    override fun get(): Any? {
        // Failable.apply calls the function with payload and rethrows any checked Throwable as an
        // unchecked exception.
        return Failable.apply(owner as FailableFunction<Any?, Any?, Throwable>, payload)
    }

    override fun getAsBoolean(): Boolean {
        // Works like get, but calls a predicate with payload and returns its Boolean.
        return Failable.test(owner as FailablePredicate<Any?, Throwable>, payload)
    }

    override fun onClick(view: View): Boolean {
        // The Boolean returned for the owner fragment and payload view model decides whether the
        // click counts as consumed. The clicked view is not passed on.
        return ChannelFragment.n(owner as ChannelFragment, payload as ChannelViewModel)
    }

    override fun onItemClick(view: View, position: Int, data: Any?) {
        when (kind) {
            // The loading dialog is shown before the unban request starts. The user comes from
            // payload, not from the clicked data, and completion is reported through
            // FragmentCompletionHandler with 2.
            26 -> {
                val fragment = owner as BannedUserListFragment
                fragment.shouldShowLoadingDialog()
                fragment.viewModel.unbanUser((payload as User).userId, FragmentCompletionHandler(fragment, 2))
            }
            // The voice message is sent before the payload dialog is dismissed.
            27 -> {
                val info = data as VoiceMessageInfo
                (owner as BaseMessageListFragment<*, *, *, *>).sendVoiceFileMessage(info)
                (payload as AlertDialog).dismiss()
            }
            else -> {
                // The message comes from payload while the chosen menu item comes from the click,
                // so each context menu is bound to one message.
                val item = data as DialogListItem
                (owner as BaseMessageListFragment<*, *, *, *>).onMessageContextMenuItemClicked(
                    payload as BaseMessage, view, position, item
                )
            }
        }
    }

    override fun onResult(response: Response<Any?>) {
        when (kind) {
            // Stores the value only for a Success, but always releases the lock. A thread waiting
            // on it therefore resumes on failure too, with the reference left as it was.
            1 -> {
                val logiResponse = owner as Ref.ObjectRef<Any?>
                val timeoutLock = payload as TimeoutLock
                if (response is Response.Success) {
                    logiResponse.element = response.value
                }
                timeoutLock.release()
            }
            // The remaining kinds forward owner, payload and the raw response to a static helper
            // of the owner's class.
            9 -> { CurrentUserManager.a(owner as CurrentUserManager, payload as CompletionHandler, response) }
            10 -> { PushManager.a(owner as PushManager, payload as PushDeviceInfo, response) }
            13 -> { BaseMessage.c(owner as BaseMessage, payload as ThreadedMessagesHandler, response) }
            14 -> { MessageSearchQuery.a(owner as MessageSearchQuery, payload as BaseMessagesHandler, response) }
            17 -> { ApplicationUserListQuery.a(owner as ApplicationUserListQuery, payload as UsersHandler, response) }
            18 -> { BannedUserListQuery.a(owner as BannedUserListQuery, payload as RestrictedUsersHandler, response) }
            19 -> { MemberListQuery.a(owner as MemberListQuery, payload as MembersHandler, response) }
            20 -> { MutedUserListQuery.a(owner as MutedUserListQuery, payload as RestrictedUsersHandler, response) }
            21 -> { OperatorListQuery.a(owner as OperatorListQuery, payload as UsersHandler, response) }
            else -> { ParticipantListQuery.a(owner as ParticipantListQuery, payload as UsersHandler, response) }
        }
    }

    override fun run() {
        when (kind) {
            // Launches PaymentModeSelectionJob on the interactor with the chosen payment mode. The
            // third argument is null.
            16 -> {
                val interactor = owner as PaymentModeInteractor
                val paymentMode = payload as PaymentMode
                interactor.launch(block = PaymentModeSelectionJob(interactor, paymentMode, null))
            }
            else -> Failable.accept(owner as FailableConsumer<Any?, Throwable>, payload)
        }
    }

    /**
     * Passes the previous task itself, not its result, together with 0L and the payload headers
     * into the fetch handler. The returned value is whatever that call gives back.
     */
    override fun then(task: Task<Any?>): Any? {
        val customHeaders = payload as HashMap<String, String>
        return (owner as ConfigFetchHandler).fetchIfCacheExpiredAndNotThrottled(
            task as Task<ConfigContainer>, 0L, customHeaders
        )
    }
}
