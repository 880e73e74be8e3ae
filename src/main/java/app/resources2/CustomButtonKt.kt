/*
 * Builds the drawable resource handles for a Compose Multiplatform resource set and exposes most
 * of them as extension properties. Each internal init_ function constructs a new DrawableResource
 * whose key is "drawable:" plus the resource name. Its single ResourceItem points at an XML file
 * under the composeResources drawable folder, has an empty qualifier set, and ends with the same
 * two -1 arguments in every entry. The extension properties on ResourceReader.Companion do not
 * call these functions; each getter reads a same-named member of Drawables.INSTANCE on every
 * access. No state is held here, no call order is required, and this JvmName makes the JVM facade
 * class DrawableResourcesKt instead of the CustomButtonKtKt that the file name would give.
 */
@file:JvmName("DrawableResourcesKt")

package app.resources2

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

/**
 * The expression body means every call allocates a new DrawableResource, and nothing is cached
 * here. The escaped \$ puts a literal dollar sign in the JVM method name, so bytecode callers see
 * _access$init_circular_white while Kotlin code in the module calls init_circular_white. The key
 * drawable:circular_white and the path ending drawable/circular_white.xml are separate literals.
 * Renaming the function changes neither of them, and editing one without the other, or without
 * renaming the XML file, leaves a key pointing at a path that may not exist.
 */
