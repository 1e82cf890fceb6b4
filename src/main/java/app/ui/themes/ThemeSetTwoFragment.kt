/*
 * Shows the pastel theme list, which KeyboardState calls group two, and restores which group holds
 * the last saved selection. onCreateView inflates the pastel layout and wraps its recycler in a
 * binding. onViewCreated creates TinyDB, sets a linear layout manager, writes the saved position
 * into one of three KeyboardState indices, and builds the adapter. onResume rebuilds the adapter
 * on every return. updateAdapter reads binding and tinyDb with !!, so it needs both lifecycle
 * steps to have run first.
 */
package app.ui.themes

import div.binding.CommonUtils
import app.keyboard.ui.ThemeSetAdapter
import app.keyboard.model.ThemeItem
import app.keyboard.settings.KeyboardState
import div.binding.ThemeListBinding
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.chatkeyboardflorishboard.R

class ThemeSetTwoFragment : Fragment() {
    var binding: ThemeListBinding? = null // Declare the binding
    var adapter: ThemeSetAdapter? = null
    /**
     * This stays null until onViewCreated, and updateAdapter passes it with !!.
     */
    var tinyDb: TinyDB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(
            R.layout.fragment_pastel_theme,
            container,
            false
        )
        // The recycler may sit anywhere in the inflated tree. If it is absent, inflation stops
        // with the missing resource name.
        val recyclerView = CommonUtils.findViewByIdRecursive(R.id.pastel_recycler, view)
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(R.id.pastel_recycler)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The layout root must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        binding = ThemeListBinding(root, recyclerView as RecyclerView)

        return root
    }

    override fun onResume() {
        super.onResume()
        // This runs after onViewCreated, so tinyDb is set. The first display builds the adapter
        // twice.
        updateAdapter()
    }

    fun updateAdapter() {
        val currentBinding = binding!!
        // Only the no-purchase, intro-not-complete case uses a fixed list. Both other cases load
        // group two from KeyboardState.
        if (!PhUtils.hasActivePurchase()) {
            // If no active purchase, load group two themes
            if (!PhUtils.isIntroComplete()) {
                // This clears and refills the shared KeyboardState.themesGroupTwo in place. Unlike
                // the other theme lists, these four entries carry positions 7 to 10 rather than
                // starting at 0.
                val themes = KeyboardState.themesGroupTwo.apply {
                    clear() // Clear existing themes
                    add(ThemeItem("theme5", 7)) // Add new themes
                    add(ThemeItem("theme6", 8))
                    add(ThemeItem("theme7", 9))
                    add(ThemeItem("theme8", 10))
                }
                adapter =  ThemeSetAdapter(requireActivity(), themes, tinyDb!!)
            } else {
                // If intro complete, load group two themes from KeyboardState
                val themes = KeyboardState.loadGroupTwoThemes()
                adapter = ThemeSetAdapter(requireActivity(), themes, tinyDb!!)
            }
        } else {
            // If active purchase, load group two themes from KeyboardState
            val themes = KeyboardState.loadGroupTwoThemes()
            adapter = ThemeSetAdapter(requireActivity(), themes, tinyDb!!)
        }
        (currentBinding.recyclerView as RecyclerView).setAdapter(adapter)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        sharedPreferences?.edit()
        // Initialize tinyDB and retrieve the last selected fragment and position
        tinyDb = TinyDB(requireActivity())
        (binding!!.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())

        // tinyDb was set just above, so this block always runs.
        tinyDb?.let { tinyDb ->
            val prefersLastSelectedFragment = tinyDb.getString("Last_Selected_Fragment")
            val prefersLastSelectedPos = tinyDb.getIntForTheme("Last_Selected_Pos")

            // Exactly one group receives the saved position and the rest become -1. Unknown names
            // fall to group three. For example, "Pastel" with position 8 gives lastGroupTwoIndex
            // 8, while lastGroupOneIndex and lastGroupThreeIndex become -1.
            when (prefersLastSelectedFragment) {
                "Gradient" -> {
                    // Set gradient indices
                    KeyboardState.lastGroupOneIndex = prefersLastSelectedPos
                    KeyboardState.lastGroupTwoIndex = -1
                    KeyboardState.lastGroupThreeIndex = -1
                }
                "Pastel" -> {
                    // Set pastel indices
                    KeyboardState.lastGroupOneIndex = -1
                    KeyboardState.lastGroupTwoIndex = prefersLastSelectedPos
                    KeyboardState.lastGroupThreeIndex = -1
                }
                else -> {
                    // Default case
                    KeyboardState.lastGroupOneIndex = -1
                    KeyboardState.lastGroupTwoIndex = -1
                    KeyboardState.lastGroupThreeIndex = prefersLastSelectedPos
                }
            }
        }// Update the adapter after setting up the UI components
        // This must follow the tinyDb assignment, because updateAdapter passes tinyDb with !!.
        updateAdapter()
    }
}
