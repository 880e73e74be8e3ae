/*
 * Holds the current view model state in a behavior relay and applies updates one by one on a
 * dedicated single thread named after the subclass.
 */
package core.base

import app.notification.context.ThreadNames
import app.rx.callable.RelayObservable
import app.rx.callable.asReadOnlyBehaviorRelay
import app.rx.callable.wrappedScheduleDirect

import io.reactivex.Scheduler

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import com.jakewharton.rxrelay2.BehaviorRelay as ValueRelay
import io.reactivex.schedulers.Schedulers as ExecutorSchedulers

abstract class BaseViewModel2<VM : Any>() {

  val threadName: String = "${ThreadNames.INSTANCE.getVM_THREAD()}-${javaClass.simpleName}"
  val relay: ValueRelay<VM> = ValueRelay.create()
  val executor: ExecutorService =
    Executors.newSingleThreadExecutor { runnable -> Thread(runnable, threadName) }
  val scheduler: Scheduler = ExecutorSchedulers.from(executor)

  fun getVmStreamReadOnly(): RelayObservable<VM> {
    return relay.asReadOnlyBehaviorRelay()
  }

  fun initVM(viewModel: VM) {
    relay.accept(viewModel)
  }

  /**
   * Each update reads the latest value and publishes the function's result on that single thread,
   * so updates run in submission order; if initVM has not run yet, the update fails with an
   * IllegalStateException.
   */
  fun wrapper(func: VM.() -> VM) {
    scheduler.wrappedScheduleDirect {
      relay.accept(
        func(
          relay.value ?: error("current vm not set : ${javaClass.simpleName}"),
        ),
      )
    }
  }
}
