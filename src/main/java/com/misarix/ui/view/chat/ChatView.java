package com.misarix.ui.view.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.im.android.api.model.Conversation;

import com.misarix.ui.activity.R;
import com.misarix.ui.adapter.MsgListAdapter;

/**
 * 聊天页的视图：标题、提示条、更多面板、聊天记录、输入栏、"更多"菜单和表情菜单
 */
public class ChatView extends RelativeLayout {

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    public interface OnKeyBoardChangeListener {
        void onKeyBoardStateChange(int state);
    }

    /** 软键盘收起 */
    public static final int KEYBOARD_STATE_HIDE = -1;
    /** 软键盘弹出 */
    public static final int KEYBOARD_STATE_SHOW = -2;

    private static final int[] CLICK_IDS = {R.id.return_btn, R.id.right_btn, R.id.tips_dontlook, R.id.tips_attent,
            R.id.switch_voice_ib, R.id.expression_btn, R.id.send_msg_btn, R.id.add_file_btn, R.id.pick_from_local_btn,
            R.id.pick_from_camera_btn, R.id.first_img, R.id.second_img, R.id.third_img, R.id.four_img, R.id.five_img,
            R.id.six_img, R.id.seven_img, R.id.eight_img, R.id.main_attent, R.id.main_delete, R.id.main_delete_cancel,
            R.id.chat_delete, R.id.main_donotlook, R.id.main_letgo, R.id.cancel_edit};

    private TextView mTitle;
    private DropDownListView mListView;
    private EditText mInput;
    private Button mVoiceBtn;
    private TextView mSwitchVoice;
    private View mMoreMenu;
    private View mMoreMenuBq;
    private View mMorePanel;
    private View mTipsAttent;
    private View mTipsDontlook;
    private TextView mMainAttent;
    private TextView mMainDonotlook;
    private OnSizeChangedListener mSizeListener;
    private OnKeyBoardChangeListener mKeyBoardListener;
    /** 上次弹出的软键盘高度，菜单用同样的高度 */
    private int mKeyBoardHeight;

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initModule() {
        mTitle = (TextView) findViewById(R.id.title);
        mListView = (DropDownListView) findViewById(R.id.chat_list);
        mInput = (EditText) findViewById(R.id.chat_input_et);
        mVoiceBtn = (Button) findViewById(R.id.voice_btn);
        mSwitchVoice = (TextView) findViewById(R.id.switch_voice_ib);
        mMoreMenu = findViewById(R.id.more_menu);
        mMoreMenuBq = findViewById(R.id.more_menu_bq);
        mMorePanel = findViewById(R.id.chat_more_panel);
        mTipsAttent = findViewById(R.id.tips_attent);
        mTipsDontlook = findViewById(R.id.tips_dontlook);
        mMainAttent = (TextView) findViewById(R.id.main_attent);
        mMainDonotlook = (TextView) findViewById(R.id.main_donotlook);
    }

    public void setListeners(View.OnClickListener listener) {
        for (int id : CLICK_IDS) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    public void setOnTouchListeners(View.OnTouchListener listener) {
        mInput.setOnTouchListener(listener);
        mListView.setOnTouchListener(listener);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        mSizeListener = listener;
    }

    public void setOnKbdStateListener(OnKeyBoardChangeListener listener) {
        mKeyBoardListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh > 0 && oldh - h > 0) {
            mKeyBoardHeight = oldh - h;
        }
        if (mSizeListener != null) {
            mSizeListener.onSizeChanged(w, h, oldw, oldh);
        }
        if (mKeyBoardListener != null && oldh > 0) {
            mKeyBoardListener.onKeyBoardStateChange(h < oldh ? KEYBOARD_STATE_SHOW : KEYBOARD_STATE_HIDE);
        }
    }

    public void setChatTitle(String title) {
        mTitle.setText(title);
    }

    /** 已关注时不再显示"关注"提示，更多面板里的按钮变为取消关注 */
    public void setAttent(boolean isAttent) {
        mTipsAttent.setVisibility(isAttent ? View.GONE : View.VISIBLE);
        mMainAttent.setText(isAttent ? R.string.chat_unattent : R.string.chat_attent);
    }

    /** 对方在黑名单里时显示"已屏蔽"提示，更多面板里的按钮变为取消屏蔽 */
    public void setDonotlook(boolean isBlack) {
        mTipsDontlook.setVisibility(isBlack ? View.VISIBLE : View.GONE);
        mMainDonotlook.setText(isBlack ? R.string.chat_unblack : R.string.chat_black);
    }

    /** 打开或关闭右上角的更多面板 */
    public void setMoreVisable() {
        mMorePanel.setVisibility(mMorePanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void setChatListAdapter(ListAdapter adapter) {
        mListView.setAdapter(adapter);
    }

    public DropDownListView getListView() {
        return mListView;
    }

    public void setToBottom() {
        mListView.post(new Runnable() {
            @Override
            public void run() {
                if (mListView.getAdapter() != null) {
                    mListView.setSelection(mListView.getAdapter().getCount() - 1);
                }
            }
        });
    }

    public String getChatInput() {
        return mInput.getText().toString();
    }

    public int getChatInputLength() {
        return mInput.getText().length();
    }

    public void clearInput() {
        mInput.setText("");
    }

    public EditText getInputView() {
        return mInput;
    }

    public void focusToInput(boolean inputFocus) {
        if (inputFocus) {
            mInput.requestFocus();
        } else {
            mInput.clearFocus();
        }
    }

    /** 文字输入 */
    public void isKeyBoard() {
        mSwitchVoice.setText(R.string.chat_voice);
        mInput.setVisibility(View.VISIBLE);
        mVoiceBtn.setVisibility(View.GONE);
    }

    /** 语音输入：输入框换成"按住说话" */
    public void notKeyBoard(Conversation conv, MsgListAdapter adapter) {
        mSwitchVoice.setText(R.string.chat_keyboard);
        mInput.setVisibility(View.GONE);
        mVoiceBtn.setVisibility(View.VISIBLE);
    }

    public View getMoreMenu() {
        return mMoreMenu;
    }

    public View getMoreMenuBq() {
        return mMoreMenuBq;
    }

    public void showMoreMenu() {
        mMoreMenu.setVisibility(View.VISIBLE);
    }

    public void dismissMoreMenu() {
        mMoreMenu.setVisibility(View.GONE);
    }

    public void showMoreMenuBq() {
        mMoreMenuBq.setVisibility(View.VISIBLE);
    }

    public void dismissMoreMenuBq() {
        mMoreMenuBq.setVisibility(View.GONE);
    }

    /** 菜单与软键盘同高，切换时输入栏不跳动 */
    public void setMoreMenuHeight() {
        if (mKeyBoardHeight > 0) {
            mMoreMenu.getLayoutParams().height = mKeyBoardHeight;
            mMoreMenuBq.getLayoutParams().height = mKeyBoardHeight;
            mMoreMenu.requestLayout();
            mMoreMenuBq.requestLayout();
        }
    }
}
