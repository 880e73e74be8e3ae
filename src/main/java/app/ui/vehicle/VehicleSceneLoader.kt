/*
 * Produces the start and end scenes of a vehicle item transition. getInitialScene must run first
 * because it stores the container that getFinalScene later hands to VehicleSceneBuilder. Calling
 * getFinalScene first throws UninitializedPropertyAccessException. The initial layout shows offer
 * texts in full, while the final one shows only coupon and gold icons.
 */
package app.ui.vehicle

import android.content.Context
import android.graphics.Paint
import android.transition.Scene
import android.view.LayoutInflater
import android.view.ViewGroup
import app.loading.NewVehicleAnimationVM.InitialStateNewVehicleItem
import app.loading.NewVehicleAnimationVM.UnselectedNewVehicleItem
import app.ui.binding2.NewVehicleItemBinding
import app.ui.text.loadVehicleIconViaCache
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility

class VehicleSceneLoader(
    private val context: Context
) {
    /**
     * Set only in getInitialScene; each new call replaces the container used by later final
     * scenes.
     */
    private lateinit var animationContainer: ViewGroup

    private val sceneBuilder = VehicleSceneBuilder(context)

    fun getFinalScene(vehicleItem: UnselectedNewVehicleItem): Scene =
        sceneBuilder(vehicleItem, animationContainer)

    fun getInitialScene(
        animationContainerView: ViewGroup,
        vehicleItem: InitialStateNewVehicleItem
    ): Scene {
        animationContainer = animationContainerView
        val binding =
            NewVehicleItemBinding.inflate(LayoutInflater.from(context), animationContainer, false)
        with(binding) {
            newVehicleTag.text = vehicleItem.newText
            vehicleIcon.loadVehicleIconViaCache(vehicleItem.vehicleIcon)
            vehicleName.text = vehicleItem.vehicleName
            weight.text = vehicleItem.capacityTxt
            eta.setTextWithVisibility(vehicleItem.etaTxt)
            // The separator appears only when there is an ETA text for it to separate.
            separator.setVisibility(vehicleItem.etaTxt != null)
            discountedPrice.text = vehicleItem.fareTxt
            // OR keeps the existing paint flags and adds only the strike-through.
            actualPrice.paintFlags = actualPrice.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
            actualPrice.setTextWithVisibility(vehicleItem.discountText)
            coupon.setTextWithVisibility(vehicleItem.couponOfferTxt)
            goldText.setTextWithVisibility(vehicleItem.porterGoldOfferTxt)
            // The gold layout's visibility tracks the same null check as its text, so a missing
            // offer hides the whole layout.
            goldLayout.setVisibility(vehicleItem.porterGoldOfferTxt != null)
        }
        // The binding was inflated without a parent, so rootView is binding.root.
        return Scene(animationContainer, binding.root.rootView)
    }
}
