package errorcontract

/**
 * The home error container view as its interactor sees it: the container renders nothing of its own.
 */
interface HomeErrorContainerContract
