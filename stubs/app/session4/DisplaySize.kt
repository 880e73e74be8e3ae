// Stand-in for the MoEngage in-app module's display size (the SDK is not served by any registry): a
// resizeable nudge shown full screen or minimised.
package app.session4

enum class DisplaySize { FULLSCREEN, MINIMISED }
