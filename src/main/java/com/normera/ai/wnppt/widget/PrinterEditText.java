/*
 * Typewriter-style EditText that reveals a string one character at a time by posting a runnable on
 * the view's own message queue. startPrint stores the text and schedules writes from the current
 * index, pausePrint and stopPrint remove the pending runnable, and resumePrint continues after a
 * pause. clearStatus resets everything and also runs on detach. The fields index, lastIndex,
 * isPause, isStop and isWriting are shared by these methods and by RecycleWriteRunnable, and
 * OnWriteTextChangedListener is told the index of each step and when the end is reached.
 */
package com.normera.ai.wnppt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.normera.ai.wnppt.R;

/**
 * @Description 文字输出到AppCompatEditText控件中
 */
public class PrinterEditText extends AppCompatEditText {

    private static final int INTERVAL_CHARACTER_WRITE = 20;
    private static final int INTERVAL_PUNCTUATION_WRITE = 20;

    private int characterWriteInterval;
    private int punctuationWriteInterval;

    private boolean touchable;

    private int index = 0;
    private boolean isWriting;
    private boolean isPause = false;
    private boolean isStop = false;
    /**
     * The value -1 means nothing has been written yet; clearStatus resets it together with index,
     * so a fresh text starts from its first character.
     */
    private int lastIndex = -1;

    private String printText;
    /**
     * Captured by setText whenever a non-NORMAL buffer type is used; while it is null, appendText,
     * startPrint and recycleWrite do nothing.
     */
    private Editable mEditable;

    private RecycleWriteRunnable recycleWriteRunnable;

    public PrinterEditText(Context context) {
        this(context,null);
    }

    public PrinterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PrinterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.PrinterEditText);
        try {
            // Attribute indexes 0 to 2 of the PrinterEditText styleable give the two intervals in
            // milliseconds (default 20) and whether touches are handled (default true).
            characterWriteInterval = ta.getInteger(0, INTERVAL_CHARACTER_WRITE);
            punctuationWriteInterval = ta.getInteger(1, INTERVAL_PUNCTUATION_WRITE);
            touchable = ta.getBoolean(2, true);
        } finally {
            ta.recycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        clearStatus();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When touches are disabled this returns true without calling super, so the touch is
        // consumed and does not reach the editing behaviour.
        return !touchable || super.onTouchEvent(event);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // NORMAL requests are upgraded to EDITABLE and leave mEditable alone. Any other type
        // records the resulting Editable in mEditable and then clears the field through the
        // superclass with NORMAL.
        super.setText(text, type == BufferType.NORMAL ? BufferType.EDITABLE : type);
        if (type != BufferType.NORMAL) {
            mEditable = getText();
            super.setText(null, BufferType.NORMAL);
        }
    }

    /** 设置 是否输出 */
    public void setWriting(boolean isWriting) {
        this.isWriting = isWriting;
    }

    /** 是否在输出文本 */
    public boolean isWriting() {
        return isWriting;
    }

    public boolean isPause() {
        return isPause;
    }

    public boolean isStop() {
        return isStop;
    }

    /** 设置text实时展示 */
    public void appendText(String text) {
        if (mEditable == null) return;
        if (text == null) return;
        //清空
        setText("");
        //输出
        append(text);
        //光标后移
        setSelection(text.length());
    }

    /** 开始输出 */
    public void startPrint(String text) {
        if (mEditable == null) return;
        if (!TextUtils.isEmpty(text)) {
            printText = text;
            isPause = false;
            isStop = false;
            removeCallbacks(recycleWriteRunnable);
            setWriting(true);
            recycleWrite(index);
        }
    }

    /** 继续输出 */
    public void resumePrint() {
        if (isStop()) return;
        if (isPause()) {
            isPause = false;
            isStop = false;
            // pausePrint removed the runnable that would have advanced index, so it is advanced
            // here: after pausing with character 4 written, resuming writes character 5.
            index++;
            recycleWrite(index);
        }
    }

    /** 暂停输出 */
    public void pausePrint() {
        isPause = true;
        removeCallbacks(recycleWriteRunnable);
    }

    /** 完全停止输出啊 */
    public void stopPrint() {
        isStop = true;
        index = 0;
        removeCallbacks(recycleWriteRunnable);
        setWriting(false);
    }

    public void clearStatus() {
        isPause = false;
        isStop = false;
        lastIndex = -1;
        index = 0;
        setText(null, BufferType.NORMAL);
        removeCallbacks(recycleWriteRunnable);
        setWriting(false);
    }

    private void recycleWrite(int index) {
        if (mEditable == null) return;
        if (TextUtils.isEmpty(printText)) return;
        if (isPause || isStop) return;
        // Each step appends at most one character and reschedules itself characterWriteInterval
        // later; reaching the text length ends writing and reports onCompleted once.
        if (index < printText.length()) {
            if (recycleWriteRunnable == null) recycleWriteRunnable = new RecycleWriteRunnable();

            //根据最后一次输出的位置lastIndex与当前位置index相比，防止重复输出
            if (index > lastIndex) {
                char curCharacter = printText.charAt(index);
                append(String.valueOf(curCharacter));
                lastIndex = index;
            }
            postDelayed(recycleWriteRunnable, characterWriteInterval);
        } else {
            setWriting(false);
            if (mTextChangedListener != null) mTextChangedListener.onCompleted();
        }
    }

    private boolean isChinesePunctuation(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        return ub == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS;
    }

    private class RecycleWriteRunnable implements Runnable {
        public void run() {
            // The listener sees the index of the character just written before the runnable moves
            // on to the next one.
            if (mTextChangedListener != null) mTextChangedListener.onChanged(index);
            index++;
            recycleWrite(index);
        }
    }

    private OnWriteTextChangedListener mTextChangedListener;

    public void setOnWriteTextChangedListener(OnWriteTextChangedListener listener) {
        this.mTextChangedListener = listener;
    }

    public interface OnWriteTextChangedListener {
        void onChanged(int index);
        void onCompleted();
    }
}
