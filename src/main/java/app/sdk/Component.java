/*
 * Empty component type whose nested Builder is implemented by Injector.ComponentBuilder.
 */
package app.sdk;

public interface Component {

    public static interface Builder {
    }
}
