/*
 * Renders a profile card from the fields of a ProfileDetailsVM. A rounded Box holds a card with
 * two sections, and an image is drawn over the card at the top-start corner. The first section
 * shows the name and an optional email, then a verify button or a tick icon depending on
 * isAccountVerified. The second section shows GST details text when it has content, and otherwise
 * an add button. These views only read the VM and pass clicks to the caller's lambdas, so what is
 * shown changes only when the caller supplies new VM values and recomposes.
 */
package app.profile.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.profile.ProfileDetailsVM
import app.resources2.Res
import app.resources2.ic_add_16x16
import app.resources2.ic_chevron_right_16x16
import app.resources2.ic_tick_circle_16x16
import app.resources2.logo_porter_gradient
import app.ui3.Button2
import app.ui3.Card
import app.ui3.ImageSource
import app.ui3.InfoStripFloating
import app.ui.theme2.ColorTokens2
import app.ui.theme2.LocalColors
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles
import commons.testing.testResourceId
import org.jetbrains.compose.resources.painterResource

@Composable
public fun ProfileDetailsComposeView(
  modifier: Modifier = Modifier,
  vm: ProfileDetailsVM,
  editProfileClick: () -> Unit,
  verifyEmailClick: () -> Unit,
  addGstDetailsClick: () -> Unit,
) {
  // The clip comes before the background, so the card and the overlaid image are both cut to the
  // rounded corners. The transparent background means only the card's own solid colour shows.
  Box(
    modifier = modifier
      .clip(RoundedCornerShape(PotionDimensions.radiusSurface400))
      .background(Color.Transparent),
    contentAlignment = Alignment.TopStart,
  ) {
    val background = 
      ColorTokens2.colorSurfaceBgSurfaceDefaultPrimary
    
    Card.OnSurface(
            itemSpacing = PotionDimensions.spacingSurface300,
            background = Card.CardBackground.SolidBackground(background),
            items = listOf(
                       { NameAndEmailSectionView(vm, editProfileClick, verifyEmailClick) },
                       { GSTSectionView(vm, addGstDetailsClick) },
              ),
      )
      
    // The image is declared after the card, so the Box paints it on top. A null contentDescription
    // keeps it out of accessibility announcements.
    Image(
        modifier = Modifier.align(Alignment.TopStart),
          painter = painterResource(Res.drawable.logo_porter_gradient),
            contentDescription = null,
      
      )
    
    
    
  }
}

@Composable
public fun NameAndEmailSectionView(
  vm:ProfileDetailsVM,
  editProfileClick: () -> Unit,
  verifyEmailClick: () -> Unit,
) {

  Column(
    Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
      // The inner full-width Box lets this button sit in the top-end corner while the rest of the
      // column stays centred.
      Button2.Tertiary.DefaultSmall(
        modifier = Modifier.align(Alignment.TopEnd).testResourceId("editProfileV2",),
        title = vm.viewLabel,
        icon = Button2.ButtonIcon.Trailing(painterResource(Res.drawable.ic_chevron_right_16x16)),
        enabled = true,
        onClick = { editProfileClick() },
      )
    }
    
    Text(
      modifier = Modifier.testResourceId("customerNameTvV2"),
      text = vm.name,
      style = PotionTextStyles.layerStylesHeading20Bold,
      textAlign = TextAlign.Center,
      color = LocalColors.current.layerStylesColorTypePrimary,
    )

    Spacer(modifier = Modifier.height(PotionDimensions.spacingContent050))

    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(PotionDimensions.spacingContent100),
    ) {
      // A null email skips the text entirely, leaving the row with only the verify control or the
      // tick. weight(1f, false) lets a long email shrink to leave room for the trailing control
      // without stretching to fill the row.
      vm.email?.let {
        Text(
          modifier = Modifier.weight(1f, false).testResourceId("emailTvV2",),
          text = it,
          style = PotionTextStyles.layerStylesBody12Normal,
          textAlign = TextAlign.Center,
          color = LocalColors.current.layerStylesColorTypeSecondary,
        )
      }

      // An unverified account with a null verifyTxt shows nothing after the email. A verified
      // account always shows the tick, drawn in its own colours because the tint is Unspecified.
      if (vm.isAccountVerified .not()) {
   
        vm.verifyTxt ?.let {
          Button2.Tertiary.DefaultSmall(
            modifier = Modifier.testResourceId("tvVerifyEmail"),
            title = it,
            enabled = true,
            onClick = { verifyEmailClick() },
          )
        }

      } else {
        Icon(
          modifier = Modifier.testResourceId("verifiedIv"),
          painter = painterResource(Res.drawable.ic_tick_circle_16x16),
          contentDescription = null,
          tint = Color.Unspecified, 
        )
      }
    }
  }
}


@Composable
public fun GSTSectionView(
  vm:ProfileDetailsVM,
  addGstDetailsClick: () -> Unit,
) {
  Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {

    // Null and empty text both go to the else branch, so an empty string shows the add button
    // rather than an empty strip.
    if (vm.gstDetailsText .isNullOrEmpty().not())
      
      InfoStripFloating.Small(
        modifier = Modifier.fillMaxWidth().testResourceId("gstDetailsContainer",),
        text = vm.gstDetailsText,
        infoTextAlign = ImageSource.CENTER
      )
      
    else {

      // If addGstText is also null, nothing is drawn and the Box stays empty.
      vm.addGstText?.let { addGstLabel ->
        Button2.Secondary
          .DefaultSmall(
            modifier = Modifier.testResourceId("tvAddGstDetails",),
            title = addGstLabel,
            icon = Button2.ButtonIcon.Leading(painterResource(Res.drawable.ic_add_16x16)),
            onClick = { addGstDetailsClick() }
          )
      }
    }
  }
}
