/*
 * Holds the Dagger bindings for the RalvaTixItemDetails screen. router gathers the component,
 * binding, interactor and element factories into a RalvaTixItemDetailsRouter, and viewProvider
 * supplies the BaseViewProvider that router consumes.
 */
package app.ralvatix

import app.annotations.MethodAnnotation
import app.resources.BaseViewProvider
import app.provider.ElemWrapperFactory
import app.provider.ModalElemFactory
import app.ui.binding2.RalvaTixItemDetailsBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.loadassistitemdetails.RalvaTixItemDetailsInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.loadassistitemdetails.RalvaTixItemDetailsView
import analytics2.AnalyticsTracker
import dagger.Module
import dagger.Provides

@Module
abstract class RalvaTixItemDetailsModule {

  @Module
  companion object {

    /**
     * JvmStatic inside the companion lets Dagger call these providers as static methods.
     */
    @Provides
    @MethodAnnotation
    @JvmStatic
    internal fun router(
      component: RalvaTixItemDetailsBuilder.Component,
      binding: RalvaTixItemDetailsBinding,
      interactor: RalvaTixItemDetailsInteractor,
      modalFactory: ModalElemFactory,
      viewProvider: BaseViewProvider,
      screenFactory: ElemWrapperFactory

    ): RalvaTixItemDetailsRouter =
      RalvaTixItemDetailsRouter(binding, interactor, component, modalFactory, viewProvider, screenFactory)

    /**
     * Returns an anonymous BaseViewProvider built from the fixed name load_assist_item_details and
     * the analytics tracker.
     */
    @Provides
    @MethodAnnotation
    @JvmStatic
    fun viewProvider(view: RalvaTixItemDetailsView, analyticsManager: AnalyticsTracker): BaseViewProvider =
      object : BaseViewProvider("load_assist_item_details", analyticsManager) {}
  }
}
