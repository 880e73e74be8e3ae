/*
 * A bottom-sheet PopupListener that shows one section of order details. onFinishInflate expands
 * the sheet and attaches a layout manager and an adapter to each of four lists. render then shows
 * the title and the optional additional-info block. It picks which of three sub-layouts to show
 * from the SectionVM subtype and fills only that layout's adapters. For the Pnm subtype it also
 * starts a coroutine for category clicks, and the next render cancels that coroutine before
 * starting a new one.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.seltatia.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.SeltaTiaViewBinding
import app.ui.text.load
import app.ui.text.visibility
import app.insets.clicks
import app.session2.PopupListener
import app.session2.SectionVM
import app.placecard.adapters.collectCategoryClicks
import app.placecard.adapters.ItemAdapter
import app.placecard.adapters.PlaceCategoryAdapter
import app.placecard.adapters.SimpleTextAdapter
import app.placecard.adapters.SubCategoryAdapter
import app.util.time.viewClicksThrottle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class SeltaTiaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_INDEX
) : BaseBottomSheetView<SeltaTiaViewBinding>(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyle,
    viewBindingFactory = SeltaTiaViewBinding::bind
),
    PopupListener {

    /**
     * Adapters are created lazily on first access. onFinishInflate reaches each one when it
     * attaches them, so they exist before any render.
     */
    val pnmItemInfoAdapter: SubCategoryAdapter by lazy { SubCategoryAdapter(context = context) }
    val pnmItemCategoryAdapter: ItemAdapter by lazy { ItemAdapter(context) }
    private val ralvaTixItemDetailsAdapter: PlaceCategoryAdapter by lazy { PlaceCategoryAdapter(context) }
    private val ralvaTixOtherItemDetailsAdapter: SimpleTextAdapter by lazy { SimpleTextAdapter(context) }
    /**
     * Holds the category-click coroutine from the latest Pnm render. It stays null until the first
     * Pnm render.
     */
    private var categoryClicksJob: Job? = null

    /**
     * Collapse and dismissal of the sheet reach the listener through the base view's dismiss
     * stream.
     */
    override suspend fun didCollapsed(): Flow<Unit> {
        return dismissStreamAsFlow
    }

    /**
     * Throttled, so repeated quick taps on close collapse into fewer events.
     */
    override suspend fun didTapCloseBtn(): Flow<Unit> = binding.closeButton.clicks().viewClicksThrottle()

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.apply {
            initDefaults(bottomLayout, root)
            expandBottomSheet()
            // Categories scroll horizontally in a single row. The items for the selected category
            // are listed vertically below.
            seltaTia.categoryRv.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = pnmItemCategoryAdapter
            }
            seltaTia.itemInfoRv.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = pnmItemInfoAdapter
            }
            ralvaTixItemDetails.itemDetailsRv.apply {
                // Item details are laid out as a grid with 3 columns.
                layoutManager = GridLayoutManager(context, 3)
                adapter = ralvaTixItemDetailsAdapter
            }
            ralvaTixOtherItemDetails.subDetailsList.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = ralvaTixOtherItemDetailsAdapter
            }
        }
    }

    /**
     * If vm is none of Pnm, RalvaTix or OtherTypeVM, all three section layouts are hidden and only
     * the title and additional info are shown.
     */
    override fun render(vm: SectionVM) {
        binding.titleText.text = vm.title
        val additionalInfoVM = vm.additionalInfo;
        // The whole additional-info block is shown or hidden as one unit. When it is hidden, its
        // icon and texts keep their old values.
        if (additionalInfoVM != null) {
            binding.additionalInfoView.visibility(true)
            binding.additionalInfoIcon.load(additionalInfoVM.iconUrl)
            binding.additionalInfoTitle.text = additionalInfoVM.title
            binding.additionalInfoDescription.text = additionalInfoVM.description
        } else {
            binding.additionalInfoView.visibility(false)
        }
        // At most one of these three flags can be true, so at most one section layout is visible
        // at a time.
        val isPnm = vm is SectionVM.Pnm
        binding.seltaTia.root.visibility(isPnm)
        val isRalvaTix = vm is SectionVM.RalvaTix
        binding.ralvaTixItemDetails.root.visibility(isRalvaTix)
        val isOther = vm is SectionVM.OtherTypeVM
        binding.ralvaTixOtherItemDetails.root.visibility(isOther)
        if (isPnm) {
            pnmItemCategoryAdapter.updateItems(
                newItems = (vm as SectionVM.Pnm).categories
            )
            // The item list starts with the first category's items, so a Pnm vm is expected to
            // carry at least one category.
            pnmItemInfoAdapter.updateItems(vm.categories[0].items)
            // Each render call replaces the previous coroutine with one holding this adapter and the current vm.
            categoryClicksJob?.cancel()
            categoryClicksJob = launch {
                // The collector receives this view and the current vm, so clicks are handled
                // against the categories from this render.
                collectCategoryClicks(this@SeltaTiaView, vm)
            }
        } else if (isRalvaTix) {
            ralvaTixItemDetailsAdapter.updateItems((vm as SectionVM.RalvaTix).categories)
        } else if (isOther) {
            // The smart cast from this line also covers vm.iconUrl and vm.subDetails on the next
            // two lines.
            binding.ralvaTixOtherItemDetails.titleText.text = (vm as SectionVM.OtherTypeVM).typeTitle
            binding.ralvaTixOtherItemDetails.iconImage.load(vm.iconUrl)
            ralvaTixOtherItemDetailsAdapter.updateItems(vm.subDetails)
        }
    }

    companion object {
        /**
         * Used as the default defStyle. A value of 0 means no default style attribute is looked
         * up.
         */
        const val DEFAULT_INDEX = 0
    }
}
