/*
 * Base activity that injects MainActivity through its Hilt activity component. Each constructor
 * registers a context-available listener that triggers the one-time injection. The component
 * manager is created lazily with double-checked locking. A SavedStateHandleHolder is fetched in
 * onCreate, given default creation extras when invalid, and cleared in onDestroy.
 */
package co.brivedex.imis;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Objects;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class Hilt_MainActivity extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile together with componentManagerLock makes the double-checked creation in
     * componentManagerInternal see a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MainActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    public Hilt_MainActivity() {
        Hilt_MainActivity.this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection is deferred from construction until the activity's context becomes available.
        addOnContextAvailableListener((new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MainActivity.this.inject();
            }
        }));
    }
    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
        // Extras are only supplied when the holder reports itself invalid.
        if (savedStateHandleHolder.isInvalid()) {
            CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            savedStateHandleHolder.setExtras(defaultViewModelCreationExtras);
        }

    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Objects.requireNonNull throws if the default factory is null, before it is wrapped by
        // Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(defaultFactory));
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }


    /**
     * Called at most once, from inside the locked block of componentManagerInternal.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    public final ActivityComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; onDestroy checks for null because this assignment may never
        // have happened.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
