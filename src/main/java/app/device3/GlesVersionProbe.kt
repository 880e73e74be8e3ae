/*
 * Returns the OpenGL ES version string from the activity manager's device configuration info, and
 * any null along the way throws.
 */
package app.device3

class GlesVersionProbe(val activityManagerProvider: ActivityManagerProvider) : () -> String {
    override fun invoke(): String {
        val configurationInfo = activityManagerProvider.activityManager!!.deviceConfigurationInfo!!
        return configurationInfo.glEsVersion!!
    }
}
