/*
 * Runs one of eleven bodies for a single Function2 type, chosen by caseId. Most cases call a
 * composable with the stored receiver and argument, taking the Composer from p1 and passing
 * changedFlags with its lowest bit set. Case 6 is different: it sets a request path and query
 * parameters. The suppression lets this file reach members that are normally not visible from
 * here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package trips.orderhistory.ui

import app.order3.OrderItemVM
import address.ui.AddressNavHost
import address.ui.AddressLabelPair
import app.deleteaccount6.FeedbackComposeView
import app.feedback3.DeleteAccountReasonsVM
import app.profile.ProfileDetailsVm
import app.profile.actions.GSTSectionView
import app.ui.widgets.TextLabelView
import card.style2.LabelStyleState
import com.garvatro.address.model.TextLabelViewItem
import com.garvatro.components.wallet.GooglePayMediator
import com.garvatro.components.wallet.ui.WalletComponentViewRenderer
import address.viewmodel.AddressEditViewModel
import gstin.ui.FetchingGSTINStickyCta
import input.state.TextLabelState
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import language.selection.LanguageGridComposeView
import language.selection.LanguageWithName
import logout2.BottomSheetContent

/** Shared two-argument lambda; [caseId] selects which composable or request block runs. */
class ComposeLambdaAdapter(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val caseId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Each argument is cast to the type its case expects, so a caseId that doesn't match the
     * stored values or the caller's arguments throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            // Setting bit 0 before updateChangedFlags turns changedFlags 6 into 7, for example.
            0 -> AddressView(receiver as Modifier, this@ComposeLambdaAdapter.argument as OrderItemVM.Order.AddressInfo, p1 as Composer, updateChangedFlags(changedFlags or 1))
            1 -> BottomSheetContent(receiver as String, this@ComposeLambdaAdapter.argument as String, p1 as Composer, updateChangedFlags(changedFlags or 1))
            2 -> TextLabelView(receiver as LabelStyleState, this@ComposeLambdaAdapter.argument as TextLabelState, p1 as Composer, updateChangedFlags(changedFlags or 1))
            // Cases 3, 8 and 9 pass changedFlags unchanged, read p2 as an Int and return the
            // callee's result instead of Unit.
            3 -> return WalletComponentViewRenderer.c(receiver as WalletComponentViewRenderer, this@ComposeLambdaAdapter.argument as GooglePayMediator, changedFlags, p1 as Composer, p2 as Int)
            4 -> GSTSectionView(receiver as ProfileDetailsVm, this@ComposeLambdaAdapter.argument as () -> Unit, p1 as Composer, updateChangedFlags(changedFlags or 1))
            5 -> FetchingGSTINStickyCta(receiver as String, this@ComposeLambdaAdapter.argument as () -> Unit, p1 as Composer, updateChangedFlags(changedFlags or 1))
            // Here p1 is a URLBuilder rather than a Composer, and p2 is unused.
            6 -> {
                (p1 as URLBuilder).path("orders", "can_reallocate")
                (receiver as HttpRequestBuilder).parameter("order_id", this@ComposeLambdaAdapter.argument as String?)
                // The numeric changedFlags value is sent as cancel_reason_id, and the cast on the
                // previous line smart-casts receiver to HttpRequestBuilder.
                receiver.parameter("cancel_reason_id", changedFlags)
            }
            7 -> FeedbackComposeView(receiver as DeleteAccountReasonsVM, this@ComposeLambdaAdapter.argument as (Any?) -> Unit, p1 as Composer, updateChangedFlags(changedFlags or 1))
            8 -> return AddressNavHost.content(receiver as NavHostController, this@ComposeLambdaAdapter.argument as AddressEditViewModel, changedFlags, p1 as Composer, p2 as Int)
            9 -> return AddressLabelPair.content(receiver as TextLabelViewItem, this@ComposeLambdaAdapter.argument as TextLabelViewItem, changedFlags, p1 as Composer, p2 as Int)
            else -> LanguageGridComposeView(receiver as List<LanguageWithName>, this@ComposeLambdaAdapter.argument as (Any?) -> Unit, p1 as Composer, updateChangedFlags(changedFlags or 1))
        }
        // Every case reaches this line except 3, 8 and 9.
        return Unit
    }
}
