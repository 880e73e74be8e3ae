package platform;

import kotlin.internal.jdk7.JDK7PlatformImplementations;

import kotlin.random.Random;

import kotlin.random.jdk8.PlatformThreadLocalRandom;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Platform random selection for Android.
 *
 * Below SDK 34 the superclass behaviour is used; otherwise (SDK 34 and above, or when the
 * SDK level is unknown) a {@link PlatformThreadLocalRandom} is returned.
 */
public final class AndroidPlatformRandom extends JDK7PlatformImplementations {

    /**
     * Only a known level below 34 falls back to the superclass; a missing or non-positive level
     * takes the newer path.
     */
    @NotNull
    @Override
    public Random defaultPlatformRandom() {
        Integer sdk = SdkVersion.sdkInt;
        if (sdk != null && sdk < 34) {
            return super.defaultPlatformRandom();
        }

        return new PlatformThreadLocalRandom();
    }

    public static final class SdkVersion {
        /** Android SDK level read via reflection, or null when unavailable or not positive. */
        @Nullable
        public static final Integer sdkInt;

        static {
            Integer result;
            try {
                // Off-device this class is absent and forName throws, which the catch below turns
                // into an unknown level.
                Class<?> versionClass = Class.forName("android.os.Build$VERSION");
                Field sdkIntField = versionClass.getField("SDK_INT");
                Object value = sdkIntField.get(null);
                if (value instanceof Integer) {
                    result = (Integer) value;
                } else {
                    result = null;
                }
            } catch (Throwable ignored) {
                result = null;
            }
            // Zero or negative readings are folded into null, so callers treat them like an
            // unreadable level.
            sdkInt = result != null && result > 0 ? result : null;
        }
    }
}
