package app.valtevia

import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.repo.AppConfigRepository
import app.customerprofile.TaxDocumentRefresher
import app.di4.AppComponent
import app.gst.GSTINStorageImpl
import app.gst.analytics.GstBottomSheetAnalytics
import app.gstdetails2.GstDetailsRepositoryImpl
import app.gstin.GstDetailsPolling
import app.gstin.GstinValidator
import app.gstin.ManageGstinDetails
import app.gstin.ValteViaStateMachine
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import gst.details.ValteViaParams
import `in`.porter.customerapp.shared.loggedin.valtevia.MapNetworkErrorToUiMessage
import `in`.porter.customerapp.shared.loggedin.valtevia.ValteViaInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import rib.InteractorComponent
import rib.ViewBuilder

/**
 * Builds the GST details sheet: its view, the shared interactor over the sheet's state machine, the GST details
 * service and the stored request ids, and the router that holds them.
 */
class ValteViaBuilder(dependency: ValteViaDependency) :
  ViewBuilder<ValteViaView, ValteViaRouter, ValteViaBuilder.ValteViaDependency>(dependency) {

  /** What the parent must supply beyond AppComponent. */
  interface ValteViaDependency : AppComponent {
    fun customerProfileRepo(): TaxDocumentRefresher
    fun appConfigRepo(): AppConfigRepository
  }

  /** Nothing is injected: the sheet's interactor takes its parts in its constructor. */
  interface Component : InteractorComponent<ValteViaRibInteractor>

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ValteViaView =
    ValteViaView(parentViewGroup.context)

  internal fun build(parentViewGroup: ViewGroup, params: ValteViaParams, listener: ValteViaInteractor.Listener): ValteViaRouter {
    val view = createView(parentViewGroup)
    val gstService = GstDetailsRepositoryImpl(dependency.gatewayHttpClientProvider())
    val gstDetailsRepo = ManageGstinDetails(gstService, GstDetailsPolling(gstService))
    val requestIdRepo = GSTINStorageImpl(dependency.loggedInPrefs(), Json)
    val analytics = GstBottomSheetAnalytics(dependency.eventRecorder(), params.destination.name)
    // On the main thread the machine's updates run in the order they are asked for.
    val stateMachine = ValteViaStateMachine(Dispatchers.Main, dependency.customerProfileRepo(), gstDetailsRepo, requestIdRepo)
    val interactor = ValteViaRibInteractor(
      ValteViaInteractor(
        listener = listener,
        analytics = analytics,
        gstDetailsRepo = gstDetailsRepo,
        requestIdRepo = requestIdRepo,
        uiUtility = dependency.uiUtilityMP(),
        stateMachine = stateMachine,
        errorMapper = MapNetworkErrorToUiMessage(),
        logger = analytics,
        gstinValidator = GstinValidator(dependency.appConfigRepo().lastValue),
      ),
      stateMachine,
    )
    val component = object : Component {
      override fun inject(interactor: ValteViaRibInteractor) = Unit
    }
    return ValteViaRouter(
      view = view,
      interactor = interactor,
      component = component,
      screenStackFactory = ScreenStackFactory(dependency.viewElemFactory(), dependency.stackFactory()),
      viewProvider = object : BaseViewProvider("gst_details_bottom_sheet", dependency.analyticsManager()) {},
    )
  }
}
