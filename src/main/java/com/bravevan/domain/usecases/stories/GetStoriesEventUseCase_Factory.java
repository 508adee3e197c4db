/*
 * Dagger factory that turns a StoriesRepository provider into GetStoriesEventUseCase instances,
 * creating one new use case per get() call.
 */
package com.bravevan.domain.usecases.stories;

import com.bravevan.domain.repository.stories.StoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoriesEventUseCase_Factory implements Factory<GetStoriesEventUseCase> {
  /**
   * The only state; it is fixed at construction and queried lazily on each get().
   */
  private final Provider<StoriesRepository> storiesRepositoryProvider;

  public GetStoriesEventUseCase_Factory(Provider<StoriesRepository> storiesRepositoryProvider) {
    this.storiesRepositoryProvider = storiesRepositoryProvider;
  }

  @Override
  public GetStoriesEventUseCase get() {
    // Fetching the repository here instead of in the constructor keeps dependency resolution on
    // demand.
    return newInstance(storiesRepositoryProvider.get());
  }

  public static GetStoriesEventUseCase_Factory create(
      Provider<StoriesRepository> storiesRepositoryProvider) {
    return new GetStoriesEventUseCase_Factory(storiesRepositoryProvider);
  }

  public static GetStoriesEventUseCase newInstance(StoriesRepository storiesRepository) {
    return new GetStoriesEventUseCase(storiesRepository);
  }
}
