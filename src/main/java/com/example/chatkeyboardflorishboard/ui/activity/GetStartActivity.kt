package com.example.chatkeyboardflorishboard.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** The get-started screen; the tree only starts it, from the app language screen. */
class GetStartActivity : AppCompatActivity()
