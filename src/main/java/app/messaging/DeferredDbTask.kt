/*
 * Bundles several deferred operations in one class that share first, second and a Long slot named
 * timeout. The Long carries whatever number each operation needs: a timestamp for message loading,
 * a cutoff time for the notification update, a dropped-event count in apply, or a delay in
 * execute. opCode is consulted only by call. The other callbacks cast the slots directly.
 */
package app.messaging

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector

import callbacks.CursorCheck
import com.google.android.datatransport.runtime.TransportContext as ScheduledJob
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason as DropReason
import storage.SqlHelper
import tasks.TaskContainer
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.message.NotificationMessageStatus
import com.sendbird.android.params.MessageListParams

class DeferredDbTask(
    val first: Any,
    val second: Any,
    val timeout: Long,
    val opCode: Int // 3: message load in call, otherwise update notification status
) : TaskContainer.ExecutableTask<Any?>, SqlHelper.SqlCallback<Any?, Any?>, ListenerSet.Event<Any>, BaseDataSource.DBJob<Any?, Any?> {

    /**
     * timestamp is stored in timeout and opCode is set to 3, so call loads messages.
     */
    constructor(timestamp: Long, channel: BaseChannel, params: MessageListParams) :
            this(channel, params, timestamp, 3)

    /**
     * opCode 4 sends call to the notification-status update branch.
     */
    constructor(channelUrl: String, ts: Long, status: NotificationMessageStatus) :
            this(channelUrl, status, ts, 4)

    override fun invoke(listener: Any) {
        // timeout is passed as the third argument, after the event time and the untyped second
        // slot.
        DefaultAnalyticsCollector.u(
            first as AnalyticsListener.EventTime,
            second,
            timeout,
            listener as AnalyticsListener
        )
    }

    override fun call(db: Any?): Any? {
        val dao = db as MessageDao
        // Any opCode other than 3 runs the notification-status update.
        return when (opCode) {
            3 -> dao.loadMessages(
                timeout,
                first as BaseChannel,
                second as MessageListParams
            )

            else -> dao.updateAllNotificationStatusBefore(
                first as String,
                timeout,
                second as NotificationMessageStatus
            )
        }
    }

    /**
     * Upserts a dropped-event counter keyed by source and reason number: an existing row is
     * incremented by timeout, otherwise a new row starts at timeout.
     */
    override fun apply(db: Any?): Any? {
        val conn = db as SQLiteDatabase
        val reason = second as DropReason
        val channelUrl = first as String

        // Check if entry already exists
        val cursor = conn.rawQuery(
            "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
            arrayOf(channelUrl, reason.number.toString())
        )
        val exists = SqlHelper.withCursor(cursor, CursorCheck()) as Boolean

        if (!exists) {
            val values = ContentValues().apply {
                put("log_source", channelUrl)
                put("reason", reason.number)
                // A new row starts its count at timeout, e.g. 3 dropped events gives a count of 3.
                put("events_dropped_count", timeout)
            }
            conn.insert("log_event_dropped", null, values)
        } else {
            // The increment is added to the stored count, e.g. 5 plus a timeout of 3 leaves 8.
            // Source and reason are bound as arguments, while timeout, a Long, is written into the
            // SQL text.
            val update = "UPDATE log_event_dropped SET events_dropped_count = " +
                    "events_dropped_count + $timeout WHERE log_source = ? AND reason = ?"
            conn.execSQL(update, arrayOf(channelUrl, reason.number.toString()))
        }
        return null
    }

    override fun execute(): Any? {
        val component = first as AddOrEditFavouriteComponent
        // The next call time is the component clock's current time plus timeout, e.g. 1000 plus
        // 500 is 1500.
        val nextCallTime = component.clock.getTime() + timeout
        component.eventStore.recordNextCallTime(second as ScheduledJob, nextCallTime)
        return null
    }
}
