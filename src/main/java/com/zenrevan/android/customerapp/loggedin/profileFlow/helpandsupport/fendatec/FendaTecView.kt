/*
 * Android view for OrdersListView that draws a FendaTecVM into the loading shimmer, toolbar title,
 * error texts and the trips list, and turns user actions into flows. onFinishInflate must run
 * before render or any flow method, since it creates the adapter and layout manager they read. For
 * paging, each scroll-to-bottom event becomes the layout manager's current item count, repeated
 * counts are dropped, and what remains becomes a Unit signal.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.fendatec

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import fendatec.TripsAdapter
import app.insets.clicks
import app.insets.scrollsToBottom
import app.insets.visibility
import app.orders.FendaTecVM
import app.orders.OrdersListView
import app.recycler.BaseFrameLayout
import app.util.time.viewClicksThrottle
import app.ui.binding2.FendaTecBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge

class FendaTecView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<FendaTecBinding>(
  context, attrs, defStyle,
  viewBindingFactory = FendaTecBinding::bind
), OrdersListView {

  /**
   * Both lateinit fields are set in onFinishInflate; reading them earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var tripsLayoutManager: LinearLayoutManager
  lateinit var adapter: TripsAdapter
  override fun render(vm: FendaTecVM) {
    binding.loadingShimmer.visibility(vm.showShimmer)
    binding.toolbarFendaTec.toolbarTitle.text = vm.title
    // Error texts are only written when an error model is present, so a null model leaves the
    // earlier texts in place.
    vm.tripErrorVM?.let {
      binding.errorLayout.retryTV.text = it.title
      binding.errorLayout.retryMsgTV.text = it.description
      binding.errorLayout.retryBtn.text = it.buttonText
    }
    adapter.submitList(vm.newItems)
  }

  // Signals once per distinct item count whenever the list is scrolled to the bottom
  override fun didPaginate(): Flow<Unit> {
    // distinctUntilChanged only drops consecutive repeats: counts 20, 20, 40 give two signals, at
    // 20 and at 40.
    return binding.tripsRecyclerView.scrollsToBottom(
      layoutManager = tripsLayoutManager
    ).toItemCount()
      .distinctUntilChanged()
      .asScrollSignal()
  }

  override fun didTapBack(): Flow<Unit> {
    // A retry tap emits on the same flow as the toolbar back button, so the interactor sees both
    // as a back tap.
    return merge(binding.toolbarFendaTec.backBtn.clicks(), binding.errorLayout.retryBtn.clicks())
  }

  override fun didTapReportIssueOrder(): Flow<String> {
    // Emits the String the adapter sends for a tapped trip, throttled against rapid repeat taps.
    return adapter.clicksFlow
      .viewClicksThrottle()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    adapter = TripsAdapter()
    tripsLayoutManager = LinearLayoutManager(context)
    binding.tripsRecyclerView.layoutManager = tripsLayoutManager
    binding.tripsRecyclerView.adapter = adapter
  }

  private inner class ItemCountFlow(
    private val flow: Flow<Unit>
  ) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
      flow.collect(ItemCountCollector(collector))
    }

    private inner class ItemCountCollector(
      private val collector: FlowCollector<Int>
    ) : FlowCollector<Unit> {
      override suspend fun emit(value: Unit) {
        // The incoming Unit is ignored; the count is read when the event arrives.
        return collector.emit(tripsLayoutManager.itemCount)
      }
    }
  }

  private class ScrollSignalFlow(
    private val flow: Flow<Int>,
  ) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
      flow.collect(ScrollSignalCollector(collector))
    }

    private class ScrollSignalCollector(
      private val collector: FlowCollector<Unit>
    ) : FlowCollector<Int> {
      override suspend fun emit(value: Int) {
        // The item count is discarded once distinctUntilChanged has used it.
        return collector.emit(Unit)
      }
    }
  }

  private fun Flow<Unit>.toItemCount(): Flow<Int> {
    return ItemCountFlow(this)
  }

  private fun Flow<Int>.asScrollSignal() = ScrollSignalFlow(this)
}
