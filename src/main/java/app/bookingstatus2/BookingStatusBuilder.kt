/*
 * Builds the booking status screen by creating the view, building an interactor whose presenter is
 * that view, and then passing the parent dependencies, the view, its binding and the interactor
 * through a generated component builder whose component yields the router. The nested module
 * supplies the router and a view provider to that component. The nested interfaces declare the
 * chained builder steps and the router accessor that the component exposes. The params and
 * listener passed to build reach only the interactor factory.
 */
package app.bookingstatus2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import app.annotations.MethodAnnotation
import app.booking.BookingListener
import app.booking.BookingStatusInteractorFactory
import app.booking.BookingStatusParams
import app.di4.AppComponent
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.BookingStatusBinding

import analytics2.AnalyticsTracker

import com.zenrevan.android.customerapp.loggedin.booking.bookingstatus.BookingStatusView
import com.zenrevan.android.customerapp.loggedin.booking.bookingstatus.BoookingStatusInteractor

import rib.InteractorComponent as InteractorBaseComponent
import rib.ViewBuilder

@StabilityInferred(parameters = 0)
class BookingStatusBuilder(
    dependency: BookingStatusBuilder.BookingStatusDependencies,
) : ViewBuilder<BookingStatusView, BookingStatusRouter, BookingStatusBuilder.BookingStatusDependencies>(
    dependency,
) {
    /**
     * Inflates with attachToRoot false, so the caller decides when the view joins the hierarchy;
     * the cast throws if the layout's root is not a BookingStatusView.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): BookingStatusView =
        inflater.inflate(
            LayoutIds.rib_booking_status,
            parentViewGroup,
            false,
        ) as BookingStatusView


    fun build(
        parentViewGroup: ViewGroup,
        params: BookingStatusParams,
        listener: BookingListener,
    ): BookingStatusRouter {
        // The !! below throws a NullPointerException if this returns null; after that the view is
        // used as non-null for the component builder.
        val bookingStatusView = createView(parentViewGroup)
        // The interactor is built before the component, so this same instance is later handed to
        // the component builder and ends up in the router.
        val interactor = BoookingStatusInteractor(
            BookingStatusInteractorFactory().build(
                coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
                presenter = bookingStatusView!!,
                params = params,
                appLanguageRepo = dependency.appLanguageRepo(),
                listener = listener
            )
        )
        // The builder methods live on the generated implementation, so each step is cast back to it.
        val componentBuilder = BookingStatusBuilders.builder() as BookingStatusBuilders.ComponentBuilder
        val viewSetBuilder = (componentBuilder.parentComponent(dependency) as BookingStatusBuilders.ComponentBuilder)
            .view(bookingStatusView) as BookingStatusBuilders.ComponentBuilder
        // The binding comes from the view that is already inflated, so the binding, the
        // interactor's presenter and the router all share one view tree.
        val interactorComponent = ((viewSetBuilder
            .bindView(BookingStatusBinding.bind(bookingStatusView)) as BookingStatusBuilders.ComponentBuilder)
            .interactor(interactor) as BookingStatusBuilders.ComponentBuilder)
            .build()
        // The router is taken from the component that has just been built, and the module's router
        // function below supplies it.
        return interactorComponent.router()
    }

    @StabilityInferred(parameters = 1)
    abstract class BookingStatusModule {
        companion object {
            /**
             * Passes the component, binding, interactor, screen factory and view provider straight
             * into the router constructor, which uses them to build its screen.
             */
            @MethodAnnotation
            @JvmStatic
            fun router(
                component: BookingStatusComponent,
                binding: BookingStatusBinding,
                interactor: BoookingStatusInteractor,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider,
            ): BookingStatusRouter = BookingStatusRouter(
                binding = binding,
                interactor = interactor,
                component = component,
                screenFactory = screenFactory,
                viewProvider = viewProvider,
            )

            /**
             * Returns an anonymous BaseViewProvider subclass built from the "booking_status" name
             * and the analytics tracker.
             */
            @MethodAnnotation
            @JvmStatic
            fun viewProvider(view: BookingStatusView,
                             analyticsManager: AnalyticsTracker,
            ): BaseViewProvider = object : BaseViewProvider("booking_status", analyticsManager) {}
        }
    }

    /**
     * The parent dependencies are the whole AppComponent, which is where build gets the coroutine
     * exception handler and the language repo.
     */
    interface BookingStatusDependencies : AppComponent

    interface BookingStatusComponent : InteractorBaseComponent<BoookingStatusInteractor>, Component {

        /**
         * Each step returns Builder, so the calls can be chained before build produces the
         * component.
         */
        interface Builder {
            fun view(view: BookingStatusView): Builder
            fun bindView(bindingView: BookingStatusBinding): Builder
            fun interactor(interactor: BoookingStatusInteractor): Builder
            fun parentComponent(parentComponent: BookingStatusDependencies): Builder
            fun build(): BookingStatusComponent
        }
    }

    interface Component {
        fun router(): BookingStatusRouter
    }
}
