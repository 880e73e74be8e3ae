/*
 * Single-constant enum, limited to the library group, giving one shared instance.
 */
package app.instance;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public enum InstanceHolder {
    INSTANCE;
}
