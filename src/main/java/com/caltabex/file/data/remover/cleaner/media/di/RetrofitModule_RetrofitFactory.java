/*
 * Supplies the Retrofit instance from RetrofitModule.retrofit; get forwards to the static retrofit
 * method, which throws a NullPointerException on a null result. The Singleton scope is only
 * recorded in ScopeMetadata; this class holds no instance, so each get calls the module again.
 */
package com.caltabex.file.data.remover.cleaner.media.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_RetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  public RetrofitModule_RetrofitFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return retrofit(module);
  }

  public static RetrofitModule_RetrofitFactory create(RetrofitModule module) {
    return new RetrofitModule_RetrofitFactory(module);
  }

  public static Retrofit retrofit(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.retrofit());
  }
}
