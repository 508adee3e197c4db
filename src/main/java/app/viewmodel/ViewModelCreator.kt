/*
 * Gets a ViewModel of a given class from a ViewModelStoreOwner, choosing the factory in a fixed
 * order of priority. An explicit factory wins. Otherwise an owner with a default factory supplies
 * it, and failing that ViewModelProvider.create(owner) is used. The composable function only
 * converts a Java Class to a KClass and delegates.
 */
package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

@Composable
fun <VM : ViewModel> createViewModelForClass(
    clazz: Class<VM>,
    owner: ViewModelStoreOwner,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras
): VM {
    return createViewModel(owner, clazz.kotlin, factory, extras)
}

fun <VM : ViewModel> createViewModel(
    owner: ViewModelStoreOwner,
    clazz: KClass<VM>,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras
): VM {
    val provider: ViewModelProvider = when {
        factory != null -> {
            ViewModelProvider(
                store = owner.viewModelStore,
                factory = factory,
                defaultCreationExtras = extras
            )
        }
        // Reached only when factory is null; the owner's default factory is used together with the
        // given extras.
        owner is HasDefaultViewModelProviderFactory -> {
            ViewModelProvider(
                store = owner.viewModelStore,
                factory = owner.defaultViewModelProviderFactory,
                defaultCreationExtras = extras
            )
        }
        else -> ViewModelProvider.create(owner)
    }

    // provider[clazz] returns the instance already in the owner's store under the class's default
    // key, and creates one through the chosen factory only the first time.
    return provider[clazz]
}
