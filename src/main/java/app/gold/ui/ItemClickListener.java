/*
 * Handles a click on a campaign item by forwarding the campaign to one of the adapter's channels,
 * chosen by the click type fixed at construction.
 */
package app.gold.ui;

import android.view.View;

import subscription3.NotSubscribedVM;

public final class ItemClickListener implements View.OnClickListener {
    public final int clickType;
    public final CampaignAdapter adapter;
    public final NotSubscribedVM.ActiveCampaignVM campaign;

    public ItemClickListener(CampaignAdapter campaignAdapter, NotSubscribedVM.ActiveCampaignVM activeCampaignVM, int i) {
        this.clickType = i;
        this.adapter = campaignAdapter;
        this.campaign = activeCampaignVM;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 and 1 both emit the whole campaign on the root item channel; any other value,
        // such as 2, emits only the campaign's uuid on uuidClickChannel.
        switch (this.clickType) {
            case 0:
                adapter.getRootItemClickChannel().tryEmit(campaign);
                return;
            case 1:
                adapter.getRootItemClickChannel().tryEmit(campaign);
                return;
            default:
                adapter.uuidClickChannel.tryEmit(campaign.getUuid());
                return;
        }
    }
}
