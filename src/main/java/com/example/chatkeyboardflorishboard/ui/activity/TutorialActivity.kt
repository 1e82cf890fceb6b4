package com.example.chatkeyboardflorishboard.ui.activity

/** The accessibility tutorial screen; the tree only starts it, from the app language screen. Same screen as GetStartActivity. */
class TutorialActivity : GetStartActivity()
