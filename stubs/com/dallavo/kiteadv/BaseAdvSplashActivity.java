/*
 * Stand-in for the splash-advert SDK com.dallavo.kiteadv, which cannot be had. It shows the
 * configured splash layout with the bottom layout under it and shows no advert. It asks the app
 * for its protocol (consent) step through setProtocolStatus(), and once the app calls
 * changeAdvState(true) it opens the configured next activity and finishes.
 */
package com.dallavo.kiteadv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public abstract class BaseAdvSplashActivity extends Activity {
    private SplashAdvConfig mSplashAdvConfig;

    /** The splash configuration; read once in onCreate. */
    public abstract SplashAdvConfig getSplashAdvConfig();

    /**
     * Called once the splash is shown, so the app can ask for consent first. The app calls
     * changeAdvState(true) when the splash may go on.
     */
    public void setProtocolStatus() {
        changeAdvState(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSplashAdvConfig = getSplashAdvConfig();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(this);
        // The splash takes the room an advert would have; the bottom layout keeps its own height.
        root.addView(inflater.inflate(mSplashAdvConfig.getLayoutResId(), root, false),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        if (mSplashAdvConfig.getAdvBottomLayoutId() != 0) {
            root.addView(inflater.inflate(mSplashAdvConfig.getAdvBottomLayoutId(), root, false));
        }
        setContentView(root);

        setProtocolStatus();
    }

    /**
     * true: the splash is done (no advert is shown), so the next activity opens and this one
     * finishes. false: nothing happens.
     */
    public void changeAdvState(boolean canGoOn) {
        if (!canGoOn) {
            return;
        }
        startActivity(new Intent(this, mSplashAdvConfig.getNextActivity()));
        finish();
    }
}
