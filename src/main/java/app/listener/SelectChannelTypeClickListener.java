/*
 * Dispatches a click to one of three static methods on SelectChannelTypeView. The position fixed
 * at construction picks the method, so one listener class serves several buttons.
 */
package app.listener;

import android.view.View;

import com.sendbird.uikit.internal.ui.widgets.SelectChannelTypeView;

public final class SelectChannelTypeClickListener implements View.OnClickListener {
    public final SelectChannelTypeView channelTypeView;
    public final int position;

    public SelectChannelTypeClickListener(SelectChannelTypeView selectChannelTypeView, int i) {
        this.position = i;
        this.channelTypeView = selectChannelTypeView;
    }

    @Override
    public final void onClick(View view) {
        // Position 0 calls c and 1 calls a; any other value, such as 2 or -1, falls to b. The
        // clicked View is not passed on.
        switch (this.position) {
            case 0:
                SelectChannelTypeView.c(this.channelTypeView);
                return;
            case 1:
                SelectChannelTypeView.a(this.channelTypeView);
                return;
            default:
                SelectChannelTypeView.b(this.channelTypeView);
                return;
        }
    }
}
