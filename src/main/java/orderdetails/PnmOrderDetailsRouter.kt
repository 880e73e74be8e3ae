/*
 * Routes the PNM order details screen to its child screens through one ScreenStack with vertical
 * slide transitions. Each attach method pushes a child, built by the matching builder from the
 * caller's params and listener, and suspends until the stack's Rx result completes. Each detach
 * method suspends until a pop completes. Seven children are pushed as modals and removed with
 * handleBackPress(false), while the Telvelio web view is pushed as an animated screen element. No
 * detach method names its child, so callers must detach children in the reverse order they were
 * attached.
 */
package orderdetails

import androidx.compose.runtime.internal.StabilityInferred
import app.cancelorder.CancelOrderCallback
import app.cancelorder.CancelOrderParams
import app.cancelorder.di.CancelOrderBuilder
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.view.PnmOrderDetailsView
import app.completeaddress.AddressConfirmListener
import app.completeaddress.CompleteAddressParams
import completeaddress.CompleteAddressBuilder
import app.contact.ContactSheetListener
import app.contact.ContactUsBottomSheetParams
import contactus.bottomsheet.di.ContactUsBottomSheetBuilder
import app.ui.binding2.PnmOrderDetailsBinding
import kotlinx.coroutines.rx2.await
import callback.DismissListener
import callback.LordaNoParams
import app.lordano.LordaNoBuilder
import app.ui.refresh.ModifyOrderParams
import app.ui.refresh.RefreshListener
import app.modifyorder.ModifyOrderBuilder
import app.seltatia.OtherItemsListener
import app.seltatia.SeltaTiaParams
import app.dordaren.SeltaTiaBuilder
import app.order2.PnmOrderDetailsSectionAttacher
import app.resources.BaseViewProvider
import app.pribefen.PribeFenListener
import app.pribefen.PribeFenParams
import app.mibelor.PribeFenBuilder
import core.base.BaseRouter
import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.pelvenex.BackDismissListener
import app.pelvenex.TelvelioWebViewParams
import app.fentefen.TelvelioWebViewBuilder

/**
 * Router for the PNM order details RIB.
 *
 * It attaches and detaches the child screens of this RIB on its screen stack.
 */
@Suppress("TooManyFunctions", "UnusedPrivateMember")
@StabilityInferred(parameters = 0)
class PnmOrderDetailsRouter(
	binding: PnmOrderDetailsBinding,
	interactor: PnmOrderDetailsInteractor,
	component: PnmOrderDetailsBuilder.PnmOrderDetailsComponent,
	screenStackFactory: ScreenStackFactory,
	viewProvider: BaseViewProvider,
	private val seltaTiaBuilder: SeltaTiaBuilder,
	private val contactUsBottomSheetBuilder: ContactUsBottomSheetBuilder,
	private val cancelOrderBuilder: CancelOrderBuilder,
	private val modifyOrderBuilder: ModifyOrderBuilder,
	private val completeAddressBuilder: CompleteAddressBuilder,
	private val telveLioWebViewBuilder: TelvelioWebViewBuilder,
	private val lordaNoViewBuilder: LordaNoBuilder,
	private val pribeFenBuilder: PribeFenBuilder,
) : BaseRouter<PnmOrderDetailsView, PnmOrderDetailsInteractor, PnmOrderDetailsBuilder.PnmOrderDetailsComponent>(
	view = binding.root,
	interactor = interactor,
	component = component
), PnmOrderDetailsSectionAttacher {

	/**
	 * Initialized during construction with this router as its viewRouter, so the stack is ready
	 * before any attach call. All children share this one stack and its vertical slide transition.
	 */
	val screenStack: ScreenStack = screenStackFactory.createScreenStack(
		viewRouter = this,
		viewProvider = viewProvider,
		transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
	)

	/**
	 * The lambda receives the argument the stack supplies and returns only the child's modal.
	 * await() suspends until the push completes and rethrows any error, so a failed push surfaces
	 * to the caller.
	 */
	override suspend fun attachCancelOrder(params: CancelOrderParams, listener: CancelOrderCallback) {
		screenStack.pushModal(
			{ cancelOrderBuilder.build(it, params, listener).modal }
		).await()
	}

	/**
	 * Follows the same modal pattern as attachCancelOrder and is undone by detachCompleteAddress.
	 */
	override suspend fun attachCompleteAddress(params: CompleteAddressParams, listener: AddressConfirmListener) {
		screenStack.pushModal(
			{ completeAddressBuilder.build(it, params, listener).modal }
		).await()
	}

	/**
	 * Follows the same modal pattern and is undone by detachContactUsBottomSheet.
	 */
	override suspend fun attachContactUsBottomSheet(params: ContactUsBottomSheetParams, listener: ContactSheetListener) {
		screenStack.pushModal(
			{ contactUsBottomSheetBuilder.build(it, params, listener).modal }
		).await()
	}

	override suspend fun attachLordaNo(params: LordaNoParams, listener: DismissListener) {
		screenStack.pushModal(
			{ lordaNoViewBuilder.build(it, params, listener).modal }
		).await()
	}

	override suspend fun attachModifyOrder(params: ModifyOrderParams, listener: RefreshListener) {
		screenStack.pushModal(
			{ modifyOrderBuilder.build(it, params, listener).modal }
		).await()
	}

	override suspend fun attachSeltaTia(params: SeltaTiaParams, listener: OtherItemsListener) {
		screenStack.pushModal(
			{ seltaTiaBuilder.build(it, params, listener).modal }
		).await()
	}

	override suspend fun attachPribeFen(params: PribeFenParams, listener: PribeFenListener) {
		screenStack.pushModal(
			{ pribeFenBuilder.build(it, params, listener).modal }
		).await()
	}

	/**
	 * Unlike the other children, this is pushed as an animated screen element using the child's
	 * screen rather than its modal. It therefore has its own matching removal in
	 * detachTelveLioWebView instead of handleBackPress.
	 */
	override suspend fun attachTelveLioWebView(params: TelvelioWebViewParams, listener: BackDismissListener) {
		screenStack.pushElemAnimated(
			{ telveLioWebViewBuilder.build(it, params, listener).screen }
		).await()
	}

	/**
	 * handleBackPress(false) does not identify a child, so this removes whatever is on top. Call
	 * it only while the cancel-order modal is the top entry.
	 */
	override suspend fun detachCancelOrder() {
		screenStack.handleBackPress(false).await()
	}

	/**
	 * The same top-entry rule applies as in detachCancelOrder.
	 */
	override suspend fun detachCompleteAddress() {
		screenStack.handleBackPress(false).await()
	}

	override suspend fun detachContactUsBottomSheet() {
		screenStack.handleBackPress(false).await()
	}

	override suspend fun detachLordaNo() {
		screenStack.handleBackPress(false).await()
	}

	/**
	 * Removes the top entry. This is correct only while the modify-order modal is on top.
	 */
	override suspend fun detachModifyOrder() {
		screenStack.handleBackPress(false).await()
	}

	override suspend fun detachSeltaTia() {
		screenStack.handleBackPress(false).await()
	}

	override suspend fun detachPribeFen() {
		screenStack.handleBackPress(false).await()
	}

	/**
	 * Mirrors pushElemAnimated in attachTelveLioWebView. The web view is removed with the
	 * matching animated pop.
	 */
	override suspend fun detachTelveLioWebView() {
		screenStack.popElemAnimated().await()
	}
}
