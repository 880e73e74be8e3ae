/*
 * Declares the icon drawables as Compose resource DrawableResource values. Each one is built by a
 * private init function and cached in the private ImageResources object through a lazy delegate.
 * Some icons are also exposed through an internal extension property on DrawableResourceClasses,
 * whose getter just reads the cached field. The first read of such a property loads ImageResources
 * and runs only that icon's init function, and later reads return the same instance. Every
 * resource holds a single ResourceItem with an empty qualifier set, pointing at an XML file in a
 * drawable folder under composeResources.
 */
package app.design.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

// Builds each drawable resource once, on first access.
private object ImageResources {
    /**
     * Kotlin's lazy defaults to synchronized mode, so concurrent first reads still produce a
     * single instance, and reading one field never builds its neighbours. The object is private,
     * so code outside this file can reach a field only through an extension accessor declared
     * here.
     */
    val ic_arrow_20x20: DrawableResource by lazy { init_ic_arrow_20x20() }

    val ic_arrow_tooltip_down_24x12: DrawableResource by lazy {
          init_ic_arrow_tooltip_down_24x12()
    }

    val ic_arrow_tooltip_up_24x12: DrawableResource by lazy {
          init_ic_arrow_tooltip_up_24x12()
    }

    val ic_checkbox_checked_24x24: DrawableResource by lazy {
          init_ic_checkbox_checked_24x24()
    }

    val ic_checkbox_unchecked_24x24: DrawableResource by lazy {
          init_ic_checkbox_unchecked_24x24()
    }

    val ic_chevron_down_20x20: DrawableResource by lazy {
          init_ic_chevron_down_20x20()
    }

    val ic_chevron_right_16x16: DrawableResource by lazy {
          init_ic_chevron_right_16x16()
    }

    val ic_chevron_right_20x20: DrawableResource by lazy {
          init_ic_chevron_right_20x20()
    }

    val ic_cross_24x24: DrawableResource by lazy { init_ic_cross_24x24() }

    val ic_cross_circle_20x20: DrawableResource by lazy {
          init_ic_cross_circle_20x20()
    }

    val ic_microphone_20x20: DrawableResource by lazy {
          init_ic_microphone_20x20()
    }

    val ic_radio_checked_24x24: DrawableResource by lazy {
          init_ic_radio_checked_24x24()
    }

    val ic_radio_unchecked_24x24: DrawableResource by lazy {
          init_ic_radio_unchecked_24x24()
    }

    /**
     * The two remote image placeholders carry no size suffix in their names, unlike the other
     * icons in this object.
     */
    val ic_remote_image_error_placeholder: DrawableResource by lazy {
          init_ic_remote_image_error_placeholder()
    }

    val ic_remote_image_loading_placeholder: DrawableResource by lazy {
          init_ic_remote_image_loading_placeholder()
    }

    val ic_search_20x20: DrawableResource by lazy { init_ic_search_20x20() }

    /**
     * Step icons come in active, upcoming and completed forms. Step 1 is declared here only in its
     * active form, and ic_step_completed carries no step number.
     */
    val ic_step_1_active: DrawableResource by lazy { init_ic_step_1_active() }

    val ic_step_2_active: DrawableResource by lazy { init_ic_step_2_active() }

    val ic_step_2_upcoming: DrawableResource by lazy {
          init_ic_step_2_upcoming()
    }

    val ic_step_3_active: DrawableResource by lazy { init_ic_step_3_active() }

    val ic_step_3_upcoming: DrawableResource by lazy {
          init_ic_step_3_upcoming()
    }

    val ic_step_4_active: DrawableResource by lazy { init_ic_step_4_active() }

    val ic_step_4_upcoming: DrawableResource by lazy {
          init_ic_step_4_upcoming()
    }

    val ic_step_completed: DrawableResource by lazy { init_ic_step_completed() }
}

/**
 * The key is the prefix drawable: plus the icon name, and the path repeats that name with an .xml
 * suffix. The compiler ties the field name to its init function, but the key and the path are
 * plain strings. Renaming an icon therefore means changing the field, the init function, the key
 * and the file name together. The empty first set gives the item no qualifiers, so it is the one
 * variant this resource offers.
 */
@OptIn(InternalResourceApi::class)
private fun init_ic_arrow_20x20(): DrawableResource =
    DrawableResource("drawable:ic_arrow_20x20", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_arrow_20x20.xml", -1, -1),
    ))

/**
 * The getter keeps no state of its own and reads ImageResources each time, so every caller gets
 * the DrawableResource built on the first read.
 */
@OptIn(InternalResourceApi::class)
internal val DrawableResourceClasses.ic_arrow_20x20: DrawableResource
    get() = ImageResources.ic_arrow_20x20

/**
 * Built the same way as init_ic_arrow_20x20, differing only in the key and the path text.
 */
