// Stand-in for the PremiumHelper SDK (com.zipoapps), an outside library that can't be had here.
// Its settings screen, settings fragment and consent form are plain: nothing special shows.
package com.zipoapps.premiumhelper.ui.settings

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import timber.log.Timber

class PHSettingsActivity : AppCompatActivity()

class SettingsFragment : Fragment()

/** The settings screen's options; the app builds it with every option left at its default. */
class SettingsConfig private constructor(private val options: Bundle) {
    fun toBundle(): Bundle = Bundle(options)

    class Builder {
        fun build(): SettingsConfig = SettingsConfig(Bundle())
    }
}

/** No consent form can be had here, so showing it shows nothing. */
object ConsentDialog {
    fun show(context: Context) {
        Timber.d("Consent form for %s: nothing to show", context.packageName)
    }
}
