/*
 * Assembles the offer bottom sheet screen. build inflates the view and has the shared MellaLio
 * builder make the core interactor from app services and the caller's params and listener. It
 * wraps that interactor in the app's MellaLioInteractor and hands the view and interactor to the
 * generated component. The module's router factory then combines them with a screen factory and a
 * view provider for analytics. The interactor is created before the component and passed in, not
 * provided by the module.
 */
package app.mellalio

import analytics2.AnalyticsAdapter
import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.feedback.DeeplinkDismissListener
import app.feedback.MellaLioBuilder as MellaLioInteractorBuilder
import app.feedback.MellaLioParams
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import auth2.ClipboardWriterFactory
import com.zenrevan.android.customerapp.loggedin.booking.offers.mellalio.MellaLioInteractor
import com.zenrevan.android.customerapp.loggedin.booking.offers.mellalio.MellaLioView
import rib.InteractorComponent
import rib.ViewBuilder

class MellaLioBuilder(
    dependency: MellaLioDependency,
) : ViewBuilder<MellaLioView, MellaLioRouter, MellaLioBuilder.MellaLioDependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MellaLioView {
        // Passing false uses the parent only for layout params and leaves attaching to the caller.
        // The layout root must be an MellaLioView or the cast throws.
        return inflater.inflate(LayoutIds.offer_bottom_sheet, parentViewGroup, false) as MellaLioView
    }

    fun build(
        parentViewGroup: ViewGroup,
        mellaLioParams: MellaLioParams,
        listener: DeeplinkDismissListener,
    ): MellaLioRouter {
        // The view is created first because the interactor below takes it as its presenter.
        val view = createView(parentViewGroup)
        // The view also serves as presenter, and the clipboard writer is tied to the activity
        // taken from the parent component.
        val interactor = MellaLioInteractorBuilder().build(
            interactorCoroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            presenter = view,
            params = mellaLioParams,
            listener = listener,
            copyTextToClipboard = ClipboardWriterFactory.create(dependency.activity()),
            analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
            appLanguageRepo = dependency.appLanguageRepo(),
        ).let(::MellaLioInteractor)
        // The wrapped interactor given here is the same one injected into the router factory
        // below.
        val component = app.mellalio.MellaLioComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        return component.mellaLioRouter()
    }

    /**
     * Exposes only the router to build, because the interactor arrives through the component
     * builder rather than a module provider.
     */
    interface MellaLioComponent : InteractorComponent<MellaLioInteractor>, MellaLioRouterProvider {

        interface ComponentBuilder {
            fun interactor(interactor: MellaLioInteractor): ComponentBuilder
            fun parentComponent(parentComponent: MellaLioDependency): ComponentBuilder
            fun view(view: MellaLioView): ComponentBuilder
            fun build(): MellaLioComponent
        }
    }

    interface MellaLioRouterProvider {
        fun mellaLioRouter(): MellaLioRouter
    }

    interface MellaLioDependency : AppComponent

    abstract class Module {
        companion object {
            /**
             * Each call creates a new router, and the router's constructor builds its screen
             * wrapper from the given factory and view provider.
             */
            @MethodAnnotation
            @JvmStatic
            fun router(
                component: MellaLioComponent,
                view: MellaLioView,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider,
                interactor: MellaLioInteractor
            ): MellaLioRouter {
                return MellaLioRouter(view, screenFactory, viewProvider, interactor, component)
            }

            /**
             * The fixed screen name is passed, with the tracker, to BaseViewProvider.
             */
            @JvmStatic
            @MethodAnnotation
            fun viewProvider(
                view: MellaLioView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider {
                return MellaLioViewProvider(
                    "s_offer_bottom_sheet_screen",
                    analyticsManager,
                )
            }

            class MellaLioViewProvider(
                viewName: String,
                analytics: AnalyticsTracker
            ) : BaseViewProvider(viewName, analytics)
        }
    }
}
