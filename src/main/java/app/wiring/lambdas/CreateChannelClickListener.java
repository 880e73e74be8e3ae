/*
 * Handles an item pick in a dialog. It closes the dialog, then either passes the click to a
 * supplied listener or, when none is given, creates a group channel. The stored user is the member
 * of that channel, and the current chat user is its operator. On the creation path, the request
 * parameters are built first and the UIKit custom params handler can adjust them. A loading
 * indicator is then shown, and GroupChannel.createChannel is called with a ChannelResultCallback
 * at index 0. That callback hides the same indicator and either opens the new channel or reports
 * the error.
 */
package app.wiring.lambdas;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.user.User;
import com.sendbird.uikit.SendbirdUIKit;
import com.sendbird.uikit.interfaces.CustomParamsHandler;
import com.sendbird.uikit.interfaces.LoadingDialogHandler;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.internal.ui.widgets.WaitingDialog;

import java.util.Collections;

/**
 * createChannel click listener class for the view click in UIKit.
 */
public final
class CreateChannelClickListener implements OnItemClickListener {
    public final
    AlertDialog dialog;

    public final
    OnItemClickListener listener;

    public final
    Context context;

    /**
     * Member of the channel that is created when no listener is set; the clicked item plays no
     * part in that path.
     */
    public final
    User user;

    /**
     * Optional; when null, the shared WaitingDialog shows loading instead.
     */
    public final
    LoadingDialogHandler loadingDialogHandler;

    public CreateChannelClickListener(final AlertDialog dialog, final OnItemClickListener listener, final Context context, final User user, final LoadingDialogHandler loadingDialogHandler) {
        this.dialog = dialog;
        this.listener = listener;
        this.context = context;
        this.user = user;
        this.loadingDialogHandler = loadingDialogHandler;
    }

    @Override  // com.sendbird.uikit.interfaces.OnItemClickListener
    public final void onItemClick(final View view, int n, final Object o) {
        // The clicked item is cast to User only so it can be passed on to the listener.
        final User u = (User) o;
        // The dialog closes first on both paths.
        this.dialog.dismiss();
        final OnItemClickListener onItemClickListener = this.listener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, n, u);
        } else {
            final GroupChannelCreateParams groupChannelCreateParams = new GroupChannelCreateParams();
            groupChannelCreateParams.setUserIds(Collections.singletonList(this.user.getUserId()));
            groupChannelCreateParams.setName("");
            groupChannelCreateParams.setCoverUrl("");
            groupChannelCreateParams.setOperators(Collections.singletonList(SendbirdChat.getCurrentUser()));
            // The handler runs after the defaults are set, so it can replace any of them before
            // the request is sent.
            final CustomParamsHandler customParamsHandler = SendbirdUIKit.getCustomParamsHandler();
            if (customParamsHandler != null) {
                customParamsHandler.onBeforeCreateGroupChannel(groupChannelCreateParams);
            }
            final Context context = this.context;
            // The same handler reference, which may be null, goes to the callback, so showing and
            // hiding loading use one mechanism: WaitingDialog when it is null, the handler when it
            // is not.
            LoadingDialogHandler handler = this.loadingDialogHandler;
            if (handler == null) {
                WaitingDialog.show(context);
            } else {
                handler.shouldShowLoadingDialog();
            }
            GroupChannel.createChannel(groupChannelCreateParams, new ChannelResultCallback(0, handler, context));
        }
    }
}
