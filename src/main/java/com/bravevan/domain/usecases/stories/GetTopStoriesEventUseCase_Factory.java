/*
 * Supplies GetTopStoriesEventUseCase to Dagger, built from the TopStoriesRepository resolved
 * through the stored provider; the path runs get(), then the provider, then newInstance, then the
 * constructor.
 */
package com.bravevan.domain.usecases.stories;

import com.bravevan.domain.repository.stories.TopStoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTopStoriesEventUseCase_Factory implements Factory<GetTopStoriesEventUseCase> {
  private final Provider<TopStoriesRepository> topStoriesRepositoryProvider;

  public GetTopStoriesEventUseCase_Factory(
      Provider<TopStoriesRepository> topStoriesRepositoryProvider) {
    this.topStoriesRepositoryProvider = topStoriesRepositoryProvider;
  }

  @Override
  public GetTopStoriesEventUseCase get() {
    // A new use case is built on each call.
    return newInstance(topStoriesRepositoryProvider.get());
  }

  public static GetTopStoriesEventUseCase_Factory create(
      Provider<TopStoriesRepository> topStoriesRepositoryProvider) {
    return new GetTopStoriesEventUseCase_Factory(topStoriesRepositoryProvider);
  }

  /**
   * Plain constructor call, kept separate so the same wiring is reachable without a Provider.
   */
  public static GetTopStoriesEventUseCase newInstance(
      TopStoriesRepository topStoriesRepository) {
    return new GetTopStoriesEventUseCase(topStoriesRepository);
  }
}
