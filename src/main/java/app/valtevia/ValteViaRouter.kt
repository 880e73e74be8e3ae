package app.valtevia

import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import core.base.BaseRouter

class ValteViaRouter(
  view: ValteViaView,
  interactor: ValteViaRibInteractor,
  component: ValteViaBuilder.Component,
  screenStackFactory: ScreenStackFactory,
  viewProvider: BaseViewProvider,
) : BaseRouter<ValteViaView, ValteViaRibInteractor, ValteViaBuilder.Component>(view, interactor, component) {

  /** The sheet slides in vertically over the screen it is shown for. */
  val screenStack: ScreenStack =
    screenStackFactory.createScreenStack(this, viewProvider, SlideTransition(SlideTransition.NavigationType.VERTICAL))
}
