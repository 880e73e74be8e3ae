/*
 * Routes the edit profile screen through a screen stack that slides children in vertically, and
 * pushes the bottom sheet onto that stack. The attach call suspends until the push finishes, and
 * getScreenStack exposes the same stack as a RouterNavigator.
 */
package editprofile

import zaldania.ZaldaNiaBuilder
import app.zaldania.ZaldaNiaParams
import app.zaldania.PrimaryActionListener
import app.editprofile.wiring.BottomSheetAttacher
import app.provider.RouterNavigator
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.profileFlow.editProfile.EditProfileInteractor
import com.zenrevan.android.customerapp.loggedin.profileFlow.editProfile.EditProfileView
import core.base.BaseRouter
import editprofile.EditProfileBuilder.EditProfileComponent
import kotlinx.coroutines.rx2.await

class EditProfileRouter(
  view: EditProfileView,
  interactor: EditProfileInteractor,
  component: EditProfileComponent,
  screenStackFactory: ScreenStackFactory,
  viewProvider: BaseViewProvider,
  val zaldaNiaBuilder: ZaldaNiaBuilder
) : BaseRouter<EditProfileView, EditProfileInteractor, EditProfileComponent>(view, interactor, component),
  BottomSheetAttacher {
  /**
   * Created once for each router, with this router as its owner, so every screen pushed from this
   * router shares one stack.
   */
  private val screenStack = screenStackFactory.createScreenStack(
    viewProvider = viewProvider,
    viewRouter = this,
    transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
  )

  override suspend fun attachEditBlockingBottomSheet(
    params: ZaldaNiaParams,
    callbacks: PrimaryActionListener
  ) {
    // await suspends on the Rx result of the push, so the caller resumes only after the sheet is
    // attached.
    screenStack.pushElemAnimated {
      zaldaNiaBuilder.build(it, callbacks, params).screen
    }.await()
  }

  fun getScreenStack(): RouterNavigator = screenStack
}
