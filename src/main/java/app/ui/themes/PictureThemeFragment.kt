/*
 * Shows the picture theme list and restores which theme group holds the last saved selection.
 * onCreateView builds the binding around the recycler. onViewCreated creates the TinyDB store,
 * gives the recycler a linear layout manager, sets the KeyboardState group indices from the saved
 * values, and builds the adapter. onResume builds the adapter again, so purchase or intro changes
 * take effect on return. binding and tinyDb must both be set before updateAdapter runs, since it
 * reads them with !!.
 */
package app.ui.themes

import div.binding.CommonUtils
import app.keyboard.ui.PictureThemeAdapter
import app.keyboard.model.ThemeItem
import app.keyboard.settings.KeyboardState
import div.binding.PictureThemeBinding
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils

import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.chatkeyboardflorishboard.R

class PictureThemeFragment : Fragment() {

    /**
     * This is filled in onCreateView. Every later use dereferences it with !!.
     */
    var binding: PictureThemeBinding? = null
    var adapter: PictureThemeAdapter? = null
    /**
     * This is created in onViewCreated. Until then, updateAdapter would throw on it.
     */
    var tinyDb: TinyDB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the root view and instantiate the binding
        val view = layoutInflater.inflate(R.layout.fragment_picture_theme, container, false)
        // The recycler is searched for in the whole inflated tree. A missing view raises
        // NullPointerException naming the resource ID.
        val recyclerView = CommonUtils.findViewByIdRecursive(R.id.picture_recycler, view)
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(R.id.picture_recycler)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast requires the layout root to be a ConstraintLayout.
        val root = view as ConstraintLayout
        this.binding = PictureThemeBinding(root, recyclerView as RecyclerView )
        return root
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated has already run by this point, so tinyDb is set. On first display the
        // adapter is built in both places.
        updateAdapter()
    }

    fun updateAdapter() {
        val currentBinding = binding!!
        // Without an active purchase and before the intro completes, a fixed short list is shown.
        // Every other case loads group three from KeyboardState.
        if (!PhUtils.hasActivePurchase()) {
            // If no active purchase, load group three themes
            if (!PhUtils.isIntroComplete()) {
                // This clears and refills the shared KeyboardState.themesGroupThree in place.
                // Other code using that list sees only these three entries, at positions 0 to 2.
                val themes = KeyboardState.themesGroupThree.apply {
                    clear()
                    add(ThemeItem("theme9", 0))
                    add(ThemeItem("theme10", 1))
                    add(ThemeItem("theme11", 2))
                }
                adapter =  PictureThemeAdapter(requireActivity(), themes, tinyDb!!)
            } else {
                // If intro complete, load group three themes from KeyboardState
                val themes = KeyboardState.loadGroupThreeThemes()
                adapter =  PictureThemeAdapter(requireActivity(), themes, tinyDb!!)
            }
        } else {
            // If active purchase, load group three themes from KeyboardState
            val themes = KeyboardState.loadGroupThreeThemes()
            // Each call replaces the adapter with a new one. Nothing from the previous adapter is
            // reused.
            adapter =  PictureThemeAdapter(requireActivity(), themes, tinyDb!!)        }
        (currentBinding.recyclerView as RecyclerView).setAdapter(adapter)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        sharedPreferences?.edit()

        // Initialize the variables
        tinyDb = TinyDB(requireActivity())

        // Set the layout manager for the RecyclerView
        (binding!!.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())

        // tinyDb was assigned just above, so this block always runs.
        tinyDb?.let { tinyDb ->
            val prefersLastSelectedFragment = tinyDb.getString("Last_Selected_Fragment")
            val prefersLastSelectedPos = tinyDb.getIntForTheme("Last_Selected_Pos")
            Log.d("TAGJ", "initPictureRec: $prefersLastSelectedPos")

            // The saved position goes to exactly one group and the other two indices become -1.
            // Any value other than "Gradient" or "Pastel" counts as group three. For example,
            // "Gradient" with position 2 sets lastGroupOneIndex to 2 and clears the other two
            // indices.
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

        // Update the adapter after setting up the UI components
        updateAdapter()
    }
}
