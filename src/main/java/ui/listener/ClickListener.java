/*
 * Routes clicks from many list rows and chat screens through one View.OnClickListener. kind is
 * fixed at construction and picks a branch, which casts owner and payload to the types it expects
 * and then forwards the click. Most branches do one of three things: push an id or position onto
 * an adapter stream with tryEmit, hand the click to a static handler of a Sendbird UIKit adapter,
 * or set a status component to LOADING and ask the fragment to authenticate. Every branch returns,
 * so no case falls through. A kind that does not match the stored objects fails with
 * ClassCastException, and only when the view is clicked.
 */
package ui.listener;

import app.callbacks2.FrequencyQuestionAdapter;
import app.zalviria.ZalviRiaAdapter;
import app.pelritix.ZalviRiaOptionVM;
import app.slot.SlotSelectionVM;
import app.loading.ListItem;
import app.loading.VariantChangeAnimationVM;
import app.animation.VehicleListAdapter;
import app.bookingupdate.GoodsCellVM;
import app.feedback3.DeleteAccountReasonsVM;
import app.variants.VehicleVariant;
import deleteaccount.di.DeleteReasonAdapter;
import goods2.GoodsAdapter;
import velvario.LabourServiceAdapter;
import app.labour.state.HelperServicesVM;
import vehicle.selection.VehicleVariantAdapter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.activities.ChannelSettingsActivity;
import com.sendbird.uikit.activities.adapter.BaseMessageListAdapter;
import com.sendbird.uikit.activities.adapter.ChannelListAdapter;
import com.sendbird.uikit.activities.adapter.EmojiListAdapter;
import com.sendbird.uikit.activities.adapter.OpenChannelListAdapter;
import com.sendbird.uikit.activities.adapter.SuggestedRepliesAdapter;
import com.sendbird.uikit.activities.viewholder.BaseViewHolder;
import com.sendbird.uikit.activities.viewholder.MessageViewHolder;
import com.sendbird.uikit.fragments.BannedUserListFragment;
import com.sendbird.uikit.fragments.BaseMessageListFragment;
import com.sendbird.uikit.fragments.BaseModuleFragment;
import com.sendbird.uikit.fragments.ChannelFragment;
import com.sendbird.uikit.fragments.ChannelListFragment;
import com.sendbird.uikit.fragments.ChatNotificationChannelFragment;
import com.sendbird.uikit.fragments.CreateChannelFragment;
import com.sendbird.uikit.fragments.FeedNotificationChannelFragment;
import com.sendbird.uikit.internal.ui.notifications.NotificationStatusComponent;
import com.sendbird.uikit.log.Logger;
import com.sendbird.uikit.modules.components.StatusComponent;
import com.sendbird.uikit.widgets.StatusFrameView;

import kotlin.Pair;

