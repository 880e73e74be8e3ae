/*
 * Lists two platforms, each supplying its own lowercase name through the abstract platformName.
 */
package app.environment3

enum class Platform {

    ANDROID {
        override val platformName: String = "android"
    },

    IOS {
        override val platformName: String = "ios"
    };

    abstract val platformName: String
}
