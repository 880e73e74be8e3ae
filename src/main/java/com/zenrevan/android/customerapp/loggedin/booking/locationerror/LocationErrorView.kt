/*
 * Android view for the pickup location error screen. It has two layout sections, one for geocoding
 * errors and one for every other error. render shows one section and fills its texts from the view
 * model. The two tap flows report button clicks from both sections. Only one section is visible at
 * a time, so the streams can merge buttons from both without the hidden ones being tappable in
 * practice.
 */
package com.zenrevan.android.customerapp.loggedin.booking.locationerror

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.recycler.BaseFrameLayout as BaseBindingView
import com.zenrevan.android.customerapp.databinding.PickupLocationErrorBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import locationerrorui.LocationErrorUi
import locationerrorui.LocationErrorVm
import app.ui.text.setVisibility
import app.insets.clicks

/**
 * The binder object passed to the base constructor creates the binding that every method here
 * reads through binding.
 */
internal class LocationErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseBindingView<PickupLocationErrorBinding>(
    context, attrs, defStyle, LocationErrorViewBinder
),
    LocationErrorUi {

    /**
     * Retry in the geocoding section and turn-on-location in the other section both emit Unit into
     * one flow, so the collector cannot tell which button was tapped. It must decide the meaning
     * from the error state it last rendered.
     */
    override fun didTapErrorAction(): Flow<Unit> = merge(
        binding.reverseGeoCodingSection.retryTv.clicks(),
        binding.turnOnLocationSection.turnOnLocationTv.clicks()
    )

    /**
     * Merges the pickup search buttons from both sections into one stream, so a search tap is
     * reported the same way whichever section is showing.
     */
    override fun didTapPickupSearch(): Flow<Unit> = merge(
        binding.turnOnLocationSection.pickupSearch.clicks(),
        binding.reverseGeoCodingSection.reverseGeoCodingPickupSearch.clicks()
    )

    override fun render(vm: LocationErrorVm) {
        // Geocoding errors use the reverse geocoding section, all others the turn-on-location section
        val isGeocodingError = vm is LocationErrorVm.GeocodingError
        // Visibility is set on every render, before any text is written, so switching error types
        // hides the section shown before. For example, GeocodingError gives true, which shows the
        // geocoding section and hides the other.
        binding.reverseGeoCodingSection.root.setVisibility(isVisible = (isGeocodingError))
        binding.turnOnLocationSection.root.setVisibility(isVisible = !(isGeocodingError))
        // Only the visible section gets new text. The hidden section keeps whatever it showed last
        // until its error type is rendered again.
        when (vm) {
            is LocationErrorVm.DefaultError -> renderDefaultError(defaultErrorVm = vm)
            is LocationErrorVm.LocationOff -> renderLocationOff(locationOff = vm)
            is LocationErrorVm.GeocodingError -> renderGeocodingError(geocodingError = vm)
        }
    }

    /**
     * DefaultError and LocationOff write the same three views in the same section. The two cases
     * differ only in which view model type supplies the strings.
     */
    private fun renderDefaultError(defaultErrorVm: LocationErrorVm.DefaultError) {
        binding.turnOnLocationSection.apply {
            errorMessageTv.text = defaultErrorVm.errorMessage
            turnOnLocationTv.text = defaultErrorVm.actionText
            enterPickupLocationTv.text = defaultErrorVm.enterPickupLocationLabel
        }
    }

    private fun renderLocationOff(locationOff: LocationErrorVm.LocationOff) {
        binding.turnOnLocationSection.apply {
            errorMessageTv.text = locationOff.errorMessage
            turnOnLocationTv.text = locationOff.actionText
            enterPickupLocationTv.text = locationOff.enterPickupLocationLabel
        }
    }

    /**
     * The action text goes to retryTv, the same view whose clicks feed didTapErrorAction.
     */
    private fun renderGeocodingError(geocodingError: LocationErrorVm.GeocodingError) {
        binding.reverseGeoCodingSection.apply {
            errorMessageTv.text = geocodingError.errorMessage
            retryTv.text = geocodingError.actionText
            enterPickupLocationTv.text = geocodingError.enterPickupLocationLabel
        }
    }

    /**
     * Turns the inflated root view into the generated binding for the pickup location error
     * layout.
     */
    private object LocationErrorViewBinder : (View) -> PickupLocationErrorBinding {
        override fun invoke(view: View): PickupLocationErrorBinding = PickupLocationErrorBinding.bind(view)
    }
}
