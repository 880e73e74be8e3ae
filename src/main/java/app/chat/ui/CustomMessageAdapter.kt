/*
 * Shows a fixed list of preset text messages in a RecyclerView and publishes each tapped message
 * on a flow. Taps are pushed into a private shared flow, and callers collect only the read-only
 * customMessageClickStream view of it.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources3.R
import app.ui.binding.CustomMessageBinding
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class CustomMessageAdapter(
    private val customMessages: List<String>
) : RecyclerView.Adapter<CustomMessageAdapter.CustomMessageViewHolder>() {

    /**
     * tryEmit below never suspends, so whether a tap is kept or dropped depends on this flow's
     * buffer, and its result is ignored.
     */
    private val mutableClickStream: MutableSharedFlow<String> = newMutableSharedFlow()
    val customMessageClickStream: Flow<String> = mutableClickStream

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomMessageViewHolder =
        CustomMessageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_custom_message, parent, false),
        )

    override fun onBindViewHolder(holder: CustomMessageViewHolder, position: Int) {
        val customMessage = customMessages[position]
        holder.bindView(customMessage)
        // The listener is set again on every bind, so a recycled row emits the text captured for
        // its current position.
        holder.itemView.setOnClickListener {
            mutableClickStream.tryEmit(customMessage)
        }
    }

    override fun getItemCount(): Int = customMessages.size

    inner class CustomMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Bound on the first bindView call, then reused for the holder's lifetime.
         */
        private val binding by lazy { CustomMessageBinding.bind(itemView) }

        fun bindView(customMessage: String): Unit = with(binding) {
            tvCustomMessage.text = customMessage
        }
    }
}
