/*
 * Dagger factory that builds a StartUpViewModel from a StartUpRepository. get asks the stored
 * provider for a repository on each call and passes it to newInstance, so each call yields a new
 * view model. create wraps a provider, and newInstance constructs the view model directly from a
 * repository the caller already holds.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.viewmodel;

import com.caltabex.file.data.remover.cleaner.media.data.repository.StartUpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartUpViewModel_Factory implements Factory<StartUpViewModel> {
  private final Provider<StartUpRepository> splashRepositoryProvider;

  public StartUpViewModel_Factory(Provider<StartUpRepository> splashRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public StartUpViewModel get() {
    return newInstance(splashRepositoryProvider.get());
  }

  public static StartUpViewModel_Factory create(
      Provider<StartUpRepository> splashRepositoryProvider) {
    return new StartUpViewModel_Factory(splashRepositoryProvider);
  }

  public static StartUpViewModel newInstance(StartUpRepository splashRepository) {
    return new StartUpViewModel(splashRepository);
  }
}
