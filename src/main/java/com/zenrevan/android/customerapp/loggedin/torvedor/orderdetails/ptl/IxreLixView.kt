/*
 * Renders order-detail screen states into an inflated layout and exposes click flows for its
 * buttons as OrderDetailsEvents. onFinishInflate must run before render, since it creates the
 * renderer and attaches the stepper adapter to the updates list. render switches the retry and
 * detail layouts by state type, then hands live or error states to OrderDetailsRenderer, while
 * loading draws nothing.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.ptl

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.BaseFrameLayout
import app.ui.binding2.IxreLixBinding
import app.orderdetails.events.OrderDetailsEvents
import orderdetails.ptl.factory.OrderDetailsRenderer
import orderdetails.ptl.factory.StepperAdapter
import kotlinx.coroutines.flow.Flow
import app.util.time.viewClicksThrottle
import app.insets.clicks
import app.ui.text.setVisibility
import app.ui.text.visibility
import app.orderdetails.vm.OrderDetailVM
import app.orderdetails.vm.ScreenVM

class IxreLixView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<IxreLixBinding>(context, attrs, defStyle, IxreLixBinding::bind), OrderDetailsEvents {

  /**
   * initialized in onFinishInflate
   */
  lateinit var viewHelper: OrderDetailsRenderer

  /**
   * Lazy so one adapter instance is built on first use in onFinishInflate, and that same instance
   * receives later item updates from render.
   */
  private val lifecycleUpdateAdapter: StepperAdapter by lazy {
    StepperAdapter(context)
  }

  override fun render(vm: ScreenVM) {
    binding.ixreLixToolbarLyt.titleText.text = vm.screenTitle
    // Retry shows only for ErrorVM and the detail layout only for LiveVM, so during LoadingVM both
    // are switched off while the title still updates.
    binding.retryLyt.root.setVisibility(vm is ScreenVM.ErrorVM)
    binding.orderDetailLayout.visibility(vm is ScreenVM.LiveVM)
    when (vm) {
      is ScreenVM.ErrorVM -> {
        viewHelper.renderRetry(vm)
      }
      is ScreenVM.LiveVM -> {
        // The cast requires every live state shown here to carry a PtlOrderVM, and any other
        // OrderDetailVM subtype throws ClassCastException.
        val orderDetailVM = vm.orderDetailVM as OrderDetailVM.PtlOrderVM
        // A null lordaNoVM hides the updates container and leaves the adapter's earlier items as
        // they were.
        if (orderDetailVM.lordaNoVM == null) {
          binding.orderUpdatesRvContainer.setVisibility(false)
        } else {
          binding.orderUpdatesRvContainer.setVisibility(true)
          lifecycleUpdateAdapter.updateItems(orderDetailVM.lordaNoVM!!)
        }

        viewHelper.renderLiveVM(vm)
      }
      is ScreenVM.LoadingVM -> {
        // nothing to render while loading
      }
    }
  }

  override suspend fun didTapBack(): Flow<Unit> {
    return binding.ixreLixToolbarLyt.backButton.clicks().viewClicksThrottle()
  }

  override suspend fun didTapCallPartner(): Flow<Unit> {
    return binding.vehicleDetailsLytPtl.callIcon.clicks().viewClicksThrottle()
  }

  override suspend fun didTapCancelOrder(): Flow<Unit> {
    return binding.ptlTripBottomActionsLyt.cancelTripButton.clicks().viewClicksThrottle()
  }

  override suspend fun didTapContactUs(): Flow<Unit> {
    return binding.ptlTripBottomActionsLyt.supportButton.clicks().viewClicksThrottle()
  }

  override suspend fun didTapDownloadConsignmentNote(): Flow<Unit> {
    return binding.ptlConsignmentNoteLyt.consignmentNoteDownloadBtn.clicks().viewClicksThrottle()
  }

  override fun didTapRetry(): Flow<Unit> {
    return binding.retryLyt.retryBtn.clicks().viewClicksThrottle()
  }

  override fun didTapShareOrderDetails(): Flow<Unit> {
    return binding.orderDetailsShareBtn.root.clicks().viewClicksThrottle()
  }


  override fun onFinishInflate() {
    super.onFinishInflate()

    viewHelper = OrderDetailsRenderer(binding)
    binding.orderUpdatesRv.apply {
      // A vertical, non-reversed list for the order update steps.
      layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
      adapter = lifecycleUpdateAdapter
    }
  }
}
