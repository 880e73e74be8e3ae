/*
 * Adapts a list of tax document entries, showing each DocumentInfoItem as a title, an editable
 * text field or a spinner of tax options. getItemViewType maps each subtype to 0, 1 or 2, and
 * getViewHolder maps those same numbers back to holders, so the two mappings must stay in step.
 * Edits from fields and spinners are sent as VelneRelChange values into one shared flow, which is
 * exposed as taxDocumentInfoInputs.
 */
package taxdocument

import app.ui.textchanges.initText
import android.content.Context
import android.view.ViewGroup
import app.recycler.BaseListAdapter
import app.resources.LayoutIds
import app.resources.ViewIds
import app.tax.DocumentInfoItem
import editprofile.DropDownArrayAdapter
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import velnerel.edit.VelneRelChange
import app.ui.binding2.TaxDetailsTitleBinding
import app.ui.binding2.VelneRelFieldBinding
import app.ui.binding2.VelneRelSpinnerBinding

class TaxDocumentAdapter(context: Context) : BaseListAdapter<DocumentInfoItem, Unit>(context) {
    /**
     * Replay 0 means nothing is stored for late subscribers. With one extra slot and DROP_OLDEST,
     * a change that arrives while one is still undelivered replaces it, and the sender never
     * waits.
     */
    @JvmField internal val events: MutableSharedFlow<VelneRelChange> = MutableSharedFlow(replay = 0, extraBufferCapacity = 1, BufferOverflow.DROP_OLDEST)
    /**
     * Ids equal positions, so an item's id changes whenever it moves in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, which compiles only because DocumentInfoItem is sealed.
        // Adding a subtype forces this mapping to be updated.
        return when (items[position]) {
            is DocumentInfoItem.DocumentTypeTitle -> 0
            is DocumentInfoItem.EditFieldInfo -> 1
            is DocumentInfoItem.VelneRelInfoSpinner -> 2
        }
    }

    inner class TaxTitleViewHolder(private val binding: TaxDetailsTitleBinding) : BindingViewHolder<DocumentInfoItem>(binding) {
        override fun bind(item: DocumentInfoItem) {
            // The cast depends on the view type mapping. A mismatched item throws
            // ClassCastException.
            item as DocumentInfoItem.DocumentTypeTitle
            binding.taxDetailsTitle.text = item.title
        }
    }

    inner class TaxSpinnerViewHolder(private val binding: VelneRelSpinnerBinding) : BindingViewHolder<DocumentInfoItem>(binding) {
        override fun bind(item: DocumentInfoItem) {
            item as DocumentInfoItem.VelneRelInfoSpinner
            binding.apply {
                // A fresh adapter and listener are created on every bind, so a recycled holder
                // never keeps the previous row's options.
                spinner.adapter = DropDownArrayAdapter(root.context, LayoutIds.rib_edit_profile_gst_availability_item, ViewIds.gstAnswerText, item.taxOptions)
                spinner.setSelection(item.selectedTaxPosition)
                spinner.onItemSelectedListener = SpinnerSelectionListener(this@TaxDocumentAdapter, item)
            }
        }
    }

    inner class TaxDocumentFieldViewHolder(private val binding: VelneRelFieldBinding) : BindingViewHolder<DocumentInfoItem>(binding) {
        /**
         * Kept so that the previous row's watcher can be removed when this holder is rebound.
         */
        private var watcher: TextChangeWatcher? = null
        override fun bind(item: DocumentInfoItem) {
            binding.apply {
                val model = item as DocumentInfoItem.EditFieldInfo
                etVelneRelField.error = model.fieldError
                etVelneRelField.isEnabled = model.isEditable
                etVelneRelField.hint = model.docInfoFieldHintTxt
                // The old watcher is removed before the new text is set. Without this, filling in
                // the recycled field would be reported as an edit against the previous model, and
                // watchers would pile up on the field.
                watcher?.let { etVelneRelField.removeTextChangedListener(it) }
                etVelneRelField.initText(model.content.orEmpty())
                watcher = TextChangeWatcher(model, this@TaxDocumentAdapter)
                etVelneRelField.addTextChangedListener(watcher)
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<DocumentInfoItem> {
        return when (viewType) {
            0 -> TaxTitleViewHolder(TaxDetailsTitleBinding.inflate(inflater, parent, false))
            1 -> TaxDocumentFieldViewHolder(VelneRelFieldBinding.inflate(inflater, parent, false))
            2 -> TaxSpinnerViewHolder(VelneRelSpinnerBinding.inflate(inflater, parent, false))
            else -> error("View type $viewType not supported")
        }
    }
    /**
     * This is the same instance as events, exposed under a public name.
     */
    val taxDocumentInfoInputs: MutableSharedFlow<VelneRelChange> = events

    companion object
}
