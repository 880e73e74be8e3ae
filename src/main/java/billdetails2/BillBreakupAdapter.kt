/*
 * Renders bill line items into rows of a TableLayout and exposes two click streams for the
 * gold-fees row. updateBillLineItemVMLists replaces the shared backing list, then walks every item
 * in order, builds a holder for each item it can render and appends that holder's inflated root at
 * the end of the table. A plain item can be hidden by mask names, which are checked against the
 * titles of all items in the new data. The gold-fees holder emits into the adapter's shared flows
 * when its row or its remove text is tapped, so callers collect the public streams instead of
 * setting listeners.
 */
package billdetails2

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TextView
import app.collections.IterableStream
import app.gold.LineItemVM
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.binding2.BenefitsBinding
import app.ui.binding2.FareComponentBinding
import app.ui.colors.parse
import app.ui.res.newMutableSharedFlow
import spans.setBoldSpan
import spans.setColorSpan
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The constructor list is the same mutable list that each update clears and refills, so any other
 * holder of that list sees the replacement.
 */
class BillBreakupAdapter(
    private val breakupTable: TableLayout,
    private val billLineItemVMLists: MutableList<List<LineItemVM?>>,
) {
    /**
     * Each tap on a gold-fees row emits Unit here; tryEmit does not suspend, so whether an
     * emission with no collector is kept depends on how newMutableSharedFlow sets up its buffer.
     */
    private val porterGoldFeesArrowClicks = newMutableSharedFlow<Unit>()
    val porterGoldFeesArrowClickStream = porterGoldFeesArrowClicks.asSharedFlow()

    /**
     * Fed by taps on the remove text, which gets a listener only when benefits are shown.
     */
    private val removePorterGoldClicks = newMutableSharedFlow<Unit>()
    val removePorterGoldClickStream = removePorterGoldClicks.asSharedFlow()

    /**
     * Applies one style to both title and value, keeping each view's current typeface family and
     * switching only between normal and bold.
     */
    private fun setFonts(
        title: TextView,
        value: TextView,
        headerVM: LineItemVM.HeaderVM,
    ) {
        when (headerVM.fontStyle) {
            LineItemVM.FontStyle.Normal -> {
                title.setTypeface(title.typeface, Typeface.NORMAL)
                value.setTypeface(value.typeface, Typeface.NORMAL)
            }
            LineItemVM.FontStyle.Bold -> {
                title.setTypeface(title.typeface, Typeface.BOLD)
                value.setTypeface(value.typeface, Typeface.BOLD)
            }
        }
    }

    /**
     * Existing table rows are not removed here; new rows go after whatever children the table
     * already has, in list order and then item order.
     */
    fun updateBillLineItemVMLists(billLineItemVMLists: List<List<LineItemVM?>>) {
        // The list is fully replaced before the loop because the mask check reads titles across
        // all lists of the new data.
        this.billLineItemVMLists.clear()
        this.billLineItemVMLists.addAll(billLineItemVMLists)
        this.billLineItemVMLists.forEachIndexed { _, lineItems ->
            lineItems
                .forEach { billLineItem ->
                    billLineItem ?: return@forEach

                    // Null entries were skipped above; item kinds outside these two branches
                    // produce no row.
                    when (billLineItem) {
                        is LineItemVM.ClickableLineItemVM.PorterGoldFeesLineItemVM -> {
                            val porterGoldFeesHolder = PorterGoldFeesHolder(breakupTable, billLineItem)
                            breakupTable.addView(
                                porterGoldFeesHolder.binding.root,
                                breakupTable.childCount,
                            )
                        }
                        is LineItemVM.NonClickableLineItemVM -> {
                            // Locks on the adapter instance while the mask check reads the shared
                            // list and the row is added.
                            synchronized(this) {
                                // The item is hidden when any line item's title is among its mask names
                                val isShow =
                                    billLineItem.bindingMaskNamesList?.run {
                                        // Titles and mask names are both trimmed and lowercased,
                                        // so a mask of " Discount" hides this item when any item
                                        // in any list is titled "discount". The item's own title
                                        // counts too. A null mask list shows the item, an empty
                                        // one matches nothing, and a null title matches only a
                                        // null mask entry.
                                        this@BillBreakupAdapter.billLineItemVMLists
                                            .none { lineItems ->
                                                lineItems
                                                    .any { lineItem ->
                                                        lineItem?.headerVM?.title?.trim()?.lowercase() in
                                                            (this.map { it?.trim()?.lowercase() })
                                                    }
                                            }
                                    } ?: true

                                // return@forEach ends only this item's pass; the following items
                                // are still processed.
                                if (isShow.not()) return@forEach
                                val fareComponentHolder = FareComponentHolder(breakupTable, billLineItem)
                                breakupTable.addView(
                                    fareComponentHolder.binding.root,
                                    breakupTable.childCount,
                                )
                            }
                        }
                    }
                }
        }
    }

    inner class FareComponentHolder(
        parent: ViewGroup,
        billLineItem: LineItemVM.NonClickableLineItemVM,
    ) {
        /**
         * Inflated without attaching, so the row joins the table only through the addView call in
         * the update loop.
         */
        val binding = FareComponentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        init {
            // Set up line item header
            val headerVM = billLineItem.headerVM
            binding.title.text = headerVM.title
            binding.sideSubText.setTextWithVisibility(headerVM.sideSubText)
            binding.bottomSubText.setTextWithVisibility(headerVM.bottomSubText)
            binding.amount.text = headerVM.value
            // valueColor is turned into a color int by parse before it is applied.
            binding.amount.setTextColor(headerVM.valueColor.parse())
            setFonts(binding.title, binding.amount, headerVM)
        }
    }

    inner class PorterGoldFeesHolder(
        parent: ViewGroup,
        billLineItem: LineItemVM.ClickableLineItemVM.PorterGoldFeesLineItemVM,
    ) {
        val binding = BenefitsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        init {
            // Set up line item header
            val headerVM = billLineItem.headerVM
            binding.porterGoldFeeTitle.text = headerVM.title
            binding.porterGoldFeesAmount.text = headerVM.value
            binding.porterGoldFeesAmount.setTextColor(headerVM.valueColor.parse())
            setFonts(binding.porterGoldFeeTitle, binding.porterGoldFeesAmount, headerVM)

            val arrowRotationAngle = billLineItem.arrowRotationAngle
            // Each holder inflates a fresh arrow, so it turns from the layout's starting rotation
            // to the absolute arrowRotationAngle over 300 ms.
            binding.benefitsToggleImg.animate().rotation(arrowRotationAngle).setDuration(300).start()

            // The whole row is the tap target; the holder only reports the tap and does not change
            // the arrow or the benefits itself.
            binding.root.setOnClickListener {
                porterGoldFeesArrowClicks.tryEmit(Unit)
            }

            val context = parent.context
            val benefits = billLineItem.porterGoldBenefitsVM
            // Visibility follows the flag, and the title, the benefit list and the remove text are
            // filled only when it is set.
            binding.porterBenefitsGrp.setVisibility(benefits.showPorterGoldBenefits)
            if (benefits.showPorterGoldBenefits) {
                binding.porterGoldBenefitsTitle.text =
                    SpannableStringBuilder(benefits.porterGoldBenefitsTitleVM.porterGoldBenefitsTitle).apply {
                        // The color span and the bold span are both applied using the same span
                        // value from the title VM.
                        setColorSpan(
                            benefits.porterGoldBenefitsTitleVM.porterGoldBenefitsTitleSpan,
                            benefits.porterGoldBenefitsTitleVM.porterGoldBenefitsTitleSpanColor,
                        )
                        setBoldSpan(benefits.porterGoldBenefitsTitleVM.porterGoldBenefitsTitleSpan)
                    }

                // populate clears the container first, so it ends up with exactly one view per
                // benefit string.
                binding.benefitsContainer.populate(
                    context = context,
                    benefits = benefits.benefits,
                )
                binding.removeGoldTxt.text = benefits.removePorterGoldTxt

                binding.removeGoldTxt.setOnClickListener {
                    removePorterGoldClicks.tryEmit(Unit)
                }
            }
        }
    }

    /**
     * Inflates one item layout per string with attachToRoot false, then adds it; an empty list
     * leaves the container empty.
     */
    private fun ViewGroup.populate(
        context: Context,
        benefits: List<String>,
    ) {
        removeAllViews()

        val layoutInflater = LayoutInflater.from(context)

        benefits.forEach {
            val view =
                layoutInflater.inflate(
                    LayoutIds.porter_gold_benefits_item_lyt,
                    this,
                    false,
                )

            // The !! throws a NullPointerException if the item layout has no view with that id.
            val benefitTxt = view.findViewById<TextView>(ViewIds.benefitTxt)!!
            benefitTxt.text = it
            addView(view)
        }
    }
}
