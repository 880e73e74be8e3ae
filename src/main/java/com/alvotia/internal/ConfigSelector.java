package com.alvotia.internal;

/**
 * Selects the primary provider when the reported importance is at most 100, otherwise the fallback one.
 */
public final class ConfigSelector {

    public ConfigSelector(final ProcessInfo processInfo) {
    }

    public NamedEntry selectProvider() {
        Number importance = ProcessInfo.getImportance();
        if (importance == null) {
            return (NamedEntry) FallbackProvider.supplier.get();
        }
        if (importance.intValue() <= 100) {
            return PrimaryProvider.entry;
        }
        return (NamedEntry) FallbackProvider.supplier.get();
    }
}
