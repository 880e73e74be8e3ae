/*
 * Gives the package name that the installed check looks up for each share target.
 */
package app.install

import app.share3.ShareTarget

internal class PackageNameMapper {

    fun map(application: ShareTarget): String {
        return when (application) {
            ShareTarget.WHATSAPP -> "com.whatsapp"
        }
    }

}
