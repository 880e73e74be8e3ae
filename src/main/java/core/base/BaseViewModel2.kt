package core.base

import app.notification.context.ThreadNames
import app.rx.callable.RelayObservable
import app.rx.callable.asReadOnlyBehaviorRelay
import app.rx.callable.wrappedScheduleDirect

import io.reactivex.Scheduler

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import relay.ValueRelay
import schedulers.ExecutorSchedulers

abstract class BaseViewModel2<VM>() {

  val threadName: String = "${ThreadNames.VM_THREAD}-${javaClass.simpleName}"
  val relay: ValueRelay<VM> = ValueRelay.create()
  /**
   * The single thread runs every update in submission order, so each read-modify-write of the
   * relay never overlaps another.
   */
  val executor: ExecutorService =
    Executors.newSingleThreadExecutor(androidx.media3.common.util.b_2(this, 2))
  val scheduler: Scheduler = ExecutorSchedulers.from(executor)

  fun getVmStreamReadOnly(): RelayObservable<VM> {
    return relay.asReadOnlyBehaviorRelay()
  }

  fun initVM(viewModel: VM) {
    relay.accept(viewModel)
  }

  /**
   * Runs asynchronously on the view-model thread. If initVM was never called, the error is thrown
   * there, not to the caller.
   */
  fun wrapper(func: (VM) -> VM) {
    scheduler.wrappedScheduleDirect {
      relay.accept(
        func(
          relay.value ?: error("current vm not set : ${javaClass.simpleName}"),
        ),
      )
    }
  }
}
