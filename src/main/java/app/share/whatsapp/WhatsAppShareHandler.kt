package app.share.whatsapp

import app.share.params.WhatsAppParams

/**
 * Shares the given content on WhatsApp.
 */
public interface WhatsAppShareHandler {
    public fun invoke(whatsAppParams: WhatsAppParams)
}
