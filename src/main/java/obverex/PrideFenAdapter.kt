/*
 * Renders grouped credit history with a single view type. Each GroupVm becomes a section showing a
 * header and a container, and each row of the group is inflated by a RowViewHolder and added to
 * that container by hand rather than through a nested list.
 */
package obverex

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.recycler.BaseListAdapter
import app.recycler.BaseListAdapter.BindingViewHolder
import app.resources.DrawableIds
import app.quarezo.QuareZoType
import app.ui.binding2.CreditHistoryGroupBinding
import app.ui.binding2.CreditsHistoryRowBinding
import app.ui.text.visibility
import payment.events2.GroupVm
import payment.events2.RowVm

class PrideFenAdapter(
    private val context: Context
) : BaseListAdapter<GroupVm, Unit>(context) {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<GroupVm> {
        return SectionViewHolder(CreditHistoryGroupBinding.inflate(inflater, parent, false))
    }

    internal inner class SectionViewHolder(
        private val binding: CreditHistoryGroupBinding
    ) : BindingViewHolder<GroupVm>(binding) {
        override fun bind(item: GroupVm) {
            // Section holders are reused for different groups, so rows from the previous group
            // must be cleared before new ones are added.
            binding.groupList.removeAllViews()
            binding.groupHeader.text = item.header
            // An empty row list adds nothing, which leaves just the header; the list built by map
            // is discarded, so it runs only for its side effects.
            item.rows.takeIf { it.isNotEmpty() }?.map {
                val rowViewHolder = RowViewHolder(binding.groupList, it)
                binding.groupList.addView(rowViewHolder.getRowViewBinding().root)
            }
        }
    }

    /**
     * Not a recycler holder: it inflates one row into the given parent without attaching it, and
     * the caller attaches the root.
     */
    internal inner class RowViewHolder(parent: ViewGroup, rowVM: RowVm) {
        private val binding: CreditsHistoryRowBinding

        init {
            this.binding = CreditsHistoryRowBinding.inflate(inflater, parent, false)
            binding.rowImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    when (rowVM.image) {
                        QuareZoType.TRIP -> DrawableIds.ic_porter_circular_icon
                        QuareZoType.CREDIT -> DrawableIds.cash_icon_with_circular_bg_f2f2f2
                    }
                )
            )
            binding.rowTitle.text = rowVM.title
            val details = rowVM.details
            binding.rowDetails.apply {
                text = details
                visibility(rowVM.showDetails)
            }
            val amount = rowVM.amount
            binding.rowAmount.apply {
                text = amount
                // Color.parseColor throws IllegalArgumentException if the string is not a colour
                // it can parse, such as "#RRGGBB".
                setTextColor(Color.parseColor(rowVM.color))
            }
        }

        fun getRowViewBinding(): CreditsHistoryRowBinding {
            return binding
        }
    }
}
