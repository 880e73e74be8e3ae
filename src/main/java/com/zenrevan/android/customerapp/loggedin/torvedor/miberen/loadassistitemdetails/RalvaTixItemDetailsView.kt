/*
 * Shows the details of a load in a bottom sheet. render copies the title, service type,
 * description and button text from RalvaTixItemDetailsVM into the binding, then rebuilds the terms
 * section and the item list. Both of those sections clear their container before inflating rows,
 * so a later render replaces the rows instead of appending to them. Taps on the close icon and the
 * okay button feed one shared flow, which onDismissClicked merges with the base sheet's
 * dismissStreamAsFlow.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.loadassistitemdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import bottomsheet.BaseBottomSheetView
import app.ralvatix.vm.RalvaTixItemDetailsVM
import app.ralvatix.vm.RalvaTixPresenter
import app.resources.AppResources
import app.ui.text.load
import app.ui.text.setVisibility
import app.ui.binding2.BulletPointItemBinding
import app.ui.binding2.CartonRowBinding
import app.ui.binding2.RalvaTixItemDetailsBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge

class RalvaTixItemDetailsView @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetView<RalvaTixItemDetailsBinding>(
    context,
    attrs,
    defStyle,
    RalvaTixItemDetailsBinding::bind
), RalvaTixPresenter {
    // Emits when the close icon or the okay button is tapped
    private val dismissStream3 = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)

    override fun render(vm: RalvaTixItemDetailsVM) {
        binding.apply {
            vm.itemDetailsString.let { itemDetailTitleText.setText(it) }
            vm.serviceType.let { serviceTypeValueText.setText(it) }
            // Listeners are reassigned on every render. tryEmit never suspends, and with no replay
            // a tap made while nothing collects is dropped.
            closeDetailsIcon.setOnClickListener { dismissStream3.tryEmit(Unit) }
            vm.loadDescription.let { loadDescriptionText.setText(it) }
            vm.okayBtnString.let { okButton.setText(it) }
            okButton.setOnClickListener { dismissStream3.tryEmit(Unit) }
            setupTncSection(vm)
            setupCatalogItemsSection(vm)
        }
    }

    private fun setupCatalogItemsSection(vm: RalvaTixItemDetailsVM) {
        // Null and an empty list are handled the same way: both hide the container and its divider
        // and build no rows.
        val isEmpty = vm.items.isNullOrEmpty()
        binding.cartonItemsContainer.isVisible = !isEmpty
        binding.cartonDetailsDivider.isVisible = !isEmpty
        if (isEmpty) return
        binding.cartonItemsContainer.removeAllViews()
        // Header row with the total weight and number of items
        val itemsBinding =
            CartonRowBinding.inflate(LayoutInflater.from(context), binding.cartonItemsContainer, false)
        itemsBinding.tvCartonType.text = vm.weightString
        itemsBinding.tvCartonType.setTextColor(
            ContextCompat.getColor(
                context,
                AppResources.Color2.gray_62728D
            )
        )
        itemsBinding.tvCartonCount.text = vm.noOfItemsString
        itemsBinding.tvCartonCount.setTextColor(
            ContextCompat.getColor(
                context,
                AppResources.Color2.gray_62728D
            )
        )
        // The header row goes in first and then one row per item, so a list of two items gives
        // three rows in the container.
        binding.cartonItemsContainer.addView(itemsBinding.root)
        vm.items?.forEach { catalogItem ->
            val catalogBinding =
                CartonRowBinding.inflate(LayoutInflater.from(context), binding.cartonItemsContainer, false)
            catalogBinding.tvCartonType.text = catalogItem.name
            catalogBinding.tvCartonCount.text = catalogItem.qty
            binding.cartonItemsContainer.addView(catalogBinding.root)
        }
    }

    private fun setupTncSection(vm: RalvaTixItemDetailsVM) {
        // The section and its divider are visible exactly when vm.tnc is non-null, which matches
        // the early return below.
        binding.tncLayout.setVisibility(vm.tnc != null)
        binding.tncDetailsDivider.setVisibility(vm.tnc != null)
        val tnc = vm.tnc ?: return
        tnc.vehicleImage.let { binding.vehicleImage.load(it) }
        binding.bulletPointsContainer.removeAllViews()
        // Each string in tnc.tnc becomes one bullet row. An empty list leaves the section visible
        // with no bullets.
        tnc.tnc.forEach {
            val tncBinding =
                BulletPointItemBinding.inflate(LayoutInflater.from(context), binding.bulletPointsContainer, false)
            tncBinding.bulletText.setText(it)
            binding.bulletPointsContainer.addView(tncBinding.root)
        }
    }

    /**
     * An emission from either source counts as a dismiss request, and merge passes on every
     * emission from both.
     */
    override fun onDismissClicked(): Flow<Unit> = merge(dismissStreamAsFlow, dismissStream3)
}
