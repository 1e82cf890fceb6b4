/*
 * Keeps two parallel lists so that index i holds both the page's fragment and its tab title.
 * addFragment is the only writer and appends to both, keeping their sizes equal.
 */
package tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** HistoryActivity's tabs: each fragment with its title, in the order they were added. */
class HistoryPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    /**
     * Throws IndexOutOfBoundsException for any position at or past the number of fragments added.
     */
    fun getTab(position: Int): String = titles[position]

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
