package rib;

/**
 * The presenter an {@link Interactor} talks to; RIBs without a view of their own use this one.
 */
public class Presenter {}
