package com.zenrevan.android.customerapp.loggedin.bottomnavigation

class BottomNavigationInitFiveCoroutine(val interactor: BottomNavigationInteractor) {
      /**
       * Runs a new DalsaTiaHandler on each call.
       */
      suspend fun invoke() {
        com.zenrevan.android.customerapp.loggedin.bottomnavigation.DalsaTiaHandler().invoke()
    }
}
