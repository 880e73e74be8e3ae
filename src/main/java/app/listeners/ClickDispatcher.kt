/*
 * Routes clicks from many unrelated views through one View.OnClickListener. onClick branches on
 * the integer kind fixed at construction, then casts target and payload to the types that branch
 * expects. Each kind must therefore be built with objects of exactly those types, or the cast
 * throws ClassCastException on click. Typical branches mark a StatusComponent as LOADING before
 * calling a fragment's shouldAuthenticate, open a Sendbird UIKit screen for a channel URL, or
 * forward an id, string or checked state to a listener or MutableSharedFlow. Nothing is stored
 * between clicks; each call reads only the three constructor values and the clicked view.
 */
package app.listeners

import android.content.ActivityNotFoundException
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import app.chat.message.GroupMessageViewHolder
import app.chat.message.MessageViewHolder
import app.contacts3.ContactsViewState
import app.inapp.resizeable.ResizeableNudgeBuilder
import app.inapp.resizeable.WidgetViewCreator
import app.itemclicks.ItemClickEmitter
import app.rental.packages.PackageVm
import app.rental.packages.VehicleVM
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.activities.InviteUserActivity
import com.sendbird.uikit.activities.OpenChannelRegisterOperatorActivity
import com.sendbird.uikit.activities.OpenChannelSettingsActivity
import com.sendbird.uikit.activities.ParticipantListActivity
import com.sendbird.uikit.activities.RegisterOperatorActivity
import com.sendbird.uikit.fragments.InviteUserFragment
import com.sendbird.uikit.fragments.MemberListFragment
import com.sendbird.uikit.fragments.MessageSearchFragment
import com.sendbird.uikit.fragments.MessageThreadFragment
import com.sendbird.uikit.fragments.MutedMemberListFragment
import com.sendbird.uikit.fragments.OpenChannelBannedUserListFragment
import com.sendbird.uikit.fragments.OpenChannelFragment
import com.sendbird.uikit.fragments.OpenChannelListFragment
import com.sendbird.uikit.fragments.OpenChannelMutedParticipantListFragment
import com.sendbird.uikit.fragments.OpenChannelOperatorListFragment
import com.sendbird.uikit.fragments.OpenChannelRegisterOperatorFragment
import com.sendbird.uikit.fragments.OperatorListFragment
import com.sendbird.uikit.fragments.ParticipantListFragment
import com.sendbird.uikit.fragments.RegisterOperatorFragment
import com.sendbird.uikit.internal.ui.messages.FormMessageView
import com.sendbird.uikit.internal.ui.messages.OpenChannelUserMessageView
import com.sendbird.uikit.log.Logger
import com.sendbird.uikit.modules.components.StatusComponent
import com.sendbird.uikit.utils.IntentUtils
import com.sendbird.uikit.widgets.StatusFrameView
import com.zenrevan.android.customerapp.loggedin.review.rental.RentalAdapter
import com.zenrevan.android.customerapp.loggedin.review.rental.RentalVehicleCarouselAdapter
import contacts.ContactsAdapter
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Shared click listener; [kind] selects which handler runs on [target] and [payload].
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * In each branch, target is the object acted on and payload is its argument, except in kind
     * 28, where target is the message and payload is the view. Any kind outside 0 to 28, including
     * negative values, falls through to the else branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            // The status is switched to LOADING before shouldAuthenticate is called. The same two
            // steps repeat in kinds 2 to 6, 9, 10, 12, 13 and 15 to 17, each with its own fragment
            // type.
            0 -> {
                val inviteUserFragment = target as InviteUserFragment

                (payload as StatusComponent).notifyStatusChanged(StatusFrameView.Status.LOADING)
                inviteUserFragment.shouldAuthenticate()
            }
            1 -> {
                val memberListFragment = target as MemberListFragment

                // Nothing happens unless the fragment reports itself alive and still has a
                // context. The payload is cast to a nullable type, so a null payload does not
                // throw; it only skips the launch.
                if (memberListFragment.isFragmentAlive() && memberListFragment.context != null) {
                    val groupChannel = payload as GroupChannel?

                    if (groupChannel != null) {
                        // The invite screen is opened for the group channel's URL, so the channel
                        // is identified by that string alone.
                        memberListFragment.startActivity(
                            InviteUserActivity.newIntent(
                                memberListFragment.context,
                                groupChannel.url
                            )
                        )
                    }
                }
            }
            2 -> {
                val memberListFragment = target as MemberListFragment

                (payload as StatusComponent).notifyStatusChanged(StatusFrameView.Status.LOADING)
                memberListFragment.shouldAuthenticate()
            }
            3 -> {
                val messageSearchFragment = target as MessageSearchFragment

                (payload as StatusComponent).notifyStatusChanged(StatusFrameView.Status.LOADING)
                messageSearchFragment.shouldAuthenticate()
            }
            4 -> {
                val messageThreadFragment = target as MessageThreadFragment

                (payload as StatusComponent).notifyStatusChanged(StatusFrameView.Status.LOADING)
                messageThreadFragment.shouldAuthenticate()
            }
            5 -> {
                val mutedMemberListFragment = target as MutedMemberListFragment

                (payload as StatusComponent).notifyStatusChanged(StatusFrameView.Status.LOADING)
                mutedMemberListFragment.shouldAuthenticate()
            }
            6 -> {
                val openChannelBannedUserListFragment = target as OpenChannelBannedUserListFragment

                (payload as StatusComponent).notifyStatusChanged(StatusFrameView.Status.LOADING)
                openChannelBannedUserListFragment.shouldAuthenticate()
            }
            7 -> {
                val openChannelFragment = target as OpenChannelFragment

                // Logs at dev level before deleting. The payload must be the BaseMessage to
                // delete.
                Logger.dev("delete")
                openChannelFragment.deleteMessage(payload as BaseMessage)
            }
            8 -> {
                val openChannelFragment = target as OpenChannelFragment

                // The payload is cast and requireContext is called only inside this liveness
                // check, so neither runs for a fragment that is not alive.
                if (openChannelFragment.isFragmentAlive()) {
                    val sendbirdCurrentUser = SendbirdChat.getCurrentUser()
                    val openChannel = payload as OpenChannel

                    // Whether the user is an operator is checked against SendbirdChat's current
                    // user. Operators get the open channel settings screen, and everyone else gets
                    // the participant list; both screens are opened for the same channel URL.
                    if (openChannel.isOperator(sendbirdCurrentUser)) {
                        openChannelFragment.startActivity(
                            OpenChannelSettingsActivity.newIntent(
                                openChannelFragment.requireContext(),
                                openChannel.url
                            )
                        )
                    } else {
                        openChannelFragment.startActivity(
                            ParticipantListActivity.newIntent(
                                openChannelFragment.requireContext(),
                                openChannel.url
                            )
                        )
                    }
                }
            }
            9 -> {
                val openChannelListFragment = target as OpenChannelListFragment

                (payload as StatusComponent).notifyStatusChanged(StatusFrameView.Status.LOADING)
                openChannelListFragment.shouldAuthenticate()
            }
            10 -> {
                val openChannelMutedParticipantListFragment =
                    target as OpenChannelMutedParticipantListFragment

                (payload as StatusComponent).notifyStatusChanged(StatusFrameView.Status.LOADING)
                openChannelMutedParticipantListFragment.shouldAuthenticate()
            }
            11 -> {
                val openChannelOperatorListFragment = target as OpenChannelOperatorListFragment

                // Uses the same guards as kind 1: the fragment must be alive with a context, and a
                // null open channel skips the launch.
                if (openChannelOperatorListFragment.isFragmentAlive() &&
                    openChannelOperatorListFragment.context != null
                ) {
                    val openChannel2 = payload as OpenChannel?

                    if (openChannel2 != null) {
                        // Opens the operator registration screen for the open channel's URL.
                        openChannelOperatorListFragment.startActivity(
                            OpenChannelRegisterOperatorActivity.newIntent(
                                openChannelOperatorListFragment.context,
                                openChannel2.url
                            )
                        )
                    }
                }
            }
            12 -> {
                val openChannelOperatorListFragment2 = target as OpenChannelOperatorListFragment

                (payload as StatusComponent).notifyStatusChanged(StatusFrameView.Status.LOADING)
                openChannelOperatorListFragment2.shouldAuthenticate()
            }
            13 -> {
                val openChannelRegisterOperatorFragment =
                    target as OpenChannelRegisterOperatorFragment

                (payload as StatusComponent).notifyStatusChanged(StatusFrameView.Status.LOADING)
                openChannelRegisterOperatorFragment.shouldAuthenticate()
            }
            14 -> {
                val operatorListFragment = target as OperatorListFragment

                // Uses the same guards as kind 1, but a non-null group channel here opens
                // RegisterOperatorActivity for its URL.
                if (operatorListFragment.isFragmentAlive() && operatorListFragment.context != null) {
                    val groupChannel2 = payload as GroupChannel?

                    if (groupChannel2 != null) {
                        operatorListFragment.startActivity(
                            RegisterOperatorActivity.newIntent(
                                operatorListFragment.context,
                                groupChannel2.url
                            )
                        )
                    }
                }
            }
            15 -> {
                val operatorListFragment2 = target as OperatorListFragment

                (payload as StatusComponent).notifyStatusChanged(StatusFrameView.Status.LOADING)
                operatorListFragment2.shouldAuthenticate()
            }
            16 -> {
                val participantListFragment = target as ParticipantListFragment

                (payload as StatusComponent).notifyStatusChanged(StatusFrameView.Status.LOADING)
                participantListFragment.shouldAuthenticate()
            }
            17 -> {
                val registerOperatorFragment = target as RegisterOperatorFragment

                (payload as StatusComponent).notifyStatusChanged(StatusFrameView.Status.LOADING)
                registerOperatorFragment.shouldAuthenticate()
            }
            18 -> {
                val resizeableNudgeBuilder = target as ResizeableNudgeBuilder
                val frameLayout = payload as FrameLayout

                // The payload must be the FrameLayout passed to showMediaController together with
                // true. Kind 19 makes the same call on a WidgetViewCreator.
                resizeableNudgeBuilder.showMediaController(frameLayout, true)
            }
            19 -> {
                val widgetViewCreator = target as WidgetViewCreator
                val frameLayout2 = payload as FrameLayout

                widgetViewCreator.showMediaController(frameLayout2, true)
            }
            // tryEmit never suspends. If the clicks flow cannot take the string without
            // suspending, tryEmit returns false, and that result is not checked here.
            20 -> {
                (target as ItemClickEmitter).clicks
                    .tryEmit(payload as String)
            }
            21 -> {
                val onItemClickListener = (target as RentalAdapter).itemClickListener

                // With no itemClickListener set, the click is ignored. Otherwise the PackageVm's
                // uuid is passed on.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick((payload as PackageVm).uuid)
                }
            }
            22 -> {
                val onItemClickListener2 =
                    (target as RentalVehicleCarouselAdapter).itemClickListener

                // Follows the same rule as kind 21, but passes the VehicleVM's id instead of a
                // uuid.
                if (onItemClickListener2 != null) {
                    onItemClickListener2.onItemClick((payload as VehicleVM).id)
                }
            }
            23 -> {
                val contactViewHolder = target as ContactsAdapter.ContactViewHolder

                // A position of -1 skips the click. Otherwise the holder's position indexes
                // contacts, and that entry must be a ContactItem. For example, a holder at
                // position 3 emits contacts[3].uuid to clickEvents.
                if (contactViewHolder.adapterPosition != -1) {
                    val contactsAdapter = payload as ContactsAdapter

                    contactsAdapter.clickEvents.tryEmit(
                        (contactsAdapter.contacts[contactViewHolder.adapterPosition]
                                as ContactsViewState.ContactItem)
                            .uuid
                    )
                }
            }
            24 -> {
                val selfContactViewHolder = target as ContactsAdapter.SelfContactViewHolder

                // Works like kind 23 for the self-contact row: the entry at the holder's position
                // must also be a ContactItem, and its uuid is emitted.
                if (selfContactViewHolder.adapterPosition != -1) {
                    val contactsAdapter2 = payload as ContactsAdapter

                    contactsAdapter2.clickEvents.tryEmit(
                        (contactsAdapter2.contacts[selfContactViewHolder.adapterPosition]
                                as ContactsViewState.ContactItem)
                            .uuid
                    )
                }
            }
            // The payload list must have at least two elements, and the second must be a String;
            // that value goes to callPhone. For example, a list of ("a", "b") passes "b". Kind 26
            // does the same on a GroupMessageViewHolder.
            25 -> {
                (target as app.chat.message.MessageViewHolder).callPhone.invoke(
                    (payload as List<*>).get(1) as String
                )
            }
            26 -> {
                (target as GroupMessageViewHolder).callPhone.invoke(
                    (payload as List<*>).get(1) as String
                )
            }
            27 -> {
                // Hands the FormMessageView, the payload cast to a click listener, and the clicked
                // view to FormMessageView.a.
                FormMessageView.a(target as FormMessageView, payload as View.OnClickListener, view)
            }
            28 -> {
                // Here the roles are reversed: target is the message, and payload is the view
                // whose context starts the web viewer.
                val baseMessage = target as BaseMessage
                val openChannelUserMessageView = payload as OpenChannelUserMessageView
                val ogMetaData = baseMessage.ogMetaData

                // Nothing opens unless the message has ogMetaData and that metadata has a non-null
                // url.
                if (ogMetaData != null) {
                    val url = ogMetaData.url

                    if (url != null) {
                        val webViewerIntent = IntentUtils.getWebViewerIntent(url)

                        // Only ActivityNotFoundException, thrown when no activity can handle the
                        // intent, is caught and logged. Any other exception from startActivity
                        // propagates to the caller.
                        try {
                            openChannelUserMessageView.context.startActivity(webViewerIntent)
                        } catch (e: ActivityNotFoundException) {
                            Logger.e(e)
                        }
                    }
                }
            }
            else -> {
                // Reached for every kind not matched above. The payload CompoundButton's current
                // checked state is emitted to the target flow, and tryEmit's result is not
                // checked.
                val checked = (payload as CompoundButton).isChecked

                (target as MutableSharedFlow<Any?>)
                    .tryEmit(checked)
            }
        }
    }
}
