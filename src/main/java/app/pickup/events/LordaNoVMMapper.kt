/*
 * Builds the view model from parameters by copying title and additional info and converting the
 * step list with getVM; the state argument plays no part in the result.
 */
package app.pickup.events

import app.compose2.StabilityMarker
import app.flow.StringAwareBase
import callback.LordaNoParams
import caltavan.mapping.getVM

class LordaNoVMMapper : StringAwareBase<LordaNoParams, StabilityMarker, LordaNoVM>() {
    override fun map(params: LordaNoParams, state: StabilityMarker): LordaNoVM {
        return params.run {
            LordaNoVM(
                title = title,
                additionalInfo = additionalInfo,
                lordaNoVM = lordaNo.getVM()
            )
        }
    }
}
