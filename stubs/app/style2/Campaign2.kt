// Stand-in for the MoEngage in-app SDK's campaign payload (the SDK is not served by any registry):
// what every in-app campaign that the server sends carries, whatever its template, as far as the app
// reads it.
package app.style2

abstract class Campaign2(
    val campaignId: String,
    val dismissInterval: Long,
)
