/*
 * Builds the view model for a screen with an apology title, a subtitle, a get-another-driver
 * prompt and two button labels. Only the title depends on the input; everything else is fixed text
 * from ErrorStrings and fixed colors.
 */
package app.reallocate

import app.compose3.StabilityMarker
import app.flow.StringAwareBase
import app.trip.ui.ErrorStrings
import app.trip.ui.VelvaNixParams
import app.ui.theme.AppColors

class VelvaNixMapper :
  StringAwareBase<VelvaNixParams, StabilityMarker, VelvaNixVM>() {
  override fun map(params: VelvaNixParams, state: StabilityMarker): VelvaNixVM {
    val customerName = params.customerName
    // With a null customerName the nameless message is used; otherwise the name is passed as the
    // format argument to the named variant.
    val title = if (customerName == null) {
      stringProvider.getString(ErrorStrings.INSTANCE.sorryMsgWithoutName)
    } else {
      stringProvider.getString(ErrorStrings.INSTANCE.sorryMsgWithName, customerName)
    }
    // The title text is resolved through the inherited stringProvider, while the other texts are
    // resolved with str().
    return VelvaNixVM(
      title,
      titleColor = AppColors.black333333,
      subtitle = ErrorStrings.INSTANCE.beyondOurControlMsg.str(),
      subtitleColor = AppColors.gray828282,
      getAnotherDriverMsg = ErrorStrings.INSTANCE.canGetYouAnotherDriverMsg.str(),
      getAnotherDriverMsgColor = AppColors.black333333,
      getAnotherDriverBtnLabel = ErrorStrings.INSTANCE.getAnotherDriver.str(),
      cancelAnywayBtnLabel = ErrorStrings.INSTANCE.cancelAnyway.str()
    )
  }
}
