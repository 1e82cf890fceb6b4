/*
 * Immutable pair that keeps a crop screen's language-view binding together with its CropActivity,
 * so both travel as one value.
 */
package app.callbacks;

import app.databinding.LanguageViews;

import com.example.chatkeyboardflorishboard.ui.activity.CropActivity;

public final class CropHolder {
    public final LanguageViews binding;
    public final CropActivity activity;

    public CropHolder(LanguageViews binding, CropActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
