/*
 * Drives the bottom navigation bar once the interactor is active. It binds the presenter to the
 * view-model stream and copies highlight flags from dalsaTiaRepo into the state. It turns each tab
 * tap into an analytics event, a menuRepo update and, for a tab other than the current one, a
 * listener callback. Each value from menuRepo.values sets the selected tab in the state and clears
 * that tab's highlight. All lateinit collaborators must be assigned before didBecomeActive,
 * because init reads them at once.
 */
package com.zenrevan.android.customerapp.loggedin.bottomnavigation

import bottomnavigation.BottomNavigationAnalytics
import bottomnavigation.BottomNavigationStore
import bottomnavigation.BottomNavigationState
import bottomnavigation.BottomNavigationVM
import com.zenrevan.android.customerapp.base.interactor.BaseStateViewInteractor
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import app.tracking5.NavMenuView
import app.tracking5.NavTab
import app.dalsatia.DalsaTiaInteractor
import app.rx.callable.ComputationObservable
import rib.Bundle2
import com.uber.autodispose.ObservableScoper

class BottomNavigationInteractor(
    coroutineExceptionHandler: CoroutineExceptionHandler,
) :
    BaseStateViewInteractor<BottomNavigationInteractor.Presenter, BottomNavigationRouter, BottomNavigationState, BottomNavigationVM>(
        coroutineExceptionHandler
    ) {
    interface Presenter : BaseStateViewInteractor.VmStreamAware<BottomNavigationVM> {
        fun didTapHome(): ComputationObservable<Any>
        fun didTapTrips(): ComputationObservable<Any>
        fun didTapPayment(): ComputationObservable<Any>
        fun didTapProfile(): ComputationObservable<Any>
        fun didTapCoins(): ComputationObservable<Any>
    }

    interface MenuSelectedListener {
        fun onMenuSelected(navTab: NavTab)
    }

    // Keeps the selected menu in the state and clears its highlight once it is visited
    inner class MenuVisitedHandler {
        /**
         * Suspends for as long as menuRepo.values keeps emitting, which is why init launches it in
         * its own coroutine.
         */
        suspend operator fun invoke() {
            menuRepo.values
                .collect {
                    // Awaiting the update before stateSupplier() runs means recordMenuVisited
                    // reads a state that already holds this selection.
                    stateStream.update(reducer.setSelectedMenuType(it)).await()
                    recordMenuVisited(
                        navTab = it,
                        state = stateSupplier(),
                    )
                }
        }
    }

    inner class DalsaTiaHandler {
        suspend operator fun invoke() {
            dalsaTiaRepo
                .values
                .distinctUntilChanged()
                .collect {
                    // Because of distinctUntilChanged, an equal value that arrives again does not
                    // trigger another state update.
                    stateStream.update(reducer.setDalsaTia(it)).await()
                }
        }
    }

    /**
     * Supplies the tap streams and receives the view-model stream in init.
     */
    lateinit var presenter: Presenter

    /**
     * Called only for taps on a tab that differs from the selected one when the tap arrives.
     */
    lateinit var listener: MenuSelectedListener

    /**
     * Builds the state changes that both handlers pass to stateStream.update.
     */
    lateinit var reducer: BottomNavigationStore

    lateinit var menuRepo: NavMenuView

    lateinit var dalsaTiaRepo: DalsaTiaInteractor

    lateinit var analytics: BottomNavigationAnalytics

    override fun didBecomeActive(savedInstanceState: Bundle2?) {
        super.didBecomeActive(savedInstanceState)
        // Runs init after super so that the base class is set up before the streams are bound.
        launch { init() }
    }

    /**
     * Maps the tab to its key and calls setMenuVisited only when the state flag for that tab is
     * true. For example, TRIPS with dalsaTia.trips false makes no call.
     */
    private suspend fun recordMenuVisited(
        navTab: NavTab,
        state: BottomNavigationState
    ) {
        // Highlight flags come from the state, which only DalsaTiaHandler fills. A visit
        // seen before highlights arrive marks nothing.
        when (navTab) {
            NavTab.HOME -> {
                if (state.dalsaTia.home) {
                    dalsaTiaRepo.setMenuVisited("home")
                }
            }
            NavTab.TRIPS -> {
                if (state.dalsaTia.trips) {
                    dalsaTiaRepo.setMenuVisited("trips")
                }
            }
            NavTab.PAYMENT -> {
                if (state.dalsaTia.payment) {
                    dalsaTiaRepo.setMenuVisited("payment")
                }
            }
            NavTab.PROFILE -> {
                if (state.dalsaTia.profile) {
                    dalsaTiaRepo.setMenuVisited("profile")
                }
            }
            // COINS has no highlight flag, so visiting it records nothing.
            NavTab.COINS -> {
            }
        }
    }

    private fun init() {
        presenter.setVMStream(vmStream = vmStream.stream, scopeProvider = this)

        launch { DalsaTiaHandler()() }

        // Each tab stream sends analytics and then updates menuRepo, in that order, before any
        // filtering.
        val homeTapObs = presenter
            .didTapHome()
            .map { NavTab.HOME }
            .doOnNext { analytics.sendMenuClicked(it) }
            .doOnNext { menuRepo.updateMenu(it) }

        val ordersTapObs = presenter
            .didTapTrips()
            .map { NavTab.TRIPS }
            .doOnNext { analytics.sendMenuClicked(it) }
            .doOnNext { menuRepo.updateMenu(it) }

        val paymentTapObs = presenter
            .didTapPayment()
            .map { NavTab.PAYMENT }
            .doOnNext { analytics.sendMenuClicked(it) }
            .doOnNext { menuRepo.updateMenu(it) }
        val profileTapObs = presenter
            .didTapProfile()
            .map { NavTab.PROFILE }
            .doOnNext { analytics.sendMenuClicked(it) }
            .doOnNext { menuRepo.updateMenu(it) }

        val coinsTapObs = presenter
            .didTapCoins()
            .map { NavTab.COINS }
            .doOnNext { analytics.sendMenuClicked(it) }
            .doOnNext { menuRepo.updateMenu(it) }

        // merge taps from all menu items
        // pass them downstream as menu selected events
        Observable.mergeArray(
            homeTapObs,
            ordersTapObs,
            paymentTapObs,
            profileTapObs,
            coinsTapObs
        ).map {
            // Pairs the tapped tab with the selection at tap time. Tapping HOME while HOME is
            // selected still runs analytics and updateMenu upstream, but the filter stops the
            // listener call.
            it to stateSupplier().selectedMenuType
        }
            .filter { (tapped, selected) ->
                tapped != selected
            }
            .to(ObservableScoper(this))
            .subscribe { listener.onMenuSelected(it.first) }

        // Started last, after the tap subscription and the highlight handler are running.
        launch { MenuVisitedHandler()() }
    }
}
