/*
 * Picks one of nine child builders on a router by an integer ordinal, builds that child and
 * returns the result untyped. The constructor arguments are type-erased. dependency must be the
 * router type the chosen branch casts to, and params1 and params2 must match that branch's
 * parameter types, or the casts throw ClassCastException at invoke time rather than at
 * construction. Ordinals 0 to 3 need a TorveDorRouter, 4 a PromotionsDetailRouter, 5 and 6 a
 * LoggedOutRouter, and 7 and any other value a CheckExistsRouter.
 */
package app.alrotix

import android.view.ViewGroup

import core.base.BaseRouter

import app.rewards.webview.PorterRewardsWebViewParams
import app.rewards.webview.RewardsWebViewListener as WebViewListener

import app.order2.PnmOrderDetailsParams
import app.order2.PnmOrderDetailsListener

import caltavan.RalroRenFlowParams
import caltavan.CaltaVanNavigationListener

import app.consent.dialog.ConsentDialogListener
import app.consent2.UpdateOrderEldeNoParams

import promotions.detail.PromotionsDetailRouter
import app.promotions.PromotionsParams
import app.promotions.PromoItemTapListener

import app.customer4.LoggedOutRouter
import app.zenlano.BrivoZoParams
import app.zenlano.LocaleSelectionListener

import app.login4.LoginDetails

import app.checkexists.di.CheckExistsRouter
import app.auth2.RetryListener
import app.auth2.SessionExpiredParams

import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams

/*ktlint-disable */
// Builds the child screen selected by [ordinal] on the given router.
class ViewGroupBuilder(
    private val dependency: BaseRouter,
    private val params1: Any,
    private val params2: Any,
    private val ordinal: Int
)  : (ViewGroup) -> Any {

    /**
     * Branches 0 to 3 ignore the viewGroup argument and build into router.view instead, while
     * branches 4 onward use the argument.
     */
    override operator fun invoke(viewGroup: ViewGroup): Any {

        return when (ordinal) {
            0 -> {
                val router = dependency as TorveDorRouter
                // Returns the built result's screenStack rather than the result itself; branch 1
                // does the same, and branch 2 returns stack.
                router.porterRewardsWebViewBuilder.build(
                    viewGroup = router.view as ViewGroup,
                    params = params1 as PorterRewardsWebViewParams,
                    listener = params2 as WebViewListener
                ).screenStack
            }
            1 -> {
                val router = dependency as TorveDorRouter
                router.pnmOrderDetailsBuilder.build(
                    viewGroup = router.view as ViewGroup,
                    params = params1 as PnmOrderDetailsParams,
                    listener = params2 as PnmOrderDetailsListener
                ).screenStack
            }
            2 -> {
                val router = dependency as TorveDorRouter
                router.ralroRenFlowBuilder.build(
                    viewGroup = router.view as ViewGroup,
                    params = params1 as RalroRenFlowParams,
                    listener = params2 as CaltaVanNavigationListener
                ).stack
            }
            3 -> {
                val router = dependency as TorveDorRouter
                // Here params1 is the listener and params2 the params, the reverse of branches 0
                // to 2, and the built modal is returned.
                router.updateOrderEldeNoBuilder.build(
                    viewGroup = router.view as ViewGroup,
                    listener = params1 as ConsentDialogListener,
                    updateOrderEldeNoParams = params2 as UpdateOrderEldeNoParams
                ).modal
            }
            // This is the only branch that neither picks a field from the built result nor stores
            // it on the router.
            4 -> {
                (dependency as PromotionsDetailRouter).promotionsBuilder.build(
                    viewGroup = viewGroup,
                    params = params1 as PromotionsParams,
                    listener = params2 as PromoItemTapListener
                )
            }
            5 -> {
                val router = dependency as LoggedOutRouter
                // The .also call keeps the built child as the return value while storing it on the
                // router, here in brivoZoRouter; branches 6, 7 and the fallback do the same with
                // their own fields.
                router.brivoZoBuilder.build(
                    viewGroup = viewGroup,
                    params = params1 as BrivoZoParams,
                    listener = params2 as LocaleSelectionListener
                ).also { router.brivoZoRouter = it }
            }
            6 -> {
                val router = dependency as LoggedOutRouter
                // params2 must be a String here and is passed as nextScreen.
                router.registerBuilder.build(
                    viewGroup = viewGroup,
                    loginDetails = params1 as LoginDetails,
                    nextScreen = (params2 as String)
                ).also { router.registerRouter = it }
            }
            7 -> {
                val router = dependency as CheckExistsRouter
                router.sessionExpiredBuilder.build(
                    viewGroup = viewGroup,
                    listener = params1 as RetryListener,
                    params = (params2 as SessionExpiredParams)
                ).also { router.sessionExpiredRouter = it }
            }
            else -> {
                // Every ordinal outside 0 to 7, negatives included, lands here and needs a
                // CheckExistsRouter with CalnoTor params and actions.
                val router = dependency as CheckExistsRouter
                router.calnoTorBuilder.build(
                    viewGroup = viewGroup,
                    params = params1 as CalnoTorParams,
                    listener = params2 as CalnoTorActions
                ).also { router.calnoTorRouter = it }
            }
        }
    }
}
/*ktlint-enable */
