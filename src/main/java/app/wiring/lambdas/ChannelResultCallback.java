/*
 * Serves as one result handler for several group channel operations and chooses its behaviour by
 * the index given at construction. Index 0 handles a newly created channel directly. It hides the
 * loading indicator, then either shows an error toast and logs the failure or opens the channel
 * screen for the new channel. Indexes 1 to 7 and every other value forward the channel and
 * exception to a static method of a view model. owner is passed as that view model, and extra as
 * the handler it needs. The caller must pair the index with owner and extra objects of the
 * matching types.
 */
package app.wiring.lambdas;

import android.content.Context;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.GroupChannelCallbackHandler;
import com.sendbird.uikit.R;
import com.sendbird.uikit.activities.ChannelActivity;
import com.sendbird.uikit.interfaces.AuthenticateHandler;
import com.sendbird.uikit.interfaces.LoadingDialogHandler;
import com.sendbird.uikit.internal.ui.widgets.WaitingDialog;
import com.sendbird.uikit.log.Logger;
import com.sendbird.uikit.utils.ContextUtils;
import com.sendbird.uikit.vm.ChannelPushSettingViewModel;
import com.sendbird.uikit.vm.ChannelSettingsViewModel;
import com.sendbird.uikit.vm.ChatNotificationChannelViewModel;
import com.sendbird.uikit.vm.CreateChannelViewModel;
import com.sendbird.uikit.vm.MessageSearchViewModel;
import com.sendbird.uikit.vm.MessageThreadViewModel;
import com.sendbird.uikit.vm.ModerationViewModel;
import com.sendbird.uikit.vm.UserViewModel;

/**
 * GroupChannel result callback that dispatches on its index.
 */
public final class ChannelResultCallback implements GroupChannelCallbackHandler {

    /**
     * Chooses the branch in onResult: 0 is handled here, 1 to 7 each go to a named view model, and
     * any other value, negative ones included, goes to UserViewModel.
     */
    public final int index;

    /**
     * For index 0, a LoadingDialogHandler or null; for other indexes, the view model that receives
     * the call.
     */
    public final Object owner;

    /**
     * A Context for index 0, a GroupChannelCallbackHandler for index 4 and an AuthenticateHandler
     * for the rest.
     */
    public final Object extra;


    public ChannelResultCallback(final int index, final Object owner, final Object extra) {
        this.index = index;
        this.owner = owner;
        this.extra = extra;
    }

    @Override

    public final void onResult(GroupChannel groupChannel, final SendbirdException ex) {
        switch (index) {
            case 0:
                // A null owner means the shared WaitingDialog was used to show loading, so that
                // dialog is dismissed; otherwise the handler hides its own indicator. This matches
                // the show step in CreateChannelClickListener.
                LoadingDialogHandler owner = (LoadingDialogHandler) this.owner;
                if (owner == null) {
                    WaitingDialog.dismiss();
                } else {
                    owner.shouldDismissLoadingDialog();
                }
                final Context extra = (Context) this.extra;
                // The indicator is hidden before either outcome, so it closes on failure as well
                // as success.
                if (ex != null) {
                    ContextUtils.toastError(extra, R.string.sb_text_error_create_channel);
                    Logger.e(ex);
                } else {
                    // groupChannel is read only in this branch, where ex is null.
                    extra.startActivity(ChannelActivity.newIntent(extra, groupChannel.getUrl()));
                }
                return;
            case 1:
                // Each delegating case casts owner and extra to the types its index expects; a
                // non-null object of another type throws ClassCastException.
                ChannelPushSettingViewModel.b((ChannelPushSettingViewModel) this.owner, (AuthenticateHandler) this.extra, groupChannel, ex);
                return;
            case 2:
                ChannelSettingsViewModel.b((ChannelSettingsViewModel) this.owner, (AuthenticateHandler) this.extra, groupChannel, ex);
                return;
            case 3:
                ChatNotificationChannelViewModel.b((ChatNotificationChannelViewModel) this.owner, (AuthenticateHandler) this.extra, groupChannel, ex);
                return;
            case 4:
                // Index 4 is the only delegating case whose extra is a GroupChannelCallbackHandler
                // instead of an AuthenticateHandler.
                CreateChannelViewModel.e((CreateChannelViewModel) this.owner, (GroupChannelCallbackHandler) this.extra, groupChannel, ex);
                return;
            case 5:
                MessageSearchViewModel.a((MessageSearchViewModel) this.owner, (AuthenticateHandler) this.extra, groupChannel, ex);
                return;
            case 6:
                MessageThreadViewModel.d((MessageThreadViewModel) this.owner, (AuthenticateHandler) this.extra, groupChannel, ex);
                return;
            case 7:
                ModerationViewModel.b((ModerationViewModel) this.owner, (AuthenticateHandler) this.extra, groupChannel, ex);
                return;
            default:
                UserViewModel.b((UserViewModel) this.owner, (AuthenticateHandler) this.extra, groupChannel, ex);
                return;
        }
    }

}
