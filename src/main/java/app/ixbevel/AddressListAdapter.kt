/*
 * Shows a pickup address followed by its waypoints in a RecyclerView. setItemList splits the
 * incoming list into the first item and the rest, and getItemCount and getItemViewType map adapter
 * positions onto that split. onCreateViewHolder and onBindViewHolder then pick the matching layout
 * and holder. Position 0 is always the pickup row with view type 0, and every later position is a
 * waypoint with type 1. Both holders get their address text through getSpannableString, so the
 * bold styling is applied in one place.
 */
package app.ixbevel

import app.locations.BriveTorVM.AddressVM as AddressItem
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.R
import app.ui.text.setVisibility
import androidx.recyclerview.widget.RecyclerView
import spans.SpanUtils

class AddressListAdapter :RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setItemList receives a non-empty list; while it is null the adapter reports no
     * rows, even if waypointItems still has entries.
     */
    private var pickupItem:AddressItem ?= null
    private var waypointItems:MutableList<AddressItem> = mutableListOf()

    /**
     * Starts from the full address and, only when addressBoldSpanTxt is non-null, hands the
     * builder and that text to SpanUtils.setBoldSpan; otherwise the plain address is returned.
     */
    private fun getSpannableString(addressItem: AddressItem):SpannableStringBuilder{
        val text = addressItem.addressBoldSpanTxt

        return  SpannableStringBuilder(addressItem.address).apply {
            text?.let { SpanUtils.setBoldSpan(this, it) }
        }
    }

    /**
     * One row for the pickup plus one per waypoint: a list of 3 addresses gives a pickup and 2
     * waypoints, so 3 rows. With no pickup the count is 0.
     */
    override fun getItemCount(): Int {
        pickupItem?.let {
            return waypointItems.size.inc()
        }?: return 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0){
            0
        } else 1
    }

    /**
     * The casts rely on onCreateViewHolder having built the holder from the same view type, so
     * type 0 must stay paired with PickupViewHolder and type 1 with WaypointViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) == 0){
            pickupItem?.let {
                (holder as PickupViewHolder).bindPickupData(it, ::getSpannableString)
            }
        }
        else{
           //Waypoint
            waypointItems.let {
                // Shifts past the pickup row, so position 3 reads waypointItems[2]; the range
                // check skips binding instead of throwing if the position falls outside the list.
                val waypointPosition = position - 1 // 0..n
                if(waypointPosition >= 0 && waypointPosition < it.size) {
                    (holder as WaypointViewHolder).bindWaypointData(it[waypointPosition], it, ::getSpannableString)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0){
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.pickup_address_lyt, parent, false)
            PickupViewHolder(view)
        }
        else{
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.waypoint_address_lyt, parent, false)
            WaypointViewHolder(view)
        }
    }

    /**
     * The waypoints are copied into a new list, so later changes to the caller's list do not reach
     * the adapter; notifyDataSetChanged then rebinds every row.
     */
    fun setItemList(list: List<AddressItem>) {
        if (list.isNotEmpty()) {
            pickupItem = list[0]
            waypointItems = list.subList(1, list.size).toMutableList()
        } else {
            pickupItem = null
            waypointItems.clear()
        }
        notifyDataSetChanged()
    }

    class PickupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws NullPointerException when the inflated layout has no view with this id.
         */
        private val pickupNameText: TextView = itemView.findViewById<TextView>(R.id.pickUpContactNameTv)!!
        private val pickupNumberText: TextView = itemView.findViewById<TextView>(R.id.pickUpContactNumberTv)!!
        private val pickupAddressText: TextView = itemView.findViewById<TextView>(R.id.pickUpAddress)!!

        fun bindPickupData(item: AddressItem, getSpannableString: (AddressItem) -> SpannableStringBuilder) {
            pickupNameText.text = item.contactDetailVM.contactName
            pickupNumberText.text = item.contactDetailVM.contactNumber
            pickupAddressText.text = getSpannableString(item)
        }
    }

    class WaypointViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val waypointNameText: TextView = itemView.findViewById<TextView>(R.id.waypointStopPickUpContactNameTv)!!
        private val waypointNumberText: TextView = itemView.findViewById<TextView>(R.id.waypointStopPickUpContactNumberTv)!!
        private val waypointAddressText: TextView = itemView.findViewById<TextView>(R.id.waypointStopPickUpAddress)!!
        private val waypointIndexText: TextView = itemView.findViewById<TextView>(R.id.waypointNumberTV)!!
        private val bottomLineView: View = itemView.findViewById<View>(R.id.bottomWaypointLineView)!!

        fun bindWaypointData(item: AddressItem,
                             wayPointDataList:List<AddressItem>,
                             getSpannableString: (AddressItem) -> SpannableStringBuilder ) {
            // Both values come from indexOf, which matches by equality and returns the first hit,
            // so equal items get the same number. With 3 waypoints, the third gets label 3 and
            // isLastIndex true.
            val isLastIndex = wayPointDataList.indexOf(item) == wayPointDataList.size - 1
            val index = wayPointDataList.indexOf(item) + 1

            waypointNameText.text = item.contactDetailVM.contactName
            waypointNumberText.text = item.contactDetailVM.contactNumber
            waypointAddressText.text = getSpannableString(item)
            // A single waypoint shows no number; with two or more, each row shows its 1-based
            // position.
            if(wayPointDataList.size > 1){
                waypointIndexText.setVisibility(true)
                waypointIndexText.text = (index).toString()
            } else {
                waypointIndexText.setVisibility(false)
            }
            // Only the last waypoint hides its bottom line. The else branch shows it again because
            // RecyclerView reuses holders for other rows.
            if (isLastIndex){
                bottomLineView.setVisibility(false)
            } else {
                bottomLineView.setVisibility(true)
            }
        }
    }
}
