/*
 * Turns lists of bill item view models into views appended to a TableLayout, with one layout per
 * item subtype: major fare line, minor fare line or GST banner. updateBillItemVMLists stores the
 * new lists, then inflates and adds one view per item in order. Views already in the table are not
 * removed here, so new rows go after them. Taps on the banner's add-GST text are sent as Unit into
 * the shared flow passed to the constructor.
 */
package app.bill.items

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TextView
import app.booking.strings.BillItemVM
import app.booking.strings.FontStyle2
import spans.SpanUtils
import app.ui.binding2.GstBannerBinding
import app.ui.binding2.MajorFareComponentBinding
import app.ui.binding2.MinorBillItemBinding
import app.ui.colors.parse
import app.insets.setTextWithVisibility
import kotlinx.coroutines.flow.MutableSharedFlow

class BillItemsAdapter(
  context: Context,
  private val billItemVMLists: MutableList<List<BillItemVM>>,
  private val mutableAddGstClickStream: MutableSharedFlow<Unit>
) {

  private val inflater = LayoutInflater.from(context)

  /**
   * The held list is cleared and refilled, so it mirrors the last lists passed in. Rendering walks
   * the outer list, then each inner list, so [[a, b], [c]] adds rows a, b, c in that order.
   */
  fun updateBillItemVMLists(tableLayout: TableLayout, billItemVMLists: List<List<BillItemVM>>) {
    this.billItemVMLists.clear()
    this.billItemVMLists.addAll(billItemVMLists)
    this.billItemVMLists.forEach { billItemVMList ->
      billItemVMList.configure(tableLayout)
    }
  }

  private fun List<BillItemVM>.configure(billingDetailsTL: TableLayout) {
    forEach {
      // Items of any other subtype are skipped and add no row.
      when (it) {
        is BillItemVM.MinorBillItemVM -> {
          // Inflating with a null parent and attach set to false gives a detached view, which
          // addView then attaches to the table.
          billingDetailsTL.addView(MinorFareViewHolder(null, it).binding.root)
        }
        is BillItemVM.MajorBillItemVM -> billingDetailsTL.addView(
          FareViewHolder(
            null,
            it
          ).binding.root
        )
        is BillItemVM.GstDetailsVM -> billingDetailsTL.addView(
          AddGstViewHolder(
            null,
            it
          ).binding.root
        )
        else -> {
          // ignore
        }
      }
    }
  }

  /**
   * Each setTypeface call keeps the view's current typeface and changes only its style, so title
   * and value always end up with the same weight.
   */
  private fun setFonts(titleView: TextView, valueView: TextView, fontStyle: FontStyle2) {
    when (fontStyle) {
      FontStyle2.Normal -> {
        titleView.setTypeface(titleView.typeface, Typeface.NORMAL)
        valueView.setTypeface(valueView.typeface, Typeface.NORMAL)
      }
      FontStyle2.Bold -> {
        titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        valueView.setTypeface(valueView.typeface, Typeface.BOLD)
      }
    }
  }

  inner class FareViewHolder(group: ViewGroup?, billItemVM: BillItemVM.MajorBillItemVM) {
    val binding = MajorFareComponentBinding.inflate(inflater, group, false)
    init {
      with(binding) {
        majorFareComponentTitleTV.text = billItemVM.title
        majorFareComponentAmountTV.text = billItemVM.value
        majorFareComponentSideTextTV.setTextWithVisibility(billItemVM.sideSubText)
        majorFareComponentAmountTV.setTextColor(billItemVM.valueColor.parse())
        setFonts(majorFareComponentTitleTV, majorFareComponentAmountTV, billItemVM.fontStyle)
      }
    }
  }

  inner class MinorFareViewHolder(group: ViewGroup?, billItemVM: BillItemVM.MinorBillItemVM) {
    val binding = MinorBillItemBinding.inflate(inflater, group, false)
    init {
      with(binding) {
        minorFareTitle.text = billItemVM.title
        minorFareSideText.setTextWithVisibility(billItemVM.sideSubText)
        minorFareAmount.text = billItemVM.value
        minorFareAmount.setTextColor(billItemVM.valueColor.parse())
      }
    }
  }

  inner class AddGstViewHolder(group: ViewGroup?, itemVm: BillItemVM.GstDetailsVM) {
    val binding = GstBannerBinding.inflate(inflater, group, false)
    init {
      with(binding) {
        // The builder wraps the title so SpanUtils can apply titleSpan before the text is set on
        // the message view.
        val builder = SpannableStringBuilder(itemVm.title)
        SpanUtils.setBoldSpan(builder, itemVm.titleSpan)
        gstinMessage.text = builder
        addGstTv.setTextWithVisibility(itemVm.addGstText)
        // tryEmit does not suspend; if the flow cannot take the value at once, this tap is not
        // delivered.
        addGstTv.setOnClickListener { mutableAddGstClickStream.tryEmit(Unit) }
      }
    }
  }

}
