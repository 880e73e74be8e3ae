/*
 * A RecyclerView adapter that shows one list mixing title rows and discount rows, and picks each
 * row's layout from the item's ItemVM subtype. getItemViewType maps each item to one of two view
 * type ids. onCreateViewHolder inflates the layout for that id, and onBindViewHolder fills it by
 * casting the item to the subtype the id implies. Each row holder's click handlers read the shared
 * items list at click time and report through two optional listeners. replaceItems swaps the whole
 * list and redraws it.
 */
package com.zenrevan.android.customerapp.loggedin.review.coupons

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import butterknife.BindView
import butterknife.ButterKnife
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.extensions.view.setVisible
import com.zenrevan.android.customerapp.loggedin.review.coupons.ItemVM.DiscountVM
import com.zenrevan.android.customerapp.loggedin.review.coupons.ItemVM.DiscountVM.CouponVM
import com.zenrevan.android.customerapp.loggedin.review.coupons.ItemVM.DiscountVM.PlainDiscountVM
import com.zenrevan.android.customerapp.loggedin.review.coupons.ItemVM.HeaderVM
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView

/**
 * The list passed in is cleared and refilled in place by replaceItems, so the caller's list object
 * changes along with the adapter.
 */
class CouponsAdapter(
  val context: Context,
  private val items: MutableList<ItemVM>
) : RecyclerView.Adapter<ViewHolder>() {

  /**
   * Both listeners are nullable, so a click made while a listener is unset is dropped.
   */
  var selectionListener: CouponSelectionListener? = null
  var couponActionListener: CouponActionListener? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflate = { layoutId: Int -> LayoutInflater.from(context).inflate(layoutId, parent, false) }

    return when (viewType) {
      ViewTypeTitle     -> TitleViewHolder(inflate(R.layout.rib_coupons_item_title))
      ViewTypeDiscounts -> CouponViewHolder(inflate(R.layout.rib_coupons_item))
      else              -> throw IllegalArgumentException("Unhandled viewType: $viewType")
    }
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = items[position]
    when (holder) {
      is CouponViewHolder -> {
        // This cast holds because getItemViewType returns ViewTypeDiscounts only for DiscountVM
        // items.
        val viewModel = item as DiscountVM
        holder.titleTxt.text = viewModel.title
        holder.descriptionTV.text = viewModel.description
        // A null description hides its view, so the row takes no empty space.
        holder.descriptionTV.setVisible(viewModel.description != null)
        holder.validityTV.text = viewModel.validity

        // enable/disable coupon specific views
        when (viewModel) {
          is CouponVM -> {
            holder.couponCodeTV.text = viewModel.couponCode
            holder.couponCodeLYT.setVisible(true)
            holder.couponCodeDivider.setVisible(true)
            // The applied label and the apply button are shown one at a time: isApplied true shows
            // appliedTV and hides applyBtn, and false does the reverse.
            holder.appliedTV.setVisible(viewModel.isApplied)
            holder.applyBtn.setVisible(viewModel.isApplied.not())
            holder.detailsBtn.setVisible(viewModel.hasDetails)
            holder.contentLyt.isClickable = viewModel.hasDetails
          }
          is PlainDiscountVM -> {
            // Holders are recycled between rows, so views that a CouponVM row turned on must be
            // turned off here.
            holder.couponCodeLYT.setVisible(false)
            holder.couponCodeDivider.setVisible(false)
            holder.detailsBtn.setVisible(false)
            holder.contentLyt.isClickable = false
          }
        }
      }
      is TitleViewHolder  -> holder.titleTxt.text = (item as HeaderVM).title
    }
  }

  override fun getItemCount() = items.count()

  override fun getItemViewType(position: Int): Int {
    // The when has no else branch and is used as a value, so it must cover every ItemVM subtype.
    return when (items[position]) {
      is DiscountVM -> ViewTypeDiscounts
      is HeaderVM   -> ViewTypeTitle
    }
  }

  fun replaceItems(items: List<ItemVM>) {
    this.items.clear()
    this.items.addAll(items)
    // Every row is rebound, with no item-level change events.
    notifyDataSetChanged()
  }

  inner class CouponViewHolder(view: View) : ViewHolder(view) {
    @BindView(R.id.coupon_titleTxt) lateinit var titleTxt: PorterRegularTextView
    @BindView(R.id.coupon_descriptionTV) lateinit var descriptionTV: PorterRegularTextView
    @BindView(R.id.coupon_validityTV) lateinit var validityTV: PorterRegularTextView
    @BindView(R.id.coupon_detailsBtn) lateinit var detailsBtn: PorterSemiBoldTextView

    @BindView(R.id.coupon_codeTV) lateinit var couponCodeTV: PorterSemiBoldTextView
    @BindView(R.id.coupon_applyBtn) lateinit var applyBtn: PorterSemiBoldTextView
    @BindView(R.id.coupon_appliedTV) lateinit var appliedTV: PorterSemiBoldTextView

    @BindView(R.id.coupon_codeLYT) lateinit var couponCodeLYT: FrameLayout
    @BindView(R.id.coupon_codeDivider) lateinit var couponCodeDivider: View
    @BindView(R.id.coupon_contentLyt) lateinit var contentLyt: LinearLayout

    init {
      ButterKnife.bind(this, view)

      contentLyt.setOnClickListener {
        // adapterPosition is NO_POSITION while the holder has no valid position, for example just
        // after a data change. Returning early keeps items from being indexed with that value.
        if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
        selectionListener?.onCouponSelected((items[adapterPosition] as DiscountVM).id)
      }
      applyBtn.setOnClickListener {
        if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
        // The cast to CouponVM assumes the tapped row is a coupon, and the couponCode it reads is
        // what the listener receives.
        couponActionListener?.onApplyCouponClicked((items[adapterPosition] as CouponVM).couponCode)
      }
    }
  }

  inner class TitleViewHolder(view: View) : ViewHolder(view) {
    @BindView(R.id.coupon_titleTxt) lateinit var titleTxt: PorterRegularTextView

    init {
      ButterKnife.bind(this, view)
    }
  }

  companion object {
    /**
     * These ids only need to be distinct from each other, because they are used just to choose
     * between the two holder layouts.
     */
    private const val ViewTypeTitle     = 1
    private const val ViewTypeDiscounts = 2
  }
}
