/*
 * Shows rating reasons as checkbox rows and turns user toggles into a Flow of reason ids.
 * ratingOptionsChannel creates a shared flow and installs a listener that emits into it. Until it
 * is called, toggles reach no listener. Each call replaces the previous listener, so only the
 * latest flow gets ids.
 */
package app.review.ui

import android.content.Context
import android.view.ViewGroup
import app.recycler.BaseListAdapter
import app.rating2.RateOrderV2VM.RatingOptionsV2VM.RatingReasonV2VM as RatingReasonV2Vm
import app.ui.binding2.RatingReasonItemBinding
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class RatingReasonAdapter(
  context: Context
) : BaseListAdapter<RatingReasonV2Vm, Unit>(
  context
) {

  var itemSelectedListener: FlowItemSelectedListener? = null
  override fun getItemCount() = items.size

  override fun getViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BindingViewHolder<RatingReasonV2Vm> {
    return RatingReasonItemBinding.inflate(inflater, parent, false)
      .let { binding -> RatingReasonViewHolder(binding) }
  }

  // Reports the item's id only when the checked state differs from its current selection.
  private fun maybeUpdateSelectedIds(position: Int, isChecked: Boolean) {
    // A holder with no position (NO_POSITION, -1) has no item, and the change is dropped.
    val item = items.getOrNull(position) ?: return
    // Example: an item with isSelected true whose box is unchecked emits its id, while a box set
    // to the value the model already holds emits nothing.
    if (isChecked != item.isSelected) {
      itemSelectedListener?.onItemSelected(item.id)
    }
  }

  fun ratingOptionsChannel(): Flow<Int> {
    // The caller must keep and collect the returned flow; calling again leaves earlier flows
    // without new ids.
    return newMutableSharedFlow<Int>().also { itemSelectedListener = FlowItemSelectedListener(it) }.asSharedFlow()
  }

  inner class RatingReasonViewHolder(
    val ratingReasonItemBinding: RatingReasonItemBinding
  ) : BindingViewHolder<RatingReasonV2Vm>(ratingReasonItemBinding) {

    override fun bind(item: RatingReasonV2Vm) {
      ratingReasonItemBinding.apply {
        ratingReasonsNameText.text = item.name
        ratingReasonsCheckbox.apply {
          // This runs before the new listener is attached, so it may fire the listener from the
          // previous bind; that listener reads the current position, whose item already matches
          // the new value, so nothing is emitted.
          isChecked = item.isSelected
          // adapterPosition is read when the box changes, not when the row is bound, so the id
          // follows the row's current position.
          setOnCheckedChangeListener { _, isChecked -> maybeUpdateSelectedIds(adapterPosition, isChecked) }
        }
      }
    }
  }

  interface OnItemSelectedListener {
    fun onItemSelected(id: Int)
  }

  class FlowItemSelectedListener(private val flow: MutableSharedFlow<Int>) : OnItemSelectedListener {
    override fun onItemSelected(id: Int) {
      // tryEmit returns false and drops the id when the flow cannot take it without suspending;
      // the result is not checked.
      flow.tryEmit(id)
    }
  }
}
