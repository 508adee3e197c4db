package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base class for view-level injection.
 */
public abstract class ViewInjectorBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {}
