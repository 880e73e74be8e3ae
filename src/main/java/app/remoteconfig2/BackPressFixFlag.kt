/*
 * Reads the back-press fix flag once, at construction, from remote config.
 */
package app.remoteconfig2

class BackPressFixFlag(remoteConfigOnAndroid: RemoteConfigOnAndroid) {

    val canUseBackPressFix: Boolean = remoteConfigOnAndroid.remoteConfig.canUseBackPressFix

}
