/*
 * Shows goods in a RecyclerView. Selected rows get green text and a visible marker. The quantity
 * row appears only when an item has quantity text. The adapter renders the mutable list it was
 * given, and replaceItems swaps that list's contents. A tap reports only the item's id to
 * listener, so a new selection shows up only after the caller pushes updated items.
 */
package com.zenrevan.android.customerapp.loggedin.review.goods

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.util.view.ViewUtils
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView

class GoodsAdapter(
  val context: Context,
  private val items: MutableList<GoodsItem>
) : RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder>() {

  /**
   * Stays null until a caller sets it, and taps made before then are ignored.
   */
  var listener: GoodsListener? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
    GoodsViewHolder {
    val itemView = LayoutInflater.from(context)
      .inflate(R.layout.rib_goods_item, parent, false)
    return GoodsViewHolder(itemView)
  }

  override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
    val goodsItem = items[position]
    holder.itemTxt.text = goodsItem.text
    // Both branches set the color, so a recycled row never keeps the color from its previous item.
    if (goodsItem.selected) {
      holder.itemTxt.setTextColor(ContextCompat.getColor(context, R.color.v2_green_primary))
    } else {
      holder.itemTxt.setTextColor(ContextCompat.getColor(context, R.color.gray_dark))
    }
    ViewUtils.setVisible(holder.selectedView, goodsItem.selected)
    holder.quantityTxt.text = goodsItem.quantityText
    // Only a null quantityText hides the layout; an empty string still shows it.
    ViewUtils.setVisible(holder.quantityLyt, goodsItem.quantityText != null)
  }

  override fun getItemCount() = items.size

  /**
   * Clears and refills the list given to the constructor, so any outside reference to that list
   * sees the new contents.
   */
  fun replaceItems(items: List<GoodsItem>) {
    this.items.apply {
      clear()
      addAll(items)
    }
    // Rebinds every visible row, because there is no per-item change information.
    notifyDataSetChanged()
  }

  inner class GoodsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @BindView(R.id.goods_selectedIV)
    lateinit var selectedView: AppCompatImageView
    @BindView(R.id.goods_itemTxt)
    lateinit var itemTxt: PorterRegularTextView
    @BindView(R.id.goods_quantityLyt)
    lateinit var quantityLyt: LinearLayout
    @BindView(R.id.goods_quantityTxt)
    lateinit var quantityTxt: PorterRegularTextView

    init {
      ButterKnife.bind(this, view)
      view.setOnClickListener {
        val position = adapterPosition
        // NO_POSITION means the row is being removed or its position is not yet known, and
        // indexing items with it would throw.
        if (position != RecyclerView.NO_POSITION) {
          listener?.onGoodsSelected(items[position].id)
        }
      }
    }
  }
}
