/*
 * Collects the one module the update component needs and refuses to build without it.
 */
package appupdate;

public final class AppUpdateComponentBuilder
{
    public AppUpdateModule module;

    public final AppUpdateComponentContract build() {
        // A missing module fails fast with an IllegalStateException that names the module class.
        if (module == null) {
            String name = AppUpdateModule.class.getCanonicalName();
            throw new IllegalStateException(String.valueOf(name)
                    .concat(" must be set"));

        } else {
            return new AppUpdateComponent(module);
        }
    }

    public final AppUpdateComponentBuilder setModule(AppUpdateModule module) {
        this.module = module;
        // Returns this so the calls can be chained.
        return this;
    }
}
