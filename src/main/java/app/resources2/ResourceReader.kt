package app.resources2

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.readResourceBytes

/**
 * This package's generated Compose resources. Its drawables extend [Companion], which callers also
 * reach as [drawable].
 */
object ResourceReader {

    /**
     * Callers must opt in to ExperimentalResourceApi. This is a suspend function that resumes with
     * the file's bytes.
     */
    @ExperimentalResourceApi
    suspend fun readBytes(path: String): ByteArray =
        // path is relative to this package's generated resources directory. The prefix already
        // ends in a slash, so pass path without a leading slash.
        readResourceBytes("composeResources/in.porter.customerapp.shared.shared.generated.resources/" + path)

    object Companion

    val drawable: Companion get() = Companion
}

typealias Res = ResourceReader
