package com.example.chatkeyboardflorishboard.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** The accessibility tutorial screen; the tree only starts it, from the app language screen. */
class TutorialActivity : AppCompatActivity()
