/*
 * Creates GetFeedsEventUseCase instances for Dagger: get() reads a FeedsRepository from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.bravevan.domain.usecases.feeds;

import com.bravevan.domain.repository.FeedsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeedsEventUseCase_Factory implements Factory<GetFeedsEventUseCase> {
  private final Provider<FeedsRepository> feedsRepositoryProvider;

  public GetFeedsEventUseCase_Factory(Provider<FeedsRepository> feedsRepositoryProvider) {
    this.feedsRepositoryProvider = feedsRepositoryProvider;
  }

  @Override
  public GetFeedsEventUseCase get() {
    return newInstance(feedsRepositoryProvider.get());
  }

  /**
   * Static creator so a component can build the factory from a provider; the factory keeps no
   * state beyond that provider.
   */
  public static GetFeedsEventUseCase_Factory create(
      Provider<FeedsRepository> feedsRepositoryProvider) {
    return new GetFeedsEventUseCase_Factory(feedsRepositoryProvider);
  }

  public static GetFeedsEventUseCase newInstance(FeedsRepository feedsRepository) {
    return new GetFeedsEventUseCase(feedsRepository);
  }
}
