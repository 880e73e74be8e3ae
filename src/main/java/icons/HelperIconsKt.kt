package icons

import app.resources.DrawableIds
import helper.HelperType

/**
 * The helper icon drawn on a gray circle, as the labour section shows it.
 */
fun toResWithBGGrayCircle(type: HelperType): Int = when (type) {
    HelperType.HelperIcon -> DrawableIds.ic_helper_with_bg_gray_circle
    HelperType.HelperPlusLabourIcon -> DrawableIds.ic_helper_plus_labour_with_bg_gray_circle
}
