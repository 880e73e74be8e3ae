/*
 * Acts as a no-argument function that builds one object chosen by an integer type code: a
 * RecyclerView adapter, a view binding, a ComposeView, the result of a loader or address UI call,
 * or the context itself cast to Activity. The class keeps no state between calls, so each invoke
 * runs the selected branch again. Callers receive Any and must cast it to the type that belongs to
 * the code they passed.
 */
package deliverynote.info

import addstop.StopListAdapter
import address.ui.AddressUi
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import app.binding.DateTimePickerBinding
import app.listeners2.SimpleTextAdapter
import app.notificationpreferences.di.NotificationPreferencesAdapter
import app.placecard.adapters.ItemAdapter
import app.placecard.adapters.PlaceCategoryAdapter
import app.placecard.adapters.SimpleTextAdapter as PlaceCardSimpleTextAdapter
import app.placecard.adapters.SubCategoryAdapter
import app.rive.runtime.kotlin.core.CDNAssetLoader
import breakup.BreakupInfoAdapter
import breakup.StepperAdapter
import deleteaccount.di.DeleteReasonAdapter
import vehicle.selection.VehicleVariantAdapter
import orderdetails.ptl.factory.StepperAdapter as PtlStepperAdapter

/**
 * Lazily creates the adapters, bindings and views used by several screens; [type] selects which one.
 */
internal class ViewFactory(private val context: Context, private val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            // Codes 7 and 17 both yield a BreakupInfoAdapter, and code 16 and every unlisted code
            // both return the context.
            0 -> // DeliveryNoteInfoView
                DeliveryNoteInfoAdapter(context)
            1 -> // DeleteAccountReasonsView
                DeleteReasonAdapter(context)
            2 ->
                ComposeView(context).apply {
                    // generateViewId gives an id not handed out by earlier generateViewId calls,
                    // so several of these views can share one hierarchy.
                    id = View.generateViewId()
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                }
            3 -> // VehicleVariantSelectionView
                VehicleVariantAdapter(context)
            4 -> // LordaNoView
                StepperAdapter(context)
            5 ->
                CDNAssetLoader.c(context)
            // Inflated without a parent, so the root has no layout params from a container until
            // it is added to one.
            6 -> // DateTimePickerView
                DateTimePickerBinding.inflate(LayoutInflater.from(context))
            7 -> // RalroRenView
                BreakupInfoAdapter(context)
            8 -> // BelreRixView
                SimpleTextAdapter(context)
            9 -> // NotificationPreferencesView
                NotificationPreferencesAdapter(context)
            10 -> // AddStopView
                StopListAdapter(context)
            11 -> // SeltaTiaView
                SubCategoryAdapter(context)
            12 -> // SeltaTiaView
                ItemAdapter(context)
            13 -> // SeltaTiaView
                PlaceCategoryAdapter(context)
            14 -> // SeltaTiaView
                PlaceCardSimpleTextAdapter(context)
            15 ->
                AddressUi.create(context)
            // The cast throws ClassCastException when the context is not an Activity, for example
            // an application context.
            16 -> // BriveRaWebViewView
                context as Activity
            17 -> // PnmOrderDetailsView
                BreakupInfoAdapter(context)
            18 -> // IxreLixView
                PtlStepperAdapter(context)
            else -> // TalbeRenWebViewView
                context as Activity
        }
    }
}
