/*
 * Injects StartUpActivity through Hilt's activity component and plugs Hilt's view-model factory
 * and SavedStateHandle support into the activity. The constructor registers a context-available
 * listener, so inject() runs from the activity's own onCreate as soon as a context exists. The
 * component manager is built lazily and shared by generatedComponent() and the SavedStateHandle
 * setup, which onCreate performs after super.onCreate and onDestroy undoes.
 */
package com.caltabex.file.data.remover.cleaner.media.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that Hilt's Gradle plugin would put under StartUpActivity. It injects the activity
 * as soon as a context is available and hands Hilt's factory to viewModels().
 */
public abstract class Hilt_StartUpActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the double-checked creation in componentManager() never hands another thread a
     * half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Per-instance guard so the injector is called at most once however often inject() is reached.
     */
    private boolean injected = false;

    Hilt_StartUpActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * The holder keeps the view models' SavedStateHandle; it is only there when the application is
     * a Hilt one.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are handed over only while the holder reports itself invalid, using this
            // activity's default creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By this point inject() has already run through the context listener, so the component is
        // ready.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null when the application is not a Hilt application, because
        // initSavedStateHandleHolder then never assigns it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Protected so a subclass can supply its own manager; componentManager() calls it at most once
     * per instance, under the lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so a re-entrant call during injection does nothing.
            injected = true;
            ((StartUpActivity_GeneratedInjector) generatedComponent()).injectStartUpActivity(UnsafeCasts.<StartUpActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's usual factory so Hilt view models get their dependencies and other
        // view models still come from the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
