/*
 * Forwards WhatsApp share parameters unchanged to the share handler.
 */
package app.share2

import app.share.params.WhatsAppParams
import app.share.whatsapp.WhatsAppShareHandler

class ShareOnWhatsAppUseCase(private val shareOnWhatsAppClient: WhatsAppShareHandler) {
  operator fun invoke(whatsAppParams: WhatsAppParams) {
    return shareOnWhatsAppClient.invoke(whatsAppParams)
  }
}
