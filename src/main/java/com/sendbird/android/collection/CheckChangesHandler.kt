/*
 * Reacts to a group channel by either syncing the message collection or declaring the channel
 * deleted. When the current user is joined, it first refreshes the channel synchronously. If still
 * joined, it pulls changelogs, checks for a huge gap or fills gaps, and confirms has-previous when
 * that flag is dirty. Any other member state hands a deletion notice to runOnThreadOption.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.user.MemberState

internal class CheckChangesHandler(
    private val collection: BaseMessageCollection<BaseChannel>
) : Function1<GroupChannel, Unit> {
    override fun invoke(channel: GroupChannel) {
        Logger.dev(">> ${collection.className}::checkChanges(), memberState: ${channel.myMemberState}, unsafe: ${collection.isDirtyHasPrevious}")
        when (channel.myMemberState) {
            MemberState.JOINED -> {
                collection.refreshChannelBlocking(CollectionEventSource.CHANNEL_CHANGELOG, EventDetail.ChannelChangelogs)

                // The blocking refresh can change membership, so the state is read again here
                // rather than trusting the first check.
                Logger.dev(">> ${collection.className}::checkChanges(), memberState after refresh: ${channel.myMemberState}")
                // checkHugeGap and requestChangeLogs must be operated when the state is joined
                if (channel.myMemberState == MemberState.JOINED) {
                    // request messages by changelogs
                    collection.requestChangeLogs()

                    // check hugeGap or fill gap in chunk
                    collection.internalCheckHugeGapAndFillGap()

                    // trigger has previous confirm for the channel
                    if (collection.isDirtyHasPrevious) {
                        collection.confirmHasPrevious()
                    }
                }
            }
            else -> {
                runOnThreadOption(collection, CheckChangesChannelDeletedNotifier(collection, channel))
            }
        }
    }
}
