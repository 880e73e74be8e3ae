/*
 * Renders each slot as a chip with one of three looks: selected, active, or inactive, which gets a
 * darker grey border and struck-through grey text. A tap passes the slot's uniqueId to the
 * onSlotSelected callback given by the creator. SlotGroupAdapter builds one of these for each
 * opened group and forwards that id to its own flow.
 */
package ui.listener

import android.content.Context
import android.graphics.Paint
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.recycler.BaseListAdapter
import app.resources.Color2
import app.resources.DrawableIds
import app.slot.SlotSelectionVM.BookOptionVM.BookLaterOptionVM.SlotVm
import app.ui.binding2.ScheduleOrderSlotBinding

class SlotChipAdapter(
    val context: Context,
    val onSlotSelected: (String) -> Unit
) : BaseListAdapter<SlotVm, String>(context) {

    override fun getViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder<SlotVm> {
        return SlotChipViewHolder(
            ScheduleOrderSlotBinding.inflate(inflater, parent, false)
        )
    }

    inner class SlotChipViewHolder(
        val binding: ScheduleOrderSlotBinding
    ) : BaseListAdapter.BindingViewHolder<SlotVm>(binding) {

        override fun bind(item: SlotVm) {
            binding.dateText.text = item.text
            // Selection is checked before activity, so a slot that is both selected and inactive
            // gets the blue background while the branch below still strikes through and greys its
            // text.
            val background = ContextCompat.getDrawable(
                context,
                if (item.isSelected) DrawableIds.bg_border_blue_ebf5ff_corner_4dp
                else if (item.isActive) DrawableIds.bg_border_grey_fcfcfd_corner_4dp
                else DrawableIds.bg_border_grey_4e525b_corner_4dp
            )
            binding.contentLayout.background = background
            // Both branches set the strike-through bit and the text color explicitly, because
            // holders are recycled and a chip last bound to an inactive slot would otherwise keep
            // that look. OR sets the flag, and AND with its inverse clears only that bit, leaving
            // the other paint flags untouched.
            if (!item.isActive) {
                binding.dateText.paintFlags =
                    binding.dateText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.dateText.setTextColor(ContextCompat.getColor(context, Color2.gray_9499A3))
            } else {
                binding.dateText.paintFlags =
                    binding.dateText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.dateText.setTextColor(ContextCompat.getColor(context, Color2.black_2D2F34))
            }
            // Reports the uniqueId rather than the text, and does so for inactive slots too, so
            // the receiver decides how to treat those.
            binding.contentLayout.setOnClickListener {
                onSlotSelected(item.uniqueId)
            }
        }

    }

}
