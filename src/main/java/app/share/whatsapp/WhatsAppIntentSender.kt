/*
 * Launches a share intent in WhatsApp, falling back to WhatsApp Business. It copies the caller's
 * intent twice and sets each copy to ACTION_SEND with the given MIME type, flags and one target
 * package. It then starts the first copy the package manager can resolve, or throws
 * WhatsAppNotFoundException when neither resolves.
 */
package app.share.whatsapp

import android.app.Activity
import android.content.Intent
import `in`.porter.kmputils.instrumentation.whatsapp.share.usecases.exception.ShareOnWhatsAppException

public class WhatsAppIntentSender(private val activity: Activity) {
    public operator fun invoke(intent: Intent, whatsAppContent: WhatsAppContent) {
        // Working on a copy keeps the caller's intent free of the action, type, package and flags
        // set here.
        val whatsAppIntent = Intent(intent)
        whatsAppIntent.action = Intent.ACTION_SEND
        whatsAppIntent.type = whatsAppContent.mimeDataType
        whatsAppIntent.setPackage(WHATS_APP_PACKAGE)
        for (whatsAppFlag in whatsAppContent.flags) {
            whatsAppIntent.addFlags(whatsAppFlag.value)
        }

        val whatsAppBusinessIntent = Intent(intent)
        whatsAppBusinessIntent.action = Intent.ACTION_SEND
        whatsAppBusinessIntent.type = whatsAppContent.mimeDataType
        whatsAppBusinessIntent.setPackage(WHATS_APP_BUSINESS_PACKAGE)
        for (whatsAppFlag in whatsAppContent.flags) {
            whatsAppBusinessIntent.addFlags(whatsAppFlag.value)
        }

        when {
            // Consumer WhatsApp is tried first, so when both apps are installed the Business copy
            // is never started.
            whatsAppIntent.resolveActivity(activity.packageManager) != null -> {
                activity.startActivity(whatsAppIntent)
            }
            whatsAppBusinessIntent.resolveActivity(activity.packageManager) != null -> {
                activity.startActivity(whatsAppBusinessIntent)
            }
            else -> {
                throw ShareOnWhatsAppException.WhatsAppNotFoundException
            }
        }
    }

    public companion object {
        private const val WHATS_APP_PACKAGE = "com.whatsapp"
        private const val WHATS_APP_BUSINESS_PACKAGE = "com.whatsapp.w4b"
    }
}
