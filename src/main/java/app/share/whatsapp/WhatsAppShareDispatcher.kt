/*
 * Chooses the sharer for a WhatsAppParams by its content type. Text content goes to
 * shareTextOnWhatsApp and Image content to shareCacheImageOnWhatsApp, and only these two cases are
 * handled here.
 */
package app.share.whatsapp

import app.share.ShareTextOnWhatsApp
import app.share.params.WhatsAppParams
import whatsapp.WhatsAppShareLauncher

public class WhatsAppShareDispatcher(
    private val shareTextOnWhatsApp: ShareTextOnWhatsApp,
    private val shareCacheImageOnWhatsApp: WhatsAppShareLauncher,
) : WhatsAppShareHandler {
    override fun invoke(whatsAppParams: WhatsAppParams) {
        when (val contentType = whatsAppParams.contentType) {
            is WhatsAppParams.ContentType.Text -> {
                shareTextOnWhatsApp(contentType)
            }
            is WhatsAppParams.ContentType.Image -> {
                shareCacheImageOnWhatsApp(contentType)
            }
        }
    }
}
