/*
 * Helpers for the keyboard: InputConnection extensions that replace or read the whole field,
 * clipboard, share and rate actions on Context, Subtype builders whose layout map depends on a
 * shift flag, and the wiring of two language spinners. mainMethod loads the language list into the
 * top-level modelList and attaches listeners. These listeners copy the chosen language's code,
 * flag and country into TimeUtil fields and save the positions in TinyDB under "fromk" and "tok".
 * switchSpinners reads modelList, so it needs mainMethod to have run first.
 */
package hindi.chat.keyboard.helper

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.Toast

import com.google.gson.Gson

import hindi.chat.keyboard.common.FlorisLocale
import hindi.chat.keyboard.databinding.FlorisboardBinding
import hindi.chat.keyboard.ime.core.Subtype
import hindi.chat.keyboard.ime.core.SubtypeLayoutMap
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.update.keyboardUi.adapter.SpinnerLanguageAdapter
import hindi.chat.keyboard.update.keyboardUi.model.SpeechLanguages
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil

import java.io.IOException

fun InputConnection.commitTypedTranslation(
    it: String,
) {

    try {
        // The very large counts ask the editor to remove all text on both sides of the cursor, so
        // the commit below replaces the field's whole content rather than inserting at the cursor.
        this.deleteSurroundingText(1000000000, 1000000000)
        this.getTextAfterCursor(1000000000, 1000000000)
        // A positive newCursorPosition counts from the end of the committed text, so the cursor
        // ends up after the new text.
        this.commitText(it, it.length)
    } catch (e: Exception) {
        // Any exception is printed and swallowed. If it happens after the delete, the field stays
        // emptied with no new text.
        e.printStackTrace()
    }
}

fun Context.copyText(text: String) {
    // A whitespace-only string gets the "No text to copy" toast. Any other text is copied
    // unchanged, including its leading and trailing spaces.
    if (text.trim().isNotEmpty()) {
        val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("label", text)
        clipboard?.setPrimaryClip(clip)
        Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(this, "No text to copy", Toast.LENGTH_SHORT).show()
    }
}
fun InputConnection.getAllText(): String {
    // Joins the text before and after the cursor with one space, so a cursor at the end still adds
    // a trailing space. A null from either call throws NullPointerException to the caller.
    return getTextBeforeCursor(1000000000, 1000000000)!!.toString() + ' ' + getTextAfterCursor(
        1000000000,
        1000000000
    )!!
}

/**
 * Builds a Subtype with the same fields as getSubtype(isUCLayout).
 */
fun getBanglaSubtype(isUCLayout: Boolean = false): Subtype {
    val layoutType = if (isUCLayout) "hindi_shift" else "hindi"

    return Subtype(
        id = -1,
        primaryLocale = FlorisLocale.ENGLISH,
        layoutMap = SubtypeLayoutMap(layoutType),
        punctuationRule = "\$default",
        composer = "appender",
    )
}
/**
 * id -1, English locale, "appender" composer. getLanguageSubtype copies this value, so changes
 * here also reach every language subtype except its layout map.
 */
fun getSubtype(isUCLayout: Boolean = false): Subtype {
    val layoutType = if (isUCLayout) "hindi_shift" else "hindi"

    return Subtype(
        id = -1,
        primaryLocale = FlorisLocale.ENGLISH,
        layoutMap = SubtypeLayoutMap(layoutType),
        punctuationRule = "\$default",
        composer = "appender",
    )
}

/** A keyboard language picked in LanguageActivity, by the name LangDb stores: its layouts lie under layouts/languages. */
fun getLanguageSubtype(name: String, isUCLayout: Boolean = false): Subtype =
    getSubtype().copy(layoutMap = SubtypeLayoutMap(if (isUCLayout) "languages/${name}_shift" else "languages/$name"))



fun Context.isInternetAvailable(): Boolean
{

    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetworkInfo is null when there is no active network, which yields false. A network
    // still connecting counts as available.
    val ni: NetworkInfo? = cm.activeNetworkInfo
    return ni != null && ni.isConnectedOrConnecting
}

/**
 * Null until mainMethod runs. The spinner listeners and switchSpinners index into it by spinner
 * position.
 */
var modelList: List<SpeechLanguages>? = null

