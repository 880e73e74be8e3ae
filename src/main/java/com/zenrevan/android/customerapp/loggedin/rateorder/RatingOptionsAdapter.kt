/*
 * Lists rating reasons as rows with a name and a checkbox, and reports the id of the reason whose
 * checkbox the user toggles to one optional listener. The adapter keeps the mutable list it is
 * given and refills it in place. During binding, the holder's isBinding flag is raised so that
 * setting the checkbox programmatically does not look like a user toggle. The adapter never writes
 * isSelected itself and only forwards ids.
 */
package com.zenrevan.android.customerapp.loggedin.rateorder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenrevan.android.customerapp.R
import app.rating.RateOrder.RatingOptions.RatingReason2 as RatingReason

class RatingOptionsAdapter(
    private val context: Context,
    private val items: MutableList<RatingReason>
) : RecyclerView.Adapter<RatingOptionsAdapter.ItemViewHolder>() {
    /**
     * This stays null until setListener is called, and toggles made before then are dropped.
     */
    private var listener: ReasonSelectedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.driver_rating_reasons_list_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val reason = items[position]
        holder.nameTxt.text = reason.name
        // Without this guard, a recycled row whose old checked state differs from the new reason
        // would report a selection the user never made.
        holder.isBinding = true
        holder.selectedCB.isChecked = reason.isSelected
        holder.isBinding = false
    }

    fun setListener(listener: ReasonSelectedListener) {
        this.listener = listener
    }

    /**
     * This clears and refills the list object passed to the constructor, then rebinds every row.
     */
    fun replaceItems(items: List<RatingReason>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun notifyReasonSelected(i: Int) {
        // A holder with no position (NO_POSITION, -1) has no item, and the change is dropped.
        val reason = items.getOrNull(i) ?: return
        listener?.onReasonSelected(reason.id)
    }

    interface ReasonSelectedListener {
        fun onReasonSelected(reasonId: Int)
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.rating_reasons_nameText)
        lateinit var nameTxt: TextView

        @BindView(R.id.rating_reasons_checkbox)
        lateinit var selectedCB: CheckBox

        /**
         * This is true only while onBindViewHolder assigns isChecked.
         */
        var isBinding = false

        init {
            ButterKnife.bind(this, view)
            // The listener is registered once per holder, but adapterPosition is read when the
            // change fires. A recycled holder therefore reports its current row.
            selectedCB.setOnCheckedChangeListener { _, _ ->
                if (!isBinding) notifyReasonSelected(adapterPosition)
            }
        }
    }
}
