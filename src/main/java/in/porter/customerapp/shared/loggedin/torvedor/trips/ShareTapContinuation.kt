/*
 * Records the WhatsApp share analytics event for the tapped text before the handler performs the
 * share.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

class ShareTapContinuation(
  private val interactor: TripsInteractor,
  private val handler: TripsInteractor.ShareTapHandler)
{
  suspend operator fun invoke(text: String) {
    interactor.analytics.trackShareViaWhatsAppClicked(text)
    handler.handleShareTap(text)
  }
}
