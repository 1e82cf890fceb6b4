/*
 * Holds typed references to the also-like screen's root, back button, progress bar and list. It
 * has no inflate or bind of its own, so whatever constructs it must find the views itself and pass
 * them in the constructor's order.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_also_like; app.splash.ListBindingProvider type 3 looks the views up and
 * builds it.
 */
public final class AlsoLikeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The NonNull marks are annotations only; the constructor stores each reference exactly as
   * given.
   */
  public AlsoLikeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull ProgressBar loadingView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
