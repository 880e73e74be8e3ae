/*
 * Displays a rental screen with a horizontal vehicle carousel and a vertical package list, acting
 * as the presenter for RentalInteractor. View models arrive on an Rx stream that is observed on
 * the main thread and scoped to the supplied lifecycle. render compares each view model with the
 * previous one, so adapters are refilled only when their lists change. Item taps reach the
 * interactor through Rx emitters installed as adapter click listeners, and scrolling arrives as a
 * Flow. Adapters and the carousel center rule are created in onFinishInflate, which has to run
 * before any render or selection stream uses them.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.notification.context.BindingLinearLayout
import app.notification.context.ThrottledClicks
import storage.CarouselCenterRule
import storage.CarouselItemMarginBuilder
import storage.CenterRuleBuilder
import app.ui.binding2.RentalViewBinding
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import app.rx.callable.ComputationObservable
import app.rx.callable.RelayObservable
import app.rx.callable.asComputationObservable
import app.pricing.RateCalculator
import com.uber.rib.core.lifecycle.InteractorEvent as ScopeEvent
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.LifecycleScopeProvider
import app.threading.MainThreadSchedulers
import uikit.R
import app.ui.text.setVisibility
import app.ui.text.visibility
import app.insets.ScrollState
import app.insets.maybeScrollToSelectedItem
import app.insets.scrollStateChanges
import app.rental.packages.RentalVM

@StabilityInferred(parameters = 0)
class RentalView @JvmOverloads constructor(context: Context,
attrs: AttributeSet? = null,
defStyle: Int = 0,
) : BindingLinearLayout<RentalViewBinding>(
context = context,
attrs = attrs,
defStyleAttr = defStyle,
viewBindingFactory = RentalViewBinding::bind
), RentalInteractor.Presenter {

    private lateinit var vehiclesAdapter: RentalVehicleCarouselAdapter
    private lateinit var packagesAdapter: RentalAdapter
    /**
     * Previous view model, which render uses to skip adapter updates; it is null until the first
     * render.
     */
    private var lastVm : RentalVM? = null
    private lateinit var handleVehicleCarouselListPosition: CarouselCenterRule
    private val vehicleLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    /**
     * A single RateCalculator instance is passed both to the carousel item decoration and to the
     * center rule built in onFinishInflate.
     */
    private val sharedState = RateCalculator()

    override fun setVMStream(vmStream: RelayObservable<RentalVM>, scopeProvider: LifecycleScopeProvider<ScopeEvent>) {
        // Rendering touches views, so emissions move to the main thread, and ObservableScoper
        // disposes the subscription when the scope provider's lifecycle ends.
        vmStream.observeOn(MainThreadSchedulers.mainThread())
                .to(ObservableScoper(scopeProvider))
                .subscribe(::render)
    }

    private fun render(vm: RentalVM) {
        binding.apply {
            this.rentalDescriptionTxt.text = vm.description
            this.chargesWarning.text = vm.chargesWarning

            this.rentalDescriptionTxt.setVisibility(vm.description != null)

            // On the first render lastVm is null, so the comparison is true and the vehicles are
            // always loaded.
            if (vm.vehicles != lastVm?.vehicles){
            vehiclesAdapter.updateItems(vm.vehicles)
        }
        // Runs on every render with the current vehicle count, even when the list itself is
        // unchanged.
        handleVehicleCarouselListPosition.invoke(vm.vehicles.size)

        rentalPackagesDetailContainer.visibility(vm.showPackages)
        if (vm.showPackages) {

        // Reloads when the section was hidden or absent last time, even if the list is equal. For
        // example, going from showPackages false to true with the same packages still refills the
        // adapter.
        if (lastVm?.showPackages != true || vm.packages != lastVm?.packages) {
            packagesAdapter.updateItems(vm.packages)
        }

        // A disabled rate card message is dimmed by a translucent white overlay.
        rentalRateCardMsgLyt.setClickable(vm.rateCardMsgEnabled)
        // An enabled card gets a transparent foreground, which replaces any overlay set by an
        // earlier disabled render.
        val colorCode =
        if (vm.rateCardMsgEnabled) {
        ContextCompat.getColor(context, R.color.transparent) }
        else { ContextCompat.getColor(context, R.color.white_70p) }
        rentalRateCardMsgLyt.foreground = ColorDrawable(colorCode)
        }

        // Stored only after all updates, so the comparisons above always see the view model from
        // the previous call.
        lastVm  = vm
        }
    }

    override fun didSelectVehicle(): ComputationObservable<Int> {
        // Each subscription assigns a new listener to the adapter, replacing any earlier one, so
        // only the most recent subscriber receives tapped positions.
        return Observable.create<Int> { emitter ->
            vehiclesAdapter.itemClickListener = VehicleClickListener(emitter)
        }.asComputationObservable()
    }

    override fun didScrollVehicleList(): Flow<Unit> {
        // Only the Scrolling state passes the filter, and its value is dropped, so collectors get
        // one Unit per such change.
        return binding.rentalVehicleRv.scrollStateChanges(vehicleLayoutManager)
            .filter { it == ScrollState.Scrolling }
            .map { Unit }
    }

    override fun didSelectPackage(): ComputationObservable<String> {
        return Observable.create<String> { emitter ->
            packagesAdapter.itemClickListener = PackageClickListener(emitter)
        }.asComputationObservable()
    }

    override fun didTapRateCardMsgView(): ComputationObservable<Any> {
        return ThrottledClicks.clicks(binding.rentalRateCardMsgLyt)
    }

    override fun maybeScrollToRevealSelectedItem(selectedIdx: Int) {
        binding.rentalVehicleRv.maybeScrollToSelectedItem(selectedIdx)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val itemDecor = CarouselItemMarginBuilder()
            .build(context, sharedState)
        vehiclesAdapter = RentalVehicleCarouselAdapter(context, itemDecor)
        packagesAdapter = RentalAdapter(context)
        // Built after the binding exists because it needs the vehicle RecyclerView and the same
        // shared state as the item decoration.
        handleVehicleCarouselListPosition = CenterRuleBuilder().build(context, binding.rentalVehicleRv, sharedState)

        binding.apply {
            rentalVehicleRv.apply {
                layoutManager = vehicleLayoutManager
                adapter = vehiclesAdapter
                isNestedScrollingEnabled = false
            }
            rentalPackagesRv.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = packagesAdapter
                isNestedScrollingEnabled = false
            }
        }
    }

    /**
     * Forwards the tapped adapter position to the emitter of the didSelectVehicle subscription
     * that installed it.
     */
    private class VehicleClickListener(private val emitter: ObservableEmitter<Int>) : RentalVehicleCarouselAdapter.VehicleCarouselItemClickListener {
        override fun onItemClick(position: Int) {
            emitter.onNext(position)
        }
    }

    /**
     * Forwards the tapped package id to the emitter of the didSelectPackage subscription that
     * installed it.
     */
    private class PackageClickListener(private val emitter: ObservableEmitter<String>) : RentalAdapter.OnItemClickListener2 {
        override fun onItemClick(id: String) {
            emitter.onNext(id)
        }
    }
}
