/*
 * Builds the main settings screen: it inflates the view binding, embeds a preferences fragment in
 * a container as a child fragment, and makes three rows launch an activity by class name, share
 * the app, or show a rating dialog. All of this happens in onCreateView, where the binding is
 * assigned before any listener or transaction uses it.
 */
package hindi.chat.keyboard.ime.settings

import logging.AppLogger
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import hindi.chat.keyboard.databinding.MainSettingsFragmentBinding
import hindi.chat.keyboard.util.PhUtils

class MainSettingsFragment : Fragment() {
    /**
     * Set in onCreateView; reading it before then throws, since it is lateinit.
     */
    private lateinit var binding: MainSettingsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment system, which adds the returned
        // view itself.
        binding = MainSettingsFragmentBinding.inflate(inflater, container, false)

        // Initialize and load the keyboard preferences fragment
        val keyboardPreferenceFragment = NeonSettingsFragment()
        loadKeyboardPrefFragment(keyboardPreferenceFragment, binding.keyboardPrefContainer.id)

        binding.enableDisableLayout.setOnClickListener {
            startNewActivityTask("com.tigrinya.keyboard.ui.activities.EnableKeyboardScreen")
        }

        binding.shareAppLayout.setOnClickListener {
            PhUtils.shareMyApp(requireActivity())
        }

        binding.rateUsLayout.setOnClickListener {
            PhUtils.showRateDialog(parentFragmentManager)
        }

        return binding.root
    }

    /**
     * The child manager ties the embedded fragment's lifecycle to this one, and replace swaps out
     * the container's current fragment rather than stacking another.
     */
    private fun loadKeyboardPrefFragment(fragment: Fragment, containerId: Int) {
        childFragmentManager.beginTransaction()
            .replace(containerId, fragment, "FRAGMENT_TAG")
            .commit()
    }

    private fun startNewActivityTask(activityName: String) {
        try {
            // The target class is looked up by name at run time.
            val activityClass = Class.forName(activityName)
            val intent =
                Intent(requireContext(), activityClass).apply {
                    // CLEAR_TOP closes activities above an existing instance of the target.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                }
            requireContext().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // A missing activity is logged instead of crashing the screen.
            AppLogger.logger.log(e)
        }
    }
}
