/*
 * Item click listener for a list dialog. It closes the dialog and, if a listener was given, passes
 * the click on. In place of the original item, it passes the DialogListItem at the clicked
 * position. Both branches of the index switch run the same steps, so index does not change what
 * happens.
 */
package app.wiring.lambdas;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;

/**
 * Alert dialog item clickListener class for the view click in UIKit.
 */
public final
class DialogItemClickListener implements OnItemClickListener {

    /**
     * Chooses a branch; 0 and every other value behave identically.
     */
    public final int index;

    public final
    AlertDialog dialog;

    public final
    OnItemClickListener listener;

    public final
    DialogListItem[] items;

    /**
     * index is the last parameter even though it is assigned first.
     */
    public DialogItemClickListener(final AlertDialog dialog, final OnItemClickListener listener, final DialogListItem[] items, int index) {
        this.index = index;
        this.dialog = dialog;
        this.listener = listener;
        this.items = items;
    }

    @Override  // com.sendbird.uikit.interfaces.OnItemClickListener
    public final void onItemClick(final View view, int n, final Object o) {
        switch (index) {
            case 0:
                this.dialog.dismiss();
                OnItemClickListener onItemClickListener = this.listener;
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(view, n, this.items[n]);
                return;
            default:
                this.dialog.dismiss();
                OnItemClickListener onItemClickListener2 = this.listener;
                if (onItemClickListener2 != null)
                    onItemClickListener2.onItemClick(view, n, this.items[n]);
                return;
        }
    }

}
