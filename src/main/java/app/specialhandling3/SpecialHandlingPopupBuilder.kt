/*
 * Builds the special-handling popup by inflating its bottom-sheet layout and feeding the view,
 * params and ConsentActions listener into a generated Dagger component whose router is returned.
 * Unlike the contact-support builder, build() creates no interactor itself. The companion of
 * SpecialHandlingStatics provides one method that builds the shared interactor from the parent
 * dependency, a presenter, params and listener, and two others that build the router and the view
 * provider. SpecialHandlingDependency, an AppComponent, supplies the exception handler and
 * language repository.
 */
package app.specialhandling3

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import `in`.porter.customerapp.shared.review.checkout.specialHandlingBottomSheet.SpecialHandlingPopuptInteractor
import app.consent3.ConsentActions
import app.consent3.SpecialHandlingPopupFactory
import app.consent3.SpecialHandlingPopupParams
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.specialhandling2.PromptInteractions
import com.zenrevan.android.customerapp.loggedin.review.checkout.specialHandling.SpecialHandlingPopupInteractor
import com.zenrevan.android.customerapp.loggedin.review.checkout.specialHandling.SpecialHandlingPopupView
import rib.InteractorComponent
import rib.ViewBuilder

/**
 * This builder is responsible for building the view component of special handling popup.
 */
class SpecialHandlingPopupBuilder(
    dependency: SpecialHandlingPopupBuilder.SpecialHandlingDependency
) : ViewBuilder<SpecialHandlingPopupView, SpecialHandlingRouter, SpecialHandlingPopupBuilder.SpecialHandlingDependency>(dependency) {

    interface SpecialHandlingDependency : AppComponent

    /**
     * Not attached to parentViewGroup; the cast requires the layout root to be a
     * SpecialHandlingPopupView, otherwise ClassCastException is thrown.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SpecialHandlingPopupView {
        return inflater.inflate(
            LayoutIds.rib_special_handling_bottom_sheet,
            parentViewGroup,
            false
        ) as SpecialHandlingPopupView
    }

    /**
     * Builds the special-handling popup rib with its view inflated into [parentViewGroup].
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: SpecialHandlingPopupParams,
        listener: ConsentActions
    ): SpecialHandlingRouter {
        // params and listener go straight into the component; build() neither creates an
        // interactor nor sets a router on one.
        val view = createView(parentViewGroup)
        return DaggerSpecialHandlingComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
            .router()
    }

    /**
     * Provides the interactor, router and view provider of the special-handling scope.
     */
    abstract class SpecialHandlingStatics {
        companion object SpecialHandlingFactory {

            /**
             * Each call returns a new provider carrying a fixed screen name and the given tracker.
             */
            @JvmStatic
            @MethodAnnotation
            fun viewProvider(view: SpecialHandlingPopupView, analyticsManager: AnalyticsTracker): BaseViewProvider = SpecialHandlingViewProvider(
                "special_handling_bottom_sheet_screen",
                analyticsManager
            )

            /**
             * Creates the [SpecialHandlingRouter].
             */
            @JvmStatic
            @MethodAnnotation
            fun router(
                component: SpecialHandlingComponent,
                view: SpecialHandlingPopupView,
                interactor: SpecialHandlingPopupInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            ): SpecialHandlingRouter {
                // The router builds its modal in its initializer from modalFactory and this
                // viewProvider, so both are used as soon as the constructor runs.
                return SpecialHandlingRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    modalFactory = modalFactory,
                    viewProvider = viewProvider
                )
            }

            /**
             * Builds the shared interactor with SpecialHandlingPopupFactory, taking the exception
             * handler and language repository from the parent dependency. The presenter is typed
             * as PromptInteractions rather than as the view type. The result is the shared
             * SpecialHandlingPopuptInteractor, while the component and router are typed with the
             * app-side SpecialHandlingPopupInteractor.
             */
            @JvmStatic
            @MethodAnnotation
            fun provideSpecialHandlingInteractorMP(
                parentComponent: SpecialHandlingDependency,
                presenter: PromptInteractions,
                params: SpecialHandlingPopupParams,
                listener: ConsentActions
            ): SpecialHandlingPopuptInteractor =
                SpecialHandlingPopupFactory().build(
                    coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    appLanguageRepo = parentComponent.appLanguageRepo(),
                    params = params,
                    listener = listener,
                    presenter = presenter
                )

            /**
             * Adds nothing to BaseViewProvider; it only forwards the screen name and tracker to
             * the base constructor.
             */
            private class SpecialHandlingViewProvider(screenName: String, analyticsManager: AnalyticsTracker) : BaseViewProvider(
                screenName,
                analyticsManager
            )
        }
    }

    /**
     * Component of the special-handling scope.
     */
    interface SpecialHandlingComponent : SpecialHandlingRouterProvider,
        InteractorComponent<SpecialHandlingPopupInteractor> {
        /**
         * The setters the generated component builder implements. The builder is driven through
         * parentComponent, view, params and listener in build().
         */
        interface SpecialHandlingComponentBuilder {
            fun listener(listener: ConsentActions): SpecialHandlingComponentBuilder
            fun params(params: SpecialHandlingPopupParams): SpecialHandlingComponentBuilder
            fun parentComponent(parentComponent: SpecialHandlingDependency): SpecialHandlingComponentBuilder
            fun view(view: SpecialHandlingPopupView): SpecialHandlingComponentBuilder
            fun build(): SpecialHandlingComponent
        }
    }

    /**
     * Exposes the [SpecialHandlingRouter] of the component.
     */
    interface SpecialHandlingRouterProvider {
        /**
         * build() calls this on the finished component to obtain the router it returns.
         */
        fun router(): SpecialHandlingRouter
    }
}
