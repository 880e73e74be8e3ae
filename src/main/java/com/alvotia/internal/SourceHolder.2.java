package com.alvotia.internal;

public final class SourceHolder {
    public SourceHolder(HolderSource holderSource) {
    }
}
