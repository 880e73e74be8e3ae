/*
 * Bundles many single-argument callbacks into one class: kind picks the branch, and the three
 * captured values are cast to whatever that branch needs, so a kind paired with mistyped captures
 * throws ClassCastException. Branch 0 switches the bottom navigation tab, branch 2 configures a
 * Ktor request for event sync, and the rest build a child into a given ViewGroup with a router's
 * builder, some storing the child router on the parent.
 */
package loggedin

import actions.CompletionAction
import android.view.ViewGroup
import banner.BannerListener
import banner.BannerParams
import app.bookingflow.BookingFlowParams
import bottomnavigation.MenuAction
import com.zenrevan.android.customerapp.loggedin.BottomNavLayout
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import com.zenrevan.android.customerapp.loggedin.LoggedInRouter
import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowRouter
import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowState
import com.zenrevan.android.customerapp.loggedin.booking.home.HomeView
import details.DetailsListener
import details.DetailsParams
import sync2.EventSyncRequest
import httpsync.AuthEventsSyncClient
import httpsync.SwitchedFunction
import app.home.analytics.HomeEvents
import app.oblano.OblaNoContainerRouter
import home.HomeRouter
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import `in`.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeParams
import `in`.porter.customerapp.shared.loggedin.booking.home.HomeParams
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.reactivex.Completable
import app.nudge.analytics.PaymentListener as CustomerAppNudgeListener
import optional.OptionalValue
import optional.Present as Some
import orderflow.FlowListener
import orderflow.FlowParams
import orderscreen.OrderRouter
import sections.SectionsListener
import sections.SectionsParams
import app.tracking5.NavTab
import tooltip.TooltipListener
import tooltip.TooltipParams

class LoggedInScreenBuilderFunction(
    private val captured1: Any?,
    private val kind: Int,
    private val captured2: Any?,
    private val captured3: Any?,
) : Function1<Any?, Any?> {
    /**
     * p1 is an OptionalValue of the current tab for kind 0, an HttpRequestBuilder for kind 2, and
     * the parent ViewGroup otherwise.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val menuTypeOpt = p1 as OptionalValue<*>
            val tab = captured1 as NavTab
            // If the current menu value is already this tab, the Completable completes at once
            // with nothing attached; an absent value or another tab falls through to attaching.
            if (menuTypeOpt is Some<*> && menuTypeOpt.t == tab) {
                Completable.complete()
            } else {
                val interactor = captured2 as LoggedInInteractor
                if (tab == NavTab.HOME) {
                    interactor.instrumentationAnalytics.logAttachingHomeScreen()
                }
                // Only completion of attachNavTab is kept; the CompletionAction runs after it
                // completes, not on error.
                interactor.attachNavTab(tab, captured3 as MenuAction)
                    .ignoreElement()
                    .doOnComplete(CompletionAction(5, tab, interactor))
            }
        }
        1 -> (captured1 as LoggedInRouter).bookingFlowBuilder
            .build(p1 as ViewGroup, captured2 as BookingFlowState, captured3 as BookingFlowParams).stack
        2 -> {
            val b = p1 as HttpRequestBuilder
            // The URL comes from SwitchedFunction over the captured string, and Accept-Encoding is
            // set to gzip.
            b.url(SwitchedFunction(captured3 as String, 0))
            b.header(HttpHeaders.AcceptEncoding, ContentType.Application.GZip)
            // The enable-kafka header is added only when the sync client's config has moveToKafka
            // set.
            if ((captured1 as AuthEventsSyncClient).config.moveToKafka) {
                b.header("enable-kafka", true)
            }
            // The body is the request's already compressed events; Unit ends the configuring
            // block.
            b.setBody((captured2 as EventSyncRequest).compressedEvents)
            Unit
        }
        3 -> {
            val v = (captured1 as BookingFlowRouter).homeBuilder
                .build(p1 as ViewGroup, captured2 as HomeParams, captured3 as HomeEvents)
            // The view is cast to HomeView and given BottomNavLayout's layout params for its
            // context before the screen is returned.
            val homeView = v.view as HomeView
            homeView.setLayoutParams(BottomNavLayout.getUpdatedLayoutParams(v.view.context))
            v.screen
        }
        4 -> (captured1 as HomeRouter).sectionsBuilder
            .build(p1 as ViewGroup, captured2 as SectionsParams, captured3 as SectionsListener)
        5 -> (captured1 as HomeRouter).bannerBuilder
            .build(p1 as ViewGroup, captured2 as BannerParams, captured3 as BannerListener)
        6 -> {
            val r = captured1 as HomeRouter
            // The built router is stored on the HomeRouter and then returned; branches 7 and 8 do
            // the same for the tooltip and nudge routers.
            r.calnoTorRouter = r.calnoTorBuilder.build(p1 as ViewGroup, captured2 as CalnoTorParams, captured3 as CalnoTorActions)
            r.calnoTorRouter
        }
        7 -> {
            val r = captured1 as HomeRouter
            r.tooltipRouter = r.tooltipBuilder.build(p1 as ViewGroup, captured2 as TooltipParams, captured3 as TooltipListener)
            r.tooltipRouter
        }
        8 -> {
            val r = captured1 as OblaNoContainerRouter
            r.customerAppNudgeRouter = r.customerAppNudgeBuilder.build(p1 as ViewGroup, captured2 as CustomerAppNudgeParams, captured3 as CustomerAppNudgeListener)
            r.customerAppNudgeRouter
        }
        9 -> {
            val r = captured1 as OrderRouter
            // Stores the details router on the OrderRouter, then returns its screen; any other
            // kind builds the order flow and returns its stack, as branch 1 does for booking.
            r.detailsBuilder.build(p1 as ViewGroup, captured2 as DetailsParams, captured3 as DetailsListener)
                .also { r.detailsRouter = it }
                .screen
        }
        else -> (captured1 as OrderRouter).flowBuilder
            .build(p1 as ViewGroup, captured2 as FlowParams, captured3 as FlowListener).stack
    }
}
