package app.calnevik

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.config.repo.AppConfigRepository
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.provider.StackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.CalneVikBinding
import app.ui.container.SwapperFactory
import app.subscription.cancelconfirmation.SubscriptionCancelConfirmationBuilder
import app.subscriptioncancel2.CalneVikSuccessBuilder
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.container.CalneVikContainerInteractor
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.container.CalneVikContainerView
import dagger.Provides
import `in`.porter.customerapp.shared.model.AppConfig
import rib.InteractorBuilder
import rib.InteractorComponent
import rib.Presenter
import rib.ViewBuilder
import subscription.cancellation.CalneVikContainerFactory
import subscription.cancellation.CalneVikListener
import syvovex.di.SyvoVexBuilder
import ui.ErrorToastPresenter

class CalneVikContainerBuilder(
    dependency: Dependencies2
) : ViewBuilder<
    CalneVikContainerView,
    CalneVikContainerRouter,
    Dependencies2
    >(dependency) {

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): CalneVikContainerView {
        // attachToRoot is false, so the parent supplies only layout params, and the cast fails
        // unless the layout's root view is a CalneVikContainerView.
        return inflater.inflate(
            LayoutIds.rib_subscription_cancellation_container,
            parentViewGroup,
            false
        ) as CalneVikContainerView
    }

    fun build(
        parentViewGroup: ViewGroup,
        listener: CalneVikListener
    ): CalneVikContainerRouter {

        // createView inflates through inflateView above.
        val view = createView(parentViewGroup)

        val factory = CalneVikContainerFactory()

        // The platform-independent interactor is built here and then wrapped, so Dagger sees only
        // the wrapper.
        val interactor = factory.build(
            exceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            listener = listener,
            httpClientProvider = dependency.gatewayHttpClientProvider(),
            showCancelSubscriptionResultToast = ErrorToastPresenter(activity = dependency.activity()),
            appLanguageRepo = dependency.appLanguageRepo(),
            experiment = dependency.appConfigRepo().lastValue.porterGoldExperiment
                ?: AppConfig.PorterGoldExperiment.DEFAULT
        )
        val wrappedInteractor = CalneVikContainerInteractor(interactor)

        // The component receives the wrapped interactor and the binding bound to the same inflated
        // view, so the router and its binding refer to one view tree.
        val component = DaggerCalneVikContainerComponent
            .builder()
            .parentComponent(dependency)
            .bindView(CalneVikBinding.bind(view))
            .view(view)
            .interactor(wrappedInteractor)
            .build()

        // The router needs the interactor to be constructed, so the interactor can only be given
        // its router after the component has built it.
        return component.calneVikContainerRouter()
            .also { router -> interactor.router = router }
    }

    @app.calnevik.Module
    abstract class Module {

        @app.calnevik.Module
        companion object {

            @Provides
            @JvmStatic
            fun viewProvider(
                view: CalneVikContainerView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider {
                // The string is the screen name passed to the analytics tracker for this
                // container.
                return object : BaseViewProvider(
                    "s_subscription_cancellation_container_screen",
                    analyticsManager
                ) {}
            }

            @Provides
            @JvmStatic
            fun presenter(): Presenter = Presenter()

            @Provides
            @JvmStatic
            fun router(
                component: Component,
                binding: CalneVikBinding,
                interactor: CalneVikContainerInteractor,
                swapperFactory: SwapperFactory,
                modalFactory: ModalElemFactory,
                stackFactory: StackFactory,
                viewProvider: BaseViewProvider
            ): CalneVikContainerRouter {
                // Each child builder takes this component as its dependency, which is why
                // Component also implements their dependency interfaces.
                return CalneVikContainerRouter(
                    binding = binding,
                    interactor = interactor,
                    component = component,
                    swapperFactory = swapperFactory,
                    modalFactory = modalFactory,
                    stackFactory = stackFactory,
                    viewProvider = viewProvider,
                    subscriptionCancelConfirmationBuilder = SubscriptionCancelConfirmationBuilder(component),
                    syvoVexBuilder = SyvoVexBuilder(component),
                    calneVikSuccessBuilder = CalneVikSuccessBuilder(component)
                )
            }
        }
    }

    @app.calnevik.Component(
        modules = [Module::class],
        dependencies = [Dependencies2::class]
    )
    // Dropping any of these parent interfaces would stop the matching child builder from accepting
    // this component.
    interface Component :
        InteractorComponent<CalneVikContainerInteractor>,
        CalneVikContainerBuilder.RouterProvider,
        SubscriptionCancelConfirmationBuilder.SubscriptionCancelConfirmationDependency,
        SyvoVexBuilder.CalneVikDependency,
        CalneVikSuccessBuilder.Dependency {

        @app.calnevik.Component.Builder
        interface Builder : InteractorBuilder<Component,
            CalneVikContainerInteractor,
            CalneVikContainerView> {

            fun parentComponent(parentComponent: Dependencies2): Builder

            fun bindView(bindView: CalneVikBinding): Builder
        }
    }

    interface RouterProvider {
        fun calneVikContainerRouter(): CalneVikContainerRouter
    }

    // appConfigRepo is needed on top of AppComponent so that build() can read the experiment
    // setting.
    interface Dependencies2 : AppComponent {
        fun appConfigRepo(): AppConfigRepository
    }
}
