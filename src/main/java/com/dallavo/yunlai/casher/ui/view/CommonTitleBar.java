/*
 * Builds a title bar by inflating comp_title_bar into this LinearLayout and filling a title, left
 * and right text buttons, left and right image buttons and a bottom divider from XML attributes.
 * The attribute-taking constructors first read the attributes in getAttrs and then apply them in
 * initViews. The Context-only constructor does neither, leaving the child view fields null, so the
 * setters rely on one of the other two constructors. Clicks on the text or image button of a side
 * both go to the same OnTitleBarClickListener callback for that side, and the setters can later
 * switch a side between text and image.
 */
package com.dallavo.yunlai.casher.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;

public class CommonTitleBar extends LinearLayout implements View.OnClickListener{

    private TextView mTvTitle, mTvTextLeft, mTvTextRight;
    private ImageView mIvLeft, mIvRight;
    private View mBottomLine;
    private String mTitle, mTextLeft, mTextRight;
    private Drawable mDrawableLeft, mDrawableRight;
    private boolean mShowBottomLine;
    private OnTitleBarClickListener mOnTitleBarClickListener;

    //默认左文字按钮的颜色
    private int mLeftTextColor;
    //默认右文字按钮的颜色
    private int mRightTextColor;

    public CommonTitleBar(Context context) {
        super(context);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrs(context, attrs);
        initViews();
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrs(context, attrs);
        initViews();
    }

    private void getAttrs(Context context, AttributeSet attrs) {
        // Attributes are read by the index constants that aapt generates for the CommonTitleBar
        // styleable.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        mTitle = ta.getString(R.styleable.CommonTitleBar_mainTitle);
        mTextLeft = ta.getString(R.styleable.CommonTitleBar_textLeft);
        mTextRight = ta.getString(R.styleable.CommonTitleBar_textRight);
        mDrawableLeft = ta.getDrawable(R.styleable.CommonTitleBar_drawableLeft);
        mDrawableRight = ta.getDrawable(R.styleable.CommonTitleBar_drawableRight);
        // Without the attribute the divider is shown.
        mShowBottomLine = ta.getBoolean(R.styleable.CommonTitleBar_showBottomLine, true);

        // Both sides fall back to the same cc_titlebar_right_text_color when leftTextColor or
        // rightTextColor is absent.
        int defaultColor = getResources().getColor(R.color.cc_titlebar_right_text_color);
        mLeftTextColor = ta.getColor(R.styleable.CommonTitleBar_leftTextColor, defaultColor);
        mRightTextColor = ta.getColor(R.styleable.CommonTitleBar_rightTextColor, defaultColor);
        // All values have been read into fields above, so nothing uses the TypedArray after it is
        // recycled.
        ta.recycle();
    }

