package androidx.navigation

import androidx.annotation.RestrictTo
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * DSL for constructing a new [NavDeepLink].
 *
 * @param deepLinkBuilder DSL for constructing a single new NavDeepLink
 * @return the newly created NavDeepLink
 */
public fun navDeepLink(
    deepLinkBuilder: NavDeepLinkDslBuilder.() -> Unit
): NavDeepLink  {
    val builder = NavDeepLinkDslBuilder()
    // The lambda runs against the builder before build(), so build() sees every property the
    // caller set inside it.
    builder.deepLinkBuilder()
    return builder.build()
}

/**
 * DSL for constructing a new [NavDeepLink] for the route class [T].
 *
 * @param basePath the base uri path of this destination
 * @param typeMap A mapping of Types contained in [T] to custom NavTypes.
 * @param deepLinkBuilder DSL for constructing a single new NavDeepLink
 * @return the newly created NavDeepLink
 */
public inline fun <reified T : Any> navDeepLink(
    basePath: String,
    typeMap: Map<KType, NavType<*>> = emptyMap(),
    deepLinkBuilder: NavDeepLinkDslBuilder.() -> Unit = {}
): NavDeepLink = navDeepLink(basePath, T::class, typeMap, deepLinkBuilder)

/**
 * Builds a [NavDeepLink] for the given [route] class; backs the reified overload.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public fun <T : Any> navDeepLink(
    basePath: String,
    route: KClass<T>,
    typeMap: Map<KType, NavType<*>>,
    deepLinkBuilder: NavDeepLinkDslBuilder.() -> Unit
): NavDeepLink {
    // The builder is made with the base path, route class and type map already bound, so the DSL
    // lambda only adds to a route-backed deep link.
    val builder = NavDeepLinkDslBuilder(basePath, route, typeMap)
    builder.deepLinkBuilder()
    return builder.build()
}
