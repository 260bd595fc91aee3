/*
 * Lets the reader write a comment on a selected passage of a chapter, attach up to three mood
 * tags, insert emoji and send the result. onCreate binds the views, reads the selection from the
 * launching intent and from the application-wide reader state, wires the clicks and builds a
 * five-page emoji pager. Tags live in two parallel lists: onActivityResult grows them and chip
 * taps shrink them, and each change posts UPDATE_TAGS so onHandleMessage redraws the chips.
 * Sending posts a request that carries the same handler, and a state-0 reply returns RESULT_OK and
 * closes the screen.
 */
package com.misarix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.app.ReaderApplication;
import com.misarix.emoji.EmojiAdapter;
import com.misarix.emoji.EmojiCodes;
import com.misarix.emoji.EmojiParser;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.ListUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.StringUtils;
import com.misarix.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class ReadBookEditActivity extends LoadingActivity {
    /**
     * The bound fields have package access rather than private because
     * ReadBookEditActivity$$ViewInjector assigns them directly. They stay null until
     * ButterKnife.inject runs in onCreate.
     */
    @InjectView(R.id.read_book_edit_content)
    EditText   mReadBookEditContent;
    @InjectView(R.id.read_book_content)
    TextView   mReadBookContent;
    @InjectView(R.id.read_book_tag1)
    TextView   mReadBookTag1;
    @InjectView(R.id.read_book_tag2)
    TextView   mReadBookTag2;
    @InjectView(R.id.read_book_tag3)
    TextView   mReadBookTag3;
    @InjectView(R.id.read_book_tag_view)
    LinearLayout mReadBookTagView;
    @InjectView(R.id.read_book_close)
    ImageView mReadBookClose;
    @InjectView(R.id.read_book_emoj)
    ImageView mReadBookEmoj;
    @InjectView(R.id.read_book_edit_setting)
    LinearLayout mReadBookEditSetting;
    @InjectView(R.id.activity_read_book_edit)
    RelativeLayout mActivityReadBookEdit;
    @InjectView(R.id.view_pager)
    ViewPager mViewPager;
    @InjectView(R.id.viewGroup)
    LinearLayout mViewGroup;
    @InjectView(R.id.rl_emoji)
    RelativeLayout mRlEmoji;
    @InjectView(R.id.rl_read_about_emoji)
    RelativeLayout mRlReadAboutEmoji;
    @InjectView(R.id.read_book_send)
    ImageView mReadBookSend;
    @InjectView(R.id.read_book_add_tag)
    TextView  mReadBookAddTag;

    /**
     * Tracks whether the emoji panel is shown. It starts false, and setIvIco reads it and flips it
     * on each tap of the emoji button.
     */
    private boolean            isEmojiShow;
    private ImageView          mImageView;

    /**
     * UPDATE_TAGS and REQUEST_CODE_TAG are final instance fields set here, so they are not
     * compile-time constants and cannot serve as case labels. onHandleMessage and onActivityResult
     * test the literals 18 and 2 instead, so those literals must change together with these
     * values.
     */
    public ReadBookEditActivity() {
        REQUEST_CODE_TAG = 2;
        UPDATE_TAGS = 18;
    }

    private EmojiAdapter mEmojiAdapter1;
    private EmojiAdapter mEmojiAdapter2;
    private EmojiAdapter mEmojiAdapter3;
    private EmojiAdapter mEmojiAdapter4;
    private EmojiAdapter mEmojiAdapter5;
    private int                      mEmoji;
    /**
     * Holds the pager pages in order: entry i is page i and matches dot i in mViews.
     */
    private ArrayList<GridView> mGridViews = new ArrayList<GridView>();
    /**
     * One indicator dot per emoji page. The array length drives the dot loop in initEmoji and the
     * highlight loop in onPageSelected.
     */
    private ImageView[]         mViews     = new ImageView[5];

    /**
     * Each slice holds 21 codes, filling a 7-column grid in 3 rows. The last cell, position 20, is
     * handled as delete by the click listeners.
     */
    private String[] mSelectEmoji1 = new String[21];
    private String[] mSelectEmoji2 = new String[21];
    private String[] mSelectEmoji3 = new String[21];
    private String[] mSelectEmoji4 = new String[21];
    private String[] mSelectEmoji5 = new String[21];
    /**
     * These are parallel lists: mTagId.get(i) is the id that is sent, and mStrings.get(i) is the
     * label on chip i+1. Every add or remove must touch both lists at the same index.
     */
    private ArrayList<String> mTagId = new ArrayList<>();
    private ArrayList<String> mStrings = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_book_edit);
        ButterKnife.inject(this);
        initData();
        initListener();
        initEmoji();
    }

    /**
     * Filled in initData and cut to its first 70 characters. This excerpt, not the full chapter,
     * is both displayed and encoded into the send request.
     */
    private String mChapterContent; //当前章节内容:
    private String mChapterZd; //章节Id
    private String mStart; // 选中章节 start
    private String mEnd;   //选中章节 stop
    private String mRd;// 选中内容的id
    private String mUserContent; //用户评论的内容

    private void initData() {
        Intent intent = getIntent();
        if (intent == null || TextUtils.isEmpty(intent.getStringExtra("intent_data"))) {
            finish();
        } else {
            //点赞选中内容要的数据
            mRd = intent.getStringExtra("intent_data");

            mChapterZd = intent.getStringExtra("INTENT_ZD");
            mChapterContent = ReaderApplication.getContext().getContent();
            // For example, a 100-character text keeps characters 0 to 69, while a 40-character
            // text stays whole; "..." is appended in both cases.
            if (mChapterContent.length() > 70) {
                mChapterContent = mChapterContent.substring(0, 70);
            }
            mReadBookContent.setText(mChapterContent + "...");
            // The selection bounds are turned into strings by concatenating them with "", so they
            // can be passed as String arguments to RequestFactory.create in onClick.
            mStart = "" + ReaderApplication.getContext().getReadInfo().getStartIndex();
            mEnd = "" + ReaderApplication.getContext().getReadInfo().getStopIndex();
            LogUtils2.log("" + mChapterContent + "/start:" + mStart + " /:mStop:" + mEnd + "" + mRd);
        }
    }

    private void initListener() {
        mReadBookSend.setOnClickListener(this);
        mReadBookEmoj.setOnClickListener(this);
        mReadBookTag1.setOnClickListener(this);
        mReadBookTag2.setOnClickListener(this);
        mReadBookTag3.setOnClickListener(this);
        mReadBookAddTag.setOnClickListener(this);
        mReadBookClose.setOnClickListener(this);
    }

    /**
     * Builds the emoji keyboard from five identically styled grids, each fed its own 21-code slice
     * of EmojiCodes.codes (entries 0–20, 21–41, 42–62, 63–83 and 84–104). If codes held fewer than
     * 105 entries, copyOfRange would pad the last slices with null.
     */
    private void initEmoji() {
        GridView view1 = new GridView(this);
        GridView view2 = new GridView(this);
        GridView view3 = new GridView(this);
        GridView view4 = new GridView(this);
        GridView view5 = new GridView(this);

        setGridView(view1);
        setGridView(view2);
        setGridView(view3);
        setGridView(view4);
        setGridView(view5);

        mGridViews.add(view1);
        mGridViews.add(view2);
        mGridViews.add(view3);
        mGridViews.add(view4);
        mGridViews.add(view5);

        if (mEmojiAdapter1 == null) {
            mSelectEmoji1 = Arrays.copyOfRange(EmojiCodes.codes, 0, 21);
            LogUtils2.log("" + mSelectEmoji1.length);
            mEmojiAdapter1 = new EmojiAdapter(this, mSelectEmoji1, 0);
            view1.setAdapter(mEmojiAdapter1);
        } else {
            mSelectEmoji1 = Arrays.copyOfRange(EmojiCodes.codes, 0, 21);
            mEmojiAdapter1.notifyDataSetChanged();
        }

        if (mEmojiAdapter2 == null) {
            mSelectEmoji2 = Arrays.copyOfRange(EmojiCodes.codes, 21, 42);
            LogUtils2.log("" + mSelectEmoji2.length);
            mEmojiAdapter2 = new EmojiAdapter(this, mSelectEmoji2, 1);
            view2.setAdapter(mEmojiAdapter2);
        } else {
            mSelectEmoji2 = Arrays.copyOfRange(EmojiCodes.codes, 21, 42);
            mEmojiAdapter2.notifyDataSetChanged();
        }

        if (mEmojiAdapter3 == null) {
            mSelectEmoji3 = Arrays.copyOfRange(EmojiCodes.codes, 42, 63);
            LogUtils2.log("" + mSelectEmoji3.length);
            mEmojiAdapter3 = new EmojiAdapter(this, mSelectEmoji3, 2);
            view3.setAdapter(mEmojiAdapter3);
        } else {
            mSelectEmoji3 = Arrays.copyOfRange(EmojiCodes.codes, 42, 63);
            mEmojiAdapter3.notifyDataSetChanged();
        }

        if (mEmojiAdapter4 == null) {
            mSelectEmoji4 = Arrays.copyOfRange(EmojiCodes.codes, 63, 84);
            LogUtils2.log("" + mSelectEmoji4.length);
            mEmojiAdapter4 = new EmojiAdapter(this, mSelectEmoji4, 3);
            view4.setAdapter(mEmojiAdapter4);
        } else {
            mSelectEmoji4 = Arrays.copyOfRange(EmojiCodes.codes, 63, 84);
            mEmojiAdapter4.notifyDataSetChanged();
        }

        if (mEmojiAdapter5 == null) {
            mSelectEmoji5 = Arrays.copyOfRange(EmojiCodes.codes, 84, 105);
            LogUtils2.log("" + mSelectEmoji5.length);
            mEmojiAdapter5 = new EmojiAdapter(this, mSelectEmoji5, 4);
            view5.setAdapter(mEmojiAdapter5);
        } else {
            mSelectEmoji5 = Arrays.copyOfRange(EmojiCodes.codes, 84, 105);
            mEmojiAdapter5.notifyDataSetChanged();
        }

        // A single params object is shared by all dots, and addView applies it, giving each dot a
        // 10-pixel left margin in the row.
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.setMargins(10, 0, 0, 0);
        for (int i = 0; i < mViews.length; i++) {

            mImageView = new ImageView(this);
            mImageView.setLayoutParams(new LinearLayout.LayoutParams(15, 15));
            mViews[i] = mImageView;

            if (i == 0) {
                mViews[i].setBackgroundResource(R.mipmap.emoji_select);
            } else {
                mViews[i].setBackgroundResource(R.mipmap.emoji_none);
            }
            mViewGroup.addView(mViews[i], mLayoutParams);

        }

        mViewPager.setAdapter(new GuidePageAdapter());
        mViewPager.setOnPageChangeListener(new GuidePageChangeListener());

        view1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 20 is the last cell of the 21-cell grid, so it acts as backspace
                // instead of inserting an emoji.
                if (position == 20) {
                    ReadBookEditActivity.this.keyPressed();
                } else {
                    String s = "";
                    // Takes the three characters at indices 3 to 5 of the code and closes them
                    // with ")". The result of EmojiParser.parse on that token is appended after
                    // the existing text, not at the cursor. Each code must be at least 6
                    // characters long, or substring throws.
                    String defaultText = mSelectEmoji1[position].substring(3, 6);
                    s = s + defaultText + ")";
                    mReadBookEditContent.append(EmojiParser.parse(s, ReadBookEditActivity.this));
                }
                LogUtils2.log("gridView1");
            }
        });

        view2.setOnItemClickListener(new GridView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 20) {
                    ReadBookEditActivity.this.keyPressed();
                } else {
                    String s = "";
                    String defaultText = mSelectEmoji2[position].substring(3, 6);
                    s = s + defaultText + ")";
                    mReadBookEditContent.append(EmojiParser.parse(s, ReadBookEditActivity.this));
                }

                LogUtils2.log("gridView2");
            }
        });

        view3.setOnItemClickListener(new GridView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 20) {
                    ReadBookEditActivity.this.keyPressed();
                } else {
                    String s = "";
                    String defaultText = mSelectEmoji3[position].substring(3, 6);
                    s = s + defaultText + ")";
                    mReadBookEditContent.append(EmojiParser.parse(s, ReadBookEditActivity.this));
                }
                LogUtils2.log("gridView3");
            }
        });

        view4.setOnItemClickListener(new GridView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 20) {
                    ReadBookEditActivity.this.keyPressed();
                } else {
                    String s = "";
                    String defaultText = mSelectEmoji4[position].substring(3, 6);
                    s = s + defaultText + ")";
                    mReadBookEditContent.append(EmojiParser.parse(s, ReadBookEditActivity.this));
                }
                LogUtils2.log("gridView4");
            }
        });

        view5.setOnItemClickListener(new GridView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 20) {
                    ReadBookEditActivity.this.keyPressed();
                } else {
                    String s = "";
                    String defaultText = mSelectEmoji5[position].substring(3, 6);
                    s = s + defaultText + ")";
                    mReadBookEditContent.append(EmojiParser.parse(s, ReadBookEditActivity.this));
                }
                LogUtils2.log("gridView5");
            }
        });
    }

    /**
     * Serves the five prebuilt grids as pages. The page object is the GridView itself, so
     * isViewFromObject can compare by identity. Pages are added to and removed from the pager as
     * needed but are never rebuilt.
     */
    class GuidePageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mGridViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mGridViews.get(position));
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mGridViews.get(position));
            return mGridViews.get(position);
        }
    }

    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int position, float arg1, int arg2) {
            mEmoji = position;
        }

        /**
         * Highlights the dot for the newly selected page and clears the others. For example, at
         * position 2, dot 2 gets emoji_select and dots 0, 1, 3 and 4 get emoji_none.
         */
        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < mViews.length; i++) {
                mViews[position].setBackgroundResource(R.mipmap.emoji_select);
                if (position != i) {
                    mViews[i].setBackgroundResource(R.mipmap.emoji_none);
                }
            }
        }
    }

    /**
     * 点击删除
     */
    private void keyPressed() {
        // Sends one fake Delete key-down to the edit field, so the grid's backspace cell reuses
        // the EditText's own deletion handling.
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        mReadBookEditContent.onKeyDown(KeyEvent.KEYCODE_DEL, event);
    }

    public void showEmoji(Context context) {
        mRlReadAboutEmoji.setVisibility(View.VISIBLE);
        ClickUtils.showKeyboard(context, mReadBookEditContent);
    }

    public void hindEmoji(Context context) {
        mRlReadAboutEmoji.setVisibility(View.GONE);
        ClickUtils.hideKeyboard(context, mReadBookEditContent);
    }

    private void setGridView(GridView gridView) {
        gridView.setGravity(Gravity.CENTER);
        // Context.getDrawable(int) exists only from API 21, so older devices keep the grid's
        // default selector.
        if (Build.VERSION.SDK_INT >= 21) {
            gridView.setSelector(getDrawable(R.color.transparent));
        }
        // With seven columns, 21 items give three rows, held in a fixed 156 dp height with 10 dp
        // of top padding.
        gridView.setNumColumns(7);
        gridView.setHorizontalSpacing(10);
        gridView.setVerticalSpacing(10);
        gridView.setClipToPadding(true);
        gridView.setPadding(0, ClickUtils.dipToPx(this, 10.0F), 0, 0);
        gridView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ClickUtils.dipToPx(this, 156.0F)));
    }

    /**
     * The parameter carries the current state. true hides the panel and shows the smile icon;
     * false shows the panel and the keyboard icon. The field is then flipped, so the next tap does
     * the opposite.
     */
    private void setIvIco(boolean isEmojiShow) {
        if (isEmojiShow) {
            mReadBookEmoj.setImageResource(R.mipmap.new_chat_smail);
            hindEmoji(this);
        } else {
            mReadBookEmoj.setImageResource(R.mipmap.keyboard);
            showEmoji(this);
        }
        this.isEmojiShow = !this.isEmojiShow;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // showEmoji runs first, but setIvIco decides the final state: if the panel was already
            // showing, the same tap hides it again.
            case R.id.read_book_emoj:
                showEmoji(this);
                setIvIco(isEmojiShow);
                break;
            case R.id.read_book_tag1:
                // Chips 1, 2 and 3 show list indices 0, 1 and 2, and a chip is visible only when
                // its index exists. Removing from both lists keeps them aligned, and removing
                // index 0 of three tags shifts the rest down, so the redraw shows two chips.
                mTagId.remove(0);
                mStrings.remove(0);
                mReHttpHandler.sendEmptyMessage(UPDATE_TAGS);
                break;
            case R.id.read_book_tag2:
                mTagId.remove(1);
                mStrings.remove(1);
                mReHttpHandler.sendEmptyMessage(UPDATE_TAGS);
                break;
            case R.id.read_book_tag3:
                mTagId.remove(2);
                mStrings.remove(2);
                mReHttpHandler.sendEmptyMessage(UPDATE_TAGS);
                break;
            // Passes the current tag labels to the tag picker, and the chosen tag comes back
            // through onActivityResult.
            case R.id.read_book_add_tag:
                AddMoodTagActivity.launchAddMoodTagActivity(this,mStrings);

                break;
            case R.id.read_book_send:
                mUserContent = mReadBookEditContent.getText().toString();
                // Whitespace-only text counts as empty; for example, "   " trims to length 0 and
                // the send is refused. At least one tag is also required.
                if (mUserContent.trim().length() <= 0) {
                    ToastUtils.show(ReaderApplication.getInstance(), "评论内容不能为空");
                    return;
                }

                if (mTagId.size()<=0){
                    ToastUtils.show(ReaderApplication.getInstance(),"");
                    return;
                }
                String id = ListUtils.join(mTagId);

                // The user text and the chapter excerpt are encoded with StringUtils.encode, and
                // the chapter id, bounds, selection id and joined tag ids are passed unchanged.
                // mReHttpHandler goes along, so the reply arrives as a message on that handler.
                RequestSender.send(RequestFactory.create(mReHttpHandler, StringUtils.encode(mUserContent), StringUtils.encode(mChapterContent), mChapterZd, mStart, mEnd, mRd, id));
                break;
            case R.id.read_book_close:
                finish();
                break;
        }
    }

    /**
     * Every exit gets the same slide-out transition, including the early finish in initData, the
     * close button and a successful send.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_slide_left_in, R.anim.activity_slide_right_out);
    }

    private final int UPDATE_TAGS;

    @Override
    public void onHandleMessage(Message msg) {
        // Both the locally posted UPDATE_TAGS and the network replies are handled here; code 201
        // shows the generic network-error tip.
        switch (msg.what) {
            case 201:
                ToastUtils.show(ReaderApplication.getInstance(), getString(R.string.tip_net_error));
                break;
            // Redraws the chips from mStrings: with n labels, chips 1 to n show their texts and
            // the rest are hidden. For example, n = 2 shows chips 1 and 2, hides chip 3 and keeps
            // the add button. Only at n = 3 is the add button hidden, so the screen offers at most
            // three tags.
            case 18:
                if (mStrings.size() == 0) {
                    mReadBookAddTag.setVisibility(View.VISIBLE);
                    mReadBookTag1.setVisibility(View.GONE);
                    mReadBookTag2.setVisibility(View.GONE);
                    mReadBookTag3.setVisibility(View.GONE);
                }
                if (mStrings.size() == 1) {
                    mReadBookAddTag.setVisibility(View.VISIBLE);
                    mReadBookTag1.setVisibility(View.VISIBLE);
                    mReadBookTag2.setVisibility(View.GONE);
                    mReadBookTag3.setVisibility(View.GONE);
                    mReadBookTag1.setText(mStrings.get(0));
                }

                if (mStrings.size() == 2) {
                    mReadBookAddTag.setVisibility(View.VISIBLE);
                    mReadBookTag1.setVisibility(View.VISIBLE);
                    mReadBookTag2.setVisibility(View.VISIBLE);
                    mReadBookTag3.setVisibility(View.GONE);
                    mReadBookTag1.setText(mStrings.get(0));
                    mReadBookTag2.setText(mStrings.get(1));

                }
                if (mStrings.size() == 3) {
                    mReadBookTag1.setVisibility(View.VISIBLE);
                    mReadBookTag2.setVisibility(View.VISIBLE);
                    mReadBookTag3.setVisibility(View.VISIBLE);
                    mReadBookAddTag.setVisibility(View.GONE);
                    mReadBookTag1.setText(mStrings.get(0));
                    mReadBookTag2.setText(mStrings.get(1));
                    mReadBookTag3.setText(mStrings.get(2));

                }

                break;
            // Handles a PublicInfoBean reply. A null bean shows the network error. State 0 sets
            // RESULT_OK and finishes. Any other state shows the errMsg from the reply.
            case 4006:
                PublicInfoBean infoBean = (PublicInfoBean) msg.obj;
                if (infoBean == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                } else {
                    if (infoBean.state == 0) {
                        ToastUtils.show(getApplicationContext(), "");
                        setResult(RESULT_OK,new Intent(this, ReadbookActivity.class));
                        finish();

                    } else {
                        ToastUtils.show(ReaderApplication.getInstance(), infoBean.data.errMsg);
                    }
                }
                break;
        }
    }
    private final int REQUEST_CODE_TAG;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an intent are ignored, and only RESULT_OK for request code 2
        // (REQUEST_CODE_TAG) adds a tag.
        if (data == null) {
            return;
        }
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 2:
                    // "intent_data" carries the tag label and "intent_data_a" its id. Both are
                    // appended together, so index i in mStrings and mTagId still refers to the
                    // same tag, and then the chips are redrawn.
                    String stringExtra = data.getStringExtra("intent_data");
                    String stringExtra1 = data.getStringExtra("intent_data_a");
                    mStrings.add(stringExtra);
                    mTagId.add(stringExtra1);
                    mReHttpHandler.sendEmptyMessage(UPDATE_TAGS);
                    break;
            }
        }
    }

    /**
     * Lifecycle events go to TCAgent in matching pairs: pause here, resume in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        com.tendcloud.tenddata.TCAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.tendcloud.tenddata.TCAgent.onResume(this);
    }
}
