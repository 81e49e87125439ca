/*
 * Compound input field: a LinearLayout that inflates an edit text and a delete icon, set up from
 * XML attributes or from the field defaults. The textStyle code picks the keyboard input type when
 * the views are built. After each edit, a text watcher shows or hides the delete icon, trims phone
 * numbers to 11 characters and codes to 6, and reports the text with its InputVerifyUtil result to
 * an optional InputChecker. The public methods pass text, hint, input type and masking through to
 * the inner field.
 */
package com.dallavo.yunlai.casher.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.util.Log;

public class DeletableEditText extends LinearLayout {
    private static final String TAG ="DeletableEditText";

    /**
     * These four style codes are the integer values read from the textStyle attribute. initViews
     * picks the input type from them, and the text watcher picks the length cap and the check from
     * them; any other value acts as TYPE_NORMAL_TEXT.
     */
    public static final int TYPE_NORMAL_TEXT = 0;
    public static final int TYPE_PHONE_NUM = 1;
    public static final int TYPE_VERIFY_NUM = 2;
    public static final int TYPE_PASSWORD = 3;


    AppCompatEditText mEditText;
    ImageView mIvDelete;

    /**
     * When false the delete icon is never shown, because it starts GONE and only the watcher
     * changes it, under this flag.
     */
    boolean bDeletable = true;
    String mHint;
    float mTextSize;
    int mTextStyle = TYPE_NORMAL_TEXT;

    Drawable mDrawableLeft;

    /**
     * Reads no XML attributes, so every option keeps its field default: deletable, normal text, no
     * hint and no left drawable.
     */
    public DeletableEditText(Context context) {
        super(context);
        initViews(context);
    }

    public DeletableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getAttrs has to run before initViews, because initViews reads the fields it fills.
        getAttrs(context, attrs);
        initViews(context);

    }

    private void getAttrs(Context context, AttributeSet attrs) {
        // Attributes are read by the index constants that aapt generates for the DeletableEditText
        // styleable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DeletableEditText);
        bDeletable = typedArray.getBoolean(R.styleable.DeletableEditText_deletable, true);
        mTextStyle = typedArray.getInt(R.styleable.DeletableEditText_textStyle, TYPE_NORMAL_TEXT);
        mDrawableLeft = typedArray.getDrawable(R.styleable.DeletableEditText_drawableLeft);
        mHint = typedArray.getString(R.styleable.DeletableEditText_hint);
        // getDimensionPixelOffset returns whole pixels and falls back to 15dp converted to pixels;
        // the value is later applied with COMPLEX_UNIT_PX, so it is not scaled a second time.
        mTextSize = typedArray.getDimensionPixelOffset(R.styleable.DeletableEditText_textSize, DisplayUtil.dp2px(context, 15));
    }

    private void initViews(Context context) {
        // Inflating with this as root attaches the layout's views as children of this
        // LinearLayout, so the lookups below find them inside it.
        View view = View.inflate(context, R.layout.comp_deletable_edittext, this);
        mEditText = view.findViewById(R.id.et_content);
        mIvDelete = view.findViewById(R.id.iv_delete_content);
        Log.d(TAG, "hint = " + mEditText.getHint()  + "mTextStyle=" + mTextStyle);

        switch (mTextStyle) {
            case TYPE_PHONE_NUM:
                mEditText.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case TYPE_VERIFY_NUM:
                mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case TYPE_PASSWORD:
                // Password style sets the password input variation and also installs the masking
                // transformation, so the text shows as dots from the start; setHide swaps the
                // transformation later.
                mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case TYPE_NORMAL_TEXT:
            default:
                mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }

        // An empty or missing hint attribute leaves whatever hint the inflated layout defines.
        if(!TextUtils.isEmpty(mHint)) {
            mEditText.setHint(mHint);
        }

        // The icon starts GONE, and the watcher only switches it between VISIBLE and INVISIBLE, so
        // after the first edit an empty field still reserves the icon's space.
        mIvDelete.setVisibility(GONE);
        if(mDrawableLeft != null) {
            mEditText.setCompoundDrawablesWithIntrinsicBounds(mDrawableLeft, null, null, null);
        } else {
            mEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(bDeletable) {
                    if(s.length() > 0) {
                        mIvDelete.setVisibility(VISIBLE);
                    } else {
                        mIvDelete.setVisibility(INVISIBLE);
                    }
                }
                // The checker is called with the full text before any truncation, so an over-long
                // paste first produces a failing result.
                switch (mTextStyle) {
                    case TYPE_PHONE_NUM: {
                        if(mInputChecker != null) {
                            mInputChecker.checkOK(s.toString(), InputVerifyUtil.checkPhoneNumber(s.toString()));
                        }
                        // Example: pasting 13 digits calls the checker with 13 characters, then
                        // delete(11, 13) keeps the first 11. The delete and the setText both
                        // re-enter this watcher with 11 characters, so the checker is told again,
                        // and the recursion ends because the cap is no longer exceeded.
                        if(s.length() > 11) {
                            mEditText.setText(s.delete(11,s.length()));
                            // setText(s) replaces the content, so the cursor is put back at the
                            // end of the trimmed text.
                            mEditText.setSelection(s.length());
                        }
                        break;
                    }
                    case TYPE_VERIFY_NUM: {
                        if(mInputChecker != null) {
                            mInputChecker.checkOK(s.toString(), InputVerifyUtil.checkVerifyCode(s.toString()));
                        }
                        // Same cap as the phone case with a limit of 6 characters, matching the
                        // length InputVerifyUtil.checkVerifyCode accepts.
                        if(s.length() > 6) {
                            mEditText.setText(s.delete(6,s.length()));
                            mEditText.setSelection(s.length());
                        }
                        break;
                    }
                    // Passwords get no length cap here; checkPassword only reports whether the
                    // length is between 6 and 16.
                    case TYPE_PASSWORD: {
                        if(mInputChecker != null) {
                            mInputChecker.checkOK(s.toString(), InputVerifyUtil.checkPassword(s.toString()));
                        }
                        break;
                    }
                    case TYPE_NORMAL_TEXT:
                    default:{
                        if(mInputChecker != null) {
                            mInputChecker.checkOK(s.toString(), !TextUtils.isEmpty(s));
                        }
                        break;
                    }
                }
            }
        });

        mIvDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text goes through the watcher, which makes the icon INVISIBLE and
                // calls the checker with an empty string.
                mEditText.setText("");
            }
        });
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
    }

    // 以下为公有接口

    public String getHint() {
        // Returns the hint currently on the inner field, which is the hint attribute when one was
        // given.
        return mEditText.getHint().toString();
    }

    public String getText() {
        return mEditText.getText().toString();
    }

    public void setText(String text) {
        mEditText.setText(text);
    }

    public void setInputType(int type) {
        mEditText.setInputType(type);
    }

    public void setTransformationMethod(TransformationMethod t) {
        mEditText.setTransformationMethod(t);
    }

    /**
     * true installs the dot mask and false shows plain text; the cursor is then placed at the end
     * of the text.
     */
    public void setHide(boolean bHide) {
        mEditText.setTransformationMethod(bHide ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        mEditText.setSelection(mEditText.length());
    }

    /**
     * Receives the current text and whether it passes the check for the current style; once set,
     * it is called after every text change.
     */
    public interface InputChecker {
        public void checkOK(String text, boolean bCheckOK);
    }
    /**
     * Null until setInputChecker is called; while it is null, the watcher skips all checks.
     */
    private InputChecker mInputChecker;
    public void setInputChecker(InputChecker inputChecker) {
        mInputChecker = inputChecker;
    }
}
