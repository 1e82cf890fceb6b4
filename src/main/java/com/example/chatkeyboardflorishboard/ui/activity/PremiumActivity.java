/*
 * Runs the subscription screen, with weekly, monthly and yearly plans, and drives the Play Billing
 * purchase. onCreate sets the language and inflates the lazy binding. When r_2.g(this) is true it
 * also builds a BillingClient with this activity as its purchase listener, then hands this
 * activity and the binding to click-listener objects for each plan and button. Purchase results
 * arrive in onPurchasesUpdated, which passes successful lists to a PurchaseHandler coroutine;
 * acknowledgements return through onAcknowledgePurchaseResponse. Back navigation reads the static
 * TimeUtil.outSideLayoutItem and AppConfig.returnTarget to choose the next screen, sometimes
 * showing an interstitial first.
 */
package com.example.chatkeyboardflorishboard.ui.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.keyboard.settings.KeyboardUtils;

import c6.AppConfig;
import c6.InvokeCallback;

import callbacks.ConnectivityCallback;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.chat.translator.keyboard.translate.language.R;
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity;
import com.example.chatkeyboardflorishboard.utils.ConnectivityChangeReceiver;
import com.google.android.gms.internal.mlkit_language_id_common.q_2;
import com.google.android.gms.internal.mlkit_language_id_common.r_2;
import com.google.android.gms.internal.mlkit_language_id_common.t_2;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import databinding.PremiumBinding;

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

import listeners.BillingSetupCallback;
import listeners.PlanClickListener;
import listeners.PremiumAction;
import listeners.PremiumClickListener;
import listeners.PurchaseHandler;

import p0.BillingResultRunnable;

