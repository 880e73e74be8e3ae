/*
 * Converts an Android LinkProperties object into a LinkSnapshot of plain strings, lists and boxed
 * values. A field added in a later API level is read only when OsVersionChecker reports at least
 * that level; otherwise it is null, so a snapshot can still be built on older releases. Addresses
 * become host-address strings, the HTTP proxy becomes a SessionRecord, and each route becomes a
 * RouteSnapshot.
 */
package com.alvotia.internal;

import android.net.IpPrefix;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.ProxyInfo;
import android.net.RouteInfo;
import android.net.Uri;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;

import kotlin.collections.ArraysKt;

public final class LinkPropertiesMapper implements Mapper {
    @Override // Mapper
    public final Object map(final Object properties) {
        // Generic Mapper entry point; the cast throws ClassCastException for anything other than
        // LinkProperties.
        return map((LinkProperties) properties);
    }

    public final LinkSnapshot map(final LinkProperties properties) {
        OsVersionChecker osVersionChecker = OsVersionChecker.INSTANCE;
        String privateDnsServerName;
        Boolean privateDnsActive;
        // Private DNS server name and active state exist from API level 28; below that, both stay
        // null.
        if (OsVersionChecker.isAtLeast(osVersionChecker, 28, 0, 2)) {
            privateDnsServerName = properties.getPrivateDnsServerName();
            privateDnsActive = properties.isPrivateDnsActive();
        } else {
            privateDnsServerName = null;
            privateDnsActive = null;
        }
        // MTU is boxed so that API levels below 29 report null rather than 0.
        Integer mtu = OsVersionChecker.isAtLeast(osVersionChecker, 29, 0, 2) ? Integer.valueOf(properties.getMtu()) : null;
        Inet4Address dhcpServerAddress;
        InetAddress nat64Prefix;
        Boolean wakeOnLanSupported;
        // DHCP server address, NAT64 prefix and Wake-on-LAN support all need API level 30 or
        // higher.
        if (OsVersionChecker.isAtLeast(osVersionChecker, 30, 0, 2)) {
            dhcpServerAddress = properties.getDhcpServerAddress();
            final IpPrefix nat64Prefix2 = properties.getNat64Prefix();
            // getNat64Prefix may return null when no prefix is set; when a prefix exists, only its
            // address part is kept and the prefix length is dropped.
            if (nat64Prefix2 != null) {
                nat64Prefix = nat64Prefix2.getAddress();
            } else {
                nat64Prefix = null;
            }
            wakeOnLanSupported = properties.isWakeOnLanSupported();
        } else {
            dhcpServerAddress = null;
            nat64Prefix = null;
            wakeOnLanSupported = null;
        }
        String hostAddress = dhcpServerAddress != null ? dhcpServerAddress.getHostAddress() : null;
        final ArrayList<String> dnsServers = new ArrayList<String>();
        for (InetAddress dnsServer : properties.getDnsServers()) {
            final String hostAddress2 = dnsServer.getHostAddress();
            // Servers whose getHostAddress returns null are skipped, so this list can be shorter
            // than the server list.
            if (hostAddress2 != null) {
                dnsServers.add(hostAddress2);
            }
        }
        String domains = properties.getDomains();
        final ProxyInfo httpProxy = properties.getHttpProxy();
        String[] exclusionList;
        Uri pacFileUrl;
        // The proxy becomes a SessionRecord holding the exclusion list, host, PAC file URL host
        // and port; a missing exclusion list or PAC URL gives null, and with no proxy the whole
        // record is null.
        SessionRecord httpProxy2 = httpProxy != null
                ? new SessionRecord((exclusionList = httpProxy.getExclusionList()) != null ? ArraysKt.toList(exclusionList) : null,
                httpProxy.getHost(), (pacFileUrl = httpProxy.getPacFileUrl()) != null ? pacFileUrl.getHost() : null,
                Integer.valueOf(httpProxy.getPort())) : null;
        String interfaceName = properties.getInterfaceName();
        final ArrayList<String> linkAddresses = new ArrayList<String>();
        for (LinkAddress linkAddress : properties.getLinkAddresses()) {
            final String hostAddress3 = linkAddress.getAddress().getHostAddress();
            if (hostAddress3 != null) {
                linkAddresses.add(hostAddress3);
            }
        }
        String hostAddress4 = nat64Prefix != null ? nat64Prefix.getHostAddress() : null;
        final ArrayList<RouteSnapshot> routes = new ArrayList<RouteSnapshot>();
        for (RouteInfo routeInfo : properties.getRoutes()) {
            InetAddress gateway;
            // Each route becomes its destination host address, its gateway host address (null when
            // the route has no gateway) and its interface name.
            routes.add(new RouteSnapshot(routeInfo.getDestination().getAddress().getHostAddress(),
                    (gateway = routeInfo.getGateway()) != null ? gateway.getHostAddress() : null, routeInfo.getInterface()));
        }
        // The arguments are positional and follow the LinkSnapshot constructor, which differs from
        // the order in which the values were computed above.
        return new LinkSnapshot(hostAddress, dnsServers, domains, httpProxy2, interfaceName, linkAddresses, mtu,
                hostAddress4, privateDnsServerName, routes, privateDnsActive, wakeOnLanSupported);
    }
}
