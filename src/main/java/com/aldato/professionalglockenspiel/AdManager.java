// Stand-in for the ad network, not rebuilt: a placeholder banner, and a toast as the app-open ad.
package com.aldato.professionalglockenspiel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Both methods only show local views: a label for the banner and a short toast for the app-open
 * ad.
 */
public class AdManager {

    /**
     * Adds a centred white-on-dark-grey "Ad" label that fills the view with id adStrip, so the
     * activity's layout must already be set; each call adds one more child, and the test reads
     * child 0.
     */
    public static void showAds(Activity pActivity) {
        final TextView banner = new TextView(pActivity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.DKGRAY);
        ((ViewGroup) pActivity.findViewById(R.id.adStrip)).addView(banner,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Needs only a Context, so MyApplication can call it with the Application itself.
     */
    public static void showAppOpenAd(Context pContext) {
        Toast.makeText(pContext, "Ad", Toast.LENGTH_SHORT).show();
    }
}
