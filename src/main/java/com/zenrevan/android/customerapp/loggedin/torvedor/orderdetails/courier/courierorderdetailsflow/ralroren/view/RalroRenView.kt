/*
 * Builds a frame layout that renders a RalroRenVM through an OrderDetailsViewRenderer. It exposes
 * back, contact-us and view-details taps as throttled click flows. onFinishInflate sets up the
 * fare breakup list first and then creates the renderer around the binding and that list's
 * adapter. render only works after inflation has finished.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.insets.clicks
import app.recycler.BaseFrameLayout
import app.refunddetails2.RalroRenVM
import app.refunddetails2.RefundDetailsView2
import app.util.time.viewClicksThrottle
import breakup.BreakupInfoAdapter
import app.ui.binding2.RalroRenBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import ordersummary.OrderDetailsViewRenderer

class RalroRenView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RalroRenBinding>(context, attrs, defStyle, RalroRenBinding::bind), RefundDetailsView2,
  CoroutineScope by CoroutineScope(Dispatchers.Main) {

  private val fareDetailsAdapter by lazy {
    BreakupInfoAdapter(context)
  }

  /**
   * Assigned only in onFinishInflate, so calling render before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var ralroRenViewHelper: OrderDetailsViewRenderer

  override fun render(vm: RalroRenVM) = ralroRenViewHelper.renderVM(vm)

  override fun didTapBack(): Flow<Unit> = binding.toolbar.backButton.clicks().viewClicksThrottle()

  override fun didTapContactUs(): Flow<Unit> = binding.contactUs.container.clicks().viewClicksThrottle()

  override fun didTapRefundDetails(): Flow<Unit> = binding.refundDetails.viewDetails.clicks().viewClicksThrottle()

  override fun onFinishInflate() {
    super.onFinishInflate()

    binding.fareDetails.breakupList.apply {
      // The list gets the non-scrolling manager below, so it never scrolls its own items.
      layoutManager = NonScrollableLinearLayoutManager(context, RecyclerView.VERTICAL, false)
      adapter = fareDetailsAdapter
    }

    // Created after the list is attached, so the renderer works with the same adapter instance the
    // list shows.
    ralroRenViewHelper = OrderDetailsViewRenderer(binding, fareDetailsAdapter)
  }

  // Scrolling is disabled in both directions.
  inner class NonScrollableLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
  ) : LinearLayoutManager(context, orientation, reverseLayout) {
    /**
     * Returning false from both overrides means the RecyclerView handles no scroll in either
     * direction.
     */
    override fun canScrollHorizontally(): Boolean {
      return false
    }

    override fun canScrollVertically(): Boolean {
      return false
    }
  }
}
