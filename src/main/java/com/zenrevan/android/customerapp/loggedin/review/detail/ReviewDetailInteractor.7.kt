package com.zenrevan.android.customerapp.loggedin.review.detail

import alrorel.AlroRelListener
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import com.zenrevan.android.customerapp.loggedin.review.OrderState
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest
import com.uber.autodispose.ObservableScoper
import faresummary.FareSummaryListener
import interactors.InteractorBase
import io.reactivex.Observable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import money.Amount
import payments.PaymentFlowHelper
import taltelix.RenteRenParams
import region.AppRegion
import rxutils.switchMapCompletableStream
import subscription.SubscriptionDeepLinks
import wallet.WalletBalanceReader

class ReviewDetailInteractor :
  BaseViewInteractor<ReviewDetailRouter, ReviewDetailInteractor.ReviewDetailPresenter>(), InteractorBase {

  lateinit var paytmRepo: WalletBalanceReader

  lateinit var creditsRepo: PaymentFlowHelper

  inner class ObserveBillDetailsChanges {
    suspend operator fun invoke() {
      // Each detach event from the presenter detaches the bill details from the router.
      presenter.onBillDetailsDetached().collect {
        (router as ReviewDetailRouter).detachBillDetails()
      }
    }
  }

  inner class ObserveBillInfo {
    suspend operator fun invoke() {
      val orderFlow = orderRepo.stream.asFlow()
      orderFlow
          .map { it.totalPayableAmount }
          .combine(useCases.toFareLoading().asFlow()) { amount, fareLoading -> amount to fareLoading }
          .collect { (amount, fareLoading) ->
            if (fareLoading) {
              presenter.showFareLoading()
            } else {
              presenter.updatePayableAmount(amount)
            }
          }
    }
  }

  inner class FareSummaryListenerImpl : FareSummaryListener {
    override fun onBillDetailsPageRequest() {
      launch {
        (router as ReviewDetailRouter).attachBillDetails()
      }
    }

    override fun onPorterGoldPageRequest() {
      val subscriptionDeepLinkURL = SubscriptionDeepLinks.getSubscriptionDeepLinkURL(AppRegion.country)
      listener.handleDeepLink(subscriptionDeepLinkURL)
    }

    override fun onRenteRenRequest() {
      (router as ReviewDetailRouter).attachRenteRen(RenteRenParams(), RenteRenListener())
    }
  }

  inner class ReducerStreams {
    operator fun invoke() {
      reducer.vmStreamReadOnly
          .to(ObservableScoper(this@ReviewDetailInteractor))
          .subscribe {
            logBookBtnVisibility(it)
          }
    }
  }

  /**
   * The cash-carry limit is fixed when the listener is created and sent with every amount update.
   */
  inner class AlroRelAmountListener(private val alroRelLimit: Double) : AlroRelListener {
    override fun onContinueClick(amount: Amount) {
      launch {
        reducer.updateAlroRelAmount(amount, alroRelLimit)
      }
    }

    override fun onDismiss() {
      uiUtility.backPressed()
    }
  }

  inner class ObserveViewModelChanges {
    suspend operator fun invoke() {
      // States without a book button are skipped, and the presenter is only told when the enabled
      // flag actually changes.
      reducer.vmStreamReadOnly.asFlow()
          .map { it.bookButton }
          .filterNotNull()
          .map { it.isEnabled }
          .distinctUntilChanged()
          .collect { isEnabled ->
            presenter.setBookButtonEnabled(isEnabled)
          }
    }
  }

  // Starts the screen's coroutines and Rx subscriptions and wires the presenter's taps.
  private fun setUpStreams() {

    presenter.setVMStream(reducer.vmStreamReadOnly, this)
    launch {
      analyticsMP.logReviewDetailsLoadedV2()
    }
    launch {
      HandleReviewRequest().invoke()
    }
    launch {
      ObserveOrderStateForLocationData().invoke()
    }
    launch {
      ObserveWhatsAppConsent().invoke()
    }
    launch {
      observeBackPresses()
    }

    launch {
      ObserveOrderStream().invoke()
    }

    launch {
      ObserveCouponVisibility().invoke()
    }

    launch {
      ObserveContactInfoVisibility().invoke()
    }

    launch {
      ObserveBillDetailsChanges().invoke()
    }

    launch {
      ObserveBillDetailsVisibility().invoke()
    }

    launch {
      ObserveDistinctOrders().invoke()
    }

    launch {
      RentalOrderFlow().invoke()
    }

    launch {
      miraRexRepo.refresh()
    }

    // The map is not attached while the review request is still pending.
    if (reviewRequest !is ReviewRequest.Pending) {
      attachMap2()
    }

    with(router) {
      attachReviewDiscount()
    }

    orderRepo.stream
        .map { it.senderContactDetails }
        .distinctUntilChanged()
        .to(ObservableScoper(this))
        .subscribe {
          // An absent sender is passed on as null, so the reducer can clear it.
          reducer.updateSender(it.orNull())
        }

    orderRepo.stream
        .map { it.paymentMode }
        .distinctUntilChanged()
        .to(ObservableScoper(this))
        .subscribe(reducer::updatePaymentMode)

    launch { observePorterCredit() }

    // Each tap first runs its own click handler, then both open the same sender editor.
    Observable.merge(
        presenter.didTapSenderContact()
            .doOnNext { onSenderContactClick() },
        presenter.didTapSenderContactAbsent()
            .doOnNext { onSenderMissingClick() })
        .to(ObservableScoper(this))
        .subscribe { onEditSenderRequest() }

    launch {
      observePaymentMethodTaps()
    }

    Observable.merge(
        presenter.didTapGoodsType()
            .doOnNext { onGoodsTypeClick() },
        presenter.didTapGoodsTypeAbsent()
            .doOnNext {
              onGoodsTypeMissingClick()
            })
        .flatMapMaybe {
          fetchGoodsPickerParams()
        }
        .to(ObservableScoper(this))
        .subscribe {
          (router as ReviewDetailRouter).attachGoodsPicker(it!!, GoodsPickerListenerImpl())
        }

    refreshReviewData()
    // Read once at setup; only a pending payment-mode picker result or a package order gets
    // follow-up handling here, and any other state does nothing.
    val orderState = orderRepo.value
    when (orderState) {
      is OrderState.PaymentModePickerResult -> handlePaymentModePickerResult(orderState)
      is OrderState.PackageOrder -> handlePackageOrder(orderState)
      else -> {/* ignore */
      }
    }

    launch { ObserveBillInfo().invoke() }

    launch { ReducerStreams().invoke() }

    bindBookBtnData()

    launch { launchVmStream() }

    launch { observeReviewUpdates() }

    presenter.didTapBook()
        .doOnNext {
          // Runs for every tap, before the order handling starts.
          onBookClick()
        }
        .switchMapCompletableStream {
          // The order is read at tap time, so the booking uses the state current then, not the
          // state from setup.
          handleOrderCompletable(orderRepo.value)
        }
        .to(ObservableScoper(this))
        .subscribe()

    launch { ObserveViewModelChanges().invoke() }

    launch { ObserveReviewEvents().invoke() }
  }

}
