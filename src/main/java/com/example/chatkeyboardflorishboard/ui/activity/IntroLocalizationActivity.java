package com.example.chatkeyboardflorishboard.ui.activity;

import app.tracking.ActivityTracker;

/**
 * Same screen as LocalizationActivity, also registered as an ActivityTracker listener.
 */
public final class IntroLocalizationActivity extends LocalizationActivity implements ActivityTracker.Listener {}
