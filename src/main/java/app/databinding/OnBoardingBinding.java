/*
 * Gives the onboarding and chat style screen typed access to thirteen child views. They are a back
 * button and title, an intro layout with a start button, a chat style layout, three style options
 * each paired with a dot image, a continue button and an ad banner view. inflate inflates without
 * attaching, adds the root only when asked, then calls bind. bind looks the views up in that order
 * and either returns the binding or throws, naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.example.chatkeyboardflorishboard.R;
import com.zipoapps.ads.banner.PhShimmerBannerAdView;

/**
 * Typed view references for the onboarding and chat style screen (layout activity_on_boarding_and_chat_style).
 */
public final class OnBoardingBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id back_image; field names differ from the snake_case ids, so match layout
   * changes by id rather than by field name.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  /**
   * introLayout and chatStyleLayout are both required; the binding only exposes them and does not
   * decide which one is shown.
   */
  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final LinearLayout chatStyleLayout;

  /**
   * Each style option comes as a container plus its own dot image, held as separate field pairs
   * for ansStyle, ansQueStyle and ansQueFlagStyle.
   */
  @NonNull
  public final LinearLayout ansStyleView;

  @NonNull
  public final ImageView ansStyleDot;

  @NonNull
  public final LinearLayout ansQueStyleView;

  @NonNull
  public final ImageView ansQueStyleDot;

  @NonNull
  public final LinearLayout ansQueFlagStyleView;

  @NonNull
  public final ImageView ansQueFlagStyleDot;

  @NonNull
  public final TextView continueButton;

  /**
   * An ad library view, found by id like any other; bind neither starts nor configures it.
   */
  @NonNull
  public final PhShimmerBannerAdView bannerView;

  /**
   * Private, so instances only come from bind after all thirteen lookups succeed.
   */
  private OnBoardingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull LinearLayout introLayout, @NonNull TextView startButton, @NonNull LinearLayout chatStyleLayout, @NonNull LinearLayout ansStyleView, @NonNull ImageView ansStyleDot, @NonNull LinearLayout ansQueStyleView, @NonNull ImageView ansQueStyleDot, @NonNull LinearLayout ansQueFlagStyleView, @NonNull ImageView ansQueFlagStyleDot, @NonNull TextView continueButton, @NonNull PhShimmerBannerAdView bannerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.introLayout = introLayout;
    this.startButton = startButton;
    this.chatStyleLayout = chatStyleLayout;
    this.ansStyleView = ansStyleView;
    this.ansStyleDot = ansStyleDot;
    this.ansQueStyleView = ansQueStyleView;
    this.ansQueStyleDot = ansQueStyleDot;
    this.ansQueFlagStyleView = ansQueFlagStyleView;
    this.ansQueFlagStyleDot = ansQueFlagStyleDot;
    this.continueButton = continueButton;
    this.bannerView = bannerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the false flag leaves attaching to the
    // addView call below, which needs parent non-null.
    View root = inflater.inflate(R.layout.activity_on_boarding_and_chat_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it naming the missing view.
    int id;
    // Lookups stop at the first null, so when several views are absent only the earliest in this
    // order is reported, for example back_image ahead of banner.
    missingId: {
      id = R.id.back_image;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.intro_layout;
      LinearLayout introLayout = rootView.findViewById(id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.start_button;
      TextView startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.chat_style_layout;
      LinearLayout chatStyleLayout = rootView.findViewById(id);
      if (chatStyleLayout == null) {
        break missingId;
      }

      id = R.id.ans_style_view;
      LinearLayout ansStyleView = rootView.findViewById(id);
      if (ansStyleView == null) {
        break missingId;
      }

      id = R.id.ans_style_dot;
      ImageView ansStyleDot = rootView.findViewById(id);
      if (ansStyleDot == null) {
        break missingId;
      }

      id = R.id.ans_que_style_view;
      LinearLayout ansQueStyleView = rootView.findViewById(id);
      if (ansQueStyleView == null) {
        break missingId;
      }

      id = R.id.ans_que_style_dot;
      ImageView ansQueStyleDot = rootView.findViewById(id);
      if (ansQueStyleDot == null) {
        break missingId;
      }

      id = R.id.ans_que_flag_style_view;
      LinearLayout ansQueFlagStyleView = rootView.findViewById(id);
      if (ansQueFlagStyleView == null) {
        break missingId;
      }

      id = R.id.ans_que_flag_style_dot;
      ImageView ansQueFlagStyleDot = rootView.findViewById(id);
      if (ansQueFlagStyleDot == null) {
        break missingId;
      }

      id = R.id.continue_button;
      TextView continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      // The ad view is as required as the rest: a layout without the banner id makes bind throw.
      id = R.id.banner;
      PhShimmerBannerAdView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      // Argument order must match the constructor's; views of one type, such as the three dot
      // images, would still compile if swapped.
      return new OnBoardingBinding((LinearLayout) rootView, backButton, titleText, introLayout, startButton, chatStyleLayout, ansStyleView, ansStyleDot, ansQueStyleView, ansQueStyleDot, ansQueFlagStyleView, ansQueFlagStyleDot, continueButton, bannerView);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
