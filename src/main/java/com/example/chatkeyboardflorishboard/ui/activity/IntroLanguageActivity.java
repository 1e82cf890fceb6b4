package com.example.chatkeyboardflorishboard.ui.activity;

import app.tracking.ActivityTracker;

/**
 * Same screen as LanguageActivity, also registered as an ActivityTracker listener.
 */
public final class IntroLanguageActivity extends LanguageActivity implements ActivityTracker.Listener {}
