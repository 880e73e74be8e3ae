/*
 * Builds a tag like "Foo-1b6d3586": simple class name, hyphen, hex identity hash.
 */
package app.logging6;

public final class LogNameUtils {
    public static String getLogName(Object object) {
        return object.getClass().getSimpleName() + "-" + Integer.toHexString(System.identityHashCode(object));
    }
}