/**
 * Shared click listener; {@code kind} selects how the click is routed between
 * {@code owner} and {@code payload}.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Values 0 to 28 pick the named branches. Any other value, negative ones included, reaches the
     * default branch, which expects a FeedNotificationChannelFragment and a
     * NotificationStatusComponent.
     */
    public final int kind;
    /**
     * Usually the adapter or fragment that handles the click. In case 2 it is the slot view model,
     * and in cases 3, 4 and 6 it is the row's view holder.
     */
    public final Object owner;
    /**
     * Usually the row's view model, view holder, message, channel or status component. In cases 2,
     * 3, 4 and 6 it is the adapter.
     */
    public final Object payload;

    /**
     * No checks are made here; a wrong pairing of kind and objects only surfaces on click.
     */
    public ClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            // Emits the date's display text, not an id; tryEmit's result is not checked here or in
            // any later branch.
            case 0:
                ((AvailableDateAdapter) this.owner).getOnDateSelectedFlow().tryEmit(((SlotSelectionVM.BookOptionVM.BookLaterOptionVM.AvailableDateVM) this.payload).getText());
                return;
            case 1:
                ((GroupedSlotAdapter) this.owner).getGroupSlotAccordionClickFlow().tryEmit(((SlotSelectionVM.BookOptionVM.BookLaterOptionVM.GroupedSlotVM) this.payload).getId());
                return;
            case 2:
                {
                    // Roles are reversed here: owner holds the slot and payload holds the adapter.
                    SlotSelectionVM.BookOptionVM.BookLaterOptionVM.SlotVm slot = (SlotSelectionVM.BookOptionVM.BookLaterOptionVM.SlotVm) this.owner;
                    // Inactive slots swallow the click; active ones pass their unique id to the
                    // adapter's callback.
                    if (slot.isActive()) {
                        ((SlotAdapter) this.payload).getOnSlotSelected().invoke(slot.getUniqueId());
                    }
                    return;
                }
            case 3:
                {
                    RecyclerView.ViewHolder holder = (FrequencyQuestionAdapter.QuestionViewHolder) this.owner;
                    // -1 is RecyclerView.NO_POSITION, for a row that has no current binding
                    // position. The emitted value is one-based, so the first row emits 1.
                    if (holder.getBindingAdapterPosition() != -1) {
                        ((FrequencyQuestionAdapter) this.payload).clickCounter.tryEmit(holder.getBindingAdapterPosition() + 1);
                    }
                    return;
                }
            case 4:
                {
                    int position = ((ZalviRiaAdapter.OptionViewHolder) this.owner).getBindingAdapterPosition();
                    // Boxing the position and nulling it for -1 is only a NO_POSITION check; a
                    // valid index is unboxed again below.
                    Number validPosition = position;
                    if (position == -1) {
                        validPosition = null;
                    }
                    if (validPosition != null) {
                        int index = validPosition.intValue();
                        ZalviRiaAdapter adapter = (ZalviRiaAdapter) this.payload;
                        // Emits a pair of the one-based position and the clicked item's id. For
                        // example, the row at index 2 emits (3, id of items[2]). The item must be
                        // a ZalviRiaOptionVM.
                        adapter.mutableClickStream.tryEmit(new Pair<>(index + 1, ((ZalviRiaOptionVM) adapter.getItems().get(index)).getId()));
                    }
                    return;
                }
            case 5:
                ((DeleteReasonAdapter) this.owner).getDeleteReasonSelectedStream().tryEmit(((DeleteAccountReasonsVM.DeleteAccountReason) this.payload).getReasonId());
                return;
            case 6:
                {
                    // Follows the same NO_POSITION pattern as case 4. Here the zero-based index
                    // only looks up the GoodsCellVM, and only its id is emitted.
                    int position = ((GoodsAdapter.GoodsViewHolder) this.owner).getBindingAdapterPosition();
                    Number validPosition = position;
                    if (position == -1) {
                        validPosition = null;
                    }
                    if (validPosition != null) {
                        int index = validPosition.intValue();
                        GoodsAdapter adapter = (GoodsAdapter) this.payload;
                        adapter.getRootItemClickChannel().tryEmit(((GoodsCellVM) adapter.getItems().get(index)).getId());
                    }
                    return;
                }
            // Cases 7 to 12 share one VehicleListAdapter and differ only in the view model cast.
            // Disabled items still emit their id, and case 10 sends a vehicle id to
            // variantChangeClicks instead of the root channel.
            case 7:
                ((VehicleListAdapter) this.owner).getRootItemClickChannel().tryEmit(((ListItem.VehicleItemVM.DisabledVehicleItemVMV2) this.payload).getId());
                return;
            case 8:
                ((VehicleListAdapter) this.owner).getRootItemClickChannel().tryEmit(((ListItem.VehicleItemVM.DisabledVehicleItemVM) this.payload).getId());
                return;
            case 9:
                ((VehicleListAdapter) this.owner).getRootItemClickChannel().tryEmit(((ListItem.VehicleItemVM.EnlargedVehicleItemVM) this.payload).getId());
                return;
            case 10:
                ((VehicleListAdapter) this.owner).variantChangeClicks.tryEmit(((VariantChangeAnimationVM) this.payload).getVehicleId());
                return;
            case 11:
                ((VehicleListAdapter) this.owner).getRootItemClickChannel().tryEmit(((ListItem.VehicleItemVM.EnabledVehicleItem.EnabledVehicleItemVMV2) this.payload).getId());
                return;
            case 12:
                ((VehicleListAdapter) this.owner).getRootItemClickChannel().tryEmit(((ListItem.VehicleItemVM.EnabledVehicleItem.EnabledVehicleItemVM) this.payload).getId());
                return;
            case 13:
                {
                    LabourServiceAdapter adapter = (LabourServiceAdapter) this.owner;
                    // Reads getAdapterPosition, unlike the getBindingAdapterPosition used by cases
                    // 3, 4 and 6.
                    int position = ((LabourServiceAdapter.LabourServiceViewHolder) this.payload).getAdapterPosition();
                    // NO_POSITION drops the click, as in cases 3, 4 and 6.
                    if (position == -1) {
                        return;
                    }
                    Object item = adapter.getItems().get(position);
                    HelperServicesVM.LabourServiceVM.EnabledLabourServiceVM service;
                    if (item instanceof HelperServicesVM.LabourServiceVM.EnabledLabourServiceVM) {
                        service = (HelperServicesVM.LabourServiceVM.EnabledLabourServiceVM) item;
                    } else {
                        service = null;
                    }
                    // Only an enabled service that is not already selected emits its uuid.
                    // Disabled items and a repeat tap on the selected one do nothing.
                    if (service != null && !service.isSelected()) {
                        adapter.getRootItemClickChannel().tryEmit(service.getUuid());
                    }
                    return;
                }
            // Cases 14 to 16 send selected and unselected variants alike to the same channel, so
            // the receiver must tell them apart by id.
            case 14:
                ((VehicleVariantAdapter) this.owner).getRootItemClickChannel().tryEmit(((VehicleVariant.SelectedVariantVM2) this.payload).getId());
                return;
            case 15:
                ((VehicleVariantAdapter) this.owner).getRootItemClickChannel().tryEmit(((VehicleVariant.UnSelectedVariantVM) this.payload).getId());
                return;
            case 16:
                ((VehicleVariantAdapter) this.owner).getRootItemClickChannel().tryEmit(((VehicleVariant.UnSelectedVariantVM2) this.payload).getId());
                return;
            // Cases 17 to 20 delegate to the Sendbird adapters' static handlers and pass the
            // clicked view through.
            case 17:
                BaseMessageListAdapter.onMessageViewClicked((BaseMessageListAdapter) this.owner, (MessageViewHolder) this.payload, v);
                return;
            case 18:
                ChannelListAdapter.onChannelViewClicked((ChannelListAdapter) this.owner, (BaseViewHolder) this.payload, v);
                return;
            case 19:
                EmojiListAdapter.onEmojiViewClicked((EmojiListAdapter) this.owner, (BaseViewHolder) this.payload, v);
                return;
            case 20:
                OpenChannelListAdapter.onOpenChannelViewClicked((OpenChannelListAdapter) this.owner, (BaseViewHolder) this.payload, v);
                return;
            case 21:
                {
                    SuggestedRepliesAdapter.SuggestedReplyViewHolder holder = (SuggestedRepliesAdapter.SuggestedReplyViewHolder) this.payload;
                    // Unlike cases 17 to 20, this handler is not given the clicked view.
                    SuggestedRepliesAdapter.onSuggestedReplyClicked((SuggestedRepliesAdapter) this.owner, holder);
                    return;
                }
            case 22:
                {
                    // Each cast to the concrete fragment checks the type before the value is
                    // widened to BaseModuleFragment.
                    BaseModuleFragment fragment = (BannedUserListFragment) this.owner;
                    ((StatusComponent) this.payload).notifyStatusChanged(StatusFrameView.Status.LOADING);
                    // Runs after the status is set to LOADING, so the screen already shows loading
                    // while authentication is requested; cases 24, 26 and 28 keep the same order.
                    fragment.shouldAuthenticate();
                    return;
                }
            case 23:
                {
                    BaseMessageListFragment fragment = (BaseMessageListFragment) this.owner;
                    // Writes a "delete" entry to the UIKit dev log before deleting the payload
                    // message through the fragment.
                    Logger.dev("delete");
                    fragment.deleteMessage((BaseMessage) this.payload);
                    return;
                }
            case 24:
                {
                    BaseModuleFragment fragment = (ChannelFragment) this.owner;
                    ((StatusComponent) this.payload).notifyStatusChanged(StatusFrameView.Status.LOADING);
                    fragment.shouldAuthenticate();
                    return;
                }
            case 25:
                {
                    Fragment fragment = (ChannelFragment) this.owner;
                    BaseChannel channel = (GroupChannel) this.payload;
                    // A null channel makes the click do nothing. Otherwise the channel URL opens
                    // ChannelSettingsActivity, and requireContext throws if the fragment is not
                    // attached.
                    if (channel != null) {
                        fragment.startActivity(ChannelSettingsActivity.newIntent(fragment.requireContext(), channel.getUrl()));
                    }
                    return;
                }
            case 26:
                {
                    BaseModuleFragment fragment = (ChannelListFragment) this.owner;
                    ((StatusComponent) this.payload).notifyStatusChanged(StatusFrameView.Status.LOADING);
                    fragment.shouldAuthenticate();
                    return;
                }
            case 27:
                {
                    // Cases 27 and default use NotificationStatusComponent where the other
                    // authenticating cases use StatusComponent.
                    BaseModuleFragment fragment = (ChatNotificationChannelFragment) this.owner;
                    ((NotificationStatusComponent) this.payload).notifyStatusChanged(StatusFrameView.Status.LOADING);
                    fragment.shouldAuthenticate();
                    return;
                }
            case 28:
                {
                    BaseModuleFragment fragment = (CreateChannelFragment) this.owner;
                    ((StatusComponent) this.payload).notifyStatusChanged(StatusFrameView.Status.LOADING);
                    fragment.shouldAuthenticate();
                    return;
                }
            // Any kind outside 0 to 28 lands here and is treated as the feed notification retry.
            default:
                {
                    BaseModuleFragment fragment = (FeedNotificationChannelFragment) this.owner;
                    ((NotificationStatusComponent) this.payload).notifyStatusChanged(StatusFrameView.Status.LOADING);
                    fragment.shouldAuthenticate();
                    return;
                }
        }
    }
}
