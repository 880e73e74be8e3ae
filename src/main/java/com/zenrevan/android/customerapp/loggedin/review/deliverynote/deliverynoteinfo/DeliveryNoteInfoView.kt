/*
 * Shows a bottom sheet with an HTML-formatted title and a horizontally paging list of delivery
 * notes. All list setup happens once in onFinishInflate, which sets up and expands the sheet, then
 * wires the adapter, layout manager, snap helper and decoration. After that, render only pushes
 * new view-model data into the title and the shared adapter, so it does not touch the list's
 * configuration.
 */
package com.zenrevan.android.customerapp.loggedin.review.deliverynote.deliverynoteinfo

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.flow.Renderer2
import app.ui.binding2.DeliveryNoteInfoBinding
import app.ui.text.asHtmlText
import bottomsheet.BaseBottomSheetView
import deliverynote.DeliveryNoteInfoVM
import deliverynote.info.DeliveryNoteInfoAdapter
import deliverynote.info.DeliveryNoteInfoDecoration

@StabilityInferred(parameters = 0)
class DeliveryNoteInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
  BaseBottomSheetView<DeliveryNoteInfoBinding>(context, attrs, defStyle, DeliveryNoteInfoBinding::bind),
  Renderer2<DeliveryNoteInfoVM> {

  /**
   * Created lazily on first use, so render and onFinishInflate share one adapter whichever runs
   * first.
   */
  private val deliveryNoteInfoAdapter: DeliveryNoteInfoAdapter by lazy {
    DeliveryNoteInfoAdapter(context)
  }

  override fun render(vm: DeliveryNoteInfoVM) {
    binding.deliveryNoteInfoIconTitle.text = vm.deliveryNoteInfoTitle.asHtmlText()
    deliveryNoteInfoAdapter.updateItems(vm.listDeliveryNotes)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.contentLyt, binding.rootLyt)
    expandBottomSheet()
    with(binding.deliveryNoteInfoRv) {
      adapter = deliveryNoteInfoAdapter
      layoutManager = LinearLayoutManager(this@DeliveryNoteInfoView.context, LinearLayoutManager.HORIZONTAL, false)
    }
    // The snap helper makes each fling settle on a single item, so the horizontal list pages one
    // note at a time.
    PagerSnapHelper().attachToRecyclerView(binding.deliveryNoteInfoRv)
    binding.deliveryNoteInfoRv.addItemDecoration(DeliveryNoteInfoDecoration())
  }
}
