/*
 * Assembles the PNM order details screen. It inflates the view, then builds a Dagger component
 * from the parent's dependencies plus this build's view, binding, params and listener, and returns
 * the router. The component's module wires together the shared interactor, the order repository,
 * an alert dialog and a router that holds one builder for each child screen. The order of
 * construction matters: the view comes first, then the component, then the router, and only after
 * that is the router handed to the interactor.
 */
package orderdetails

import app.alertdialog.DialogPresenter
import app.alertdialog.RichAlertDialogImpl
import analytics.AnalyticsEventPublisher
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.annotations.MethodAnnotation
import app.cancelorder.di.CancelOrderBuilder
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.view.PnmOrderDetailsView
import completeaddress.CompleteAddressBuilder
import app.config.repo.AppConfigRepository
import contactus.bottomsheet.di.ContactUsBottomSheetBuilder
import app.customerprofile.TaxDocumentRefresher
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import app.ui.binding2.PnmOrderDetailsBinding
import app.di4.AppComponent
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor as SharedPnmOrderDetailsInteractor
import `in`.porter.kmputils.commons.localization.English
import java.lang.ref.WeakReference
import app.lordano.LordaNoBuilder
import app.suspend.SuspendFunctionAdapter
import app.modifyorder.ModifyOrderBuilder
import orderapi.OrderApiService
import orders.PnmOrderRepository
import app.payments3.PaymentSdkApi
import app.permission2.PermissionRequester
import app.dordaren.SeltaTiaBuilder
import app.order2.PnmOrderDetailsBuilder as PnmOrderDetailsInteractorBuilder
import app.order2.PnmOrderDetailsListener
import app.order2.PnmOrderDetailsParams
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.mibelor.PribeFenBuilder
import rib.InteractorComponent
import rib.ViewBuilder
import app.provider.ScreenStackFactory
import app.fentefen.TelvelioWebViewBuilder
import app.localization2.LocaleStringProvider
import telephony.CallPhoneFactory
import analytics2.AnalyticsTracker
import app.ui.controls.UiController

