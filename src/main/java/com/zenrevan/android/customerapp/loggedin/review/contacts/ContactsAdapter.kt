/*
 * Shows a RecyclerView list of contacts and reports taps as contact ids. Items that report
 * themselves as self get an image layout, and every other item gets a text-badge layout.
 * Separately, whichever row's id equals the id given to setSelfId is drawn green and shows its
 * check mark. Both holders bind their views with ButterKnife and send clicks to onItemClick, which
 * reads the id from the same list the rows were bound from.
 */
package com.zenrevan.android.customerapp.loggedin.review.contacts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.extensions.view.setVisible
import com.zenrevan.android.customerapp.ui.textview.AutoResizeTextView
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView

/**
 * The list passed in is kept and changed in place by replaceItems, so the caller and the adapter
 * share it.
 */
class ContactsAdapter(val context: Context, private val items: MutableList<ContactItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


  /**
   * Compared with each item's id at bind time; it changes only through setSelfId.
   */
  private var selfId: String? = null
  private var clickListener: ContactSelectListener? = null


  fun setClickListener(listener: ContactSelectListener?) {
    this.clickListener = listener
  }

  // View types: 1 for the self row, 2 for any other contact row
  override fun getItemViewType(position: Int) = if (items[position].isSelf()) 1 else 2

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    fun inflate(layout: Int) = LayoutInflater.from(context).inflate(layout, parent, false)

    return when (viewType) {
      1 -> ContactSelfViewHolder(inflate(R.layout.rib_contacts_item_self))
      2 -> ContactViewHolder(inflate(R.layout.rib_contacts_item))
      else -> throw IllegalArgumentException("Unhandled viewType: $viewType")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = items[position]
    // Example: with selfId "42", a badge row whose id is "42" gets the green border and green
    // text, and any other row gets the 202020 border and gray text.
    val isSelf = item.id() == selfId

    if (holder is ContactSelfViewHolder) {
      val imgRes = if (isSelf)
        R.drawable.vic_account_circle_green
      else
        R.drawable.vic_account_circle

      holder.imgIV.setImageResource(imgRes)
      bindCommon(item, holder.nameTxt, holder.mobileTxt, holder.selectedIV)
    } else if (holder is ContactViewHolder) {
      val imgRes = if (isSelf)
        R.drawable.bg_circle_border_green
      else
        R.drawable.bg_circle_border_202020

      val textColor = if (isSelf)
        ContextCompat.getColor(context, R.color.v2_green_primary)
      else
        ContextCompat.getColor(context, R.color.gray_dark)

      holder.imgText.text = item.imageText()
      holder.imgText.setBackgroundResource(imgRes)
      holder.imgText.setTextColor(textColor)
      bindCommon(item, holder.nameTxt, holder.mobileTxt, holder.selectedIV)
    }
  }

  inner class ContactViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.contact_imgText)
    lateinit var imgText: AutoResizeTextView

    @BindView(R.id.contact_nameTxt)
    lateinit var nameTxt: PorterRegularTextView

    @BindView(R.id.contact_mobileTxt)
    lateinit var mobileTxt: PorterRegularTextView

    @BindView(R.id.contact_selectedIV)
    lateinit var selectedIV: AppCompatImageView

    init {
      ButterKnife.bind(this, view)
      // adapterPosition is read when the click happens, not at bind time, so it follows later list
      // changes; while the row is being removed it is NO_POSITION.
      view.setOnClickListener { onItemClick(adapterPosition) }
    }
  }

  inner class ContactSelfViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.contact_imgIV)
    lateinit var imgIV: AppCompatImageView

    @BindView(R.id.contact_nameTxt)
    lateinit var nameTxt: PorterRegularTextView

    @BindView(R.id.contact_mobileTxt)
    lateinit var mobileTxt: PorterRegularTextView

    @BindView(R.id.contact_selectedIV)
    lateinit var selectedIV: AppCompatImageView


    init {
      ButterKnife.bind(this, view)
      view.setOnClickListener { onItemClick(adapterPosition) }
    }

  }

  /**
   * Used by both holder kinds, so text colour and check-mark visibility follow the same id match
   * as the image chosen in onBindViewHolder.
   */
  private fun bindCommon(item: ContactItem, nameTxt: TextView, mobileTxt: TextView, selectedIV: ImageView) {
    val isSelf = item.id() == selfId

    nameTxt.text = item.name()
    mobileTxt.text = item.mobileNumber()

    val textColor = if (isSelf)
      ContextCompat.getColor(context, R.color.v2_green_primary)
    else
      ContextCompat.getColor(context, R.color.gray_dark)

    nameTxt.setTextColor(textColor)
    mobileTxt.setTextColor(textColor)
    selectedIV.setVisible(isSelf)
  }

  override fun getItemCount() = items.size

  fun replaceItems(items: List<ContactItem>) {
    this.items.clear()
    this.items.addAll(items)
    // Full refresh: every visible row is bound again from the new contents.
    notifyDataSetChanged()
  }

  fun setSelfId(id: String?) {
    this.selfId = id
    // Everything is rebound because both the newly matched row and the previously green row must
    // be redrawn.
    notifyDataSetChanged()
  }

  private fun onItemClick(position: Int) {
    // Guards against indexing the list with -1 when a click arrives for a row that is no longer in
    // the adapter.
    if (position == RecyclerView.NO_POSITION) {
      return
    }
    // Only reports the id; the highlight changes only when the caller later calls setSelfId.
    clickListener?.onContactSelected(items[position].id())

  }
}
