package com.example.chatkeyboardflorishboard.ui.activity;

import app.tracking.ActivityTracker;

/**
 * Same screen as OnBoardingAndChatStyleActivity, also registered as an ActivityTracker listener.
 */
public final class IntroOnboardingAndChatStyleActivity extends OnBoardingAndChatStyleActivity implements ActivityTracker.Listener {}
