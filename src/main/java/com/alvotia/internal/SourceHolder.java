package com.alvotia.internal;

public final class SourceHolder {

    public final PackageInspector source;

    public SourceHolder(PackageInspector source) {
        this.source = source;
    }
}
