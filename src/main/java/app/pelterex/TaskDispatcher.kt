/*
 * Routes many unrelated callback interfaces through one class. Each instance carries an integer
 * kind and three untyped slots, owner, first and second, which the invoked method casts to the
 * concrete types it needs. Methods with several bodies switch on kind, and the rest ignore it. An
 * instance therefore works only through the interface and kind it was built for, and a mismatched
 * slot throws ClassCastException at the cast. The bodies cover router view building, window-inset
 * margins, chat and notification UI callbacks, transport event and metric reads from SQLite,
 * applying a remote event to a local document store, and saving a messaging token. The four slots
 * are read-only vals, and the class keeps no state between calls.
 */
package app.pelterex

import android.content.Intent
import android.database.Cursor
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import animation.TransitionRunnable
import billinfo.BillInfoListener
import app.rewards.BillInfoParams
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.C_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.protobuf.ByteString
import com.alvotia.internal.IRT
import com.alvotia.internal.JRt
import com.alvotia.internal.cRb
import com.alvotia.internal.emD
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.Member
import com.sendbird.android.user.User
import com.sendbird.uikit.R
import com.sendbird.uikit.fragments.ChatNotificationChannelFragment
import com.sendbird.uikit.fragments.FeedNotificationChannelFragment
import com.sendbird.uikit.fragments.MemberListFragment
import com.sendbird.uikit.fragments.OpenChannelFragment
import com.sendbird.uikit.fragments.ParticipantListFragment
import com.sendbird.uikit.interfaces.OnCompleteHandler
import com.sendbird.uikit.interfaces.OnInputModeChangedListener
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnMessageListUpdateHandler
import com.sendbird.uikit.interfaces.OnNotificationTemplateActionHandler
import com.sendbird.uikit.internal.ui.messages.BaseNotificationView
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationListComponent
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListComponent
import com.sendbird.uikit.internal.ui.widgets.MentionWatcher
import com.sendbird.uikit.log.Logger
import com.sendbird.uikit.model.Action
import com.sendbird.uikit.model.DialogListItem
import com.sendbird.uikit.model.MentionSpan
import com.sendbird.uikit.model.TextUIConfig
import com.sendbird.uikit.model.UserMentionConfig
import com.sendbird.uikit.modules.OpenChannelModule
import com.sendbird.uikit.modules.components.OpenChannelMessageInputComponent
import com.sendbird.uikit.utils.UserUtils
import com.sendbird.uikit.vm.OpenChannelViewModel
import com.sendbird.uikit.widgets.MentionEditText
import com.sendbird.uikit.widgets.MessageInputView
import com.sendbird.uikit.widgets.StatusFrameView
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailRouter
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.MibeRenRouter
import app.britetro.TalteDexParams
import app.britetro.CyteFenListener
import com.google.android.datatransport.Encoding
import firestorelocal.LocalStore
import firestoremodel.DocumentKey
import firestoremodel.MutableDocument
import firestoremodel.SnapshotVersion
import firestoreremote.RemoteEvent
import firestoreutil.Assert
import firestoreutil.GrpcLogger
import firestoreutil.Supplier
import kotlin.Function1
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locations.LocationsListener
import inappview.InAppViewBuilder
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import livetripdetails.MibeRenDetailsListener
import app.miberen.details.MibeRenDetailsParams
import app.miberen.locations.MibeRenLocationsParams
import com.google.android.datatransport.runtime.logging.Logging as TransportLogger
import mapping.Mapper
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow
import app.brivetor.BriveTorListener
import app.brivetor.BriveTorParams
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableBiConsumer
import org.apache.commons.lang3.function.FailableBiFunction
import org.apache.commons.lang3.function.FailableBiPredicate
import org.apache.commons.lang3.function.FailableBooleanSupplier
import org.apache.commons.lang3.function.FailableRunnable
import org.apache.commons.lang3.function.FailableSupplier
import persistence.SqlHelper
import persistence.StoreConfig
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent as StoredEvent
import app.review.mirarex.MiraRexListener
import app.review.mirarex.MiraRexParams
import properties.PropertyProvider
import properties.derive
import propertyscope.PropertyScope
import rental.empty.builder.RentalEmptyListener
import rental.empty.builder.RentalEmptyParams
import rentalemptyui.RentalEmptyRouter
import scheduling.EventScheduler
import sdk.core.InstanceContext
import app.style2.Spacing
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard as TaskContainer
import app.provider.NavigationDirection
import app.provider.SlideTransition
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.TransportContext as ScheduledJob
import com.google.android.datatransport.runtime.EventInternal as TransportEvent
import app.vehicleselection.VehicleSelectionListener

