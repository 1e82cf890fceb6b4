/*
 * Shows the gradient theme list and restores which theme group holds the last saved selection.
 * onCreateView inflates the layout and builds the binding. onViewCreated then creates the TinyDB
 * store, sets a linear layout manager, copies the saved fragment name and position into the
 * KeyboardState group indices, and builds the adapter. onResume rebuilds the adapter, so changes
 * in purchase or intro state show up when the screen returns. updateAdapter dereferences both
 * binding and tinyDb, so it may only run after onCreateView and onViewCreated.
 */
package app.ui.themes

import div.binding.CommonUtils
import app.keyboard.ui.GradientThemeAdapter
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

class GradientThemeFragment : Fragment() {

    /**
     * This is set in onCreateView. Later code reads it with !!, so it throws if the view was never
     * created.
     */
    var binding: ThemeListBinding? = null
    var adapter: GradientThemeAdapter? = null
    /**
     * This stays null until onViewCreated, and updateAdapter passes it with !!.
     */
    var tinyDb: TinyDB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the root view and instantiate our generated binding
        val view = layoutInflater.inflate(R.layout.fragment_gradient_theme, container, false)
        // The recycler is looked up anywhere in the inflated tree. If it is missing, creation
        // fails at once with the resource name.
        val recyclerView = CommonUtils.findViewByIdRecursive(R.id.gradient_recycler, view)
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(R.id.gradient_recycler)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val root = view as ConstraintLayout
        this.binding = ThemeListBinding(root, recyclerView as RecyclerView)
        return root
    }

    override fun onResume() {
        super.onResume()
        // In the fragment lifecycle this runs after onViewCreated, so tinyDb is already set. On
        // the first show the adapter is built twice: once at the end of onViewCreated and once
        // here.
        updateAdapter()
    }

    // Method to handle adapter logic
    fun updateAdapter() {
        val currentBinding = binding!!
        // Initialize the adapter and set it to the RecyclerView
        if (!PhUtils.hasActivePurchase()) {
            // If no active purchase, load group one themes
            if (!PhUtils.isIntroComplete()) {
                // This rewrites the shared KeyboardState.themesGroupOne in place. Anything else
                // holding that list also sees only these four entries, at positions 0 to 3.
                val themeList = KeyboardState.themesGroupOne.apply {
                    clear() // Clear existing items
                    add(ThemeItem("theme25", 0)) // Add default items
                    add(ThemeItem("theme2", 1))
                    add(ThemeItem("theme3", 2))
                    add(ThemeItem("theme4", 3))
                }
                adapter =  GradientThemeAdapter(requireActivity(), themeList, tinyDb!!)
            } else {
                // If intro complete, load group one themes from KeyboardState
                val themeList = KeyboardState.loadGroupOneThemes()
                adapter = GradientThemeAdapter(requireActivity(), themeList, tinyDb!!)

            }
        } else {
            // If active purchase, load group one themes from KeyboardState
            val themeList = KeyboardState.loadGroupOneThemes()
            adapter = GradientThemeAdapter(requireActivity(), themeList, tinyDb!!)
        }
        (currentBinding.recyclerView as RecyclerView).setAdapter(adapter)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        sharedPreferences?.edit()

        val currentBinding = binding!!
        tinyDb = TinyDB(requireActivity())

        (currentBinding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())

        // tinyDb was assigned just above, so this block always runs.
        tinyDb?.let { tinyDb ->
            val prefersLastSelectedFragment = tinyDb.getString("Last_Selected_Fragment")
            val prefersLastSelectedPos = tinyDb.getIntForTheme("Last_Selected_Pos")
            // One group index gets the saved position and the other two get -1. Any name other
            // than "Gradient" or "Pastel" selects group three. For example, "Pastel" with position
            // 5 gives indices -1, 5 and -1.
            when (prefersLastSelectedFragment) {
                "Gradient" -> {
                    KeyboardState.lastGroupOneIndex = prefersLastSelectedPos
                    KeyboardState.lastGroupTwoIndex = -1
                    KeyboardState.lastGroupThreeIndex = -1
                }

                "Pastel" -> {
                    KeyboardState.lastGroupOneIndex = -1
                    KeyboardState.lastGroupTwoIndex = prefersLastSelectedPos
                    KeyboardState.lastGroupThreeIndex = -1
                }

                else -> {
                    KeyboardState.lastGroupOneIndex = -1
                    KeyboardState.lastGroupTwoIndex = -1
                    KeyboardState.lastGroupThreeIndex = prefersLastSelectedPos
                }
            }
        }

        // This call must come after tinyDb is assigned, because updateAdapter passes it with !!.
        updateAdapter()
    }
}
