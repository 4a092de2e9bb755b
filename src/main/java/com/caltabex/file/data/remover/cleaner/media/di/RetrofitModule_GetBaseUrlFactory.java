/*
 * Hands out the base URL string from RetrofitModule: get forwards to the static getBaseUrl, which
 * calls module.getBaseUrl each time and throws a NullPointerException if that returns null.
 */
package com.caltabex.file.data.remover.cleaner.media.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_GetBaseUrlFactory implements Factory<String> {
  private final RetrofitModule module;

  public RetrofitModule_GetBaseUrlFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return getBaseUrl(module);
  }

  public static RetrofitModule_GetBaseUrlFactory create(RetrofitModule module) {
    return new RetrofitModule_GetBaseUrlFactory(module);
  }

  // Static so code holding a module can fetch the value without building a factory.
  public static String getBaseUrl(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBaseUrl());
  }
}