    private void initViews() {
        // Passing this with attachToRoot true adds the layout's views as children of this bar, and
        // the returned root is the bar itself.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.comp_title_bar, this, true);
        mTvTitle = (TextView) root.findViewById(R.id.tv_title);
        mTvTextLeft = (TextView) root.findViewById(R.id.tv_btn_left_of_title);
        mTvTextRight = (TextView) root.findViewById(R.id.tv_btn_right_of_title);
        mIvLeft = (ImageView) root.findViewById(R.id.iv_btn_left_of_title);
        mIvRight = (ImageView) root.findViewById(R.id.iv_btn_right_of_title);
        mBottomLine = root.findViewById(R.id.view_bottom_line);

        // Without a mainTitle attribute the layout's own title text stays.
        if(!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
        }

        // A left text shows the text button and hides the image button; without one the text
        // button is removed.
        if(!TextUtils.isEmpty(mTextLeft)) {
            mTvTextLeft.setText(mTextLeft);
            mTvTextLeft.setVisibility(VISIBLE);
            mTvTextLeft.setTextColor(mLeftTextColor);
            mTvTextLeft.setOnClickListener(this);
            mIvLeft.setVisibility(GONE);
        }else {
            mTvTextLeft.setVisibility(GONE);
        }
        if(!TextUtils.isEmpty(mTextRight)) {
            mTvTextRight.setText(mTextRight);
            mTvTextRight.setOnClickListener(this);
            mTvTextRight.setTextColor(mRightTextColor);
            mTvTextRight.setVisibility(VISIBLE);
            mIvRight.setVisibility(GONE);
        }else {
            mTvTextRight.setVisibility(GONE);
        }

        // When no left text is given, the left image button gets drawableLeft or, lacking that,
        // the goback drawable, so by default the bar has a back button on the left.
        if(mDrawableLeft != null) {
            mIvLeft.setImageDrawable(mDrawableLeft);
            mIvLeft.setOnClickListener(this);
            mTvTextLeft.setVisibility(GONE);
        }else if(TextUtils.isEmpty(mTextLeft)) {
            //默认都有回退图标按钮
            mIvLeft.setImageDrawable(getResources().getDrawable(R.drawable.goback));
            mIvLeft.setOnClickListener(this);
            mTvTextLeft.setVisibility(GONE);
        }
        // The right side has no default icon: without drawableRight the image button is removed.
        if(mDrawableRight != null) {
            mIvRight.setImageDrawable(mDrawableRight);
            mIvRight.setOnClickListener(this);
            mTvTextRight.setVisibility(GONE);
        }else {
            mIvRight.setVisibility(GONE);
        }

        if(mShowBottomLine) {
            mBottomLine.setVisibility(VISIBLE);
        }else {
            mBottomLine.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The text and image view of a side share one case, so the listener can tell them apart
        // only by the view passed in.
        switch (view.getId()) {
            case R.id.iv_btn_left_of_title:
            case R.id.tv_btn_left_of_title:
                if (mOnTitleBarClickListener != null) {
                    mOnTitleBarClickListener.onTitleBarLeftClick(view);
                }
                break;
            case R.id.iv_btn_right_of_title:
            case R.id.tv_btn_right_of_title:
                if (mOnTitleBarClickListener != null) {
                    mOnTitleBarClickListener.onTitleBarRightClick(view);
                }
                break;
            default:
                break;
        }
    }

    public void setTitle(String str) {
        mTvTitle.setText(str);
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden image button's space reserved in the layout,
     * unlike the GONE used in initViews.
     */
    public void setLeftText(CharSequence cs) {
        mTvTextLeft.setText(cs);
        mTvTextLeft.setVisibility(VISIBLE);
        mTvTextLeft.setOnClickListener(this);
        mIvLeft.setVisibility(INVISIBLE);
    }

    public void setRightText(CharSequence cs) {
        mTvTextRight.setText(cs);
        mTvTextRight.setVisibility(VISIBLE);
        mTvTextRight.setOnClickListener(this);
        mIvRight.setVisibility(INVISIBLE);
    }

    /**
     * The color is applied after setRightText, overriding the rightTextColor chosen from XML.
     */
    public void setRightText(CharSequence cs, int color) {
        setRightText(cs);
        mTvTextRight.setTextColor(color);
    }

    /**
     * Mirrors setLeftText: the image becomes visible and clickable, and the text button keeps its
     * space while hidden.
     */
    public void setLeftImage(Drawable d) {
        mIvLeft.setImageDrawable(d);
        mIvLeft.setVisibility(VISIBLE);
        mIvLeft.setOnClickListener(this);
        mTvTextLeft.setVisibility(INVISIBLE);
    }

    public void setRightImage(Drawable d) {
        mIvRight.setImageDrawable(d);
        mIvRight.setVisibility(VISIBLE);
        mIvRight.setOnClickListener(this);
        mTvTextRight.setVisibility(INVISIBLE);
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        mOnTitleBarClickListener = listener;
    }

    public interface OnTitleBarClickListener {
        void onTitleBarLeftClick(View view);
        void onTitleBarRightClick(View view);
    }
}
