/*
 * Shows carousel vehicles in a list, binding each VehicleVM into one inflated item layout whose
 * text, icons, tags, fare highlight and fonts come from the model. Fonts are injected from the
 * application's view component in init, before any item can bind. The showVehiclesAsPerResolution
 * flag picks how each item is sized, and a click on an item emits its id through the base
 * adapter's click channel.
 */
package ai

import android.content.Context
import android.view.ViewGroup
import app.context.factory.LanguageFontProvider
import app.di.FontInjectorComponents
import app.recycler.BaseListAdapter
import app.resources.Color2
import app.resources.DrawableIds
import app.ui.binding2.RibVehicleCarouselItemBinding
import app.ui.text.adjustVehicleCarouselWidth
import app.ui.text.loadVehicleIcon
import app.ui.text.porterApplication
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility
import app.ui.text.visibility
import javax.inject.Inject
import storage.CarouselItemMargin

class VehicleCarouselAdapter(
  val context: Context,
  private val setVehicleCarouselItemGap: CarouselItemMargin
) : BaseListAdapter<VehicleVM, Int>(context) {
  @set:Inject
  lateinit var porterFonts: LanguageFontProvider

  /**
   * Injection happens at construction, so porterFonts is set by the time bind reads it; the cast
   * throws if the view component is not a FontInjectorComponent.
   */
  init {
    (context.porterApplication().viewComponent as FontInjectorComponents.FontInjectorComponent)
      .inject(this)
  }

  // Flag to show vehicle carousel as per resolution.
  var showVehiclesAsPerResolution: Boolean = false

  override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapter.BindingViewHolder<VehicleVM> =
    VehicleCarouselViewHolder(RibVehicleCarouselItemBinding.inflate(inflater, parent, false))

  inner class VehicleCarouselViewHolder(
    private val vehicleCarouselItemBinding: RibVehicleCarouselItemBinding
  ) : BaseListAdapter.BindingViewHolder<VehicleVM>(vehicleCarouselItemBinding) {
    override fun bind(item: VehicleVM) = vehicleCarouselItemBinding.run {
      reviewVehicleName.text = item.vehicleName
      reviewIsNewLyt.visibility(item.showNewVehicleTag)
      reviewVehicleIV.loadVehicleIcon(item.vehicleIcon)
      reviewRestrictedVehicleIV.visibility(item.showRestrictedTag)
      reviewVehicleInfoIV.setVisibility(item.isSelected)
      reviewEtaTxt.text = item.etaText
      // Highlighted fares get a blue rounded background; otherwise a transparent colour resource
      // replaces any earlier one.
      reviewFareLyt.setBackgroundResource(if (item.highlightFare) DrawableIds.bg_blue_10p_corner_4dp else Color2.transparent)
      reviewFareTxt.text = item.fareTxt
      reviewDiscountTxt.setTextWithVisibility(item.discountText)

      when {
        // Selected items use semibold for name, ETA and fare, others regular; both branches set
        // all three views, so the outcome never depends on an earlier bind.
        item.isSelected -> {
          reviewVehicleName.typeface = porterFonts.semiBoldTypeface
          reviewEtaTxt.typeface = porterFonts.semiBoldTypeface
          reviewFareTxt.typeface = porterFonts.semiBoldTypeface
        }
        else -> {
          reviewVehicleName.typeface = porterFonts.regularTypeface
          reviewEtaTxt.typeface = porterFonts.regularTypeface
          reviewFareTxt.typeface = porterFonts.regularTypeface
        }
      }

      // When set, the margin function gets the item's position and the item count; otherwise the
      // width is adjusted from the context alone.
      if (showVehiclesAsPerResolution) {
        setVehicleCarouselItemGap.invoke(root, this@VehicleCarouselViewHolder.position, itemCount)
      } else {
        root.adjustVehicleCarouselWidth(context)
      }

      outerLayout.setOnClickListener { rootItemClickChannel.tryEmit(item.id) }
    }
  }
}
