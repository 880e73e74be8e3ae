/*
 * Holds a lazily created default list, built by SerializerFactory(25) on first access, with a
 * static accessor that casts the value to List.
 */
package app.points;

import kotlin.LazyKt;
import kotlin.Lazy;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.serialization2.SerializerFactory;

public final class DefaultPoints {

    // Default points, created on first access.
    @NotNull
    public static final Lazy defaultPoints$delegate = LazyKt.lazy(new SerializerFactory(25));

    public static final List _access$getDefaultPoints() {
        return (List) defaultPoints$delegate.getValue();
    }
}
