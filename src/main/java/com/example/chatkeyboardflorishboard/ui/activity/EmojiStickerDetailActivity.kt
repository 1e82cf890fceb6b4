/*
 * Shows one sticker pack chosen through the shared TimeUtil.packName. onCreate builds the
 * activity's TinyDB and applies the stored language. setupStickerGrid then fills a three-column
 * grid from the matching getStickerPackN list. updatePackState shows either the add or the remove
 * button, based on the pack's stored added flag. setPackAdded writes that same flag, so a later
 * updatePackState call reflects it. TimeUtil also carries state across screens: packSize and
 * packFullName label the header in onResume, isFromAlsoScreen asks for a one-time refresh, and
 * showPremiumFeature is raised for packs 7 to 10 and cleared when the screen is left. Only the
 * names "p1_sticker_1" to "p10_sticker_1" are recognised; any other name leaves the grid and
 * buttons untouched.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import app.keyboard.ui.DrawableListAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.ActivityClickListener
import databinding.EmojiStickerDetailBinding
import app.keyboard.settings.KeyboardUtils.setAppLanguage
import app.keyboard.settings.startActivityNoHistory
import app.chat.ActionRunnable
import hindi.chat.keyboard.R
import hindi.chat.keyboard.update.keyboardUi.TinyDB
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
import app.listeners.ImageClickListener
import aichat.task.ActionClickListener2

@Suppress("DEPRECATION")
class EmojiStickerDetailActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate, so setAppLanguage has already
     * run when the views are created.
     */
    private val binding by lazy { EmojiStickerDetailBinding.inflate(layoutInflater) }


    /**
     * Assigned at the start of onCreate. setupStickerGrid dereferences it with !!, so it must run
     * only after that assignment. setPackAdded and updatePackState tolerate null: the first skips
     * the write and the second treats the pack as not added.
     */
    var tinyDb: TinyDB? = null

    /**
     * Marks the open pack (TimeUtil.packName) added or not. Only the ten pack names write a flag; a
     * null tinyDb skips the write.
     */
    fun setPackAdded(added: Boolean) {
        // For example, packName "p3_sticker_1" selects IS_PACK_3_ADDED, while any unlisted name
        // returns before a write.
        val key = when (TimeUtil.packName) {
            "p1_sticker_1" -> TimeUtil.IS_PACK_1_ADDED
            "p2_sticker_1" -> TimeUtil.IS_PACK_2_ADDED
            "p3_sticker_1" -> TimeUtil.IS_PACK_3_ADDED
            "p4_sticker_1" -> TimeUtil.IS_PACK_4_ADDED
            "p5_sticker_1" -> TimeUtil.IS_PACK_5_ADDED
            "p6_sticker_1" -> TimeUtil.IS_PACK_6_ADDED
            "p7_sticker_1" -> TimeUtil.IS_PACK_7_ADDED
            "p8_sticker_1" -> TimeUtil.IS_PACK_8_ADDED
            "p9_sticker_1" -> TimeUtil.IS_PACK_9_ADDED
            "p10_sticker_1" -> TimeUtil.IS_PACK_10_ADDED
            else -> return
        }
        tinyDb?.putBoolean(key, added)
    }


    /**
     * Builds a new layout manager and a new DrawableListAdapter on each call, replacing the
     * previous ones, so calling it again rereads the pack list for the current packName. An
     * unknown name leaves whatever adapter was set before.
     */
    private fun setupStickerGrid() {
        // Three columns, so a pack of 10 stickers fills 4 rows, the last holding one.
        binding.stickerRecyclerView.layoutManager = GridLayoutManager(this, 3)

        when (TimeUtil.packName) {

             "p1_sticker_1" -> {
                 binding.stickerRecyclerView.adapter = DrawableListAdapter(tinyDb!!, getStickerPack1())
             }

            "p2_sticker_1" -> {
                binding.stickerRecyclerView.adapter = DrawableListAdapter(tinyDb!!, getStickerPack2())
            }

            "p3_sticker_1" -> {
                binding.stickerRecyclerView.adapter = DrawableListAdapter(tinyDb!!, getStickerPack3())
            }

            "p4_sticker_1" -> {
                binding.stickerRecyclerView.adapter = DrawableListAdapter(tinyDb!!, getStickerPack4())
            }

          "p5_sticker_1" -> {
                binding.stickerRecyclerView.adapter = DrawableListAdapter(tinyDb!!, getStickerPack5())
            }

            "p6_sticker_1" -> {
                binding.stickerRecyclerView.adapter = DrawableListAdapter(tinyDb!!, getStickerPack6())
            }

            "p7_sticker_1" -> {
                // Packs 7 to 10 raise the shared premium flag before their adapter is built. Packs
                // 1 to 6 never lower it, so it is cleared only by onDestroy or onBackPressed.
                TimeUtil.showPremiumFeature = true
                binding.stickerRecyclerView.adapter = DrawableListAdapter(tinyDb!!, getStickerPack7())
            }

           "p8_sticker_1" -> {
                TimeUtil.showPremiumFeature = true
                binding.stickerRecyclerView.adapter = DrawableListAdapter(tinyDb!!, getStickerPack8())
            }

            "p9_sticker_1" -> {
                TimeUtil.showPremiumFeature = true
                binding.stickerRecyclerView.adapter = DrawableListAdapter(tinyDb!!, getStickerPack9())
            }

            "p10_sticker_1" -> {
                TimeUtil.showPremiumFeature = true
                binding.stickerRecyclerView.adapter = DrawableListAdapter(tinyDb!!, getStickerPack10())
            }

            else -> {

            }
        }
    }

    // Notifies collectors that the sticker packs have changed
    class StickerUpdateEmitterOne{

        /**
         * A suspend call, so it has to run inside a coroutine. It always sends true, so collectors
         * learn only that a change happened.
         */
        suspend fun emit(){
            TimeUtil.updateStickerFlow.emit(true)
        }


    }

    // Notifies collectors that the sticker packs have changed
    class StickerUpdateEmitterTwo{

        suspend fun emit(){
            TimeUtil.updateStickerFlow.emit(true)
        }


    }




    /**
     * Order matters here: tinyDb is set before anything reads it, the language is applied before
     * the lazy binding inflates, and the grid is built before the delayed ActionRunnable is
     * posted.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val db = TinyDB(this@EmojiStickerDetailActivity)
        tinyDb = db

        setAppLanguage(this, db.getString("J"))
        setContentView(binding.root)


        binding.stickerRecyclerView.visibility = View.VISIBLE

        setupStickerGrid()

        // Posted to the main looper with a 10 ms delay, so ActionRunnable runs after onCreate has
        // returned rather than inside it.
        Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(this, 2), 10)

        with(binding){
            // Each listener receives this activity and an integer. setPackAdded and
            // updatePackState are public, so code holding the activity can write the added flag
            // and redraw the buttons.
            backButton.setOnClickListener(ActivityClickListener(this@EmojiStickerDetailActivity, 2))
            addButton.setOnClickListener(ImageClickListener(this@EmojiStickerDetailActivity, 2))
            removeButton.setOnClickListener(ActionClickListener2(this@EmojiStickerDetailActivity, 5))
        }


        // The grid is built a second time for the same packName, and updatePackState then sets the
        // buttons and header image to match.
        binding.stickerRecyclerView.visibility = View.VISIBLE

        setupStickerGrid()

        updatePackState()


    }

    /**
     * Lowers the premium flag raised for packs 7 to 10 so that it does not outlast this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        TimeUtil.showPremiumFeature = false
    }


    /**
     * Runs on every return to the screen, so the header text is rebuilt each time from TimeUtil.
     * The grid and buttons are rebuilt only when isFromAlsoScreen was set.
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // The size and the gifs string are joined with no separator: packSize 24 gives "24"
        // followed directly by the string's text.
        binding.packSizeText.text = "${TimeUtil.packSize}${resources.getString(R.string.gifs)}"
        binding.packNameText.text = TimeUtil.packFullName


        if (TimeUtil.isFromAlsoScreen){
            // Cleared before the refresh, so the rebuild happens once per setting of the flag and
            // not on every later resume.
            TimeUtil.isFromAlsoScreen = false
            updatePackState()
            setupStickerGrid()
        }

    }


    /**
     * Hides the loading view on every call. For a known pack name it then picks the button from
     * the stored flag and shows the pack's cover image; an unknown name leaves the buttons and
     * image as they were.
     */
    fun updatePackState() {
        binding.loadingView.visibility = View.GONE

        when (TimeUtil.packName) {

            "p1_sticker_1" -> {
                // A null tinyDb yields null, which fails the == true check, so the add button
                // shows. INVISIBLE rather than GONE keeps the hidden button's space, so the layout
                // does not shift when the two swap.
                if (tinyDb?.getBoolean(TimeUtil.IS_PACK_1_ADDED) == true) {
                    binding.removeButton.visibility = View.VISIBLE
                    binding.addButton.visibility = View.INVISIBLE
                } else {
                    binding.removeButton.visibility = View.INVISIBLE
                    binding.addButton.visibility = View.VISIBLE
                }
                // Each pack's cover drawable carries the same name as its pack name string.
                binding.packImage.setImageResource(R.drawable.p1_sticker_1)

            }




            "p2_sticker_1" -> {
                if (tinyDb?.getBoolean(TimeUtil.IS_PACK_2_ADDED) == true) {
                    binding.removeButton.visibility = View.VISIBLE
                    binding.addButton.visibility = View.INVISIBLE
                } else {
                    binding.removeButton.visibility = View.INVISIBLE
                    binding.addButton.visibility = View.VISIBLE
                }
                binding.packImage.setImageResource(R.drawable.p2_sticker_1)

            }



            "p3_sticker_1" -> {
                if (tinyDb?.getBoolean(TimeUtil.IS_PACK_3_ADDED) == true) {
                    binding.removeButton.visibility = View.VISIBLE
                    binding.addButton.visibility = View.INVISIBLE
                } else {
                    binding.removeButton.visibility = View.INVISIBLE
                    binding.addButton.visibility = View.VISIBLE
                }
                binding.packImage.setImageResource(R.drawable.p3_sticker_1)

            }



            "p4_sticker_1" -> {
                if (tinyDb?.getBoolean(TimeUtil.IS_PACK_4_ADDED) == true) {
                    binding.removeButton.visibility = View.VISIBLE
                    binding.addButton.visibility = View.INVISIBLE
                } else {
                    binding.removeButton.visibility = View.INVISIBLE
                    binding.addButton.visibility = View.VISIBLE
                }
                binding.packImage.setImageResource(R.drawable.p4_sticker_1)

            }

            "p5_sticker_1" -> {
                if (tinyDb?.getBoolean(TimeUtil.IS_PACK_5_ADDED) == true) {
                    binding.removeButton.visibility = View.VISIBLE
                    binding.addButton.visibility = View.INVISIBLE
                } else {
                    binding.removeButton.visibility = View.INVISIBLE
                    binding.addButton.visibility = View.VISIBLE
                }
                binding.packImage.setImageResource(R.drawable.p5_sticker_1)

            }

            "p6_sticker_1" -> {
                if (tinyDb?.getBoolean(TimeUtil.IS_PACK_6_ADDED) == true) {
                    binding.removeButton.visibility = View.VISIBLE
                    binding.addButton.visibility = View.INVISIBLE
                } else {
                    binding.removeButton.visibility = View.INVISIBLE
                    binding.addButton.visibility = View.VISIBLE
                }
                binding.packImage.setImageResource(R.drawable.p6_sticker_1)

            }

            "p7_sticker_1" -> {
                if (tinyDb?.getBoolean(TimeUtil.IS_PACK_7_ADDED) == true) {
                    binding.removeButton.visibility = View.VISIBLE
                    binding.addButton.visibility = View.INVISIBLE
                } else {
                    binding.removeButton.visibility = View.INVISIBLE
                    binding.addButton.visibility = View.VISIBLE
                }
                binding.packImage.setImageResource(R.drawable.p7_sticker_1)

            }

            "p8_sticker_1" -> {
                if (tinyDb?.getBoolean(TimeUtil.IS_PACK_8_ADDED) == true) {
                    binding.removeButton.visibility = View.VISIBLE
                    binding.addButton.visibility = View.INVISIBLE
                } else {
                    binding.removeButton.visibility = View.INVISIBLE
                    binding.addButton.visibility = View.VISIBLE
                }
                binding.packImage.setImageResource(R.drawable.p8_sticker_1)

            }

            "p9_sticker_1" -> {
                if (tinyDb?.getBoolean(TimeUtil.IS_PACK_9_ADDED) == true) {
                    binding.removeButton.visibility = View.VISIBLE
                    binding.addButton.visibility = View.INVISIBLE
                } else {
                    binding.removeButton.visibility = View.INVISIBLE
                    binding.addButton.visibility = View.VISIBLE
                }
                binding.packImage.setImageResource(R.drawable.p9_sticker_1)

            }


            "p10_sticker_1" -> {
                if (tinyDb?.getBoolean(TimeUtil.IS_PACK_10_ADDED) == true) {
                    binding.removeButton.visibility = View.VISIBLE
                    binding.addButton.visibility = View.INVISIBLE
                } else {
                    binding.removeButton.visibility = View.INVISIBLE
                    binding.addButton.visibility = View.VISIBLE
                }
                binding.packImage.setImageResource(R.drawable.p10_sticker_1)

            }

            else -> {

            }
        }
    }

    /**
     * Does not call super, so the default back handling is skipped. Instead it clears the premium
     * flag, sets isFromEmojiDetailScreen and opens EmojiStickerActivity through
     * startActivityNoHistory.
     */
    override fun onBackPressed() {
        TimeUtil.showPremiumFeature = false
        TimeUtil.isFromEmojiDetailScreen = true
        startActivityNoHistory(EmojiStickerActivity::class.java)
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
