package app.callbacks2

import app.recycler.BaseListAdapter
import register.vm.RegisterVM
import app.ui.binding2.ZalviRiaItemBinding
import app.resources.DrawableIds
import android.content.Context
import android.view.ViewGroup
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FrequencyQuestionAdapter(context: Context) :
  BaseListAdapter<RegisterVM.ZalviRiaV2VM.FrequencyOptionsDM, Unit>(context) {
  /**
   * Holds the 1-based position of the last clicked row and starts at 0, which is no row. StateFlow
   * drops a value equal to the current one, so a repeated click on the same row emits nothing new.
   */
  private val clickCounter = MutableStateFlow(0)
  val clickStream: StateFlow<Int> = clickCounter

  inner class FrequencyQuestionViewHolder(
    val binding: ZalviRiaItemBinding,
  ) :
    BindingViewHolder<RegisterVM.ZalviRiaV2VM.FrequencyOptionsDM>(binding) {

    init {
      binding.root.setOnClickListener {
        // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) when the holder is not bound to
        // an adapter position, and that is published as 0, no row.
        clickCounter.value = bindingAdapterPosition + 1
      }

      // the radio button forwards its click to the whole row
      binding.zalviRiaRadio.setOnClickListener { binding.root.performClick() }
    }

    override fun bind(item: RegisterVM.ZalviRiaV2VM.FrequencyOptionsDM) {
      binding.titleText.text = item.title
      binding.descriptionText.text = item.subtitle
      binding.zalviRiaRadio.isChecked = item.showSelected

      // Error outranks selection: a row that is both error and selected shows the error
      // background.
      binding.root.setBackgroundResource(
        when {
          item.showError -> {
            DrawableIds.bg_error_frequency_question
          }

          item.showSelected -> {
            DrawableIds.bg_selected_frequency_question
          }

          else -> {
            DrawableIds.bg_outline_round_d4d4d4_12dp
          }
        },
      )
    }
  }

  override fun getViewHolder(parent: ViewGroup, position: Int): FrequencyQuestionViewHolder {
    val binding = ZalviRiaItemBinding.inflate(inflater, parent, false)
    return FrequencyQuestionViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return items.size
  }

  fun updateData(items: List<RegisterVM.ZalviRiaV2VM.FrequencyOptionsDM>) {
    this.items.clear()
    this.items.addAll(items)
    // The whole list is replaced and every visible row is rebound.
    this.notifyDataSetChanged()
  }
}
