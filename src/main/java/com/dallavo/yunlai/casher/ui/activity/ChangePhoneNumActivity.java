package com.dallavo.yunlai.casher.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.presenter.UpdatePhonePresenter;
import com.dallavo.yunlai.casher.ui.iview.IUpdatePhoneView;
import com.dallavo.yunlai.casher.ui.view.CountDownButton;
import com.dallavo.yunlai.casher.ui.view.DeletableEditText;

/**
 * 更换手机号页面
 *
 * Started for a result; on success it returns RESULT_OK with the new number in EXTRA_PHONE.
 */
public class ChangePhoneNumActivity extends BaseActivity<UpdatePhonePresenter> implements IUpdatePhoneView, View.OnClickListener {
    public static final String EXTRA_PHONE = "extra_phone";

    TextView mTvCurrentPhone;
    DeletableEditText mDetPhone;
    DeletableEditText mDetVerify;
    CountDownButton mBtnGetVerify;
    Button mBtnCommit;

    /**
     * The number sent with the last commit; it is the one returned on success.
     */
    private String mNewPhone;

    private boolean bPhoneNumOk = false;
    private boolean bVerifyCodeOk = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvCurrentPhone = (TextView) findViewById(R.id.tv_current_phone);
        mDetPhone = (DeletableEditText) findViewById(R.id.det_phone);
        mDetVerify = (DeletableEditText) findViewById(R.id.det_verify_code);
        mBtnGetVerify = (CountDownButton) findViewById(R.id.btn_get_verify);
        mBtnCommit = (Button) findViewById(R.id.btn_commit);
        mBtnGetVerify.setOnClickListener(this);
        mBtnCommit.setOnClickListener(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        mBtnGetVerify.stopCountDown();
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_phone_num;
    }

    @Override
    public UpdatePhonePresenter getPresenter() {
        return new UpdatePhonePresenter(this);
    }

    private void initViews() {
        String phone = getIntent().getStringExtra(EXTRA_PHONE);
        if (!TextUtils.isEmpty(phone)) {
            mTvCurrentPhone.setText("当前手机号：" + phone);
        }
        checkEnableCommit();

        //新手机号输入框
        mDetPhone.setInputChecker(new DeletableEditText.InputChecker() {
            @Override
            public void checkOK(String content, boolean ok) {
                bPhoneNumOk = ok;
                mBtnGetVerify.setEnabled(ok);
                checkEnableCommit();
            }
        });
        //验证码输入框
        mDetVerify.setInputChecker(new DeletableEditText.InputChecker() {
            @Override
            public void checkOK(String content, boolean ok) {
                bVerifyCodeOk = ok;
                checkEnableCommit();
            }
        });
    }

    private void checkEnableCommit() {
        mBtnCommit.setEnabled(bPhoneNumOk && bVerifyCodeOk);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_verify:
                mPresenter.getVerifyCode(mDetPhone.getText());
                break;
            case R.id.btn_commit:
                mNewPhone = mDetPhone.getText();
                mPresenter.updatePhone(mNewPhone, mDetVerify.getText());
                break;
            default:
                break;
        }
    }

    /**
     * 展示倒计时
     */
    @Override
    public void showCountDownView() {
        mBtnGetVerify.startCountDown(60);
    }

    /**
     * 停止倒计时
     */
    @Override
    public void showNoCountDownView() {
        mBtnGetVerify.stopCountDown();
    }

    /**
     * 更换手机号成功的回调
     */
    @Override
    public void showUpdateSucView(String msg) {
        showShortToast(msg);
        Intent data = new Intent();
        data.putExtra(EXTRA_PHONE, mNewPhone);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showSuccess(String message) {
        showLongToast(message);
    }

    @Override
    public void showError(String message) {
        showLongToast(message);
    }

    public static void start(Activity activity, int requestCode, String phone) {
        Intent intent = new Intent(activity, ChangePhoneNumActivity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        activity.startActivityForResult(intent, requestCode);
    }
}
