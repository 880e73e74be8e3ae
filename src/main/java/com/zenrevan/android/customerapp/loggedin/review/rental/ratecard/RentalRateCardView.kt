/*
 * Bottom sheet that shows a vehicle's rental rate card and serves as the interactor's presenter.
 * onFinishInflate sets up the sheet and a RecyclerView backed by a RateCardAdapter over an
 * initially empty list. setVMStream then subscribes on the main thread, and each RentalRateCardVm
 * re-renders the icon, texts and rate rows. OK taps are throttled, and dismissal comes from the
 * base sheet's getDismiss.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental.ratecard

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.RentalRateCardBinding
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import app.ui.text.loadVehicleIcon
import com.uber.rib.core.lifecycle.InteractorEvent as LifecycleEvent
import app.review.di.RateCardAdapter
import app.review.di.RentalRateCardVM as RentalRateCardVm
import app.resources.DrawableIds
import app.threading.MainThreadSchedulers
import com.uber.autodispose.LifecycleScopeProvider
import com.uber.autodispose.ObservableScoper
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationObservable
import app.rx.callable.RelayObservable
import app.notification.context.ThrottledClicks

class RentalRateCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_STYLE
) : BaseBottomSheetView<RentalRateCardBinding>(
    context,
    attrs,
    defStyle,
    RentalRateCardBinding::bind
), RentalRateCardInteractor.RentalRateCardPresenter {

    override fun didDismiss(): ComputationCompletable = getDismiss()

    /**
     * Rapid repeated taps on OK are throttled before they reach the interactor.
     */
    override fun didTapOkayBtn(): ComputationObservable<Any> = ThrottledClicks.clicks(binding.rateOkButton)

    override fun onFinishInflate() {
        super.onFinishInflate()
        initDefaults(binding.bottomSheetLayout, binding.rateRootLayout)
        val itemsList = mutableListOf<RentalVehicleData.RateCardInfo>()
        // itemsAdapter is first assigned here, so render must not run before inflation finishes or
        // the lateinit access throws.
        itemsAdapter =
            RateCardAdapter(context,itemsList)
        binding.rateRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            val divider = getDivider()
            // The divider is added only when the drawable resolves; otherwise the list has no
            // separators.
            if (divider != null) addItemDecoration(divider)
            adapter = itemsAdapter
        }

    }

    private lateinit var itemsAdapter: RateCardAdapter

    private fun getDivider(): DividerItemDecoration? {
        val dividerDrawable = ContextCompat.getDrawable(context, DrawableIds.list_divider_gray_e1e1e1)
        return dividerDrawable?.let {
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(dividerDrawable)
            }
        }
    }

    private fun render(vm: RentalRateCardVm) {
        binding.rateImageView.loadVehicleIcon(vm.icon)
        binding.rateNameText.text = vm.name
        binding.rateOkButton.text = vm.okayBtnText
        binding.subTitleText.text = vm.postPkgRateSubTitle

        // The rate rows are replaced with the VM's list on every render.
        itemsAdapter.updateItems(vm.rateCardInfoList)
    }
    companion object {
        private const val DEFAULT_STYLE = 0
    }

    override fun setVMStream(
        vmStream: RelayObservable<RentalRateCardVm>,
        scopeProvider: LifecycleScopeProvider<LifecycleEvent>
    ) {
        // observeOn moves render onto the main thread, which view updates require, and the scoper
        // ends the subscription with the given lifecycle.
        vmStream.observeOn(MainThreadSchedulers.mainThread())
            .to(ObservableScoper(scopeProvider))
            .subscribe(::render)
    }
}
