/*
 * Pairs the language screen's root with its back button and language list. The caller looks the
 * views up and passes them in, and the constructor stores them unchecked.
 */
package com.example.chatkeyboardflorishboard.aichat.databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for layout/language; LanguageFragment.onCreateView looks the views up and builds it. */
public final class LanguageBinding {
  private final ConstraintLayout rootView;
  public final ImageView backbtn;
  public final RecyclerView rvLanguage;

  public LanguageBinding(ConstraintLayout rootView, ImageView backbtn, RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.rvLanguage = rvLanguage;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
