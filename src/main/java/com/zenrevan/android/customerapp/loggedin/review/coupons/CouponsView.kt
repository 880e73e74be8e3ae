/*
 * Coupon screen view that draws a CouponsVM and turns back, apply, text input and per-item taps
 * into flows for CouponsView2. The list adapter is created in onFinishInflate, so render and the
 * item streams depend on that running first. render hands items to the adapter only when they
 * differ from the previous VM's items.
 */
package com.zenrevan.android.customerapp.loggedin.review.coupons

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.insets.clicks
import app.recycler.BaseFrameLayout
import app.coupons.CouponsView2
import app.coupons3.CouponsVM
import app.ui.textchanges.textChanges
import app.ui.text.setVisibility
import app.ui.binding2.CouponsBinding
import coupons4.CouponsAdapter
import kotlinx.coroutines.flow.Flow

class CouponsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<CouponsBinding>(context, attrs, defStyle, CouponsBinding::bind), CouponsView2 {
  /**
   * Last rendered VM, kept only to compare items against; it is null until the first render.
   */
  private var previousVm: CouponsVM? = null
  /**
   * lateinit, so calling render or any adapter-backed stream before onFinishInflate throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var couponsAdapter: CouponsAdapter

  override fun render(vm: CouponsVM) {
    binding.couponsTitleTxt.text = vm.title
    binding.couponCodeEt.hint = vm.enterCouponCodeTxt
    // When emptyDiscountsVM turns null the empty view is hidden but keeps its old texts.
    binding.couponsEmptyView.root.setVisibility(vm.emptyDiscountsVM != null)
    vm.emptyDiscountsVM?.let {
      binding.couponsEmptyView.couponsEmptyTitle.text = it.title
      binding.couponsEmptyView.couponsEmptySubText.text = it.subTitle
    }
    binding.applyBtn.isEnabled = vm.enableApplyBtn
    binding.applyBtn.text = vm.applyBtnTxt
    // Compared with equals, so an equal list arriving in a new VM does not call updateItems.
    if (vm.items != previousVm?.items) {
      couponsAdapter.updateItems(vm.items)
    }
    previousVm = vm
  }

  override fun didTapBack(): Flow<Unit> = binding.couponsBackBtn.clicks()
  override fun didTapApply(): Flow<Unit> = binding.applyBtn.clicks()
  override fun couponInputChanged(): Flow<String> = binding.couponCodeEt.textChanges()
  override fun didTapCouponInput(): Flow<Unit> = binding.couponCodeEt.clicks()
  /**
   * These three streams read couponsAdapter, so they also need onFinishInflate to have run; each
   * emits a String per item tap.
   */
  override fun didTapItem(): Flow<String> = couponsAdapter.rootItemClickStream
  override fun didTapItemApply(): Flow<String> = couponsAdapter.applyButtonClickStream
  override fun didTapNotApplicableCouponTxt(): Flow<String> = couponsAdapter.notApplicableTxtClickStream

  /**
   * Creates the adapter once the binding exists and attaches it with a vertical
   * LinearLayoutManager.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    couponsAdapter = CouponsAdapter(context)
    binding.couponsRecyclerView.run {
      layoutManager = LinearLayoutManager(context)
      adapter = couponsAdapter
    }
  }
}
