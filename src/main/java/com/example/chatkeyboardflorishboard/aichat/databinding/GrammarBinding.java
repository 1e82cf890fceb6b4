/*
 * Holds the grammar screen's views exactly as the caller hands them in. It has no inflate or bind,
 * so it checks nothing, and the caller decides whether any field can be null.
 */
package com.example.chatkeyboardflorishboard.aichat.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.webview.binding.WebViewFactoryAdapter;

/** Binding for layout/grammar; GrammarFragment.onCreateView looks the views up and builds it. */
public final class GrammarBinding {
  private final ConstraintLayout rootView;
  public final ImageView backbtn;
  public final TextView btnSend;
  public final EditText textEditText;
  public final ConstraintLayout resultLayout;
  public final WebViewFactoryAdapter commonShimmerView;
  public final TextView txtLimitReached;
  public final TextView txtTittle;
  public final TextView txtWordCount;
  public final TextView txtMaxCount;

  /**
   * Arguments are stored in parameter order. Five of them are TextViews, so swapping two of those
   * would compile and bind the wrong views.
   */
  public GrammarBinding(ConstraintLayout rootView, ImageView backbtn, TextView btnSend, EditText textEditText, ConstraintLayout resultLayout, WebViewFactoryAdapter commonShimmerView, TextView txtLimitReached, TextView txtTittle, TextView txtWordCount, TextView txtMaxCount) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.btnSend = btnSend;
    this.textEditText = textEditText;
    this.resultLayout = resultLayout;
    this.commonShimmerView = commonShimmerView;
    this.txtLimitReached = txtLimitReached;
    this.txtTittle = txtTittle;
    this.txtWordCount = txtWordCount;
    this.txtMaxCount = txtMaxCount;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
