/*
 * Works like the listener for SelectedVehicleItemVM rows, but for SelectedVehicleItemVMV2 rows.
 * The item's id goes either to the adapter's root item click channel or to its vehicleInfoClicks
 * emitter, chosen by kind.
 */
package app.animation;

import android.view.View;

import app.loading.ListItem;

public final class RootItemClickListener implements View.OnClickListener {

	// 0: root item click, otherwise: vehicle info click
	public final int kind;
	public final VehicleListAdapter adapter;
	public final ListItem.VehicleItemVM.SelectedVehicleItemVMV2 item;

	public RootItemClickListener(VehicleListAdapter vehicleListAdapter, ListItem.VehicleItemVM.SelectedVehicleItemVMV2 selectedVehicleItemVMV2, int i) {
		this.kind = i;
		this.adapter = vehicleListAdapter;
		this.item = selectedVehicleItemVMV2;
	}

	@Override
	public final void onClick(View view) {
		// Kind 0 goes to the root channel, and 1, -1 or any other value goes to vehicleInfoClicks.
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
