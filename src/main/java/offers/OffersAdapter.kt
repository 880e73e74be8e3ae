/*
 * Binds offer card view models into inflated card views, with one view holder per page. Each
 * holder sets the label, title, subtext and image from its model and recolours the label and card
 * backgrounds from hex strings. Every card tap is forwarded into the base adapter's
 * rootItemClickChannel as Unit.
 */
package offers

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.recycler.BaseListAdapter
import app.resources.Color2
import app.resources.DrawableIds
import app.ui.binding2.OfferCardBinding
import app.ui.colors.parse
import app.ui.text.load
import app.ui5.DisplayUnits
import offer.carousel.OffersVM.OfferCardVM

/**
 * Adapter for Offers Page ViewPager
 *
 */
class OffersAdapter(context: Context) : BaseListAdapter<OfferCardVM, Unit>(context) {

  companion object {
    /**
     * Elevation of the cut-out view in dp; bind converts it to pixels.
     */
    private const val DEFAULT_DP = 3
  }

  inner class OfferViewHolder(private val binding: OfferCardBinding) : BindingViewHolder<OfferCardVM>(binding) {

    init {
      // A tap on the card is the offers card's tap (OffersView.didTapCard).
      itemView.setOnClickListener { rootItemClickChannel.tryEmit(Unit) }
    }

    override fun bind(vm: OfferCardVM) {
      binding.offerLabelText.text = vm.label
      binding.offerLabelText.setTextColor(vm.colourDetails.titleTextHex.parse())
      binding.offerTitleText.text = vm.title
      binding.offerSubtext.text = vm.subtext
      // Only gradient backgrounds can be recoloured in place
      binding.offerLabel.apply {
        // mutate() gives this view its own drawable state, so recolouring does not affect other
        // views using the same drawable resource. also() hands the drawable back unchanged whether
        // or not it was recoloured.
        background = background?.mutate().also { if (it is GradientDrawable) it.setColor(vm.colourDetails.titleTextBgHex.parse()) }
      }
      binding.offerCard.apply {
        background = background?.mutate().also { if (it is GradientDrawable) it.setColor(vm.colourDetails.cardBgHex.parse()) }
      }

      // Outline shadow colours can only be set from API 28 (P), so older devices skip this whole
      // block.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        binding.cutOutView.apply {
          elevation = DisplayUnits.dpToPx(DEFAULT_DP).toFloat()
          outlineAmbientShadowColor =
              ContextCompat.getColor(context, Color2.black_60p)
          outlineSpotShadowColor =
              ContextCompat.getColor(context, Color2.black_60p)
        }
      }
      binding.offerImage.load(vm.imageLink, placeholderId = DrawableIds.loading_image, errorId = DrawableIds.loading_failed)
    }
  }

  /**
   * The view is inflated without attaching it to parent, because RecyclerView attaches the
   * holder's view itself.
   */
  override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<OfferCardVM> =
    OfferViewHolder(OfferCardBinding.inflate(inflater, parent, false))
}
