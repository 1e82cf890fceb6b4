package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.themes.GradientThemeFragment
import app.ui.themes.PictureThemeFragment
import app.ui.themes.ThemeSetTwoFragment

/** The three tabs of ThemesActivity, in the order of its tab titles: gradient, pastel, pictures. */
class ThemesPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> GradientThemeFragment()
        1 -> ThemeSetTwoFragment()
        else -> PictureThemeFragment()
    }
}
