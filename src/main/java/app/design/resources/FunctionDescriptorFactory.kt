/*
 * Declares six fonts as Compose FontResource values. Each font is built by a private init
 * function, cached in the private FontResources object through a lazy delegate, and exposed as an
 * internal extension property on FontResourceClasses. The first read of a property builds only
 * that font, and later reads reuse it. The english fonts point to .otf files and the others fonts
 * to .ttf files, each as one ResourceItem with no qualifiers.
 */
package app.design.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

// Builds each font resource once, on first access.
private object FontResources {
    /**
     * Each name prefix has three weights: regular, semi bold and bold. Every weight is its own
     * file and resource, so no weight is derived from another.
     */
    val english_bold: FontResource by lazy { init_english_bold() }

    val english_regular: FontResource by lazy { init_english_regular() }

    val english_semi_bold: FontResource by lazy { init_english_semi_bold() }

    val others_bold: FontResource by lazy { init_others_bold() }

    val others_regular: FontResource by lazy { init_others_regular() }

    val others_semi_bold: FontResource by lazy { init_others_semi_bold() }
}

/**
 * The key is font: plus the name. The file extension is part of the path text, so moving a font
 * between .otf and .ttf means editing this string as well as the file.
 */
@OptIn(InternalResourceApi::class)
private fun init_english_bold(): FontResource =
    FontResource("font:english_bold", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/font/english_bold.otf", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
internal val FontResourceClasses.english_bold: FontResource
    get() = FontResources.english_bold

@OptIn(InternalResourceApi::class)
private fun init_english_regular(): FontResource =
    FontResource("font:english_regular", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/font/english_regular.otf", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
internal val FontResourceClasses.english_regular: FontResource
    get() = FontResources.english_regular

@OptIn(InternalResourceApi::class)
private fun init_english_semi_bold(): FontResource =
    FontResource("font:english_semi_bold", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/font/english_semi_bold.otf", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
internal val FontResourceClasses.english_semi_bold: FontResource
    get() = FontResources.english_semi_bold

/**
 * Follows the same pattern as the english fonts, but with a .ttf path.
 */
@OptIn(InternalResourceApi::class)
private fun init_others_bold(): FontResource =
    FontResource("font:others_bold", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/font/others_bold.ttf", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
internal val FontResourceClasses.others_bold: FontResource
    get() = FontResources.others_bold

@OptIn(InternalResourceApi::class)
private fun init_others_regular(): FontResource =
    FontResource("font:others_regular", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/font/others_regular.ttf", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
internal val FontResourceClasses.others_regular: FontResource
    get() = FontResources.others_regular

@OptIn(InternalResourceApi::class)
private fun init_others_semi_bold(): FontResource =
    FontResource("font:others_semi_bold", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/font/others_semi_bold.ttf", -1, -1),
    ))

/**
 * Each accessor reads through FontResources, so all callers share the instance built on first
 * access.
 */
@OptIn(InternalResourceApi::class)
internal val FontResourceClasses.others_semi_bold: FontResource
    get() = FontResources.others_semi_bold
