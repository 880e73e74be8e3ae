/*
 * Declares the referral-screen drawables as Compose resources. Each init function builds one
 * DrawableResource. A private object caches every resource lazily, and extension properties on
 * DefaultHolder read from that cache. Callers see only the extension properties. The object is
 * private and the init functions are internal, so code outside the module never calls the builders
 * directly.
 */
package app.profile.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

/**
 * All nine builders follow one pattern: the id is "drawable:" plus the name, and there is exactly
 * one ResourceItem with an empty qualifier set. Its path points to <name>.xml under the profile
 * composeResources folder, and it passes -1 for both numeric arguments. Adding a drawable means
 * copying this shape and keeping the name the same in the id, the path and the function.
 */
internal fun init_bg_refer_and_earn_illustration(): DrawableResource = DrawableResource(
    "drawable:bg_refer_and_earn_illustration",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/in.porter.customerapp.shared.profile.generated.resources/drawable/bg_refer_and_earn_illustration.xml",
            -1,
            -1
        )
    )
)

internal fun init_bg_refer_and_earn_line(): DrawableResource = DrawableResource(
    "drawable:bg_refer_and_earn_line",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/in.porter.customerapp.shared.profile.generated.resources/drawable/bg_refer_and_earn_line.xml",
            -1,
            -1
        )
    )
)

internal fun init_bg_refer_and_earn_zigzag(): DrawableResource = DrawableResource(
    "drawable:bg_refer_and_earn_zigzag",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/in.porter.customerapp.shared.profile.generated.resources/drawable/bg_refer_and_earn_zigzag.xml",
            -1,
            -1
        )
    )
)

internal fun init_ic_copy_16x16(): DrawableResource = DrawableResource(
    "drawable:ic_copy_16x16",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/in.porter.customerapp.shared.profile.generated.resources/drawable/ic_copy_16x16.xml",
            -1,
            -1
        )
    )
)

internal fun init_ic_left_arrow_16x16(): DrawableResource = DrawableResource(
    "drawable:ic_left_arrow_16x16",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/in.porter.customerapp.shared.profile.generated.resources/drawable/ic_left_arrow_16x16.xml",
            -1,
            -1
        )
    )
)

internal fun init_ic_one_24x24(): DrawableResource = DrawableResource(
    "drawable:ic_one_24x24",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/in.porter.customerapp.shared.profile.generated.resources/drawable/ic_one_24x24.xml",
            -1,
            -1
        )
    )
)

/**
 * The file name is ic_share_20x20.xml; the size suffix is part of both the id and the path and
 * must match on both.
 */
internal fun init_ic_share_20x20(): DrawableResource = DrawableResource(
    "drawable:ic_share_20x20",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/in.porter.customerapp.shared.profile.generated.resources/drawable/ic_share_20x20.xml",
            -1,
            -1
        )
    )
)

internal fun init_ic_two_24x24(): DrawableResource = DrawableResource(
    "drawable:ic_two_24x24",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/in.porter.customerapp.shared.profile.generated.resources/drawable/ic_two_24x24.xml",
            -1,
            -1
        )
    )
)

internal fun init_ic_whatsapp_24x24(): DrawableResource = DrawableResource(
    "drawable:ic_whatsapp_24x24",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/in.porter.customerapp.shared.profile.generated.resources/drawable/ic_whatsapp_24x24.xml",
            -1,
            -1
        )
    )
)

/**
 * Builds each referral drawable once, on first access.
 */
private object ReferralDrawables {
    // The by lazy delegate uses the synchronized mode by default, so each builder runs at most
    // once even if first reads happen on several threads at the same time.
    val bg_refer_and_earn_illustration: DrawableResource by lazy { init_bg_refer_and_earn_illustration() }
    val bg_refer_and_earn_line: DrawableResource by lazy { init_bg_refer_and_earn_line() }
    val bg_refer_and_earn_zigzag: DrawableResource by lazy { init_bg_refer_and_earn_zigzag() }
    val ic_copy_16x16: DrawableResource by lazy { init_ic_copy_16x16() }
    val ic_left_arrow_16x16: DrawableResource by lazy { init_ic_left_arrow_16x16() }
    val ic_one_24x24: DrawableResource by lazy { init_ic_one_24x24() }
    val ic_share_20x20: DrawableResource by lazy { init_ic_share_20x20() }
    val ic_two_24x24: DrawableResource by lazy { init_ic_two_24x24() }
    // Every property in this object is created on its first read only; an unread drawable is never
    // built.
    val ic_whatsapp_24x24: DrawableResource by lazy { init_ic_whatsapp_24x24() }
}

/**
 * Each getter returns the cached instance, so repeated reads give the same DrawableResource
 * object, not a new one.
 */
val DefaultHolder.bg_refer_and_earn_illustration: DrawableResource
    get() = ReferralDrawables.bg_refer_and_earn_illustration

val DefaultHolder.bg_refer_and_earn_line: DrawableResource
    get() = ReferralDrawables.bg_refer_and_earn_line

val DefaultHolder.bg_refer_and_earn_zigzag: DrawableResource
    get() = ReferralDrawables.bg_refer_and_earn_zigzag

val DefaultHolder.ic_copy_16x16: DrawableResource
    get() = ReferralDrawables.ic_copy_16x16

val DefaultHolder.ic_left_arrow_16x16: DrawableResource
    get() = ReferralDrawables.ic_left_arrow_16x16

val DefaultHolder.ic_one_24x24: DrawableResource
    get() = ReferralDrawables.ic_one_24x24

val DefaultHolder.ic_share_20x20: DrawableResource
    get() = ReferralDrawables.ic_share_20x20

val DefaultHolder.ic_two_24x24: DrawableResource
    get() = ReferralDrawables.ic_two_24x24

/**
 * The last accessor follows the same pattern: it delegates to the matching lazy property in
 * ReferralDrawables.
 */
val DefaultHolder.ic_whatsapp_24x24: DrawableResource
    get() = ReferralDrawables.ic_whatsapp_24x24
