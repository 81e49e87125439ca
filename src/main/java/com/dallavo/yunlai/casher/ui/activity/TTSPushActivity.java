/*
 * Screen where text is typed and then broadcast with the action SEND_TEXT_TO_DEVICE_BROADCAST,
 * carrying the trimmed text under the key "ttsText". The click listener sits on the EditText
 * itself, so tapping the field sends whatever it holds. Empty input shows a toast instead of
 * sending. getPresenter returns null, so this screen runs without a presenter.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.presenter.BasePresenter;

public class TTSPushActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    private EditText mEtPushTTS;

    @Override
    protected int getContentView() {
        return R.layout.activity_tts_push;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEtPushTTS = (EditText) findViewById(R.id.et_tts_push);
        mEtPushTTS.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Trimming makes input of only spaces count as empty.
        String ttsText = mEtPushTTS.getText().toString().trim();
        if (TextUtils.isEmpty(ttsText)) {
            showShortToast("请输入文本");
        } else {
            Intent intent = new Intent();
            intent.setAction("com.dallavo.yunlai.casher.SEND_TEXT_TO_DEVICE_BROADCAST");
            Bundle bundle = new Bundle();
            bundle.putString("ttsText", ttsText);
            intent.putExtras(bundle);
            // An implicit broadcast; only receivers registered for this action get the text.
            sendBroadcast(intent);
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    public static void start(Context context){
        Intent intent = new Intent(context,TTSPushActivity.class);
        context.startActivity(intent);
    }
}
