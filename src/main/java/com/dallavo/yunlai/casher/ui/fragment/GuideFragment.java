/*
 * Shows one guide page, a title and an image, whose values getInstance puts in the arguments
 * Bundle and onCreateView reads back.
 */
package com.dallavo.yunlai.casher.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;

public class GuideFragment extends Fragment {

    /**
     * The keys "title" and "imgId" must match those read in onCreateView; the Bundle keeps them
     * across recreation.
     */
    public static GuideFragment getInstance(String title, int imgId) {
        GuideFragment guideFragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("imgId", imgId);
        guideFragment.setArguments(bundle);
        return guideFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        TextView title = (TextView) view.findViewById(R.id.guide_title);
        ImageView image = (ImageView) view.findViewById(R.id.guide_img);

        Bundle args = getArguments();
        // Without arguments, both views keep whatever the layout defines.
        if (args != null) {
            String strTitle = args.getString("title");
            int imgId = args.getInt("imgId");
            title.setText(strTitle);
            image.setImageResource(imgId);
        }
        return view;
    }
}
