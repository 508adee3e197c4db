/*
 * Creates GetCategoriesEventUseCase instances by passing a CategoriesRepository obtained from the
 * injected provider to the use case's constructor.
 */
package com.bravevan.domain.usecases.categories;

import com.bravevan.domain.repository.CategoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class GetCategoriesEventUseCase_Factory implements Factory<GetCategoriesEventUseCase> {
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public GetCategoriesEventUseCase_Factory(
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  @Override
  public GetCategoriesEventUseCase get() {
    // Each get() resolves the repository again and constructs a new use case. Whether the
    // repository is shared depends on the provider's scope.
    return newInstance(categoriesRepositoryProvider.get());
  }

  public static GetCategoriesEventUseCase_Factory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    return new GetCategoriesEventUseCase_Factory(categoriesRepositoryProvider);
  }

  // Lets callers that already hold a repository build the use case without going through a
  // Provider.
  public static GetCategoriesEventUseCase newInstance(CategoriesRepository categoriesRepository) {
    return new GetCategoriesEventUseCase(categoriesRepository);
  }
}
