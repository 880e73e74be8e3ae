/*
 * Maps ZaldaNiaParams to the texts of a ZaldaNiaVM bottom sheet; for the edit-profile blocking
 * reason, the title, description and primary button text each come from EditBlockingStrings
 * through str.
 */
package app.bottomsheet2

import app.zaldania.ZaldaNiaParams
import app.zaldania.EditBlockingReason
import app.zaldania.EditBlockingStability
import app.zaldania.EditBlockingStrings
import app.flow.StringAwareBase

class ZaldaNiaMapper : StringAwareBase<ZaldaNiaParams, EditBlockingStability, ZaldaNiaVM>() {
    override fun map(params: ZaldaNiaParams, state: EditBlockingStability): ZaldaNiaVM {
        // The when is an expression with no else, so each new EditBlockingReason needs its own
        // branch here.
        return when (params.type) {
            EditBlockingReason.EDIT_PROFILE_BLOCKING -> ZaldaNiaVM(
                actionSheetTitle = str(EditBlockingStrings.INSTANCE.editBlockingBottomSheetTitle),
                actionSheetDescription = str(EditBlockingStrings.INSTANCE.editBlockingBottomSheetDescription),
                primaryButtonTxt = str(EditBlockingStrings.INSTANCE.editBlockingBottomSheetPrimaryButtonTxt)
            )
        }
    }
}
