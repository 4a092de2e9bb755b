/*
 * Dagger factory that supplies the String returned by
 * StartUpViewModel_HiltModules.KeyModule.provide, qualified for Hilt's view-model key set. provide
 * checks that the value is non-null, and get delegates to it. create always returns one shared
 * instance. That instance is held in a nested class, so the Java class-loading rules build it
 * lazily on first use.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StartUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StartUpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StartUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
