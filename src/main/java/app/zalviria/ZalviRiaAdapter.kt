/*
 * Shows option view models as selectable rows and reports taps through a shared state flow.
 * updateData replaces the whole list. Each ViewHolder writes the tapped view's id and its row's
 * adapter position into the same flow, which starts at (-1, -1) before any tap.
 */
package app.zalviria

import android.content.Context
import android.view.ViewGroup
import app.pelritix.ZalviRiaOptionVM
import app.recycler.BaseListAdapter
import app.resources.DrawableIds
import app.ui.binding2.ZalviRiaItemBinding2 as ZalviRiaItemBinding
import app.ui.text.load
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ZalviRiaAdapter(context: Context) : BaseListAdapter<ZalviRiaOptionVM, Unit>(context) {

    /**
     * A StateFlow skips values equal to the current one, so two taps in a row on the same view in
     * the same row emit only once.
     */
    private val _clickStream = MutableStateFlow(Pair(-1, -1))
    val clickStream = _clickStream as StateFlow<Pair<Int, Int>>

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ZalviRiaItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateData(items: List<ZalviRiaOptionVM>) {
        this.items.clear()
        this.items.addAll(items)
        // The whole list is redrawn after each replacement, with no diffing of old and new items.
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: ZalviRiaItemBinding
    ) : BindingViewHolder<ZalviRiaOptionVM>(binding) {

        init {
            binding.root.setOnClickListener {
                _clickStream.value = Pair(it.id, getAdapterPosition())
            }

            binding.zalviRiaRB.setOnClickListener {
                _clickStream.value = Pair(it.id, getAdapterPosition())
            }
        }

        override fun bind(item: ZalviRiaOptionVM) = binding.run {
            frequencyQuestionTitleTV.setText(item.title)
            frequencyQuestionSubtitleTV.setText(item.subtitle)
            frequencyQuestionIV.load(
                item.imageUrl,
                placeholderId = DrawableIds.ic_porter_pin
            )
            val isSelected = item.showSelected
            zalviRiaRB.setChecked(isSelected)

            // An error overrides selection, so an item with showError set gets the error
            // background even when showSelected is true. Otherwise the selected or plain outline
            // background follows showSelected.
            root.setBackgroundResource(
                if (item.showError) {
                    DrawableIds.bg_error_frequency_question
                } else {
                    if (isSelected) DrawableIds.bg_selected_frequency_question
                    else DrawableIds.bg_outline_round_d4d4d4_12dp
                }
            )
        }
    }
}
