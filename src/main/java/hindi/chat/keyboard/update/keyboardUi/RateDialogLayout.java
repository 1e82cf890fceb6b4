/*
 * Shows a rating prompt over the keyboard and undoes its effects once the user answers. On attach
 * it registers with the running FlorisBoard and the default ThemeManager, finds its children,
 * creates a TinyDB, schedules a card resize and wires three click handlers; detach removes both
 * registrations. setKeyboardBackgroundVisibility fades the ad banner and smartbar to half opacity.
 * Each handler stores isShown, sends an analytics event and restores full opacity; cross and
 * do-not-rate then call showActualKeyboard, while rate calls rateUsFromKeyboard. onMeasure fixes
 * the height to the input view's desired media keyboard height.
 */
package hindi.chat.keyboard.update.keyboardUi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import utils.MimeTypeUtils;

import hindi.chat.keyboard.R;
import hindi.chat.keyboard.databinding.FlorisboardBinding;
import hindi.chat.keyboard.databinding.SmartbarBinding;
import hindi.chat.keyboard.databinding.TextInputLayoutBinding;
import hindi.chat.keyboard.helper.ExtensionHelperKt;
import hindi.chat.keyboard.ime.core.EditorInstance;
import hindi.chat.keyboard.ime.core.FlorisBoard;
import hindi.chat.keyboard.ime.core.InputView;
import hindi.chat.keyboard.ime.core.Subtype;
import hindi.chat.keyboard.ime.theme.Theme;
import hindi.chat.keyboard.ime.theme.ThemeManager;
import hindi.chat.keyboard.util.PhUtils;

public final class RateDialogLayout extends LinearLayout implements FlorisBoard.EventListener, ThemeManager.OnThemeUpdatedListener {
    /**
     * These four child views stay null until onAttachedToWindow looks them up, so code reading
     * them must handle null.
     */
    private CardView cdDoNotRate;
    private CardView cdRate;
    private CardView cdRateView;
    /**
     * Captured once in the constructor from getInstanceOrNull, so it is null when no FlorisBoard
     * instance exists at that moment; each use is guarded by a null check.
     */
    private final FlorisBoard florisboard;
    private ImageView ivCross;
    private final ThemeManager themeManager;
    /**
     * Created in onAttachedToWindow; the handlers skip the isShown write while it is still null.
     */
    private TinyDB tinyDb;

    public RateDialogLayout(Context context) {
        this(context, null);
    }

