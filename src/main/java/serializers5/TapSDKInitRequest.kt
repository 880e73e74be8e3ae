/*
 * Data class holding one secretKey string, compared and copied by value.
 */
package serializers5

data class TapSDKInitRequest(val secretKey: String)
