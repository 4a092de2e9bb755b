/*
 * Supplies an OkHttpClient through RetrofitModule.getOkHttpClient: get delegates to the static
 * method, which calls the module on every request and rejects null with a NullPointerException. No
 * client is kept in this class, so any reuse depends on what the module method returns.
 */
package com.caltabex.file.data.remover.cleaner.media.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  public RetrofitModule_GetOkHttpClientFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return getOkHttpClient(module);
  }

  public static RetrofitModule_GetOkHttpClientFactory create(RetrofitModule module) {
    return new RetrofitModule_GetOkHttpClientFactory(module);
  }

  public static OkHttpClient getOkHttpClient(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpClient());
  }
}
