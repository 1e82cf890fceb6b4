/*
 * Inflates or binds the spelling_sheet_import_dictionary layout and keeps final references to its
 * LinearLayout root and nineteen child views, so callers do not look them up again. Both inflate
 * overloads end in bind, which fetches each child by its AppResources id in a fixed order and
 * builds the binding only if every lookup returns a view. The first lookup that returns null ends
 * the search, and its id becomes a NullPointerException message naming that resource. A binding
 * holds no other state, and each inflate or bind call returns a new instance.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import hindi.chat.keyboard.AppResources;

public final class SpellingSheetImportDictionaryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is assigned once, in the constructor, and cannot be null in a live
   * binding, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final LinearLayout s11Group;

  @NonNull
  public final EditText s11LanguageCode;

  @NonNull
  public final LinearLayout s1Group;

  @NonNull
  public final AppCompatSpinner s1SourceSpinner;

  @NonNull
  public final LinearLayout s2Group;

  @NonNull
  public final Button s2SelectAffBtn;

  @NonNull
  public final Button s2SelectDicBtn;

  @NonNull
  public final Button s2SelectFileBtn;

  @NonNull
  public final TextView s2SelectedAffPath;

  @NonNull
  public final TextView s2SelectedDicPath;

  @NonNull
  public final TextView s2SelectedFilePath;

  @NonNull
  public final Button s3CompleteBtn;

  @NonNull
  public final LinearLayout s3Group;

  @NonNull
  public final TextView s3VerifyAff;

  @NonNull
  public final TextView s3VerifyDic;

  @NonNull
  public final TextView s3VerifyLicense;

  @NonNull
  public final TextView s3VerifyLocale;

  @NonNull
  public final TextView s3VerifyOriginal;

  @NonNull
  public final TextView s3VerifyReadme;

  /**
   * Only bind calls this constructor, so the parameter order here must match the argument order in
   * bind's final call exactly.
   */
  private SpellingSheetImportDictionaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout s11Group, @NonNull EditText s11LanguageCode,
      @NonNull LinearLayout s1Group, @NonNull AppCompatSpinner s1SourceSpinner,
      @NonNull LinearLayout s2Group, @NonNull Button s2SelectAffBtn,
      @NonNull Button s2SelectDicBtn, @NonNull Button s2SelectFileBtn,
      @NonNull TextView s2SelectedAffPath, @NonNull TextView s2SelectedDicPath,
      @NonNull TextView s2SelectedFilePath, @NonNull Button s3CompleteBtn,
      @NonNull LinearLayout s3Group, @NonNull TextView s3VerifyAff, @NonNull TextView s3VerifyDic,
      @NonNull TextView s3VerifyLicense, @NonNull TextView s3VerifyLocale,
      @NonNull TextView s3VerifyOriginal, @NonNull TextView s3VerifyReadme) {
    this.rootView = rootView;
    this.s11Group = s11Group;
    this.s11LanguageCode = s11LanguageCode;
    this.s1Group = s1Group;
    this.s1SourceSpinner = s1SourceSpinner;
    this.s2Group = s2Group;
    this.s2SelectAffBtn = s2SelectAffBtn;
    this.s2SelectDicBtn = s2SelectDicBtn;
    this.s2SelectFileBtn = s2SelectFileBtn;
    this.s2SelectedAffPath = s2SelectedAffPath;
    this.s2SelectedDicPath = s2SelectedDicPath;
    this.s2SelectedFilePath = s2SelectedFilePath;
    this.s3CompleteBtn = s3CompleteBtn;
    this.s3Group = s3Group;
    this.s3VerifyAff = s3VerifyAff;
    this.s3VerifyDic = s3VerifyDic;
    this.s3VerifyLicense = s3VerifyLicense;
    this.s3VerifyLocale = s3VerifyLocale;
    this.s3VerifyOriginal = s3VerifyOriginal;
    this.s3VerifyReadme = s3VerifyReadme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, which Java allows as a covariant
    // override.
    return rootView;
  }

  @NonNull
  public static SpellingSheetImportDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the layout root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpellingSheetImportDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams while inflate
    // still returns the layout's own root; with true, LayoutInflater would return parent instead,
    // and bind would look in the wrong view.
    View root = inflater.inflate(AppResources.layout.spelling_sheet_import_dictionary, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpellingSheetImportDictionaryBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id naming it for the error below.
    int id;
    // The label and the String declared after the block share the name missingId, which is legal
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = AppResources.id.s11_group;
      // If a view with this id exists but is not a LinearLayout, the cast throws
      // ClassCastException rather than the missing-view error.
      LinearLayout s11Group = (LinearLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (s11Group == null) {
        break missingId;
      }

      id = AppResources.id.s11_language_code;
      EditText s11LanguageCode = (EditText) CommonUtils.findViewByIdRecursive(id, rootView);
      if (s11LanguageCode == null) {
        break missingId;
      }

      id = AppResources.id.s1_group;
      LinearLayout s1Group = (LinearLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (s1Group == null) {
        break missingId;
      }

      id = AppResources.id.s1_source_spinner;
      AppCompatSpinner s1SourceSpinner = (AppCompatSpinner) CommonUtils.findViewByIdRecursive(id, rootView);
      if (s1SourceSpinner == null) {
        break missingId;
      }

      id = AppResources.id.s2_group;
      LinearLayout s2Group = (LinearLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (s2Group == null) {
        break missingId;
      }

      id = AppResources.id.s2_select_aff_btn;
      Button s2SelectAffBtn = (Button) CommonUtils.findViewByIdRecursive(id, rootView);
      if (s2SelectAffBtn == null) {
        break missingId;
      }

      // For example, if the layout lacks s2_select_dic_btn, the six lookups before it succeed,
      // this one returns null, and id still holds s2_select_dic_btn when the block is left.
      id = AppResources.id.s2_select_dic_btn;
      Button s2SelectDicBtn = (Button) CommonUtils.findViewByIdRecursive(id, rootView);
      if (s2SelectDicBtn == null) {
        break missingId;
      }

      id = AppResources.id.s2_select_file_btn;
      Button s2SelectFileBtn = (Button) CommonUtils.findViewByIdRecursive(id, rootView);
      if (s2SelectFileBtn == null) {
        break missingId;
      }

      id = AppResources.id.s2_selected_aff_path;
      TextView s2SelectedAffPath = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (s2SelectedAffPath == null) {
        break missingId;
      }

      id = AppResources.id.s2_selected_dic_path;
      TextView s2SelectedDicPath = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (s2SelectedDicPath == null) {
        break missingId;
      }

      id = AppResources.id.s2_selected_file_path;
      TextView s2SelectedFilePath = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (s2SelectedFilePath == null) {
        break missingId;
      }

      id = AppResources.id.s3_complete_btn;
      Button s3CompleteBtn = (Button) CommonUtils.findViewByIdRecursive(id, rootView);
      if (s3CompleteBtn == null) {
        break missingId;
      }

      id = AppResources.id.s3_group;
      LinearLayout s3Group = (LinearLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (s3Group == null) {
        break missingId;
      }

      id = AppResources.id.s3_verify_aff;
      TextView s3VerifyAff = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (s3VerifyAff == null) {
        break missingId;
      }

      id = AppResources.id.s3_verify_dic;
      TextView s3VerifyDic = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (s3VerifyDic == null) {
        break missingId;
      }

      id = AppResources.id.s3_verify_license;
      TextView s3VerifyLicense = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (s3VerifyLicense == null) {
        break missingId;
      }

      id = AppResources.id.s3_verify_locale;
      TextView s3VerifyLocale = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (s3VerifyLocale == null) {
        break missingId;
      }

      id = AppResources.id.s3_verify_original;
      TextView s3VerifyOriginal = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (s3VerifyOriginal == null) {
        break missingId;
      }

      // This is the last of the nineteen lookups; reaching the return means none returned null.
      id = AppResources.id.s3_verify_readme;
      TextView s3VerifyReadme = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (s3VerifyReadme == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order; swapping two same-typed views,
      // such as two TextViews, would compile but bind the wrong widgets.
      return new SpellingSheetImportDictionaryBinding((LinearLayout) rootView, s11Group,
          s11LanguageCode, s1Group, s1SourceSpinner, s2Group, s2SelectAffBtn, s2SelectDicBtn,
          s2SelectFileBtn, s2SelectedAffPath, s2SelectedDicPath, s2SelectedFilePath, s3CompleteBtn,
          s3Group, s3VerifyAff, s3VerifyDic, s3VerifyLicense, s3VerifyLocale, s3VerifyOriginal,
          s3VerifyReadme);
    }
    // Resources.getResourceName returns the full "package:type/entry" name, so the message
    // identifies the exact id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat, and only id varies, so it always names the first failed
    // lookup in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
