/*
 * Holds the twelve views of the AI result screen, plus its root. There is no inflate or bind here,
 * so the caller finds each view and passes it to the public constructor, which stores the values
 * unchanged. One of them, the loading view, is passed in already wrapped as a
 * WebViewFactoryAdapter rather than as a raw view.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.webview.binding.WebViewFactoryAdapter;

/** Binding for layout/fragment_ai_result; AiResultFragment.onCreateView looks the views up and builds it. */
public final class FragmentBinding {
  private final ConstraintLayout rootView;
  public final ImageView backButton;
  public final ImageView shareButton;
  public final ImageView closeButton;
  public final ImageView retryButton;
  public final ImageView keyboardButton;
  public final ConstraintLayout actionsLayout;
  /**
   * Typed as WebViewFactoryAdapter, so the caller must wrap the loading view before calling the
   * constructor.
   */
  public final WebViewFactoryAdapter loadingView;
  public final TextView copyText;
  public final TextView regenerateText;
  public final TextView responseText;
  public final TextView bookmarkText;
  public final TextView titleText;

  /**
   * No checks are made. Many parameters share the same type, so two swapped arguments still
   * compile and would put the wrong view in a field.
   */
  public FragmentBinding(ConstraintLayout rootView, ImageView backButton, ImageView shareButton, ImageView closeButton, ImageView retryButton, ImageView keyboardButton, ConstraintLayout actionsLayout, WebViewFactoryAdapter loadingView, TextView copyText, TextView regenerateText, TextView responseText, TextView bookmarkText, TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.closeButton = closeButton;
    this.retryButton = retryButton;
    this.keyboardButton = keyboardButton;
    this.actionsLayout = actionsLayout;
    this.loadingView = loadingView;
    this.copyText = copyText;
    this.regenerateText = regenerateText;
    this.responseText = responseText;
    this.bookmarkText = bookmarkText;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
