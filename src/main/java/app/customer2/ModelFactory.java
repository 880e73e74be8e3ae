/*
 * Factory whose get() and newInstance() each return a brand-new FcmTokenStreamImpl, while create()
 * always returns the one shared ModelFactory.
 */
package app.customer2;

import inject.Factory;

public final class ModelFactory implements Factory<FcmTokenStreamImpl> {

     @Override
     public FcmTokenStreamImpl get() {
         return newInstance();
     }

     public static ModelFactory create() {
         return InstanceHolder.INSTANCE;
     }

     public static FcmTokenStreamImpl newInstance() {
         return new FcmTokenStreamImpl();
     }

     /**
      * The shared factory is created when this holder class is first initialised, which happens on
      * the first create() call.
      */
     public static final class InstanceHolder {
         public static final ModelFactory INSTANCE = new ModelFactory();
     }
}
