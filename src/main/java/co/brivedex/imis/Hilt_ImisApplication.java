/*
 * Base Application that owns the singleton Hilt component and injects the application at startup.
 * The component manager's supplier builds the singleton component from an ApplicationContextModule
 * wrapping this application. onCreate injects before handing off to Application.onCreate.
 */
package co.brivedex.imis;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class Hilt_ImisApplication extends Application implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private boolean injected = false;
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerImisApplication_HiltComponents_SingletonC.builder()
                            .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_ImisApplication.this)).build();
                }
            });

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }
    public final ApplicationComponentManager componentManagerInternal() {
        return componentManager;
    }

    /**
     * The flag is set before injecting, so repeated calls inject at most once.
     */
    public void hiltInternalInject() {
        if (!Hilt_ImisApplication.this.injected) {
            Hilt_ImisApplication.this.injected = true;
            ((ImisApplication_GeneratedInjector) generatedComponent()).injectImisApplication((ImisApplication) this);
        }
    }
    @Override
    public void onCreate() {
        // Injection precedes super.onCreate, so injected fields are already set when a subclass's
        // onCreate continues after its super call.
        Hilt_ImisApplication.this.hiltInternalInject();
        super.onCreate();
    }
}
