package whatsapp

import android.content.Intent
import android.net.Uri
import app.share.whatsapp.WhatsAppContent
import app.share.whatsapp.WhatsAppFlag
import app.share.whatsapp.WhatsAppIntentSender
import app.share.params.WhatsAppParams

class WhatsAppShareLauncher(private val launchWhatsApp: WhatsAppIntentSender) {

    operator fun invoke(contentType: WhatsAppParams.ContentType.Image) {
        val intent = Intent()
        // Uri.parse does not validate the path, so a malformed imagePath still produces a Uri.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(contentType.imagePath))

        // The text extra is added only when a message is present.
        contentType.message?.let { message ->
            intent.putExtra(Intent.EXTRA_TEXT, message)
        }

        val flag = 1
        val flags = listOf(flag).map { WhatsAppFlag(it) }

        val contents = WhatsAppContent("image/*", flags)

        launchWhatsApp(intent, contents)
    }

    companion object
}
