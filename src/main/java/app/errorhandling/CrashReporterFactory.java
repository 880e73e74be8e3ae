/*
 * Supplies CrashReporterImpl objects through the Factory interface. The factory itself is one
 * shared instance, created when InstanceHolder is first used. The reporters are not shared, since
 * each get() builds a new one.
 */
package app.errorhandling;

import inject.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashReporterFactory implements Factory<CrashReporterImpl> {
    @Override
    public CrashReporterImpl get() {
        // Nothing is cached here, so two get() calls give two distinct reporters.
        return newInstance();
    }

    public static CrashReporterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CrashReporterImpl newInstance() {
        return new CrashReporterImpl();
    }

    public static final class InstanceHolder {
        public static final CrashReporterFactory INSTANCE = new CrashReporterFactory();
    }
}
