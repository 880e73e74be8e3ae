package nudgecontract

/**
 * The home nudge container view as its interactor sees it: the container renders nothing of its own.
 */
interface OblaNoContainerContract
