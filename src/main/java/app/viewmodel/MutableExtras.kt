package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A [CreationExtras] that starts with a copy of the entries of [initialExtras]
 * and allows to set or override them.
 */
class MutableExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {
    init {
        map.putAll(initialExtras.map)
    }
}
