/*
 * Maps integer indexes to strings and to qualified class names, and reports whether an indexed
 * class name is local.
 */
package metadata.names;

import org.jetbrains.annotations.NotNull;

public interface NameResolver {

    @NotNull
    public String getString(int index);

    public boolean isLocalClassName(int index);

    @NotNull
    public String getQualifiedClassName(int index);
}
