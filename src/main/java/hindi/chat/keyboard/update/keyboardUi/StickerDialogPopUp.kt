/*
 * Shows a popup with a horizontal strip of sticker categories and a second list holding the
 * stickers of the chosen category, and sends a chosen sticker into the focused editor as image
 * content. The constructor binds the given root view, finds both RecyclerViews and fills the
 * category strip. Choosing a category calls back into `fun`, which rebuilds the sticker adapter
 * for that category. Choosing a sticker calls commitSticker, which scales the drawable, writes it
 * through getUri to a private file and commits the file's FileProvider URI through
 * doCommitContent. KeyboardConstant.MIME_TYPE is shared state that this path both reads and may
 * rewrite.
 */
package hindi.chat.keyboard.update.keyboardUi

import android.annotation.SuppressLint
import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import hindi.chat.keyboard.R
import hindi.chat.keyboard.helper.KeyboardConstant
import hindi.chat.keyboard.ime.core.EditorInstance
import hindi.chat.keyboard.ime.core.FlorisBoard
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class StickerDialogPopUp(
    var rootView: View,
    var mContext: Context,
) : PopupWindow(), RefreshCategoryListener, CommitSticker {
    /**
     * Captured once at construction; if no keyboard instance exists then, every later editor
     * lookup through getActiveEditorInstance throws.
     */
    private val florisboard = FlorisBoard.getInstanceOrNull()
    private var tinyDb: TinyDB? = null
    private var tinyDB: TinyDB? = null
    private var stickerCategoryAdapter: StickerCategoryAdapter? = null
    private var stickerAdapterKb: StickerAdapterKb? = null
    /**
     * Readable from outside but assigned only in init; holds the stickers of the current category.
     */
    var recDetailSticker: RecyclerView? = null
        private set
    var recCatSticker: RecyclerView? = null
        private set

    private var angryList: ArrayList<String> = arrayListOf<String>()
    private val animalList: ArrayList<String> = arrayListOf<String>()
    private val birthdayList: ArrayList<String> = arrayListOf<String>()
    private val cuteList: ArrayList<String> = arrayListOf<String>()
    private val happyList: ArrayList<String> = arrayListOf<String>()
    private val loveList: ArrayList<String> = arrayListOf<String>()
    private val memesList: ArrayList<String> = arrayListOf<String>()
    private val sadList: ArrayList<String> = arrayListOf<String>()
    private val sleepyList: ArrayList<String> = arrayListOf<String>()
    private val textList: ArrayList<String> = arrayListOf<String>()

    var openCloseListener: onSettingOpenCloseListener? = null

    /**
     * Both RecyclerViews must be looked up before initCategoryRecyclerView runs, because it
     * dereferences recCatSticker with !!; a missing view id makes that throw, and the exception is
     * only printed.
     */
    init {
        Log.d("TAG700", ": entered")
        setContentView(rootView)
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        recDetailSticker = rootView.findViewById(R.id.recDetailStickers)
        recCatSticker = rootView.findViewById(R.id.recCatStickers)
        tinyDB = TinyDB(florisboard?.themeContext)
        initCategoryRecyclerView()
    }

    /**
     * Wraps the URI and a one-type ClipDescription in InputContentInfoCompat, grants the receiving
     * app read access to the URI, and commits it to the active editor's connection. The !! on
     * inputConnection and editorInfo throw when no editor is bound.
     */
    private fun doCommitContent(
        description: String,
        mimeType: String,
        contentUri: Uri,
    ) {
        val clip = ClipDescription(description, arrayOf(mimeType))
        val copyContentUri: Uri = contentUri
        val linkUri: Uri? = null
        val flag: Int = InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION
        val opt: Bundle? = null
        val inputContentInfoCompat = InputContentInfoCompat(
            copyContentUri,
            clip,
            linkUri,
        )
        InputConnectionCompat.commitContent(
            getActiveEditorInstance().inputConnection!!,
            getActiveEditorInstance().editorInfo!!,
            inputContentInfoCompat,
            flag,
            opt,
        )
    }

    private fun getActiveEditorInstance(): EditorInstance {
        return florisboard!!.activeEditorInstance
    }

    /**
     * The order here sets the order of the category strip, and each name must match a label in
     * `fun` exactly, or choosing that category does nothing.
     */
    private fun getCategoriesList(): ArrayList<String> {
        val list: ArrayList<String> = ArrayList()
        list.add("Angry")
        list.add("Animal")
        list.add("Birthday")
        list.add("Cute")
        list.add("Happy")
        list.add("Love")
        list.add("Memes")
        list.add("Sad")
        list.add("Sleepy")
        list.add("Text")
        return list
    }

    private fun initCategoryRecyclerView() {
        try {
            recCatSticker!!.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // This popup is passed as the callback, so a category choice returns here through
            // `fun`.
            stickerCategoryAdapter = StickerCategoryAdapter(mContext, getCategoriesList(), null, this)
            recCatSticker!!.adapter = stickerCategoryAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces the detail adapter on each category choice rather than updating it. If building it
     * throws, for example with no active editor, the error is printed and the previous adapter
     * stays.
     */
    private fun initRecyclerView(
        commitSticker: CommitSticker,
        listsize: ArrayList<String>,
    ) {
        try {
            stickerAdapterKb = StickerAdapterKb(
                florisboard,
                listsize,
                getActiveEditorInstance().inputConnection,
                commitSticker,
            )
            recDetailSticker!!.adapter = stickerAdapterKb
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Decodes the drawable whose resource id is imageUrl and scales it to exactly 512 by 512
     * without filtering, whatever its aspect ratio. The decode and scale sit outside the try, so a
     * null id or a failed decode propagates to the caller. Only the file write and commit failures
     * are caught and logged.
     */
    override fun commitSticker(
        imageView: View?,
        imageUrl: Int?,
    ) {
        val sticker: Bitmap = Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(mContext.resources, imageUrl!!),
            512,
            512,
            false,
        )
        try {
            val uri: Uri? = getUri(sticker)
            val desc = uri!!.lastPathSegment
            // MIME_TYPE is read after getUri has run, so a non-WebP type has already been
            // rewritten to image/png and the commit carries the format that was actually written.
            doCommitContent(desc!!, KeyboardConstant.MIME_TYPE, uri)
        } catch (e: Exception) {
            Log.d("TAG64", "exception: " + e.message)
        }
    }

    /**
     * A null type or any name not listed below leaves the sticker list unchanged.
     */
    override fun `fun`(type: String?) {
        when (type) {
            "Angry" -> {
                initRecyclerView(this, angryList)
            }

            "Animal" -> {
                initRecyclerView(this, animalList)
            }

            "Birthday" -> {
                initRecyclerView(this, birthdayList)
            }

            "Cute" -> {
                initRecyclerView(this, cuteList)
            }

            "Happy" -> {
                initRecyclerView(this, happyList)
            }

            "Love" -> {
                initRecyclerView(this, loveList)
            }

            "Memes" -> {
                initRecyclerView(this, memesList)
            }

            "Sad" -> {
                initRecyclerView(this, sadList)
            }

            "Sleepy" -> {
                initRecyclerView(this, sleepyList)
            }

            "Text" -> {
                initRecyclerView(this, textList)
            }
        }
    }

    /**
     * Writes into the cache directory under one fixed name per format, so each call overwrites the
     * file from the previous call. Like getUri, a non-WebP MIME type is rewritten to image/png
     * before compressing.
     */
    @SuppressLint("SetWorldReadable")
    suspend fun getUris(
        context: Context,
        bitmap: Bitmap,
    ): Uri {
        // Save the image to cacheDir
        val file1: File
        if (KeyboardConstant.MIME_TYPE == "image/webp.wasticker") {
            file1 = File(context.applicationContext.cacheDir, "s1.webp")
        } else {
            file1 = File(context.applicationContext.cacheDir, "s1.png")
        }

        val outStream = FileOutputStream(file1)
        if (KeyboardConstant.MIME_TYPE == "image/webp.wasticker") {
            Log.d("TAG4", "getUri: " + KeyboardConstant.MIME_TYPE)
            bitmap.compress(Bitmap.CompressFormat.WEBP, 90, outStream)
        } else {
            KeyboardConstant.MIME_TYPE = "image/png"
            Log.d("TAG4", "getUri: " + KeyboardConstant.MIME_TYPE)
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outStream)
        }
        outStream.close()
        return FileProvider.getUriForFile(
            context.applicationContext,
            "com.chat.translator.keyboard.translate.language",
            file1,
        )
    }

    /**
     * Keeps at most one sticker file on disk: an existing folder is emptied before the new file is
     * written, so a URI committed earlier no longer points to a file. Files are named by the
     * current time in milliseconds with a .webp or .png extension.
     */
    @Throws(FileNotFoundException::class)
    fun getUri(bitmap: Bitmap): Uri? {
        val chatParentPath = File(mContext.filesDir, "/chat_keyboard_pictures")
        Log.d("TAG21", "parent path: " + chatParentPath.path)

        if (!chatParentPath.exists()) {
            chatParentPath.mkdir()
        } else {
            val files = chatParentPath.listFiles()
            if (files != null) {
                for (file in files) {
                    file.delete()
                }
            }
        }

        // Any MIME type other than the WebP sticker type falls to PNG here, and the branch below
        // then overwrites the shared MIME_TYPE with image/png, so later calls also choose PNG.
        val chatChildPath =
            if (KeyboardConstant.MIME_TYPE == "image/webp.wasticker") {
                File(chatParentPath, System.currentTimeMillis().toString() + ".webp")
            } else {
                File(chatParentPath, System.currentTimeMillis().toString() + ".png").also {
                    Log.d("TAG21", "file path: " + it.absolutePath)
                }
            }
        val outStream = FileOutputStream(chatChildPath)
        if (KeyboardConstant.MIME_TYPE == "image/webp.wasticker") {
            Log.d("TAG4", "getUri: " + KeyboardConstant.MIME_TYPE)
            bitmap.compress(Bitmap.CompressFormat.WEBP, 90, outStream)
        } else {
            KeyboardConstant.MIME_TYPE = "image/png"
            Log.d("TAG4", "getUri: " + KeyboardConstant.MIME_TYPE)
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outStream)
        }
        // The stream is flushed and closed before the URI is built so the receiving app reads a
        // complete file; if compress throws, the stream is not closed.
        outStream.flush()
        outStream.close()
        return FileProvider.getUriForFile(
            mContext,
            "com.chat.translator.keyboard.translate.language",
            chatChildPath,
        )
    }

    fun setOnSettingOpenCloseListener(openCloseListener: onSettingOpenCloseListener?) {
        this.openCloseListener = openCloseListener
    }

    /**
     * Callbacks for the keyboard opening and closing and for a premium request; the popup only
     * stores the listener.
     */
    interface onSettingOpenCloseListener {
        fun onKeyboardClose(
            lottieAnimationView: LottieAnimationView,
            laySpeakNow: ConstraintLayout?,
        )

        fun onKeyboardOpen(height: Int)

        fun goPremium()
    }

    /**
     * Sets the PopupWindow's width and height in one call; it takes effect the next time the
     * window is shown or updated.
     */
    fun setSize(
        width: Int,
        height: Int,
    ) {
        setWidth(width)
        setHeight(height)
    }
}
