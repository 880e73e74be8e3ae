package app.fileshare

/**
 * Opens the system share sheet for the file at the given URI.
 */
interface FileShareOpener {
  suspend operator fun invoke(uri: String, mimeType: String)
}