    /**
     * Handles a tap on the cross icon: it marks the prompt shown and logs the event, then returns
     * the ad banner and smartbar to full opacity before calling showActualKeyboard.
     */
    private static final void onCrossClicked(RateDialogLayout rateDialogLayout, View view) {
        TinyDB tinyDB = rateDialogLayout.tinyDb;
        if (tinyDB != null) {
            tinyDB.putBoolean("isShown", true);
        }
        PhUtils.INSTANCE.sendAnalyticsEvent("outside_kb_rate_cross_btn");
        // Any exception in the UI steps below is swallowed. The isShown write and the analytics
        // event above have already happened by then, so they persist even if the keyboard is not
        // restored.
        try {
            FlorisBoard florisBoard = rateDialogLayout.florisboard;
            View view2 = null;
            FlorisboardBinding uiBinding;
            TextInputLayoutBinding textInputLayoutBinding;
            // Walks florisboard, its UI binding and the text binding, yielding null at the first
            // missing link so the alpha reset is skipped rather than failing.
            View view4 = (florisBoard == null || (uiBinding = florisBoard.getUiBinding()) == null || (textInputLayoutBinding = uiBinding.text) == null) ? null : textInputLayoutBinding.adLayoutBanner;
            if (view4 != null) {
                view4.setAlpha(1.0f);
            }

            FlorisBoard florisBoard2 = rateDialogLayout.florisboard;
            FlorisboardBinding uiBinding2;
            TextInputLayoutBinding textInputLayoutBinding2;
            SmartbarBinding smartbarBinding;
            if (!(florisBoard2 == null || (uiBinding2 = florisBoard2.getUiBinding()) == null || (textInputLayoutBinding2 = uiBinding2.text) == null || (smartbarBinding = textInputLayoutBinding2.smartbar) == null)) {
                view2 = smartbarBinding.smartBarViewLayout;
            }
            if (view2 != null) {
                view2.setAlpha(1.0f);
            }

            FlorisBoard florisBoard3 = rateDialogLayout.florisboard;
            if (florisBoard3 != null) {
                florisBoard3.showActualKeyboard();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Identical to onCrossClicked except that its analytics event, which has its own name, is sent
     * before isShown is stored.
     */
    private static final void onDoNotRateClicked(RateDialogLayout rateDialogLayout, View view) {
        PhUtils.INSTANCE.sendAnalyticsEvent("outside_kb_do_not_rate_btn");
        TinyDB tinyDB = rateDialogLayout.tinyDb;
        if (tinyDB != null) {
            tinyDB.putBoolean("isShown", true);
        }
        try {
            FlorisBoard florisBoard = rateDialogLayout.florisboard;
            View view2 = null;
            FlorisboardBinding uiBinding;
            TextInputLayoutBinding textInputLayoutBinding;
            View view4 = (florisBoard == null || (uiBinding = florisBoard.getUiBinding()) == null || (textInputLayoutBinding = uiBinding.text) == null) ? null : textInputLayoutBinding.adLayoutBanner;
            if (view4 != null) {
                view4.setAlpha(1.0f);
            }

            FlorisBoard florisBoard2 = rateDialogLayout.florisboard;
            FlorisboardBinding uiBinding2;
            TextInputLayoutBinding textInputLayoutBinding2;
            SmartbarBinding smartbarBinding;
            if (!(florisBoard2 == null || (uiBinding2 = florisBoard2.getUiBinding()) == null || (textInputLayoutBinding2 = uiBinding2.text) == null || (smartbarBinding = textInputLayoutBinding2.smartbar) == null)) {
                view2 = smartbarBinding.smartBarViewLayout;
            }
            if (view2 != null) {
                view2.setAlpha(1.0f);
            }

            FlorisBoard florisBoard3 = rateDialogLayout.florisboard;
            if (florisBoard3 != null) {
                florisBoard3.showActualKeyboard();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shares the flag, analytics and opacity steps of the other handlers but does not call
     * showActualKeyboard; instead it passes the keyboard's theme context to rateUsFromKeyboard.
     */
    private static final void onRateClicked(RateDialogLayout rateDialogLayout, View view) {
        Context context;
        TinyDB tinyDB = rateDialogLayout.tinyDb;
        if (tinyDB != null) {
            tinyDB.putBoolean("isShown", true);
        }
        PhUtils.INSTANCE.sendAnalyticsEvent("outside_kb_rate_btn");
        try {
            FlorisBoard florisBoard = rateDialogLayout.florisboard;
            View view2 = null;
            FlorisboardBinding uiBinding;
            TextInputLayoutBinding textInputLayoutBinding;
            View view4 = (florisBoard == null || (uiBinding = florisBoard.getUiBinding()) == null || (textInputLayoutBinding = uiBinding.text) == null) ? null : textInputLayoutBinding.adLayoutBanner;
            if (view4 != null) {
                view4.setAlpha(1.0f);
            }

            FlorisBoard florisBoard2 = rateDialogLayout.florisboard;
            FlorisboardBinding uiBinding2;
            TextInputLayoutBinding textInputLayoutBinding2;
            SmartbarBinding smartbarBinding;
            if (!(florisBoard2 == null || (uiBinding2 = florisBoard2.getUiBinding()) == null || (textInputLayoutBinding2 = uiBinding2.text) == null || (smartbarBinding = textInputLayoutBinding2.smartbar) == null)) {
                view2 = smartbarBinding.smartBarViewLayout;
            }
            if (view2 != null) {
                view2.setAlpha(1.0f);
            }

            FlorisBoard florisBoard3 = rateDialogLayout.florisboard;
            // Skipped when there is no keyboard or its theme context is null.
            if (!(florisBoard3 == null || (context = florisBoard3.getThemeContext()) == null)) {
                ExtensionHelperKt.rateUsFromKeyboard(context);
            }
        } catch (Exception e) {
        }
    }

    // Sizes the rate card to the keyboard's height and two thirds of its width.
    private static final void resizeRateView(RateDialogLayout rateDialogLayout) {
        // Wrapped in try so that a failure while reading the keyboard view during resizing is
        // ignored.
        try {
            CardView cardView = rateDialogLayout.cdRateView;
            ViewGroup.LayoutParams layoutParams = cardView != null ? cardView.getLayoutParams() : null;
            if (layoutParams != null) {
                FlorisBoard florisBoard = rateDialogLayout.florisboard;
                FlorisboardBinding uiBinding;
                TextInputLayoutBinding textInputLayoutBinding;
                View view;
                // Height is copied unscaled from mainKeyboardView; for example, a 600 px tall
                // keyboard gives a 600 px tall card.
                Integer num = (florisBoard == null || (uiBinding = florisBoard.getUiBinding()) == null || (textInputLayoutBinding = uiBinding.text) == null || (view = textInputLayoutBinding.mainKeyboardView) == null) ? null : Integer.valueOf(view.getHeight());
                layoutParams.height = num;
            }

            CardView cardView2 = rateDialogLayout.cdRateView;
            ViewGroup.LayoutParams layoutParams2 = cardView2 != null ? cardView2.getLayoutParams() : null;
            if (layoutParams2 != null) {
                FlorisBoard florisBoard2 = rateDialogLayout.florisboard;
                FlorisboardBinding uiBinding2;
                TextInputLayoutBinding textInputLayoutBinding2;
                View view3;
                // Width is divided by 1.5 and the int cast truncates: 1080 px gives 720 px, and
                // 1000 px gives 666 px from 666.67.
                Integer num2 = (florisBoard2 == null || (uiBinding2 = florisBoard2.getUiBinding()) == null || (textInputLayoutBinding2 = uiBinding2.text) == null || (view3 = textInputLayoutBinding2.mainKeyboardView) == null) ? null : Integer.valueOf((int) (view3.getWidth() / 1.5f));
                layoutParams2.width = num2;
            }

            CardView cardView3 = rateDialogLayout.cdRateView;
            if (cardView3 != null) {
                // Changing LayoutParams fields alone does not remeasure the view; requestLayout
                // makes the new size take effect.
                cardView3.requestLayout();
            }
        } catch (Exception e) {
        }
    }

    public final CardView getCdDoNotRate() {
        return this.cdDoNotRate;
    }

    public final CardView getCdRate() {
        return this.cdRate;
    }

    public final CardView getCdRateView() {
        return this.cdRateView;
    }

    public final ImageView getIvCross() {
        return this.ivCross;
    }

    /**
     * Forwards to the interface default; onAttachedToWindow calls it after all listeners are
     * wired.
     */
    @Override
    public void onApplyThemeAttributes() {
        FlorisBoard.EventListener.DefaultImpls.onApplyThemeAttributes(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("TAG76", "onAttachedToWindow: called rate dialog");

        // Both registrations made here are removed again in onDetachedFromWindow, in reverse
        // order.
        FlorisBoard florisBoard = this.florisboard;
        if (florisBoard != null) {
            florisBoard.addEventListener(this);
        }
        this.themeManager.registerOnThemeUpdatedListener(this);

        // Children are looked up on every attach rather than in the constructor. Any that are
        // missing stay null and get no click listener below.
        this.ivCross = (ImageView) findViewById(R.id.kb_cross);
        this.cdRate = (CardView) findViewById(R.id.cdDoRate);
        this.cdDoNotRate = (CardView) findViewById(R.id.cdDoNotRate);
        this.cdRateView = (CardView) findViewById(R.id.cdRateView);
        FlorisBoard florisBoard2 = this.florisboard;
        // TinyDB receives the keyboard's theme context, or null when no FlorisBoard instance was
        // captured.
        this.tinyDb = new TinyDB(florisBoard2 != null ? florisBoard2.getThemeContext() : null);
        // The resize is deferred 100 ms on the main looper because a view's getWidth and getHeight
        // are zero until it has been laid out, which would give the card zero size.
        new Handler(Looper.getMainLooper()).postDelayed(() -> resizeRateView(this), 100L);

        // Each listener captures this layout and forwards to a static handler, passing it along.
        ImageView imageView = this.ivCross;
        if (imageView != null) {
            imageView.setOnClickListener(view -> onCrossClicked(this, view));
        }
        CardView cardView = this.cdDoNotRate;
        if (cardView != null) {
            cardView.setOnClickListener(view -> onDoNotRateClicked(this, view));
        }
        CardView cardView2 = this.cdRate;
        if (cardView2 != null) {
            cardView2.setOnClickListener(view -> onRateClicked(this, view));
        }
        onApplyThemeAttributes();
    }

    /**
     * This and the other EventListener callbacks that only forward to DefaultImpls add no behavior
     * of their own to this layout.
     */
    @Override
    public void onCreate() {
        FlorisBoard.EventListener.DefaultImpls.onCreate(this);
    }

    @Override
    public void onDestroy() {
        FlorisBoard.EventListener.DefaultImpls.onDestroy(this);
    }

    /**
     * Unregisters before calling super, so no theme or keyboard callbacks reach this view after it
     * leaves the window.
     */
    @Override
    public void onDetachedFromWindow() {
        this.themeManager.unregisterOnThemeUpdatedListener(this);
        FlorisBoard florisBoard = this.florisboard;
        if (florisBoard != null) {
            florisBoard.removeEventListener(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInputView(boolean z) {
        FlorisBoard.EventListener.DefaultImpls.onFinishInputView(this, z);
    }

    @Override
    public void onInitializeInputUi(FlorisboardBinding florisboardBinding) {
        FlorisBoard.EventListener.DefaultImpls.onInitializeInputUi(this, florisboardBinding);
    }

    /**
     * Ignores the incoming height spec and forces an exact height. The input view's desired media
     * keyboard height is converted with toPixelSize and wrapped in EXACTLY mode (the value
     * 1073741824). The width spec passes through unchanged.
     */
    @Override
    public void onMeasure(int i, int i2) {
        FlorisboardBinding uiBinding;
        InputView inputView;
        FlorisBoard florisBoard = this.florisboard;
        // Falls back to 0, which gives a zero-height layout, when the keyboard, its UI binding or
        // its input view is null.
        float desiredMediaKeyboardViewHeight = (florisBoard == null || (uiBinding = florisBoard.getUiBinding()) == null || (inputView = uiBinding.inputView) == null) ? 0.0f : inputView.getDesiredMediaKeyboardViewHeight();
        super.onMeasure(i, View.MeasureSpec.makeMeasureSpec(MimeTypeUtils.INSTANCE.toPixelSize(desiredMediaKeyboardViewHeight), 1073741824));
    }

    @Override
    public void onPrimaryClipChanged() {
        FlorisBoard.EventListener.DefaultImpls.onPrimaryClipChanged(this);
    }

    @Override
    public void onStartInputView(EditorInstance editorInstance, boolean z) {
        FlorisBoard.EventListener.DefaultImpls.onStartInputView(this, editorInstance, z);
    }

    @Override
    public void onSubtypeChanged(Subtype subtype, boolean z) {
        FlorisBoard.EventListener.DefaultImpls.onSubtypeChanged(this, subtype, z);
    }

    @Override
    public void onThemeUpdated(Theme theme) {
    }

    @Override
    public void onUpdateSelection() {
        FlorisBoard.EventListener.DefaultImpls.onUpdateSelection(this);
    }

    @Override
    public void onWindowHidden() {
        FlorisBoard.EventListener.DefaultImpls.onWindowHidden(this);
    }

    @Override
    public void onWindowShown() {
        FlorisBoard.EventListener.DefaultImpls.onWindowShown(this);
    }

    // Dims the ad banner and smartbar behind the dialog.
    public final void setKeyboardBackgroundVisibility() {
        TinyDB tinyDB = this.tinyDb;
        if (tinyDB != null) {
            tinyDB.putBoolean("isShown", true);
        }
        FlorisBoard florisBoard = this.florisboard;
        FlorisboardBinding uiBinding;
        TextInputLayoutBinding textInputLayoutBinding = (florisBoard == null || (uiBinding = florisBoard.getUiBinding()) == null) ? null : uiBinding.text;
        // Without a text binding nothing is faded, and the method returns after the flag write.
        if (textInputLayoutBinding == null) {
            return;
        }
        textInputLayoutBinding.adLayoutBanner.setAlpha(0.5f);

        // Reaching here means florisboard and its UI binding were non-null at the check above, so
        // the smartbar is read through them again.
        FlorisboardBinding uiBinding2 = this.florisboard.getUiBinding();
        TextInputLayoutBinding textInputLayoutBinding2 = uiBinding2 != null ? uiBinding2.text : null;
        textInputLayoutBinding2.smartbar.smartBarViewLayout.setAlpha(0.5f);
    }

    public RateDialogLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Both singletons are read once here. florisboard is not refreshed later, so a layout created
     * before the keyboard instance exists keeps a null reference.
     */
    public RateDialogLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.florisboard = FlorisBoard.Companion.getInstanceOrNull();
        this.themeManager = ThemeManager.Companion.default_();
    }
}
