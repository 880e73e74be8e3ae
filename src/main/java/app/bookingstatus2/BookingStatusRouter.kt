/*
 * Routes the booking status screen by passing the binding's root view, the interactor and the
 * component to BaseRouter. While it is being constructed, it asks the screen factory for a
 * RouterScreen that pairs this router with the view provider. The builder module's router function
 * creates it.
 */
package app.bookingstatus2

import androidx.compose.runtime.internal.StabilityInferred

import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import app.ui.binding2.BookingStatusBinding

import com.zenrevan.android.customerapp.loggedin.booking.bookingstatus.BookingStatusView
import com.zenrevan.android.customerapp.loggedin.booking.bookingstatus.BoookingStatusInteractor

import core.base.BaseRouter

@StabilityInferred(parameters = 0)
class BookingStatusRouter(
    binding : BookingStatusBinding,
    interactor: BoookingStatusInteractor,
    component: BookingStatusBuilder.BookingStatusComponent,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<BookingStatusView, BoookingStatusInteractor, BookingStatusBuilder.BookingStatusComponent>(
    view = binding.root,
    interactor = interactor,
    component = component) {

    /**
     * The screen is created during construction and receives this, so the base class is already
     * initialized when the factory runs, but screen itself has not been assigned yet.
     */
    val screen : RouterScreen = screenFactory.create(
        viewRouter = this,
        viewProvider = viewProvider
    )
}
