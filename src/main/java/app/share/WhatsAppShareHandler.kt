/*
 * Shares a plain-text message by putting it in an intent's EXTRA_TEXT and passing that intent to
 * the WhatsApp sender, together with a text/plain content description and an empty list.
 */
package app.share

import android.content.Intent
import app.share.params.WhatsAppParams
import app.share.whatsapp.WhatsAppContent
import app.share.whatsapp.WhatsAppIntentSender

class ShareTextOnWhatsApp(private val launchWhatsApp: WhatsAppIntentSender) {

    operator fun invoke(contentType: WhatsAppParams.ContentType.Text) {
        launchWhatsApp.invoke(
            Intent().apply {
                putExtra(android.content.Intent.EXTRA_TEXT, contentType.message)
            },
            WhatsAppContent(
                "text/plain",
                emptyList()
            )
        )
    }


    companion object
}
