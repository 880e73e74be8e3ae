/*
 * Injection factory that builds a new DefaultInitialisationState on every get call, while create
 * returns one shared factory held in InstanceHolder.
 */
package app.animation.state;

import inject.Factory;

public final class DefaultInitialisationStateFactory implements Factory<DefaultInitialisationState> {
   @Override
   public DefaultInitialisationState get() {
      return newInstance();
   }

   public static DefaultInitialisationStateFactory create() {
      return DefaultInitialisationStateFactory.InstanceHolder.INSTANCE;
   }

   public static DefaultInitialisationState newInstance() {
      return new DefaultInitialisationState();
   }

   /**
    * JVM class initialisation builds INSTANCE on first access, once and thread-safely.
    */
   public static final class InstanceHolder {
      public static final DefaultInitialisationStateFactory INSTANCE = new DefaultInitialisationStateFactory();
   }
}
