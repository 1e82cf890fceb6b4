/*
 * Runs a free-trial and subscription paywall on Google Play Billing. onCreate builds a
 * BillingClient when r_2.g allows it, picks the tall or short layout by screen height and wires
 * ten buttons to OptionClickListener variants. Purchase results arrive in onPurchasesUpdated,
 * which hands successful lists to PurchaseCoroutine in the lifecycle scope; acknowledgements
 * arrive in onAcknowledgePurchaseResponse; onPremiumStatusChanged stores the outcome and leaves.
 * Leaving goes through navigateOnBack, which reads the shared statics TimeUtil.outSideLayoutItem
 * and AppConfig.returnTarget to choose a NavigationAction variant, sometimes after an
 * interstitial. A connectivity receiver is registered in onStart and unregistered in onStop.
 */
package com.example.chatkeyboardflorishboard.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.keyboard.settings.KeyboardUtils;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.chat.translator.keyboard.translate.language.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.example.chatkeyboardflorishboard.utils.ConnectivityChangeReceiver;
import com.google.android.gms.internal.mlkit_language_id_common.q_2;
import com.google.android.gms.internal.mlkit_language_id_common.r_2;
import com.google.android.gms.internal.mlkit_language_id_common.t_2;

import c6.AppConfig;
import c6.InvokeCallback;

import callbacks.ConnectivityCallback;

import ef.ProgressDialog;

import hindi.chat.keyboard.update.keyboardUi.TinyDB;
import hindi.chat.keyboard.util.TimeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import p0.BillingResultRunnable;

import s5.FreeTrailBinding;

import y5.BillingConnectionListener;
import y5.NavigationAction;
import y5.OptionClickListener;
import y5.PurchaseCoroutine;

