/*
 * Renders slot groups as accordions. Tapping a header emits that group's id on
 * groupSlotAccordionClickFlow. A group marked opened shows a three-column grid of SlotChipAdapter
 * chips, whose taps are forwarded to slotSelectionFlow. Open and closed state comes from the
 * items; the adapter reflects it, asks the host to scroll once to each newly opened group, and
 * gives the last group extra bottom space.
 */
package ui.listener

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.insets.setMargins
import app.recycler.BaseListAdapter
import app.resources.DrawableIds
import app.slot.SlotSelectionVM.BookOptionVM.BookLaterOptionVM.GroupedSlotVM
import app.ui.binding2.GroupSlotAccordionBinding
import app.ui.text.load
import kotlinx.coroutines.flow.MutableSharedFlow

class SlotGroupAdapter(
    val context: Context,
    val scrollToPosition: (Int) -> Unit
) : BaseListAdapter<GroupedSlotVM, String>(context) {

    /**
     * Number of columns in each opened group's slot grid.
     */
    val gridCount = 3

    /**
     * Both flows replay their latest value to new collectors and are fed with tryEmit, so click
     * handlers never suspend.
     */
    val groupSlotAccordionClickFlow = MutableSharedFlow<String>(replay = 1)
    val slotSelectionFlow = MutableSharedFlow<String>(replay = 1)

    /**
     * Id of the open group that has already been scrolled to, kept so that rebinding the same open
     * group does not trigger another scroll.
     */
    private var scrolledOpenedId: String? = null

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<GroupedSlotVM> {
        return SlotGroupViewHolder(GroupSlotAccordionBinding.inflate(inflater, parent, false))
    }

    inner class SlotGroupViewHolder(
        val binding: GroupSlotAccordionBinding
    ) : BindingViewHolder<GroupedSlotVM>(binding) {

        override fun bind(item: GroupedSlotVM) {
            // The chip adapter forwards slot ids upward, so the host gets selections from every
            // group through a single flow.
            val slotAdapter = SlotChipAdapter(context) { slotId ->
                //emit selectedSlot Id
                slotSelectionFlow.tryEmit(slotId)
            }

            binding.groupSlotAccordionHeader.setOnClickListener {
                groupSlotAccordionClickFlow.tryEmit(item.id)
            }

            if (item.isOpened) {
                //Show slots list
                binding.slotsRv.apply {
                    visibility = View.VISIBLE
                    // Nested scrolling is turned off so the inner grid does not take scroll
                    // gestures from the outer list.
                    isNestedScrollingEnabled = false
                    layoutManager = GridLayoutManager(context, gridCount)
                    adapter = slotAdapter
                    slotAdapter.updateItems(item.slots)
                }
                //Changing the header background shape
                binding.groupSlotAccordionHeader.background =
                    ContextCompat.getDrawable(context, DrawableIds.bg_transparent_grey_bottom_border)
                // Example: when group A opens and scrolledOpenedId is null, A's id is stored and
                // scrollToPosition gets A's position. A later rebind of A while it is still open
                // skips the scroll. Opening group B replaces the stored id and scrolls again.
                if (scrolledOpenedId != item.id) {
                    scrolledOpenedId = item.id
                    scrollToPosition(bindingAdapterPosition)
                }
            } else {
                //Hide slots list
                binding.slotsRv.visibility = View.GONE
                // The id is cleared only when it matches, so closing A lets a later reopen of A
                // scroll again, while binding some other closed group leaves A's record alone.
                if (scrolledOpenedId == item.id) scrolledOpenedId = null
                binding.groupSlotAccordionHeader.background = null
            }
            binding.groupSlotTitle.text = item.title
            binding.groupSlotDesc.text = item.description
            binding.groupSlotIv.load(item.iconUrl, DrawableIds.placeholder_loader)
            // Gives the last group a much larger bottom margin, 350 against 10, to leave space
            // after the end of the list. It is set on every bind because holders are reused at
            // other positions.
            if (bindingAdapterPosition == itemCount - 1)
                binding.container.setMargins(bottom = 350)
            else
                binding.container.setMargins(bottom = 10)
        }

    }

}
