/*
 * Shows a list of speech languages, each row with a flag, a name and a check mark on the selected
 * one. Views are looked up by hand into a SpeechLanguageItemBinding when a holder is created.
 * Binding a row resolves the flag drawable from its name and attaches a LanguageSelectAction. The
 * selection is shared through LanguageFragment.selectedLanguage, a list index read here and
 * written by that action, which then calls listener.
 */
package app.keyboard.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import aichat.task.ViewBindingLambda
import app.keyboard.layout.SpeechLanguageItemBinding
import app.keyboard.settings.setOnSafeClickListener
import com.example.chatkeyboardflorishboard.aichat.fragment.LanguageFragment
import div.binding.CommonUtils
import hindi.chat.keyboard.update.keyboardUi.model.SpeechLanguages
import com.example.chatkeyboardflorishboard.R

class SpeechLanguageAdapter(
    languageList: ArrayList<SpeechLanguages>,
    val listener: ViewBindingLambda
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val languages = languageList

    class SpeechLanguageViewHolder(val binding: SpeechLanguageItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.speech_language_item, parent, false)
        // Look up each child view; the first one missing is reported by its resource name
        var missingId = R.id.flag_image
        val flagImage = CommonUtils.findChildViewById(R.id.flag_image, view) as ImageView?
        if (flagImage != null) {
            missingId = R.id.check_image
            val checkImage = CommonUtils.findChildViewById(R.id.check_image, view) as ImageView?
            if (checkImage != null) {
                missingId = R.id.name_text
                val nameText = CommonUtils.findChildViewById(R.id.name_text, view) as TextView?
                if (nameText != null) {
                    // The layout's root must be a ConstraintLayout; otherwise this cast throws
                    // ClassCastException.
                    val root = view as ConstraintLayout
                    return SpeechLanguageViewHolder(
                        SpeechLanguageItemBinding(root, flagImage, checkImage, nameText)
                    )
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as SpeechLanguageViewHolder).binding) {
            // getIdentifier returns 0 when no drawable bears the flag name, and
            // setBackgroundResource(0) then clears the background, so a missing flag shows no
            // image rather than failing.
            val resourceId = flagImage.resources.getIdentifier(
                languages[position].flag, "drawable", flagImage.context.packageName
            )
            if (position == LanguageFragment.selectedLanguage) {
                checkImage.visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE lets unselected rows drop the check mark's space.
                checkImage.visibility = View.GONE
            }
            nameText.text = languages[position].name
            Log.d("TAGBC", "flag id :=> $resourceId")
            flagImage.setBackgroundResource(resourceId)
            // A new action is built on each bind, capturing this binding and position; it is what
            // updates the selection and rebinds the list.
            holder.itemView.setOnSafeClickListener(LanguageSelectAction(this, this@SpeechLanguageAdapter, position))
        }
    }

    override fun getItemCount(): Int {
        return languages.size
    }
}
