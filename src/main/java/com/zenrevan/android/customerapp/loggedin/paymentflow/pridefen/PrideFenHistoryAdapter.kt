/*
 * A RecyclerView adapter that shows credit history as groups, each a header above a vertical list
 * of rows. Data enters through replaceGroups into the list given to the constructor.
 * onBindViewHolder passes each position to bindGroup, which empties the holder's LinearLayout and
 * adds a freshly inflated RowView for every row model. There is only one view type, so every
 * holder is a GroupViewHolder.
 */
package com.zenrevan.android.customerapp.loggedin.paymentflow.pridefen

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenrevan.android.customerapp.R
import app.quarezo.QuareZoType
import app.resources.DrawableIds
import app.insets.visibility
import payment.events2.GroupVm as PrideFenGroup
import payment.events2.RowVm as PrideFenRow

class PrideFenHistoryAdapter(
  private val context: Context,
  private val creditGroups: MutableList<PrideFenGroup>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Clears and refills the constructor's list object in place, so a caller holding that list sees
   * the change too; notifyDataSetChanged then rebinds every visible group.
   */
  fun replaceGroups(groups: List<PrideFenGroup>) {
    creditGroups.clear()
    creditGroups.addAll(groups)
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return createGroupViewHolder(parent, viewType)
  }

  /**
   * The cast holds because onCreateViewHolder ignores viewType and always returns a
   * GroupViewHolder.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    bindGroup(holder as GroupViewHolder, position)
  }

  override fun getItemCount(): Int {
    return creditGroups.size
  }

  fun createGroupViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
    val view: View = LayoutInflater.from(context)
      .inflate(
        R.layout.porter_credit_history_group,
        parent,
        false /* attachToRoot */
      )
    return GroupViewHolder(view)
  }

  /**
   * Recycled holders still contain the rows of their last group, so clearRows must run before new
   * rows are added. Example: a holder that showed 3 rows and is rebound to a group of 2 ends with
   * 2, not 5.
   */
  fun bindGroup(holder: GroupViewHolder, position: Int) {
    val group: PrideFenGroup = creditGroups[position]
    holder.clearRows()
    holder.setHeaderText(group.header)
    // Rows are appended in list order; the list that map returns is discarded.
    group.rows.map { holder.addRow(it) }
  }

  /**
   * ButterKnife fills header and groups in init, before any setter can run; groups is the
   * LinearLayout that receives the row views.
   */
  inner class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.group_header)
    lateinit var header: TextView

    @BindView(R.id.group_list)
    lateinit var groups: LinearLayout

    fun setHeaderText(headerText: String) {
      header.text = headerText
    }

    fun clearRows() {
      groups.removeAllViews()
    }

    /**
     * Each call inflates a new row view, and nothing is reused between binds.
     */
    fun addRow(row: PrideFenRow) {
      val rowView = RowView(groups, row)
      groups.addView(rowView.view)
    }

    init {
      ButterKnife.bind(this, itemView)
    }
  }

  /**
   * Inflates one row layout and fills it from rowVM during construction; it is inner so that it
   * can use the adapter's context.
   */
  inner class RowView(parent: ViewGroup, rowVM: PrideFenRow) {

    @BindView(R.id.row_image)
    lateinit var imageView: ImageView

    @BindView(R.id.row_title)
    lateinit var titleView: TextView

    @BindView(R.id.row_details)
    lateinit var detailsView: TextView

    @BindView(R.id.row_amount)
    lateinit var amountTextView: TextView

    private val rootView: View
    val view: View get() = rootView
    private val rowModel: PrideFenRow

    private fun bindRow() {
      // As an expression, this when must cover every QuareZoType value: TRIP maps to the trip icon
      // and CREDIT to the cash icon.
      val iconRes = when (rowModel.image) {
        QuareZoType.TRIP -> DrawableIds.ic_porter_circular_icon
        QuareZoType.CREDIT -> DrawableIds.cash_icon_with_circular_bg_f2f2f2
      }
      imageView.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
      // Color.parseColor accepts strings such as "#FF0000" and throws IllegalArgumentException on
      // a malformed value; the title and the amount share this color.
      val color = Color.parseColor(rowModel.color)
      titleView.setTextColor(color)
      amountTextView.setTextColor(color)
      titleView.text = rowModel.title
      detailsView.text = rowModel.details
      detailsView.visibility(rowModel.showDetails)
      amountTextView.text = rowModel.amount
    }

    /**
     * Order matters. rowModel is set before bindRow reads it, and ButterKnife.bind has to run on
     * the inflated root before bindRow touches the lateinit views, or it throws
     * UninitializedPropertyAccessException. The row is inflated without being attached, and addRow
     * adds it afterwards.
     */
    init {
      rowModel = rowVM
      val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      rootView =
        inflater.inflate(R.layout.porter_credits_history_row, parent, false /* attachToRoot */)
      ButterKnife.bind(this, rootView)
      bindRow()
    }
  }
}
