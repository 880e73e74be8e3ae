/*
 * Assembles the language-selection screen. It inflates the view, builds the shared-code interactor
 * through BrivoZoInteractorFactory and wraps it in the Android BrivoZoInteractor. It then hands
 * the view and both interactors to the Dagger component, which yields the router. BrivoZoModule
 * supplies the router and a screen-named view provider from that graph. BrivoZoDependency is the
 * parent contract from which the interactor factory draws its services. Each call to build makes a
 * fresh view, interactor pair and component.
 */
package app.brivozo

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.customerapp.root.brivozo.BrivoZoInteractor
import com.zenrevan.android.customerapp.root.brivozo.BrivoZoView
import app.country3.CountryUpdater
import app.di4.AppComponent
import app.language5.GetSupportedLanguages
import app.zenlano.BrivoZoParams
import app.zenlano.LocaleSelectionListener
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import rib.InteractorComponent
import rib.ViewBuilder
import scope.PerBuilder
import app.provider.ScreenStackFactory

class BrivoZoBuilder(dependency: BrivoZoDependency) : ViewBuilder<
        BrivoZoView,
        BrivoZoRouter,
        BrivoZoBuilder.BrivoZoDependency>(dependency) {

    /**
     * Inflates the language-selection layout without attaching it to the parent; the cast throws
     * at runtime if the layout root is not a BrivoZoView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): BrivoZoView {
        return inflater.inflate(
            LayoutIds.rib_app_language_selection,
            parentViewGroup,
            false
        ) as BrivoZoView
    }

    /**
     * Builds a new [BrivoZoRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [BrivoZoRouter].
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: BrivoZoParams,
        listener: LocaleSelectionListener
    ): BrivoZoRouter {
        // The view is created first because the interactor factory needs it, and the component
        // then binds this same instance.
        val view = createView(parentViewGroup)
        val interactor = BrivoZoInteractorFactory.build(view = view, dependency = dependency, params = params, listener = listener)
        // Both interactors go into the component: the shared-code one under interactorMP, and this
        // Android wrapper under interactor, which is the type the router and InteractorComponent
        // use.
        val mpInteractor = BrivoZoInteractor(interactor)
        val component = DaggerBrivoZoComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactorMP(interactor)
            .interactor(mpInteractor)
            .build()
        return component.brivoZoRouter()
    }

    interface Component {
        fun brivoZoRouter(): BrivoZoRouter
    }

    /**
     * Define {Component} which is used for DI
     */
    interface BrivoZoComponent: InteractorComponent<BrivoZoInteractor>, Component {
        interface Builder {
            fun parentComponent(parentComponent: BrivoZoDependency): Builder
            fun interactor(interactor: BrivoZoInteractor): Builder
            fun interactorMP(interactorMP: `in`.porter.customerapp.shared.root.brivozo.BrivoZoInteractor): Builder
            fun view(view: BrivoZoView): Builder
            fun build(): BrivoZoComponent
        }
    }

    abstract class BrivoZoModule {
        companion object {
            @PerBuilder
            @JvmStatic
            fun router(
                component: BrivoZoComponent,
                view: BrivoZoView,
                interactor: BrivoZoInteractor,
                viewProvider: BaseViewProvider,
                screenStackFactory: ScreenStackFactory
            ): BrivoZoRouter {
                return BrivoZoRouter(view, interactor, component, viewProvider, screenStackFactory)
            }

            @PerBuilder
            @JvmStatic
            fun viewProvider(
                view: BrivoZoView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider {
                // Each builder scope gets one provider, tagged with the language-selection screen
                // name and carrying the analytics tracker.
                return ScreenViewProvider("s_app_language_selection_screen", analyticsManager)
            }
        }
    }

    /**
     * Define {Dependency} for {BrivoZoBuilder} requires
     */
    interface BrivoZoDependency: AppComponent {
        fun getSupportedLanguages(): GetSupportedLanguages

        fun mutableCountryRepo(): CountryUpdater
    }
}
