/*
 * Builds the RemovePorterGold screen in the same order as MimeTroBuilder: view, then interactor,
 * then wrapper, then Dagger component, then router. There are two differences. No view binding is
 * made, and the router receives the view itself. The generated component builder is also used
 * directly, with no casts. The module pairs a fixed screen name with the parent's tracker in a
 * BaseViewProvider that is handed to the router.
 */
package rateorder.removeportergold

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.callbacks3.CompletionCallback
import app.callbacks3.RemovePorterGoldParams
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.review.removeportergold.RemovePorterGoldInteractor
import com.zenrevan.android.customerapp.loggedin.review.removeportergold.RemovePorterGoldView
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides

class RemovePorterGoldBuilder(
    dependency: RemovePorterGoldDependency
) : ViewBuilder<RemovePorterGoldView, RemovePorterGoldRouter, RemovePorterGoldBuilder.RemovePorterGoldDependency>(dependency) {
    /**
     * The view is inflated without attaching it to the parent. The cast throws at runtime if the
     * layout root is not a RemovePorterGoldView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RemovePorterGoldView {
        return inflater.inflate(LayoutIds.rib_remove_porter_gold, parentViewGroup, false) as RemovePorterGoldView
    }

    /**
     * The RemovePorterGoldListener parameter goes only to the interactor factory, where it acts as
     * the CompletionCallback.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: RemovePorterGoldParams,
        RemovePorterGoldListener: CompletionCallback
    ): RemovePorterGoldRouter {
        val view = createView(parentViewGroup)
        val interactor = RemovePorterGoldInteractorBuilder.build(
            dependency = dependency,
            presenter = view,
            params = params,
            listener = RemovePorterGoldListener
        )
        // The component is declared against this wrapper type, so the wrapper is bound in the
        // graph instead of the factory result.
        val routerInteractor = RemovePorterGoldInteractor(interactor)

        // DaggerRemovePorterGoldComponent is Dagger's generated implementation, and its builder
        // returns the declared Builder type, so the setters chain without casts. All three setters
        // must run before build(). The router is unscoped, so each accessor call returns a new
        // one.
        return DaggerRemovePorterGoldComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(routerInteractor)
            .build()
            .RemovePorterGoldRouter()
    }

    /**
     * Adds nothing to AppComponent. RemovePorterGoldInteractorBuilder reads its services through
     * this type.
     */
    interface RemovePorterGoldDependency : AppComponent

    /**
     * The module does not provide AnalyticsTracker or ModalElemFactory, so Dagger resolves them
     * from the dependency's provision methods.
     */
    @Component(modules = [RemovePorterGoldModule::class], dependencies = [RemovePorterGoldDependency::class])
    interface RemovePorterGoldComponent : InteractorComponent<RemovePorterGoldInteractor>, RouterProvider {
        @Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: RemovePorterGoldInteractor): Builder
            fun parentComponent(parentComponent: RemovePorterGoldDependency): Builder
            @BindsInstance
            fun view(view: RemovePorterGoldView): Builder
            fun build(): RemovePorterGoldComponent
        }
    }

    interface RouterProvider {
        /**
         * The accessor shares the router class's name, which is why the last call in build() looks
         * like a constructor.
         */
        fun RemovePorterGoldRouter(): RemovePorterGoldRouter
    }

    @Module
    abstract class RemovePorterGoldModule {
        companion object {
            /**
             * Pairs a fixed screen name with the parent's tracker, and creates a new provider on
             * each request.
             */
            @JvmStatic
            @Provides
            fun viewProvider(
                view: RemovePorterGoldView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider = RemovePorterGoldScreenProvider("s_remove_porter_gold_screen", analyticsManager)

            /**
             * The router takes the component itself, which Dagger can inject into its own graph.
             */
            @JvmStatic
            @Provides
            fun router(
                component: RemovePorterGoldComponent,
                view: RemovePorterGoldView,
                interactor: RemovePorterGoldInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            ): RemovePorterGoldRouter {
                return RemovePorterGoldRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    modalFactory = modalFactory,
                    viewProvider = viewProvider
                )
            }

            /**
             * A bare subclass that passes both constructor arguments straight to BaseViewProvider.
             */
            class RemovePorterGoldScreenProvider(
                screenName: String,
                analyticsManager: AnalyticsTracker
            ) : BaseViewProvider(screenName, analyticsManager)
        }
    }
}
