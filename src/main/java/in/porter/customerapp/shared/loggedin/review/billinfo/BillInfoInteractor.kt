/*
 * Drives a bill info widget by streaming bill data into reducer state and turning presenter taps
 * into analytics events and navigation requests on the listener. didBecomeActive launches five
 * handlers, each collecting its own stream. The coins offer is attached through router only when
 * miraRexRepo emits an applicable redeem state and the bill state held at that moment allows it,
 * so router must be assigned before such a state arrives.
 */
package `in`.porter.customerapp.shared.loggedin.review.billinfo

import billinfo.BillInfoState
import billinfo.BillInfoViewModel
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import app.language4.LocaleSettings
import mirarex.MiraRexRepo
import app.review.mirarex.MiraRexListener
import app.review.mirarex.MiraRexParams
import redeem2.RedeemState
import app.rewards.BillInfoParams
import app.rewards.BillInfoTickerAnalytics
import app.rewards.RewardsAttacher
import app.rewards.RewardsNavigator
import landania.ViewModelDispatchers
import app.billinfo.vm.BillInfoMapper
import app.billinfo.vm.BillInfoVM
import app.billinfo.vm.GoldPromoView

class BillInfoInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: BillInfoParams,
    private val reducer: BillInfoViewModel,
    vmMapper: BillInfoMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: GoldPromoView,
    private val listener: RewardsNavigator,
    private val analytics: BillInfoTickerAnalytics,
    private val miraRexRepo: MiraRexRepo
) : BaseStateVMInteractor<BillInfoParams, BillInfoState, BillInfoVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    /**
     * Assigned after construction; reading it before assignment throws
     * UninitializedPropertyAccessException, which happens if an eligible redeem state arrives
     * first.
     */
    lateinit var router: RewardsAttacher

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler runs in its own launch, so a stream that never completes does not stop the
        // others from being collected.
        launch { BillInfoHandler().invoke() }
        launch { StripTapHandler().invoke() }
        launch { ViewDetailsTapHandler().invoke() }
        launch { PorterGoldPromoTapHandler().invoke() }
        launch { MiraRexRepoHandler().invoke() }
    }

    inner class MiraRexRepoHandler {
        suspend operator fun invoke() {
            // Only Applicable states pass; eligibility is checked against the current bill state,
            // and an emission equal to the previous passing one is dropped, so the offer is not
            // attached twice in a row.
            miraRexRepo.values
                .filterIsInstance<RedeemState.Applicable>()
                .filter { canAttachMiraRex(it.coins) }
                .distinctUntilChanged()
                .collectSafeForeground {
                    // The flag is set in state before the router attaches the child with a new
                    // TalteLixPageHandler as its listener.
                    analytics.recordMiraRexTickerShown()
                    reducer.updateIsMiraRexApplicable(true)
                    router.attachPorterRewards(MiraRexParams(), TalteLixPageHandler())
                }
        }

        // Coins are offered only on a plain fare that covers them, outside business accounts
        private fun canAttachMiraRex(minFare: Int): Boolean {
            val billDetails = currState.billDetails
            val noPreviousDues = billDetails.previousDues == null
            val noPorterGoldFees = billDetails.porterGoldFees == null
            // For example, netFare 300 with 250 coins passes this check, while 200 with 250 fails
            // and nothing is attached.
            val fareCoversCoins = currState.billDetails.netFare >= minFare
            return noPreviousDues && noPorterGoldFees && fareCoversCoins && !params.isBusinessAccount
        }
    }

    /**
     * Forwards the child's page request to the navigator unchanged.
     */
    inner class TalteLixPageHandler : MiraRexListener {
        override fun onTalteLixPageRequest() {
            listener.onRenteRenRequest()
        }
    }

    inner class PorterGoldPromoTapHandler {
        suspend operator fun invoke() {
            presenter.didTapPorterGoldPromo().collectSafeForeground {
                listener.onPorterGoldPageRequest()
            }
        }
    }

    inner class BillInfoHandler {
        suspend operator fun invoke() {
            // This fills the bill details that canAttachMiraRex reads, so coins eligibility
            // uses whatever bill info has arrived so far.
            params.billInfoStream.collectSafeBackground { billInfo ->
                reducer.updateBillInfo(campaignInfo = billInfo)
            }
        }
    }

    inner class StripTapHandler {
        suspend operator fun invoke() {
            // Strip taps and view details taps each log their own event, then open the same bill
            // details page.
            presenter.didTapStrip().collectSafeForeground {
                analytics.logTickerTap()
                listener.onBillDetailsPageRequest()
            }
        }
    }

    inner class ViewDetailsTapHandler {
        suspend operator fun invoke() {
            presenter.didTapViewDetails().collectSafeForeground {
                analytics.logViewDetailsTap()
                listener.onBillDetailsPageRequest()
            }
        }
    }
}
