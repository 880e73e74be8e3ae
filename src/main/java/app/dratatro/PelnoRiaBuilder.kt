package app.dratatro

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.pelnoria.PelnoRiaFactory
import app.pelnoria.NoteActionListener
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.review.deliverynote.dratatro.PelnoRiaInteractor
import com.zenrevan.android.customerapp.loggedin.review.deliverynote.dratatro.PelnoRiaView
import rib.InteractorComponent
import rib.ViewBuilder

/**
 * Builds the PelnoRia RIB, whose router presents its screen through a modal.
 */
class PelnoRiaBuilder(
    dependency: PelnoRiaBuilder.PelnoRiaDependency
) : ViewBuilder<PelnoRiaView, PelnoRiaRouter, PelnoRiaBuilder.PelnoRiaDependency>(dependency) {

    /**
     * Construct the PelnoRia RIB.
     * @param parentViewGroup parent view group that this RIB's view will be added to.
     * @return a [PelnoRiaRouter] instance with it's own view and Interactor.
     */
    fun build(
        parentViewGroup: ViewGroup,
        listener: NoteActionListener
    ): PelnoRiaRouter {
        // The view is created first because both the interactor factory and the component take it.
        val view = createView(parentViewGroup)
        // Arguments are positional: the exception handler, the language repo, the caller's
        // listener, then the view.
        val interactor =
            PelnoRiaInteractor(
                PelnoRiaFactory().build(
                    dependency.interactorCoroutineExceptionHandler(),
                    dependency.appLanguageRepo(),
                    listener,
                    view
                )
            )
        // Unlike the Legal RIB, no router is handed back to the interactor. The router only comes
        // out of the component.
        val component = DaggerPelnoRiaComponent.builder()
            /* ktlint-disable no-multi-spaces */
            .parentComponent(dependency)   // =>  PelnoRiaDependency
            .view(view)                    // =>  PelnoRiaView
            .interactor(interactor)        // =>  PelnoRiaInteractor
            .build()
        return component.router()
    }

    /**
     * Needs nothing beyond AppComponent.
     */
    interface PelnoRiaDependency : AppComponent

    interface PelnoRiaComponent :
        InteractorComponent<PelnoRiaInteractor>,
        PelnoRiaRouterProvider {
        /**
         * The setters the generated component builder implements.
         */
        interface PelnoRiaComponentMarker {
            fun interactor(interactor: PelnoRiaInteractor): PelnoRiaComponentMarker
            fun parentComponent(parentComponent: PelnoRiaDependency): PelnoRiaComponentMarker
            fun view(view: PelnoRiaView): PelnoRiaComponentMarker
            fun build(): PelnoRiaComponent
        }
    }

    interface PelnoRiaRouterProvider {
        /**
         * Lets the component expose the router that build() returns.
         */
        fun router(): PelnoRiaRouter
    }

    /**
     * method builders for components of the Feature
     */
    abstract class PelnoRiaBindings {
        companion object {

            /**
             * dagger method for providing view provider instance
             *
             * @param view: view instance
             * @param analyticsManager: analytics tracker to register analytics when view is created
             *
             * @return ViewProvider instance
             */
            @JvmStatic
            @MethodAnnotation
            fun viewProvider(
                @Suppress("unused_parameter") view: PelnoRiaView,
                analyticsManager: AnalyticsTracker,
            ): BaseViewProvider = DrataTroViewProvider("s_confirm_proof_of_delivery", analyticsManager)

            /**
             * dagger method for providing router instance
             *
             * @param component: component instance
             * @param view: view instance
             * @param interactor: interactor instance
             * @param modalFactory: modalFactory to show screens as modal
             * @param viewProvider: view provider instance
             * @return router instance
             */
            @JvmStatic
            @MethodAnnotation
            fun router(
                component: PelnoRiaComponent,
                view: PelnoRiaView,
                interactor: PelnoRiaInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider,
            ): PelnoRiaRouter = PelnoRiaRouter(
                view = view,
                interactor = interactor,
                component = component,
                modalFactory = modalFactory,
                viewProvider = viewProvider
            )

            /**
             * Carries the view name ("s_confirm_proof_of_delivery") that analytics records for
             * this screen.
             */
            class DrataTroViewProvider(
                viewName: String,
                analyticsManager: AnalyticsTracker,
            ) : BaseViewProvider(viewName, analyticsManager)
        }
    }

    /**
     * attachToRoot is false: the parent only supplies layout params. The cast throws if the layout
     * root is not a PelnoRiaView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PelnoRiaView {
        return inflater.inflate(LayoutIds.rib_confirm_proof_of_delivery, parentViewGroup, false) as PelnoRiaView
    }
}