public final class FreeTrailPremiumActivity extends AppCompatActivity implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Stays null when r_2.g returns false in onCreate; launchBillingFlow checks for null before
     * using it.
     */
    public BillingClient billingClient;
    /**
     * Assigned twice in onCreate. onStart and onStop use whichever instance is stored at the time,
     * so both must see the same one.
     */
    public ConnectivityChangeReceiver connectivityChangeReceiver;
    /**
     * NavigationAction variant 0 supplies the binding lazily; getBinding casts it, and every call
     * returns the same instance.
     */
    public final Lazy binding = LazyKt.lazy(new NavigationAction(this, 0));
    /**
     * Set in onCreate. navigateOnBack and onPremiumStatusChanged read it, and most of those reads
     * check for null first.
     */
    public TinyDB prefs;
    public final String weeklyTrialProductId = "weekly_freetrial_translatorkeyboard";

    public final FreeTrailBinding getBinding() {
        return (FreeTrailBinding) this.binding.getValue();
    }

    /**
     * Returns true when t_2.a completes with the R.string.app_binary text and both arguments, and
     * false when it throws IOException; other exceptions reach the caller.
     */
    public final boolean saveAppBinary(String str, String str2) {
        try {
            String string = getResources().getString(R.string.app_binary);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            t_2.a(string, str, str2);
            return true;
        } catch (IOException unused) {
            return false;
        }
    }

    // Leaves the screen; a full-screen ad is shown first when one is loaded and the user is not premium
    public final void navigateOnBack() {
        // An empty TimeUtil.outSideLayoutItem selects the onboarding and splash paths below; any
        // other value goes to the switch.
        if (Intrinsics.areEqual(TimeUtil.outSideLayoutItem, "")) {
            TinyDB tinyDB = this.prefs;
            // prefs must be non-null here, because checkNotNull throws on a null flag; onCreate
            // assigns it before any key event.
            Boolean onBoardingClear = tinyDB == null ? null : Boolean.valueOf(tinyDB.getBoolean("IS_ON_BOARDING_CLEAR"));
            Intrinsics.checkNotNull(onBoardingClear);
            // Onboarding is not cleared yet: the code navigates with variant 2, then calls finish
            // right after, even while an interstitial is being shown.
            if (!onBoardingClear.booleanValue()) {
                AppConfig.returnTarget = "";
                NavigationAction navigationAction = new NavigationAction(this, 2);
                // The same test repeats on every path. If q_2.b is null, q_2.c is null or q_2.c
                // reports isPremium, the action runs now. Otherwise the action is wrapped in
                // InvokeCallback as the ad's full-screen content callback and the ad is shown in
                // its place.
                if (q_2.b == null) {
                    navigationAction.invoke();
                } else {
                    TinyDB premiumDb = q_2.c;
                    if (premiumDb == null || premiumDb.getBoolean("isPremium")) {
                        navigationAction.invoke();
                    } else {
                        InterstitialAd fullScreenAd = q_2.b;
                        if (fullScreenAd != null) {
                            fullScreenAd.setFullScreenContentCallback(new InvokeCallback(navigationAction));
                        }
                        InterstitialAd adToShow = q_2.b;
                        if (adToShow != null) {
                            adToShow.show(this);
                        }
                    }
                }
                finish();
            } else if (Intrinsics.areEqual(AppConfig.returnTarget, "yes")) {
                Intent intent = getIntent();
                if (Intrinsics.areEqual(intent == null ? null : intent.getStringExtra("from"), "splash")) {
                    AppConfig.returnTarget = "";
                    NavigationAction navigationAction = new NavigationAction(this, 3);
                    if (q_2.b == null) {
                        navigationAction.invoke();
                    } else {
                        TinyDB premiumDb = q_2.c;
                        if (premiumDb == null || premiumDb.getBoolean("isPremium")) {
                            navigationAction.invoke();
                        } else {
                            InterstitialAd fullScreenAd = q_2.b;
                            if (fullScreenAd != null) {
                                fullScreenAd.setFullScreenContentCallback(new InvokeCallback(navigationAction));
                            }
                            InterstitialAd adToShow = q_2.b;
                            if (adToShow != null) {
                                adToShow.show(this);
                            }
                        }
                    }
                }
                finish();
            } else {
                // Any other returnTarget: it is cleared first. A launch not from splash just
                // finishes, while a splash launch navigates with variant 4 and does not call
                // finish here.
                AppConfig.returnTarget = "";
                Intent intent = getIntent();
                if (!Intrinsics.areEqual(intent == null ? null : intent.getStringExtra("from"), "splash")) {
                    finish();
                    return;
                }
                NavigationAction navigationAction = new NavigationAction(this, 4);
                if (q_2.b == null) {
                    navigationAction.invoke();
                } else {
                    TinyDB premiumDb = q_2.c;
                    if (premiumDb == null || premiumDb.getBoolean("isPremium")) {
                        navigationAction.invoke();
                    } else {
                        InterstitialAd fullScreenAd = q_2.b;
                        if (fullScreenAd != null) {
                            fullScreenAd.setFullScreenContentCallback(new InvokeCallback(navigationAction));
                        }
                        InterstitialAd adToShow = q_2.b;
                        if (adToShow != null) {
                            adToShow.show(this);
                        }
                    }
                }
            }
        } else {
            String outSideLayoutItem = TimeUtil.outSideLayoutItem;
            // Each case sets the returnTarget for the next screen: "yes" in most cases,
            // "yes_prompts" for MorePrompt and AIPrompts, and "" for Premium. Each then navigates
            // with its own variant, and no case calls finish. Every case except Language also
            // clears outSideLayoutItem, so the next back press takes the empty branch.
            switch (outSideLayoutItem) {
                case "Camera": {
                    AppConfig.returnTarget = "yes";
                    TimeUtil.outSideLayoutItem = "";
                    NavigationAction navigationAction = new NavigationAction(this, 5);
                    if (q_2.b != null) {
                        TinyDB premiumDb = q_2.c;
                        if (!(premiumDb == null || premiumDb.getBoolean("isPremium"))) {
                            InterstitialAd fullScreenAd = q_2.b;
                            if (fullScreenAd != null) {
                                fullScreenAd.setFullScreenContentCallback(new InvokeCallback(navigationAction));
                            }
                            InterstitialAd adToShow = q_2.b;
                            if (adToShow != null) {
                                adToShow.show(this);
                                // Once the ad path is taken, the method returns without running
                                // the action directly; navigation then depends on the content
                                // callback.
                                return;
                            }
                            return;
                        }
                    }
                    navigationAction.invoke();
                    return;
                }
                case "Translator": {
                    AppConfig.returnTarget = "yes";
                    TimeUtil.outSideLayoutItem = "";
                    NavigationAction navigationAction = new NavigationAction(this, 8);
                    if (q_2.b != null) {
                        TinyDB premiumDb = q_2.c;
                        if (!(premiumDb == null || premiumDb.getBoolean("isPremium"))) {
                            InterstitialAd fullScreenAd = q_2.b;
                            if (fullScreenAd != null) {
                                fullScreenAd.setFullScreenContentCallback(new InvokeCallback(navigationAction));
                            }
                            InterstitialAd adToShow = q_2.b;
                            if (adToShow != null) {
                                adToShow.show(this);
                                return;
                            }
                            return;
                        }
                    }
                    navigationAction.invoke();
                    return;
                }
                case "Sticker": {
                    AppConfig.returnTarget = "yes";
                    TimeUtil.outSideLayoutItem = "";
                    NavigationAction navigationAction = new NavigationAction(this, 13);
                    if (q_2.b != null) {
                        TinyDB premiumDb = q_2.c;
                        if (!(premiumDb == null || premiumDb.getBoolean("isPremium"))) {
                            InterstitialAd fullScreenAd = q_2.b;
                            if (fullScreenAd != null) {
                                fullScreenAd.setFullScreenContentCallback(new InvokeCallback(navigationAction));
                            }
                            InterstitialAd adToShow = q_2.b;
                            if (adToShow != null) {
                                adToShow.show(this);
                                return;
                            }
                            return;
                        }
                    }
                    navigationAction.invoke();
                    return;
                }
                // RewardScreen skips the interstitial test entirely: it logs "out_kb_reward_sp"
                // and passes NoAttemptsActivity to r_2.l.
                case "RewardScreen": {
                    AppConfig.returnTarget = "yes";
                    TimeUtil.outSideLayoutItem = "";
                    AppConfig.logEvent(this, "out_kb_reward_sp");
                    r_2.l(this, NoAttemptsActivity.class);
                    return;
                }
                case "MorePrompt": {
                    AppConfig.returnTarget = "yes_prompts";
                    TimeUtil.outSideLayoutItem = "";
                    NavigationAction navigationAction = new NavigationAction(this, 12);
                    if (q_2.b != null) {
                        TinyDB premiumDb = q_2.c;
                        if (!(premiumDb == null || premiumDb.getBoolean("isPremium"))) {
                            InterstitialAd fullScreenAd = q_2.b;
                            if (fullScreenAd != null) {
                                fullScreenAd.setFullScreenContentCallback(new InvokeCallback(navigationAction));
                            }
                            InterstitialAd adToShow = q_2.b;
                            if (adToShow != null) {
                                adToShow.show(this);
                                return;
                            }
                            return;
                        }
                    }
                    navigationAction.invoke();
                    return;
                }
                case "AIChat": {
                    AppConfig.returnTarget = "yes";
                    TimeUtil.outSideLayoutItem = "";
                    NavigationAction navigationAction = new NavigationAction(this, 10);
                    if (q_2.b != null) {
                        TinyDB premiumDb = q_2.c;
                        if (!(premiumDb == null || premiumDb.getBoolean("isPremium"))) {
                            InterstitialAd fullScreenAd = q_2.b;
                            if (fullScreenAd != null) {
                                fullScreenAd.setFullScreenContentCallback(new InvokeCallback(navigationAction));
                            }
                            InterstitialAd adToShow = q_2.b;
                            if (adToShow != null) {
                                adToShow.show(this);
                                return;
                            }
                            return;
                        }
                    }
                    navigationAction.invoke();
                    return;
                }
                case "AIPrompts": {
                    AppConfig.returnTarget = "yes_prompts";
                    TimeUtil.outSideLayoutItem = "";
                    NavigationAction navigationAction = new NavigationAction(this, 11);
                    if (q_2.b != null) {
                        TinyDB premiumDb = q_2.c;
                        if (!(premiumDb == null || premiumDb.getBoolean("isPremium"))) {
                            InterstitialAd fullScreenAd = q_2.b;
                            if (fullScreenAd != null) {
                                fullScreenAd.setFullScreenContentCallback(new InvokeCallback(navigationAction));
                            }
                            InterstitialAd adToShow = q_2.b;
                            if (adToShow != null) {
                                adToShow.show(this);
                                return;
                            }
                            return;
                        }
                    }
                    navigationAction.invoke();
                    return;
                }
                case "Theme": {
                    AppConfig.returnTarget = "yes";
                    TimeUtil.outSideLayoutItem = "";
                    NavigationAction navigationAction = new NavigationAction(this, 7);
                    if (q_2.b != null) {
                        TinyDB premiumDb = q_2.c;
                        if (!(premiumDb == null || premiumDb.getBoolean("isPremium"))) {
                            InterstitialAd fullScreenAd = q_2.b;
                            if (fullScreenAd != null) {
                                fullScreenAd.setFullScreenContentCallback(new InvokeCallback(navigationAction));
                            }
                            InterstitialAd adToShow = q_2.b;
                            if (adToShow != null) {
                                adToShow.show(this);
                                return;
                            }
                            return;
                        }
                    }
                    navigationAction.invoke();
                    return;
                }
                case "Setting": {
                    AppConfig.returnTarget = "yes";
                    TimeUtil.outSideLayoutItem = "";
                    NavigationAction navigationAction = new NavigationAction(this, 6);
                    if (q_2.b != null) {
                        TinyDB premiumDb = q_2.c;
                        if (!(premiumDb == null || premiumDb.getBoolean("isPremium"))) {
                            InterstitialAd fullScreenAd = q_2.b;
                            if (fullScreenAd != null) {
                                fullScreenAd.setFullScreenContentCallback(new InvokeCallback(navigationAction));
                            }
                            InterstitialAd adToShow = q_2.b;
                            if (adToShow != null) {
                                adToShow.show(this);
                                return;
                            }
                            return;
                        }
                    }
                    navigationAction.invoke();
                    return;
                }
                case "Premium": {
                    AppConfig.returnTarget = "";
                    TimeUtil.outSideLayoutItem = "";
                    NavigationAction navigationAction = new NavigationAction(this, 9);
                    if (q_2.b != null) {
                        TinyDB premiumDb = q_2.c;
                        if (!(premiumDb == null || premiumDb.getBoolean("isPremium"))) {
                            InterstitialAd fullScreenAd = q_2.b;
                            if (fullScreenAd != null) {
                                fullScreenAd.setFullScreenContentCallback(new InvokeCallback(navigationAction));
                            }
                            InterstitialAd adToShow = q_2.b;
                            if (adToShow != null) {
                                adToShow.show(this);
                                return;
                            }
                            return;
                        }
                    }
                    navigationAction.invoke();
                    return;
                }
                // Language keeps outSideLayoutItem unchanged, so a later back press here takes the
                // Language case again.
                case "Language": {
                    AppConfig.returnTarget = "yes";
                    NavigationAction navigationAction = new NavigationAction(this, 1);
                    if (q_2.b != null) {
                        TinyDB premiumDb = q_2.c;
                        if (!(premiumDb == null || premiumDb.getBoolean("isPremium"))) {
                            InterstitialAd fullScreenAd = q_2.b;
                            if (fullScreenAd != null) {
                                fullScreenAd.setFullScreenContentCallback(new InvokeCallback(navigationAction));
                            }
                            InterstitialAd adToShow = q_2.b;
                            if (adToShow != null) {
                                adToShow.show(this);
                                return;
                            }
                            return;
                        }
                    }
                    navigationAction.invoke();
                    return;
                }
                // Unknown values do nothing: there is no navigation and no finish, and
                // outSideLayoutItem keeps its value.
                default:
                    return;
            }
        }
    }

    /**
     * Called with the purchase outcome. true stores isPremium and Free_Trail 2, logs
     * "scss_free_trl", passes the success text to r_2.r and leaves. false only stores isPremium as
     * false.
     */
    public final void onPremiumStatusChanged(boolean isPremium) {
        TinyDB tinyDB = this.prefs;
        if (tinyDB != null) {
            tinyDB.putBoolean("isPremium", isPremium);
        }
        if (isPremium) {
            TinyDB trialDb = this.prefs;
            if (trialDb != null) {
                trialDb.putInt("Free_Trail", 2);
            }
            AppConfig.logEvent(this, "scss_free_trl");
            r_2.r(this, "Subscribed successfully");
            // With returnTarget "yes", the target is cleared and r_2.j gets MainActivity.
            // Otherwise the activity's inherited onBackPressed handles leaving, since this class
            // does not override it.
            if (Intrinsics.areEqual(AppConfig.returnTarget, "yes")) {
                AppConfig.returnTarget = "";
                r_2.j(this, MainActivity.class);
                return;
            }
            onBackPressed();
        }
    }

    /**
     * Builds a single-product billing flow from the first subscription offer's token. Every
     * failure is caught by the empty catch, so the caller sees no error and no purchase sheet
     * opens.
     */
    public final void launchBillingFlow(ProductDetails productDetails) {
        List list;
        try {
            BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            productParamsBuilder.setProductDetails(productDetails);
            List offerDetailsList = productDetails.getSubscriptionOfferDetails();
            ProductDetails.SubscriptionOfferDetails offerDetails;
            String offerToken;
            // An empty offer list makes get(0) throw IndexOutOfBoundsException. That exception,
            // the null-token check and the empty-token IllegalArgumentException all end in the
            // catch.
            if (offerDetailsList != null && (offerDetails = (ProductDetails.SubscriptionOfferDetails) offerDetailsList.get(0)) != null) {
                offerToken = offerDetails.getOfferToken();
            } else {
                offerToken = null;
            }
            Intrinsics.checkNotNull(offerToken);
            if (!TextUtils.isEmpty(offerToken)) {
                productParamsBuilder.setOfferToken(offerToken);
                // The offer token must be set on the product params before build, because a
                // subscription flow needs the offer to buy.
                list = CollectionsKt.listOf(productParamsBuilder.build());
                BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
                flowParamsBuilder.setProductDetailsParamsList(new ArrayList<>(list));
                BillingFlowParams flowParams = flowParamsBuilder.build();
                BillingClient client = this.billingClient;
                // billingClient is null when onCreate skipped billing setup; then no flow starts
                // and nothing is reported.
                if (client != null) {
                    client.launchBillingFlow(this, flowParams);
                    return;
                }
                return;
            }
            throw new IllegalArgumentException("offerToken can not be empty");
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // The result is handed to BillingResultRunnable variant 7 and run on the UI thread through
        // runOnUiThread.
        runOnUiThread(new BillingResultRunnable(7, billingResult, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TinyDB tinyDB = new TinyDB(this);
        this.prefs = tinyDB;
        KeyboardUtils.setAppLanguage(this, tinyDB.getString("J"));
        setContentView(getBinding().root);
        // This first receiver has no callback and is replaced a few lines later.
        this.connectivityChangeReceiver = new ConnectivityChangeReceiver();
        // The logged event name depends on AppConfig.isSpecialOffer.
        AppConfig.logEvent(this, AppConfig.isSpecialOffer ? "act_trail_pro_sp" : "act_trail_pro");
        // Billing setup happens only when r_2.g(this) returns true.
        if (r_2.g(this)) {
            // BillingClient's builder requires pending purchases to be enabled, here for one-time
            // products. setListener routes purchase updates to this activity's onPurchasesUpdated.
            PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
            BillingClient client = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases(pendingPurchasesParams).build();
            this.billingClient = client;
            try {
                // startConnection reports its result asynchronously to BillingConnectionListener
                // variant 1. An exception thrown by the call itself is only logged, and
                // billingClient stays assigned.
                client.startConnection(new BillingConnectionListener(this, 1));
            } catch (Exception unused) {
                try {
                    Log.d("TAG67", "setUpBillingClient: ");
                } catch (Exception unused2) {
                }
            }
        }
        // Replaces the receiver made earlier. This instance is the one onStart registers and
        // onStop unregisters, so it must be assigned before onStart.
        this.connectivityChangeReceiver = new ConnectivityChangeReceiver(new ConnectivityCallback(1, this));
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Short screens get the compact layout
            if (displayMetrics.heightPixels < 1400) {
                // Example: heightPixels 1280 shows shortScreenLayout and hides tallScreenLayout
                // with INVISIBLE (4), which keeps its space; 2400 does the reverse. If reading the
                // metrics fails, both layouts stay as inflated.
                getBinding().tallScreenLayout.setVisibility(4);
                getBinding().shortScreenLayout.setVisibility(0);
            } else {
                getBinding().tallScreenLayout.setVisibility(0);
                getBinding().shortScreenLayout.setVisibility(4);
            }
        } catch (Exception unused3) {
        }
        // All ten buttons share OptionClickListener; the int picks each button's action, numbered
        // 0 to 9 in this order.
        getBinding().closeButton.setOnClickListener(new OptionClickListener(this, 0));
        getBinding().continueButton.setOnClickListener(new OptionClickListener(this, 1));
        getBinding().privacyButton.setOnClickListener(new OptionClickListener(this, 2));
        getBinding().termsButton.setOnClickListener(new OptionClickListener(this, 3));
        getBinding().trialButton.setOnClickListener(new OptionClickListener(this, 4));
        getBinding().yearlyPlanButton.setOnClickListener(new OptionClickListener(this, 5));
        getBinding().weeklyPlanButton.setOnClickListener(new OptionClickListener(this, 6));
        getBinding().monthlyPlanButton.setOnClickListener(new OptionClickListener(this, 7));
        getBinding().restoreButton.setOnClickListener(new OptionClickListener(this, 8));
        getBinding().subscribeButton.setOnClickListener(new OptionClickListener(this, 9));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ad loading is off on pause and destroy and back on in onResume.
        TimeUtil.isAllowedLoadAd = false;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK. The method returns false in both cases and never calls
        // super.onKeyDown, so other keys get no handling here.
        if (keyCode != 4) {
            return false;
        }
        navigateOnBack();
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        TimeUtil.isAllowedLoadAd = false;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Billing response codes: 0 is OK, 7 ITEM_ALREADY_OWNED, 1 USER_CANCELED and 6 ERROR. An
        // OK result with a null list also falls into the first branch and ends at the connection
        // message.
        int responseCode = billingResult.getResponseCode();
        if (responseCode != 0 || list == null) {
            // Already owned, user cancelled and generic error only dismiss the progress dialog;
            // any other code passes the connection text to r_2.r.
            if (responseCode == 7) {
                ProgressDialog.dismiss();
            } else if (responseCode == 1) {
                ProgressDialog.dismiss();
            } else if (responseCode == 6) {
                ProgressDialog.dismiss();
            } else {
                r_2.r(this, "Can't connect to Billing Server, check your internet connection or try again later");
            }
        } else {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            // PurchaseCoroutine runs on the main dispatcher in lifecycleScope, so it is cancelled
            // if the activity is destroyed first.
            BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PurchaseCoroutine(this, list, null));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only onResume turns ad loading back on for this screen.
        TimeUtil.isAllowedLoadAd = true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Listens for the CONNECTIVITY_CHANGE broadcast; this registration is paired with
        // unregisterReceiver in onStop.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ConnectivityChangeReceiver receiver = this.connectivityChangeReceiver;
        if (receiver != null) {
            registerReceiver(receiver, intentFilter);
        } else {
            // Reached only if onCreate never assigned the receiver; it throws rather than
            // registering null.
            Intrinsics.throwUninitializedPropertyAccessException("connectivityChangeReceiver");
            throw null;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        ConnectivityChangeReceiver receiver = this.connectivityChangeReceiver;
        if (receiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so this must be the instance onStart registered.
            unregisterReceiver(receiver);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("connectivityChangeReceiver");
            throw null;
        }
    }
}
