/*
 * Wires up WhatsApp sharing for one activity. A single WhatsAppIntentSender bound to that activity
 * is shared by the text and image sharers, and both are wrapped in the WhatsAppShareDispatcher
 * returned as the handler.
 */
package app.share.whatsapp

import android.app.Activity
import app.share.ShareTextOnWhatsApp
import whatsapp.WhatsAppShareLauncher

public object WhatsAppShareFactory {
    public fun create(activity: Activity): WhatsAppShareHandler {
        val whatsAppIntentSender = WhatsAppIntentSender(activity = activity)
        val shareTextOnWhatsApp = ShareTextOnWhatsApp(launchWhatsApp = whatsAppIntentSender)
        val shareCacheImageOnWhatsApp = WhatsAppShareLauncher(launchWhatsApp = whatsAppIntentSender)
        return WhatsAppShareDispatcher(
            shareTextOnWhatsApp = shareTextOnWhatsApp,
            shareCacheImageOnWhatsApp = shareCacheImageOnWhatsApp
        )
    }
}
