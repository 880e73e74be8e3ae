/*
 * Turns a click on a variant row into an emission on one of the adapter's two streams, carrying
 * the clicked item's id.
 */
package vehicle.selection;

import android.view.View;

import app.variants.VehicleVariant;

public final class VehicleVariantClickListener implements View.OnClickListener {

    public final int clickType;
    public final VehicleVariantAdapter owner;
    public final VehicleVariant.SelectedVariantVM item;

    public VehicleVariantClickListener(final VehicleVariantAdapter owner,
                                       final VehicleVariant.SelectedVariantVM item,
                                       final int clickType) {
        super();
        this.clickType = clickType;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        // Type 0 means a click on the row itself; every other value, including negatives, goes to
        // the variant info stream.
        switch (clickType) {
            case 0:
                owner.getRootItemClickChannel().tryEmit(item.getId());
                break;
            default:
                owner.mutableVariantInfoClicks.tryEmit(item.getId());
                break;
        }
    }
}
