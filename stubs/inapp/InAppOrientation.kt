// Stand-in for the MoEngage in-app SDK's screen orientation (the SDK is not served by any registry):
// the orientations a campaign may be shown in.
package inapp

enum class InAppOrientation {
    PORTRAIT,
    LANDSCAPE,
}
