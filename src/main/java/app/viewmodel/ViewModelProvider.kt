/*
 * Looks up a ViewModel in a ViewModelStore by key and uses the factory to create one when the
 * stored instance is missing or of another class. A reused instance is reported to the factory if
 * it is an OnRequeryFactory. A new instance is built with the extras plus its key, then stored,
 * and any instance it replaces is cleared.
 */
package app.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel.internal.ViewModelKeys
import kotlin.reflect.KClass

class ViewModelProvider(
    private val store: ViewModelStore,
    private val factory: Factory,
    private val extras: CreationExtras,
) {
    @MainThread
    public fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        val viewModel = store.get(key)
        if (modelClass.isInstance(viewModel)) {
            (factory as? OnRequeryFactory)?.onRequery(viewModel!!)
            return viewModel as T
        } else {
            // Create a new ViewModel using the factory
            val extras = MutableExtras(extras).apply {
                // Puts the store key into the extras, so the factory can read which key it is
                // creating for.
                map[ViewModelKeys] = key
            }
            // Tries the KClass create first, then the Class create with extras, and then the plain
            // Class create, moving on each time the factory has no implementation of the method.
            val newViewModel = try {
                factory.create(modelClass, extras)
            } catch (e: AbstractMethodError) {
                try {
                    factory.create(modelClass.java, extras)
                } catch (e: AbstractMethodError) {
                    factory.create(modelClass.java)
                }
            }
            store.put(key, newViewModel)?.clear()
            return newViewModel
        }
    }
}
