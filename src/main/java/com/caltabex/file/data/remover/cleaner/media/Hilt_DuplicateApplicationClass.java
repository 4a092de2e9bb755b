/*
 * Base for the application class that owns the root SingletonC component and injects the
 * application exactly once, at the start of onCreate. The component manager holds a supplier that
 * builds SingletonC with this application as its context, and both generatedComponent and
 * injectMembers reach the component through it.
 */
package com.caltabex.file.data.remover.cleaner.media;

import androidx.annotation.CallSuper;

import com.example.app.ads.helper.openad.AppOpenApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DuplicateApplicationClass extends AppOpenApplication implements GeneratedComponentManagerHolder {
    /**
     * Guards injectMembers, so a second call does nothing.
     */
    private boolean injected = false;
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The application itself is handed to ApplicationContextModule, so the app-level
            // context binding is this same instance.
            return DaggerDuplicateApplicationClass_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_DuplicateApplicationClass.this)).build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    /**
     * The cast requires that the running object is a DuplicateApplicationClass; otherwise the
     * injection call fails with a ClassCastException.
     */
    protected void injectMembers() {
        if (!injected) {
            injected = true;
            ((DuplicateApplicationClass_GeneratedInjector) generatedComponent()).injectDuplicateApplicationClass((DuplicateApplicationClass) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection runs first, so injected fields are already set when the superclass's onCreate
        // runs.
        injectMembers();
        super.onCreate();
    }
}
