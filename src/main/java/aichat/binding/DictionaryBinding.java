/*
 * Holds typed references to the dictionary layout's views. inflate always inflates without
 * attaching, adds the root to parent only when asked, and passes it to bind. bind looks up each
 * required view in a fixed order and wraps the loading container through
 * WebViewFactoryAdapter.bind. It throws if a view is absent, naming the first missing id.
 */
package aichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.webview.binding.WebViewFactoryAdapter;

import com.example.chatkeyboardflorishboard.R;

/** Binding for layout/fragment_dictionary (DictionaryFragment): a word in, its language and meaning out. */
public final class DictionaryBinding {
  /**
   * Filled by casting the view given to bind, so a layout whose top element is not a
   * ConstraintLayout fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;
  public final EditText inputText;
  public final Spinner spinner;
  public final TextView searchButton;
  public final ImageView voiceButton;
  public final TextView resultText;
  public final TextView emptyText;
  /**
   * Not a raw view: bind wraps the view found at loadingLayout in this nested binding, and
   * showEmpty reaches its rootLayout through it.
   */
  public final WebViewFactoryAdapter loadingView;

  private DictionaryBinding(ConstraintLayout rootView, EditText inputText, Spinner spinner, TextView searchButton,
      ImageView voiceButton, TextView resultText, TextView emptyText, WebViewFactoryAdapter loadingView) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.spinner = spinner;
    this.searchButton = searchButton;
    this.voiceButton = voiceButton;
    this.resultText = resultText;
    this.emptyText = emptyText;
    this.loadingView = loadingView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attach false and then calling addView keeps the returned root as the layout's
   * own top view rather than parent; with attachToParent true, parent must be non-null for
   * addView.
   */
  public static DictionaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DictionaryBinding bind(View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that came
    // back null.
    int id;
    // The first null lookup breaks out of this block straight to the error below, so views after
    // it are never looked up.
    missingId: {
      id = R.id.dictionaryInput;
      EditText inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.dictionaryLanguage;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.dictionarySearch;
      TextView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.dictionaryVoice;
      ImageView voiceButton = rootView.findViewById(id);
      if (voiceButton == null) {
        break missingId;
      }

      id = R.id.dictionaryResult;
      TextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.dictionaryEmpty;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // Here the loading container only has to exist as some View; its own children are resolved
      // by WebViewFactoryAdapter.bind.
      id = R.id.loadingLayout;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      return new DictionaryBinding((ConstraintLayout) rootView, inputText, spinner, searchButton, voiceButton,
          resultText, emptyText, WebViewFactoryAdapter.bind(loadingView));
    }
    // getResourceName turns the int id into its full resource name, for example one ending in
    // id/dictionaryEmpty when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
