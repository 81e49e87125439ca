/*
 * Stand-in for the splash-advert SDK com.dallavo.kiteadv, which cannot be had: the configuration
 * of the splash screen, as SplashActivity builds it. No advert is ever loaded, so the advert id is
 * only kept.
 */
package com.dallavo.kiteadv;

public class SplashAdvConfig {
    private final Class<?> mNextActivity;
    private final String mAdId;
    private final int mLayoutResId;
    private final int mAdvBottomLayoutId;

    private SplashAdvConfig(Builder builder) {
        mNextActivity = builder.mNextActivity;
        mAdId = builder.mAdId;
        mLayoutResId = builder.mLayoutResId;
        mAdvBottomLayoutId = builder.mAdvBottomLayoutId;
    }

    /** The activity opened when the splash is done. */
    public Class<?> getNextActivity() {
        return mNextActivity;
    }

    /** The splash layout. */
    public int getLayoutResId() {
        return mLayoutResId;
    }

    /** The layout shown below the advert area, or 0 for none. */
    public int getAdvBottomLayoutId() {
        return mAdvBottomLayoutId;
    }

    public static class Builder {
        private final Class<?> mNextActivity;
        private final String mAdId;
        private final int mLayoutResId;
        private int mAdvBottomLayoutId;

        public Builder(Class<?> nextActivity, String adId, int layoutResId) {
            mNextActivity = nextActivity;
            mAdId = adId;
            mLayoutResId = layoutResId;
        }

        public Builder setAdvBottomLayoutId(int layoutResId) {
            mAdvBottomLayoutId = layoutResId;
            return this;
        }

        public SplashAdvConfig build() {
            return new SplashAdvConfig(this);
        }
    }
}
