package company.tap.gosellapi.internal.activities

import android.content.DialogInterface

import company.tap.gosellapi.internal.custom_views.OTPFullScreenDialog
import company.tap.gosellapi.open.controllers.SDKSession

// Routes a dialog click by action index; any other index only dismisses the dialog.
class DialogClickListener(private val action: Int) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        // Action is fixed at construction, and the clicked button index i is passed unchanged to
        // the chosen handler.
        when (action) {
            0 -> GoSellPaymentActivity.onDialogClick(di, i)
            1 -> OTPFullScreenDialog.onDialogClick(di, i)
            2 -> SDKSession.onDialogClick(di, i)
            else -> di.dismiss()
        }
    }

}
