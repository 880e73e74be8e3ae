/*
 * Builds the end Scene of a vehicle item transition. It inflates a fresh unselected-item layout
 * with the container's layout params, without attaching it, and fills it from the item model.
 * VehicleSceneLoader supplies the container. The returned Scene pairs that container with the new
 * layout, and the transition framework swaps the layout in when the scene is entered.
 */
package app.ui.vehicle

import android.content.Context
import android.graphics.Paint
import android.transition.Scene
import android.view.LayoutInflater
import android.view.ViewGroup
import app.loading.NewVehicleAnimationVM.UnselectedNewVehicleItem
import app.resources.Dimen
import app.ui.binding2.UnselectedVehicleItemBinding2
import app.ui.text.loadVehicleIconViaCache
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility

class VehicleSceneBuilder(
    private val context: Context
) {

    /**
     * This field is overwritten on every call, so it holds only the most recent inflation.
     */
    private lateinit var binding: UnselectedVehicleItemBinding2

    operator fun invoke(
        vehicleItem: UnselectedNewVehicleItem,
        animationContainer: ViewGroup
    ): Scene {
        binding =
            UnselectedVehicleItemBinding2.inflate(LayoutInflater.from(context), animationContainer, false)
        with(binding) {
            vehicleNameTv.text = vehicleItem.vehicleName
            // The name gets 100dp when a new tag sits beside it and 140dp otherwise.
            vehicleNameTv.maxWidth = if (vehicleItem.newTxt != null) {
                context.resources.getDimensionPixelSize(Dimen.global_dimen_100dp)
            } else {
                context.resources.getDimensionPixelSize(Dimen.global_dimen_140dp)
            }
            newVehicleTag.setTextWithVisibility(vehicleItem.newTxt)
            binding.weightTv.text = vehicleItem.capacityTxt
            etaTv.setTextWithVisibility(vehicleItem.etaTxt)
            discountedPriceTv.text = vehicleItem.fareTxt
            // OR keeps the existing paint flags and adds only the strike-through.
            actualPriceTv.paintFlags =
                actualPriceTv.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
            actualPriceTv.setTextWithVisibility(vehicleItem.discountText)
            vehicleIv.loadVehicleIconViaCache(vehicleItem.vehicleIcon)
            couponLyt.setVisibility(vehicleItem.showCouponIcon)
            goldLyt.setVisibility(vehicleItem.showPorterGoldIcon)
        }
        // The root was inflated without a parent, so rootView resolves to binding.root itself.
        return Scene(animationContainer, binding.root.rootView)
    }
}
