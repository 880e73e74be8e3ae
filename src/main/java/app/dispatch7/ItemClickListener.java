/*
 * Handles a click on one saved-address row. Each instance is bound to one address item and an
 * action code. On click it sends an item, delete or edit event, carrying that item's uuid, into
 * the adapter's root click channel.
 */
package app.dispatch7;

import android.view.View;

import app.savedaddresses.SavedPlacesVM;

import savedplaces2.DeleteClicked;
import savedplaces2.EditClicked;
import savedplaces2.ItemClicked;

public final class ItemClickListener implements View.OnClickListener {
    // 0 emits an item click, 1 a delete click, anything else an edit click
    public final int action;

    public final SavedPlacesVM.SavedAddressVM item;

    public final SavedAddressAdapter presenter;

    /**
     * The presenter's channel is fetched only when a click happens, not when the listener is
     * built.
     */
    public ItemClickListener(SavedAddressAdapter presenter, SavedPlacesVM.SavedAddressVM item, int i) {
        this.action = i;
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Each branch sends exactly one event and then returns, so a click never produces two
        // events.
        switch (this.action) {
            case 0:
                this.presenter.getRootItemClickChannel().tryEmit(new ItemClicked(this.item.getUuid()));
                return;
            case 1:
                this.presenter.getRootItemClickChannel().tryEmit(new DeleteClicked(this.item.getUuid()));
                return;
            default:
                this.presenter.getRootItemClickChannel().tryEmit(new EditClicked(this.item.getUuid()));
                return;
        }
    }
}
