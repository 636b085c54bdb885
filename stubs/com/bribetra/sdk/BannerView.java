/*
 * Stand-in for the BribeTra ad SDK's banner view (an ad service, not to be had here). Loading
 * needs an app key and an enabled network and is answered on the main looper, as a network load
 * would be; the view reports itself shown once it has its ad and is on a window, whichever comes
 * last. It measures to its size and draws a plain placeholder naming its network.
 */
package com.bribetra.sdk;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.View;

public class BannerView extends View {

    private final Size size;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BribeTraBannerEventListener listener;
    private String network;

    /**
     * @param size the banner's size in dp
     */
    public BannerView(Activity activity, Size size) {
        super(activity);
        this.size = size;
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextSize(16 * this.getResources().getDisplayMetrics().density);
        this.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8));
        this.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onAdClicked(this);
            }
        });
    }

    public void setEventListener(BribeTraBannerEventListener eventListener) {
        this.listener = eventListener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.listener == null) {
                return;
            }
            String why = BribeTra.whyNoAd();
            if (why != null) {
                this.listener.onLoadError(this, why);
                return;
            }
            this.network = BribeTra.nextNetwork();
            this.listener.onAdLoaded(this);
            this.invalidate();
            if (this.isAttachedToWindow() && this.listener != null) {
                this.listener.onAdShown(this);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.network != null && this.listener != null) {
            this.listener.onAdShown(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = this.getResources().getDisplayMetrics().density;
        this.setMeasuredDimension(
                resolveSize(Math.round(this.size.getWidth() * density), widthMeasureSpec),
                resolveSize(Math.round(this.size.getHeight() * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.network != null) {
            canvas.drawText(this.network, 8, this.getHeight() / 2f + this.textPaint.getTextSize() / 3, this.textPaint);
        }
    }

    public String getNetwork() {
        return this.network;
    }

    public String getExpectedNetwork() {
        return BribeTra.nextNetwork();
    }

    /**
     * The view sends no more events.
     */
    public void destroy() {
        this.listener = null;
    }
}
