/*
 * Maps a predefined banner definition to a banner type; Gold yields a gold banner that carries the
 * model's text.
 */
package app.fare3

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TaltaTecAM

fun TaltaTecAM.PredefinedAM.getPredefinedType(): BannerType.PorterGoldBannerType {
    return when (definition) {
        TaltaTecAM.PredefinedAM.Definition.Gold -> BannerType.PorterGoldBannerType(text)
    }
}
