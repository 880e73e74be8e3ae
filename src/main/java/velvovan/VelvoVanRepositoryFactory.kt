/*
 * Supplies the VelvoVanInfoRepo implementation backed by the given logged-in preferences store.
 */
package velvovan

import app.prefs4.ReadWritePrefs

object VelvoVanRepositoryFactory {

    fun build(loggedInPrefs: ReadWritePrefs): VelvoVanInfoRepo {
        return VelvoVanRepositoryImpl(loggedInPrefs)
    }
}
