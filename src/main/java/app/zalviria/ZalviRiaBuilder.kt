/*
 * Builds the option-question screen. It inflates the bottom sheet view, creates the interactor
 * from the params, the listener and the services of the app component, and passes the view and the
 * interactor to the generated Dagger component, which returns the router. The module's companion
 * provides the router and a view provider built from a fixed screen name and the analytics
 * tracker. The setters on Component.Parent match the calls build makes, so the parent, the view
 * and the interactor are each set before build.
 */
package app.zalviria

import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics.zalviria.ZalviRiaInteractorFactory
import app.analytics.zalviria.ZalviRiaParams
import app.analytics.zalviria.RegisterEventListener
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.provider.ElemWrapperFactory
import app.provider.ScreenStackFactory
import app.provider.StackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import analytics2.AnalyticsTracker
import com.zenrevan.android.customerapp.loggedout.register.zalviria.ZalviRiaBottomSheetView
import com.zenrevan.android.customerapp.loggedout.register.zalviria.ZalviRiaInteractor
import kotlin.jvm.JvmStatic
import rib.InteractorComponent
import rib.ViewBuilder

class ZalviRiaBuilder(
    dependency: Dependencies
) : ViewBuilder<ZalviRiaBottomSheetView, ZalviRiaRouter, ZalviRiaBuilder.Dependencies>(dependency) {

    override fun inflateView(
        inflater: LayoutInflater?,
        group: ViewGroup?
    ): ZalviRiaBottomSheetView {
        // With a null inflater the safe call yields null, and the cast to a non-null type then
        // throws.
        return inflater?.inflate(LayoutIds.frequency_questions, group, false) as ZalviRiaBottomSheetView
    }

    fun build(parentViewGroup: ViewGroup,
              listener: RegisterEventListener,
              params: ZalviRiaParams
    ): ZalviRiaRouter {
        val view = createView(parentViewGroup)
        // The shared interactor is built here and then wrapped in ZalviRiaInteractor
        // before it is handed to the component.
        val interactor = ZalviRiaInteractorFactory().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            zalviRiaParams = params,
            listener = listener,
            presenter = view,
            eventPublisher = dependency.analyticsEventPublisher(),
            appLanguageRepo = dependency.appLanguageRepo(),
            uiUtility = dependency.uiUtilityMP()

        )
        // Every call builds a new component, so each router gets its own view, interactor and
        // object graph.
        return DaggerZalviRiaComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(ZalviRiaInteractor(interactor))
            .build()
            .zalviRiaRouter()
    }

    interface Component :
        InteractorComponent<ZalviRiaInteractor>,
        RouterProvider {
        /**
         * The parent component, view and interactor set here are the values the generated
         * component hands to the module methods below.
         */
        interface Parent {
            fun parentComponent(parentComponent: Dependencies): Parent
            fun view(view: ZalviRiaBottomSheetView): Parent
            fun interactor(interactor: ZalviRiaInteractor): Parent
            fun build(): Component
        }
    }

    /**
     * The whole app component serves as the dependencies, so build can read its exception handler,
     * event publisher, language repository and UI utility directly.
     */
    interface Dependencies : AppComponent

    interface RouterProvider {
        fun zalviRiaRouter(): ZalviRiaRouter
    }

    abstract class ZalviRiaModule {

        companion object {

            /**
             * Marked static so the generated component can call it without a module instance.
             * Every argument comes from the component graph.
             */
            @JvmStatic
            @MethodAnnotation
            fun router(
                component: Component,
                view: ZalviRiaBottomSheetView,
                interactor: ZalviRiaInteractor,
                screenFactory: ElemWrapperFactory,
                stackFactory: StackFactory,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider
            ): ZalviRiaRouter {
                return ZalviRiaRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    screenFactory = screenFactory,
                    stackFactory = stackFactory,
                    screenStackFactory = screenStackFactory,
                    viewProvider = viewProvider
                )
            }

            /**
             * The router gets this provider, built from a fixed screen name together with the
             * analytics tracker.
             */
            @JvmStatic
            @MethodAnnotation
            fun viewProvider(view: ZalviRiaBottomSheetView,
                             analyticsManager: AnalyticsTracker
            ): BaseViewProvider =
                ZalviRiaViewProvider(
                    name = "s_frequency_questions_screen",
                    analyticsManager = analyticsManager
                )

            /**
             * Adds nothing to BaseViewProvider and passes both arguments straight to it.
             */
            private class ZalviRiaViewProvider(
                name: String,
                analyticsManager: AnalyticsTracker
            ) : BaseViewProvider(
                name, analyticsManager
            )

        }
    }
}
