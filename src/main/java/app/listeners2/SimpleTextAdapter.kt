/*
 * Shows a list of plain strings, each row inflated from PackagingInstructionItemBinding with its
 * string set as the title text.
 */
package app.listeners2

import android.content.Context
import android.view.ViewGroup
import app.recycler.BaseListAdapter
import app.ui.binding2.PackagingInstructionItemBinding

class SimpleTextAdapter(context: Context) :
    BaseListAdapter<String, Int>(context) {

    /**
     * viewType is ignored, so every row uses the same layout and holder.
     */
    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<String> {
        val binding =
            PackagingInstructionItemBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(val binding: PackagingInstructionItemBinding) :
        BindingViewHolder<String>(binding) {

        override fun bind(item: String) {
            binding.titleTv.text = item
        }
    }
}
