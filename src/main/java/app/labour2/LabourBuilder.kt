/*
 * Assembles the labour screen. It inflates the view, builds the interactor from the parent's
 * dependencies and the given params, then passes the view, its binding and the interactor into the
 * DaggerLabourComponent builder and returns that component's LabourRouter. RouterFactory offers a
 * static way to make a LabourRouter from a component, binding and interactor.
 */
package app.labour2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.labour.LabourInteractorBuilder
import app.labour.LabourParams
import app.labour.LabourVasListener
import app.resources.LayoutIds
import app.ui.binding2.LabourBinding
import analytics2.AnalyticsAdapter
import com.zenrevan.android.customerapp.loggedin.review.labour.LabourInteractor
import com.zenrevan.android.customerapp.loggedin.review.labour.LabourView
import rib.InteractorComponent
import rib.ViewBuilder

class LabourBuilder(dependency: Dependency) :
    ViewBuilder<LabourView, LabourRouter, LabourBuilder.Dependency>(dependency) {

    /**
     * The exception handler, analytics manager, prefs and language repo that build reads all come
     * through AppComponent; this interface adds only the listener.
     */
    interface Dependency : AppComponent {
        fun labourListener(): LabourVasListener
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): LabourView {
        // With attachToRoot false, the parent supplies only layout params. The cast throws
        // ClassCastException if the layout's root is not a LabourView.
        return inflater.inflate(LayoutIds.rib_labour, parentViewGroup, false) as LabourView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: LabourParams
    ): LabourRouter {
        val view = createView(parentViewGroup)
        // The view also serves as the presenter, so the interactor drives the same LabourView
        // instance that the component receives.
        val interactor = LabourInteractor(
            LabourInteractorBuilder().build(
                interactorCoroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
                presenter = view,
                params = params,
                listener = dependency.labourListener(),
                analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
                prefs = dependency.loggedInPrefs(),
                appLanguageRepo = dependency.appLanguageRepo()
            )
        )
        // LabourBinding.bind wraps the view that is already inflated, so binding.root is that same
        // view, which the router later takes as its view.
        val component = DaggerLabourComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(LabourBinding.bind(view))
            .interactor(interactor)
            .build()
        return component.labourRouter()
    }

    interface Component {
        fun labourRouter(): LabourRouter
    }

    /**
     * Inherits interactor injection from InteractorComponent and labourRouter from Component. The
     * Builder collects the four inputs that build passes in.
     */
    interface LabourComponent : InteractorComponent<LabourInteractor>, Component {
        interface Builder {
            fun bindView(binding: LabourBinding): Builder
            fun interactor(interactor: LabourInteractor): Builder
            fun parentComponent(dependency: Dependency): Builder
            fun view(view: LabourView): Builder
            fun build(): LabourComponent
        }
    }

    abstract class RouterFactory {
        companion object Creator {
            @JvmStatic
            @MethodAnnotation
            fun router(
                component: LabourComponent,
                binding: LabourBinding,
                interactor: LabourInteractor
            ): LabourRouter = LabourRouter(
                binding = binding,
                interactor = interactor,
                component = component
            )
        }
    }
}
