/*
 * Wires up the booking details screen by inflating its view, building its component and returning
 * the router that owns it. build inflates the view, hands the parent dependency, view, params and
 * completion listener to the component builder, and then asks the finished component for its
 * router. The module's providers create the interactor through BookingDetailsInteractorFactory,
 * with the view as presenter. They also create a router that pairs the view, interactor and
 * component with a screen stack and an analytics-backed view provider.
 */
package bookingdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import app.bookingdetails.BookingDetailsParams
import app.bookingdetails.Completion
import app.di4.AppComponent
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.review.checkout.bookingdetails.BookingDetailsInteractor
import com.zenrevan.android.customerapp.loggedin.review.checkout.bookingdetails.BookingDetailsView
import rib.InteractorComponent
import rib.ViewBuilder

class BookingDetailsBuilder(dependency: BookingDetailsDependency)
    : ViewBuilder<BookingDetailsView, BookingDetailsRouter, BookingDetailsBuilder.BookingDetailsDependency>(dependency) {
    /**
     * Builds a new [BookingDetailsRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @param params parameters passed to the interactor.
     * @param listener listener passed to the interactor.
     * @return a new [BookingDetailsRouter].
     */
    fun build(parentViewGroup: ViewGroup, params: BookingDetailsParams, listener: Completion): BookingDetailsRouter {
        // The view is made first because the component builder takes it as one of its inputs.
        val view = createView(parentViewGroup)
        val component = BookingDetailsComponentHolder.builder()
                .parentComponent(dependency)
                .view(view)
                .params(params)
                .listener(listener)
                .build()
        return component.bookingDetailsRouter()
    }

    /**
     * The interactor factory reads its exception handler, analytics manager and event recorder
     * from this dependency.
     */
    interface BookingDetailsDependency : AppComponent

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): BookingDetailsView {
        // Because attachToRoot is false, the inflated view comes back unattached to
        // parentViewGroup; the layout root must be a BookingDetailsView, or the cast throws
        // ClassCastException.
        return inflater.inflate(LayoutIds.rib_booking_details, parentViewGroup, false) as BookingDetailsView
    }

    interface BookingDetailsRouterProvider {
        fun bookingDetailsRouter(): BookingDetailsRouter
    }

    /**
     * Component of the booking details screen, exposing its interactor and router.
     */
    interface BookingDetailsComponent : InteractorComponent<BookingDetailsInteractor>, BookingDetailsRouterProvider {

        /**
         * Each setter returns the builder, so the four inputs can be chained before build, as the
         * build method above does.
         */
        interface Builder {
            fun parentComponent(listener: BookingDetailsDependency): Builder

            fun view(view: BookingDetailsView): Builder

            fun params(params: BookingDetailsParams): Builder

            fun listener(completion: Completion): Builder

            fun build(): BookingDetailsComponent
        }
    }

    /**
     * Provides the interactor, router and view provider of the booking details screen.
     */
    abstract class BookingDetailsModule {

        companion object {

            @JvmStatic
            @MethodAnnotation
            fun providesBookingDetailsInteractorMP(dependency: BookingDetailsDependency,
                                                   params: BookingDetailsParams,
                                                   listener: Completion,
                                                   view: BookingDetailsView
            ): `in`.porter.customerapp.shared.review.checkout.bookingdetails.BookingDetailsInteractor = BookingDetailsInteractorFactory.build(
                    dependency = dependency,
                    presenter = view,
                    params = params,
                    listener = listener
            )

            @JvmStatic
            @MethodAnnotation
            fun router(
                    component: BookingDetailsComponent,
                    view: BookingDetailsView,
                    interactor: BookingDetailsInteractor,
                    screenStackFactory: ScreenStackFactory,
                    viewProvider: BaseViewProvider
            ): BookingDetailsRouter =
                    BookingDetailsRouter(
                            view = view,
                            interactor = interactor,
                            component = component,
                            screenStackFactory = screenStackFactory,
                            viewProvider = viewProvider
                    )

            @JvmStatic
            @MethodAnnotation
            fun viewProvider(
                    view: BookingDetailsView,
                    analyticsManager: AnalyticsTracker
            ): BaseViewProvider = object : BaseViewProvider("booking_details_screen", analyticsManager) {}
        }
    }
}
