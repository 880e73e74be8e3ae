package jwt

import kotlinx.serialization.json.Json
import kotlinx.serialization.KSerializer as Serializer
import io.ktor.util.decodeBase64String
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// returns the payload from a given JWT token
class GetJWTPayload {

    // the payload is the second dot-separated part of the token, base64 encoded
    suspend operator fun <Payload> invoke(
        json: Json,
        token: String,
        serializer: Serializer<out Payload>
    ): Payload {
        // Decoding and parsing run on the Default dispatcher, off the caller's thread.
        return withContext(Dispatchers.Default) {
            // A token with fewer than two dot-separated parts makes the index below throw.
            val listOfComponents = token.split('.')
            @Suppress("MagicNumber")
            val secondComponent = listOfComponents[1]
            val decodedString: String = secondComponent.decodeBase64String()
            json.decodeFromString(serializer, decodedString)
        }
    }
}
