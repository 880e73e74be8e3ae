/*
 * Fills the screen with a column holding a top navigation bar and one card that shows vm.infoTxt
 * in the critical body text style. The caller's onBackClick is passed straight to the bar's back
 * action. The screen keeps no state of its own, so it redraws only from the vm it is given.
 */
package deleteaccount.requestedinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui3.Card
import app.ui3.TopNavigationBar
import app.ui.theme2.ColorTokens2
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles
import commons.testing.testResourceId
import Ys.DeleteAccountRequestedInfoVM as DeleteAccountRequestedInfoState

@Composable
fun DeleteAccountRequestedInfoComposeView(modifier: Modifier, vm: DeleteAccountRequestedInfoState, onBackClick: () -> Unit) {
  Column(
    modifier = modifier
      .fillMaxSize()
      .background(ColorTokens2.layerStylesColorBgBaseDefault),
    verticalArrangement = Arrangement.spacedBy(space = PotionDimensions.layerStylesSpacingLayout400),
    horizontalAlignment = Alignment.Start,
  ) {
    TopNavigationBar.Default(
      modifier = Modifier,
      onBackClick = onBackClick,
      trailing = null
    )
    Card.OnSurface(
      modifier = Modifier.padding(horizontal = PotionDimensions.layerStylesSpacingLayout400),
      background = Card.CardBackground.SolidBackground(backgroundColor = ColorTokens2.colorInputsBgSurfaceDefaultPrimary),
      items = listOf {
        Text(
          modifier = Modifier.testResourceId("delete_account_requested_title"),
          text = vm.infoTxt,
          style = PotionTextStyles.layerStylesBody12Critical,
        )
      }
    )
  }
}
