package div.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the gradient and pastel theme tabs: a root holding the theme list. GradientThemeFragment
 * and ThemeSetTwoFragment look the list up themselves and build this by hand.
 */
public final class ThemeListBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public ThemeListBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }
}
