/*
 * Routes a click on a selected vehicle row to one of two emitters on the adapter, sending the
 * item's id. The kind fixed at construction chooses which emitter.
 */
package app.animation;

import android.view.View;

import app.loading.ListItem;

public final class ItemClickListener implements View.OnClickListener {

	// 0: root item click, otherwise: vehicle info click
	public final int kind;
	public final VehicleListAdapter adapter;
	public final ListItem.VehicleItemVM.SelectedVehicleItemVM item;

	public ItemClickListener(VehicleListAdapter vehicleListAdapter, ListItem.VehicleItemVM.SelectedVehicleItemVM selectedVehicleItemVM, int i) {
		this.kind = i;
		this.adapter = vehicleListAdapter;
		this.item = selectedVehicleItemVM;
	}

	@Override
	public final void onClick(View view) {
		// Only kind 0 reaches the root channel, and every other value counts as a vehicle info
		// click. The tryEmit result is discarded in both branches.
		switch (this.kind) {
			case 0:
				this.adapter.getRootItemClickChannel().tryEmit(this.item.getId());
				break;
			default:
				this.adapter.vehicleInfoClicks.tryEmit(this.item.getId());
				break;
		}
	}
}
