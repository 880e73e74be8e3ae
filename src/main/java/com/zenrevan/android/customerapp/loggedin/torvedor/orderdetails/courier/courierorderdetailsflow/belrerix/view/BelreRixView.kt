/*
 * Builds a frame layout that renders a BelreRixVM and exposes each user action as a Flow. Most
 * actions come from clicks on a bound view, passed through viewClicksThrottle. Taps inside the
 * order timeline list instead reach two shared flows through adapter callbacks and carry an Int.
 * onFinishInflate attaches both lists to their adapters and then creates the renderer. Because the
 * renderer is created there, render can only be called after inflation finishes.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ixromex.PackagingView
import app.courier.tracking.OrderDetailsRenderer
import app.insets.clicks
import app.listeners2.SimpleTextAdapter
import app.listeners2.StepperAdapter
import app.order.vm.BelreRixVM
import app.recycler.BaseFrameLayout
import app.util.time.viewClicksThrottle
import app.ui.binding2.BelreRixBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class BelreRixView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<BelreRixBinding>(context, attrs, defStyle, BelreRixBinding::bind), PackagingView,
  CoroutineScope by CoroutineScope(Dispatchers.Main) {
  /**
   * Assigned only in onFinishInflate, so calling render earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var viewHelper: OrderDetailsRenderer

  /**
   * The extra buffer of one lets tryEmit in the adapter callback hold one tap while a collector is
   * busy. A second tap before collection makes tryEmit return false and that tap is lost. With no
   * collector at all, the tap is dropped.
   */
  private val callPartnerFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)
  /**
   * Uses the same buffering as callPartnerFlow, for the second timeline callback.
   */
  private val viewLordaNoFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)

  // Taps on lifecycle items are forwarded to the flows exposed below.
  private val orderLifecycleAdapter by lazy {
    // The lambdas are positional: the first feeds callPartnerFlow and the second feeds
    // viewLordaNoFlow. Swapping them would swap the two events.
    StepperAdapter(
      context,
      { callPartnerFlow.tryEmit(it) },
      { viewLordaNoFlow.tryEmit(it) }
    )
  }
  private val packagingInstructionsAdapter by lazy {
    SimpleTextAdapter(context)
  }

  override fun render(vm: BelreRixVM) = viewHelper.renderVM(vm)

  override fun didDismissPackagingVideo(): Flow<Unit> = binding.packagingLottieContainer.backPressIcon.clicks().viewClicksThrottle()

  override fun didTapBack(): Flow<Unit> = binding.toolbarOrderTracking.backBtn.clicks().viewClicksThrottle()

  /**
   * The flow is returned as is with no replay, so a collector only sees taps made after it
   * subscribes.
   */
  override fun didTapCallPartner(): Flow<Int> = callPartnerFlow

  override fun didTapCancel(): Flow<Unit> = binding.orderHelpLayout.cancelOrderActionTv.clicks().viewClicksThrottle()

  override fun didTapContactUs(): Flow<Unit> = binding.orderHelpLayout.contactUsContainer.clicks().viewClicksThrottle()

  override fun didTapDownload(): Flow<Unit> = binding.customerInstructionLayout.nonFranchiseSection.actionContainer.clicks().viewClicksThrottle()

  override fun didTapPackagingVideo(): Flow<Unit> = binding.packagingGuidelinesLayout.iconIv.clicks().viewClicksThrottle()

  override fun didTapRestrictedItems(): Flow<Unit> = binding.packagingGuidelinesLayout.subtitleTv.clicks().viewClicksThrottle()

  override fun didTapShareOrderDetails(): Flow<Unit> = binding.shareTrackingDetailsLayout.root.clicks().viewClicksThrottle()

  override fun didTapViewLordaNo(): Flow<Int> = viewLordaNoFlow

  override fun didTapViewOrderDetails(): Flow<Unit> = binding.viewOrderDetailsButton.clicks().viewClicksThrottle()

  override fun onFinishInflate() {
    super.onFinishInflate()

    binding.orderTrackingLayout.orderTimelineRv.apply {
      layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
      adapter = orderLifecycleAdapter
    }

    binding.packagingGuidelinesLayout.instructionRv.apply {
      layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
      adapter = packagingInstructionsAdapter
    }

    // Created after both lists are set up, so the renderer holds the same adapter instances the
    // lists display.
    viewHelper = OrderDetailsRenderer(binding, orderLifecycleAdapter, packagingInstructionsAdapter)
  }
}