@OptIn(InternalResourceApi::class)
private fun init_ic_arrow_tooltip_down_24x12(): DrawableResource =
    DrawableResource("drawable:ic_arrow_tooltip_down_24x12", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_arrow_tooltip_down_24x12.xml", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
private fun init_ic_arrow_tooltip_up_24x12(): DrawableResource =
    DrawableResource("drawable:ic_arrow_tooltip_up_24x12", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_arrow_tooltip_up_24x12.xml", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
private fun init_ic_checkbox_checked_24x24(): DrawableResource =
    DrawableResource("drawable:ic_checkbox_checked_24x24", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_checkbox_checked_24x24.xml", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
private fun init_ic_checkbox_unchecked_24x24(): DrawableResource =
    DrawableResource("drawable:ic_checkbox_unchecked_24x24", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_checkbox_unchecked_24x24.xml", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
private fun init_ic_chevron_down_20x20(): DrawableResource =
    DrawableResource("drawable:ic_chevron_down_20x20", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_chevron_down_20x20.xml", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
private fun init_ic_chevron_right_16x16(): DrawableResource =
    DrawableResource("drawable:ic_chevron_right_16x16", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_chevron_right_16x16.xml", -1, -1),
    ))

/**
 * Reading this runs init_ic_chevron_right_16x16 once and leaves the 20x20 chevron unbuilt, since
 * each size is a separate lazy field.
 */
@OptIn(InternalResourceApi::class)
internal val DrawableResourceClasses.ic_chevron_right_16x16: DrawableResource
    get() = ImageResources.ic_chevron_right_16x16

@OptIn(InternalResourceApi::class)
private fun init_ic_chevron_right_20x20(): DrawableResource =
    DrawableResource("drawable:ic_chevron_right_20x20", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_chevron_right_20x20.xml", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
private fun init_ic_cross_24x24(): DrawableResource =
    DrawableResource("drawable:ic_cross_24x24", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_cross_24x24.xml", -1, -1),
    ))

/**
 * The first read may come from any thread, because the synchronized lazy field settles a race to a
 * single instance.
 */
@OptIn(InternalResourceApi::class)
internal val DrawableResourceClasses.ic_cross_24x24: DrawableResource
    get() = ImageResources.ic_cross_24x24

@OptIn(InternalResourceApi::class)
private fun init_ic_cross_circle_20x20(): DrawableResource =
    DrawableResource("drawable:ic_cross_circle_20x20", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_cross_circle_20x20.xml", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
private fun init_ic_microphone_20x20(): DrawableResource =
    DrawableResource("drawable:ic_microphone_20x20", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_microphone_20x20.xml", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
private fun init_ic_radio_checked_24x24(): DrawableResource =
    DrawableResource("drawable:ic_radio_checked_24x24", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_radio_checked_24x24.xml", -1, -1),
    ))

/**
 * Checked and unchecked radio icons are separate resources with separate lazy fields. Code that
 * switches between them builds each one the first time it is read and reuses it afterwards.
 */
@OptIn(InternalResourceApi::class)
internal val DrawableResourceClasses.ic_radio_checked_24x24: DrawableResource
    get() = ImageResources.ic_radio_checked_24x24

@OptIn(InternalResourceApi::class)
private fun init_ic_radio_unchecked_24x24(): DrawableResource =
    DrawableResource("drawable:ic_radio_unchecked_24x24", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_radio_unchecked_24x24.xml", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
internal val DrawableResourceClasses.ic_radio_unchecked_24x24: DrawableResource
    get() = ImageResources.ic_radio_unchecked_24x24

/**
 * The placeholders use the same path layout as the sized icons: the drawable folder, then the
 * name, then .xml.
 */
@OptIn(InternalResourceApi::class)
private fun init_ic_remote_image_error_placeholder(): DrawableResource =
    DrawableResource("drawable:ic_remote_image_error_placeholder", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_remote_image_error_placeholder.xml", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
private fun init_ic_remote_image_loading_placeholder(): DrawableResource =
    DrawableResource("drawable:ic_remote_image_loading_placeholder", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_remote_image_loading_placeholder.xml", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
private fun init_ic_search_20x20(): DrawableResource =
    DrawableResource("drawable:ic_search_20x20", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_search_20x20.xml", -1, -1),
    ))

/**
 * Each step state is its own XML file. Adding a step means adding a new init function, a new lazy
 * field and, if it must be reachable outside this file, an accessor.
 */
@OptIn(InternalResourceApi::class)
private fun init_ic_step_1_active(): DrawableResource =
    DrawableResource("drawable:ic_step_1_active", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_step_1_active.xml", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
private fun init_ic_step_2_active(): DrawableResource =
    DrawableResource("drawable:ic_step_2_active", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_step_2_active.xml", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
private fun init_ic_step_2_upcoming(): DrawableResource =
    DrawableResource("drawable:ic_step_2_upcoming", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_step_2_upcoming.xml", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
private fun init_ic_step_3_active(): DrawableResource =
    DrawableResource("drawable:ic_step_3_active", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_step_3_active.xml", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
private fun init_ic_step_3_upcoming(): DrawableResource =
    DrawableResource("drawable:ic_step_3_upcoming", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_step_3_upcoming.xml", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
private fun init_ic_step_4_active(): DrawableResource =
    DrawableResource("drawable:ic_step_4_active", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_step_4_active.xml", -1, -1),
    ))

@OptIn(InternalResourceApi::class)
private fun init_ic_step_4_upcoming(): DrawableResource =
    DrawableResource("drawable:ic_step_4_upcoming", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_step_4_upcoming.xml", -1, -1),
    ))

/**
 * Like the other completed form, its key and file name have no step number, unlike the active and
 * upcoming forms.
 */
@OptIn(InternalResourceApi::class)
private fun init_ic_step_completed(): DrawableResource =
    DrawableResource("drawable:ic_step_completed", setOf(
        ResourceItem(setOf(), "composeResources/in.porter.potionui.library.generated.resources/drawable/ic_step_completed.xml", -1, -1),
    ))
