// Stand-in for the MoEngage in-app module's background style (the SDK is not served by any registry):
// its colour and its image content, if any.
package style

class Background(val color: Int?, val content: String?)
