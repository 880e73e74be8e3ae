/*
 * Maps an Android ProxyInfo into a SessionRecord holding the exclusion list, proxy host, PAC file
 * host and port.
 */
package com.alvotia.internal;

import android.net.ProxyInfo;
import android.net.Uri;

import java.util.List;

public final class ProxyInfoConverter implements Mapper {
    @Override // com.alvotia.internal.Mapper
    public final Object convert(Object obj) {
        ProxyInfo p = (ProxyInfo)obj;
        List<String> exclusionList = null;
        String[] exclusions = p.getExclusionList();
        // Exclusions and the PAC URL are optional; when either is absent the record receives null
        // rather than an empty list or host.
        if (exclusions != null) {
            exclusionList = kotlin.collections.ArraysKt.toList(exclusions);
        }
        String host = null;
        Uri pacFileUrl = p.getPacFileUrl();
        if (pacFileUrl != null) {
            host = pacFileUrl.getHost();
        }
        return new SessionRecord(exclusionList, p.getHost(), host, p.getPort());
    }
}
