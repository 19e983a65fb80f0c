/*
 * Shows a full-screen editor seeded with the text from the "inputContent" extra and hands the
 * edited text back over EventBus. A TextWatcher keeps the inputContent field equal to the editor
 * text and enables the send icon only while that text is non-empty. The collapse label, the send
 * icon and the Back key each close the keyboard, post an UpdateInputContentEvent with inputContent
 * and finish. A soft-keyboard listener lifts the editor and send icon by the keyboard height while
 * it is shown.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.event.UpdateInputContentEvent;
import com.normera.ai.wnppt.databinding.ActivityFullScreenInputBinding;
import com.normera.ai.wnppt.utils.SoftKeyBoardListener;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

import razerdp.util.KeyboardUtils;

/**
 * describe: 全屏输入框
 */
public class FullScreenInputActivity extends BaseActivity<ActivityFullScreenInputBinding> {
    /**
     * Current editor text: starts empty, is seeded from the intent, is replaced on every edit, and
     * is what each exit path posts.
     */
    private String inputContent = "";
    private TextView tvCollapse;

    /**
     * Callers may pass null; initData turns a null or absent extra into an empty string.
     */
    public static void start(Context context, String inputContent) {
        Intent intent = new Intent(context, FullScreenInputActivity.class);
        intent.putExtra("inputContent", inputContent);
        context.startActivity(intent);
    }

    @Override
    protected ActivityFullScreenInputBinding getViewBinding() {
        return ActivityFullScreenInputBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        initToolBar("内容编辑");
        if (getIntent() != null) {
            String extra = getIntent().getStringExtra("inputContent");
            // Normalising null to empty keeps the isEmpty and length calls below from failing.
            inputContent = extra != null ? extra : "";
        }
        // Looked up by id rather than through the binding, so it may be null; initEvent checks for
        // that before attaching its listener.
        tvCollapse = findViewById(R.id.tv_collapse);
        viewBinding.etInput.requestFocus();
        KeyboardUtils.open(viewBinding.etInput);
        viewBinding.etInput.setText(inputContent);
        // The cursor goes to the end of any seeded text, e.g. "abc" puts it at 3, and the send
        // icon starts in the state the TextWatcher would give that text.
        if (inputContent.isEmpty()) {
            viewBinding.etInput.setSelection(0);
            viewBinding.ivSend.setImageResource(R.drawable.ic_unsend);
            viewBinding.ivSend.setEnabled(false);
        } else {
            viewBinding.etInput.setSelection(inputContent.length());
            viewBinding.ivSend.setImageResource(R.drawable.ic_send);
            viewBinding.ivSend.setEnabled(true);
        }
    }

    @Override
    protected void initEvent() {
        keyboardEvent();
        if (tvCollapse != null) {
            // Reads inputContent when tapped, not when registered, so the posted text is whatever
            // the editor holds at that moment.
            tvCollapse.setOnClickListener(v -> {
                KeyboardUtils.close(viewBinding.etInput);
                EventBus.getDefault().post(new UpdateInputContentEvent(inputContent));
                finishMine();
            });
        }
        viewBinding.ivSend.setOnClickListener(v -> {
            KeyboardUtils.close(viewBinding.etInput);
            EventBus.getDefault().post(new UpdateInputContentEvent(inputContent));
            finishMine();
        });
        viewBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputContent = (viewBinding.etInput.getText() != null ? viewBinding.etInput.getText().toString() : "");
                // Empty text disables the send icon, but collapse and Back still post the empty
                // string.
                if (s.length() > 0) {
                    viewBinding.ivSend.setImageResource(R.drawable.ic_send);
                    viewBinding.ivSend.setEnabled(true);
                } else {
                    viewBinding.ivSend.setImageResource(R.drawable.ic_unsend);
                    viewBinding.ivSend.setEnabled(false);
                }
            }
        });
    }

    /**
     * 监听键盘状态改输入框高度
     */
    private void keyboardEvent() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ConstraintLayout.LayoutParams etParams = (ConstraintLayout.LayoutParams) viewBinding.etInput.getLayoutParams();
                ConstraintLayout.LayoutParams sendParams = (ConstraintLayout.LayoutParams) viewBinding.ivSend.getLayoutParams();
                etParams.setMargins(0, 0, 0, height);
                // The send icon keeps its 16dp gap above the keyboard: with a 900px keyboard and
                // 16dp equal to 48px, the margin is 948px.
                sendParams.setMargins(0, 0, 0, AutoSizeUtils.dp2px(context, 16) + height);
                viewBinding.etInput.setLayoutParams(etParams);
                viewBinding.ivSend.setLayoutParams(sendParams);
            }

            @Override
            public void keyBoardHide(int height) {
                ConstraintLayout.LayoutParams etParams = (ConstraintLayout.LayoutParams) viewBinding.etInput.getLayoutParams();
                ConstraintLayout.LayoutParams sendParams = (ConstraintLayout.LayoutParams) viewBinding.ivSend.getLayoutParams();
                // Restores the resting layout: no editor margin and only the 16dp gap under the
                // send icon.
                etParams.setMargins(0, 0, 0, 0);
                sendParams.setMargins(0, 0, 0, AutoSizeUtils.dp2px(context, 16));
                viewBinding.etInput.setLayoutParams(etParams);
                viewBinding.ivSend.setLayoutParams(sendParams);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and handled like collapse, so the edited text is posted rather than
        // lost. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            KeyboardUtils.close(viewBinding.etInput);
            EventBus.getDefault().post(new UpdateInputContentEvent(inputContent));
            finishMine();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
