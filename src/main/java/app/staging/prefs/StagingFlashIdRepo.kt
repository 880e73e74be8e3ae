package app.staging.prefs

import `in`.porter.customerapp.shared.repos.stagingclient.entities.FlashInfo

/**
 * The staging machine flash ids the requests carry as headers; null when none is set.
 */
interface StagingFlashIdRepo {
    val value: List<FlashInfo>?
}

/**
 * The staging flash ids, settable from the debug tools.
 */
interface MutableOmsStagingRepo : StagingFlashIdRepo {
    override var value: List<FlashInfo>?
}
