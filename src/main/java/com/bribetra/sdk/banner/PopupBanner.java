/*
 * Shows the banner inside a PopupWindow anchored to the activity's decor view, placed by the
 * position's gravity plus an optional pixel offset. setOffset must be called before the first
 * show, because show builds and places the popup only once; later calls only refresh the system UI
 * flags. While no popup exists, visibility changes are ignored and the size getters return 0.
 * destroy tears down the view before it dismisses the popup.
 */
package com.bribetra.sdk.banner;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bribetra.sdk.model.ad.banner.BannerConfig;
import com.bribetra.sdk.model.ad.banner.BannerPosition;
import com.bribetra.sdk.util.SystemUiUtils;

/**
 * Bannière affichée dans un PopupWindow.
 */
public final class PopupBanner extends BannerBase {

    /**
     * Null until the first show and again after destroy; isShownIn, setVisible and the size
     * getters all depend on it.
     */
    private PopupWindow popupWindow;

    /**
     * Read only when the popup is first created, so changes after that have no effect on
     * placement.
     */
    private int offsetX;
    private int offsetY;

    public PopupBanner(Activity activity, BannerConfig config, BannerPosition position) {
        super(activity, config, position);
    }

    @Override
    public final void setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final void show() {
        if (this.getBannerView() == null) {
            return;
        }

        // On KitKat and newer, copies the activity's system UI visibility flags onto the banner
        // view before it is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.getBannerView().setSystemUiVisibility(SystemUiUtils.getSystemUiVisibility(this.activity));
        }

        if (this.popupWindow == null) {
            this.popupWindow = new PopupWindow(this.getBannerView(), this.config.width, ViewGroup.LayoutParams.WRAP_CONTENT);


            int x = 0;

            // A horizontal offset is used only when it is positive and the position is neither TOP
            // nor BOTTOM; for those two, x stays 0.
            if (this.offsetX > 0 && !(this.position == BannerPosition.BOTTOM || this.position == BannerPosition.TOP)) {
                x = this.offsetX;
            }

            int y = 0;

            // With offsetY 0 or negative, y stays 0 and no screen insets are added.
            if (this.offsetY > 0) {
                Rect rect = new Rect();
                this.getDecorView().getWindowVisibleDisplayFrame(rect);

                switch (this.position) {
                    case TOP:
                    case TOP_LEFT:
                    case TOP_RIGHT:
                        // Top positions start at the visible frame's top edge, e.g. rect.top 72
                        // with offsetY 10 gives y 82.
                        y = rect.top;
                        break;

                    case BOTTOM:
                    case BOTTOM_LEFT:
                    case BOTTOM_RIGHT:
                        // Bottom positions add the gap below the visible frame, e.g. decor height
                        // 1920 and rect.bottom 1776 give 144, and offsetY 10 then gives y 154; for
                        // a position outside these six cases y is just offsetY.
                        y = this.getDecorView().getHeight() - rect.bottom;
                        break;
                }

                y += this.offsetY;
            }

            this.popupWindow.showAtLocation(this.getDecorView(), this.getPosition().gravity, x, y);
        }
    }

    private View getDecorView() {
        return this.activity.getWindow().getDecorView();
    }

    @Override
    public final boolean isShownIn(Activity activity) {
        // True only for the activity given at construction, and only after show has created the
        // popup.
        return this.activity == activity && this.popupWindow != null;
    }

    @Override
    public final void setVisible(boolean visible) {
        if (this.popupWindow == null) {
            return;
        }

        super.setVisible(visible);
    }

    @Override
    public final int getWidth() {
        if (this.popupWindow == null) {
            return 0;
        }

        return super.getWidth();
    }

    @Override
    public final int getHeight() {
        if (this.popupWindow == null) {
            return 0;
        }

        return super.getHeight();
    }

    @Override
    public final void destroy() {
        // super.destroy detaches and destroys the banner view first; the popup is dismissed
        // afterwards and cleared, so later calls see no popup.
        super.destroy();
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
            this.popupWindow = null;
        }
    }

}
