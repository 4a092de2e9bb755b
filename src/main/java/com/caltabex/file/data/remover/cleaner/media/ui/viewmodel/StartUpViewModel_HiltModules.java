/*
 * Registers StartUpViewModel with Hilt in two parts. KeyModule adds the class name to a key set in
 * the activity-retained component, and BindsModule maps the same name to the instance Dagger
 * builds in the view model component. Both string literals must match each other and the class's
 * fully qualified name, or the factory cannot pair the key with its binding.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The two halves that register StartUpViewModel with Hilt's view model factory: the key, in
 * ActivityRetainedC, tells the factory the class is a Hilt view model; the binding, in ViewModelC,
 * creates it.
 */
@OriginatingElement(
    topLevelClass = StartUpViewModel.class
)
public final class StartUpViewModel_HiltModules {
    /**
     * The class only groups the nested modules, and the private constructor keeps it from being
     * instantiated.
     */
    private StartUpViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.caltabex.file.data.remover.cleaner.media.ui.viewmodel.StartUpViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(StartUpViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.caltabex.file.data.remover.cleaner.media.ui.viewmodel.StartUpViewModel";
        }
    }
}
