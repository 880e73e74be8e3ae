/*
 * Returns a new DeleteFavouriteStringMapper on every get, while create always hands back one
 * shared factory instance.
 */
package app.deletefavourite;

import inject.Factory;

public final class SingletonFactory implements Factory<DeleteFavouriteStringMapper> {
	@Override
	public DeleteFavouriteStringMapper get() {
		return newInstance();
	}

	public static SingletonFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static DeleteFavouriteStringMapper newInstance() {
		return new DeleteFavouriteStringMapper();
	}

	/**
	 * INSTANCE is built only when create first touches this holder class, and JVM class
	 * initialisation makes that happen once.
	 */
	public static final class InstanceHolder {
		public static final SingletonFactory INSTANCE = new SingletonFactory();
	}
}
