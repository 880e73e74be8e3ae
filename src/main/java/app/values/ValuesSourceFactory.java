/*
 * Stateless factory for InAppDeepLinkStreamImpl: create returns one shared factory, built lazily
 * when the nested holder class is first loaded, while get and newInstance build a new stream on
 * each call.
 */
package app.values;

import inject.Factory;

public final class ValuesSourceFactory implements Factory<InAppDeepLinkStreamImpl> {

    public static final class SingletonHolder {
        public static final ValuesSourceFactory INSTANCE = new ValuesSourceFactory();
    }

    public static ValuesSourceFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static InAppDeepLinkStreamImpl newInstance() {
        return new InAppDeepLinkStreamImpl();
    }

    @Override
    public InAppDeepLinkStreamImpl get() {
        return newInstance();
    }
}
