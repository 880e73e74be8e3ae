/*
 * Exposes a single FqName taken from StandardNames.FqNames.z; the static getter returns that same
 * instance.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class PlatformAnnotations {

    @NotNull
    public static final FqName PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME = StandardNames.FqNames.z;

    @NotNull
    public static final FqName getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME() {
        return PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME;
    }
}
