/*
 * Extends Kotlin reflection's callable member descriptor with one enhance method. It takes an
 * optional type, a type list, a required type and an optional user-data key and value pair, and
 * returns a non-null a_2.
 */
package hR;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;

public interface a_2 extends kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor {

    @NotNull
    a_2 enhance(
            @Nullable KotlinType baseEnhancer,
            @NotNull List<KotlinType> enhancerList,
            @NotNull KotlinType data,
            @Nullable Pair<kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor.UserDataKey<?>, ?> pair);
}
