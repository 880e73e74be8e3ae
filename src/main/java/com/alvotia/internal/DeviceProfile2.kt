/*
 * Holds a snapshot of device, app, network and locale attributes, every one nullable, and gives it
 * value semantics. The init block assigns the thirteen fields once from the constructor
 * parameters, so an instance never changes after construction. Equality checks all thirteen fields
 * in declaration order and stops at the first mismatch. hashCode folds the same fields with the
 * multiply-by-31 scheme, so profiles that compare equal through their fields hash alike.
 */
package com.alvotia.internal

import java.util.Locale

/**
 * Every parameter may be null, and none is validated or normalized before it is stored.
 */
class DeviceProfile2(latitude: Double?, longitude: Double?, manufacturer: String?, model: String?, osVersion: String?, appVersion: String?, sdkVersion: String?, carrier: String?, timeZone: String?, country: String?, region: String?, networkType: String?, locale: Locale?) {
    @JvmField val latitude: Double?
    @JvmField val longitude: Double?
    @JvmField val manufacturer: String?
    @JvmField val model: String?
    @JvmField val osVersion: String?
    @JvmField val appVersion: String?
    @JvmField val sdkVersion: String?
    @JvmField val carrier: String?
    @JvmField val timeZone: String?
    @JvmField val country: String?
    @JvmField val region: String?
    @JvmField val networkType: String?
    @JvmField val locale: Locale?
    override fun equals(obj: Any?): Boolean {
        // Identity short-circuits the thirteen field checks.
        if (this === obj) {
            return true
        }
        // Null and every other type compare unequal.
        if (obj !is DeviceProfile2) {
            return false
        }
        // Each nullable comparison treats two nulls as equal and one null against a value as
        // unequal.
        if (latitude != obj.latitude) {
            return false
        }
        if (longitude != obj.longitude) {
            return false
        }
        if (manufacturer != obj.manufacturer) {
            return false
        }
        if (model != obj.model) {
            return false
        }
        if (osVersion != obj.osVersion) {
            return false
        }
        if (appVersion != obj.appVersion) {
            return false
        }
        if (sdkVersion != obj.sdkVersion) {
            return false
        }
        if (carrier != obj.carrier) {
            return false
        }
        if (timeZone != obj.timeZone) {
            return false
        }
        if (country != obj.country) {
            return false
        }
        if (region != obj.region) {
            return false
        }
        if (networkType != obj.networkType) {
            return false
        }
        // Locale is compared with Locale.equals, the last of the field checks.
        return if (locale != obj.locale) false else true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0. Example: with only latitude set, giving hash h, and all other
        // fields null, the result is h multiplied by 31 twelve times, with Int overflow wrapping
        // silently.
        var result = latitude?.hashCode() ?: 0
        result = result * 31 + (longitude?.hashCode() ?: 0)
        result = result * 31 + (manufacturer?.hashCode() ?: 0)
        result = result * 31 + (model?.hashCode() ?: 0)
        result = result * 31 + (osVersion?.hashCode() ?: 0)
        result = result * 31 + (appVersion?.hashCode() ?: 0)
        result = result * 31 + (sdkVersion?.hashCode() ?: 0)
        result = result * 31 + (carrier?.hashCode() ?: 0)
        result = result * 31 + (timeZone?.hashCode() ?: 0)
        result = result * 31 + (country?.hashCode() ?: 0)
        result = result * 31 + (region?.hashCode() ?: 0)
        result = result * 31 + (networkType?.hashCode() ?: 0)
        result = result * 31 + (locale?.hashCode() ?: 0)
        return result
    }

    /**
     * Plain assignment keeps the caller's references, including the given Locale object.
     */
    init {
        this.latitude = latitude
        this.longitude = longitude
        this.manufacturer = manufacturer
        this.model = model
        this.osVersion = osVersion
        this.appVersion = appVersion
        this.sdkVersion = sdkVersion
        this.carrier = carrier
        this.timeZone = timeZone
        this.country = country
        this.region = region
        this.networkType = networkType
        this.locale = locale
    }
}
