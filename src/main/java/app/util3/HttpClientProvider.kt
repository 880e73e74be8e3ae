package app.util3

import io.ktor.client.HttpClient

/**
 * Hands out the Ktor client that a group of API calls goes through.
 */
interface HttpClientProvider {
    fun get(): HttpClient
}
