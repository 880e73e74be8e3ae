/*
 * Renders a list of strings as rows. getViewHolder inflates one VehicleMessageItemBinding per
 * holder, and bind writes the string into that row's vehicleMessage text.
 */
package app.vehicleinfo2

import android.content.Context
import android.view.ViewGroup
import app.recycler.BaseListAdapter
import app.ui.binding2.VehicleMessageItemBinding
import kotlin.Unit

class MessagesAdapter(context: Context) : BaseListAdapter<String, Unit>(context) {

  override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<String> {
    // Passing false lets parent supply layout params only, so the row is not added to parent here
    // but attached later by the list.
    return MessageViewHolder(VehicleMessageItemBinding.inflate(inflater, parent, false))
  }

  inner class MessageViewHolder(val messagesItemBinding: VehicleMessageItemBinding) : BindingViewHolder<String>(messagesItemBinding) {
    override fun bind(item: String) {
      messagesItemBinding.vehicleMessage.text = item
    }
  }
}
