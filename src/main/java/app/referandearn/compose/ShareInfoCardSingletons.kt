/*
 * Holds two fixed composable lambdas for the refer-and-earn screen. One fills the width with a
 * stretched background image. The other shows a ShareInfoCard with fixed header and step texts.
 * Keeping them in an object means the same lambda instances are reused on every recomposition.
 */
package app.referandearn.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import org.jetbrains.compose.resources.painterResource
import app.profile.resources.DefaultHolder
import app.profile.resources.bg_refer_and_earn_line

object ShareInfoCardSingletons {
    /**
     * FillBounds stretches the image to the full width and its given height, so the image's aspect
     * ratio is not kept.
     */
    val backgroundLambda =
        @Composable {
            Image(
                painter = painterResource(DefaultHolder.bg_refer_and_earn_line),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillBounds,
            )
        }

    /**
     * The step texts are fixed strings here and are not read from resources.
     */
    val shareInfoLambda =
        @Composable {
            ShareInfoCard(
                headerText = "How it works?",
                shareInfoStep1TextPrimary = "Your friend makes the 1st booking & get 20% off up to ₹100",
                shareInfoStep1TextSecondary = "You get 20% off up to ₹100 on your next booking.",
                shareInfoStep2TextPrimary = "Your friend makes the 2nd booking & get 20% off up to ₹100",
                shareInfoStep2TextSecondary = "You get 20% off up to ₹100 on your next booking.",
            )
        }
}
