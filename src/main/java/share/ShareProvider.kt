package share

/**
 * Hands text to the platform's share sheet.
 */
interface ShareProvider {
    fun share(text: String)
}
