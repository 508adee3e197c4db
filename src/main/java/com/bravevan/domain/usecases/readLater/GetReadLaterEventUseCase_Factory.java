/*
 * Dagger factory for GetReadLaterEventUseCase: the constructor stores a ReadLaterRepository
 * provider, and each get() resolves that provider and constructs a new use case through
 * newInstance.
 */
package com.bravevan.domain.usecases.readLater;

import com.bravevan.domain.repository.ReadLaterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReadLaterEventUseCase_Factory implements Factory<GetReadLaterEventUseCase> {
  private final Provider<ReadLaterRepository> readLaterRepositoryProvider;

  public GetReadLaterEventUseCase_Factory(
      Provider<ReadLaterRepository> readLaterRepositoryProvider) {
    this.readLaterRepositoryProvider = readLaterRepositoryProvider;
  }

  @Override
  public GetReadLaterEventUseCase get() {
    // Resolution is deferred to this point, so no repository is requested until a use case is
    // actually needed.
    return newInstance(readLaterRepositoryProvider.get());
  }

  public static GetReadLaterEventUseCase_Factory create(
      Provider<ReadLaterRepository> readLaterRepositoryProvider) {
    return new GetReadLaterEventUseCase_Factory(readLaterRepositoryProvider);
  }

  public static GetReadLaterEventUseCase newInstance(ReadLaterRepository readLaterRepository) {
    return new GetReadLaterEventUseCase(readLaterRepository);
  }
}
