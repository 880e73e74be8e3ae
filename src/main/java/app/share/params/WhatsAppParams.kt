package app.share.params

/**
 * What to share on WhatsApp: a text message, or an image file with an optional message.
 */
data class WhatsAppParams(val contentType: ContentType) {

    sealed class ContentType {
        data class Text(val message: String) : ContentType()

        data class Image(val imagePath: String, val message: String?) : ContentType()
    }
}
