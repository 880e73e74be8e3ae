/*
 * Shares one lazily built Json instance, created from SerializerFactory(26) on the first
 * getLottieJson call. It also gives null checks that treat a Java null and a JsonNull element
 * alike.
 */
package lottie.util;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

import kotlin.Lazy;
import kotlin.LazyKt;

import walletpayment.SerializerFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LottieJsonUtils {
    @NotNull
    public static final Lazy lazyLottieJson = LazyKt.lazy(new SerializerFactory(26));

    @NotNull
    public static final Json getLottieJson() {
        // The cast is needed because the Lazy field is raw.
        return (Json) lazyLottieJson.getValue();
    }

    public static final boolean isNull(@Nullable JsonElement ref) {
        // For example, JsonNull gives true here, so isNotNull gives false.
        return ref == null || ref instanceof JsonNull;
    }

    public static final boolean isNotNull(@Nullable JsonElement ref) {
        return !isNull(ref);
    }
}
