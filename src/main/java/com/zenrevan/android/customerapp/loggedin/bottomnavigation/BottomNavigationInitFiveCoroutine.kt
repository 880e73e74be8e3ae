package com.zenrevan.android.customerapp.loggedin.bottomnavigation

class BottomNavigationInitFiveCoroutine(val interactor: BottomNavigationInteractor) {
      /**
       * Runs a new DalsaTiaHandler on each call.
       */
      suspend fun invoke() {
        interactor.DalsaTiaHandler().invoke()
    }
}
