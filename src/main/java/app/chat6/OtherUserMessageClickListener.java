/*
 * Adapts one OnItemClickListener to two static OtherUserMessageView handlers, picking one by the
 * clickType fixed at construction.
 */
package app.chat6;

import android.view.View;

import com.sendbird.android.user.User;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.internal.ui.messages.OtherUserMessageView;

public final class OtherUserMessageClickListener implements OnItemClickListener {
    public final int clickType;
    public final OtherUserMessageView messageView;

    public OtherUserMessageClickListener(OtherUserMessageView view, int i) {
        this.clickType = i;
        this.messageView = view;
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        // Type 0 expects a User item and goes to c; any other value expects a String and goes to
        // a, so an item of the other type throws ClassCastException at the cast.
        if (this.clickType != 0) {
            OtherUserMessageView.a(this.messageView, view, i, (String) obj);
        } else {
            OtherUserMessageView.c(this.messageView, view, i, (User) obj);
        }
    }
}
