package app.fileshare

/**
 * Gives the URI of a file already downloaded under the given name, or null when there is none.
 */
interface DownloadedUriResolver {
  suspend operator fun invoke(fileName: String): String?
}
