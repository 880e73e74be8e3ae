/*
 * Relays every scroll change reported by a ViewTreeObserver to ListPopupDialog's static method a,
 * passing the dialog captured at construction.
 */
package app.listener;

import android.view.ViewTreeObserver;

import com.sendbird.uikit.internal.ui.widgets.ListPopupDialog;

public final class PopupScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ListPopupDialog dialog;

    public PopupScrollListener(ListPopupDialog listPopupDialog) {
        this.dialog = listPopupDialog;
    }

    @Override
    public final void onScrollChanged() {
        ListPopupDialog.a(this.dialog);
    }
}
