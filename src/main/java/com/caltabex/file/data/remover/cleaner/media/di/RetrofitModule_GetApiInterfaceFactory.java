/*
 * Supplies the APIInterface from RetrofitModule on demand: create wraps a module, get forwards to
 * the static getApiInterface, and that calls the module's getApiInterface each time. A null result
 * is rejected with a NullPointerException by checkNotNullFromProvides, so get never returns null.
 */
package com.caltabex.file.data.remover.cleaner.media.di;

import com.caltabex.file.data.remover.cleaner.media.data.api.APIInterface;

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
public final class RetrofitModule_GetApiInterfaceFactory implements Factory<APIInterface> {
  private final RetrofitModule module;

  public RetrofitModule_GetApiInterfaceFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public APIInterface get() {
    return getApiInterface(module);
  }

  public static RetrofitModule_GetApiInterfaceFactory create(RetrofitModule module) {
    return new RetrofitModule_GetApiInterfaceFactory(module);
  }

  public static APIInterface getApiInterface(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getApiInterface());
  }
}
