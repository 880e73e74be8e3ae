/*
 * Renders the bottom navigation bar and acts as the interactor's presenter. Each view model
 * rewrites the menu texts, the selection states, the coins icon and visibility, and the highlight
 * dots. Each tap getter returns throttled clicks from one view. setVMStream renders on the main
 * thread for as long as the interactor scope lives. It also pushes this view's height into
 * selectionRelay each time navigationView finishes drawing its layout.
 */
package com.zenrevan.android.customerapp.loggedin.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import bottomnavigation.BottomNavigationVM
import app.ui.binding2.BottomNavigationBinding
import app.ui.text.layoutDrawnObservable
import app.ui.text.setVisibility
import io.reactivex.subjects.BehaviorSubject
import com.uber.rib.core.lifecycle.InteractorEvent
import app.rx.callable.ComputationObservable
import app.rx.callable.RelayObservable
import app.resources.DrawableIds.ic_coin_gold
import app.resources.DrawableIds.ic_coin_gray
import com.uber.autodispose.LifecycleScopeProvider
import com.uber.autodispose.ObservableScoper
import app.threading.MainThreadSchedulers
import app.notification.context.BindingLinearLayout
import app.notification.context.ThrottledClicks as ViewClicks

class BottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    BindingLinearLayout<BottomNavigationBinding>(
        context,
        attrs,
        defStyle,
        BottomNavigationBinding::bind
    ),
    BottomNavigationInteractor.Presenter {

    /**
     * Holds the latest height pushed by setVMStream, and a new subscriber receives that height at
     * once.
     */
    val selectionRelay: BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * Sets every bound view from the model, so what is shown depends only on the latest emission.
     */
    private fun render(vm: BottomNavigationVM) {
        binding.homeMenu.apply {
            text = vm.homeMenuText
            isSelected = vm.homeSelected
        }
        binding.tripsMenu.apply {
            text = vm.ordersMenuText
            isSelected = vm.tripsSelected
        }
        binding.paymentMenu.apply {
            text = vm.paymentMenuText
            isSelected = vm.paymentSelected
        }
        binding.profileMenu.apply {
            text = vm.accountMenuText
            isSelected = vm.profileSelected
        }
        binding.coinsMenuTxt.apply {
            text = vm.coinsMenuText
        }
        // Coins has no selected state; the gold or gray icon stands in for it.
        binding.coinsMenuIcon.apply {
            setImageDrawable(
                AppCompatResources.getDrawable(
                    this@BottomNavigationView.context,
                    if (vm.coinsSelected) ic_coin_gold else ic_coin_gray
                )
            )
        }
        binding.coinsMenuLyt.apply {
            // GONE, rather than INVISIBLE, removes the coins layout from the row's layout.
            visibility = if (vm.showCoinsMenu) View.VISIBLE else View.GONE
        }

        binding.homeMenuDot.apply { setVisibility(vm.showHomeDot) }
        binding.tripsMenuDot.apply { setVisibility(vm.showTripsDot) }
        binding.paymentMenuDot.apply { setVisibility(vm.showPaymentDot) }
        binding.profileMenuDot.apply { setVisibility(vm.showProfileDot) }
    }

    /**
     * Coins taps come from coinsMenuLyt, the same layout that render shows or hides. The other
     * tabs use their text views.
     */
    override fun didTapCoins(): ComputationObservable<Any> =
        ViewClicks
            .clicks(binding.coinsMenuLyt)

    override fun didTapHome(): ComputationObservable<Any> =
        ViewClicks
            .clicks(binding.homeMenu)

    override fun didTapPayment(): ComputationObservable<Any> =
        ViewClicks
            .clicks(binding.paymentMenu)

    override fun didTapProfile(): ComputationObservable<Any> =
        ViewClicks
            .clicks(binding.profileMenu)

    override fun didTapTrips(): ComputationObservable<Any> =
        ViewClicks
            .clicks(binding.tripsMenu)

    override fun setVMStream(
        vmStream: RelayObservable<BottomNavigationVM>,
        scopeProvider: LifecycleScopeProvider<InteractorEvent>,
    ) {
        // Rendering touches views, so emissions move to the main thread. The scoper ends the
        // subscription with the interactor lifecycle.
        vmStream
            .observeOn(MainThreadSchedulers.mainThread())
            .to(ObservableScoper(scopeProvider))
            .subscribe(this::render)

        // Here the map is used only for its side effect, and its Unit result is dropped by the
        // empty subscribe. The height read is this view's own height, not navigationView's.
        binding.navigationView
            .layoutDrawnObservable()
            .map { selectionRelay.onNext(height) }
            .to(ObservableScoper(scopeProvider))
            .subscribe()
    }
}
