/*
 * Stand-in for the BribeTra ad SDK (an ad service, not to be had here). It serves no real ads and
 * uses no network: an ad needs an app key and an enabled network, comes from the first enabled
 * network, and shows as a plain dialog naming that network. Consent is asked with a plain
 * Accept/Decline dialog and kept in memory.
 */
package com.bribetra.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.bribetra.sdk.config.network.NetworkManager;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class BribeTra {

    private static String appKey;

    private BribeTra() {
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    /**
     * @return why no ad can be served now, or null when one can
     */
    static String whyNoAd() {
        if (appKey == null || appKey.isEmpty()) {
            return "No app key set.";
        }
        return nextNetwork() == null ? "No ad network enabled." : null;
    }

    /**
     * @return the network the next ad comes from: the first enabled one, or null
     */
    static String nextNetwork() {
        Iterator<String> networks = NetworkManager.getInstance().getEnabledNetworks().iterator();
        return networks.hasNext() ? networks.next() : null;
    }

    /**
     * One kind of full-screen ad: at most one cached, shown as a dialog and used up by showing.
     */
    private static final class FullScreenAd {

        private final String kind;
        private String cached;
        private String lastDisplayed;

        FullScreenAd(String kind) {
            this.kind = kind;
        }

        /**
         * @return null once an ad is cached, else why none could be
         */
        String load() {
            String why = whyNoAd();
            if (why == null) {
                this.cached = nextNetwork();
            }
            return why;
        }

        /**
         * @return whether there was a cached ad to show
         */
        boolean show(Activity activity, Runnable clicked, Runnable closed) {
            if (this.cached == null) {
                return false;
            }
            this.lastDisplayed = this.cached;
            this.cached = null;

            TextView ad = new TextView(activity);
            ad.setText(this.kind + " ad from " + this.lastDisplayed);
            ad.setMinHeight(200);
            ad.setOnClickListener(v -> clicked.run());
            new AlertDialog.Builder(activity)
                    .setView(ad)
                    .setPositiveButton("Close", null)
                    .setOnDismissListener(d -> closed.run())
                    .show();
            return true;
        }
    }

    public static final class Interstitial {

        private static final FullScreenAd AD = new FullScreenAd("Interstitial");
        private static BribeTraInterstitialEventListener listener;

        private Interstitial() {
        }

        public static void setEventListener(BribeTraInterstitialEventListener eventListener) {
            listener = eventListener;
        }

        public static void init(Activity activity) {
            String why = AD.load();
            if (why == null) {
                listener.onAdCached();
            } else {
                listener.onError(why);
            }
        }

        public static boolean isReady(Activity activity) {
            return AD.cached != null;
        }

        public static void show(Activity activity) {
            if (AD.show(activity, () -> listener.onAdClicked(), () -> listener.onAdHidden())) {
                listener.onAdShown();
            } else {
                listener.onError("No interstitial ad is ready.");
            }
        }

        public static String getLastDisplayedNetwork() {
            return AD.lastDisplayed;
        }

        public static String getNextExpectedNetwork() {
            return nextNetwork();
        }
    }

    public static final class Rewarded {

        private static final FullScreenAd AD = new FullScreenAd("Rewarded");
        private static BribeTraRewardedEventListener listener;

        private Rewarded() {
        }

        public static void setEventListener(BribeTraRewardedEventListener eventListener) {
            listener = eventListener;
        }

        public static void fetch(Activity activity) {
            String why = AD.load();
            if (why == null) {
                listener.onAdFetched();
            } else {
                listener.onFetchError(why);
            }
        }

        public static boolean isReady(Activity activity) {
            return AD.cached != null;
        }

        public static void show(Activity activity) {
            Runnable closed = () -> {
                listener.onAdCompleted();
                listener.onAdHidden();
            };
            if (AD.show(activity, () -> listener.onAdClicked(), closed)) {
                listener.onAdShown();
            } else {
                listener.onError("No rewarded ad is ready.");
            }
        }

        public static String getLastDisplayedNetwork() {
            return AD.lastDisplayed;
        }

        public static String getNextExpectedNetwork() {
            return nextNetwork();
        }
    }

    public static final class UserConsent {

        public enum Answer { ACCEPTED, DECLINED }

        public enum Purpose { INFORMATION, PERSONALISATION, AD, CONTENT, MEASUREMENT }

        /** The EU and EEA countries and the UK, where the GDPR (or the UK's) applies. */
        private static final List<String> GDPR_COUNTRIES = Arrays.asList(
                "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
                "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
                "IS", "LI", "NO", "GB");

        private static BribeTraUserConsentEventListener listener;
        private static BribeTraConsentEventListener askListener;
        private static BribeTraConsentEventListener editListener;
        private static Answer answer;
        private static String consentString;
        private static List<String> acceptedVendorIds;

        private UserConsent() {
        }

        public static void setEventListener(BribeTraUserConsentEventListener eventListener) {
            listener = eventListener;
        }

        public static void setAskEventListener(BribeTraConsentEventListener eventListener) {
            askListener = eventListener;
        }

        public static void setEditEventListener(BribeTraConsentEventListener eventListener) {
            editListener = eventListener;
        }

        public static void ask(Activity activity) {
            if (answer != null) {
                askListener.onComplete(answer);
            } else {
                showDialog(activity, askListener);
            }
        }

        public static void edit(Activity activity) {
            showDialog(activity, editListener);
        }

        private static void showDialog(Activity activity, BribeTraConsentEventListener done) {
            new AlertDialog.Builder(activity)
                    .setTitle("Your consent")
                    .setMessage("May ads be chosen using data about you?")
                    .setCancelable(false)
                    .setPositiveButton("Accept", (d, w) -> choose(Answer.ACCEPTED, done))
                    .setNegativeButton("Decline", (d, w) -> choose(Answer.DECLINED, done))
                    .show();
        }

        private static void choose(Answer choice, BribeTraConsentEventListener done) {
            answer = choice;
            if (listener != null) {
                if (choice == Answer.ACCEPTED) {
                    listener.onAccepted();
                } else {
                    listener.onDeclined();
                }
            }
            done.onComplete(choice);
        }

        public static boolean gdprApplies(Activity activity) {
            String country = activity.getResources().getConfiguration().getLocales().get(0).getCountry();
            return GDPR_COUNTRIES.contains(country);
        }

        public static String getIABConsentString() {
            return consentString;
        }

        public static boolean isAccepted(String vendorId) {
            if (acceptedVendorIds != null) {
                return acceptedVendorIds.contains(vendorId);
            }
            return answer == Answer.ACCEPTED;
        }

        public static boolean isPurposeAccepted(Purpose purpose) {
            return purpose != null && answer == Answer.ACCEPTED;
        }

        public static final class External {

            private External() {
            }

            public static void setConsent(Activity activity, String tcString, String[] vendorIds) {
                consentString = tcString;
                acceptedVendorIds = vendorIds == null ? null : Arrays.asList(vendorIds);
            }
        }
    }
}
