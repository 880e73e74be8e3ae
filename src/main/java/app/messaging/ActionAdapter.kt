/*
 * Adapts four unrelated callback interfaces onto one class whose three payload fields are read
 * differently by each callback. The type tag picks the branch inside invoke, and each constructor
 * fixes which fields hold what. onComplete, call and execute ignore type and cast first, second
 * and mode directly. If the fields do not match the callback being invoked, the casts throw
 * ClassCastException.
 */
package app.messaging

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.Either
import com.sendbird.uikit.R
import com.sendbird.uikit.fragments.BaseFragment
import com.sendbird.uikit.fragments.MemberListFragment
import com.sendbird.uikit.interfaces.OnCompleteHandler
import com.sendbird.uikit.modules.MemberListModule
import com.google.android.datatransport.runtime.TransportContext as ScheduledJob
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard as TaskContainer

/**
 * first, second and mode are untyped payload slots; each callback casts them to what it expects,
 * so an instance only works with the callbacks its constructor filled the slots for.
 */
class ActionAdapter(
    val first: Any,
    val second: Any,
    val mode: Int,
    val type: Int // 2: position discontinuity in invoke, otherwise media item transition
) : TaskContainer.CriticalSection<Any?>, OnCompleteHandler, ListenerSet.Event<Any>, BaseDataSource.DBJob<Any?, Any?> {

    /**
     * The reason goes into mode and type is fixed at 2, so invoke takes the position-discontinuity
     * branch.
     */
    constructor(oldPos: Player.PositionInfo, newPos: Player.PositionInfo, reason: Int) :
            this(oldPos, newPos, reason, 2)

    /**
     * The argument order is swapped when stored: cursor lands in second and limit in mode, which
     * is the order call reads them back in.
     */
    constructor(query: GroupChannelListQuery, limit: Int, cursor: Either) :
            this(query, cursor, limit, 4)

    override fun invoke(listener: Any) {
        when (type) {
            2 -> {
                val newPos = second as Player.PositionInfo
                val playerListener = listener as Player.Listener
                // mode, which holds the reason here, is passed first, ahead of the old and new
                // positions.
                SimpleBasePlayer.H(mode, first as Player.PositionInfo, newPos, playerListener)
            }

            else -> {
                val analyticsListener = listener as AnalyticsListener
                // Every type other than 2 reaches this branch, including 4.
                DefaultAnalyticsCollector.A(
                    first as AnalyticsListener.EventTime,
                    second as MediaItem,
                    mode,
                    analyticsListener
                )
            }
        }
    }

    override fun onComplete(e: SendbirdException?) {
        val fragment: BaseFragment = first as MemberListFragment
        (second as MemberListModule).shouldDismissLoadingDialog()
        if (e != null) {
            // mode holds the string id of the action that failed
            val resId = when (mode) {
                R.string.sb_text_unregister_operator -> R.string.sb_text_error_unregister_operator
                R.string.sb_text_mute_member -> R.string.sb_text_error_mute_member
                R.string.sb_text_unmute_member -> R.string.sb_text_error_unmute_member
                R.string.sb_text_ban_member -> R.string.sb_text_error_ban_member
                else -> R.string.sb_text_error_register_operator
            }
            fragment.toastError(resId)
        }
    }

    /**
     * Loads channels with the stored query, limit (mode) and cursor (second), then keeps only
     * those for which the query's belongsTo returns true; a SendbirdException from either step
     * yields an empty list instead of propagating.
     */
    override fun call(dao: Any?): Any? {
        return try {
            (dao as BaseChannelDao).loadChannels(
                first as GroupChannelListQuery,
                mode,
                second as Either
            )
                .filter { (first as GroupChannelListQuery).belongsTo(it as GroupChannel) }
        } catch (e: SendbirdException) {
            Logger.w("Query load validation failed $e. query: $first")
            emptyList<GroupChannel>()
        }
    }

    override fun execute(): Any? {
        (first as AddOrEditFavouriteComponent).workScheduler.schedule(second as ScheduledJob, mode + 1)
        return null
    }
}
