/*
 * Acts as the AIR native extension context that publishes the Java entry points the ActionScript
 * side can call. getFunctions creates the function objects (logging, toast, app key, init,
 * interstitial, banner, rewarded, user consent and user info) and registers each one under the
 * name its getName returns, which is the string the AIR side must use to call it. Each call to
 * getFunctions builds a new map with new function objects. dispose does nothing, so disposing this
 * context releases no state of its own.
 */
package com.bribetra.sdk.extensions;

import com.bribetra.sdk.extensions.banner.BannerGetExpectedNetworkFunction;
import com.bribetra.sdk.extensions.banner.BannerGetHeightFunction;
import com.bribetra.sdk.extensions.banner.BannerGetNetworkFunction;
import com.bribetra.sdk.extensions.banner.BannerGetWidthFunction;
import com.bribetra.sdk.extensions.banner.BannerHideFunction;
import com.bribetra.sdk.extensions.banner.BannerLoadFunction;
import com.bribetra.sdk.extensions.banner.BannerSetOffsetFunction;
import com.bribetra.sdk.extensions.banner.BannerSetVisibleFunction;
import com.bribetra.sdk.extensions.banner.BannerShowFunction;
import com.bribetra.sdk.extensions.interstitial.InterstitialGetLastDisplayedNetworkFunction;
import com.bribetra.sdk.extensions.interstitial.InterstitialGetNextExpectedNetworkFunction;
import com.bribetra.sdk.extensions.interstitial.InterstitialInitFunction;
import com.bribetra.sdk.extensions.interstitial.InterstitialIsReadyFunction;
import com.bribetra.sdk.extensions.interstitial.InterstitialShowFunction;
import com.bribetra.sdk.extensions.rewarded.RewardedFetchFunction;
import com.bribetra.sdk.extensions.rewarded.RewardedGetLastDisplayedNetworkFunction;
import com.bribetra.sdk.extensions.rewarded.RewardedGetNextExpectedNetworkFunction;
import com.bribetra.sdk.extensions.rewarded.RewardedIsReadyFunction;
import com.bribetra.sdk.extensions.rewarded.RewardedShowFunction;
import com.bribetra.sdk.extensions.userconsent.UserConsentAskFunction;
import com.bribetra.sdk.extensions.userconsent.UserConsentEditFunction;
import com.bribetra.sdk.extensions.userconsent.UserConsentGdprAppliesFunction;
import com.bribetra.sdk.extensions.userconsent.UserConsentGetIabConsentStringFunction;
import com.bribetra.sdk.extensions.userconsent.UserConsentIsAcceptedFunction;
import com.bribetra.sdk.extensions.userconsent.UserConsentIsPurposeAcceptedFunction;
import com.bribetra.sdk.extensions.userconsent.external.UserConsentExternalSetConsentFunction;
import com.bribetra.sdk.extensions.userinfo.UserInfoSetAgeFunction;
import com.bribetra.sdk.extensions.userinfo.UserInfoSetGenderFunction;
import com.bribetra.sdk.extensions.userinfo.UserInfoSetLocationFunction;
import com.bribetra.sdk.extensions.userinfo.UserInfoSetMaritalStatusFunction;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BribeTraExtension extends FREContext {

    @Override
    public final Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functionMap = new HashMap<>();

        // Exposing a new bridge function only needs an entry in this list, because its map key
        // comes from its own getName.
        List<NativeFunction> functions = Arrays.asList(
                new LogNativeFunction(),
                new ToastFunction(),
                new SetAppKeyFunction(),
                new InitFunction(),

                new InterstitialGetLastDisplayedNetworkFunction(),
                new InterstitialGetNextExpectedNetworkFunction(),
                new InterstitialInitFunction(),
                new InterstitialIsReadyFunction(),
                new InterstitialShowFunction(),

                new BannerLoadFunction(),
                new BannerSetOffsetFunction(),
                new BannerSetVisibleFunction(),
                new BannerShowFunction(),
                new BannerHideFunction(),
                new BannerGetWidthFunction(),
                new BannerGetHeightFunction(),
                new BannerGetNetworkFunction(),
                new BannerGetExpectedNetworkFunction(),

                new RewardedFetchFunction(),
                new RewardedIsReadyFunction(),
                new RewardedShowFunction(),
                new RewardedGetLastDisplayedNetworkFunction(),
                new RewardedGetNextExpectedNetworkFunction(),

                new UserConsentAskFunction(),
                new UserConsentEditFunction(),
                new UserConsentGetIabConsentStringFunction(),
                new UserConsentIsAcceptedFunction(),
                new UserConsentIsPurposeAcceptedFunction(),
                new UserConsentGdprAppliesFunction(),
                new UserConsentExternalSetConsentFunction(),

                new UserInfoSetAgeFunction(),
                new UserInfoSetGenderFunction(),
                new UserInfoSetMaritalStatusFunction(),
                new UserInfoSetLocationFunction()
        );

        for (NativeFunction function : functions) {
            // HashMap.put keeps the last value for a key, so if two functions returned the same
            // name, only the later one in the list would be callable.
            functionMap.put(function.getName(), function);
        }

        return functionMap;
    }

    @Override
    public final void dispose() {
        // NO OP
    }
}
