/*
 * Binds one prompt row by inflating academic_item and finding its three TextViews by id. inflate
 * is the usual entry point and passes the inflated view to bind, which either returns a complete
 * binding or throws naming the first id it could not find.
 */
package app.keyboard.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.chatkeyboardflorishboard.R;

/** Binding for layout/academic_item: one prompt row of the prompt library (every category's adapter). */
public final class AcademicItemBinding {
  private final ConstraintLayout rootView;
  public final TextView nameText;
  public final TextView addButton;
  public final TextView removeButton;

  /**
   * Private, so a binding is created only through bind after every lookup has succeeded.
   */
  private AcademicItemBinding(ConstraintLayout rootView, TextView nameText, TextView addButton, TextView removeButton) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.addButton = addButton;
    this.removeButton = removeButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates a row for [parent] without attaching it (the recycler attaches it). */
  public static AcademicItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return bind(inflater.inflate(R.layout.academic_item, parent, false));
  }

  /**
   * The labelled block lets any failed lookup break out early while id still holds the missing
   * view's id. For example, if promptAdd is absent, the message names promptAdd and promptRemove
   * is never checked.
   */
  public static AcademicItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.promptName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.promptAdd;
      TextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.promptRemove;
      TextView removeButton = rootView.findViewById(id);
      if (removeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AcademicItemBinding((ConstraintLayout) rootView, nameText, addButton, removeButton);
    }
    // getResourceName returns the full package:type/name form, so the exception says which view is
    // missing, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
