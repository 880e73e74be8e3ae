/*
 * Single-method source of a non-null string, obtained through invoke().
 */
package device.info;

import org.jetbrains.annotations.NotNull;

public interface StringProvider {
    @NotNull
    String invoke();
}
