// Stand-in for the Tap goSell SDK (served by no registry): only the members the app calls.
package company.tap.gosellapi.open.enums

enum class AppearanceMode { WINDOWED_MODE, FULLSCREEN_MODE }
