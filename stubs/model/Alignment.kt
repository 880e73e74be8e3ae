// Stand-in for the MoEngage in-app module's view alignment (the SDK is not served by any registry):
// where a widget sits in its container.
package model

enum class Alignment { CENTER, LEFT, RIGHT, TOP, BOTTOM, START, END }
