/*
 * A Function1 that, for every caseIndex, casts its argument to the type that case expects and then
 * returns the interactor it was built with.
 */
package profileflow

import app.provider.ChildRouter
import app.provider.RouterNavigator
import app.provider.RouterScreen
import com.zenrevan.android.customerapp.loggedin.profileFlow.ProfileFlowInteractor

public class ProfileFlowInteractorLambda(interactor: ProfileFlowInteractor, caseIndex: Int) : Function1<Any, Any> {

    private final val interactor: ProfileFlowInteractor = interactor

    private final val caseIndex: Int = caseIndex
    public override fun invoke(p1: Any): Any {
      val interactor = interactor;
      // Indexes 0 and 1 expect RouterScreen, 2 expects Unit and 3 expects RouterNavigator; any
      // other value, negatives included, expects ChildRouter.
      return when (caseIndex) {
        0 ->  {
          // A wrongly typed argument throws ClassCastException before the interactor is returned.
          val p1 = p1 as RouterScreen
          val flags = ProfileFlowInteractor.DEFAULT_FLAGS
          interactor
        }
        1 ->  {
          val p1 = p1 as RouterScreen
          val flags = ProfileFlowInteractor.DEFAULT_FLAGS
          interactor
        }
        2 ->  {
          val p1 = p1 as Unit
          val flags = ProfileFlowInteractor.DEFAULT_FLAGS
          interactor
        }
        3 ->  {
          val p1 = p1 as RouterNavigator
          val flags = ProfileFlowInteractor.DEFAULT_FLAGS
          interactor
        }
        else -> {
          val p1 = p1 as ChildRouter
          val flags = ProfileFlowInteractor.DEFAULT_FLAGS
          interactor
        }
      }
    }
  }
