/*
 * Stateless factory for GetUserLocationDetailsJson. create returns a single factory from a lazily
 * initialized holder, while get builds a new use case each call, since that use case has no
 * dependencies.
 */
package app.webview.bridge;

import inject.Factory;

public final class GetUserLocationDetailsJsonFactory implements Factory<GetUserLocationDetailsJson> {

    public GetUserLocationDetailsJsonFactory() {
    }

    public static GetUserLocationDetailsJsonFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GetUserLocationDetailsJson newInstance() {
        return new GetUserLocationDetailsJson();
    }

    @Override
    public GetUserLocationDetailsJson get() {
        return newInstance();
    }

    public static final class InstanceHolder {

        public static final GetUserLocationDetailsJsonFactory INSTANCE = new GetUserLocationDetailsJsonFactory();

    }
}
