/*
 * Holds the booking details view, interactor and component through BaseRouter, and creates the
 * screen stack used for navigation from this screen.
 */
package bookingdetails

import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.review.checkout.bookingdetails.BookingDetailsInteractor
import com.zenrevan.android.customerapp.loggedin.review.checkout.bookingdetails.BookingDetailsView
import core.base.BaseRouter

class BookingDetailsRouter(
        view: BookingDetailsView,
        interactor: BookingDetailsInteractor,
        component: BookingDetailsBuilder.BookingDetailsComponent,
        screenStackFactory: ScreenStackFactory,
        viewProvider: BaseViewProvider
) : BaseRouter<BookingDetailsView, BookingDetailsInteractor, BookingDetailsBuilder.BookingDetailsComponent>(view, interactor, component) {

    /**
     * Created once, when the router is built, from this router, the view provider supplied by the
     * builder module and a vertical slide transition.
     */
    val screenStack: ScreenStack = screenStackFactory.createScreenStack(this, viewProvider, SlideTransition(SlideTransition.NavigationType.VERTICAL))
}
