package app.referandearn

import app.provider.ScreenStackFactory
import com.zenrevan.android.customerapp.loggedin.referandearn.compose.ReferAndEarnInteractorCompose
import rib.PresenterInjector

/**
 * The component that ReferAndEarnBuilder builds, as Dagger would generate it from ReferAndEarnComponent: it
 * hands on the parent component's bindings, injects the view as the interactor's presenter and makes one router.
 */
object ReferAndEarnComponents {

    @JvmStatic
    fun builder(): ReferAndEarnBuilder.ReferAndEarnComponent.ReferAndEarnComponentBuilder = ComponentBuilder()

    private class ComponentBuilder : ReferAndEarnBuilder.ReferAndEarnComponent.ReferAndEarnComponentBuilder {
        private var parentComponent: ReferAndEarnBuilder.ReferAndEarnParentComponent? = null
        private var interactor: ReferAndEarnInteractorCompose? = null
        private var view: ReferAndEarnViewCompose? = null

        override fun parentComponent(parentComponent: ReferAndEarnBuilder.ReferAndEarnParentComponent) =
            apply { this.parentComponent = parentComponent }

        override fun interactor(interactor: ReferAndEarnInteractorCompose) = apply { this.interactor = interactor }

        override fun view(view: ReferAndEarnViewCompose) = apply { this.view = view }

        override fun build(): ReferAndEarnBuilder.ReferAndEarnComponent = ComponentImpl(
            checkNotNull(parentComponent) { "ReferAndEarnParentComponent must be set" },
            checkNotNull(interactor) { "ReferAndEarnInteractorCompose must be set" },
            checkNotNull(view) { "ReferAndEarnViewCompose must be set" }
        )
    }

    private class ComponentImpl(
        private val parentComponent: ReferAndEarnBuilder.ReferAndEarnParentComponent,
        private val interactor: ReferAndEarnInteractorCompose,
        private val view: ReferAndEarnViewCompose
    ) : ReferAndEarnBuilder.ReferAndEarnComponent, ReferAndEarnBuilder.ReferAndEarnParentComponent by parentComponent {

        private val router: ReferAndEarnRouter by lazy {
            ReferAndEarnBuilder.ReferAndEarnModule.router(
                this,
                view,
                interactor,
                ScreenStackFactory(parentComponent.viewElemFactory(), parentComponent.stackFactory()),
                ReferAndEarnBuilder.ReferAndEarnModule.viewProvider(view, parentComponent.analyticsManager())
            )
        }

        override fun inject(interactor: ReferAndEarnInteractorCompose) {
            PresenterInjector.injectPresenter(interactor, view)
        }

        override fun referAndEarnRouter(): ReferAndEarnRouter = router
    }
}
