/*
 * Renders Vehicle.Detail entries as rows of title and value. Each holder writes one entry's title
 * and value into the two text views of its VehicleDetailItemBinding.
 */
package app.vehicleinfo2

import android.content.Context
import android.view.ViewGroup
import app.recycler.BaseListAdapter
import app.ui.binding2.VehicleDetailItemBinding
import `in`.porter.customerapp.shared.root.entities.Vehicle
import kotlin.Unit

class VehicleDetailAdapter(context: Context) : BaseListAdapter<Vehicle.Detail, Unit>(context) {
  /**
   * The count comes straight from items, so an empty list shows no rows.
   */
  override fun getItemCount(): Int = items.size

  override fun getViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BindingViewHolder<Vehicle.Detail> {
    return VehicleDetailViewHolder(VehicleDetailItemBinding.inflate(inflater, parent, false))
  }

  inner class VehicleDetailViewHolder(val vehicleDetailItemBinding: VehicleDetailItemBinding) : BindingViewHolder<Vehicle.Detail>(vehicleDetailItemBinding) {
    override fun bind(item: Vehicle.Detail) {
      // Both texts are set on every bind, so a recycled row never keeps text from its previous
      // entry.
      vehicleDetailItemBinding.vehicleDetailTitleTxt.text = item.title
      vehicleDetailItemBinding.vehicleDetailValueTxt.text = item.value
    }
  }
}