fun mainMethod(
    context: Context,
    spinnerLanguageFrom: Spinner,
    spinnerLanguageTo: Spinner,
    tinyDB: TinyDB,
    uiBinding: FlorisboardBinding
) {
    try {
        modelList = TimeUtil.getList()
        // Both spinners share one adapter, so a position means the same language in either
        // spinner.
        val adapter = SpinnerLanguageAdapter(context, modelList)
        spinnerLanguageFrom.adapter = adapter
        val fromk = tinyDB.getInt("fromk")
        // A stored 0 is treated as no saved choice and falls back to position 19.
        if (fromk == 0) {
            Log.d("TAG7", "mainMethod: $fromk")
            spinnerLanguageFrom.setSelection(19)
        } else spinnerLanguageFrom.setSelection(fromk)
        spinnerLanguageFrom.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                Log.d("TAGxz", "onItemSelected From: $position")
                try {
                    // Positions at or past the list size are ignored, which leaves TimeUtil and
                    // the stored "fromk" unchanged.
                    if (spinnerLanguageFrom.selectedItemPosition < (modelList as ArrayList<SpeechLanguages>).size) {
                        TimeUtil.codeFromKb = modelList?.get(spinnerLanguageFrom.selectedItemPosition)!!.code
                        TimeUtil.fromFlag = modelList?.get(spinnerLanguageFrom.selectedItemPosition)!!.flagUniCode
                        TimeUtil.langFromKb = modelList?.get(spinnerLanguageFrom.selectedItemPosition)!!.country
                        // Stores the listener's position. It equals selectedItemPosition here, so
                        // the next mainMethod call restores this choice.
                        tinyDB.putInt("fromk", position)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Only the code and language name get the "dummy" placeholder. fromFlag keeps its
                // last value.
                TimeUtil.codeFromKb = "dummy"
                TimeUtil.langFromKb = "dummy"
            }
        }
        spinnerLanguageTo.adapter = adapter
        val tok = tinyDB.getInt("tok")
        // A stored 0 again means no saved choice, and the spinner defaults to position 75.
        if (tok == 0) spinnerLanguageTo.setSelection(75) else spinnerLanguageTo.setSelection(tok)
        spinnerLanguageTo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                Log.d("TAGxz", "onItemSelected To: $position")
                if (spinnerLanguageTo.selectedItemPosition < (modelList as ArrayList<SpeechLanguages>).size) {
                    TimeUtil.codeToKb = modelList?.get(spinnerLanguageTo.selectedItemPosition)!!.code
                    TimeUtil.toFlag = modelList?.get(spinnerLanguageTo.selectedItemPosition)!!.flagUniCode
                    TimeUtil.langToKb = modelList?.get(spinnerLanguageTo.selectedItemPosition)!!.country
                    tinyDB.putInt("tok", position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TimeUtil.codeToKb = "dummy"
                TimeUtil.langToKb = "dummy"
            }
        }
    } catch (e: java.lang.Exception) {
        // A failure anywhere in setup, such as loading the list, is printed. The spinners may then
        // be left without an adapter or listeners.
        e.printStackTrace()
    }
}

fun Context.pasteFromClipboard(context: Context): String? {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    // Returns null when the clipboard is empty. Only the first item of the clip is read.
    if (!clipboard.hasPrimaryClip()) {
        return null
    }
    // The != true check treats a missing description the same as a non-plain-text clip, so both
    // return null.
    if (clipboard.primaryClipDescription?.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) != true) {
        return null
    }
    val clipItem: ClipData.Item? = clipboard.primaryClip?.getItemAt(0)
    return clipItem?.text?.toString()
}
@Throws(IOException::class)
fun readFromAsset(
    application: Context
): List<SpeechLanguages> {
    // A missing asset throws IOException to the caller. use closes the reader, and with it the
    // stream, after reading.
    val input = application.assets.open("languages.json")
    val html = input.bufferedReader().use { it.readText() }
    // The JSON must be a top-level array, and each element maps to one SpeechLanguages.
    return Gson().fromJson(html, Array<SpeechLanguages>::class.java).toList()
}
fun Context.shareText(text: String) {
    // Whitespace-only text shows a toast instead of opening the chooser.
    if (text.trim().isNotEmpty()) {
        PhUtils.ignoreNextAppStart()
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(sendIntent, "Share with:"))
    } else {
        Toast.makeText(this, "No text to Share", Toast.LENGTH_SHORT).show()
    }
}
/** The keyboard's rate panel: opens the app's store page to rate it, in a new task since the keyboard is no activity. */
fun Context.rateUsFromKeyboard() {
    PhUtils.ignoreNextAppStart()
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Spinner.swapLang(outputSpinner: Spinner){
    val temp = this.selectedItemPosition
    // The spinners' own listeners, if any, react to these new selections.
    this.setSelection(outputSpinner.selectedItemPosition)
    outputSpinner.setSelection(temp)
}

fun switchSpinners(spinnerLanguageTo: Spinner, spinnerLanguageFrom: Spinner) {
    Log.d("TAG23", "switchSpinners: ")
    // Position names are seen from the target spinner. For example, if From is at 19 and To at 75,
    // From moves to 75 and To moves to 19.
    val positionFrom = spinnerLanguageTo.selectedItemPosition
    val positionTo = spinnerLanguageFrom.selectedItemPosition
    spinnerLanguageFrom.setSelection(positionFrom)
    spinnerLanguageTo.setSelection(positionTo)
    // TimeUtil is updated here straight from the new positions rather than left to the listeners.
    // The !! throws if modelList is still null.
    TimeUtil.codeFromKb = modelList?.get(spinnerLanguageFrom.selectedItemPosition)!!.code
    TimeUtil.fromFlag = modelList?.get(spinnerLanguageFrom.selectedItemPosition)!!.flagUniCode
    TimeUtil.langFromKb = modelList?.get(spinnerLanguageFrom.selectedItemPosition)!!.country
    TimeUtil.codeToKb = modelList?.get(spinnerLanguageTo.selectedItemPosition)!!.code
    TimeUtil.toFlag = modelList?.get(spinnerLanguageTo.selectedItemPosition)!!.flagUniCode
    TimeUtil.langToKb = modelList?.get(spinnerLanguageTo.selectedItemPosition)!!.country

}
