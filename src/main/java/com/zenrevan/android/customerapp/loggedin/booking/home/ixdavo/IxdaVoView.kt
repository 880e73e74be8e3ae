/*
 * Shows service items in a grid RecyclerView through one of two adapters, picked by showNewIxdaVo
 * on the first render, and exposes taps, loaded items and a laid-out signal as flows. render
 * compares each VM with lastRenderedVm, so items, span count and background change only when
 * serviceVMs changes. The adapters are built in onFinishInflate, so render and the flow methods
 * must not run before inflation ends.
 */
package com.zenrevan.android.customerapp.loggedin.booking.home.ixdavo

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.recycler.BaseFrameLayout
import app.ui.binding2.IxdaVoBinding
import app.resources.DrawableIds
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import app.porter.services.IxdaVoContract
import app.porter.services.IxdaVoVM
import app.ixdavo.IxdaVoAdapter
import app.ixdavo.IxdaVoAdapter2 as IxdaVoCategoryAdapter
import app.util.time.viewClicksThrottle
import app.ui.text.layoutDrawn
import app.ui.text.setVisibility

/**
 * View that renders the Porter services, either with the classic or the category layout.
 */
@StabilityInferred(parameters = 0)
class IxdaVoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<IxdaVoBinding>(context, attrs, defStyle, IxdaVoBinding::bind),
  IxdaVoContract {

  companion object IxdaVoViewDefaults

  private lateinit var servicesAdapter: IxdaVoAdapter
  private lateinit var servicesCategoryAdapter: IxdaVoCategoryAdapter
  /**
   * Created on the first render. The span count branch also runs on that render, because
   * lastRenderedVm is still null.
   */
  private lateinit var layoutManager: GridLayoutManager
  private var lastRenderedVm: IxdaVoVM? = null
  /**
   * Every value is Unit and ixdaVoLoaded applies distinctUntilChanged, so each collector sees at
   * most one emission.
   */
  private val ixdaVoSubject = newMutableSharedFlow<Unit>()

  override fun render(vm: IxdaVoVM) {
    binding.titleView.run {
      setVisibility(vm.showTitle && !vm.showNewIxdaVo)
      text = vm.title
    }
    // The adapter is chosen only on the first render. A later change to showNewIxdaVo
    // keeps the first adapter attached.
    if (lastRenderedVm == null) {
      setAdapterToRecyclerView(vm)
    }
    if (lastRenderedVm?.serviceVMs != vm.serviceVMs) {
      // The span count is reapplied only when the item count changes. For example, going from 6
      // items to 6 different items keeps the old span count, while going from 6 to 8 applies
      // vm.servicesSpanCount.
      val shouldUseSpanCount = lastRenderedVm?.serviceVMs == null || lastRenderedVm?.serviceVMs?.size != vm.serviceVMs.size

      if (shouldUseSpanCount) {
        layoutManager.spanCount = vm.servicesSpanCount
        binding.recyclerView.layoutManager = layoutManager
      }

      if (vm.showNewIxdaVo) {
        servicesCategoryAdapter.updateItems(vm.serviceVMs)
        binding.recyclerView.background = ContextCompat.getDrawable(context, DrawableIds.service_bg)
      } else {
        servicesAdapter.updateItems(vm.serviceVMs)
        binding.recyclerView.background = null
      }

      // Signal that the services are shown once the list has been laid out
      binding.recyclerView
        .layoutDrawn()
        .doOnSuccess {
          ixdaVoSubject.tryEmit(Unit)
        }.subscribe()
    }
    // Saved after every render, even one with no changes, so the next comparison uses the latest
    // VM.
    lastRenderedVm = vm
  }

  private fun setAdapterToRecyclerView(vm: IxdaVoVM) {
    layoutManager = GridLayoutManager(context, 1, 1, false)
    if (vm.showNewIxdaVo) {
      binding.recyclerView.adapter = servicesCategoryAdapter
    } else {
      binding.recyclerView.adapter = servicesAdapter
    }
  }

  /**
   * Taps from both adapters are merged and then throttled. Only the classic adapter's stream has
   * nulls filtered out.
   */
  override fun didTapPorterService(): Flow<String> =
    merge(servicesAdapter.rootItemClickStream.filterNotNull(), servicesCategoryAdapter.rootItemClickStream).viewClicksThrottle()

  override fun loadedIxdaVo(): Flow<List<IxdaVoVM.ServiceItemVM>> =
    merge(servicesAdapter.ixdaVoFlow, servicesCategoryAdapter.ixdaVoFlow).distinctUntilChanged()

  override fun onFinishInflate() {
    super.onFinishInflate()
    servicesAdapter = IxdaVoAdapter(context)
    servicesCategoryAdapter = IxdaVoCategoryAdapter(context)
  }
  override fun ixdaVoLoaded(): Flow<Unit> = ixdaVoSubject.asSharedFlow().distinctUntilChanged()
}
