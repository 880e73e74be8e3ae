package app.canceltrip

import analytics2.AnalyticsTracker
import analytics7.EventRecorder
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.Provides
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.provider.ModalElemFactory
import app.provider.ProvidedStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.util3.HttpClientProvider
import canceltrip.confirmation.CancellationConfirmationParams
import canceltrip.confirmation.CancellationListener
import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.cancellationconfirmation.CancellationConfirmationInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.cancellationconfirmation.CancellationConfirmationView
import rib.InteractorComponent
import rib.ViewBuilder
import canceltrip.confirmation.CancellationConfirmationBuilder as SharedInteractorBuilder

/**
 * Builds the cancellation confirmation sheet: the view, the shared interactor wrapped for Android,
 * and the component that hands out the router.
 */
class CancellationConfirmationBuilder(dependency: CancellationConfirmationParentComponent) :
    ViewBuilder<CancellationConfirmationView, CancellationConfirmationRouter, CancellationConfirmationBuilder.CancellationConfirmationParentComponent>(
        dependency
    ) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CancellationConfirmationView {
        return inflater.inflate(LayoutIds.rib_cancellation_confirmation, parentViewGroup, false) as CancellationConfirmationView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: CancellationConfirmationParams,
        listener: CancellationListener,
    ): CancellationConfirmationRouter {
        val view = createView(parentViewGroup)
        val interactor = CancellationConfirmationInteractor(
            SharedInteractorBuilder().build(
                coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
                appLanguageRepo = dependency.appLanguageRepo(),
                listener = listener,
                params = params,
                presenter = view,
                eventRecorder = dependency.eventRecorder(),
                client = dependency.gatewayHttpClientProvider(),
            )
        )
        return app.canceltrip.CancellationConfirmationComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .params(params)
            .listener(listener)
            .build()
            .cancellationConfirmationRouter()
    }

    interface CancellationConfirmationParentComponent {
        fun analyticsManager(): AnalyticsTracker
        fun appLanguageRepo(): LocaleSettings
        fun eventRecorder(): EventRecorder
        fun gatewayHttpClientProvider(): HttpClientProvider
        fun interactorCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler
        fun viewElemFactory(): ProvidedStackFactory
    }

    interface CancellationConfirmationComponent :
        InteractorComponent<CancellationConfirmationInteractor>,
        CancellationConfirmationParentComponent {
        fun cancellationConfirmationRouter(): CancellationConfirmationRouter
        fun viewProvider(): BaseViewProvider

        interface Marker {
            fun interactor(interactor: CancellationConfirmationInteractor): Marker
            fun listener(listener: CancellationListener): Marker
            fun params(params: CancellationConfirmationParams): Marker
            fun parentComponent(parentComponent: CancellationConfirmationParentComponent): Marker
            fun view(view: CancellationConfirmationView): Marker
            fun build(): CancellationConfirmationComponent
        }
    }

    abstract class CancellationConfirmationModule {
        companion object {
            @Provides
            @JvmStatic
            fun router(
                component: CancellationConfirmationComponent,
                view: CancellationConfirmationView,
                interactor: CancellationConfirmationInteractor,
                viewElemFactory: ModalElemFactory,
            ): CancellationConfirmationRouter =
                CancellationConfirmationRouter(view, interactor, component, viewElemFactory, component.viewProvider())

            @Provides
            @JvmStatic
            fun viewProvider(view: CancellationConfirmationView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                return object : BaseViewProvider("cancellation_confirmation_screen", analyticsManager) {}
            }
        }
    }
}
