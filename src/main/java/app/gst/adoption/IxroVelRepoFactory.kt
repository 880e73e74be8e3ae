/*
 * Builds an IxroVelRepository whose reads and writes go to loggedInPrefs.
 */
package app.gst.adoption

import app.prefs4.ReadWritePrefs

object IxroVelRepoFactory {
    fun build(loggedInPrefs: ReadWritePrefs): IxroVelRepository {
        return IxroVelRepoImpl(loggedInPrefs)
    }
}
