// Stand-in for the MoEngage in-app SDK's InAppType (the SDK is not served by any registry): an in-app
// campaign is an HTML page or a native layout.
package app.session4

enum class InAppType {
    HTML,
    NATIVE,
}
