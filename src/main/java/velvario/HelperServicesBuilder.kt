/*
 * Assembles the helper services screen: it inflates the view, builds the shared-module interactor
 * from params and parent services, wraps it in HelperServicesInteractor and builds a Dagger
 * component that hands back the router. The listener does not arrive as a build argument; it comes
 * from ParentComponent.helperServicesListener. HelperServicesModule also provides a
 * BaseViewProvider, which the router combines with a ModalElemFactory to create its modal.
 */
package velvario

import analytics2.AnalyticsTracker
import androidx.compose.runtime.internal.StabilityInferred
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.HelperServicesBinding
import com.zenrevan.android.customerapp.loggedin.review.helperservices.HelperServicesInteractor
import com.zenrevan.android.customerapp.loggedin.review.helperservices.HelperServicesView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import pelnenor.HelperServicesAnalytics
import pelnenor.HelperServicesParams
import pelnenor.LabourVasCallback
import rib.InteractorComponent
import rib.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup

@StabilityInferred(parameters = 0)
class HelperServicesBuilder(dependency: ParentComponent) :
    ViewBuilder<HelperServicesView, HelperServicesRouter, HelperServicesBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): HelperServicesView {
        // The layout root must be a HelperServicesView, or this cast throws ClassCastException.
        // Passing false leaves attaching the view to the caller.
        return inflater.inflate(LayoutIds.rib_helper_services, parentViewGroup, false) as HelperServicesView
    }

    fun build(parentViewGroup: ViewGroup, params: HelperServicesParams): HelperServicesRouter {
        val view = createView(parentViewGroup)
        // Fully qualified because pelnenor.HelperServicesBuilder shares this class's simple name.
        // The view goes in as the presenter, and the analytics event publisher is wrapped in
        // HelperServicesAnalytics.
        val presentable = pelnenor.HelperServicesBuilder().build(
            interactorCoroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            params = params,
            presenter = view,
            listener = dependency.helperServicesListener(),
            appLanguageRepo = dependency.appLanguageRepo(),
            helperServiceAnalytics = HelperServicesAnalytics(dependency.analyticsEventPublisher()),
            appStringsRepo = dependency.appStringsRepo(),
        )
        val interactor = HelperServicesInteractor(presentable)
        // The component binds the view, its binding and the interactor as instances, so all three
        // must be built before it.
        val component = DaggerHelperServicesComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(HelperServicesBinding.bind(view))
            .interactor(interactor)
            .build()
        return component.helperServicesRouter()
    }

    interface HelperServicesRouterProvider {
        fun helperServicesRouter(): HelperServicesRouter
    }

    /**
     * Nothing in this component or module provides the ModalElemFactory and AnalyticsTracker that
     * the providers take, so ParentComponent must expose them through AppComponent for the
     * component to compile.
     */
    @Component(dependencies = [ParentComponent::class], modules = [HelperServicesModule::class])
    interface HelperServicesComponent : InteractorComponent<HelperServicesInteractor>, HelperServicesRouterProvider {
        @Component.Builder
        interface HelperServicesComponentBuilder {
            fun parentComponent(component: ParentComponent): HelperServicesComponentBuilder

            @BindsInstance
            fun view(view: HelperServicesView): HelperServicesComponentBuilder

            @BindsInstance
            fun bindView(binding: HelperServicesBinding): HelperServicesComponentBuilder

            @BindsInstance
            fun interactor(interactor: HelperServicesInteractor): HelperServicesComponentBuilder

            fun build(): HelperServicesComponent
        }
    }

    @StabilityInferred(parameters = 1)
    @Module
    abstract class HelperServicesModule {
        @Module
        companion object {
            /**
             * Provides the BaseViewProvider as an anonymous subclass built from a fixed screen
             * string and the analytics tracker. It is unscoped, so each request for it makes a new
             * instance.
             */
            @MethodAnnotation
            @Provides
            @JvmStatic
            fun viewProvider(
                view: HelperServicesView,
                analyticsManager: AnalyticsTracker,
            ): BaseViewProvider = object : BaseViewProvider("s_helper_services_screen", analyticsManager) {}

            /**
             * Each router receives the view provider and modal factory that it uses to create its
             * modal.
             */
            @MethodAnnotation
            @Provides
            @JvmStatic
            fun router(
                component: HelperServicesComponent,
                binding: HelperServicesBinding,
                interactor: HelperServicesInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider,
            ): HelperServicesRouter = HelperServicesRouter(
                binding = binding,
                interactor = interactor,
                component = component,
                modalFactory = modalFactory,
                viewProvider = viewProvider,
            )
        }
    }

    /**
     * Beyond what AppComponent offers, the parent must supply the LabourVasCallback that build
     * passes to the shared builder as its listener.
     */
    interface ParentComponent : AppComponent {
        fun helperServicesListener(): LabourVasCallback
    }
}
