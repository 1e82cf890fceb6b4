package div.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the pictures theme tab: a root holding the theme list. PictureThemeFragment looks
 * the list up itself and builds this by hand.
 */
public final class PictureThemeBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public PictureThemeBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }
}