public final class PremiumActivity extends AppCompatActivity implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    public static final int STABLE;
    /**
     * Assigned only when r_2.g(this) is true in onCreate, so it can stay null; launchBillingFlow
     * checks for null before using it.
     */
    public BillingClient billingClient;
    public ConnectivityChangeReceiver connectivityChangeReceiver;
    public TinyDB tinyDb;

    /**
     * Kotlin lazy builds the binding on the first getValue and returns that same instance
     * afterwards, so the repeated getValue calls in onCreate share one view tree.
     */
    public final Lazy binding = LazyKt.lazy(new PremiumAction(this, 0));
    public final List productIds = CollectionsKt.listOf(new String[]{"weekly_translatorkeyboard", "monthly_translatorkeyboard", "yearly_translatorkeyboard"});
    /**
     * Starts at the monthly plan's ID.
     */
    public String selectedProductId = "monthly_translatorkeyboard";

    static {
        STABLE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tinyDb = new TinyDB(this);
        // The language stored under key "J" is applied before setContentView, so the layout is
        // inflated after that setting is in place.
        KeyboardUtils.setAppLanguage(this, tinyDb.getString("J"));
        setContentView(((PremiumBinding) binding.getValue()).root);

        PremiumBinding b = (PremiumBinding) binding.getValue();

        // The logged event name depends on AppConfig.isSpecialOffer: "act_pro_sp" when set,
        // otherwise "act_pro".
        AppConfig.logEvent(this, AppConfig.isSpecialOffer ? "act_pro_sp" : "act_pro");
        connectivityChangeReceiver = new ConnectivityChangeReceiver();
        if (r_2.g(this)) {
            // Pending purchases are enabled for one-time products because the Billing builder
            // requires it. Passing this as the listener routes every purchase result to
            // onPurchasesUpdated.
            PendingPurchasesParams pendingParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
            this.billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases(pendingParams).build();
            // Any exception from startConnection is swallowed, leaving billingClient non-null but
            // possibly unconnected.
            try {
                BillingClient connection = this.billingClient;
                connection.startConnection(new BillingSetupCallback(this, 1));
            } catch (Exception unused) {
            }
        }
        connectivityChangeReceiver = new ConnectivityChangeReceiver(new ConnectivityCallback(3, this));

        // Each plan view gets the same listener class, told apart by the index 0, 1 or 2.
        b.weeklyPlan.setOnClickListener(new PlanClickListener(this, b, 0));
        b.monthlyPlan.setOnClickListener(new PlanClickListener(this, b, 1));
        b.yearlyPlan.setOnClickListener(new PlanClickListener(this, b, 2));
        // The close, subscribe, privacy, terms and info views share PremiumClickListener, selected
        // by the indices 0 to 4.
        b.closeButton.setOnClickListener(new PremiumClickListener(this, 0));
        b.subscribeButton.setOnClickListener(new PremiumClickListener(this, 1));
        b.privacyPolicy.setOnClickListener(new PremiumClickListener(this, 2));
        b.termsOfUse.setOnClickListener(new PremiumClickListener(this, 3));
        b.subscriptionInfo.setOnClickListener(new PremiumClickListener(this, 4));

    }

    /**
     * Stores the flag under "isPremium" when tinyDb exists. Only true also logs
     * "premium_success_buy", passes the success string to r_2.r and calls r_2.j with MainActivity;
     * false just stores the flag.
     */
    public final void setPremiumStatus(boolean newPremiumStatus) {
        if (tinyDb != null) {
            tinyDb.putBoolean("isPremium", newPremiumStatus);
        }
        if (newPremiumStatus) {
            AppConfig.logEvent(this, "premium_success_buy");
            String string = this.getResources().getString(R.string.sub_successfully);
            r_2.r(this, string);
            r_2.j(this, MainActivity.class);
        }
    }

    @Override
    public final void onBackPressed() {
        // A non-empty outSideLayoutItem names the screen this one was opened from. For example,
        // "AIChat" sets returnTarget to "yes", breaks out of the switch, clears the item and goes
        // to ChatHostActivity, as "AIPrompts" and "MorePrompt" do. An unmatched value hits default
        // and returns without navigating.
        if (!Intrinsics.areEqual(TimeUtil.outSideLayoutItem, "")) {
            // Return to the screen that opened this one
            String str = TimeUtil.outSideLayoutItem;
            Class target;
            switch (str) {
                case "AIPrompts":
                    AppConfig.returnTarget = "yes_prompts";
                    break;
                case "Language":
                    AppConfig.returnTarget = "yes";
                    r_2.l(this, LanguageActivity.class);
                    return;
                case "Setting":
                    AppConfig.returnTarget = "yes";
                    TimeUtil.outSideLayoutItem = "";
                    target = SettingsActivity.class;
                    r_2.l(this, target);
                    return;
                case "Sticker":
                    AppConfig.returnTarget = "yes";
                    TimeUtil.outSideLayoutItem = "";
                    target = EmojiStickerActivity.class;
                    r_2.l(this, target);
                    return;
                case "Theme":
                    AppConfig.returnTarget = "yes";
                    TimeUtil.outSideLayoutItem = "";
                    target = ThemesActivity.class;
                    r_2.l(this, target);
                    return;
                case "Translator":
                    AppConfig.returnTarget = "yes";
                    TimeUtil.outSideLayoutItem = "";
                    target = TranslateScreen.class;
                    r_2.l(this, target);
                    return;
                // Both statics are cleared. premiumAction runs directly unless an interstitial is
                // loaded and q_2.c says the user is not premium; in that case it goes to
                // InvokeCallback as the ad's full-screen callback instead of running here.
                case "Premium": {
                    AppConfig.returnTarget = "";
                    TimeUtil.outSideLayoutItem = "";

                    PremiumAction premiumAction = new PremiumAction(this, 1);

                    if (q_2.b != null) {
                        TinyDB tinyDB = q_2.c;
                        // A null q_2.c skips the ad and falls through to invoking premiumAction
                        // directly.
                        if (tinyDB != null && !tinyDB.getBoolean("isPremium")) {
                            InterstitialAd ad = q_2.b;
                            if (ad != null) {
                                ad.setFullScreenContentCallback(new InvokeCallback(premiumAction));
                            }
                            InterstitialAd ad2 = q_2.b;
                            if (ad2 != null) {
                                ad2.show(this);
                            }
                            return;
                        }
                    }
                    premiumAction.invoke();
                    return;
                }
                case "RewardScreen":
                    AppConfig.returnTarget = "yes";
                    TimeUtil.outSideLayoutItem = "";
                    AppConfig.logEvent(this, "out_kb_reward_sp");
                    target = NoAttemptsActivity.class;
                    r_2.l(this, target);
                    return;
                case "AIChat":
                    AppConfig.returnTarget = "yes";
                    break;
                case "MorePrompt":
                    AppConfig.returnTarget = "yes_prompts";
                    break;
                case "Camera":
                    AppConfig.returnTarget = "yes";
                    TimeUtil.outSideLayoutItem = "";
                    target = CameraActivity.class;
                    r_2.l(this, target);
                    return;
                default:
                    return;
            }
            TimeUtil.outSideLayoutItem = "";
            r_2.l(this, ChatHostActivity.class);
        } else {
            // An empty outSideLayoutItem leads here. When r_2.g is true, onboarding not yet
            // cleared sends the user to LanguageActivity. Otherwise, returnTarget "yes" triggers
            // variant 2 of PremiumAction, and any other value falls through to the default back
            // behaviour.
            if (r_2.g(this)) {
                TinyDB tinyDB2 = tinyDb;
                Boolean bool = tinyDB2 != null ? tinyDB2.getBoolean("IS_ON_BOARDING_CLEAR") : null;
                // The check requires tinyDb, which onCreate always assigns before back can be
                // pressed.
                Intrinsics.checkNotNull(bool);
                if (!bool) {
                    AppConfig.returnTarget = "";
                    r_2.j(this, LanguageActivity.class);
                    finish();
                    return;
                }
                if (Intrinsics.areEqual(AppConfig.returnTarget, "yes")) {
                    AppConfig.returnTarget = "";
                    PremiumAction premiumAction2 = new PremiumAction(this, 2);

                    if (q_2.b == null) {
                        premiumAction2.invoke();
                    } else {
                        TinyDB tinyDB3 = q_2.c;
                        // Here a null q_2.c or a premium user runs the action immediately,
                        // skipping the ad.
                        if (tinyDB3 == null || tinyDB3.getBoolean("isPremium")) {
                            premiumAction2.invoke();
                        } else {
                            InterstitialAd ad3 = q_2.b;
                            if (ad3 != null) {
                                ad3.setFullScreenContentCallback(new InvokeCallback(premiumAction2));
                            }
                            InterstitialAd ad4 = q_2.b;
                            if (ad4 != null) {
                                ad4.show(this);
                            }
                        }
                    }
                    // finish is called right after show, without waiting for the ad's callback.
                    finish();
                    return;
                }
            } else if (Intrinsics.areEqual(AppConfig.returnTarget, "yes")) {
                AppConfig.returnTarget = "";
                PremiumAction premiumAction3 = new PremiumAction(this, 3);

                if (q_2.b == null) {
                    premiumAction3.invoke();
                } else {
                    TinyDB tinyDB4 = q_2.c;
                    if (tinyDB4 == null || tinyDB4.getBoolean("isPremium")) {
                        premiumAction3.invoke();
                    } else {
                        InterstitialAd ad5 = q_2.b;
                        if (ad5 != null) {
                            ad5.setFullScreenContentCallback(new InvokeCallback(premiumAction3));
                        }
                        InterstitialAd ad6 = q_2.b;
                        if (ad6 != null) {
                            ad6.show(this);
                        }
                    }
                }
                finish();
                return;
            }

            // Reached when returnTarget is not "yes" on either branch, or after onboarding is
            // cleared with no return target.
            super.onBackPressed();
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        Log.d("TAGFC", "onPurchasesUpdated: " + billingResult.getResponseCode());
        // Billing response codes: 0 is OK, 7 ITEM_ALREADY_OWNED, 1 USER_CANCELED, 6 ERROR. A code
        // of 0 with a null list fails the first test, matches no other, and shows the connection
        // message.
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0 && purchases != null) {
            // The handler runs on the main dispatcher inside the lifecycle scope, so it is
            // cancelled if the activity is destroyed.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PurchaseHandler(this, purchases, null));
        } else if (responseCode == 7) {
            // Already-owned, cancelled and error results only dismiss the progress dialog, with no
            // message to the user.
            ProgressDialog.dismiss();
        } else if (responseCode == 1) {
            ProgressDialog.dismiss();
        } else if (responseCode == 6) {
            ProgressDialog.dismiss();
        } else {
            r_2.r(this, "Can't connect to Billing Server, check your internet connection or try again later");
        }

    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // The acknowledgement callback can arrive off the main thread, so handling is posted to
        // the UI thread.
        runOnUiThread(new BillingResultRunnable(9, billingResult, this));
    }

    /**
     * Builds flow params for one subscription product using its first offer's token. A null offer
     * list gives a null token, which checkNotNull rejects, and an empty token throws
     * IllegalArgumentException. Callers therefore need a subscription ProductDetails with at least
     * one offer.
     */
    public final void launchBillingFlow(ProductDetails productDetail) {

        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
        paramsBuilder.setProductDetails(productDetail);
        List offers = productDetail.getSubscriptionOfferDetails();
        ProductDetails.SubscriptionOfferDetails firstOffer;
        String offerToken;
        if (offers != null && (firstOffer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) != null) {
            offerToken = firstOffer.getOfferToken();
        } else {
            offerToken = null;
        }
        Intrinsics.checkNotNull(offerToken);
        if (TextUtils.isEmpty(offerToken)) {
            throw new IllegalArgumentException("offerToken can not be empty");
        }
        paramsBuilder.setOfferToken(offerToken);
        List params = CollectionsKt.listOf(paramsBuilder.build());
        BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
        // The flow takes a list, here holding just the single product built above.
        flowBuilder.setProductDetailsParamsList(new ArrayList<>(params));
        BillingFlowParams flowParams = flowBuilder.build();
        BillingClient connection = this.billingClient;
        if (connection != null) {
            connection.launchBillingFlow(this, flowParams);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Listens for the legacy connectivity-change broadcast, registered again on every onStart.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ConnectivityChangeReceiver receiver = connectivityChangeReceiver;
        registerReceiver(receiver, filter);
    }


    @Override
    public final void onResume() {
        super.onResume();

        // The premium value is read only to be logged; a null tinyDb logs "null".
        String tinyDbValue = tinyDb != null ? tinyDb.getString(AppConfig.premiumKey) : null;
        Log.d("TAGMSS", "premium value: " + tinyDbValue);
        getIntent().getBooleanExtra("isPreClick", false);
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        ConnectivityChangeReceiver receiver = connectivityChangeReceiver;
        // Unregisters the receiver that onStart registered.
        unregisterReceiver(receiver);
    }


    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Passes the R.string.app_binary string, content and fileName to t_2.a. Only an IOException
     * yields false; other exceptions propagate to the caller.
     */
    public final boolean writeBinaryFile(String content, String fileName) {
        try {
            String string = getResources().getString(R.string.app_binary);
            t_2.a(string, content, fileName);
            return true;
        } catch (IOException unused) {
            return false;
        }
    }
}
