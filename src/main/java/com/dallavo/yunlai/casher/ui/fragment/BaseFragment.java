package com.dallavo.yunlai.casher.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * Base of the app's content fragments, the ones a screen holds through this type and adds with the
 * support fragment manager.
 */
public class BaseFragment extends Fragment {
}
