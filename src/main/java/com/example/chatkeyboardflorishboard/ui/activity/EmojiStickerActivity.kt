/*
 * Lists sticker pack thumbnails in a vertical RecyclerView after applying the language stored
 * under "J". The adapter is rebuilt on resume only when TimeUtil.isFromEmojiDetailScreen is set.
 * Back opens MainActivity in a new task.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import app.keyboard.ui.StickerAdapter
import databinding.EmojiStickerBinding
import app.callbacks.EmojiPackSelectedHandler
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.TimeUtil
import hindi.chat.keyboard.util.getStickerThumbNailsList
import listeners.ScreenClickListener
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.startActivityInNewTask

class EmojiStickerActivity : AppCompatActivity() {
    private val binding: EmojiStickerBinding by lazy { EmojiStickerBinding.inflate(layoutInflater) }
    var db: TinyDB? = null
    companion object {
        const val DEFAULT_VALUE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tinyDb = TinyDB(this)
        db = tinyDb
        KeyboardUtils.setAppLanguage(this,tinyDb.getString("J"))
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        setupAdapter()
        binding.cross.setOnClickListener(ScreenClickListener(this, 2))
    }

    fun setupAdapter() {
        // The !! needs onCreate to have assigned db first. The thumbnail list is read through a
        // separate new TinyDB instance, and pack selections go to EmojiPackSelectedHandler.
        val adapter = StickerAdapter(this, db!!, getStickerThumbNailsList(TinyDB(this)), EmojiPackSelectedHandler(this))
        binding.recyclerView.adapter = adapter
    }

    /**
     * super is not called, so this activity is not finished here; MainActivity is started in a new
     * task instead.
     */
    override fun onBackPressed() {
        this.startActivityInNewTask(MainActivity::class.java)
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset before rebuilding, so a later resume with no new detail visit keeps
        // the existing adapter.
        if (TimeUtil.isFromEmojiDetailScreen){
            TimeUtil.isFromEmojiDetailScreen = false
            setupAdapter()
        }
    }
}
