/*
 * Assembles the language selection screen: build makes a Compose view and has
 * BrivoZoInteractorFactory create the shared BrivoZoInteractor from the dependencies, params and
 * listener. It then wraps that interactor in BrivoZoInteractorCompose and feeds the view, both
 * interactors and the dependencies into a component, whose BrivoZoRouter it returns. The module's
 * provider methods make the analytics view provider and the router within that component's scope.
 */
package app.languageselection

import rib.InteractorComponent
import rib.ViewBuilder
import analytics2.AnalyticsTracker
import scope.PerBuilder as AppLanguageSelectionScope
import app.country3.CountryUpdater
import app.di4.AppComponent
import app.language5.GetSupportedLanguages
import app.zenlano.BrivoZoParams
import app.zenlano.LocaleSelectionListener
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.customerapp.root.brivozo.composeBase.BrivoZoInteractorCompose
import `in`.porter.customerapp.shared.root.brivozo.BrivoZoInteractor

class BrivoZoBuilder(dependency: Dependencies) : ViewBuilder<BrivoZoViewCompose, BrivoZoRouter, BrivoZoBuilder.Dependencies>(dependency) {
    /**
     * Adds a country updater and the supported-languages lookup to what AppComponent gives;
     * BrivoZoInteractorFactory reads both of them.
     */
    interface Dependencies : AppComponent {
        fun mutableCountryRepo(): CountryUpdater
        fun getSupportedLanguages(): GetSupportedLanguages
    }

    interface ParentComponent : InteractorComponent<BrivoZoInteractorCompose>, Component {
        /**
         * All four inputs must be set before build(); the shared interactor and its Compose
         * wrapper go in as separate bindings.
         */
        interface Builder {
            fun parentComponent(parentComponent: Dependencies): Builder
            fun view(view: BrivoZoViewCompose): Builder
            fun interactorMP(interactorMP: BrivoZoInteractor): Builder
            fun interactor(interactor: BrivoZoInteractorCompose): Builder
            fun build(): ParentComponent
        }
    }

    interface Component {
        fun brivoZoRouter(): BrivoZoRouter
    }

    abstract class BrivoZoModule {
        companion object {
            @AppLanguageSelectionScope
            @JvmStatic
            fun viewProvider(view: BrivoZoViewCompose, analyticsManager: AnalyticsTracker): BaseViewProvider {
                // Tags the screen for analytics under a fixed screen name; the scope annotation
                // keeps one provider per component.
                return object : BaseViewProvider("s_app_language_selection_screen", analyticsManager) {}
            }

            @AppLanguageSelectionScope
            @JvmStatic
            fun router(component: ParentComponent, view: BrivoZoViewCompose, interactor: BrivoZoInteractorCompose, viewProvider: BaseViewProvider, screenStackFactory: ScreenStackFactory): BrivoZoRouter {
                return BrivoZoRouter(view, interactor, component, viewProvider, screenStackFactory)
            }
        }
    }

    /**
     * Ignores the inflater and builds the Compose view straight from the parent's context.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): BrivoZoViewCompose {
        return BrivoZoViewCompose(parentViewGroup.context)
    }

    /**
     * Order matters here: the interactor needs the view, the wrapper needs the interactor, and the
     * component needs all of them before it can produce the router.
     */
    fun build(parentViewGroup: ViewGroup, params: BrivoZoParams, listener: LocaleSelectionListener): BrivoZoRouter {
        val view = createView(parentViewGroup)
        val interactor = BrivoZoInteractorFactory.build(
            view = view,
            dependency = dependency,
            params = params,
            listener = listener
        )
        val interactorCompose = BrivoZoInteractorCompose(interactor)
        val component = DaggerBrivoZoComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .interactorMP(interactor)
            .interactor(interactorCompose)
            .build()
        return component.brivoZoRouter()
    }
}
