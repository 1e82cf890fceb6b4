/*
 * Renders the keyboard's sticker panel: a horizontal strip of added sticker packs above a
 * three-column grid of the chosen pack's stickers, or an "add" image when no pack is added. Which
 * packs appear comes from per-pack boolean flags read through TinyDB. On attach the view finds its
 * child views and collects TimeUtil.updateStickerFlow on the main thread, rebuilding both lists on
 * each emission. Tapping a sticker comes back through commitSticker, which writes the drawable to
 * one reused file and commits its FileProvider URI to the active editor through
 * InputConnectionCompat.commitContent. The shared flags TimeUtil.showPremiumFeature2 and
 * KeyboardConstant.MIME_TYPE are written here and read elsewhere.
 */
package hindi.chat.keyboard.update.keyboardUi

import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView


import com.example.chatkeyboardflorishboard.ui.activity.DeeplinkSplashActivity
import com.example.chatkeyboardflorishboard.ui.activity.EmojiStickerActivity
import hindi.chat.keyboard.R
import hindi.chat.keyboard.databinding.FlorisboardBinding
import hindi.chat.keyboard.helper.KeyboardConstant
import hindi.chat.keyboard.ime.core.EditorInstance
import hindi.chat.keyboard.ime.core.FlorisBoard
import hindi.chat.keyboard.ime.core.Subtype
import hindi.chat.keyboard.ime.theme.Theme
import hindi.chat.keyboard.ime.theme.ThemeManager
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil
import hindi.chat.keyboard.util.getStickerPack1
import hindi.chat.keyboard.util.getStickerPack2
import hindi.chat.keyboard.util.getStickerPack3
import hindi.chat.keyboard.util.getStickerPack4
import hindi.chat.keyboard.util.getStickerPack5
import hindi.chat.keyboard.util.getStickerPack6
import hindi.chat.keyboard.util.getStickerPack7
import hindi.chat.keyboard.util.getStickerPack8
import hindi.chat.keyboard.util.getStickerPack9
import hindi.chat.keyboard.util.getStickerPack10

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StickerLayout : LinearLayout, FlorisBoard.EventListener, ThemeManager.OnThemeUpdatedListener, RefreshCategoryListener,
    CommitSticker {
    /**
     * Created in onAttachedToWindow; until then every pack-flag check below compares null to true,
     * so all packs count as not added.
     */
    private var tinyDB: TinyDB? = null
    private val themeManager = ThemeManager.default()
    private var stickerCategoryAdapter: StickerCategoryAdapter? = null
    private var stickerAdapterKb: StickerAdapterKb? = null
    /**
     * The single updateStickerFlow collector; it is cancelled before a new one is launched and on
     * detach, so no more than one runs per view.
     */
    private var stickerFlowJob: Job? = null
    var iv_empty_add: ImageView? = null
        private set
    var recDetailSticker: RecyclerView? = null
        private set
    var recCatSticker: RecyclerView? = null
        private set
    /**
     * Captured once at construction; if no FlorisBoard instance exists then, it stays null and
     * every editor access below fails.
     */
    private val florisboard: FlorisBoard? = FlorisBoard.getInstanceOrNull()


    /**
     * k must be a non-null drawable resource id, because it is dereferenced before the try block;
     * failures inside the try, such as a null URI or a missing editor, are only logged.
     */
    override fun commitSticker(i: View?, k: Int?) {
        val baseBitMap = BitmapFactory.decodeResource(resources, k!!)
        // Scales to a fixed 512 by 512 with filtering off, whatever the source size.
        val b = Bitmap.createScaledBitmap(baseBitMap, 512, 512, false)
        try {
            val contentUri = getUri(b)
            // getUri runs first and may set MIME_TYPE to "image/png", so the MIME type read here
            // is the one that matches the file just written.
            doCommitContent(contentUri!!.lastPathSegment!!, KeyboardConstant.MIME_TYPE, contentUri)
        } catch (e: Exception) {
            Log.d("TAG64", "exception: " + e.message)
        }
    }

    // Constructors
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)


    /**
     * The description becomes the ClipDescription label and the MIME type its only type; the URI's
     * read permission is granted to the target editor through the flag below.
     */
    private fun doCommitContent(description: String, mimeType: String, contentUri: Uri) {
        // Create the CommitContentRequest
        val inputContentInfoCompat = InputContentInfoCompat(
            contentUri,
            ClipDescription(description, arrayOf(mimeType)),
            null
        )

        // Connect to the IME Service
        val inputConnection: InputConnection = getActiveEditorInstance().inputConnection!!
        // Both values come from the FlorisBoard instance captured at construction, so
        // commitContent is sent to whatever editor is active at tap time.
        val editorInfo = getActiveEditorInstance().editorInfo!!

        // Create the flags for granting
        val flags =  InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION

        // Commit!
        InputConnectionCompat.commitContent(inputConnection, editorInfo, inputContentInfoCompat, flags, null)
    }


    /**
     * Every call overwrites the same file, s1.webp or s1.png, so only the most recently committed
     * sticker is kept on disk.
     */
    @Throws(FileNotFoundException::class)
    fun getUri(bitmap: Bitmap): Uri? {

        // Creating Path
        val directory = File(context.filesDir, "/chat_keyboard_pictures")
        Log.d("TAG21", "parent path: " + directory.path)
        // Checking whether the directory exists or not
        if (!directory.exists()) {
            // mkdir creates only this last path element, which works because filesDir already
            // exists.
            directory.mkdir() // Create one if it doesn't exist
        }

        // Creating location for storing file
        val file: File
        // The WebP branch is taken only while MIME_TYPE equals "image/webp.wasticker"; any other
        // value selects PNG.
        if (KeyboardConstant.MIME_TYPE == "image/webp.wasticker") {
            file = File(directory, "s1.webp")
        } else {
            file = File(directory, "s1.png")
            Log.d("TAG21", "file path: " + file.absolutePath)


        }
        val stream = FileOutputStream(file)
        if (KeyboardConstant.MIME_TYPE == "image/webp.wasticker") {
            Log.d("TAG4", "getUri: " + KeyboardConstant.MIME_TYPE)
            bitmap.compress(Bitmap.CompressFormat.WEBP, 90, stream)
        } else {
            // Any non-WebP value is replaced by "image/png" here, and that value persists in the
            // shared constant for later calls and for doCommitContent.
            KeyboardConstant.MIME_TYPE = "image/png"
            Log.d("TAG4", "getUri: " + KeyboardConstant.MIME_TYPE)
            // PNG is lossless, so the quality argument of 90 affects only the WebP branch.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
        }
        // Closing before building the URI ensures the bytes are flushed before the editor reads
        // them.
        stream.close()
        // The authority string must match a FileProvider declared for the app, or getUriForFile
        // throws and commitSticker logs the exception.
        return FileProvider.getUriForFile(context, "com.chat.translator.keyboard.translate.language", file)
    }

    /*    -----  FlorisBoard Integration ---- */
    private fun getActiveEditorInstance(): EditorInstance {

        // Throws if florisboard was null at construction; callers inside try blocks catch that.
        return florisboard!!.activeEditorInstance
    }


    /**
     * Builds the list in pack order 1 to 10, one entry per pack whose flag is true; with two packs
     * added, for example 2 and 7, it returns ["p2_sticker_1", "p7_sticker_1"].
     */
    private fun getCategoriesList(): ArrayList<String> {
        val categoryList = ArrayList<String>()
        categoryList.clear()
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_1_ADDED) == true) {
            categoryList.add("p1_sticker_1")
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_2_ADDED) == true) {
            categoryList.add("p2_sticker_1")
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_3_ADDED) == true) {
            categoryList.add("p3_sticker_1")
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_4_ADDED) == true) {
            categoryList.add("p4_sticker_1")
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_5_ADDED) == true) {
            categoryList.add("p5_sticker_1")
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_6_ADDED) == true) {
            categoryList.add("p6_sticker_1")
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_7_ADDED) == true) {
            categoryList.add("p7_sticker_1")
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_8_ADDED) == true) {
            categoryList.add("p8_sticker_1")
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_9_ADDED) == true) {
            categoryList.add("p9_sticker_1")
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_10_ADDED) == true) {
            categoryList.add("p10_sticker_1")
        }
        return categoryList
    }

    /**
     * Each getCategoriesList call rebuilds the list from TinyDB; when it is empty no adapter is
     * set, so a previously set category adapter stays on the strip.
     */
    private fun initCategoryRecyclerView() {
        try {
            recCatSticker!!.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            if (getCategoriesList().isNotEmpty()) {
                Log.d("TAGSX", "-> " + getCategoriesList().size)
                stickerCategoryAdapter =
                    StickerCategoryAdapter(florisboard, getCategoriesList(), getActiveEditorInstance().inputConnection, this)
                recCatSticker!!.adapter = stickerCategoryAdapter
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * i receives sticker taps; in every call shown it is this layout, so taps end in
     * commitSticker.
     */
    private fun initRecyclerView(i: CommitSticker, stickerLoader: ArrayList<String>?) {
        try {
            stickerAdapterKb = StickerAdapterKb(
                florisboard,
                stickerLoader,
                getActiveEditorInstance().inputConnection,
                i
            )
            recDetailSticker!!.adapter = stickerAdapterKb
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the category strip and then the grid for the named pack, or the empty state for null
     * or an unknown key, including the empty string from getSelectedCat.
     */
    internal fun refreshRecyclerView2(fun3: String?) {
        // A new three-column grid manager is set on each refresh.
        recDetailSticker?.layoutManager = GridLayoutManager(context, 3)

        initCategoryRecyclerView()
        iv_empty_add?.visibility = INVISIBLE
        recCatSticker?.visibility = VISIBLE
        recDetailSticker?.visibility = VISIBLE
        cdAddMore?.visibility = VISIBLE
        if (fun3 != null) {
            when (fun3) {
                "p1_sticker_1" -> {
                    // The when checks keys in a mixed order, but only one can match; packs 7 to 10
                    // set showPremiumFeature2 to true and packs 1 to 6 set it to false, with no
                    // purchase check here, unlike initRec.
                    TimeUtil.showPremiumFeature2 = false
                    initRecyclerView(this, getStickerPack1())
                    return
                }

                "p8_sticker_1" -> {
                    TimeUtil.showPremiumFeature2 = true
                    initRecyclerView(this, getStickerPack8())
                    return
                }

                "p3_sticker_1" -> {
                    TimeUtil.showPremiumFeature2 = false
                    initRecyclerView(this, getStickerPack3())
                    return
                }

                "p5_sticker_1" -> {
                    TimeUtil.showPremiumFeature2 = false
                    initRecyclerView(this, getStickerPack5())
                    return
                }

                "p7_sticker_1" -> {
                    TimeUtil.showPremiumFeature2 = true
                    initRecyclerView(this, getStickerPack7())
                    return
                }

                "p2_sticker_1" -> {
                    TimeUtil.showPremiumFeature2 = false
                    initRecyclerView(this, getStickerPack2())
                    return
                }

                "p9_sticker_1" -> {
                    TimeUtil.showPremiumFeature2 = true
                    initRecyclerView(this, getStickerPack9())
                    return
                }

                "p4_sticker_1" -> {
                    TimeUtil.showPremiumFeature2 = false
                    initRecyclerView(this, getStickerPack4())
                    return
                }

                "p10_sticker_1" -> {
                    TimeUtil.showPremiumFeature2 = true
                    initRecyclerView(this, getStickerPack10())
                    return
                }

                "p6_sticker_1" -> {
                    TimeUtil.showPremiumFeature2 = false
                    initRecyclerView(this, getStickerPack6())
                    return
                }

                else -> {}
            }
        }
        // Reached only when no branch returned: the add image is shown, and the strip, the grid
        // and the add-more button are hidden.
        iv_empty_add?.visibility = VISIBLE
        recCatSticker?.visibility = GONE
        recDetailSticker?.visibility = INVISIBLE
        cdAddMore?.visibility = GONE
    }


    /*    ----   Extensions ------  */
    override fun onApplyThemeAttributes() {
        super.onApplyThemeAttributes()
    }

    // Lifecycle Stuff

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        florisboard?.addEventListener(this)
        this.themeManager.registerOnThemeUpdatedListener(this)
        // Register views
        iv_empty_add = findViewById(R.id.iv_add_more_empty)
        recDetailSticker = findViewById(R.id.recDetailStickers)
        recCatSticker = findViewById(R.id.recCatStickers)
        // The views are looked up on each attach, so the setters stay private and the fields
        // remain null until the view is attached.
        cdAddMore = findViewById(R.id.cd_add_more)

        // Uses the keyboard's theme context; if florisboard is null, TinyDB receives null.
        tinyDB = TinyDB(florisboard?.themeContext)
        stickerFlowJob?.cancel()
        // Dispatchers.Main is needed because the collector changes view visibility and adapters.
        stickerFlowJob = CoroutineScope(Dispatchers.Main).launch {
            TimeUtil.updateStickerFlow.collect {
                Log.d("TAGF", "sll  ")
                // refreshRecyclerView loads the first added pack and refreshRecyclerView2 then
                // replaces it with the pack from getSelectedCat, so after each emission the grid
                // shows the highest-numbered added pack.
                refreshRecyclerView()
                refreshRecyclerView2(getSelectedCat())
            }
        }
        cdAddMore?.setOnClickListener {
            addMoreClick(it)
        }
        iv_empty_add?.setOnClickListener {
            emptyAddClick(it)
        }
        onApplyThemeAttributes()
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Cancelling the job here stops flow emissions from reaching the detached view and its
     * listeners.
     */
    override fun onDetachedFromWindow() {
        this.themeManager.unregisterOnThemeUpdatedListener(this)
        florisboard?.removeEventListener(this)
        stickerFlowJob?.cancel()
        stickerFlowJob = null
        super.onDetachedFromWindow()
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        super.onFinishInputView(finishingInput)
    }

    override fun onInitializeInputUi(uiBinding: FlorisboardBinding) {
        super.onInitializeInputUi(uiBinding)
    }

    /**
     * Ignores the incoming height spec and forces an exact height equal to the input view's
     * desired media height, rounded, for example 263.6f becomes 264; if the keyboard, binding or
     * input view is missing, the height is 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val uiBinding = florisboard?.uiBinding
        val inputView = uiBinding?.inputView
        val desiredHeight = if (florisboard != null && uiBinding != null && inputView != null) {
            inputView.desiredMediaKeyboardViewHeight
        } else {
            0.0f
        }
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(desiredHeight.roundToInt(), MeasureSpec.EXACTLY)
        )
    }

    override fun onPrimaryClipChanged() {
        super.onPrimaryClipChanged()
    }

    override fun onStartInputView(instance: EditorInstance, restarting: Boolean) {
        super.onStartInputView(instance, restarting)
    }

    override fun onSubtypeChanged(newSubtype: Subtype, doRefreshLayouts: Boolean) {
        super.onSubtypeChanged(newSubtype, doRefreshLayouts)
    }

    override fun onThemeUpdated(theme: Theme) {}

    override fun onUpdateSelection() {
        super.onUpdateSelection()
    }

    override fun onWindowHidden() {
        super.onWindowHidden()
    }

    override fun onWindowShown() {
        super.onWindowShown()
    }

    /**
     * RefreshCategoryListener callback that loads the pack selected in the category strip.
     */
    override fun `fun`(typ: String?) {
        initRec(typ)
    }

    var cdAddMore: ConstraintLayout? = null
        private set

    /**
     * Always clears the premium flag and records "Sticker" as the requested section before opening
     * the sticker activity inside the app, or the splash activity otherwise.
     */
    private fun addMoreClick(i: View?) {
        TimeUtil.showPremiumFeature2 = false
        if (TimeUtil.isInsideApp) {
            TimeUtil.outSideLayoutItem = "Sticker"
            val intent = Intent(
                florisboard?.themeContext,
                EmojiStickerActivity::class.java
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            florisboard?.themeContext?.startActivity(intent)

        } else {
            TimeUtil.outSideLayoutItem = "Sticker"
            val intent = Intent(
                florisboard?.themeContext,
                DeeplinkSplashActivity::class.java
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            florisboard?.themeContext?.startActivity(intent)

        }
    }

    /**
     * Same routing as addMoreClick, except the premium flag is untouched and, inside the app,
     * nativeAd is cleared and outSideLayoutItem is not set.
     */
    private fun emptyAddClick(view: View?) {
        if (TimeUtil.isInsideApp) {
            TimeUtil.nativeAd = null
            val intent = Intent(
                florisboard?.themeContext,
                EmojiStickerActivity::class.java
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            florisboard?.themeContext?.startActivity(intent)
        } else {
            TimeUtil.outSideLayoutItem = "Sticker"
            val intent = Intent(
                florisboard?.themeContext,
                DeeplinkSplashActivity::class.java
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            florisboard?.themeContext?.startActivity(intent)
        }
    }


    /**
     * Picks the first added pack in order 1 to 10 and returns once it is loaded; with no pack
     * added it falls through to the empty state.
     */
    fun refreshRecyclerView() {
        recDetailSticker?.layoutManager = GridLayoutManager(context, 3)
        initCategoryRecyclerView()

        iv_empty_add?.visibility = INVISIBLE
        recCatSticker?.visibility = VISIBLE
        recDetailSticker?.visibility = VISIBLE
        cdAddMore?.visibility = VISIBLE
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_1_ADDED) == true) {
            initRecyclerView(this, getStickerPack1())
            return
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_2_ADDED) == true) {
            initRecyclerView(this, getStickerPack2())
            return
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_3_ADDED) == true) {
            initRecyclerView(this, getStickerPack3())
            return
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_4_ADDED) == true) {
            initRecyclerView(this, getStickerPack4())
            return
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_5_ADDED) == true) {
            initRecyclerView(this, getStickerPack5())
            return
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_6_ADDED) == true) {
            initRecyclerView(this, getStickerPack6())
            return
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_7_ADDED) == true) {
            initRecyclerView(this, getStickerPack7())
            return
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_8_ADDED) == true) {
            initRecyclerView(this, getStickerPack8())
            return
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_9_ADDED) == true) {
            initRecyclerView(this, getStickerPack9())
            return
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_10_ADDED) == true) {
            initRecyclerView(this, getStickerPack10())
            return
        }
        iv_empty_add?.visibility = VISIBLE
        recCatSticker?.visibility = GONE
        recDetailSticker?.visibility = INVISIBLE
        cdAddMore?.visibility = GONE
    }

    /**
     * Every flag is checked with no early return, so the highest-numbered added pack wins; for
     * example, packs 2 and 5 added gives "p5_sticker_1", and none added gives "".
     */
    fun getSelectedCat(): String {
        var fun3 = ""
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_1_ADDED) == true) {
            fun3 = "p1_sticker_1"
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_2_ADDED) == true) {
            fun3 = "p2_sticker_1"
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_3_ADDED) == true) {
            fun3 = "p3_sticker_1"
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_4_ADDED) == true) {
            fun3 = "p4_sticker_1"
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_5_ADDED) == true) {
            fun3 = "p5_sticker_1"
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_6_ADDED) == true) {
            fun3 = "p6_sticker_1"
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_7_ADDED) == true) {
            fun3 = "p7_sticker_1"
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_8_ADDED) == true) {
            fun3 = "p8_sticker_1"
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_9_ADDED) == true) {
            fun3 = "p9_sticker_1"
        }
        if (tinyDB?.getBoolean(TimeUtil.IS_PACK_10_ADDED) == true) {
            fun3 = "p10_sticker_1"
        }
        return fun3
    }


    /**
     * Unlike refreshRecyclerView2, this changes no visibility and sets premium mode only for packs
     * 7 to 10 when PhUtils reports no active purchase. An unknown or null key loads nothing but
     * still clears the flag.
     */
    fun initRec(fun3: String?) {
        TimeUtil.showPremiumFeature2 = false
        when (fun3) {
            "p1_sticker_1" -> {
                initRecyclerView(this, getStickerPack1())
            }

            "p8_sticker_1" -> {
                if (!PhUtils.hasActivePurchase()) {
                    TimeUtil.showPremiumFeature2 = true
                }
                initRecyclerView(this, getStickerPack8())
                return
            }

            "p3_sticker_1" -> {
                initRecyclerView(this, getStickerPack3())
                return
            }

            "p5_sticker_1" -> {
                initRecyclerView(this, getStickerPack5())
                return
            }

            "p7_sticker_1" -> {
                if (!PhUtils.hasActivePurchase()) {
                    TimeUtil.showPremiumFeature2 = true
                }
                initRecyclerView(this, getStickerPack7())
                return
            }

            "p2_sticker_1" -> {
                initRecyclerView(this, getStickerPack2())
                return
            }

            "p9_sticker_1" -> {
                if (!PhUtils.hasActivePurchase()) {
                    TimeUtil.showPremiumFeature2 = true
                }
                initRecyclerView(this, getStickerPack9())
                return
            }

            "p4_sticker_1" -> {
                initRecyclerView(this, getStickerPack4())
                return
            }

            "p10_sticker_1" -> {
                if (!PhUtils.hasActivePurchase()) {
                    TimeUtil.showPremiumFeature2 = true
                }
                initRecyclerView(this, getStickerPack10())
                return
            }

            "p6_sticker_1" -> {
                initRecyclerView(this, getStickerPack6())
                return
            }

            else -> {}
        }
    }
}
