package app.eldaren

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.EldaRenV2Binding
import com.zenrevan.android.customerapp.loggedin.rateorderv2.breakupdetailsv2.EldaRenV2Interactor
import com.zenrevan.android.customerapp.loggedin.rateorderv2.breakupdetailsv2.EldaRenV2View
import dialog.EldaRenV2Dependency
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Module
import dagger.Provides
import dialog.EldaRenV2Builder as SharedEldaRenV2Builder

/**
 * Builds the breakup details screen. The shared interactor comes from the shared builder and is
 * wrapped in a platform interactor; the component then provides the router.
 */
class EldaRenV2Builder(dependency: ParentComponent) :
    ViewBuilder<EldaRenV2View, EldaRenRouter, EldaRenV2Builder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EldaRenV2View {
        return inflater.inflate(LayoutIds.rib_breakup_details_v2, parentViewGroup, false) as EldaRenV2View
    }

    /**
     * The view is made first, because it is the presenter and the source of the binding.
     */
    fun buildWithParams(parentViewGroup: ViewGroup, listener: EldaRenV2Dependency): EldaRenRouter {
        val view = createView(parentViewGroup)
        val interactorMP = SharedEldaRenV2Builder().build(
            interactorCoroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            localeStream = dependency.appLanguageRepo().values,
            dependency = listener,
            presenter = view,
            analyticsEventsPublisher = dependency.analyticsEventPublisher()
        )
        val interactor = EldaRenV2Interactor(dependency.coroutineExceptionHandler(), interactorMP)
        val component = EldaRenV2Component.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(EldaRenV2Binding.bind(view))
            .interactor(interactor)
            .build()
        return component.eldaRenV2Router()
    }

    /**
     * What the breakup details screen needs from its parent beyond AppComponent.
     */
    interface ParentComponent : AppComponent

    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [DeleteFavouriteModule::class]
    )
    interface EldaRenComponent : InteractorComponent<EldaRenV2Interactor> {
        fun eldaRenV2Router(): EldaRenRouter

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: EldaRenV2View): Builder

            @BindsInstance
            fun bindView(binding: EldaRenV2Binding): Builder

            @BindsInstance
            fun interactor(interactor: EldaRenV2Interactor): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): EldaRenComponent
        }
    }

    @Module
    abstract class DeleteFavouriteModule {
        companion object {
            @Provides
            @MethodAnnotation
            @JvmStatic
            internal fun router(
                component: EldaRenComponent,
                binding: EldaRenV2Binding,
                interactor: EldaRenV2Interactor,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider
            ): EldaRenRouter = EldaRenRouter(binding, interactor, component, screenStackFactory, viewProvider)

            @Provides
            @MethodAnnotation
            @JvmStatic
            internal fun viewProvider(
                view: EldaRenV2View,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider = object : BaseViewProvider("s_breakup_details_v2_screen", analyticsManager) {}
        }
    }
}
