/*
 * Declares the Dagger component tree for the app. SingletonC is the root, and each nested module
 * attaches one child subcomponent through its subcomponents attribute and binds that child's
 * Builder to a generic builder interface. Because each parent lists those modules in its modules
 * array, the tree runs from SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC
 * to ActivityC and ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to
 * ViewWithFragmentC. Each component also implements entry-point interfaces, so runtime managers
 * can fetch builders and injectors from it.
 */
package com.caltabex.file.data.remover.cleaner.media;

import com.caltabex.file.data.remover.cleaner.media.di.RetrofitModule;
import com.caltabex.file.data.remover.cleaner.media.ui.StartUpActivity_GeneratedInjector;
import com.caltabex.file.data.remover.cleaner.media.ui.viewmodel.StartUpViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules, and the private constructor
 * blocks instances.
 */
public final class DuplicateApplicationClass_HiltComponents {
    private DuplicateApplicationClass_HiltComponents() {
    }

    /**
     * Leaf of the tree with no modules of its own, created under FragmentC through
     * ViewWithFragmentCBuilderModule, so it sees fragment-scoped bindings as well as every
     * ancestor's.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Child of ActivityC. Including ViewWithFragmentCBuilderModule makes ViewWithFragmentC its
     * child, and its entry points let runtime code pull fragment view-model factories and that
     * child's builder from a fragment's component.
     */
    @Subcomponent(
        modules = {
                DuplicateApplicationClass_HiltComponents.ViewWithFragmentCBuilderModule.class
        }
    )
    @FragmentScoped
    public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        // Bound to FragmentComponentBuilder in FragmentCBuilderModule, which ActivityC installs.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Child of ActivityC with no modules, so views built through it see activity-level and
     * ancestor bindings but not fragment-scoped ones.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * Reached as ViewComponentBuilder through the binding in ViewCBuilderModule.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Child of ActivityRetainedC. It holds StartUpViewModel's binding module, while the matching
     * KeyModule sits one level up in ActivityRetainedC, and the view-model factory entry point
     * here reads the bindings this component holds.
     */
    @Subcomponent(
        modules = {
                HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                StartUpViewModel_HiltModules.BindsModule.class
        }
    )
    @ViewModelScoped
    public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Child of ActivityRetainedC and parent of FragmentC and ViewC. Implementing
     * StartUpActivity_GeneratedInjector lets StartUpActivity be injected from this component, and
     * the view-model entry points supply the activity's default factories.
     */
    @Subcomponent(
        modules = {
                DuplicateApplicationClass_HiltComponents.FragmentCBuilderModule.class,
                DuplicateApplicationClass_HiltComponents.ViewCBuilderModule.class,
                HiltWrapper_ActivityModule.class,
                HiltWrapper_DefaultViewModelFactories_ActivityModule.class
        }
    )
    @ActivityScoped
    public abstract static class ActivityC implements StartUpActivity_GeneratedInjector, ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    @Subcomponent(
        modules = {
                DuplicateApplicationClass_HiltComponents.ActivityCBuilderModule.class,
                DuplicateApplicationClass_HiltComponents.ViewModelCBuilderModule.class,
                HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                HiltWrapper_SavedStateHandleModule.class,
                StartUpViewModel_HiltModules.KeyModule.class
        }
    )
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Direct child of SingletonC, beside ActivityRetainedC, so services see only app-level
     * bindings.
     */
    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    @Component(
        modules = {
                ApplicationContextModule.class,
                DuplicateApplicationClass_HiltComponents.ActivityRetainedCBuilderModule.class,
                DuplicateApplicationClass_HiltComponents.ServiceCBuilderModule.class,
                HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                RetrofitModule.class
        }
    )
    @Singleton
    public abstract static class SingletonC implements DuplicateApplicationClass_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    @Module(
        subcomponents = DuplicateApplicationClass_HiltComponents.ViewWithFragmentC.class
    )
    @DisableInstallInCheck
    interface ViewWithFragmentCBuilderModule {
        /**
         * Lets callers ask for the generic builder type without naming the concrete subcomponent.
         */
        @Binds
        ViewWithFragmentComponentBuilder bind(DuplicateApplicationClass_HiltComponents.ViewWithFragmentC.Builder builder);
    }

    /**
     * Installed by ActivityC, which makes FragmentC its child.
     */
    @Module(
        subcomponents = DuplicateApplicationClass_HiltComponents.FragmentC.class
    )
    @DisableInstallInCheck
    interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(DuplicateApplicationClass_HiltComponents.FragmentC.Builder builder);
    }

    /**
     * Also installed by ActivityC, which makes ViewC a sibling of FragmentC.
     */
    @Module(
        subcomponents = DuplicateApplicationClass_HiltComponents.ViewC.class
    )
    @DisableInstallInCheck
    interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(DuplicateApplicationClass_HiltComponents.ViewC.Builder builder);
    }

    /**
     * Installed by ActivityRetainedC, so ViewModelC sits beside ActivityC rather than under it.
     */
    @Module(
        subcomponents = DuplicateApplicationClass_HiltComponents.ViewModelC.class
    )
    @DisableInstallInCheck
    interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(DuplicateApplicationClass_HiltComponents.ViewModelC.Builder builder);
    }

    /**
     * Installed by ActivityRetainedC, and it is the only link that makes ActivityC reachable.
     */
    @Module(
        subcomponents = DuplicateApplicationClass_HiltComponents.ActivityC.class
    )
    @DisableInstallInCheck
    interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(DuplicateApplicationClass_HiltComponents.ActivityC.Builder builder);
    }

    /**
     * Installed by SingletonC, and it is the only link from the root to the activity branch.
     */
    @Module(
        subcomponents = DuplicateApplicationClass_HiltComponents.ActivityRetainedC.class
    )
    @DisableInstallInCheck
    interface ActivityRetainedCBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(DuplicateApplicationClass_HiltComponents.ActivityRetainedC.Builder builder);
    }

    /**
     * Installed by SingletonC, which gives services their own branch.
     */
    @Module(
        subcomponents = DuplicateApplicationClass_HiltComponents.ServiceC.class
    )
    @DisableInstallInCheck
    interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(DuplicateApplicationClass_HiltComponents.ServiceC.Builder builder);
    }
}
