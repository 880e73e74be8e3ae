package app.payments.dortarix

import `in`.dortarix.services.HyperServices

/**
 * The one DortaRix service of the process, created on the first SDK init.
 */
object HyperServicesHolder {
    var hyperServices: HyperServices? = null
}