@StabilityInferred(parameters = 0)
class PnmOrderDetailsBuilder(dependency: ParentComponent) :
	ViewBuilder<PnmOrderDetailsView, PnmOrderDetailsRouter, PnmOrderDetailsBuilder.ParentComponent>(dependency) {

	/**
	 * Inflates without attaching to the parent because attachToRoot is false. The cast throws
	 * ClassCastException if the layout's root is not a PnmOrderDetailsView.
	 */
	override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): PnmOrderDetailsView {
		return inflater.inflate(LayoutIds.rib_pnm_order_details, parentViewGroup, false) as PnmOrderDetailsView
	}

	/**
	 * Each call creates a new view, component and router for the given params and listener.
	 */
	fun build(
		parentViewGroup: ViewGroup,
		params: PnmOrderDetailsParams,
		listener: PnmOrderDetailsListener
	): PnmOrderDetailsRouter {
		// The view must exist before the component is built, because the Builder binds both the
		// view and its PnmOrderDetailsBinding as instances.
		val view = createView(parentViewGroup)
		// Every setter below is required. Dagger's build() throws IllegalStateException if the
		// component dependency or any non-nullable bound instance was not supplied.
		val component = DaggerPnmOrderDetailsComponent.builder()
			.parentComponent(dependency)
			.view(view)
			.bindView(PnmOrderDetailsBinding.bind(view))
			.params(params)
			.listener(listener)
			.build()
		// The router comes from the component, whose router() provider creates it together with
		// one builder for each child screen.
		val router = component.pnmOrderDetailsRouter()
		// The shared interactor's provider takes no router, so the link is made here once the
		// router exists. The router is returned only after this assignment.
		component.interactorMP().router = router
		return router
	}

	/**
	 * Extends each child's parent-component interface, so this single component can be passed to
	 * every child builder created in router().
	 */
	interface PnmOrderDetailsComponent :
		InteractorComponent<PnmOrderDetailsInteractor>, ExposedDependencies, SeltaTiaBuilder.ParentComponent,
		ContactUsBottomSheetBuilder.ContactUsParentComponent, CancelOrderBuilder.ParentComponent,
		ModifyOrderBuilder.ModifyOrderParentComponent, CompleteAddressBuilder.ParentComponent,
		TelvelioWebViewBuilder.ParentComponent, LordaNoBuilder.ParentComponent,
		PribeFenBuilder.ParentComponent {

		/**
		 * Takes the parent dependency plus four per-build instances. These instances are the only
		 * values in the graph that are specific to this screen.
		 */
		@Component.Builder
		interface Builder {

			/**
			 * @see ParentComponent
			 */
			fun parentComponent(dependency: ParentComponent): Builder

			@BindsInstance
			fun view(view: PnmOrderDetailsView): Builder

			/**
			 * The binding is created in build() from the same view passed to view(), so both refer
			 * to one inflated layout.
			 */
			@BindsInstance
			fun bindView(binding: PnmOrderDetailsBinding): Builder

			/**
			 * The params and listener reach the shared interactor through providesInteractorMP.
			 */
			@BindsInstance
			fun params(params: PnmOrderDetailsParams): Builder

			@BindsInstance
			fun listener(listener: PnmOrderDetailsListener): Builder

			fun build(): PnmOrderDetailsComponent
		}
	}

	/**
	 * These are the objects that build() reads from the finished component: the shared interactor
	 * that receives the router, and the router itself.
	 */
	interface ExposedDependencies {

		fun interactorMP(): SharedPnmOrderDetailsInteractor

		fun pnmOrderDetailsRouter(): PnmOrderDetailsRouter
	}

	/**
	 * Dependencies from parent of [PnmOrderDetailsBuilder]
	 */
	interface ParentComponent : AppComponent {
		/**
		 * These parent-supplied repositories and the payment API are injected into
		 * providesInteractorMP alongside what AppComponent exposes.
		 */
		fun appConfigRepo(): AppConfigRepository
		fun customerProfileRepo(): TaxDocumentRefresher
		fun paymentManager(): PaymentSdkApi
	}

	@Suppress("TooManyFunctions", "UnnecessaryAbstractClass")
	@dagger.Module
	@StabilityInferred(parameters = 1)
	abstract class Module {

		companion object {

			/**
			 * Supplies the BaseViewProvider that the router hands to its screen stack, tagged with
			 * a fixed screen name for analytics tracking.
			 */
			@MethodAnnotation
			@Provides
			@JvmStatic
			fun viewProvider(
				view: PnmOrderDetailsView,
				analyticsManager: AnalyticsTracker
			): BaseViewProvider {
				return PnmOrderDetailsViewProvider(
					screenName = "s_pnm_order_details_screen",
					analyticsTracker = analyticsManager
				)
			}

			/**
			 * All eight child builders receive this same component. That is why
			 * PnmOrderDetailsComponent implements each of their parent-component interfaces.
			 */
			@MethodAnnotation
			@Provides
			@JvmStatic
			fun router(
				component: PnmOrderDetailsComponent,
				binding: PnmOrderDetailsBinding,
				interactor: PnmOrderDetailsInteractor,
				screenStackFactory: ScreenStackFactory,
				viewProvider: BaseViewProvider
			): PnmOrderDetailsRouter {
				return PnmOrderDetailsRouter(
					binding = binding,
					interactor = interactor,
					component = component,
					screenStackFactory = screenStackFactory,
					viewProvider = viewProvider,
					seltaTiaBuilder = SeltaTiaBuilder(component),
					contactUsBottomSheetBuilder = ContactUsBottomSheetBuilder(component),
					cancelOrderBuilder = CancelOrderBuilder(component),
					modifyOrderBuilder = ModifyOrderBuilder(component),
					completeAddressBuilder = CompleteAddressBuilder(component),
					telveLioWebViewBuilder = TelvelioWebViewBuilder(component),
					lordaNoViewBuilder = LordaNoBuilder(component),
					pribeFenBuilder = PribeFenBuilder(component)
				)
			}

			/**
			 * Binds the PnmOrderRepository interface to the HTTP-backed OrderApiService.
			 */
			@MethodAnnotation
			@Provides
			@JvmStatic
			fun providesPnmOrderDetailsService(httpClientProvider: HttpClientProvider): PnmOrderRepository {
				return OrderApiService(httpClientProvider)
			}

			/**
			 * Some inputs are taken directly from parentComponent rather than injected: the
			 * exception handler, the app language repository and the event recorder. The
			 * phone-call helper is created anew on each call from the activity and the permission
			 * requester.
			 */
			@MethodAnnotation
			@Provides
			@JvmStatic
			fun providesInteractorMP(
				parentComponent: ParentComponent,
				view: PnmOrderDetailsView,
				params: PnmOrderDetailsParams,
				listener: PnmOrderDetailsListener,
				uiUtility: UiController,
				pnmOrderDetailsService: PnmOrderRepository,
				paymentManager: PaymentSdkApi,
				activity: Activity,
				resolvingPermissionChecker: PermissionRequester,
				eventPublisher: AnalyticsEventPublisher,
				appConfigRepo: AppConfigRepository,
				customerProfileRepo: TaxDocumentRefresher,
				alertDialog: DialogPresenter
			): SharedPnmOrderDetailsInteractor {
				return PnmOrderDetailsInteractorBuilder()
					.build(
						exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
						presenter = view,
						params = params,
						listener = listener,
						appLanguageRepo = parentComponent.appLanguageRepo(),
						uiUtility = uiUtility,
						pnmOrderDetailsService = pnmOrderDetailsService,
						callPhone = CallPhoneFactory().create(
							activity = activity,
							resolvingPermissionChecker = resolvingPermissionChecker
						),
						paymentManager = paymentManager,
						eventPublisher = eventPublisher,
						appConfigRepo = appConfigRepo,
						customerProfileRepo = customerProfileRepo,
						alertDialog = alertDialog,
						eventRecorder = parentComponent.eventRecorder()
					)
			}

			/**
			 * Holds the activity only through a WeakReference, so the dialog presenter does not
			 * keep the activity reachable. Its strings come from the English locale, and its work
			 * runs in the parent's coroutine scope.
			 */
			@MethodAnnotation
			@Provides
			@JvmStatic
			internal fun providesAlertDialog(activity: Activity, parentComponent: ParentComponent): DialogPresenter {
				return RichAlertDialogImpl(
					WeakReference(activity),
					SuspendFunctionAdapter { LocaleStringProvider(English) },
					parentComponent.coroutineScope()
				)
			}
		}

		/**
		 * Passes its arguments straight to BaseViewProvider and adds no behavior of its own.
		 */
		private class PnmOrderDetailsViewProvider(
			screenName: String,
			analyticsTracker: AnalyticsTracker
		) : BaseViewProvider(screenName, analyticsTracker)
	}
}
