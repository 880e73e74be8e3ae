/*
 * Drives a reorderable RecyclerView of pickup, empty-stop and filled-stop location rows, picking a
 * view holder per LocationItem subtype and reporting user actions through shared flows. Drag
 * starts when the drag handle gets a touch-down and the ItemTouchHelper from setItemTouchHelper is
 * set. During the drag, onItemMove swaps entries in items and queues each step in pendingMoves.
 * When the drag ends, clearItemView merges the queued steps into one ItemMove and emits it on
 * itemMoveCompletedStream. While a row is lifted, the delete buttons of the visible rows are
 * hidden, and they are shown again on release.
 */
package addstop

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.insets.getChildren
import app.itemtouch.ItemMoveListener
import app.itemtouch.ItemTouchActions
import app.recycler.BaseListAdapter
import app.resources.DrawableIds
import app.resources.ViewIds
import app.ui.binding2.AddStopFilledLocationBinding
import app.ui.binding2.AddStopPickUpLocationBinding
import app.ui.binding2.EmptyLocationBinding
import app.ui.colors.parse
import app.ui.text.setVisibility
import addstop.vm.LocationItem
import spans.SpanUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import reorder.ItemMove
import java.util.Collections

@Suppress("DEPRECATION")
class LocationListAdapter(private val context: Context, private val recyclerView: RecyclerView) :
    BaseListAdapter<LocationItem, String>(context), ItemMoveListener {

    // Emits when the delete button has been tapped for an item.
    private val deleteItemFlow = MutableSharedFlow<String>(replay = 1)
    /**
     * Read-only view of the delete flow; with replay = 1, a collector that subscribes late still
     * receives the last uuid emitted.
     */
    val deleteItemStream: Flow<String> = deleteItemFlow

    // Emits when the drag handle has been tapped for an item.
    @JvmField internal val dragHandleTapFlow = MutableSharedFlow<String>(replay = 1)
    val dragHandleTapStream: Flow<String> = dragHandleTapFlow

    // Emits when a recycler view item has been moved to a different position.
    private val itemMoveCompletedFlow = MutableSharedFlow<ItemMove>(replay = 1)
    /**
     * Emits one merged ItemMove per finished drag, not one per step, and only when the net
     * position changed.
     */
    val itemMoveCompletedStream: Flow<ItemMove> = itemMoveCompletedFlow

    /**
     * Stays null until setItemTouchHelper is called, and drag handles start no drag while it is
     * null.
     */
    @JvmField internal var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Steps of the current drag in order, reset in clearItemView before the merged move is
     * emitted.
     */
    private var pendingMoves: List<ItemMove> = emptyList()

    private fun updateDeleteButtons(visibility: Int) {
        // Delete buttons are left untouched when the list holds exactly two items
        if (items.size == 2) {
            return
        }
        // Only rows currently attached to the RecyclerView are updated; rows bound later take
        // their delete button state from bind.
        val matchedViews = recyclerView.getChildren()

        matchedViews.forEachIndexed { index, view ->
            val childPosition = recyclerView.getChildAdapterPosition(view)
            // A view being removed or animated can report NO_POSITION; it then gets -1, which
            // setDeleteButtonVisibility rejects through getOrNull.
            val isItemHideDeleteButton = if (childPosition != RecyclerView.NO_POSITION) {
                when (val item = items[childPosition]) {
                    is LocationItem.StopLocationVM -> item.isLocationCovered
                    is LocationItem.PickUpLocationVM -> item.isLocationCovered
                    else -> false
                }
            } else {
                false
            }
            // Covered pickup and stop rows always get INVISIBLE, whatever visibility the caller
            // asked for, so a drag release never reveals their delete button.
            if (isItemHideDeleteButton) {
                setDeleteButtonVisibility(childPosition, View.INVISIBLE, view)
            } else {
                setDeleteButtonVisibility(childPosition, visibility, view)
            }

        }
    }

    private fun setDeleteButtonVisibility(index: Int, visibility: Int, view: View) {
        val item: LocationItem = items.getOrNull(index) ?: return
        // Picks the delete button id for the row type; pickup rows map to null, so their views are
        // left alone.
        val emptyLocationDeleteBtn = when (item) {
            is LocationItem.EmptyStopLocationVM -> ViewIds.emptyLocationDeleteBtn
            is LocationItem.StopLocationVM -> ViewIds.filledLocationDeleteBtn
            is LocationItem.PickUpLocationVM -> null
        }
        emptyLocationDeleteBtn?.let {
            view.findViewById<View?>(emptyLocationDeleteBtn)?.visibility =
                visibility
        }
    }


    companion object {

        private const val TYPE_PICKUP_ITEM = 0

        private const val TYPE_EMPTY_STOP_ITEM = 1

        private const val TYPE_FILLED_STOP_ITEM = 2
    }

    /**
     * The when is exhaustive over the sealed LocationItem types, so each item gets one of the
     * three view type constants.
     */
    override fun getItemViewType(position: Int): Int {
        val item: LocationItem = items[position]

        return when (item) {
            is LocationItem.PickUpLocationVM -> TYPE_PICKUP_ITEM
            is LocationItem.EmptyStopLocationVM -> TYPE_EMPTY_STOP_ITEM
            is LocationItem.StopLocationVM -> TYPE_FILLED_STOP_ITEM
        }
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<LocationItem> {
        // The else branch can only throw if a view type outside the three constants from
        // getItemViewType reaches here.
        return when (viewType) {

            TYPE_PICKUP_ITEM -> {
                val binding = AddStopPickUpLocationBinding.inflate(inflater, parent, false)
                PickUpLocationViewHolder(binding)
            }

            TYPE_EMPTY_STOP_ITEM -> {
                val binding = EmptyLocationBinding.inflate(inflater, parent, false)
                EmptyLocationViewHolder(binding)
            }

            TYPE_FILLED_STOP_ITEM -> {
                val binding = AddStopFilledLocationBinding.inflate(inflater, parent, false)
                FilledLocationViewHolder(binding)
            }

            else -> throw IllegalStateException("View type $viewType not supported")

        }
    }

    /**
     * Moves one item rather than swapping two, e.g. items [A, B, C] with ItemMove(0, 2):
     * removeAt(0) gives [B, C], then add(2, A) gives [B, C, A].
     */
    fun moveItems(itemPositions: ItemMove) {
        val fromPosition = itemPositions.fromPosition
        val toPosition = itemPositions.toPosition
        val movedItem = items.removeAt(fromPosition)
        items.add(toPosition, movedItem)
        notifyItemMoved(fromPosition, toPosition)
    }

    fun setItemTouchHelper(itemTouchHelper: ItemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper
    }

    private inner class PickUpLocationViewHolder(private val binding: AddStopPickUpLocationBinding) :
        LocationViewHolder(binding) {

        override val dragHandle: View
            get() = binding.dragHandle

        /**
         * Default background and text colors are taken from the freshly inflated layout, so a
         * recycled holder that showed a covered item can be restored for an uncovered one.
         */
        private val defaultBackground = binding.addStopPickUpLocationLayout.background
        private val defaultAddressColors = binding.pickUpAddress.textColors
        private val defaultNameColors = binding.pickUpContactName.textColors
        private val defaultMobileColors = binding.pickUpContactMobile.textColors

        override fun bind(item: LocationItem) {
            super.bind(item)
            item as LocationItem.PickUpLocationVM

            binding.pickUpContactName.text = item.contactName
            binding.pickUpContactMobile.text = item.contactMobile

            binding.pickUpAddress.text = SpannableStringBuilder(
                item.address
            ).apply {
                item.addressSpan?.let {
                    SpanUtils.setBoldSpan(this,it)
                }
            }
            binding.dummyDeleteButton.setVisibility(item.canShowDeleteHandle)
            binding.dragHandle.setVisibility(item.canShowSwapHandle)
            // For a covered pickup, the GONE below overrides the drag handle visibility set from
            // canShowSwapHandle just above.
            if(item.isLocationCovered) {
                val color = item.addressFieldColor.parse()
                binding.dragHandle.visibility = View.GONE
                binding.addStopPickUpLocationLayout.setBackgroundResource(DrawableIds.bg_grey_round_12_e3e5e8)
                with(binding){
                    pickUpAddress.setTextColor(color)
                    pickUpContactName.setTextColor(color)
                    pickUpContactMobile.setTextColor(color)
                }
            } else {
                binding.addStopPickUpLocationLayout.background = defaultBackground
                binding.pickUpAddress.setTextColor(defaultAddressColors)
                binding.pickUpContactName.setTextColor(defaultNameColors)
                binding.pickUpContactMobile.setTextColor(defaultMobileColors)
            }
        }
    }

    private inner class EmptyLocationViewHolder(
        private val binding: EmptyLocationBinding
    ) : LocationViewHolder(binding) {

        override val dragHandle: View
            get() = binding.emptyLocationDragHandle

        init {

            // Add delegate for triggering delete recyclerView item callback
            binding.emptyLocationDeleteBtn.setOnClickListener {
                // The uuid is read at click time through layoutPosition, so it matches the row's
                // current place after drags.
                deleteItemFlow.tryEmit(items[layoutPosition].uuid)
            }
        }

        override fun bind(item: LocationItem) {
            super.bind(item)
            item as LocationItem.EmptyStopLocationVM

            binding.emptyStopLabelTV.text = item.stopLabel
            binding.emptyLocationDeleteBtn.setVisibility(item.canShowDeleteHandle)
            binding.emptyLocationDragHandle.setVisibility(item.canShowSwapHandle)
        }
    }

    private inner class FilledLocationViewHolder(
        private val binding: AddStopFilledLocationBinding
    ) : LocationViewHolder(binding) {

        override val dragHandle: View
            get() = binding.filledLocationDragHandle

        private val defaultBackground = binding.filledLocationLayout.background
        private val defaultAddressColors = binding.addressTV.textColors
        private val defaultNameColors = binding.contactNameTV.textColors
        private val defaultMobileColors = binding.contactMobileTV.textColors

        init {
            // Add delegate for triggering delete recyclerView item callback
            binding.filledLocationDeleteBtn.setOnClickListener {
                deleteItemFlow.tryEmit(items[layoutPosition].uuid)
            }
        }

        override fun bind(item: LocationItem) {
            super.bind(item)
            item as LocationItem.StopLocationVM

            with(binding) {
                contactNameTV.setText(item.contactName)
                contactMobileTV.setText(item.contactMobile)
                val address = item.address
                val spannable = SpannableStringBuilder(address)
                val addressSpan = item.addressSpan
                if (addressSpan != null) {
                    SpanUtils.setBoldSpan(spannable, addressSpan)
                }
                addressTV.setText(spannable)
                if(item.isLocationCovered){
                    val color = item.addressFieldColor.parse()
                    // A covered stop that may show a delete handle keeps its space with INVISIBLE;
                    // otherwise the button is removed with GONE.
                    filledLocationDeleteBtn.visibility = if(item.canShowDeleteHandle) View.INVISIBLE else View.GONE
                    filledLocationDragHandle.visibility = View.GONE
                    filledLocationLayout.setBackgroundResource(DrawableIds.bg_grey_round_12_e3e5e8)
                    arrayOf(addressTV,contactNameTV,contactMobileTV).forEach {
                        it.setTextColor(color)
                    }
                }else{
                    // Unlike the covered branch, both handles follow the item flags here, and the
                    // default look captured at construction is restored.
                    binding.filledLocationDeleteBtn.setVisibility(item.canShowDeleteHandle)
                    binding.filledLocationDragHandle.setVisibility(item.canShowSwapHandle)
                    filledLocationLayout.background = defaultBackground
                    addressTV.setTextColor(defaultAddressColors)
                    contactNameTV.setTextColor(defaultNameColors)
                    contactMobileTV.setTextColor(defaultMobileColors)
                }
            }

        }
    }

    internal abstract inner class LocationViewHolder(binding: ViewBinding) :
        BindingViewHolder<LocationItem>(binding), ItemTouchActions {

        abstract val dragHandle: View

        /**
         * Listeners are set again on each bind and replace the earlier ones, so the holder never
         * keeps stale handlers.
         */
        override fun bind(item: LocationItem) {
            // Add delegate for handling item click
            itemView.setOnClickListener { rootItemClickChannel.tryEmit(items[layoutPosition].uuid) }
            // The listener returns false, so the touch is not consumed and the handle still gets
            // its normal touch handling after startDrag.
            dragHandle.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN && itemTouchHelper != null) {
                    itemTouchHelper?.startDrag(this)
                }
                false
            }
        }

        override fun onItemSelected() {
            // Converts 2dp to pixels for the current screen density so the lifted row casts a
            // shadow while dragged.
            val radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                context.resources.displayMetrics
            )
            ViewCompat.setElevation(
                itemView,
                radius
            )
            updateDeleteButtons(View.INVISIBLE)
        }

        override fun clearItemView() {
            ViewCompat.setElevation(itemView, 0f)
            updateDeleteButtons(View.VISIBLE)
            // Merges the steps of one drag into a single ItemMove from the first source to the
            // last target, e.g. steps (1→2) and (2→3) give ItemMove(1, 3).
            if (pendingMoves.isNotEmpty()) {
                val first = pendingMoves.first()
                val last = pendingMoves.last()
                pendingMoves = emptyList()

                // A drag that ends where it began, e.g. (1→2) then (2→1), emits nothing.
                if (first.fromPosition == last.toPosition) {
                    return
                }

                val allPendingMoves = ItemMove(first.fromPosition, last.toPosition)
                itemMoveCompletedFlow.tryEmit(allPendingMoves)
            }
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Each step is recorded before the swap; items is updated right away, so the list already
        // matches the screen when the merged move is emitted.
        pendingMoves += ItemMove(fromPosition, toPosition)
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

}
