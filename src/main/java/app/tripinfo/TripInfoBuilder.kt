/*
 * Wires the trip-info screen. build inflates the view, then wraps an interactor made from the
 * parent component's exception handler, proceed listener, UI utility and language repo around that
 * view. A component is then built from the parent, view, binding and interactor. Its module
 * creates the router from a modal factory and a view provider tagged with a fixed screen name.
 */
package app.tripinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.tripinfo2.TripInfoInteractorFactory
import app.tripinfo2.TripInfoProceedListener
import app.tripinfo2.TripInfoStability
import app.ui.binding2.TripInfoBinding
import com.zenrevan.android.customerapp.loggedin.review.tripinfo.TripInfoInteractor
import com.zenrevan.android.customerapp.loggedin.review.tripinfo.TripInfoView
import rib.InteractorComponent
import rib.ViewBuilder

/**
 * A [ViewBuilder] for the tripinfo section.
 */
class TripInfoBuilder(
    dependency: TripInfoParentComponent,
) : ViewBuilder<TripInfoView, TripInfoRouter, TripInfoBuilder.TripInfoParentComponent>(dependency) {

    /**
     * Builds the tripinfo section and returns a [TripInfoRouter].
     */
    fun build(
        parentViewGroup: ViewGroup
    ): TripInfoRouter {
        // The view comes first because the interactor factory takes it and the component binds it.
        val view = createView(parentViewGroup)
        // A new TripInfoStability is made on every build call, so builds of this screen don't
        // share one.
        val tripInfoInteractor =
            TripInfoInteractor(
                TripInfoInteractorFactory().build(
                    dependency.interactorCoroutineExceptionHandler(),
                    view,
                    TripInfoStability(),
                    dependency.tripInfoListener(),
                    uiUtility = dependency.uiUtilityMP(),
                    appLanguageRepo = dependency.appLanguageRepo()
                )
            )
        val component = DaggerTripInfoComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(TripInfoBinding.bind(view))
            .interactor(tripInfoInteractor)
            .build()
        // The router comes from the module's router provider below; it is returned without being
        // given to the interactor.
        return component.tripInfoRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TripInfoView {
        // The parent only supplies layout parameters; the layout root must be a TripInfoView or
        // the cast throws.
        return inflater.inflate(LayoutIds.rib_trip_info, parentViewGroup, false) as TripInfoView
    }

    /**
     * A [InteractorComponent] for the tripinfo section.
     */
    interface TripInfoComponent : InteractorComponent<TripInfoInteractor>, TripInfoRouterProvider {
        interface Builder {
            fun bindView(bindView: TripInfoBinding): Builder
            fun interactor(interactor: TripInfoInteractor): Builder
            fun parentComponent(parentComponent: TripInfoParentComponent): Builder
            fun view(view: TripInfoView): Builder
            fun build(): TripInfoComponent
        }
    }

    /**
     * Declares methods to provide a [TripInfoRouter].
     */
    interface TripInfoRouterProvider {
        fun tripInfoRouter(): TripInfoRouter
    }

    /**
     * Declares dependencies from any parent component.
     */
    interface TripInfoParentComponent : AppComponent {
        /**
         * Supplies the TripInfoProceedListener passed into each interactor this builder makes.
         */
        fun tripInfoListener(): TripInfoProceedListener
    }

    /**
     * Module related with [TripInfoBuilder].
     */
    abstract class TripInfoModule {
        companion object {
            @dagger.Provides
            @JvmStatic
            fun router(
                component: TripInfoComponent,
                binding: TripInfoBinding,
                interactor: TripInfoInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            ): TripInfoRouter {
                // The router creates its ModalRouter2 from modalFactory and this view provider.
                return TripInfoRouter(
                    binding = binding,
                    interactor = interactor,
                    component = component,
                    modalFactory = modalFactory,
                    viewProvider = viewProvider
                )
            }

            @dagger.Provides
            @JvmStatic
            fun viewProvider(view: TripInfoView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                // The screen name is fixed, so every trip-info screen reports the same name to the
                // tracker.
                return object : BaseViewProvider("s_trip_info_screen", analyticsManager) {}
            }
        }
    }
}
