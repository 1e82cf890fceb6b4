package com.example.chatkeyboardflorishboard.ui.activity;

import app.tracking.ActivityTracker;

/**
 * Same screen as ThemesActivity, also registered as an ActivityTracker listener.
 */
public final class IntroThemesActivity extends ThemesActivity implements ActivityTracker.Listener {}