@JvmName("_access\$init_circular_white") internal fun init_circular_white(): DrawableResource = DrawableResource("drawable:circular_white", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/circular_white.xml", -1, -1)))
/**
 * drop_20x20 has no ic_ prefix and is a different key from ic_drop_12_14_dp further down. The key
 * copies the name exactly, so it maps to drawable:drop_20x20 and the file drop_20x20.xml. It is
 * one of nine drawables built here with no ResourceReader.Companion accessor below.
 */
@JvmName("_access\$init_drop_20x20") internal fun init_drop_20x20(): DrawableResource = DrawableResource("drawable:drop_20x20", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/drop_20x20.xml", -1, -1)))
/**
 * The second argument is a set holding exactly one ResourceItem, and that item's own qualifier set
 * is empty. This resource therefore has a single variant with no qualifiers attached.
 */
@JvmName("_access\$init_empty_view_new") internal fun init_empty_view_new(): DrawableResource = DrawableResource("drawable:empty_view_new", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/empty_view_new.xml", -1, -1)))
/**
 * Digits in a name pass through unchanged: group_39300 yields the key drawable:group_39300 and the
 * path ending drawable/group_39300.xml. This code attaches no numeric meaning to them.
 */
@JvmName("_access\$init_group_39300") internal fun init_group_39300(): DrawableResource = DrawableResource("drawable:group_39300", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/group_39300.xml", -1, -1)))
@JvmName("_access\$init_ic_add_16x16") internal fun init_ic_add_16x16(): DrawableResource = DrawableResource("drawable:ic_add_16x16", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_add_16x16.xml", -1, -1)))
@JvmName("_access\$init_ic_add_gst_illustration") internal fun init_ic_add_gst_illustration(): DrawableResource = DrawableResource("drawable:ic_add_gst_illustration", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_add_gst_illustration.xml", -1, -1)))
@JvmName("_access\$init_ic_ask_20x20") internal fun init_ic_ask_20x20(): DrawableResource = DrawableResource("drawable:ic_ask_20x20", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_ask_20x20.xml", -1, -1)))
/**
 * ic_bangla_44x44, ic_english_44x44, ic_hindi_44x44 and ic_turkish_44x44 each get their own key
 * and file. The same-named getters below return the Drawables.INSTANCE member, not the value built
 * by these functions.
 */
@JvmName("_access\$init_ic_bangla_44x44") internal fun init_ic_bangla_44x44(): DrawableResource = DrawableResource("drawable:ic_bangla_44x44", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_bangla_44x44.xml", -1, -1)))
@JvmName("_access\$init_ic_briefcase_20x20") internal fun init_ic_briefcase_20x20(): DrawableResource = DrawableResource("drawable:ic_briefcase_20x20", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_briefcase_20x20.xml", -1, -1)))
@JvmName("_access\$init_ic_cancelled_new") internal fun init_ic_cancelled_new(): DrawableResource = DrawableResource("drawable:ic_cancelled_new", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_cancelled_new.xml", -1, -1)))
/**
 * ic_chevron_right_16x16 and ic_chevron_right_20x20 on the next line are distinct keys backed by
 * distinct XML files. Only the 16x16 one has an accessor below, so
 * ResourceReader.ic_chevron_right_16x16 never reaches the 20x20 file.
 */
@JvmName("_access\$init_ic_chevron_right_16x16") internal fun init_ic_chevron_right_16x16(): DrawableResource = DrawableResource("drawable:ic_chevron_right_16x16", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_chevron_right_16x16.xml", -1, -1)))
@JvmName("_access\$init_ic_chevron_right_20x20") internal fun init_ic_chevron_right_20x20(): DrawableResource = DrawableResource("drawable:ic_chevron_right_20x20", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_chevron_right_20x20.xml", -1, -1)))
@JvmName("_access\$init_ic_coin_porter_18x18") internal fun init_ic_coin_porter_18x18(): DrawableResource = DrawableResource("drawable:ic_coin_porter_18x18", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_coin_porter_18x18.xml", -1, -1)))
@JvmName("_access\$init_ic_coin_porter_golden_16x16") internal fun init_ic_coin_porter_golden_16x16(): DrawableResource = DrawableResource("drawable:ic_coin_porter_golden_16x16", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_coin_porter_golden_16x16.xml", -1, -1)))
@JvmName("_access\$init_ic_cross") internal fun init_ic_cross(): DrawableResource = DrawableResource("drawable:ic_cross", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_cross.xml", -1, -1)))
@JvmName("_access\$init_ic_cross_circle_20x20") internal fun init_ic_cross_circle_20x20(): DrawableResource = DrawableResource("drawable:ic_cross_circle_20x20", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_cross_circle_20x20.xml", -1, -1)))
/**
 * Worked example: the name ic_drop_12_14_dp gives the key drawable:ic_drop_12_14_dp and a path
 * ending drawable/ic_drop_12_14_dp.xml. The suffix is copied verbatim and never parsed into a
 * size.
 */
@JvmName("_access\$init_ic_drop_12_14_dp") internal fun init_ic_drop_12_14_dp(): DrawableResource = DrawableResource("drawable:ic_drop_12_14_dp", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_drop_12_14_dp.xml", -1, -1)))
@JvmName("_access\$init_ic_edit_16x16") internal fun init_ic_edit_16x16(): DrawableResource = DrawableResource("drawable:ic_edit_16x16", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_edit_16x16.xml", -1, -1)))
@JvmName("_access\$init_ic_english_44x44") internal fun init_ic_english_44x44(): DrawableResource = DrawableResource("drawable:ic_english_44x44", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_english_44x44.xml", -1, -1)))
@JvmName("_access\$init_ic_error") internal fun init_ic_error(): DrawableResource = DrawableResource("drawable:ic_error", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_error.xml", -1, -1)))
@JvmName("_access\$init_ic_gift_20x20") internal fun init_ic_gift_20x20(): DrawableResource = DrawableResource("drawable:ic_gift_20x20", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_gift_20x20.xml", -1, -1)))
@JvmName("_access\$init_ic_green_tick") internal fun init_ic_green_tick(): DrawableResource = DrawableResource("drawable:ic_green_tick", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_green_tick.xml", -1, -1)))
@JvmName("_access\$init_ic_gst_added_illustration") internal fun init_ic_gst_added_illustration(): DrawableResource = DrawableResource("drawable:ic_gst_added_illustration", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_gst_added_illustration.xml", -1, -1)))
@JvmName("_access\$init_ic_helper_plus_labour") internal fun init_ic_helper_plus_labour(): DrawableResource = DrawableResource("drawable:ic_helper_plus_labour", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_helper_plus_labour.xml", -1, -1)))
@JvmName("_access\$init_ic_hindi_44x44") internal fun init_ic_hindi_44x44(): DrawableResource = DrawableResource("drawable:ic_hindi_44x44", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_hindi_44x44.xml", -1, -1)))
@JvmName("_access\$init_ic_language_change_20x20") internal fun init_ic_language_change_20x20(): DrawableResource = DrawableResource("drawable:ic_language_change_20x20", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_language_change_20x20.xml", -1, -1)))
@JvmName("_access\$init_ic_loader") internal fun init_ic_loader(): DrawableResource = DrawableResource("drawable:ic_loader", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_loader.xml", -1, -1)))
@JvmName("_access\$init_ic_logout_20x20") internal fun init_ic_logout_20x20(): DrawableResource = DrawableResource("drawable:ic_logout_20x20", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_logout_20x20.xml", -1, -1)))
/**
 * ic_pick_up_dot and pickup_20x20 near the end are spelled differently and are unrelated keys;
 * looking up one never resolves the other's file.
 */
@JvmName("_access\$init_ic_pick_up_dot") internal fun init_ic_pick_up_dot(): DrawableResource = DrawableResource("drawable:ic_pick_up_dot", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_pick_up_dot.xml", -1, -1)))
/**
 * ic_placeholder_error and ic_error above are separate keys with separate XML files, and both have
 * accessors below.
 */
@JvmName("_access\$init_ic_placeholder_error") internal fun init_ic_placeholder_error(): DrawableResource = DrawableResource("drawable:ic_placeholder_error", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_placeholder_error.xml", -1, -1)))
@JvmName("_access\$init_ic_refresh") internal fun init_ic_refresh(): DrawableResource = DrawableResource("drawable:ic_refresh", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_refresh.xml", -1, -1)))
/**
 * The name is used unchanged in both the key and the file name.
 * drawable:ic_right_arrow_2d2f34_20x20 must therefore match the XML file's base name character for
 * character.
 */
@JvmName("_access\$init_ic_right_arrow_2d2f34_20x20") internal fun init_ic_right_arrow_2d2f34_20x20(): DrawableResource = DrawableResource("drawable:ic_right_arrow_2d2f34_20x20", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_right_arrow_2d2f34_20x20.xml", -1, -1)))
@JvmName("_access\$init_ic_save_20x20") internal fun init_ic_save_20x20(): DrawableResource = DrawableResource("drawable:ic_save_20x20", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_save_20x20.xml", -1, -1)))
@JvmName("_access\$init_ic_settings_20x20") internal fun init_ic_settings_20x20(): DrawableResource = DrawableResource("drawable:ic_settings_20x20", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_settings_20x20.xml", -1, -1)))
@JvmName("_access\$init_ic_share_16x16") internal fun init_ic_share_16x16(): DrawableResource = DrawableResource("drawable:ic_share_16x16", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_share_16x16.xml", -1, -1)))
@JvmName("_access\$init_ic_stop") internal fun init_ic_stop(): DrawableResource = DrawableResource("drawable:ic_stop", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_stop.xml", -1, -1)))
@JvmName("_access\$init_ic_terms_conditions_20x20") internal fun init_ic_terms_conditions_20x20(): DrawableResource = DrawableResource("drawable:ic_terms_conditions_20x20", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_terms_conditions_20x20.xml", -1, -1)))
@JvmName("_access\$init_ic_tick_circle_16x16") internal fun init_ic_tick_circle_16x16(): DrawableResource = DrawableResource("drawable:ic_tick_circle_16x16", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_tick_circle_16x16.xml", -1, -1)))
@JvmName("_access\$init_ic_trash_20x20") internal fun init_ic_trash_20x20(): DrawableResource = DrawableResource("drawable:ic_trash_20x20", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_trash_20x20.xml", -1, -1)))
/**
 * ic_trucks, and ic_vas_proof_of_delivery two lines down, are built here but have no extension
 * property below.
 */
@JvmName("_access\$init_ic_trucks") internal fun init_ic_trucks(): DrawableResource = DrawableResource("drawable:ic_trucks", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_trucks.xml", -1, -1)))
@JvmName("_access\$init_ic_turkish_44x44") internal fun init_ic_turkish_44x44(): DrawableResource = DrawableResource("drawable:ic_turkish_44x44", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_turkish_44x44.xml", -1, -1)))
@JvmName("_access\$init_ic_vas_proof_of_delivery") internal fun init_ic_vas_proof_of_delivery(): DrawableResource = DrawableResource("drawable:ic_vas_proof_of_delivery", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_vas_proof_of_delivery.xml", -1, -1)))
@JvmName("_access\$init_ic_warning_circle_36x36") internal fun init_ic_warning_circle_36x36(): DrawableResource = DrawableResource("drawable:ic_warning_circle_36x36", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/ic_warning_circle_36x36.xml", -1, -1)))
@JvmName("_access\$init_logo_porter_gradient") internal fun init_logo_porter_gradient(): DrawableResource = DrawableResource("drawable:logo_porter_gradient", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/logo_porter_gradient.xml", -1, -1)))
@JvmName("_access\$init_pickup_20x20") internal fun init_pickup_20x20(): DrawableResource = DrawableResource("drawable:pickup_20x20", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/pickup_20x20.xml", -1, -1)))
/**
 * union is the last entry, with the key drawable:union and the file union.xml. Like pickup_20x20
 * just above, it has no accessor among the extension properties.
 */
@JvmName("_access\$init_union") internal fun init_union(): DrawableResource = DrawableResource("drawable:union", setOf(ResourceItem(setOf(), "composeResources/in.porter.customerapp.shared.shared.generated.resources/drawable/union.xml", -1, -1)))

/**
 * Because the extension is on the companion, callers write ResourceReader.empty_view_new. The
 * getter has no backing field, so each read evaluates Drawables.INSTANCE.empty_view_new again and
 * does not call init_empty_view_new. The list starts here, so circular_white and drop_20x20 get no
 * accessor.
 */
val ResourceReader.Companion.empty_view_new: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.empty_view_new
val ResourceReader.Companion.group_39300: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.group_39300
val ResourceReader.Companion.ic_add_16x16: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_add_16x16
val ResourceReader.Companion.ic_add_gst_illustration: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_add_gst_illustration
val ResourceReader.Companion.ic_ask_20x20: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_ask_20x20
val ResourceReader.Companion.ic_bangla_44x44: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_bangla_44x44
/**
 * Only 37 of the 46 drawables built above get an accessor. ic_briefcase_20x20, which would fall
 * between ic_bangla_44x44 and ic_cancelled_new, is skipped. The same holds for
 * ic_chevron_right_20x20, ic_edit_16x16, ic_trucks, ic_vas_proof_of_delivery, pickup_20x20 and
 * union.
 */
val ResourceReader.Companion.ic_cancelled_new: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_cancelled_new
val ResourceReader.Companion.ic_chevron_right_16x16: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_chevron_right_16x16
val ResourceReader.Companion.ic_coin_porter_18x18: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_coin_porter_18x18
val ResourceReader.Companion.ic_coin_porter_golden_16x16: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_coin_porter_golden_16x16
val ResourceReader.Companion.ic_cross: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_cross
val ResourceReader.Companion.ic_cross_circle_20x20: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_cross_circle_20x20
/**
 * The property name, the Drawables member name and the resource key all use the spelling
 * ic_drop_12_14_dp. Renaming the property changes only what callers write. Renaming the Drawables
 * member breaks this getter at compile time.
 */
val ResourceReader.Companion.ic_drop_12_14_dp: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_drop_12_14_dp
val ResourceReader.Companion.ic_english_44x44: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_english_44x44
val ResourceReader.Companion.ic_error: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_error
val ResourceReader.Companion.ic_gift_20x20: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_gift_20x20
val ResourceReader.Companion.ic_green_tick: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_green_tick
val ResourceReader.Companion.ic_gst_added_illustration: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_gst_added_illustration
val ResourceReader.Companion.ic_helper_plus_labour: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_helper_plus_labour
val ResourceReader.Companion.ic_hindi_44x44: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_hindi_44x44
val ResourceReader.Companion.ic_language_change_20x20: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_language_change_20x20
val ResourceReader.Companion.ic_loader: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_loader
val ResourceReader.Companion.ic_logout_20x20: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_logout_20x20
val ResourceReader.Companion.ic_pick_up_dot: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_pick_up_dot
val ResourceReader.Companion.ic_placeholder_error: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_placeholder_error
val ResourceReader.Companion.ic_refresh: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_refresh
/**
 * The declared type is written fully qualified even though DrawableResource is imported at the
 * top; both spellings name the same type.
 */
val ResourceReader.Companion.ic_right_arrow_2d2f34_20x20: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_right_arrow_2d2f34_20x20
val ResourceReader.Companion.ic_save_20x20: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_save_20x20
val ResourceReader.Companion.ic_settings_20x20: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_settings_20x20
val ResourceReader.Companion.ic_share_16x16: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_share_16x16
val ResourceReader.Companion.ic_stop: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_stop
val ResourceReader.Companion.ic_terms_conditions_20x20: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_terms_conditions_20x20
val ResourceReader.Companion.ic_tick_circle_16x16: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_tick_circle_16x16
val ResourceReader.Companion.ic_trash_20x20: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_trash_20x20
val ResourceReader.Companion.ic_turkish_44x44: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_turkish_44x44
val ResourceReader.Companion.ic_warning_circle_36x36: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.ic_warning_circle_36x36
/**
 * This is the last accessor, so pickup_20x20 and union, built after logo_porter_gradient above,
 * have none. Adding one means declaring a property here that reads a Drawables.INSTANCE member of
 * that name, which must exist for the getter to compile.
 */
val ResourceReader.Companion.logo_porter_gradient: org.jetbrains.compose.resources.DrawableResource get() = Drawables.INSTANCE.logo_porter_gradient
