package `in`.porter.kmputils.instrumentation.whatsapp.share.usecases.exception

/**
 * Thrown by the WhatsApp share when the share cannot be started.
 */
sealed class ShareOnWhatsAppException : Exception() {
    /** Neither WhatsApp nor WhatsApp Business resolves the share intent. */
    object WhatsAppNotFoundException : ShareOnWhatsAppException()
}
