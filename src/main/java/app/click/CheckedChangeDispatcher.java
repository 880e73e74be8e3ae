/*
 * Routes a RadioGroup checked change to one of two actions chosen by kind. Kind 0 passes target,
 * payload and the checked id to a static handler. Any other kind treats target as the RadioGroup
 * and payload as a Channel.
 */
package app.click;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sendbird.android.channel.FeedChannel;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListComponent;

import kotlinx.coroutines.channels.Channel;

/**
 * Shared checked-change listener; {@code kind} selects which of the wrapped actions runs.
 */
public final class CheckedChangeDispatcher implements RadioGroup.OnCheckedChangeListener {
    /**
     * Only 0 has its own case; every other value, negative ones included, takes the channel
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public CheckedChangeDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (kind) {
            case 0:
                FeedNotificationListComponent.a((FeedChannel) target, (FeedNotificationListComponent) payload, checkedId);
                return;
            default:
                // Sends the index of the checked button within the group
                ((Channel) payload).trySend_JP2dKIU(Integer.valueOf(((RadioGroup) target).indexOfChild((RadioButton) ((RadioGroup) target).findViewById(checkedId))));
                return;
        }
    }
}
