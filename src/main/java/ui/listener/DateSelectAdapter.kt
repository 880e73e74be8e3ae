/*
 * Shows each available date as a tile whose border marks the selected one, and reports taps by
 * emitting the tapped date's text on a shared flow. Which date is selected comes from the items
 * themselves; the adapter only draws that state and passes clicks on.
 */
package ui.listener

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.recycler.BaseListAdapter
import app.resources.DrawableIds
import app.slot.SlotSelectionVM.BookOptionVM.BookLaterOptionVM.AvailableDateVM
import app.ui.binding2.ScheduleOrderDateBinding
import kotlinx.coroutines.flow.MutableSharedFlow

class DateSelectAdapter (
    val context: Context
) : BaseListAdapter<AvailableDateVM, String>(context) {


    /**
     * Keeps the latest tapped date text and replays it to any collector that starts later, so a
     * collector attached after a tap still sees it.
     */
    val onDateSelectedFlow = MutableSharedFlow<String>(replay = 1)

    override fun getViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder<AvailableDateVM> {
        return DateViewHolder(ScheduleOrderDateBinding.inflate(inflater, parent, false))
    }

    inner class DateViewHolder(
        val binding: ScheduleOrderDateBinding
    ) : BaseListAdapter.BindingViewHolder<AvailableDateVM>(binding) {

        override fun bind(item: AvailableDateVM) {
            binding.dateText.text = item.text
            // The background is chosen again on every bind, blue border if selected and grey
            // otherwise, so a recycled view never keeps the look of the item it showed before.
            val background =
                ContextCompat.getDrawable(context, if (item.isSelected) DrawableIds.bg_border_blue_ebf5ff_corner_4dp else DrawableIds.bg_border_grey_fcfcfd_corner_4dp)
            binding.content.background = background
            // Reassigned on every bind so the listener emits the text of the item currently shown.
            binding.content.setOnClickListener {
                onDateSelectedFlow.tryEmit(item.text)
            }
        }

    }
}
