/*
 * Routes a click on a SelectUserPreview to one of two static handlers, picked by the position
 * stored at construction, and hands the clicked View to whichever runs.
 */
package app.listener;

import android.view.View;

import com.sendbird.uikit.internal.ui.widgets.SelectUserPreview;

public final class SelectUserPreviewClickListener implements View.OnClickListener {
    public final int position;
    public final SelectUserPreview userPreview;

    public SelectUserPreviewClickListener(SelectUserPreview selectUserPreview, int i) {
        this.position = i;
        this.userPreview = selectUserPreview;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        SelectUserPreview selectUserPreview = this.userPreview;
        // Only 0 selects a; every other position, for example 1 or 5, selects b.
        switch (i) {
            case 0:
                SelectUserPreview.a(selectUserPreview, view);
                return;
            default:
                SelectUserPreview.b(selectUserPreview, view);
                return;
        }
    }
}
