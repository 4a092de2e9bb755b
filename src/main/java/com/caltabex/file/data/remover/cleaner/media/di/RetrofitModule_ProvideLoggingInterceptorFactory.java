/*
 * Supplies an HttpLoggingInterceptor by calling RetrofitModule.provideLoggingInterceptor through
 * the static provideLoggingInterceptor, which get uses too. Nothing is cached here: each get
 * repeats the module call, and a null from the module ends in a NullPointerException from
 * checkNotNullFromProvides rather than a null return.
 */
package com.caltabex.file.data.remover.cleaner.media.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  // The module passed to create; every get reads from it.
  private final RetrofitModule module;

  public RetrofitModule_ProvideLoggingInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static RetrofitModule_ProvideLoggingInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
