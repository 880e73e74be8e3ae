/*
 * Builds the rewards web view flow. It inflates a transparent FrameLayout to host a view stack,
 * creates the interactor through RewardsInteractorFactory and wraps it, then asks the component
 * for the RewardsScreen router. Once the router exists, it is written back into the unwrapped
 * interactor, so that interactor has no router until build reaches that step. RewardsComponent
 * also acts as the dependency for PorterWebViewBuilder, which the module hands to RewardsScreen so
 * it can push web view children.
 */
package rewards.webview.flow

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.annotations.MethodAnnotation
import app.common4.GetHeadersForWebView
import app.di4.AppComponent
import app.provider.StackFactory
import app.rewards.webview.PorterRewardsWebViewParams
import app.rewards.webview.RewardsWebViewListener as WebViewListener
import app.resources.LayoutIds
import app.state.MutableCityRepo
import app.webview.di.PorterWebViewBuilder
import com.zenrevan.android.customerapp.loggedin.profileFlow.porterrewardswebview.PorterRewardsWebViewInteractor as PorterRewardsWebViewInteractorWrapper
import nudge6.NudgeWebConfig
import rib.Presenter
import rib.InteractorComponent
import rib.ViewBuilder

class RewardsBuilder(dependency: RewardsDependency) :
    ViewBuilder<FrameLayout, RewardsScreen, RewardsBuilder.RewardsDependency>(dependency) {

    /**
     * The nullable group only supplies layout parameters because attachToRoot is false. The cast
     * throws if the layout's root is not a FrameLayout.
     */
    override fun inflateView(inflater: LayoutInflater, group: ViewGroup?): FrameLayout {
        return inflater.inflate(
            LayoutIds.stack_transparent_view,
            group,
            false
        ) as FrameLayout
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: PorterRewardsWebViewParams,
        listener: WebViewListener
    ): RewardsScreen {

        val view = createView(parentViewGroup)

        val interactor = RewardsInteractorFactory.build(
            dependency = dependency,
            listener = listener,
            params = params
        )
        val wrappedInteractor = PorterRewardsWebViewInteractorWrapper(
            interactorMP = interactor
        )

        // view!! throws if createView returned null. The component receives the wrapper, not the
        // raw interactor, so the router it produces holds the wrapper.
        return RewardsWebViewComponent.builder()
            .parentComponent(dependency)
            .frameLayout(view!!)
            .interactor(wrappedInteractor)
            .build()
            .porterRewardsWebViewRouter()
            .also {
                // This happens after the router is built because the router needs the wrapped
                // interactor first. The raw interactor inside the wrapper is the one that gets the
                // router reference.
                interactor.router = it
            }
    }

    interface RewardsDependency : AppComponent {
        fun mutableCityRepo(): MutableCityRepo
        fun getHeadersForWebView(): GetHeadersForWebView
        fun nudgeJsInterface(): NudgeWebConfig
    }

    interface RewardsComponent : InteractorComponent<PorterRewardsWebViewInteractorWrapper>, RewardsRouterProvider,
        PorterWebViewBuilder.PorterWebViewDependency {


        interface Builder {
            fun frameLayout(view: FrameLayout): Builder

            fun interactor(interactor: PorterRewardsWebViewInteractorWrapper): Builder

            fun parentComponent(component: RewardsDependency): Builder

            fun build(): RewardsComponent
        }
    }

    interface RewardsRouterProvider {
        fun porterRewardsWebViewRouter(): RewardsScreen
    }

    abstract class PorterRewardsModule {
        companion object {

            /**
             * Supplies a plain Presenter, since the hosted view is a bare FrameLayout and not a
             * presenter.
             */
            @MethodAnnotation
            @JvmStatic
            fun presenter() = Presenter()


            /**
             * The PorterWebViewBuilder takes this same component as its dependency, which works
             * because RewardsComponent extends PorterWebViewDependency.
             */
            @MethodAnnotation
            @JvmStatic
            fun router(
                component: RewardsComponent,
                view: FrameLayout,
                interactor: PorterRewardsWebViewInteractorWrapper,
                stackFactory: StackFactory,
            ): RewardsScreen =
                RewardsScreen(
                    component = component,
                    view = view,
                    interactor = interactor,
                    stackFactory = stackFactory,
                    porterWebViewBuilder = PorterWebViewBuilder(component)
                )
        }
    }
}
