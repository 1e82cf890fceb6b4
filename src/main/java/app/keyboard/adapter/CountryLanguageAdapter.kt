package app.keyboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.layout.CountryLanguageItemBinding
import com.example.chatkeyboardflorishboard.ui.activity.LocalizationActivity
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.update.keyboardUi.model.SpeechLanguages
import com.example.chatkeyboardflorishboard.R

/**
 * Adapter For Country Language List
 *
 * @param languageList ArrayList<SpeechLanguages>
 * @param tinyDB TinyDB
 * @param listener called with the picked code and country
 */
class CountryLanguageAdapter(
    languageList: List<SpeechLanguages>,
    tinyDB: TinyDB,
    val listener: (String, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * List of Country Languages
     */
    val languages = languageList

    /**
     * ViewHolder for Country Language
     * @param binding CountryLanguageItemBinding
     */
    class CountryLanguageViewHolder(val binding: CountryLanguageItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Create the ViewHolder
     * @param parent ViewGroup
     * @param viewType Int
     * @return RecyclerView.ViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        /**
         * The flag, check and name ids are the same as in the speech language row. countryText is
         * the only extra view.
         */
        val view = LayoutInflater.from(parent.context).inflate(R.layout.country_language_item, parent, false)
        // Look up each child view; the first one missing is reported by its resource name
        var missingId = R.id.flag_image
        /**
         * missingId is advanced before each lookup, so the exception names the first view that is
         * absent.
         */
        val flagImage = view.findViewById<ImageView>(R.id.flag_image)
        if (flagImage != null) {
            missingId = R.id.check_image
            val checkImage = view.findViewById<ImageView>(R.id.check_image)
            if (checkImage != null) {
                missingId = R.id.name_text
                val nameText = view.findViewById<TextView>(R.id.name_text)
                if (nameText != null) {
                    missingId = R.id.country_text
                    val countryText = view.findViewById<TextView>(R.id.country_text)
                    if (countryText != null) {
                        val root = view as ConstraintLayout
                        // root is the last argument here, unlike SpeechLanguageItemBinding, where
                        // it comes first.
                        return CountryLanguageViewHolder(
                            CountryLanguageItemBinding(flagImage, checkImage, nameText, countryText, root)
                        )
                    }
                }
            }
        }
        /**
         * Reached only when one of the four lookups returned null.
         */
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }

    /**
     * Bind the ViewHolder with Data
     * @param holder RecyclerView.ViewHolder
     * @param position Int
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as CountryLanguageViewHolder).binding) {
            // This is 0 when no drawable matches the flag name. setBackgroundResource(0) then
            // clears the background.
            val resourceId = flagImage.resources.getIdentifier(
                languages[position].flag, "drawable", flagImage.context.packageName
            )
            // Matched by country string rather than position, so reordering keeps the mark on the
            // right row. Rows that share a country are all marked.
            if (languages[position].country == LocalizationActivity.selectedLanguage) {
                checkImage.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the check mark's space, so the rows line up whether or not they
                // are selected.
                checkImage.visibility = View.INVISIBLE
            }
            nameText.text = languages[position].name
            countryText.text = languages[position].country
            flagImage.setBackgroundResource(resourceId)
            holder.itemView.setOnClickListener(
                ActionClickListener(position, 1, this@CountryLanguageAdapter)
            )
        }
    }

    /**
     * Get Item Count
     * @return Int
     */
    override fun getItemCount(): Int {
        return languages.size
    }
}
