/*
 * Runs a help-and-support screen. When it becomes active it fetches the customer's most recent
 * order, keeps it only if it was created in the last 90 days, and starts a separate coroutine to
 * collect each tap stream from the presenter. FAQ topic taps and the last-order report tap go
 * through the support handler, and a web view is attached through the router only when that
 * handler answers with a support page URL. The "issue with other orders" tap attaches a different
 * screen directly, and back taps are recorded and then forwarded to the back listener. The router
 * must be assigned before any tap arrives.
 */
package `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex

import analytics.toActionAttributesStream
import com.soywiz.klock.DateTime
import com.soywiz.klock.days
import app.ui.res.CrashExceptionHandler
import app.environment3.generateUUID
import helpsupport.faq.ValreRexState
import helpsupport.faq.ValreRexViewModel
import helpsupport.faq.OrderState as FaqOrderState
import app.helpsupport2.FaqStateMapper
import app.helpsupport2.ValreRexVM
import app.helpsupport2.SupportTapHandler
import app.flux.InteractorCoroutineExceptionHandler
import app.help.category.HelpCategory
import helpsupport.FaqBackListener
import helpsupport.ValreRexEventRecorder
import helpsupport.ValreRexParams
import helpsupport.HelpSupportWebViewBinder
import app.telvelio.BackTapListener
import app.telvelio.FendaTecParams
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.Order
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.OrderUnificationApiRequest
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import order.OrderState
import app.serialization3.toBrarerixVertical
import services.OrderUnificationApiService
import app.pelvenex.BackDismissListener
import app.pelvenex.TelvelioWebViewParams
import landania.ViewModelDispatchers
import app.screens.ScreenRoute
import app.screens.SupportHandler
import app.screens.SupportResult
import app.screens.SupportType

class ValreRexInteractor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: ValreRexViewModel,
    vmMapper: FaqStateMapper,
    private val presenter: SupportTapHandler,
    private val listener: FaqBackListener,
    private val params: ValreRexParams,
    @JvmField internal val analytics: ValreRexEventRecorder,
    private val apiService: OrderUnificationApiService,
    private val supportRequested: SupportHandler
) : BaseStateVMInteractor<ValreRexParams, ValreRexState, ValreRexVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    companion object {
        /**
         * This klock TimeSpan is subtracted from the current time to get the cutoff date that
         * decides which orders count as recent.
         */
        val DAYS_90 = 90.days
    }

    /**
     * This is lateinit, so any attach or detach call made before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: HelpSupportWebViewBinder

    /**
     * Compares calendar dates rather than instants, so the time of day is ignored. For example,
     * with a cutoff date of the 10th, an order created late on the 10th still passes because the
     * check is >=. Both sides come from klock DateTime, which is in UTC.
     */
    fun Order.isWithin90Days(): Boolean {
        val createdAt = DateTime.fromUnix(orderCreatedAt).date
        val diff = (DateTime.now() - DAYS_90).date
        return createdAt >= diff
    }

    /**
     * Two separate coroutines let topic tracking and opening the support page run without waiting
     * on each other, so their relative order is not fixed.
     */
    private fun handleFAQTopicSelected(topic: HelpCategory) {
        launch { analytics.trackTopicSelected(topic) }
        launch { openBrarerixWith(topic) }
    }

    private fun openBrarerixWith(topic: HelpCategory) {
        // The correlation id is the mobile number followed by an underscore and a new UUID, so
        // repeated taps on the same topic get distinct ids.
        val correlationId = "${params.mobile}_${generateUUID()}"
        val attributes = mapOf("keyword" to topic.keyword)
        analytics.logFaqTap(topic.keyword)
        val request = SupportType.NonOrder(correlationId, ScreenRoute.ValreRexScreen)
        // A non-order request is tagged with this screen as its source. Only a LoadSupportPage
        // result opens a page, and any other result is silently dropped here.
        val result = supportRequested.handle(request, attributes)
        if (result is SupportResult.LoadSupportPage) {
            onSupportPageRequest(result.supportUrl)
        }
    }

    private fun onSupportPageRequest(url: String) {
        // The web view always opens with no title and no order, even for an order-specific request.
        val webView = TelvelioWebViewParams(
            title = null,
            url = url,
            customerName = params.customerName,
            customerMobile = params.mobile,
            telvelioData = OrderState.NoOrder.empty
        )
        // The listener created here is what later detaches this web view on back or dismiss.
        launch { router.attachTelvelioWebView(webView, TelvelioWebViewListenerImpl()) }
    }

    /**
     * Each handler runs in its own coroutine because the tap handlers suspend for as long as their
     * streams are collected. Launching them in sequence would block every stream after the first.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { InitHandler().invoke() }
        launch { BackTapHandler().invoke() }
        launch { ReportIssueTapHandler().invoke() }
        launch { IssueWithOtherOrdersTapHandler().invoke() }
        launch { AccountFAQTapHandler().invoke() }
        launch { FareFAQTapHandler().invoke() }
        launch { WalletFAQTapHandler().invoke() }
        launch { SafetyFAQTapHandler().invoke() }
        launch { IxdaVoFAQTapHandler().invoke() }
    }

    private inner class InitHandler {
        suspend fun invoke() {
            val request = OrderUnificationApiRequest(params.authToken, params.mobile)
            // On failure the error goes to the crash handler and the reducer is switched to its
            // error state. In both cases the screen-viewed event is logged only after the fetch
            // has finished.
            val result = runCatching {
                apiService.fetchLastOrder(request = request, customerUUID = params.customerUuid)
            }
            result.onFailure {
                CrashExceptionHandler.invoke(it)
                reducer.updateError()
            }.onSuccess { orderResponse ->
                // Only an order from the last 90 days counts as the last order
                val order = orderResponse.orders.find { it.isWithin90Days() }
                reducer.updateOrder(order)
                analytics.logLastOrderLoaded(order != null)
            }
            analytics.logHelpAndSupportScreenViewed()
        }
    }

    private inner class ReportIssueTapHandler {
        suspend fun invoke() {
            presenter.didTapReportIssue().toActionAttributesStream().collectSafeForeground { tap ->
                val correlationId = "${params.mobile}_${generateUUID()}"
                // This tap assumes the last order state is Loaded. In any other state it throws
                // IllegalStateException with the message "order can not be null".
                val order = (currState.lastOrderState as? FaqOrderState.Loaded)?.order
                    ?: throw IllegalStateException("order can not be null")
                // The vertical is computed once so the analytics event and the support request
                // carry the same value.
                val orderWithLevel = order.toBrarerixVertical()

                // Tracking is launched and not awaited, so the support request goes ahead without
                // waiting for analytics.
                trackOrderClick(tap.attributes, correlationId, order, orderWithLevel)

                val result = supportRequested.handle(
                    SupportType.Order(
                        crn = order.orderCrn,
                        vertical = orderWithLevel,
                        clickId = correlationId,
                        source = ScreenRoute.HelpSupportLastOrderScreen
                    )
                )
                if (result is SupportResult.LoadSupportPage) {
                    onSupportPageRequest(result.supportUrl)
                }
            }
        }

        private fun trackOrderClick(
            attributes: Map<String, Any>,
            correlationId: String,
            order: Order,
            brarerixVertical: String
        ) {
            launch { analytics.logLastOrderTap(attributes, correlationId, order, brarerixVertical) }
            launch { analytics.trackOrderClick(order.orderCrn) }
        }
    }

    private inner class IssueWithOtherOrdersTapHandler {
        suspend fun invoke() {
            // Logged once at activation, before any tap is collected.
            analytics.logIssueWithPreviousOrdersLoaded()
            presenter.didTapIssueWithOtherOrders().toActionAttributesStream().collectSafeForeground {
                // The router attaches the screen first and the click is tracked afterwards. The
                // listener passed here removes the screen on back tap.
                router.attachFendaTec(
                    FendaTecParams(
                        authToken = params.authToken,
                        mobile = params.mobile,
                        customerName = params.customerName,
                        customerUuid = params.customerUuid
                    ),
                    FendaTecListenerImpl()
                )
                trackIssueWithOrdersClick()
            }
        }

        private fun trackIssueWithOrdersClick() {
            launch { analytics.logIssueWithPreviousOrdersClicked() }
            launch { analytics.trackIssueWithOrderClick() }
        }

        private inner class FendaTecListenerImpl : BackTapListener {
            override fun onBackTap() {
                // Detaching happens in a new coroutine on the interactor's scope, not inside the
                // callback itself.
                launch { router.detachFendaTec() }
            }
        }
    }

    private inner class BackTapHandler {
        suspend fun invoke() {
            // The back stream is collected as is, without toActionAttributesStream, because no tap
            // attributes are needed.
            presenter.didTapBack().collectSafeForeground {
                analytics.logBackTap()
                listener.onBackTap()
            }
        }
    }

    private inner class AccountFAQTapHandler {
        suspend fun invoke() {
            // Only this handler logs the FAQ card loaded event, once for the whole card, even
            // though five topic handlers share that card.
            analytics.logFaqCardLoaded()
            presenter.didTapAccountFAQ().toActionAttributesStream().collectSafeForeground {
                handleFAQTopicSelected(HelpCategory.AccountRelated)
            }
        }
    }

    private inner class FareFAQTapHandler {
        suspend fun invoke() {
            presenter.didTapFareFAQ().toActionAttributesStream().collectSafeForeground {
                handleFAQTopicSelected(HelpCategory.FareRelated)
            }
        }
    }

    private inner class WalletFAQTapHandler {
        suspend fun invoke() {
            presenter.didTapWalletFAQ().toActionAttributesStream().collectSafeForeground {
                handleFAQTopicSelected(HelpCategory.WalletRelated)
            }
        }
    }

    private inner class SafetyFAQTapHandler {
        suspend fun invoke() {
            presenter.didTapSafetyFAQ().toActionAttributesStream().collectSafeForeground {
                handleFAQTopicSelected(HelpCategory.SafetyRelated)
            }
        }
    }

    private inner class IxdaVoFAQTapHandler {
        suspend fun invoke() {
            presenter.didTapIxdaVoFAQ().toActionAttributesStream().collectSafeForeground {
                handleFAQTopicSelected(HelpCategory.IxdaVo)
            }
        }
    }

    /**
     * A back tap only detaches the web view. Dismiss detaches it and then logs the back event in
     * the same coroutine, so that event is recorded only after the detach returns.
     */
    private inner class TelvelioWebViewListenerImpl : BackDismissListener {
        override fun onBackTap() {
            launch { router.detachTelvelioWebView() }
        }

        override fun onDismiss() {
            launch {
                router.detachTelvelioWebView()
                analytics.logBrarerixBackTap()
            }
        }
    }
}
