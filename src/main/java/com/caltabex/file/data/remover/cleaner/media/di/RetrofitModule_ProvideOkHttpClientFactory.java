/*
 * Supplies an OkHttpClient from RetrofitModule.provideOkHttpClient, a different module method from
 * the one RetrofitModule_GetOkHttpClientFactory calls. get forwards to the static
 * provideOkHttpClient, which calls the module each time and turns a null result into a
 * NullPointerException.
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
public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideOkHttpClientFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static RetrofitModule_ProvideOkHttpClientFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
