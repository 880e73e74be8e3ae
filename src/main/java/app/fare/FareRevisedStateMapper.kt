/*
 * Builds the revised-fare view model from an ended order. Two texts are resolved for the current
 * locale, and the order's cash payable is formatted as a currency string.
 */
package app.fare

import app.ui.res.toCurrencyString
import app.localization2.LocaleStringProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.StringRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class FareRevisedStateMapper {
  private suspend fun resolveString(
    stringRes: StringRes,
    localeFlow: Flow<Locale>
  ): String {
    // Takes only the first locale the flow emits and suspends until one arrives. Each call
    // collects the flow again, so map reads it twice.
    val locale = localeFlow.first()
    val stringProvider = LocaleStringProvider(locale)
    return stringProvider.getString(stringRes)
  }

  suspend fun map(
    endedOrder: TripOrderResponse.EndedOrder,
    localeFlow: Flow<Locale>
  ): FareRevisedVM {

    val fareChangeText = resolveString(FareRevisionStrings.fareChangeText, localeFlow)
    val revisedAmount = "${endedOrder.cashPayable.toCurrencyString()}"
    val proceedButtonText = resolveString(FareRevisionStrings.proceedButtonText, localeFlow)


    return FareRevisedVM(
      fareRevisedText = fareChangeText,
      revisedAmount = revisedAmount,
      buttonText = proceedButtonText
    )
  }
}