/**
 * One implementation shared by many callbacks; [kind] selects the body that runs,
 * [owner], [first] and [second] are the values that body works on.
 */
class TaskDispatcher(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Mapper,
    TaskContainer.ExecutableTask,
    SqlHelper.SqlCallback,
    FailableBooleanSupplier<Exception>,
    FailableRunnable<Exception>,
    FailableSupplier<Any?, Exception>,
    OnApplyWindowInsetsListener,
    OnMessageListUpdateHandler,
    OnItemClickListener<Any?>,
    OnInputModeChangedListener,
    OnCompleteHandler,
    SingleOnSubscribe,
    PropertyProvider,
    OnNotificationTemplateActionHandler,
    Supplier,
    SuccessContinuation<Any?, Any?>,
    emD {

    /**
     * Chains three steps. The function in second parses the incoming value. derive then combines
     * the provider in first with that parsed value under scope. Finally the function in owner maps
     * the derived result to the return value. If either function slot holds something else, the
     * call fails with ClassCastException. When owner is the wrong type, that failure comes only
     * after derive has already run.
     */
    override fun invoke(scope: PropertyScope, value: Any?): Any? {
        val parsed = (second as Function1).invoke(value)
        val builder = derive(first as PropertyProvider, parsed, scope)
        return (owner as Function1).invoke(builder)
    }

    /**
     * Sets the container's margins from the side the system bars occupy, logs the chosen spacing,
     * and then hands the insets to ViewCompat's default handling. The insets only decide which
     * case applies. The bar heights themselves come from builder.screenInfo, not from the inset
     * values.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val builder = owner as InAppViewBuilder
        val containerLayout = first as RelativeLayout
        val sdkContext = second as InstanceContext
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Right-side bars are checked first. If both right and left report a positive inset, only
        // the right-side spacing is used. For example, right 48 and left 30 take the first branch.
        // With neither side positive, only the status bar height is placed.
        val spacing = when {
            systemBars.right > 0 -> Spacing(
                0,
                builder.screenInfo.getNavigationBarHeight(),
                builder.screenInfo.getStatusBarHeight(),
                0,
            )

            systemBars.left > 0 -> Spacing(
                builder.screenInfo.getNavigationBarHeight(),
                0,
                builder.screenInfo.getStatusBarHeight(),
                0,
            )

            else -> Spacing(0, 0, builder.screenInfo.getStatusBarHeight(), 0)
        }
        val layoutParams = containerLayout.layoutParams
        // Margins are applied only when the container's layout params are margin params. Otherwise
        // the spacing is still computed and logged but has no effect on layout.
        val margins = layoutParams as? ViewGroup.MarginLayoutParams
        if (margins != null) {
            margins.setMargins(spacing.left, spacing.top, spacing.right, spacing.bottom)
        }
        // The lambda form means the message string is built only if the logger evaluates it.
        sdkContext.logger.log { "onApplyWindowInsets(): margins: $spacing" }
        // Passes the insets on unconsumed, so ViewCompat's default handling still runs for this
        // view.
        return ViewCompat.onApplyWindowInsets(view, insets)
    }

    /**
     * first holds the update phase string and second holds the list component. Kind 15 drives a
     * chat-notification fragment, and any other kind drives a feed-notification fragment. The
     * message list argument is never read. Nothing happens when the fragment is no longer alive or
     * the phase is null, and phases other than the four listed are ignored.
     */
    override fun onListUpdated(list: List<BaseMessage>?) {
        val phase = first as? String
        when (kind) {
            15 -> {
                val player = owner as ChatNotificationChannelFragment
                if (player.isFragmentAlive()) {
                    if (phase != null) {
                        val channelHandler = second as ChatNotificationListComponent
                        // The fill, changelog and remote-init phases all refresh the list through
                        // notifyMessagesFilled. Only a received-message event takes the
                        // new-notification path.
                        when (phase) {
                            "MESSAGE_FILL", "MESSAGE_CHANGELOG", "ACTION_INIT_FROM_REMOTE" ->
                                channelHandler.notifyMessagesFilled()
                            "EVENT_MESSAGE_RECEIVED" -> channelHandler.notifyNewNotificationReceived()
                        }
                    }
                }
            }
            else -> {
                val player = owner as FeedNotificationChannelFragment
                if (player.isFragmentAlive()) {
                    if (phase != null) {
                        val channelHandler = second as FeedNotificationListComponent
                        when (phase) {
                            "MESSAGE_FILL", "MESSAGE_CHANGELOG", "ACTION_INIT_FROM_REMOTE" ->
                                channelHandler.notifyMessagesFilled()
                            "EVENT_MESSAGE_RECEIVED" -> channelHandler.notifyNewNotificationReceived()
                        }
                    }
                }
            }
        }
    }

    /**
     * Kinds 17 and 20 forward a context-menu choice to a member or participant list fragment,
     * using the person captured in first and the channel in second. Any other kind treats the
     * clicked item as a user and inserts a mention into the MentionEditText held in owner. The
     * view argument is unused.
     */
    override fun onItemClick(view: View?, position: Int, item: Any?) {
        when (kind) {
            17 -> (owner as MemberListFragment).onActionContextMenuItemClicked(
                first as Member,
                item as DialogListItem,
                second as GroupChannel,
            )
            20 -> (owner as ParticipantListFragment).onActionContextMenuItemClicked(
                first as User,
                item as DialogListItem,
                second as OpenChannel,
            )
            else -> {
                // The clicked item must be a User on this path. position is used only in the debug
                // log.
                val auto = item as User
                val builderStore = owner as MentionEditText
                val names = auto.getUserId()
                val formatterItem = position
                val formatterString = UserUtils.getDisplayName(builderStore.getContext(), auto)
                Logger.d(
                    "++ position=%s, nickname=%s, id=%s",
                    formatterItem,
                    formatterString,
                    names,
                )
                // Selection start is where the trigger search begins. Selection end is where the
                // replaced range stops, so any selected text after the cursor is overwritten by
                // the mention.
                val shared = builderStore.getSelectionStart()
                val operation = builderStore.getSelectionEnd()
                val candidates = builderStore.getText()
                val params = first as UserMentionConfig
                val type = params.getTrigger()
                if (candidates != null) {
                    // A negative result skips the insertion and leaves the text unchanged. The
                    // result is also the start of the range replaced below.
                    val evaluator = MentionWatcher.findTriggerIndex(
                        builderStore,
                        params.getTrigger(),
                        params.getDelimiter(),
                        shared,
                    )
                    if (evaluator >= 0) {
                        val style = second as TextUIConfig
                        // The span carries the trigger, display name, user and text style. It is
                        // attached over the whole display text so the token forms a single span.
                        val value = MentionSpan(
                            builderStore.getContext(),
                            type,
                            formatterString,
                            auto,
                            style,
                        )
                        val allTypes = SpannableString(value.getDisplayText())
                        allTypes.setSpan(value, 0, allTypes.length, 33)
                        // Replaces the text from the trigger position to the selection end with
                        // the span text followed by the delimiter. For example, in "hi @al" with
                        // the cursor at 6 and the trigger found at 3, the result is "hi " plus the
                        // display text plus the delimiter.
                        candidates.replace(
                            evaluator,
                            operation,
                            TextUtils.concat(allTypes, params.getDelimiter()),
                        )
                        // The +1 steps past the delimiter, so this holds only when
                        // value.getLength() equals the inserted display text length and the
                        // delimiter is one character. For example, a trigger at 3 and a mention
                        // length of 6 put the cursor at 10.
                        val length = evaluator + value.getLength() + 1
                        builderStore.setSelection(length)
                    }
                }
            }
        }
    }

    /**
     * Ignores the previous mode. Forwards the new mode to OpenChannelFragment.j, together with the
     * fragment in owner, the input component in first and the channel in second.
     */
    override fun onInputModeChanged(previous: MessageInputView.Mode?, next: MessageInputView.Mode?) {
        val pair = second as OpenChannel
        OpenChannelFragment.j(
            owner as OpenChannelFragment,
            first as OpenChannelMessageInputComponent,
            pair,
            next,
        )
    }

    /**
     * Runs when a channel operation completes. If the fragment is still alive, it clears the
     * status frame. On error it shows a toast and asks the activity to finish; on success it
     * starts the initial message load through the view model. A fragment that is no longer alive
     * ignores the result.
     */
    override fun onComplete(exception: SendbirdException?) {
        val frame = owner as OpenChannelFragment
        if (frame.isFragmentAlive()) {
            val source = first as OpenChannelModule
            // The status is reset before branching, so it is cleared on both success and failure.
            source.getStatusComponent().notifyStatusChanged(StatusFrameView.Status.NONE)
            if (exception != null) {
                frame.toastError(
                    R.string.sb_text_error_get_channel,
                    frame.getModule().getParams().shouldUseOverlayMode(),
                )
                frame.shouldActivityFinish()
            } else {
                val flyweight = second as OpenChannelViewModel
                flyweight.loadInitial()
            }
        }
    }

    /**
     * Records notification stats for the message under the key in first, then passes the action to
     * the optional handler in second. When second is null, only the stats call happens. Because
     * stats are sent first, they are recorded even if the delegate throws.
     */
    override fun onHandleAction(view: View, callback: Action, view2: BaseMessage) {
        val parser = owner as BaseNotificationView
        val stateKey = first as String
        BaseNotificationView.`_access$sendNotificationStats`(parser, stateKey, view2)
        val tracker = second as OnNotificationTemplateActionHandler?
        tracker?.onHandleAction(view, callback, view2)
    }

    /**
     * Kinds 9 and 10 take a database cursor and read transport events or dropped-event metrics.
     * Kinds 0 to 7, and 8 or any other unlisted kind, build a child tree inside the given
     * ViewGroup. For those, owner is the router supplying the builder, first is the params and
     * second is the listener.
     */
    override fun apply(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val group = value as ViewGroup
                val builder = (owner as PelteRexRouter).briveTorBuilder
                builder.build(group, first as BriveTorParams, second as BriveTorListener)
            }
            1 -> {
                val group = value as ViewGroup
                val builder = (owner as PelteRexRouter).vehicleSelectionBuilder
                builder.build(group, first as VehicleSelectionParams, second as VehicleSelectionListener)
            }
            2 -> {
                val group = value as ViewGroup
                val builder = (owner as MibeRenRouter).mibeRenLocationsBuilder
                builder.build(group, first as MibeRenLocationsParams, second as LocationsListener)
            }
            3 -> {
                val group = value as ViewGroup
                val builder = (owner as MibeRenRouter).mibeRenDetailsBuilder
                builder.build(group, first as MibeRenDetailsParams, second as MibeRenDetailsListener)
            }
            4 -> {
                val group = value as ViewGroup
                val builder = (owner as MibeRenRouter).talteDexBuilder
                builder.build(group, first as TalteDexParams, second as CyteFenListener)
            }
            5 -> {
                val group = value as ViewGroup
                val builder = (owner as ReviewDetailRouter).briveTorBuilder
                builder.build(group, first as BriveTorParams, second as BriveTorListener)
            }
            6 -> {
                val group = value as ViewGroup
                val builder = (owner as ReviewDetailRouter).miraRexBuilder
                builder.build(group, first as MiraRexParams, second as MiraRexListener)
            }
            7 -> {
                val group = value as ViewGroup
                val builder = (owner as ReviewDetailRouter).rentalEmptyBuilder
                builder.build(group, first as RentalEmptyParams, second as RentalEmptyListener)
            }
            9 -> {
                // Turns each row of an events query into a stored event bound to the job in second
                // and appends it to the list in first, then returns null. Column positions are
                // fixed: 0 id, 1 transport name, 2 event millis, 3 uptime, 4 encoding name, 5
                // inline bytes, 6 code, 7 inline flag, 8 product id, 9 pseudonymous id, and 10 and
                // 11 experiment ids. The query feeding this cursor must select them in that order.
                val cursor = value as Cursor
                val store = owner as SqlHelper
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    // A non-zero column 7 means the payload is stored inline; otherwise it is split into chunks.
                    val inlinePayload = cursor.getInt(7) != 0
                    val eventBuilder = TransportEvent.builder()
                        .setTransportName(cursor.getString(1))
                        .setEventMillis(cursor.getLong(2))
                        .setUptimeMillis(cursor.getLong(3))
                    if (inlinePayload) {
                        val encodingName = cursor.getString(4)
                        // A null encoding name falls back to SqlHelper.defaultEncoding instead of
                        // failing.
                        val encoding = if (encodingName == null) SqlHelper.defaultEncoding else Encoding.of(encodingName)
                        val blob = cursor.getBlob(5)
                        eventBuilder.setEncodedPayload(EncodedPayload(encoding, blob))
                    } else {
                        val encodingName = cursor.getString(4)
                        val encoding = if (encodingName == null) SqlHelper.defaultEncoding else Encoding.of(encodingName)
                        // Chunks are ordered by sequence_num, so joining them in read order
                        // rebuilds the payload in stored sequence.
                        val chunks = store.getDb().query(
                            "event_payloads",
                            arrayOf("bytes"),
                            "event_id = ?",
                            arrayOf(eventId.toString()),
                            null,
                            null,
                            "sequence_num",
                        )
                        // Works in two passes. The first collects the chunks and sums their sizes;
                        // the second copies each chunk into one array at a running offset. For
                        // example, chunks of 3 and 2 bytes give a total of 5, copied at offsets 0
                        // and 3. With no chunk rows, the payload is an empty array.
                        val bytes = try {
                            val parts = ArrayList<ByteArray>()
                            var total = 0
                            while (chunks.moveToNext()) {
                                val blob = chunks.getBlob(0)
                                parts.add(blob)
                                total += blob.size
                            }
                            val joined = ByteArray(total)
                            var offset = 0
                            for (index in 0 until parts.size) {
                                val part = parts[index]
                                System.arraycopy(part, 0, joined, offset, part.size)
                                offset += part.size
                            }
                            joined
                        } finally {
                            // Closing in finally releases the chunk cursor even when reading or
                            // copying throws. This body closes only the cursors it opens itself,
                            // not the outer one.
                            chunks.close()
                        }
                        eventBuilder.setEncodedPayload(EncodedPayload(encoding, bytes))
                    }
                    // Each optional column is set only when it is non-null, leaving the builder's
                    // default otherwise.
                    if (!cursor.isNull(6)) {
                        eventBuilder.setCode(cursor.getInt(6))
                    }
                    if (!cursor.isNull(8)) {
                        eventBuilder.setProductId(cursor.getInt(8))
                    }
                    if (!cursor.isNull(9)) {
                        eventBuilder.setPseudonymousId(cursor.getString(9))
                    }
                    if (!cursor.isNull(10)) {
                        eventBuilder.setExperimentIdsClear(cursor.getBlob(10))
                    }
                    if (!cursor.isNull(11)) {
                        eventBuilder.setExperimentIdsEncrypted(cursor.getBlob(11))
                    }
                    val event = eventBuilder.build()
                    val storedEvent = StoredEvent.create(eventId, second as ScheduledJob, event)
                    (first as ArrayList<StoredEvent>).add(storedEvent)
                }
                null
            }
            10 -> {
                // Builds a ClientMetrics value from rows of log source, reason number and dropped
                // count. Rows are grouped by source into the map in first, and one
                // LogSourceMetrics per source is added to the builder in second. The time window
                // and storage sizes are then attached, and the built metrics are returned.
                val cursor = value as Cursor
                val rowNo = owner as SqlHelper
                val hashMap = first as HashMap<String, MutableList<LogEventDropped>>
                while (cursor.moveToNext()) {
                    val string = cursor.getString(0)
                    val reasonNumber = cursor.getInt(1)
                    // An unmatched number is logged and kept as REASON_UNKNOWN. Checking
                    // REASON_UNKNOWN first skips the lookup for that value.
                    var reason = LogEventDropped.DropReason.REASON_UNKNOWN
                    if (reasonNumber != reason.getNumber()) {
                        when (reasonNumber) {
                            LogEventDropped.DropReason.MESSAGE_TOO_OLD.getNumber() ->
                                reason = LogEventDropped.DropReason.MESSAGE_TOO_OLD
                            LogEventDropped.DropReason.CACHE_FULL.getNumber() ->
                                reason = LogEventDropped.DropReason.CACHE_FULL
                            LogEventDropped.DropReason.PAYLOAD_TOO_BIG.getNumber() ->
                                reason = LogEventDropped.DropReason.PAYLOAD_TOO_BIG
                            LogEventDropped.DropReason.MAX_RETRIES_REACHED.getNumber() ->
                                reason = LogEventDropped.DropReason.MAX_RETRIES_REACHED
                            LogEventDropped.DropReason.INVALID_PAYLOD.getNumber() ->
                                reason = LogEventDropped.DropReason.INVALID_PAYLOD
                            LogEventDropped.DropReason.SERVER_ERROR.getNumber() ->
                                reason = LogEventDropped.DropReason.SERVER_ERROR
                            else -> TransportLogger.d(
                                "SQLiteEventStore",
                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                reasonNumber,
                            )
                        }
                    }
                    val droppedCount = cursor.getLong(2)
                    // Repeated sources accumulate: two rows for one source with different reasons
                    // become two entries in that source's list.
                    if (!hashMap.containsKey(string)) {
                        hashMap.put(string, ArrayList())
                    }
                    hashMap.get(string)!!.add(
                        LogEventDropped.newBuilder()
                            .setReason(reason)
                            .setEventsDroppedCount(droppedCount)
                            .build(),
                    )
                }
                val metricsBuilder = second as ClientMetrics.Builder
                val books = hashMap.entries.iterator()
                // Sources are added in HashMap iteration order, which is not defined, so their
                // order in the metrics can vary.
                while (books.hasNext()) {
                    val pointer = books.next()
                    val builderStore = LogSourceMetrics.newBuilder()
                        .setLogSource(pointer.key)
                        .setLogEventDroppedList(pointer.value)
                        .build()
                    metricsBuilder.addLogSourceMetrics(builderStore)
                }
                // The window ends at the current clock time. It starts at the last upload time
                // read from global_log_event_state inside a transaction.
                val time = rowNo.clock.getTime()
                val data = rowNo.getDb()
                data.beginTransaction()
                val timeWindow = try {
                    val query = data.rawQuery(
                        "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                        arrayOf<String>(),
                    )
                    val window = try {
                        // Reads the first row's upload time, so global_log_event_state must hold a
                        // row for this read to succeed.
                        query.moveToNext()
                        val startMs = query.getLong(0)
                        TimeWindow.newBuilder()
                            .setStartMs(startMs)
                            .setEndMs(time)
                            .build()
                    } finally {
                        query.close()
                    }
                    // The transaction is marked successful only after the read finishes, so an
                    // exception ends it without that mark.
                    data.setTransactionSuccessful()
                    window
                } finally {
                    data.endTransaction()
                }
                val withWindow = metricsBuilder.setWindow(timeWindow)
                val globalMetrics = GlobalMetrics.newBuilder()
                val storageMetrics = StorageMetrics.newBuilder()
                // The current cache size is page size times page count. For example, 4096-byte
                // pages and 25 pages give 102400 bytes. The maximum comes from
                // StoreConfig.DEFAULT, not from the store instance.
                val pageCount = rowNo.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong()
                withWindow
                    .setGlobalMetrics(
                        globalMetrics
                            .setStorageMetrics(
                                storageMetrics
                                    .setCurrentCacheSizeBytes(
                                        rowNo.getDb().compileStatement("PRAGMA page_size")
                                            .simpleQueryForLong() * pageCount,
                                    )
                                    .setMaxCacheSizeBytes(StoreConfig.DEFAULT.maxCacheSizeBytes)
                                    .build(),
                            )
                            .build(),
                    )
                    .setAppNamespace(rowNo.namespaceProvider.get())
                    .build()
            }
            else -> {
                val group = value as ViewGroup
                val builder = (owner as RentalEmptyRouter).billInfoBuilder
                builder.build(group, first as BillInfoParams, second as BillInfoListener)
            }
        }
    }

    /**
     * Kind 12 calls the failable bi-consumer in owner with first and second, and Failable rethrows
     * checked failures as unchecked exceptions. Kind 28 passes the function in first and the
     * string in second to IRT.Obx. Every other kind passes the Class in first and the JRt in
     * second to cRb.Obx.
     */
    override fun run() {
        when (kind) {
            12 -> Failable.accept(
                owner as FailableBiConsumer<Any?, Any?, Exception>,
                first,
                second,
            )
            28 -> {
                val callback = first as Function1
                val builderStore = second as String
                IRT.Obx(owner as IRT, callback, builderStore)
            }
            else -> {
                val provider = first as Class<*>
                val data = second as JRt
                cRb.Obx(owner as cRb, provider, data)
            }
        }
    }

    /**
     * Persists the event in second for the job in first through the scheduler's event store, then
     * asks its work scheduler to schedule that job, and returns null. Persisting comes first, so
     * the event is already stored when scheduling is requested.
     */
    override fun execute(): Any? {
        val books = owner as EventScheduler
        val expected = books.eventStore
        var store = first as ScheduledJob
        val buffer = second as TransportEvent
        expected.persist(store, buffer)
        books.workScheduler.schedule(store, 1)
        return null
    }

    /**
     * Nothing is emitted here. The emitter is handed to TransitionRunnable along with the view,
     * transition and direction. View.post runs that work later on the view's UI thread.
     */
    override fun subscribe(singleEmitter: SingleEmitter) {
        val view = first as SlideTransition
        val view2 = owner as View
        val duration = second as NavigationDirection
        view2.post(TransitionRunnable(view, view2, duration, singleEmitter, 5))
    }

    /**
     * Kind 13 applies the failable bi-function in owner to first and second. Any other kind
     * applies the remote event in first to the local store in owner, using the snapshot version in
     * second. That path updates target metadata, the document cache and the last remote version,
     * and returns the recomputed local views.
     */
    @Throws(Exception::class)
    override fun get(): Any? {
        return when (kind) {
            13 -> Failable.apply(
                owner as FailableBiFunction<Any?, Any?, Any?, Exception>,
                first,
                second,
            )
            else -> {
                val localStore = owner as LocalStore
                val remoteEvent = first as RemoteEvent
                val targetChanges = remoteEvent.getTargetChanges()
                val persistence = localStore.persistence
                val sequenceNumber = persistence.getReferenceDelegate().getCurrentSequenceNumber()
                val targetCache = localStore.targetCache
                // Targets missing from queryDataByTarget are skipped. For tracked targets, removed
                // keys are dropped before added keys are added, so a key present in both sets ends
                // up matching.
                for ((targetId, change) in targetChanges) {
                    val queryDataByTarget = localStore.queryDataByTarget
                    val oldTargetData = queryDataByTarget.get(targetId) ?: continue
                    targetCache.removeMatchingKeys(change.getRemovedDocuments(), targetId)
                    targetCache.addMatchingKeys(change.getAddedDocuments(), targetId)
                    var newTargetData = oldTargetData.withSequenceNumber(sequenceNumber)
                    // A target mismatch clears the resume token and the limbo-free version.
                    // Otherwise a non-empty token from the change replaces the stored one, paired
                    // with the event's snapshot version. An empty token keeps the previous token.
                    if (remoteEvent.getTargetMismatches().containsKey(targetId)) {
                        newTargetData = newTargetData
                            .withResumeToken(ByteString.EMPTY, SnapshotVersion.NONE)
                            .withLastLimboFreeSnapshotVersion(SnapshotVersion.NONE)
                    } else if (!change.getResumeToken().isEmpty()) {
                        newTargetData = newTargetData.withResumeToken(
                            change.getResumeToken(),
                            remoteEvent.getSnapshotVersion(),
                        )
                    }
                    // The map entry is refreshed for every tracked target. The target cache write
                    // happens only when shouldPersistTargetData returns true.
                    queryDataByTarget.put(targetId, newTargetData)
                    if (LocalStore.shouldPersistTargetData(oldTargetData, newTargetData, change)) {
                        targetCache.updateTargetData(newTargetData)
                    }
                }
                val documentUpdates = remoteEvent.getDocumentUpdates()
                val resolvedLimboDocuments = remoteEvent.getResolvedLimboDocuments()
                // Only keys that appear both in the document updates and in the resolved limbo set
                // are passed to updateLimboDocument.
                for (key in documentUpdates.keys) {
                    if (resolvedLimboDocuments.contains(key)) {
                        persistence.getReferenceDelegate().updateLimboDocument(key)
                    }
                }
                val changedDocs = HashMap<DocumentKey, MutableDocument>()
                val removedKeys = ArrayList<DocumentKey>()
                val existenceChangedKeys = HashSet<DocumentKey>()
                val remoteDocuments = localStore.remoteDocuments
                // Loads the cached documents for all updated keys in one call. The !! below
                // requires getAll to return an entry for every requested key.
                val existingDocs = remoteDocuments.getAll(documentUpdates.keys)
                for ((key, doc) in documentUpdates) {
                    val existingDoc = existingDocs.get(key)!!
                    // Keys whose found state flips, either way, are collected for computeViews.
                    if (doc.isFoundDocument() != existingDoc.isFoundDocument()) {
                        existenceChangedKeys.add(key)
                    }
                    // A no-document at version NONE means removal. It is queued for deletion and
                    // reported as changed without the outdated-version check.
                    if (doc.isNoDocument() && doc.getVersion().equals(SnapshotVersion.NONE)) {
                        removedKeys.add(doc.getKey())
                        changedDocs.put(key, doc)
                        continue
                    }
                    // An update is ignored when the cached document is valid and the update is
                    // either older, or the same version while the cache has no pending writes. For
                    // example, with a cached version of 5, an update at 5 with pending writes is
                    // applied. An update at 5 without pending writes, or an update at 4, is
                    // ignored.
                    if (existingDoc.isValidDocument() &&
                        doc.getVersion().compareTo(existingDoc.getVersion()) <= 0 &&
                        (doc.getVersion().compareTo(existingDoc.getVersion()) != 0 || !existingDoc.hasPendingWrites())
                    ) {
                        GrpcLogger.debug(
                            "LocalStore",
                            "Ignoring outdated watch update for %s.Current version: %s  Watch version: %s",
                            key,
                            existingDoc.getVersion(),
                            doc.getVersion(),
                        )
                        continue
                    }
                    // A document written to the cache must have a read time other than NONE, or
                    // the hard assert fails.
                    Assert.hardAssert(
                        !SnapshotVersion.NONE.equals(doc.getReadTime()),
                        "Cannot add a document when the remote version is zero",
                    )
                    remoteDocuments.add(doc, doc.getReadTime())
                    changedDocs.put(key, doc)
                }
                // Removals run after the loop, once every add has been made.
                remoteDocuments.removeAll(removedKeys)
                val lastRemoteVersion = targetCache.getLastRemoteSnapshotVersion()
                val remoteVersion = second as SnapshotVersion
                // A NONE remote version leaves the stored last version untouched. Any other value
                // must not be older than the stored one, or the hard assert fails.
                if (!remoteVersion.equals(SnapshotVersion.NONE)) {
                    Assert.hardAssert(
                        remoteVersion.compareTo(lastRemoteVersion) >= 0,
                        "Watch stream reverted to previous snapshot?? (%s < %s)",
                        remoteVersion,
                        lastRemoteVersion,
                    )
                    targetCache.setLastRemoteSnapshotVersion(remoteVersion)
                }
                // Changed documents and existence flips feed computeViews, whose result is this
                // method's return value.
                localStore.localDocuments.computeViews(changedDocs, existenceChangedKeys)
            }
        }
    }

    /**
     * Saves the token under a key chosen from the app, then may broadcast a NEW_TOKEN intent
     * carrying it. Returns a completed Task holding the token, so continuations chained on it do
     * not wait.
     */
    override fun then(input: Any?): Task<Any?> {
        val provider = input as String
        val firebaseMessaging = owner as FirebaseMessaging
        val context = firebaseMessaging.c
        val tokenStore = FirebaseMessaging.c(context)
        val firebaseApp = firebaseMessaging.a
        var value: String
        // The app named "[DEFAULT]" stores under an empty key, and any other app stores under its
        // persistence key.
        if ("[DEFAULT]".equals(firebaseApp.getName())) {
            value = ""
        } else {
            value = firebaseApp.getPersistenceKey()
        }
        val subscriptionId = firebaseMessaging.i.a()
        // The token is saved before the broadcast decision, so it is stored even when no broadcast
        // follows.
        tokenStore.saveToken(value, first as String, provider, subscriptionId)
        val c = second as C_2.a_2?
        if ((c != null && provider.equals(c.a)).not()) {
            // A non-default app never broadcasts, even when the comparison above finds a change.
            if ("[DEFAULT]".equals(firebaseApp.getName())) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + firebaseApp.getName())
                }
                val intent = Intent("com.google.firebase.messaging.NEW_TOKEN")
                intent.putExtra("token", provider)
                FcmBroadcastProcessor(context).process(intent)
            }
        }
        return Tasks.forResult<Any?>(provider)
    }

    /**
     * Tests the failable bi-predicate in owner against first and second. Failable.test rethrows
     * checked failures as unchecked exceptions.
     */
    @Throws(Exception::class)
    override fun getAsBoolean(): Boolean {
        return Failable.test(owner as FailableBiPredicate<Any?, Any?, Exception>, first, second)
    }
}
