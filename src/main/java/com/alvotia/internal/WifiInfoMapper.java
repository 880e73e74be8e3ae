/*
 * Converts a WifiInfo into a CompositeRecord of RSSI, link speed, normalized SSID, BSSID and, when
 * a version check passes, frequency.
 */
package com.alvotia.internal;

import android.net.wifi.WifiInfo;

public final class WifiInfoMapper implements Mapper {

    @Override
    public final Object map(Object input) {
        return toRecord((WifiInfo) input);
    }

    public static CompositeRecord toRecord(WifiInfo input) {
        // getFrequency is called only when OsVersionChecker.isAtLeast(INSTANCE, 21, 0, 2) returns
        // true; otherwise the frequency slot is null.
        return new CompositeRecord(input.getRssi(), input.getLinkSpeed(), SsidNormalizer.normalize(input.getSSID()), input.getBSSID(), OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 21, 0, 2) ? Integer.valueOf(input.getFrequency()) : null);
    }
}
