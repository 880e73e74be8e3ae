/*
 * Lists the delete-account reasons as selectable rows. Each selected row is shown with blue text,
 * a tinted background and a checked radio button. A selected row whose reason allows feedback also
 * shows a text input. Taps emit the reason id on deleteReasonSelectedStream. Both streams replay
 * their latest value to new collectors.
 */
package deleteaccount.di

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.feedback3.DeleteAccountReasonsVM.ReasonVM as DeleteAccountReason
import app.recycler.BaseListAdapter
import app.resources.Color2
import app.resources.DrawableIds
import app.ui.binding2.DeleteReasonItemBinding
import app.ui.text.setVisibility
import kotlinx.coroutines.flow.MutableSharedFlow

class DeleteReasonAdapter(val context: Context) : BaseListAdapter<DeleteAccountReason, Int>(context) {
    inner class ViewHolder(
        private val binding: DeleteReasonItemBinding
    ) : BaseListAdapter.BindingViewHolder<DeleteAccountReason>(binding) {
        /**
         * There is one watcher per view holder, created with a reference to the adapter. Because
         * the same instance is removed and re-added on each bind, it is never attached twice.
         */
        private val feedbackTextWatcher = FeedbackTextWatcher(this@DeleteReasonAdapter)
        override fun bind(item: DeleteAccountReason) {
            binding.reasonText.text = item.reasonTxt
            // For example, a selected reason is drawn in #2962FF and any other in #000000.
            val textColor = if (item.isSelected) "#2962FF" else "#000000"
            binding.reasonText.setTextColor(Color.parseColor(textColor))
            binding.reasonItemLayout.background = if (item.isSelected) {
                ContextCompat.getDrawable(
                    context,
                    DrawableIds.bg_gray_rounded_corner_tint_blue
                )
            } else {
                ContextCompat.getDrawable(
                    context,
                    DrawableIds.bg_gray_rounded_corner_8dp
                )
            }
            binding.reasonRadioButton.isChecked = item.isSelected
                // The tint is applied only when the radio button has a button drawable. It uses
                // the primary blue when selected and dark grey otherwise.
                binding.reasonRadioButton.buttonDrawable?.also { buttonDrawable ->
                    if (item.isSelected) {
                        buttonDrawable.setTint(
                            ContextCompat.getColor(
                                context,
                                Color2.v2_blue_primary
                            )
                        )
                    } else {
                        buttonDrawable.setTint(
                            ContextCompat.getColor(
                                context,
                                Color2.black_333333
                            )
                        )
                    }
                }
            // The input shows only when both flags are true. A reason with showFeedback set but
            // not selected keeps the input hidden.
            val showFeedbackView = item.showFeedback && item.isSelected
            binding.reasonInput.setVisibility(showFeedbackView)
            // The watcher is removed before the input is cleared, so resetting the text does not
            // reach it. It is re-added only when the input is visible.
            binding.reasonInput.removeTextChangedListener(feedbackTextWatcher)
            if (showFeedbackView) {
                // Any rebind of a visible feedback row empties the input and moves focus to it.
                binding.reasonInput.setText("")
                binding.reasonInput.requestFocus()
                binding.reasonInput.addTextChangedListener(feedbackTextWatcher)
            }
            // Reports the tapped reason to the selection stream
            binding.reasonItemLayout.setOnClickListener {
                // tryEmit does not suspend inside the click handler.
                this@DeleteReasonAdapter.deleteReasonSelectedStream.tryEmit(item.reasonId)
            }
        }
    }
    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseListAdapter.BindingViewHolder<DeleteAccountReason> {
        return ViewHolder(DeleteReasonItemBinding.inflate(inflater, parent, false))
    }
    /**
     * With a replay of one, a collector that subscribes later still receives the most recently
     * tapped reason id.
     */
    val deleteReasonSelectedStream = MutableSharedFlow<Int>(replay = 1)
    /**
     * This also replays one value, the latest feedback text, to new collectors.
     */
    val feedbackChangeStream = MutableSharedFlow<String>(replay = 1)
}
