/*
 * create() always returns one shared factory, while get() and newInstance() build a new holder on
 * each call, so every user gets its own starting state.
 */
package app.webview3;

import inject.Factory;

public final class WebViewStateHolderFactory implements Factory<WebViewStateHolder> {

    /**
     * Java class initialization builds this instance on first access to create().
     */
    public static final class SingletonHolder {
        public static final WebViewStateHolderFactory instance = new WebViewStateHolderFactory();
    }

    @Override
    public WebViewStateHolder get() {
        return newInstance();
    }

    public static WebViewStateHolderFactory create() {
        return SingletonHolder.instance;
    }

    public static WebViewStateHolder newInstance() {
        return new WebViewStateHolder();
    }
}
