/*
 * Shows a list of plain strings, one per row, by writing each string into the row's title view; no
 * click handling or extra view types are set up here.
 */
package app.placecard.adapters

import android.content.Context
import android.view.ViewGroup
import app.recycler.BaseListAdapter
import app.ui.binding2.RalvaTixItemInfoBinding

class SimpleTextAdapter(
  context: Context
) : BaseListAdapter<String, Int>(context) {

  override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<String> {
    return TextViewHolder(RalvaTixItemInfoBinding.inflate(inflater, parent, false))
  }

  inner class TextViewHolder(
    private val binding: RalvaTixItemInfoBinding
  ): BindingViewHolder<String>(binding) {
    override fun bind(item: String) {
      binding.title.text = item
    }
  }
}
