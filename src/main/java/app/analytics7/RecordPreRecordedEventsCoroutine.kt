/*
 * Suspending extension that passes one pre-recorded event JSON straight to recordEventActual on
 * the client.
 */
package app.analytics7

import org.json.JSONObject

suspend fun KinesisClient.recordPreRecordedEvent(eventJson: JSONObject) {
    recordEventActual(eventJson)
}
