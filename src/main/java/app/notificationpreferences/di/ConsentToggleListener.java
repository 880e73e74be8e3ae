/*
 * Checked-change listener that turns a switch toggle on a notification channel row into an
 * ItemClicked event on the adapter's toggle stream. The event pairs the channel's consent type
 * with an action the adapter works out from the channel and the switch's new checked state. All
 * three classId branches run the same steps, so the stored id does not change what is emitted.
 */
package app.notificationpreferences.di;

import android.widget.CompoundButton;
import app.consent7.ItemClicked;
import app.consent7.NotificationInfo;

public final class ConsentToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int classId;
    /**
     * The channel row this switch belongs to; its consent type identifies the event.
     */
    public final NotificationInfo.ChannelVM consentItem;
    public final NotificationPreferencesAdapter presenter;

    public ConsentToggleListener(NotificationPreferencesAdapter presenter,
            NotificationInfo.ChannelVM consentItem, int classId) {
        this.classId = classId;
        this.presenter = presenter;
        this.consentItem = consentItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.classId) {
            case 0:
                NotificationPreferencesAdapter notificationPreferencesAdapter = this.presenter;
                NotificationInfo.ChannelVM channelItem = this.consentItem;
                // tryEmit's result is not checked, so an emission the stream does not accept is
                // not retried.
                notificationPreferencesAdapter.getToggleSwitchInputStream().tryEmit(new ItemClicked(channelItem.getConsentType(), NotificationPreferencesAdapter._access$getAction(notificationPreferencesAdapter, channelItem, z)));
                return;
            case 1:
                NotificationPreferencesAdapter notificationPreferencesAdapter2 = this.presenter;
                NotificationInfo.ChannelVM channelItem2 = this.consentItem;
                notificationPreferencesAdapter2.getToggleSwitchInputStream().tryEmit(new ItemClicked(channelItem2.getConsentType(), NotificationPreferencesAdapter._access$getAction(notificationPreferencesAdapter2, channelItem2, z)));
                return;
            default:
                NotificationPreferencesAdapter notificationPreferencesAdapter3 = this.presenter;
                NotificationInfo.ChannelVM channelItem3 = this.consentItem;
                notificationPreferencesAdapter3.getToggleSwitchInputStream().tryEmit(new ItemClicked(channelItem3.getConsentType(), NotificationPreferencesAdapter._access$getAction(notificationPreferencesAdapter3, channelItem3, z)));
                return;
        }
    }
}
