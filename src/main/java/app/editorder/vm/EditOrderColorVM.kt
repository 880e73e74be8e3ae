/*
 * Bundles the four colours that every edit-order state carries next to its labels.
 */
package app.editorder.vm

import `in`.porter.kmputils.commons.ui.colors.Color

data class EditOrderColorVM(val transparentRed: Color, val transparentLightGrey: Color, val yellow: Color, val white: Color)
