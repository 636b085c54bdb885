package com.bribetra.sdk.banner;

import android.app.Activity;

import com.bribetra.sdk.model.ad.banner.BannerConfig;
import com.bribetra.sdk.model.ad.banner.BannerPosition;

/**
 * Holds the app's one banner, a PopupBanner, for the banner functions.
 */
public final class BannerManager {

    /**
     * Created on first use and kept for the process. The tests reset it to null by reflection.
     */
    private static BannerManager instance;

    /**
     * Set by every banner function before it calls in; banner events reach whatever it holds when
     * they fire.
     */
    public BannerEventListener.Callback eventListener = null;

    /**
     * Registered on every banner. It forwards to whatever eventListener holds when an event fires,
     * and drops the event while that is null.
     */
    private final BannerEventListener.Callback relay = new BannerEventListener.Callback() {
        @Override
        public void onError(String message) {
            if (BannerManager.this.eventListener != null) {
                BannerManager.this.eventListener.onError(message);
            }
        }

        @Override
        public void onAdLoaded() {
            if (BannerManager.this.eventListener != null) {
                BannerManager.this.eventListener.onAdLoaded();
            }
        }

        @Override
        public void onAdShown() {
            if (BannerManager.this.eventListener != null) {
                BannerManager.this.eventListener.onAdShown();
            }
        }

        @Override
        public void onAdClicked() {
            if (BannerManager.this.eventListener != null) {
                BannerManager.this.eventListener.onAdClicked();
            }
        }
    };

    /**
     * At most one banner at a time. It is null before the first load and after hide.
     */
    private BannerEventListener banner;

    /**
     * Offsets kept by setOffset; both are 0 until it is called.
     */
    private int offsetX;
    private int offsetY;

    public static synchronized BannerManager getInstance() {
        if (instance == null) {
            instance = new BannerManager();
        }
        return instance;
    }

    /**
     * Keeps the current banner when it is for the same activity, position and size; else destroys
     * it and loads a new one.
     *
     * @param bannerId a BannerPosition name, e.g. "BOTTOM"
     * @param adSize   a banner size name, e.g. "BANNER_320x50"
     */
    public void load(Activity activity, String bannerId, String adSize) {
        // An unknown name such as "MIDDLE" throws here, before the current banner is touched.
        BannerPosition position = BannerPosition.valueOf(bannerId);
        BannerConfig config = new BannerConfig(activity, adSize);

        BannerEventListener current = this.bannerIn(activity);
        // Only a banner in the same activity with the same position and size is kept. A kept
        // banner is not reloaded and sends no new adLoaded.
        if (current != null && current.getPosition() == position && current.getConfig().size.equals(config.size)) {
            return;
        }

        // The old banner is destroyed before it is replaced, so only one popup is ever open.
        this.hide(activity);
        this.banner = new PopupBanner(activity, config, position);
        this.banner.setEventListener(this.relay);
    }

    /**
     * Loads as load() does and shows the banner, offset by the kept offsets plus the given ones.
     */
    public void show(Activity activity, String bannerId, String adSize, int offsetX, int offsetY) {
        // If load returns, banner is non-null; if it throws, nothing below runs.
        this.load(activity, bannerId, adSize);
        // The kept offsets are added to the given ones, e.g. kept 10,20 plus 0,0 gives 10,20.
        this.banner.setOffset(this.offsetX + offsetX, this.offsetY + offsetY);
        this.banner.show();
    }

    /**
     * Keeps the offsets for the next show.
     */
    public void setOffset(Activity activity, int offsetX, int offsetY) {
        // Only the next show uses these offsets; the tests show an already shown banner stays
        // where it is.
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * Destroys the banner whatever activity it is in; does nothing when there is none.
     */
    public void hide(Activity activity) {
        if (this.banner != null) {
            this.banner.destroy();
            this.banner = null;
        }
    }

    /**
     * @return the banner when it is in the given activity, else null
     */
    private BannerEventListener bannerIn(Activity activity) {
        // Activities are compared by identity. A banner in another activity counts as none, so the
        // queries give 0 or null.
        return this.banner != null && this.banner.getActivity() == activity ? this.banner : null;
    }

    public void setVisible(Activity activity, boolean visible) {
        BannerEventListener current = this.bannerIn(activity);
        if (current != null) {
            current.setVisible(visible);
        }
    }

    public int getWidth(Activity activity) {
        BannerEventListener current = this.bannerIn(activity);
        return current == null ? 0 : current.getWidth();
    }

    public int getHeight(Activity activity) {
        BannerEventListener current = this.bannerIn(activity);
        return current == null ? 0 : current.getHeight();
    }

    public String getNetwork(Activity activity) {
        BannerEventListener current = this.bannerIn(activity);
        return current == null ? null : current.getNetwork();
    }

    public String getExpectedNetwork(Activity activity) {
        BannerEventListener current = this.bannerIn(activity);
        return current == null ? null : current.getExpectedNetwork();
    }
}
