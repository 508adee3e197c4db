/*
 * Produces GetSearchEventUseCase objects by taking a SearchRepository from the injected Provider
 * and calling the use case constructor; every get() returns a separate instance.
 */
package com.bravevan.domain.usecases.search;

import com.bravevan.domain.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchEventUseCase_Factory implements Factory<GetSearchEventUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetSearchEventUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetSearchEventUseCase get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetSearchEventUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetSearchEventUseCase_Factory(searchRepositoryProvider);
  }

  /**
   * Usable directly, without a Provider, when the caller already owns a SearchRepository; get()
   * delegates here as well.
   */
  public static GetSearchEventUseCase newInstance(SearchRepository searchRepository) {
    return new GetSearchEventUseCase(searchRepository);
  }
}
