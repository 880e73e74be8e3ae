/*
 * Turns ModifyOrderParams into a ModifyOrderVM by copying the acknowledgement title, the subtitle
 * and the button label across one to one.
 */
package modifyorder

import app.flow.StringAwareBase
import app.state6.StabilityHolder
import app.ui.refresh.ModifyOrderParams

class ModifyOrderMapper : StringAwareBase<ModifyOrderParams,
        StabilityHolder, ModifyOrderVM>() {

    override fun map(params: ModifyOrderParams, state: StabilityHolder): ModifyOrderVM {
        // The button label is read from modifyOrderBntLabel.
        return ModifyOrderVM(
            modifyAckMessageTitle = params.modifyAckMessageTitle,
            modifyAckMessageSubtitle = params.modifyAckMessageSubtitle,
            modifyBtnLabel = params.modifyOrderBntLabel
        )
    }
}
