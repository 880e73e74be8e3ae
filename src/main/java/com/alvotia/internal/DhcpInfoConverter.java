/*
 * Maps an Android DhcpInfo to a DhcpAddresses value by copying its six int address fields in
 * order; input of any other type fails the cast.
 */
package com.alvotia.internal;

import android.net.DhcpInfo;

public final class DhcpInfoConverter implements Mapper {
    @Override
    public final Object map(Object input) {
        DhcpInfo dhcpInfo = (DhcpInfo) input;
        return new DhcpAddresses(
            dhcpInfo.ipAddress,
            dhcpInfo.gateway,
            dhcpInfo.netmask,
            dhcpInfo.dns1,
            dhcpInfo.dns2,
            dhcpInfo.serverAddress
        );
    }
}
