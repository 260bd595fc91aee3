/*
 * Builds the rows of a discovery list. Row 0 is a header with an ad carousel and five hall-of-fame
 * users, and every later row shows one Mood from mList in one of five layouts, chosen from its
 * dynamicType, rd and imgUrl. The constructor queues network requests for ads and the hall of fame
 * and fills the header from the database cache right away. One handler, mReaderHandler, takes
 * every reply: it stores fresh header data, rewrites the cache and rebinds. Click listeners set in
 * getView save the tapped mood's index in mSupportPos before they send a like, follow or delete
 * request. The handler reads the mood back from that index and posts an UpDateCountEvent on
 * EventBus.
 */
package com.misarix.ui.adapter;

import android.content.Intent;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.app.ReaderApplication;
import com.misarix.event.UpDateCountEvent;
import com.misarix.memory.GlideUtils;
import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Advertisement;
import com.misarix.model.Article;
import com.misarix.model.DataCache;
import com.misarix.model.HallFame;
import com.misarix.model.InterstedUser;
import com.misarix.model.Mood;
import com.misarix.net.bean.GetAdvertisement;
import com.misarix.net.bean.GetHallFameList;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.BookInfoActivity;
import com.misarix.ui.activity.BookStoreActivity;
import com.misarix.ui.activity.ChatActivity;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.MoodDetailsActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingVipPrivilege;
import com.misarix.ui.activity.UserInfoActivity;
import com.misarix.ui.activity.UserIsLoginActivity;
import com.misarix.ui.activity.UserZanListActivity;
import com.misarix.ui.fragment.FindFragment;
import com.misarix.ui.view.ImageCycleView;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.Tools;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps three data sources in fields that may be null until filled. mAdvertisements and mHallFames
 * feed row 0, and mList feeds every other row. Row 0 checks its sources for null before use, while
 * the mood rows rely on getCount showing them only once mList is set. mSupportPos is the one piece
 * of state that click listeners and the network callback share: listeners write a mood index into
 * it, and the callback and the public refreshSupport and deleteMood methods read it.
 */
public class FindHotAdapter extends BaseAdapter {
    private static final String TAG = FindHotAdapter.class.getSimpleName();
    ///顶部图片轮播条
    final private int TYPE_1 = 0;
    ///心情
    final private int TYPE_2 = 1;
    ///文章含书籍和图片
    final private int TYPE_3 = 2;
    ///文章含书籍
    final private int TYPE_4 = 3;
    ///文章含图片
    final private int TYPE_5 = 4;
    ///纯文字
    final private int TYPE_6 = 5;
    ///上下文信息
    private MainActivity mContext;
    /**
     * Fragment passed as the first argument to every GlideUtils image call. mContext, the
     * activity, is used instead for resources, strings, dialogs, preferences and starting screens.
     */
    private FindFragment findContext;
    ///异步加载
    private ImageLoader mImageLoader;
    /**
     * Built once from the activity in the constructor and reused by getView for all six row
     * layouts.
     */
    private LayoutInflater mInflater;
    ///广告集合
    private ArrayList<Advertisement> mAdvertisements;
    /// 名人堂
    private ArrayList<HallFame> mHallFames;
    ///心情实体
    private List<Mood> mList;
    private InterstedUser mInterstedUser;
    ///点击的位置
    private int mSupportPos;

    ///构造方法
    public FindHotAdapter(MainActivity context, FindFragment find) {
        // Fields are assigned before any loading because the calls below read mContext.
        // mReaderHandler is a field initializer, so Java has already created it when initData
        // passes it to the requests. The requests are only queued here. The cache reads that
        // follow fill the header at once from the database, and a later successful reply replaces
        // those values and rewrites the cache.
        mContext = context;
        mImageLoader = ImageLoader.getInstance();
        mInflater = LayoutInflater.from(context);
        findContext = find;
        // Queues the ad and hall-of-fame requests. Their replies arrive in the matching branches
        // of mReaderHandler, not here.
        initData();
        initCacheData();
        // The hall-of-fame cache is loaded last. Its entries reach the screen only when the list
        // holds at least five of them, as getView checks.
        initHallFameData();
    }

    /**
     * 请求数据
     */
    private void initData() {
        ///请求广告
        RequestManager.addRequest(ReaderHttpApi.requestAdvertisement(mReaderHandler, "1"));
        ///请求名人堂
        RequestManager.addRequest(ReaderHttpApi.requestHallOfFame(mReaderHandler, "5"));
    }

    /**
     * 从数据库加载缓存数据
     */
    private void initCacheData() {
        // Reads cache rows under key FIND_AD. The ad branch of mReaderHandler deletes this key and
        // writes it again with the Gson JSON of a whole GetAdvertisement reply, so the first row
        // holds the last successful reply. With no rows nothing changes: mAdvertisements keeps its
        // current value, which is null on a first start, and the carousel is not touched.
        ArrayList<DataCache> mHotAdvertisement = ReaderDBManager.getDataCache(mContext.getContentResolver(), "FIND_AD");
        if (mHotAdvertisement.size() > 0) {
            // Parses with the same class that was serialized, so data comes back as the ad list.
            // The failure branch of mReaderHandler also calls this method, which lets the header
            // fall back to stored ads after a failed ad request.
            GetAdvertisement mData = new Gson().fromJson(mHotAdvertisement.get(0).getContent(), GetAdvertisement.class);
            mAdvertisements = mData.data;
            // Asks the list to rebind, so row 0 runs through getView again and hands the ads to
            // the carousel.
            notifyDataSetChanged();
        }
    }

    /**
     * 从本地获取名人堂数据
     */
    private void initHallFameData() {
        // Same pattern as the ad cache, under key FIND_FAMOUS. The hall-of-fame branch of
        // mReaderHandler rewrites this key after each successful reply, and its failure branch
        // calls this method to restore stored data.
        ArrayList<DataCache> mHotHallFame = ReaderDBManager.getDataCache(mContext.getContentResolver(), "FIND_FAMOUS");
        if (mHotHallFame.size() > 0) {
            GetHallFameList hallFameList = new Gson().fromJson(mHotHallFame.get(0).getContent(), GetHallFameList.class);
            // Stored as read. getView shows the hall of fame only when this list holds at least
            // five entries, so a shorter cached list leaves the slots unfilled.
            mHallFames = hallFameList.data;
            notifyDataSetChanged();
        }
    }

    /**
     * 设置心情列表
     */
    public void setMoodList(List<Mood> mood) {
        // Keeps the caller's list object and does not rebind, so the caller must call
        // notifyDataSetChanged. Click listeners save indexes into this list in mSupportPos, and
        // the network replies read mList.get(mSupportPos). If the list is reordered or replaced
        // while a request is pending, the reply acts on whichever mood now sits at that index.
        mList = mood;
    }

    /**
     * 设置广告图片
     */
    public void setAdvertisements(ArrayList<Advertisement> data) {
        // Only stores the list. The ad reply branch calls notifyDataSetChanged right after this,
        // and outside callers must rebind the same way.
        mAdvertisements = data;
    }

    /**
     * 设置名人堂
     */
    public void setHallFames(ArrayList<HallFame> data) {
        // Only stores the list. Callers rebind afterwards, as the hall-of-fame reply branch does.
        mHallFames = data;
    }

    /**
     * One fixed header row plus one row per mood. With mList null the count is 1, so only the
     * header shows and getView never reads mList. With 10 moods the count is 11, and positions 1
     * to 10 map to mList indexes 0 to 9.
     */
    @Override
    public int getCount() {
        return mList == null ? (1) : (mList.size() + 1);
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    /**
     * Positions double as ids, so a row's id changes whenever moods are inserted above it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every row reports itself disabled, so the ListView neither selects nor clicks whole rows.
     * All interaction goes through the listeners that getView sets on child views.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * 确定item种类
     */
    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header. Any other position reads the mood at position - 1 and
        // picks its layout from dynamicType, then from whether rd and imgUrl differ from the empty
        // string. Worked case: dynamicType "0", rd "" and imgUrl "a.jpg" fail the rd test and pass
        // the imgUrl test, giving TYPE_5. getView switches on exactly these codes, so a new layout
        // needs a code here, a holder and inflate branch there, and a larger getViewTypeCount.
        if (position == 0) {

            return TYPE_1;
        }
        // Positions above 0 exist only when mList is set, because getCount returns 1 for a null
        // list.
        Mood mood = mList.get(position - 1);
        // equals is called on dynamicType itself, so the field must not be null. The value "1"
        // selects the mood card, which has its own picture.
        if (mood.dynamicType.equals("1")) {

            return TYPE_2;
        } else if (mood.dynamicType.equals("0")) {
            // A null rd counts as present here, because "".equals(null) is false. The same holds
            // for imgUrl just below.
            if (!"".equals(mood.rd)) {
                if (!"".equals(mood.imgUrl)) {

                    // rd and imgUrl both set: the find_article_book_picture layout.
                    return TYPE_3;
                } else {

                    // rd set but no image: the find_article_book layout.
                    return TYPE_4;
                }
            } else {
                if (!"".equals(mood.imgUrl)) {

                    // Image set but rd empty: the find_article_picture layout.
                    return TYPE_5;
                } else {

                    // Neither set: the plain find_article layout, which shows only text.
                    return TYPE_6;
                }
            }
        }
        // Any dynamicType other than "0" or "1" returns the header code, so such a row is bound
        // with the header layout.
        return TYPE_1;
    }

    /**
     * Must match the number of distinct codes, here six for 0 to 5. The ListView keeps a separate
     * recycle pool per code and hands getView only views from the pool of the requested type. That
     * is why getView can cast each recycled view's tag to one holder class.
     */
    @Override
    public int getViewTypeCount() {

        return 6;
    }

    /**
     * Runs in three stages. First it gets the type. Then it either inflates that type's layout and
     * stores a fresh holder as the view tag, or takes the holder back from a recycled view's tag.
     * Last it binds data and sets listeners. Exactly one holder variable becomes non-null, the one
     * for this type. A recycled row still carries the last mood's texts, visibility and listeners,
     * so the binding code sets visibility on both sides of most conditions instead of trusting the
     * layout defaults.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Six slots, one per holder class. Only the slot for the current type is assigned, and the
        // rest stay null.
        ViewHolder viewHolder = null;
        ViewHolder2 viewHolder2 = null;
        ViewHolder3 viewHolder3 = null;
        ViewHolder4 viewHolder4 = null;
        ViewHolder5 viewHolder5 = null;
        ViewHolder6 viewHolder6 = null;
        int type = getItemViewType(position);
        // A null convertView means the ListView has no recycled row of this type yet. A layout is
        // inflated and its holder created once; later binds of that view skip this step.
        if (convertView == null) {
            switch (type) {
                case TYPE_1:
                    // Passing parent lets the size parameters of the layout root apply. false
                    // leaves it to the ListView to add the view.
                    convertView = mInflater.inflate(R.layout.fragment_find_hot_head, parent, false);
                    // The holder constructor runs ButterKnife.inject, which looks up every
                    // annotated view once so later binds skip the lookups.
                    viewHolder = new ViewHolder(convertView);
                    // The tag carries the holder into later getView calls that receive this view
                    // back.
                    convertView.setTag(viewHolder);
                    break;
                case TYPE_2:
                    convertView = mInflater.inflate(R.layout.find_mood, parent, false);
                    viewHolder2 = new ViewHolder2(convertView);
                    convertView.setTag(viewHolder2);
                    break;
                case TYPE_3:
                    convertView = mInflater.inflate(R.layout.find_article_book_picture, parent, false);
                    viewHolder3 = new ViewHolder3(convertView);
                    convertView.setTag(viewHolder3);
                    break;
                case TYPE_4:
                    convertView = mInflater.inflate(R.layout.find_article_book, parent, false);
                    viewHolder4 = new ViewHolder4(convertView);
                    convertView.setTag(viewHolder4);
                    break;
                case TYPE_5:
                    convertView = mInflater.inflate(R.layout.find_article_picture, parent, false);
                    viewHolder5 = new ViewHolder5(convertView);
                    convertView.setTag(viewHolder5);
                    break;
                case TYPE_6:
                    convertView = mInflater.inflate(R.layout.find_article, parent, false);
                    viewHolder6 = new ViewHolder6(convertView);
                    convertView.setTag(viewHolder6);
                    break;
            }
        } else {
            switch (type) {
                case TYPE_1:
                    // The cast relies on the ListView returning only views built for the same
                    // type, which getViewTypeCount and getItemViewType arrange.
                    viewHolder = (ViewHolder) convertView.getTag();
                    break;
                case TYPE_2:
                    viewHolder2 = (ViewHolder2) convertView.getTag();
                    break;
                case TYPE_3:
                    viewHolder3 = (ViewHolder3) convertView.getTag();
                    break;
                case TYPE_4:
                    viewHolder4 = (ViewHolder4) convertView.getTag();
                    break;
                case TYPE_5:
                    viewHolder5 = (ViewHolder5) convertView.getTag();
                    break;
                case TYPE_6:
                    viewHolder6 = (ViewHolder6) convertView.getTag();
                    break;
            }
        }
        switch (type) {
            case TYPE_1:
                // When ads have been neither cached nor received, the carousel is left as it was.
                // When ads exist, they are handed over on every bind of row 0, together with a new
                // listener instance.
                if (mAdvertisements != null) {
                    viewHolder.findFragmentHotImage.setImageResources(mAdvertisements, new ImageCycleView.ImageCycleViewListener() {
                        @Override
                        public void onImageClick(Advertisement info, int postion, View imageView) {
                            //点击事件
                            ///打开广告页面
                            if (!info.getAddUrl().equals("#") && !StringUtils.isEmpty(info.getAddUrl())) {
                                // Passes the marker "ad" under intent_data and the ad URL under
                                // intent_data_a.
                                mContext.startActivity(new Intent(mContext, BookStoreActivity.class)
                                        .putExtra("intent_data", "ad")
                                        .putExtra("intent_data_a", info.getAddUrl()));
                            }
                        }

                        @Override
                        public void displayImage(String imageURL, ImageView imageView) {

                        }
                    });
                }
                // The five slots need at least five entries: more than four passes the check, so
                // indexes 0 to 4 exist. Entries past index 4 are not shown. With a null list or
                // four or fewer entries, the slots keep their earlier contents and get no
                // listeners, and the change button is not wired either.
                if (mHallFames != null && mHallFames.size() > 4) {
                    // The arguments are badge, certify icon, avatar and name, then the entry. The
                    // slots Fir, Sec, Thi, Fou and Fif take entries 0 to 4 in that order.
                    updateVipLevelHame(viewHolder.findFragmentHotFirVip, viewHolder.findFragmentHotFirCertify, viewHolder.findFragmentHotFirHead, viewHolder.findFragmentHotFirName, mHallFames.get(0));
                    updateVipLevelHame(viewHolder.findFragmentHotSecVip, viewHolder.findFragmentHotSecCertify, viewHolder.findFragmentHotSecHead, viewHolder.findFragmentHotSecName, mHallFames.get(1));
                    updateVipLevelHame(viewHolder.findFragmentHotThiVip, viewHolder.findFragmentHotThiCertify, viewHolder.findFragmentHotThiHead, viewHolder.findFragmentHotThiName, mHallFames.get(2));
                    updateVipLevelHame(viewHolder.findFragmentHotFouVip, viewHolder.findFragmentHotFouCertify, viewHolder.findFragmentHotFouHead, viewHolder.findFragmentHotFouName, mHallFames.get(3));
                    updateVipLevelHame(viewHolder.findFragmentHotFifVip, viewHolder.findFragmentHotFifCertify, viewHolder.findFragmentHotFifHead, viewHolder.findFragmentHotFifName, mHallFames.get(4));
                    // Tapping an avatar opens that user's profile unless it is the signed-in user.
                    // The listener reads mHallFames only when tapped, so after a new reply it uses
                    // the entry that replaced the old one.
                    viewHolder.findFragmentHotFirHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!mHallFames.get(0).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                                UserInfoActivity.launchUserInfoActivity(mContext, mHallFames.get(0).userId);
                        }
                    });
                    viewHolder.findFragmentHotSecHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!mHallFames.get(1).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                                UserInfoActivity.launchUserInfoActivity(mContext, mHallFames.get(1).userId);
                        }
                    });
                    viewHolder.findFragmentHotThiHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!mHallFames.get(2).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                                UserInfoActivity.launchUserInfoActivity(mContext, mHallFames.get(2).userId);
                        }
                    });
                    viewHolder.findFragmentHotFouHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!mHallFames.get(3).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                                UserInfoActivity.launchUserInfoActivity(mContext, mHallFames.get(3).userId);
                        }
                    });
                    viewHolder.findFragmentHotFifHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!mHallFames.get(4).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                                UserInfoActivity.launchUserInfoActivity(mContext, mHallFames.get(4).userId);
                        }
                    });
                    // Shows the loading dialog, then sends the same hall-of-fame request as
                    // initData. The hall-of-fame reply branch dismisses the dialog, and on success
                    // it stores, caches and rebinds.
                    viewHolder.findFragmentHotChange.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.showLoadingDialog();
                            RequestManager.addRequest(ReaderHttpApi.requestHallOfFame(mReaderHandler, "5"));
                        }
                    });
                }
                break;
            case TYPE_2:
                // Converts the list position to an mList index by dropping the header row; for
                // example, position 3 is mood 2. It is final so the listeners below can capture
                // it. They store it in mSupportPos before any request whose reply reads the mood
                // back.
                final int dposition = position - 1;
                final Mood mood_pic = mList.get(dposition);
                // Every image in the feed goes through GlideUtils with the fragment: loadHeadImage
                // for avatars, loadMoodImage for post pictures and loadBookImage for covers.
                GlideUtils.loadHeadImage(findContext, mood_pic.head, viewHolder2.findMoodHead);

                viewHolder2.findMoodName.setText(mood_pic.userNickName);
                // The literal "0" is the receiver, so a null sex does not throw. A null sex shows
                // the girl icon, as does any value other than "0".
                viewHolder2.findMoodSex.setImageResource("0".equals(mood_pic.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
                // userLv is inserted into the level_formate string resource.
                viewHolder2.findMoodLevel.setText(String.format(mContext.getString(R.string.level_formate), mood_pic.userLv));
                // The follow button shows only when isConcern is "0" and the author is someone
                // else. userId must be non-null because equals is called on it. The same own-id
                // test also hides the chat button and guards the avatar taps.
                if ("0".equals(mood_pic.isConcern) && !mood_pic.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    viewHolder2.findMoodAttentAdd.setVisibility(View.VISIBLE);
                    viewHolder2.findMoodAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Without a login, the tap opens the login screen and neither a
                            // request nor an index is stored.
                            if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                                // The index goes into mSupportPos before the request, because the
                                // follow reply branch takes mList.get(mSupportPos).userId to post
                                // UpDateCountEvent(3, ...).
                                mSupportPos = dposition;
                                mContext.showLoadingDialog();
                                RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", mood_pic.userId));
                            } else {
                                mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                            }
                        }
                    });
                } else {
                    // Hiding matters for recycled rows too: otherwise the previous mood's button,
                    // with its listener, would stay visible.
                    viewHolder2.findMoodAttentAdd.setVisibility(View.GONE);
                }
                // isVip must be non-null. For "1" the badge comes from vipLv through
                // updateVipLevel, which needs a numeric string. Otherwise vip_zero is shown, so
                // the badge is never hidden in feed rows.
                if (mood_pic.isVip.equals("1")) {
                    updateVipLevel(viewHolder2.findMoodVip, mood_pic.vipLv);
                } else {
                    viewHolder2.findMoodVip.setImageResource(R.mipmap.vip_zero);
                }
                // Certified authors show the icon. Any other value hides it, so a recycled row
                // does not keep it.
                if (mood_pic.isAuthentication.equals("1")) {
                    viewHolder2.findMoodCertify.setVisibility(View.VISIBLE);
                } else {
                    viewHolder2.findMoodCertify.setVisibility(View.GONE);
                }
                // Tools.getResentUpdate turns addTime into the displayed time text.
                viewHolder2.findMoodTime.setText(Tools.getResentUpdate(mood_pic.addTime));
                GlideUtils.loadMoodImage(findContext, mood_pic.imgUrl, viewHolder2.findMoodTagIv);

                // Up to three label chips. Counts of 1, 2 and 3 each have a branch that shows that
                // many chips, fills them with titles from labels in order, and hides the rest. A
                // null or empty list hides all three.
                if (mood_pic.labels != null && mood_pic.labels.size() > 0) {
                    if (mood_pic.labels.size() == 1) {
                        viewHolder2.findMoodTagFirst.setText(mood_pic.labels.get(0).getLabelTitle());
                        viewHolder2.findMoodTagFirst.setVisibility(View.VISIBLE);
                        viewHolder2.findMoodTagSecond.setVisibility(View.GONE);
                        viewHolder2.findMoodTagThird.setVisibility(View.GONE);
                    }
                    if (mood_pic.labels.size() == 2) {
                        viewHolder2.findMoodTagFirst.setVisibility(View.VISIBLE);
                        viewHolder2.findMoodTagSecond.setVisibility(View.VISIBLE);
                        viewHolder2.findMoodTagFirst.setText(mood_pic.labels.get(0).getLabelTitle());
                        viewHolder2.findMoodTagSecond.setText(mood_pic.labels.get(1).getLabelTitle());
                        viewHolder2.findMoodTagThird.setVisibility(View.GONE);
                    }
                    if (mood_pic.labels.size() == 3) {
                        viewHolder2.findMoodTagFirst.setVisibility(View.VISIBLE);
                        viewHolder2.findMoodTagSecond.setVisibility(View.VISIBLE);
                        viewHolder2.findMoodTagThird.setVisibility(View.VISIBLE);
                        viewHolder2.findMoodTagFirst.setText(mood_pic.labels.get(0).getLabelTitle());
                        viewHolder2.findMoodTagSecond.setText(mood_pic.labels.get(1).getLabelTitle());
                        viewHolder2.findMoodTagThird.setText(mood_pic.labels.get(2).getLabelTitle());
                    }
                } else {
                    viewHolder2.findMoodTagFirst.setVisibility(View.GONE);
                    viewHolder2.findMoodTagSecond.setVisibility(View.GONE);
                    viewHolder2.findMoodTagThird.setVisibility(View.GONE);
                }
                // A mood shows its comment text directly, whereas the article rows split comment
                // with StringUtils.getContent first.
                viewHolder2.findMoodMoodTv.setText(mood_pic.comment);
                // hadThumbsUp "1" draws the not-yet-liked look: the zan icon, black 赞 text and
                // bg_area_layout. Any other value draws a red 已赞 with new_zan_red_bg.
                // refreshSupport writes "0" after a like, so the row switches to the liked look on
                // its next bind.
                if ("1".equals(mood_pic.hadThumbsUp)) {
                    viewHolder2.findMoodZanIv.setImageResource(R.mipmap.zan);
                    viewHolder2.findMoodZanCount.setTextColor(mContext.getResources().getColor(R.color.black));
                    viewHolder2.findMoodZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_area_layout));
                    viewHolder2.findMoodZanCount.setText("赞");
                } else {
                    viewHolder2.findMoodZanIv.setImageResource(R.mipmap.new_yeszan);
                    viewHolder2.findMoodZanCount.setTextColor(mContext.getResources().getColor(R.color.red));
                    viewHolder2.findMoodZanCount.setText("已赞");
                    viewHolder2.findMoodZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.new_zan_red_bg));
                }
                // thumbsCount is a string shown as is; for example, "12" becomes "12赞".
                // refreshSupport parses and increments the same string.
                viewHolder2.findMoodCommentZanNum.setText(mood_pic.thumbsCount + "赞");
                // Tapping the count opens the list of likers for this dynamicId.
                viewHolder2.findMoodCommentZanNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserZanListActivity.launchUserZanListActivity(mContext, mood_pic.dynamicId);
                    }
                });
                viewHolder2.findMoodZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                            // Only hadThumbsUp "1" sends a like, which stops a second request for
                            // a mood already liked. Any other value shows the already-liked toast.
                            if ("1".equals(mood_pic.hadThumbsUp)) {
                                // The index is saved for the like reply branch, which reads the
                                // mood at mSupportPos to post UpDateCountEvent(1, dynamicId).
                                mSupportPos = dposition;
                                mContext.showLoadingDialog();
                                RequestManager.addRequest(ReaderHttpApi.requestSupport(mReaderHandler, mood_pic.dynamicId));
                            } else {
                                T.makeText(ReaderApplication.getContext(), "您已点过赞", false).show();
                            }
                        } else {
                            mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                        }
                    }
                });
                // A user's own mood has no chat button. The listener below is set either way, but
                // a GONE view receives no taps.
                if (mood_pic.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    viewHolder2.findMoodChat.setVisibility(View.GONE);
                } else {
                    viewHolder2.findMoodChat.setVisibility(View.VISIBLE);
                }
                viewHolder2.findMoodChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivity.launchChatActivity(mContext, mood_pic.userId);
                    }
                });
                // Liker avatars: the first liker goes into findMoodCommentHeadThe, the second into
                // Two and the third into Fir. ThumbsUpList must be non-null. With no likers, or
                // with more than three, all three avatars are hidden.
                if (mood_pic.ThumbsUpList.size() == 1) {
                    GlideUtils.loadHeadImage(findContext, mood_pic.ThumbsUpList.get(0).head, viewHolder2.findMoodCommentHeadThe);
                    viewHolder2.findMoodCommentHeadThe.setVisibility(View.VISIBLE);
                    viewHolder2.findMoodCommentHeadTwo.setVisibility(View.GONE);
                    viewHolder2.findMoodCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_pic.ThumbsUpList.size() == 2) {
                    GlideUtils.loadHeadImage(findContext, mood_pic.ThumbsUpList.get(0).head, viewHolder2.findMoodCommentHeadThe);
                    GlideUtils.loadHeadImage(findContext, mood_pic.ThumbsUpList.get(1).head, viewHolder2.findMoodCommentHeadTwo);
                    viewHolder2.findMoodCommentHeadTwo.setVisibility(View.VISIBLE);
                    viewHolder2.findMoodCommentHeadThe.setVisibility(View.VISIBLE);
                    viewHolder2.findMoodCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_pic.ThumbsUpList.size() == 3) {
                    GlideUtils.loadHeadImage(findContext, mood_pic.ThumbsUpList.get(0).head, viewHolder2.findMoodCommentHeadThe);
                    GlideUtils.loadHeadImage(findContext, mood_pic.ThumbsUpList.get(1).head, viewHolder2.findMoodCommentHeadTwo);
                    GlideUtils.loadHeadImage(findContext, mood_pic.ThumbsUpList.get(2).head, viewHolder2.findMoodCommentHeadFir);
                    viewHolder2.findMoodCommentHeadFir.setVisibility(View.VISIBLE);
                    viewHolder2.findMoodCommentHeadTwo.setVisibility(View.VISIBLE);
                    viewHolder2.findMoodCommentHeadThe.setVisibility(View.VISIBLE);
                } else {
                    viewHolder2.findMoodCommentHeadTwo.setVisibility(View.GONE);
                    viewHolder2.findMoodCommentHeadThe.setVisibility(View.GONE);
                    viewHolder2.findMoodCommentHeadFir.setVisibility(View.GONE);
                }
                // These listeners are set whatever the liker count. Each reads its index only on
                // tap, and each view is visible only when its index exists: Fir needs three
                // likers, Two needs two, and The needs one. So a tap reaches an existing entry as
                // long as ThumbsUpList has not changed since binding.
                viewHolder2.findMoodCommentHeadFir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_pic.ThumbsUpList.get(2).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_pic.ThumbsUpList.get(2).userId);
                    }
                });
                viewHolder2.findMoodCommentHeadTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_pic.ThumbsUpList.get(1).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_pic.ThumbsUpList.get(1).userId);
                    }
                });
                viewHolder2.findMoodCommentHeadThe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_pic.ThumbsUpList.get(0).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_pic.ThumbsUpList.get(0).userId);
                    }
                });
                // Commenter avatars open profiles the same way. Index 0 is the first comment shown
                // and index 1 the second, and the list is read only when tapped.
                viewHolder2.findMoodCommentFirstIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_pic.commentList.get(0).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_pic.commentList.get(0).userId);
                    }
                });
                viewHolder2.findMoodCommentSecIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_pic.commentList.get(1).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_pic.commentList.get(1).userId);
                    }
                });
                // A final copy of the holder lets the anonymous listeners reach the chips. Each
                // chip sends its current text on tap, not a label captured at bind time, together
                // with dynamicType.
                final ViewHolder2 finalHolder = viewHolder2;
                viewHolder2.findMoodTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder.findMoodTagFirst.getText().toString(), mood_pic.dynamicType);

                    }
                });
                viewHolder2.findMoodTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder.findMoodTagSecond.getText().toString(), mood_pic.dynamicType);

                    }
                });
                viewHolder2.findMoodTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder.findMoodTagThird.getText().toString(), mood_pic.dynamicType);

                    }
                });
                // backCommentCount, a numeric string, drives the comment preview. "0" hides the
                // block and the more-link. Otherwise each threshold builds on the one before:
                // above 0 shows the first comment and hides the second and the link, above 1 shows
                // the second, and above 2 shows the link. For example, "5" shows both comments and
                // 查看全部5条评论, while "2" shows both with no link.
                if (mood_pic.backCommentCount.equals("0")) {
                    viewHolder2.findMoodCommentView.setVisibility(View.GONE);
                    viewHolder2.findMoodCommentMore.setVisibility(View.GONE);
                } else {
                    // Integer.parseInt throws NumberFormatException on a non-numeric count. A
                    // count of 1 or more also needs commentList to hold that many entries, up to
                    // two, because get(0) and get(1) are read without a size check.
                    if (Integer.parseInt(mood_pic.backCommentCount) > 0) {
                        viewHolder2.findMoodCommentView.setVisibility(View.VISIBLE);
                        viewHolder2.findMoodCommentFrist.setVisibility(View.VISIBLE);
                        viewHolder2.findMoodCommentSec.setVisibility(View.GONE);
                        viewHolder2.findMoodCommentMore.setVisibility(View.GONE);
                        // updateVipLevelHot fills the first commenter's badge, certify icon and
                        // avatar.
                        updateVipLevelHot(viewHolder2.findMoodCommentFirstVip, viewHolder2.findMoodCommentFirstCertify, viewHolder2.findMoodCommentFirstIv, mood_pic.commentList.get(0));
                        // Nickname and text pass through escapeHtml before the font and b tags are
                        // added. Html.fromHtml therefore shows characters like < in user text
                        // literally, and only the adapter's own tags take effect. For example, the
                        // nickname "a<b>" shows as a<b> : in bold.
                        String conname = "<font color='black'><b>" + escapeHtml(mood_pic.commentList.get(0).userNickName) + " :</b></font>" + escapeHtml(mood_pic.commentList.get(0).comment);
                        viewHolder2.findMoodCommentFirstComment.setText(Html.fromHtml(conname));
                    }
                    if (Integer.parseInt(mood_pic.backCommentCount) > 1) {
                        viewHolder2.findMoodCommentSec.setVisibility(View.VISIBLE);
                        viewHolder2.findMoodCommentMore.setVisibility(View.GONE);
                        updateVipLevelHot(viewHolder2.findMoodCommentSecVip, viewHolder2.findMoodCommentSecCertify, viewHolder2.findMoodCommentSecIv, mood_pic.commentList.get(1));
                        // The bold part defaults to "name :". With a non-empty toUserNickName it
                        // becomes "name 回复 target: ", and the colon after the first name is
                        // dropped. For example, A replying to B gives a bold "A 回复 B: " followed
                        // by the text.
                        String touserName = "";
                        String con = escapeHtml(mood_pic.commentList.get(1).userNickName) + " :";
                        // toUserNickName must be non-null here, because equals is called on it.
                        if (!(mood_pic.commentList.get(1).toUserNickName).equals("")) {
                            touserName = " 回复 " + escapeHtml(mood_pic.commentList.get(1).toUserNickName) + ": ";
                            con = escapeHtml(mood_pic.commentList.get(1).userNickName);
                        }
                        String content = "<font color='black'><b>" + con + touserName + "</b></font>" + escapeHtml(mood_pic.commentList.get(1).comment);
                        viewHolder2.findMoodCommentSecComment.setText(Html.fromHtml(content));
                    }
                    // The link shows the full comment count, not the number of comments previewed.
                    if (Integer.parseInt(mood_pic.backCommentCount) > 2) {
                        viewHolder2.findMoodCommentMore.setVisibility(View.VISIBLE);
                        viewHolder2.findMoodCommentMore.setText("查看全部" + mood_pic.backCommentCount + "条评论");
                    }
                }
                // Saves the index because deleteMood later reads mList.get(mSupportPos). A delete
                // started after this tap therefore targets this mood.
                viewHolder2.findMoodMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dposition;
                        mContext.showAttent(mood_pic.userId, mood_pic.userNickName, mood_pic.dynamicId);
                    }
                });
                // Tapping the author's avatar opens their profile, except on one's own mood.
                viewHolder2.findMoodHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_pic.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_pic.userId);
                    }
                });
                // The VIP badge opens the privilege screen for the author, with the flag "1".
                viewHolder2.findMoodVip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingVipPrivilege.launchSettingVipPrivilege(mContext, mood_pic.userId, "1");
                    }
                });
                // This link opens the details without storing the index, unlike the message, image
                // and comment taps.
                viewHolder2.findMoodCommentMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_pic, "", "", "1");

                    }
                });
                // The message button and the picture both open the details screen, and the index
                // is saved first.
                viewHolder2.findMoodMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dposition;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_pic, "", "", "1");

                    }
                });
                viewHolder2.findMoodTagIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dposition;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_pic, "", "", "1");

                    }
                });
                // Tapping the first previewed comment passes that commenter's nickname with "0".
                // Tapping the second passes its nickname with "1".
                viewHolder2.findMoodCommentFrist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dposition;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_pic, mood_pic.commentList.get(0).userNickName, "0", "1");
                    }
                });
                viewHolder2.findMoodCommentSec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dposition;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_pic, mood_pic.commentList.get(1).userNickName, "1", "1");
                    }
                });
                break;
            case TYPE_3:
                // As on the mood card, position - 1 gives the mList index. The listeners capture
                // it and save it to mSupportPos before requests.
                final int dPosition = position - 1;
                final Mood mood_book_pic = mList.get(dPosition);
                // The avatar, name, sex icon and level are filled the same way as on the mood
                // card, here on the find_* views.
                GlideUtils.loadHeadImage(findContext, mood_book_pic.head, viewHolder3.findHead);
                viewHolder3.findName.setText(mood_book_pic.userNickName);
                viewHolder3.findSex.setImageResource("0".equals(mood_book_pic.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
                viewHolder3.findLevel.setText(String.format(mContext.getString(R.string.level_formate), mood_book_pic.userLv));
                // Same follow rule as the mood card: the button shows only when isConcern is "0"
                // and the author is not the signed-in user.
                if ("0".equals(mood_book_pic.isConcern) && !mood_book_pic.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    viewHolder3.findAttentAdd.setVisibility(View.VISIBLE);
                    viewHolder3.findAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                                // Saved for the follow reply branch, which looks up the mood at
                                // this index to post the author's id.
                                mSupportPos = dPosition;
                                mContext.showLoadingDialog();
                                RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", mood_book_pic.userId));
                            } else {
                                mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                            }
                        }
                    });
                } else {
                    // Hidden for followed authors and for one's own post, which also clears a
                    // button left over from a recycled row.
                    viewHolder3.findAttentAdd.setVisibility(View.GONE);
                }
                // The badge comes from vipLv through updateVipLevel when isVip is "1", and is
                // vip_zero otherwise.
                if (mood_book_pic.isVip.equals("1")) {
                    updateVipLevel(viewHolder3.findVip, mood_book_pic.vipLv);
                } else {
                    viewHolder3.findVip.setImageResource(R.mipmap.vip_zero);
                }
                // The certify icon follows isAuthentication, which must be non-null.
                if (mood_book_pic.isAuthentication.equals("1")) {
                    viewHolder3.findCertify.setVisibility(View.VISIBLE);
                } else {
                    viewHolder3.findCertify.setVisibility(View.GONE);
                }
                viewHolder3.findTime.setText(Tools.getResentUpdate(mood_book_pic.addTime));
                // The resource name is wrapped in 《 》, and the author line starts with three
                // spaces and 作者：. For example, resName X and author Y give 《X》 and "   作者：Y".
                viewHolder3.findBookName.setText("《" + mood_book_pic.resName + "》");
                viewHolder3.findBookAuthor.setText(String.format("   作者：%s", mood_book_pic.author));
                // loadBookImage draws the cover from resImgUrl. This is separate from the post
                // picture in imgUrl, which is loaded further down into findTagIv.
                GlideUtils.loadBookImage(findContext, mood_book_pic.resImgUrl, viewHolder3.findBook);
                // The chips follow the mood card's per-count rule. For example, with two labels
                // chips one and two show labels 0 and 1, and chip three is hidden.
                if (mood_book_pic.labels != null && mood_book_pic.labels.size() > 0) {
                    if (mood_book_pic.labels.size() == 1) {
                        viewHolder3.findTagFirst.setText(mood_book_pic.labels.get(0).getLabelTitle());
                        viewHolder3.findTagFirst.setVisibility(View.VISIBLE);
                        viewHolder3.findTagSecond.setVisibility(View.GONE);
                        viewHolder3.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_book_pic.labels.size() == 2) {
                        viewHolder3.findTagFirst.setVisibility(View.VISIBLE);
                        viewHolder3.findTagSecond.setVisibility(View.VISIBLE);
                        viewHolder3.findTagFirst.setText(mood_book_pic.labels.get(0).getLabelTitle());
                        viewHolder3.findTagSecond.setText(mood_book_pic.labels.get(1).getLabelTitle());
                        viewHolder3.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_book_pic.labels.size() == 3) {
                        viewHolder3.findTagFirst.setVisibility(View.VISIBLE);
                        viewHolder3.findTagSecond.setVisibility(View.VISIBLE);
                        viewHolder3.findTagThird.setVisibility(View.VISIBLE);
                        viewHolder3.findTagFirst.setText(mood_book_pic.labels.get(0).getLabelTitle());
                        viewHolder3.findTagSecond.setText(mood_book_pic.labels.get(1).getLabelTitle());
                        viewHolder3.findTagThird.setText(mood_book_pic.labels.get(2).getLabelTitle());
                    }
                } else {
                    viewHolder3.findTagFirst.setVisibility(View.GONE);
                    viewHolder3.findTagSecond.setVisibility(View.GONE);
                    viewHolder3.findTagThird.setVisibility(View.GONE);
                }
                // Post picture from imgUrl. Its presence is one half of what chose this layout.
                GlideUtils.loadMoodImage(findContext, mood_book_pic.imgUrl, viewHolder3.findTagIv);

                // title fills the heading, and the body preview below is built from comment.
                viewHolder3.findArticleTitle.setText(mood_book_pic.title);
                String wen_book_pic = "";
                // StringUtils.getContent splits comment into Article parts. Only parts of type "0"
                // feed the preview, and each is preceded by a space. For example, parts of types
                // "0", "1" and "0" with texts a, b and c give " a c". getType must be non-null.
                ArrayList<Article> result = StringUtils.getContent(mood_book_pic.comment);
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).getType().equals("0")) {
                        wen_book_pic += " " + result.get(i).getContent();
                    }
                }
                viewHolder3.findArticleContent.setText(wen_book_pic);
                // Same like-state convention as the mood card: "1" shows 赞 and lets a tap send a
                // like, and other values show 已赞.
                if ("1".equals(mood_book_pic.hadThumbsUp)) {
                    viewHolder3.findZanIv.setImageResource(R.mipmap.zan);
                    viewHolder3.findZanCount.setTextColor(mContext.getResources().getColor(R.color.black));
                    viewHolder3.findZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_area_layout));
                    viewHolder3.findZanCount.setText("赞");
                } else {
                    viewHolder3.findZanIv.setImageResource(R.mipmap.new_yeszan);
                    viewHolder3.findZanCount.setTextColor(mContext.getResources().getColor(R.color.red));
                    viewHolder3.findZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.new_zan_red_bg));
                    viewHolder3.findZanCount.setText("已赞");
                }

                // The chat button is hidden on one's own post and shown for anyone else's.
                if (mood_book_pic.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    viewHolder3.findMoodChat.setVisibility(View.GONE);
                } else {
                    viewHolder3.findMoodChat.setVisibility(View.VISIBLE);
                }
                // Opens a chat with the post's author.
                viewHolder3.findMoodChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivity.launchChatActivity(mContext, mood_book_pic.userId);
                    }
                });
                // The stored count is shown with 赞 appended; for example, "3" becomes "3赞".
                viewHolder3.findCommentZanNum.setText(mood_book_pic.thumbsCount + "赞");
                // Opens the likers list for this dynamicId.
                viewHolder3.findCommentZanNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserZanListActivity.launchUserZanListActivity(mContext, mood_book_pic.dynamicId);
                    }
                });
                // Logged-out users are sent to the login screen. Logged-in users send a like only
                // when hadThumbsUp is "1".
                viewHolder3.findZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                            if ("1".equals(mood_book_pic.hadThumbsUp)) {
                                // The like reply branch reads this index back to find the
                                // dynamicId it posts.
                                mSupportPos = dPosition;
                                mContext.showLoadingDialog();
                                RequestManager.addRequest(ReaderHttpApi.requestSupport(mReaderHandler, mood_book_pic.dynamicId));
                            } else {
                                T.makeText(ReaderApplication.getContext(), "您已点过赞", false).show();
                            }
                        } else {
                            mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                        }
                    }
                });
                // Liker avatars use the same slot order as the mood card: The, then Two, then Fir.
                // With zero or more than three likers, all three are hidden.
                if (mood_book_pic.ThumbsUpList.size() == 1) {
                    GlideUtils.loadHeadImage(findContext, mood_book_pic.ThumbsUpList.get(0).head, viewHolder3.findCommentHeadThe);
                    viewHolder3.findCommentHeadThe.setVisibility(View.VISIBLE);
                    viewHolder3.findCommentHeadTwo.setVisibility(View.GONE);
                    viewHolder3.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_book_pic.ThumbsUpList.size() == 2) {
                    GlideUtils.loadHeadImage(findContext, mood_book_pic.ThumbsUpList.get(0).head, viewHolder3.findCommentHeadThe);
                    GlideUtils.loadHeadImage(findContext, mood_book_pic.ThumbsUpList.get(1).head, viewHolder3.findCommentHeadTwo);
                    viewHolder3.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    viewHolder3.findCommentHeadThe.setVisibility(View.VISIBLE);
                    viewHolder3.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_book_pic.ThumbsUpList.size() == 3) {
                    GlideUtils.loadHeadImage(findContext, mood_book_pic.ThumbsUpList.get(0).head, viewHolder3.findCommentHeadThe);
                    GlideUtils.loadHeadImage(findContext, mood_book_pic.ThumbsUpList.get(1).head, viewHolder3.findCommentHeadTwo);
                    GlideUtils.loadHeadImage(findContext, mood_book_pic.ThumbsUpList.get(2).head, viewHolder3.findCommentHeadFir);
                    viewHolder3.findCommentHeadFir.setVisibility(View.VISIBLE);
                    viewHolder3.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    viewHolder3.findCommentHeadThe.setVisibility(View.VISIBLE);
                } else {
                    viewHolder3.findCommentHeadTwo.setVisibility(View.GONE);
                    viewHolder3.findCommentHeadThe.setVisibility(View.GONE);
                    viewHolder3.findCommentHeadFir.setVisibility(View.GONE);
                }

                // Each avatar reads a fixed index when tapped: Fir reads 2, Two reads 1 and The
                // reads 0. That matches when each one is visible.
                viewHolder3.findCommentHeadFir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_book_pic.ThumbsUpList.get(2).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_book_pic.ThumbsUpList.get(2).userId);
                    }
                });
                viewHolder3.findCommentHeadTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_book_pic.ThumbsUpList.get(1).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_book_pic.ThumbsUpList.get(1).userId);
                    }
                });
                viewHolder3.findCommentHeadThe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_book_pic.ThumbsUpList.get(0).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_book_pic.ThumbsUpList.get(0).userId);
                    }
                });
                // Commenter avatars read commentList entries 0 and 1 only when tapped.
                viewHolder3.findCommentFirstIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_book_pic.commentList.get(0).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_book_pic.commentList.get(0).userId);
                    }
                });
                viewHolder3.findCommentSecIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_book_pic.commentList.get(1).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_book_pic.commentList.get(1).userId);
                    }
                });
                // A final holder copy gives the chip listeners access to each chip's current text.
                final ViewHolder3 finalHolder3 = viewHolder3;
                // A label chip opens the label details with its shown text and the post's
                // dynamicType.
                viewHolder3.findTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder3.findTagFirst.getText().toString(), mood_book_pic.dynamicType);

                    }
                });
                viewHolder3.findTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder3.findTagSecond.getText().toString(), mood_book_pic.dynamicType);

                    }
                });
                viewHolder3.findTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder3.findTagThird.getText().toString(), mood_book_pic.dynamicType);

                    }
                });
                // Same thresholds as the mood card, plus an else that hides the more-link for
                // counts of 1 or 2. For example, "1" shows only the first comment.
                if (mood_book_pic.backCommentCount.equals("0")) {
                    viewHolder3.findCommentView.setVisibility(View.GONE);
                    viewHolder3.findCommentMore.setVisibility(View.GONE);
                } else {
                    if (Integer.parseInt(mood_book_pic.backCommentCount) > 0) {
                        viewHolder3.findCommentView.setVisibility(View.VISIBLE);
                        viewHolder3.findCommentFrist.setVisibility(View.VISIBLE);
                        viewHolder3.findCommentSec.setVisibility(View.GONE);
                        viewHolder3.findCommentMore.setVisibility(View.GONE);
                        // In this layout the commenter badges use ids with the find_mood_ prefix,
                        // so the holder reaches them through its findMoodComment* fields.
                        updateVipLevelHot(viewHolder3.findMoodCommentFirstVip, viewHolder3.findMoodCommentFirstCertify, viewHolder3.findCommentFirstIv, mood_book_pic.commentList.get(0));
                        // The first preview is an escaped bold nickname, a colon, then the escaped
                        // text.
                        String conname = "<font color='black'><b>" + escapeHtml(mood_book_pic.commentList.get(0).userNickName) + " :</b></font>" + escapeHtml(mood_book_pic.commentList.get(0).comment);
                        viewHolder3.findCommentFirstComment.setText(Html.fromHtml(conname));
                    }
                    if (Integer.parseInt(mood_book_pic.backCommentCount) > 1) {
                        viewHolder3.findCommentSec.setVisibility(View.VISIBLE);
                        viewHolder3.findCommentMore.setVisibility(View.GONE);
                        updateVipLevelHot(viewHolder3.findMoodCommentSecVip, viewHolder3.findMoodCommentSecCertify, viewHolder3.findCommentSecIv, mood_book_pic.commentList.get(1));
                        // The reply target, when present, replaces the colon after the second
                        // commenter's name with 回复 and the target's name.
                        String touserName = "";
                        String con = escapeHtml(mood_book_pic.commentList.get(1).userNickName) + " :";
                        // toUserNickName must be non-null, because equals is called on it.
                        if (!(mood_book_pic.commentList.get(1).toUserNickName).equals("")) {
                            touserName = " 回复 " + escapeHtml(mood_book_pic.commentList.get(1).toUserNickName) + ": ";
                            con = escapeHtml(mood_book_pic.commentList.get(1).userNickName);
                        }
                        String content = "<font color='black'><b>" + con + touserName + "</b></font>" + escapeHtml(mood_book_pic.commentList.get(1).comment);
                        viewHolder3.findCommentSecComment.setText(Html.fromHtml(content));
                    }
                    // Above two comments, the link shows the total; for example, "7" gives
                    // 查看全部7条评论.
                    if (Integer.parseInt(mood_book_pic.backCommentCount) > 2) {
                        viewHolder3.findCommentMore.setVisibility(View.VISIBLE);
                        viewHolder3.findCommentMore.setText("查看全部" + mood_book_pic.backCommentCount + "条评论");
                    } else {
                        viewHolder3.findCommentMore.setVisibility(View.GONE);
                    }
                }

                // Saves the index before showAttent, so a following deleteMood removes this post.
                viewHolder3.findMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPosition;
                        mContext.showAttent(mood_book_pic.userId, mood_book_pic.userNickName, mood_book_pic.dynamicId);
                    }
                });
                // The author's avatar opens their profile unless it is the signed-in user.
                viewHolder3.findHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_book_pic.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_book_pic.userId);
                    }
                });
                // The VIP badge opens the privilege screen for the author with the flag "1".
                viewHolder3.findVip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingVipPrivilege.launchSettingVipPrivilege(mContext, mood_book_pic.userId, "1");
                    }
                });
                // The more-link opens the details without saving an index.
                viewHolder3.findCommentMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book_pic, "", "", "1");

                    }
                });
                // The message area saves the index and then opens the details.
                viewHolder3.findMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPosition;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book_pic, "", "", "1");
                    }
                });
                // The post picture opens the same details screen.
                viewHolder3.findTagIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPosition;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book_pic, "", "", "1");
                    }
                });
                // The first comment preview passes its commenter's nickname with "0", and the
                // second preview passes its nickname with "1".
                viewHolder3.findCommentFrist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPosition;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book_pic, mood_book_pic.commentList.get(0).userNickName, "0", "1");
                    }
                });
                viewHolder3.findCommentSec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPosition;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book_pic, mood_book_pic.commentList.get(1).userNickName, "1", "1");
                    }
                });
                // Tapping the article area opens the same details screen as the message area.
                viewHolder3.findArticleFirLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPosition;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book_pic, "", "", "1");
                    }
                });
                // The cover opens BookInfoActivity with rd, the same field whose non-empty value
                // led to this layout.
                viewHolder3.findBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BookInfoActivity.launchBookInfoActivity(mContext, mood_book_pic.rd);
                    }
                });
                viewHolder3.findMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPosition;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book_pic, "", "", "1");
                    }
                });
                break;
            case TYPE_4:
                // Book article without a picture. The index conversion and capture work as in the
                // other feed rows.
                final int dPositionbook = position - 1;
                final Mood mood_book = mList.get(dPositionbook);
                GlideUtils.loadHeadImage(findContext, mood_book.head, viewHolder4.findHead);
                viewHolder4.findName.setText(mood_book.userNickName);
                viewHolder4.findSex.setImageResource("0".equals(mood_book.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
                viewHolder4.findLevel.setText(String.format(mContext.getString(R.string.level_formate), mood_book.userLv));
                // Follow button shown only for unfollowed authors other than the signed-in user.
                if ("0".equals(mood_book.isConcern) && !mood_book.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    viewHolder4.findAttentAdd.setVisibility(View.VISIBLE);
                    viewHolder4.findAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                                // The dialog and the index are both set before the request is
                                // queued, and the follow reply needs the index to find the author.
                                mContext.showLoadingDialog();
                                mSupportPos = dPositionbook;
                                RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", mood_book.userId));
                            } else {
                                mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                            }
                        }
                    });
                } else {
                    viewHolder4.findAttentAdd.setVisibility(View.GONE);
                }
                // The feed badge uses updateVipLevel for VIPs and vip_zero for everyone else, and
                // is never hidden.
                if (mood_book.isVip.equals("1")) {
                    updateVipLevel(viewHolder4.findVip, mood_book.vipLv);
                } else {
                    viewHolder4.findVip.setImageResource(R.mipmap.vip_zero);
                }
                if (mood_book.isAuthentication.equals("1")) {
                    viewHolder4.findCertify.setVisibility(View.VISIBLE);
                } else {
                    viewHolder4.findCertify.setVisibility(View.GONE);
                }
                // The post time is formatted from addTime by Tools.getResentUpdate.
                viewHolder4.findTime.setText(Tools.getResentUpdate(mood_book.addTime));
                // Book name in 《 》 and author with three leading spaces, as in the
                // book-and-picture row.
                viewHolder4.findBookName.setText("《" + mood_book.resName + "》");
                viewHolder4.findBookAuthor.setText(String.format("   作者：%s", mood_book.author));
                // The cover comes from resImgUrl. This layout has no post picture, so imgUrl is
                // not loaded.
                GlideUtils.loadBookImage(findContext, mood_book.resImgUrl, viewHolder4.findBook);

                // Chips set per label count, 1 to 3. A null or empty list hides them all.
                if (mood_book.labels != null && mood_book.labels.size() > 0) {
                    if (mood_book.labels.size() == 1) {
                        viewHolder4.findTagFirst.setText(mood_book.labels.get(0).getLabelTitle());
                        viewHolder4.findTagFirst.setVisibility(View.VISIBLE);
                        viewHolder4.findTagSecond.setVisibility(View.GONE);
                        viewHolder4.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_book.labels.size() == 2) {
                        viewHolder4.findTagFirst.setVisibility(View.VISIBLE);
                        viewHolder4.findTagSecond.setVisibility(View.VISIBLE);
                        viewHolder4.findTagFirst.setText(mood_book.labels.get(0).getLabelTitle());
                        viewHolder4.findTagSecond.setText(mood_book.labels.get(1).getLabelTitle());
                        viewHolder4.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_book.labels.size() == 3) {
                        viewHolder4.findTagFirst.setVisibility(View.VISIBLE);
                        viewHolder4.findTagSecond.setVisibility(View.VISIBLE);
                        viewHolder4.findTagThird.setVisibility(View.VISIBLE);
                        viewHolder4.findTagFirst.setText(mood_book.labels.get(0).getLabelTitle());
                        viewHolder4.findTagSecond.setText(mood_book.labels.get(1).getLabelTitle());
                        viewHolder4.findTagThird.setText(mood_book.labels.get(2).getLabelTitle());
                    }
                } else {
                    viewHolder4.findTagFirst.setVisibility(View.GONE);
                    viewHolder4.findTagSecond.setVisibility(View.GONE);
                    viewHolder4.findTagThird.setVisibility(View.GONE);
                }
                // Article title, followed by a text preview built from comment.
                viewHolder4.findArticleTitle.setText(mood_book.title);
                String wen_book = "";
                // Only Article parts of type "0" join the preview, each after a space, so the
                // result starts with a space whenever any part matches.
                ArrayList<Article> result_book = StringUtils.getContent(mood_book.comment);
                for (int i = 0; i < result_book.size(); i++) {
                    if (result_book.get(i).getType().equals("0")) {
                        wen_book += " " + result_book.get(i).getContent();
                    }
                }
                viewHolder4.findArticleContent.setText(wen_book);
                // "1" means not liked yet: black 赞 and the plain background. Other values show a
                // red 已赞.
                if ("1".equals(mood_book.hadThumbsUp)) {
                    viewHolder4.findZanIv.setImageResource(R.mipmap.zan);
                    viewHolder4.findZanCount.setTextColor(mContext.getResources().getColor(R.color.black));
                    viewHolder4.findZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_area_layout));
                    viewHolder4.findZanCount.setText("赞");
                } else {
                    viewHolder4.findZanIv.setImageResource(R.mipmap.new_yeszan);
                    viewHolder4.findZanCount.setTextColor(mContext.getResources().getColor(R.color.red));
                    viewHolder4.findZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.new_zan_red_bg));
                    viewHolder4.findZanCount.setText("已赞");
                }

                // No chat with oneself: the button is hidden when the author is the signed-in
                // user.
                if (mood_book.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    viewHolder4.findMoodChat.setVisibility(View.GONE);
                } else {
                    viewHolder4.findMoodChat.setVisibility(View.VISIBLE);
                }
                viewHolder4.findMoodChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivity.launchChatActivity(mContext, mood_book.userId);
                    }
                });

                // The count text is the stored string plus 赞, and refreshSupport increments that
                // string.
                viewHolder4.findCommentZanNum.setText(mood_book.thumbsCount + "赞");
                viewHolder4.findCommentZanNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserZanListActivity.launchUserZanListActivity(mContext, mood_book.dynamicId);
                    }
                });
                // The like tap sends a request only for a logged-in user and hadThumbsUp "1".
                viewHolder4.findZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                            // A value other than "1" shows the already-liked toast instead of a
                            // request.
                            if ("1".equals(mood_book.hadThumbsUp)) {
                                mContext.showLoadingDialog();
                                mSupportPos = dPositionbook;
                                RequestManager.addRequest(ReaderHttpApi.requestSupport(mReaderHandler, mood_book.dynamicId));
                            } else {
                                T.makeText(ReaderApplication.getContext(), "您已点过赞", false).show();
                            }
                        } else {
                            mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                        }
                    }
                });
                // Liker avatars by count: one fills The, two fill The and Two, three fill all. Any
                // other count hides them.
                if (mood_book.ThumbsUpList.size() == 1) {
                    GlideUtils.loadHeadImage(findContext, mood_book.ThumbsUpList.get(0).head, viewHolder4.findCommentHeadThe);
                    viewHolder4.findCommentHeadThe.setVisibility(View.VISIBLE);
                    viewHolder4.findCommentHeadTwo.setVisibility(View.GONE);
                    viewHolder4.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_book.ThumbsUpList.size() == 2) {
                    GlideUtils.loadHeadImage(findContext, mood_book.ThumbsUpList.get(0).head, viewHolder4.findCommentHeadThe);
                    GlideUtils.loadHeadImage(findContext, mood_book.ThumbsUpList.get(1).head, viewHolder4.findCommentHeadTwo);
                    viewHolder4.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    viewHolder4.findCommentHeadThe.setVisibility(View.VISIBLE);
                    viewHolder4.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_book.ThumbsUpList.size() == 3) {
                    GlideUtils.loadHeadImage(findContext, mood_book.ThumbsUpList.get(0).head, viewHolder4.findCommentHeadThe);
                    GlideUtils.loadHeadImage(findContext, mood_book.ThumbsUpList.get(1).head, viewHolder4.findCommentHeadTwo);
                    GlideUtils.loadHeadImage(findContext, mood_book.ThumbsUpList.get(2).head, viewHolder4.findCommentHeadFir);
                    viewHolder4.findCommentHeadFir.setVisibility(View.VISIBLE);
                    viewHolder4.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    viewHolder4.findCommentHeadThe.setVisibility(View.VISIBLE);
                } else {
                    viewHolder4.findCommentHeadTwo.setVisibility(View.GONE);
                    viewHolder4.findCommentHeadThe.setVisibility(View.GONE);
                    viewHolder4.findCommentHeadFir.setVisibility(View.GONE);
                }

                // The listener for each avatar reads the liker at the index that made that avatar
                // visible.
                viewHolder4.findCommentHeadFir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_book.ThumbsUpList.get(2).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_book.ThumbsUpList.get(2).userId);
                    }
                });
                viewHolder4.findCommentHeadTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_book.ThumbsUpList.get(1).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_book.ThumbsUpList.get(1).userId);
                    }
                });
                viewHolder4.findCommentHeadThe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_book.ThumbsUpList.get(0).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_book.ThumbsUpList.get(0).userId);
                    }
                });
                // Commenter avatar taps open the matching commenter's profile, except for the
                // signed-in user.
                viewHolder4.findCommentFirstIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_book.commentList.get(0).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_book.commentList.get(0).userId);
                    }
                });
                viewHolder4.findCommentSecIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_book.commentList.get(1).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_book.commentList.get(1).userId);
                    }
                });
                // The chips send whatever label text they show at tap time.
                final ViewHolder4 finalHolder4 = viewHolder4;
                viewHolder4.findTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder4.findTagFirst.getText().toString(), mood_book.dynamicType);

                    }
                });
                viewHolder4.findTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder4.findTagSecond.getText().toString(), mood_book.dynamicType);

                    }
                });
                viewHolder4.findTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder4.findTagThird.getText().toString(), mood_book.dynamicType);

                    }
                });
                // "0" hides the whole comment block. Other counts must parse as integers.
                if (mood_book.backCommentCount.equals("0")) {
                    viewHolder4.findCommentView.setVisibility(View.GONE);
                    viewHolder4.findCommentMore.setVisibility(View.GONE);
                } else {
                    if (Integer.parseInt(mood_book.backCommentCount) > 0) {
                        viewHolder4.findCommentView.setVisibility(View.VISIBLE);
                        viewHolder4.findCommentFrist.setVisibility(View.VISIBLE);
                        viewHolder4.findCommentSec.setVisibility(View.GONE);
                        viewHolder4.findCommentMore.setVisibility(View.GONE);
                        // The first comment's badge, certify icon and avatar are filled by
                        // updateVipLevelHot.
                        updateVipLevelHot(viewHolder4.findMoodCommentFirstVip, viewHolder4.findMoodCommentFirstCertify, viewHolder4.findCommentFirstIv, mood_book.commentList.get(0));
                        // Both parts are escaped before markup is added, so only the adapter's
                        // font and b tags are parsed.
                        String conname = "<font color='black'><b>" + escapeHtml(mood_book.commentList.get(0).userNickName) + " :</b></font>" + escapeHtml(mood_book.commentList.get(0).comment);
                        viewHolder4.findCommentFirstComment.setText(Html.fromHtml(conname));
                    }
                    if (Integer.parseInt(mood_book.backCommentCount) > 1) {
                        viewHolder4.findCommentSec.setVisibility(View.VISIBLE);
                        viewHolder4.findCommentMore.setVisibility(View.GONE);
                        updateVipLevelHot(viewHolder4.findMoodCommentSecVip, viewHolder4.findMoodCommentSecCertify, viewHolder4.findCommentSecIv, mood_book.commentList.get(1));
                        // Bold prefix: "name :" alone, or "name 回复 target: " when the comment
                        // answers someone.
                        String touserName = "";
                        String con = escapeHtml(mood_book.commentList.get(1).userNickName) + " :";
                        if (!(mood_book.commentList.get(1).toUserNickName).equals("")) {
                            touserName = " 回复 " + escapeHtml(mood_book.commentList.get(1).toUserNickName) + ": ";
                            con = escapeHtml(mood_book.commentList.get(1).userNickName);
                        }
                        String content = "<font color='black'><b>" + con + touserName + "</b></font>" + escapeHtml(mood_book.commentList.get(1).comment);
                        viewHolder4.findCommentSecComment.setText(Html.fromHtml(content));
                    }
                    // The more-link is shown only above two comments and hidden otherwise, which
                    // resets recycled rows.
                    if (Integer.parseInt(mood_book.backCommentCount) > 2) {
                        viewHolder4.findCommentMore.setVisibility(View.VISIBLE);
                        viewHolder4.findCommentMore.setText("查看全部" + mood_book.backCommentCount + "条评论");
                    } else {
                        viewHolder4.findCommentMore.setVisibility(View.GONE);
                    }
                }

                // The more-link opens the details with empty extras and leaves mSupportPos as it
                // was.
                viewHolder4.findCommentMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book, "", "", "1");
                    }
                });
                // The more button stores the index for deleteMood, then calls showAttent with the
                // author and post ids.
                viewHolder4.findMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPositionbook;
                        mContext.showAttent(mood_book.userId, mood_book.userNickName, mood_book.dynamicId);
                    }
                });
                // The avatar opens the author's profile, except for the signed-in user.
                viewHolder4.findHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_book.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_book.userId);
                    }
                });
                viewHolder4.findVip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingVipPrivilege.launchSettingVipPrivilege(mContext, mood_book.userId, "1");
                    }
                });
                // Comment previews open the details with that commenter's nickname and the flag
                // "0" or "1".
                viewHolder4.findCommentFrist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPositionbook;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book, mood_book.commentList.get(0).userNickName, "0", "1");
                    }
                });
                viewHolder4.findCommentSec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPositionbook;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book, mood_book.commentList.get(1).userNickName, "1", "1");
                    }
                });
                // The article area saves the index and opens the details.
                viewHolder4.findArticleFirLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPositionbook;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book, "", "", "1");
                    }
                });
                // The cover opens the book screen with rd.
                viewHolder4.findBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BookInfoActivity.launchBookInfoActivity(mContext, mood_book.rd);
                    }
                });
                // find1Message is this holder's field for R.id.find_message. The message area
                // saves the index, then opens the details.
                viewHolder4.find1Message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPositionbook;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book, "", "", "1");
                    }
                });
                break;
            case TYPE_5:
                // Picture article without a book: position - 1 gives the mList index used by every
                // listener below.
                final int dPositionPic = position - 1;
                final Mood mood_pic_book = mList.get(dPositionPic);
                GlideUtils.loadHeadImage(findContext, mood_pic_book.head, viewHolder5.findHead);
                viewHolder5.findName.setText(mood_pic_book.userNickName);
                viewHolder5.findSex.setImageResource("0".equals(mood_pic_book.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
                viewHolder5.findLevel.setText(String.format(mContext.getString(R.string.level_formate), mood_pic_book.userLv));
                // The follow button needs isConcern "0" and an author other than the signed-in
                // user.
                if ("0".equals(mood_pic_book.isConcern) && !mood_pic_book.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    viewHolder5.findAttentAdd.setVisibility(View.VISIBLE);
                    viewHolder5.findAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                                mContext.showLoadingDialog();
                                // Stored before the request because the follow reply reads
                                // mList.get(mSupportPos).userId.
                                mSupportPos = dPositionPic;
                                RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", mood_pic_book.userId));
                            } else {
                                mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                            }
                        }
                    });
                } else {
                    viewHolder5.findAttentAdd.setVisibility(View.GONE);
                }
                // VIPs get updateVipLevel's badge and others vip_zero, so vipLv must be numeric
                // for VIPs.
                if (mood_pic_book.isVip.equals("1")) {
                    updateVipLevel(viewHolder5.findVip, mood_pic_book.vipLv);
                } else {
                    viewHolder5.findVip.setImageResource(R.mipmap.vip_zero);
                }
                // The certify icon is shown only for isAuthentication "1".
                if (mood_pic_book.isAuthentication.equals("1")) {
                    viewHolder5.findCertify.setVisibility(View.VISIBLE);
                } else {
                    viewHolder5.findCertify.setVisibility(View.GONE);
                }
                // Relative time text from addTime.
                viewHolder5.findTime.setText(Tools.getResentUpdate(mood_pic_book.addTime));

                // The label chips follow the same 1, 2, 3 rule, and all are hidden without labels.
                if (mood_pic_book.labels != null && mood_pic_book.labels.size() > 0) {
                    if (mood_pic_book.labels.size() == 1) {
                        viewHolder5.findTagFirst.setText(mood_pic_book.labels.get(0).getLabelTitle());
                        viewHolder5.findTagFirst.setVisibility(View.VISIBLE);
                        viewHolder5.findTagSecond.setVisibility(View.GONE);
                        viewHolder5.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_pic_book.labels.size() == 2) {
                        viewHolder5.findTagFirst.setVisibility(View.VISIBLE);
                        viewHolder5.findTagSecond.setVisibility(View.VISIBLE);
                        viewHolder5.findTagFirst.setText(mood_pic_book.labels.get(0).getLabelTitle());
                        viewHolder5.findTagSecond.setText(mood_pic_book.labels.get(1).getLabelTitle());
                        viewHolder5.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_pic_book.labels.size() == 3) {
                        viewHolder5.findTagFirst.setVisibility(View.VISIBLE);
                        viewHolder5.findTagSecond.setVisibility(View.VISIBLE);
                        viewHolder5.findTagThird.setVisibility(View.VISIBLE);
                        viewHolder5.findTagFirst.setText(mood_pic_book.labels.get(0).getLabelTitle());
                        viewHolder5.findTagSecond.setText(mood_pic_book.labels.get(1).getLabelTitle());
                        viewHolder5.findTagThird.setText(mood_pic_book.labels.get(2).getLabelTitle());
                    }
                } else {
                    viewHolder5.findTagFirst.setVisibility(View.GONE);
                    viewHolder5.findTagSecond.setVisibility(View.GONE);
                    viewHolder5.findTagThird.setVisibility(View.GONE);
                }

                // The post picture from imgUrl fills findTagIv, and this layout has no cover.
                GlideUtils.loadMoodImage(findContext, mood_pic_book.imgUrl, viewHolder5.findTagIv);

                // The title, then a preview joined from the type "0" parts of comment.
                viewHolder5.findArticleTitle.setText(mood_pic_book.title);
                String wen_pic = "";
                // For example, parts "0":"x" and "0":"y" give " x y", and parts of other types are
                // skipped.
                ArrayList<Article> result_pic = StringUtils.getContent(mood_pic_book.comment);
                for (int i = 0; i < result_pic.size(); i++) {
                    if (result_pic.get(i).getType().equals("0")) {
                        wen_pic += " " + result_pic.get(i).getContent();
                    }
                }
                viewHolder5.findArticleContent.setText(wen_pic);
                // "1" draws the unliked state and allows a like, and any other value draws 已赞.
                if ("1".equals(mood_pic_book.hadThumbsUp)) {
                    viewHolder5.findZanIv.setImageResource(R.mipmap.zan);
                    viewHolder5.findZanCount.setTextColor(mContext.getResources().getColor(R.color.black));
                    viewHolder5.findZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_area_layout));
                    viewHolder5.findZanCount.setText("赞");
                } else {
                    viewHolder5.findZanIv.setImageResource(R.mipmap.new_yeszan);
                    viewHolder5.findZanCount.setTextColor(mContext.getResources().getColor(R.color.red));
                    viewHolder5.findZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.new_zan_red_bg));
                    viewHolder5.findZanCount.setText("已赞");
                }

                // The chat button is hidden for one's own post.
                if (mood_pic_book.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    viewHolder5.findMoodChat.setVisibility(View.GONE);
                } else {
                    viewHolder5.findMoodChat.setVisibility(View.VISIBLE);
                }
                viewHolder5.findMoodChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivity.launchChatActivity(mContext, mood_pic_book.userId);
                    }
                });

                // The like count text plus 赞, tappable to list the likers.
                viewHolder5.findCommentZanNum.setText(mood_pic_book.thumbsCount + "赞");
                viewHolder5.findCommentZanNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserZanListActivity.launchUserZanListActivity(mContext, mood_pic_book.dynamicId);
                    }
                });
                viewHolder5.findZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                            // A like request goes out only for hadThumbsUp "1". Otherwise a toast
                            // says it is already liked.
                            if ("1".equals(mood_pic_book.hadThumbsUp)) {
                                mContext.showLoadingDialog();
                                mSupportPos = dPositionPic;
                                RequestManager.addRequest(ReaderHttpApi.requestSupport(mReaderHandler, mood_pic_book.dynamicId));
                            } else {
                                T.makeText(ReaderApplication.getContext(), "您已点过赞", false).show();
                            }
                        } else {
                            mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                        }
                    }
                });
                // Liker avatars are filled in the order The, Two, Fir and hidden for zero or over
                // three likers.
                if (mood_pic_book.ThumbsUpList.size() == 1) {
                    GlideUtils.loadHeadImage(findContext, mood_pic_book.ThumbsUpList.get(0).head, viewHolder5.findCommentHeadThe);
                    viewHolder5.findCommentHeadThe.setVisibility(View.VISIBLE);
                    viewHolder5.findCommentHeadTwo.setVisibility(View.GONE);
                    viewHolder5.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_pic_book.ThumbsUpList.size() == 2) {
                    GlideUtils.loadHeadImage(findContext, mood_pic_book.ThumbsUpList.get(0).head, viewHolder5.findCommentHeadThe);
                    GlideUtils.loadHeadImage(findContext, mood_pic_book.ThumbsUpList.get(1).head, viewHolder5.findCommentHeadTwo);
                    viewHolder5.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    viewHolder5.findCommentHeadThe.setVisibility(View.VISIBLE);
                    viewHolder5.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_pic_book.ThumbsUpList.size() == 3) {
                    GlideUtils.loadHeadImage(findContext, mood_pic_book.ThumbsUpList.get(0).head, viewHolder5.findCommentHeadThe);
                    GlideUtils.loadHeadImage(findContext, mood_pic_book.ThumbsUpList.get(1).head, viewHolder5.findCommentHeadTwo);
                    GlideUtils.loadHeadImage(findContext, mood_pic_book.ThumbsUpList.get(2).head, viewHolder5.findCommentHeadFir);
                    viewHolder5.findCommentHeadFir.setVisibility(View.VISIBLE);
                    viewHolder5.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    viewHolder5.findCommentHeadThe.setVisibility(View.VISIBLE);
                } else {
                    viewHolder5.findCommentHeadTwo.setVisibility(View.GONE);
                    viewHolder5.findCommentHeadThe.setVisibility(View.GONE);
                    viewHolder5.findCommentHeadFir.setVisibility(View.GONE);
                }

                // Taps read liker 2, 1 or 0 by avatar, matching the visibility rules above.
                viewHolder5.findCommentHeadFir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_pic_book.ThumbsUpList.get(2).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_pic_book.ThumbsUpList.get(2).userId);
                    }
                });
                viewHolder5.findCommentHeadTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_pic_book.ThumbsUpList.get(1).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_pic_book.ThumbsUpList.get(1).userId);
                    }
                });
                viewHolder5.findCommentHeadThe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_pic_book.ThumbsUpList.get(0).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_pic_book.ThumbsUpList.get(0).userId);
                    }
                });
                // Commenter avatars open profiles by index, and the list is read only on tap.
                viewHolder5.findCommentFirstIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_pic_book.commentList.get(0).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_pic_book.commentList.get(0).userId);
                    }
                });
                viewHolder5.findCommentSecIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_pic_book.commentList.get(1).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_pic_book.commentList.get(1).userId);
                    }
                });
                // The final holder copy lets each chip listener read the chip's current text.
                final ViewHolder5 finalHolder5 = viewHolder5;
                viewHolder5.findTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder5.findTagFirst.getText().toString(), mood_pic_book.dynamicType);

                    }
                });
                viewHolder5.findTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder5.findTagSecond.getText().toString(), mood_pic_book.dynamicType);

                    }
                });
                viewHolder5.findTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder5.findTagThird.getText().toString(), mood_pic_book.dynamicType);

                    }
                });
                // The comment preview uses the same thresholds: "0" hides it, 1 shows one comment,
                // 2 shows two, and 3 or more adds the link.
                if (mood_pic_book.backCommentCount.equals("0")) {
                    viewHolder5.findCommentView.setVisibility(View.GONE);
                    viewHolder5.findCommentMore.setVisibility(View.GONE);
                } else {
                    if (Integer.parseInt(mood_pic_book.backCommentCount) > 0) {
                        viewHolder5.findCommentView.setVisibility(View.VISIBLE);
                        // The link is hidden first and shown again only when the count exceeds
                        // two.
                        viewHolder5.findCommentMore.setVisibility(View.GONE);
                        viewHolder5.findCommentFrist.setVisibility(View.VISIBLE);
                        viewHolder5.findCommentSec.setVisibility(View.GONE);
                        // updateVipLevelHot fills the first commenter's badge, certify icon and
                        // avatar.
                        updateVipLevelHot(viewHolder5.findMoodCommentFirstVip, viewHolder5.findMoodCommentFirstCertify, viewHolder5.findCommentFirstIv, mood_pic_book.commentList.get(0));
                        String conname = "<font color='black'><b>" + escapeHtml(mood_pic_book.commentList.get(0).userNickName) + " :</b></font>" + escapeHtml(mood_pic_book.commentList.get(0).comment);
                        viewHolder5.findCommentFirstComment.setText(Html.fromHtml(conname));
                    }
                    if (Integer.parseInt(mood_pic_book.backCommentCount) > 1) {
                        viewHolder5.findCommentSec.setVisibility(View.VISIBLE);
                        viewHolder5.findCommentMore.setVisibility(View.GONE);
                        updateVipLevelHot(viewHolder5.findMoodCommentSecVip, viewHolder5.findMoodCommentSecCertify, viewHolder5.findCommentSecIv, mood_pic_book.commentList.get(1));
                        String touserName = "";
                        String con = escapeHtml(mood_pic_book.commentList.get(1).userNickName) + " :";
                        // A non-empty toUserNickName turns the bold part into "name 回复 target: ".
                        if (!(mood_pic_book.commentList.get(1).toUserNickName).equals("")) {
                            touserName = " 回复 " + escapeHtml(mood_pic_book.commentList.get(1).toUserNickName) + ": ";
                            con = escapeHtml(mood_pic_book.commentList.get(1).userNickName);
                        }
                        String content = "<font color='black'><b>" + con + touserName + "</b></font>" + escapeHtml(mood_pic_book.commentList.get(1).comment);
                        viewHolder5.findCommentSecComment.setText(Html.fromHtml(content));
                    }
                    // Above two, the link carries the total count; for example, "4" gives
                    // 查看全部4条评论.
                    if (Integer.parseInt(mood_pic_book.backCommentCount) > 2) {
                        viewHolder5.findCommentMore.setVisibility(View.VISIBLE);
                        viewHolder5.findCommentMore.setText("查看全部" + mood_pic_book.backCommentCount + "条评论");
                    } else {
                        viewHolder5.findCommentMore.setVisibility(View.GONE);
                    }
                }

                // Opens the details with empty extras. No index is saved.
                viewHolder5.findCommentMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_pic_book, "", "", "1");
                    }
                });
                // Saves the index for deleteMood, then hands the author and post ids to
                // showAttent.
                viewHolder5.findMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPositionPic;
                        mContext.showAttent(mood_pic_book.userId, mood_pic_book.userNickName, mood_pic_book.dynamicId);
                    }
                });
                // The author's avatar opens their profile unless it is the signed-in user.
                viewHolder5.findHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_pic_book.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_pic_book.userId);
                    }
                });
                viewHolder5.findVip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingVipPrivilege.launchSettingVipPrivilege(mContext, mood_pic_book.userId, "1");
                    }
                });
                // The comment previews open the details, passing the commenter's nickname and "0"
                // or "1".
                viewHolder5.findCommentFrist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPositionPic;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_pic_book, mood_pic_book.commentList.get(0).userNickName, "0", "1");
                    }
                });
                viewHolder5.findCommentSec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPositionPic;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_pic_book, mood_pic_book.commentList.get(1).userNickName, "1", "1");
                    }
                });
                // The article area and the message area both save the index and open the details.
                viewHolder5.findArticleFirLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPositionPic;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_pic_book, "", "", "1");
                    }
                });
                viewHolder5.find1Message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPositionPic;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_pic_book, "", "", "1");
                    }
                });
                break;
            case TYPE_6:
                // Text-only article: position - 1 gives the mList index, as in the other feed
                // rows.
                final int dPositionfind = position - 1;
                final Mood mood_find = mList.get(dPositionfind);
                GlideUtils.loadHeadImage(findContext, mood_find.head, viewHolder6.findHead);
                viewHolder6.findName.setText(mood_find.userNickName);
                viewHolder6.findSex.setImageResource("0".equals(mood_find.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
                viewHolder6.findLevel.setText(String.format(mContext.getString(R.string.level_formate), mood_find.userLv));
                // The follow button shows for unfollowed authors other than the signed-in user.
                if ("0".equals(mood_find.isConcern) && !mood_find.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    viewHolder6.findAttentAdd.setVisibility(View.VISIBLE);
                    viewHolder6.findAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                                mContext.showLoadingDialog();
                                // The follow reply looks up this index to post UpDateCountEvent(3,
                                // userId).
                                mSupportPos = dPositionfind;
                                RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", mood_find.userId));
                            } else {
                                mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                            }
                        }
                    });
                } else {
                    viewHolder6.findAttentAdd.setVisibility(View.GONE);
                }
                // The badge comes from updateVipLevel for VIPs and is vip_zero for everyone else.
                if (mood_find.isVip.equals("1")) {
                    updateVipLevel(viewHolder6.findVip, mood_find.vipLv);
                } else {
                    viewHolder6.findVip.setImageResource(R.mipmap.vip_zero);
                }
                if (mood_find.isAuthentication.equals("1")) {
                    viewHolder6.findCertify.setVisibility(View.VISIBLE);
                } else {
                    viewHolder6.findCertify.setVisibility(View.GONE);
                }
                // The displayed time comes from addTime.
                viewHolder6.findTime.setText(Tools.getResentUpdate(mood_find.addTime));

                // Chips are shown per label count from 1 to 3, and all are hidden when there are
                // no labels.
                if (mood_find.labels != null && mood_find.labels.size() > 0) {
                    if (mood_find.labels.size() == 1) {
                        viewHolder6.findTagFirst.setText(mood_find.labels.get(0).getLabelTitle());
                        viewHolder6.findTagFirst.setVisibility(View.VISIBLE);
                        viewHolder6.findTagSecond.setVisibility(View.GONE);
                        viewHolder6.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_find.labels.size() == 2) {
                        viewHolder6.findTagFirst.setVisibility(View.VISIBLE);
                        viewHolder6.findTagSecond.setVisibility(View.VISIBLE);
                        viewHolder6.findTagFirst.setText(mood_find.labels.get(0).getLabelTitle());
                        viewHolder6.findTagSecond.setText(mood_find.labels.get(1).getLabelTitle());
                        viewHolder6.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_find.labels.size() == 3) {
                        viewHolder6.findTagFirst.setVisibility(View.VISIBLE);
                        viewHolder6.findTagSecond.setVisibility(View.VISIBLE);
                        viewHolder6.findTagThird.setVisibility(View.VISIBLE);
                        viewHolder6.findTagFirst.setText(mood_find.labels.get(0).getLabelTitle());
                        viewHolder6.findTagSecond.setText(mood_find.labels.get(1).getLabelTitle());
                        viewHolder6.findTagThird.setText(mood_find.labels.get(2).getLabelTitle());
                    }
                } else {
                    viewHolder6.findTagFirst.setVisibility(View.GONE);
                    viewHolder6.findTagSecond.setVisibility(View.GONE);
                    viewHolder6.findTagThird.setVisibility(View.GONE);
                }

                // This row has no picture or cover, only the title and a text preview.
                viewHolder6.findArticleTitle.setText(mood_find.title);
                String wen_find = "";
                // The preview joins the type "0" parts of comment, each with a leading space.
                ArrayList<Article> result_find = StringUtils.getContent(mood_find.comment);
                for (int i = 0; i < result_find.size(); i++) {
                    if (result_find.get(i).getType().equals("0")) {
                        wen_find += " " + result_find.get(i).getContent();
                    }
                }
                viewHolder6.findArticleContent.setText(wen_find);
                // hadThumbsUp "1" shows the unliked 赞 state, and other values show a red 已赞.
                if ("1".equals(mood_find.hadThumbsUp)) {
                    viewHolder6.findZanIv.setImageResource(R.mipmap.zan);
                    viewHolder6.findZanCount.setTextColor(mContext.getResources().getColor(R.color.black));
                    viewHolder6.findZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_area_layout));
                    viewHolder6.findZanCount.setText("赞");
                } else {
                    viewHolder6.findZanIv.setImageResource(R.mipmap.new_yeszan);
                    viewHolder6.findZanCount.setTextColor(mContext.getResources().getColor(R.color.red));
                    viewHolder6.findZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.new_zan_red_bg));
                    viewHolder6.findZanCount.setText("已赞");
                }

                // The chat button is hidden on one's own post.
                if (mood_find.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    viewHolder6.findMoodChat.setVisibility(View.GONE);
                } else {
                    viewHolder6.findMoodChat.setVisibility(View.VISIBLE);
                }
                viewHolder6.findMoodChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivity.launchChatActivity(mContext, mood_find.userId);
                    }
                });

                // The count is shown as text with 赞, and a tap opens the likers list.
                viewHolder6.findCommentZanNum.setText(mood_find.thumbsCount + "赞");
                viewHolder6.findCommentZanNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserZanListActivity.launchUserZanListActivity(mContext, mood_find.dynamicId);
                    }
                });
                viewHolder6.findZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                            // Only "1" sends a like. The index is stored first so the reply can
                            // find the dynamicId.
                            if ("1".equals(mood_find.hadThumbsUp)) {
                                mSupportPos = dPositionfind;
                                mContext.showLoadingDialog();
                                RequestManager.addRequest(ReaderHttpApi.requestSupport(mReaderHandler, mood_find.dynamicId));
                            } else {
                                T.makeText(ReaderApplication.getContext(), "您已点过赞", false).show();
                            }
                        } else {
                            mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                        }
                    }
                });
                // Liker avatars: one fills The, two fill The and Two, three fill all. Any other
                // count hides all three.
                if (mood_find.ThumbsUpList.size() == 1) {
                    GlideUtils.loadHeadImage(findContext, mood_find.ThumbsUpList.get(0).head, viewHolder6.findCommentHeadThe);
                    viewHolder6.findCommentHeadThe.setVisibility(View.VISIBLE);
                    viewHolder6.findCommentHeadTwo.setVisibility(View.GONE);
                    viewHolder6.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_find.ThumbsUpList.size() == 2) {
                    GlideUtils.loadHeadImage(findContext, mood_find.ThumbsUpList.get(0).head, viewHolder6.findCommentHeadThe);
                    GlideUtils.loadHeadImage(findContext, mood_find.ThumbsUpList.get(1).head, viewHolder6.findCommentHeadTwo);
                    viewHolder6.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    viewHolder6.findCommentHeadThe.setVisibility(View.VISIBLE);
                    viewHolder6.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_find.ThumbsUpList.size() == 3) {
                    GlideUtils.loadHeadImage(findContext, mood_find.ThumbsUpList.get(0).head, viewHolder6.findCommentHeadThe);
                    GlideUtils.loadHeadImage(findContext, mood_find.ThumbsUpList.get(1).head, viewHolder6.findCommentHeadTwo);
                    GlideUtils.loadHeadImage(findContext, mood_find.ThumbsUpList.get(2).head, viewHolder6.findCommentHeadFir);
                    viewHolder6.findCommentHeadFir.setVisibility(View.VISIBLE);
                    viewHolder6.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    viewHolder6.findCommentHeadThe.setVisibility(View.VISIBLE);
                } else {
                    viewHolder6.findCommentHeadTwo.setVisibility(View.GONE);
                    viewHolder6.findCommentHeadThe.setVisibility(View.GONE);
                    viewHolder6.findCommentHeadFir.setVisibility(View.GONE);
                }

                // The tap on Fir reads liker 2, which exists whenever Fir is visible.
                viewHolder6.findCommentHeadFir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mood_find.ThumbsUpList.get(2).userId.equals(ReaderPreferences.UserInfo.getUserId(mContext)))
                            UserInfoActivity.launchUserInfoActivity(mContext, mood_find.ThumbsUpList.get(2).userId);
                    }
                });
                viewHolder6.findCommentHeadTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_find.ThumbsUpList.get(1).userId);
                    }
                });
                viewHolder6.findCommentHeadThe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_find.ThumbsUpList.get(0).userId);
                    }
                });
                viewHolder6.findCommentFirstIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_find.commentList.get(0).userId);
                    }
                });
                viewHolder6.findCommentSecIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_find.commentList.get(1).userId);
                    }
                });
                // Final copy of the holder so the chip listeners can read each chip's text.
                final ViewHolder6 finalHolder6 = viewHolder6;
                viewHolder6.findTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder6.findTagFirst.getText().toString(), mood_find.dynamicType);

                    }
                });
                viewHolder6.findTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder6.findTagSecond.getText().toString(), mood_find.dynamicType);

                    }
                });
                viewHolder6.findTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder6.findTagThird.getText().toString(), mood_find.dynamicType);

                    }
                });
                // "0" hides the comment block and the link. Any other count is parsed as an
                // integer.
                if (mood_find.backCommentCount.equals("0")) {
                    viewHolder6.findCommentView.setVisibility(View.GONE);
                    viewHolder6.findCommentMore.setVisibility(View.GONE);
                } else {
                    if (Integer.parseInt(mood_find.backCommentCount) > 0) {
                        viewHolder6.findCommentView.setVisibility(View.VISIBLE);
                        viewHolder6.findCommentFrist.setVisibility(View.VISIBLE);
                        viewHolder6.findCommentSec.setVisibility(View.GONE);
                        viewHolder6.findCommentMore.setVisibility(View.GONE);
                        updateVipLevelHot(viewHolder6.findMoodCommentFirstVip, viewHolder6.findMoodCommentFirstCertify, viewHolder6.findCommentFirstIv, mood_find.commentList.get(0));
                        String conname = "<font color='black'><b>" + escapeHtml(mood_find.commentList.get(0).userNickName) + " :</b></font>" + escapeHtml(mood_find.commentList.get(0).comment);
                        viewHolder6.findCommentFirstComment.setText(Html.fromHtml(conname));
                    }
                    // Above one comment, the second preview and its commenter's badge are shown.
                    if (Integer.parseInt(mood_find.backCommentCount) > 1) {
                        viewHolder6.findCommentSec.setVisibility(View.VISIBLE);
                        updateVipLevelHot(viewHolder6.findMoodCommentSecVip, viewHolder6.findMoodCommentSecCertify, viewHolder6.findCommentSecIv, mood_find.commentList.get(1));
                        String touserName = "";
                        String con = escapeHtml(mood_find.commentList.get(1).userNickName) + " :";
                        // The link is hidden here and shown again below only when there are more
                        // than two comments.
                        viewHolder6.findCommentMore.setVisibility(View.GONE);
                        // A non-empty reply target sets touserName to "回复 target: " with no
                        // leading space, and drops the colon after the name.
                        if (!(mood_find.commentList.get(1).toUserNickName).equals("")) {
                            touserName = "回复 " + escapeHtml(mood_find.commentList.get(1).toUserNickName) + ": ";
                            con = escapeHtml(mood_find.commentList.get(1).userNickName);
                        }
                        // Unlike the other rows, the commenter's name stays outside the font and b
                        // span here, and only the reply part is bold. With a reply, A answering B
                        // shows "A" then a bold "回复 B: " then the text, giving "A回复 B: text".
                        // Without a reply, "A :" appears in normal style before the text.
                        String content = (con + "<font color='black'><b>" + touserName + "</b></font>" + escapeHtml(mood_find.commentList.get(1).comment));
                        viewHolder6.findCommentSecComment.setText(Html.fromHtml(content));
                    }
                    // Above two comments, the link shows the total; otherwise it is hidden.
                    if (Integer.parseInt(mood_find.backCommentCount) > 2) {
                        viewHolder6.findCommentMore.setVisibility(View.VISIBLE);
                        viewHolder6.findCommentMore.setText("查看全部" + mood_find.backCommentCount + "条评论");
                    } else {
                        viewHolder6.findCommentMore.setVisibility(View.GONE);
                    }
                }

                // The more-link opens the details with empty extras and does not save the index.
                viewHolder6.findCommentMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_find, "", "", "1");
                    }
                });
                // Saves the index so deleteMood targets this post, then calls showAttent.
                viewHolder6.findMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPositionfind;
                        mContext.showAttent(mood_find.userId, mood_find.userNickName, mood_find.dynamicId);
                    }
                });
                viewHolder6.findHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_find.userId);
                    }
                });
                viewHolder6.findVip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingVipPrivilege.launchSettingVipPrivilege(mContext, mood_find.userId, "1");
                    }
                });
                // The first and second comment previews open the details with the commenter's
                // nickname and "0" or "1".
                viewHolder6.findCommentFrist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPositionfind;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_find, mood_find.commentList.get(0).userNickName, "0", "1");
                    }
                });
                viewHolder6.findCommentSec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPositionfind;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_find, mood_find.commentList.get(1).userNickName, "1", "1");
                    }
                });
                // The article area saves the index, then opens the details.
                viewHolder6.findArticleFirLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPositionfind;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_find, "", "", "1");
                    }
                });
                // The message area does the same, so both paths leave mSupportPos pointing at this
                // post.
                viewHolder6.findMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dPositionfind;
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_find, "", "", "1");
                    }
                });
                break;
        }
        return convertView;
    }

    /**
     * 点赞成功后本地点赞数加1
     */
    public void refreshSupport() {
        // Acts on the mood at mSupportPos, the index saved by the last like or other tap.
        // thumbsCount is parsed, incremented and written back as text; for example, "12" becomes
        // "13". hadThumbsUp becomes "0", so the row shows 已赞 and a further tap shows the toast
        // instead of sending. With a null or empty list nothing happens, and a non-numeric count
        // throws NumberFormatException.
        if (mList != null && mList.size() > 0) {
            mList.get(mSupportPos).thumbsCount = String.valueOf(Integer.parseInt(mList.get(mSupportPos).thumbsCount) + 1);
            mList.get(mSupportPos).hadThumbsUp = "0";
            FindHotAdapter.this.notifyDataSetChanged();
        }
    }

    /**
     * 删除心情
     */
    public void deleteMood() {
        // Deletes the mood at mSupportPos, which the more button sets before calling showAttent.
        // The loading dialog shows first. The delete reply branch dismisses it and, on success,
        // posts UpDateCountEvent(4, dynamicId). mList must be non-null here.
        mContext.showLoadingDialog();
        RequestManager.addRequest(ReaderHttpApi.requestDeleteMood(mReaderHandler, mList.get(mSupportPos).dynamicId));
    }


    ///网络请求回调
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        // One handler serves every request this adapter sends. msg.what tells the replies apart,
        // and msg.obj holds the reply bean. In each branch a null bean is treated as a network
        // error, and state 0 as success.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 广告
                case 109:
                    // Ad reply: with no bean, only a toast shows and the current ads stay.
                    GetAdvertisement mAd = (GetAdvertisement) msg.obj;
                    if (mAd == null) {
                        T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                        break;
                    }
                    // On success the ads are stored. Then the old FIND_AD row is deleted before
                    // the new JSON is inserted, so initCacheData, which reads only the first row,
                    // gets this reply next time. A non-zero state leaves everything as it was and
                    // shows no message.
                    if (mAd.state == 0) {
                        setAdvertisements(mAd.data);
                        // The whole reply is serialized, not just the list, because initCacheData
                        // parses it back as GetAdvertisement.
                        DataCache mHotAdvertisement = new DataCache("FIND_AD", new Gson().toJson(msg.obj).toString(), "pag");
                        ReaderDBManager.deleteCache(mContext.getContentResolver(), "FIND_AD");
                        ReaderDBManager.insertOrUpdateCache(mContext.getContentResolver(), mHotAdvertisement);
                        FindHotAdapter.this.notifyDataSetChanged();
                    }
                    break;
                // 名人堂
                case 134:
                    // The dialog is dismissed first, because the change button shows it before
                    // asking again.
                    mContext.dismissLoadingDialog();
                    GetHallFameList hallFameList = (GetHallFameList) msg.obj;
                    if (hallFameList == null) {
                        T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                        break;
                    }
                    // On success the list is stored, logged, written under FIND_FAMOUS after the
                    // old row is deleted, and rebound, so the slots show the new users.
                    if (hallFameList.state == 0) {
                        setHallFames(hallFameList.data);
                        LogUtils.e("名人堂:" + new Gson().toJson(msg.obj).toString());
                        // The whole GetHallFameList is stored because initHallFameData parses it
                        // back with that class.
                        DataCache mHotHallFame = new DataCache("FIND_FAMOUS", new Gson().toJson(msg.obj).toString(), "pag");
                        ReaderDBManager.deleteCache(mContext.getContentResolver(), "FIND_FAMOUS");
                        ReaderDBManager.insertOrUpdateCache(mContext.getContentResolver(), mHotHallFame);
                        FindHotAdapter.this.notifyDataSetChanged();
                    }
                    break;
                // 点赞
                case 119:
                    // Like reply. The dialog shown by the like tap closes first.
                    mContext.dismissLoadingDialog();
                    PublicInfoBean mSupport = (PublicInfoBean) msg.obj;
                    if (mSupport == null) {
                        T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
                        break;
                    }
                    // Success does not change the row here. UpDateCountEvent(1, dynamicId) goes to
                    // EventBus subscribers, and refreshSupport is the method that raises the count
                    // locally. The mood is found through mSupportPos, so that index must still
                    // point at the liked mood. On failure data.errMsg is shown, so data must be
                    // non-null.
                    if (mSupport.state == 0) {
                        Mood find = mList.get(mSupportPos);
                        EventBus.getDefault().post(new UpDateCountEvent(1, find.dynamicId));
                    } else {
                        T.makeText(ReaderApplication.getContext(), mSupport.data.errMsg, false).show();
                    }
                    break;
                // 关注
                case 125:
                    mContext.dismissLoadingDialog();
                    PublicInfoBean mAttentInfo = (PublicInfoBean) msg.obj;
                    if (mAttentInfo == null) {
                        T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
                        break;
                    }
                    // Follow success posts UpDateCountEvent(3, userId) with the author's id rather
                    // than the post's.
                    if (mAttentInfo.state == 0) {
                        Mood find = mList.get(mSupportPos);
                        EventBus.getDefault().post(new UpDateCountEvent(3, find.userId));
                    } else {
                        T.makeText(ReaderApplication.getContext(), mAttentInfo.data.errMsg, false).show();
                    }
                    break;
                // 删除心情
                case 152:
                    mContext.dismissLoadingDialog();
                    PublicInfoBean mDeleteInfo = (PublicInfoBean) msg.obj;
                    if (mDeleteInfo == null) {
                        T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                        break;
                    }
                    // Delete success posts UpDateCountEvent(4, dynamicId). mList is not changed by
                    // this adapter.
                    if (mDeleteInfo.state == 0) {
                        EventBus.getDefault().post(new UpDateCountEvent(4, mList.get(mSupportPos).dynamicId));
                    } else {
                        T.makeText(mContext.getApplicationContext(), mDeleteInfo.data.errMsg, false).show();
                    }
                    break;
                // 请求失败, 失败时从缓存加载名人堂或广告
                case 201:
                    mContext.dismissLoadingDialog();
                    // arg1 holds the code of the failed request. 126 reloads the hall of fame and
                    // 109 reloads the ads from the database, so the header falls back to stored
                    // data. For other codes the branch only closes the dialog, and the toast below
                    // shows in every case.
                    if (msg.arg1 == 126) {
                        initHallFameData();
                    }
                    if (msg.arg1 == 109) {
                        initCacheData();

                    }
                    T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
                    break;
            }
        }
    };

    /**
     * 顶部广告与名人堂
     */
    class ViewHolder {
        /**
         * Header views bound by ButterKnife from fragment_find_hot_head: the carousel, the change
         * button, and five slots named Fir, Sec, Thi, Fou and Fif. Each slot has a layout, avatar,
         * name, VIP badge and certify icon. getView fills the slots from hall-of-fame entries 0 to
         * 4.
         */
        @InjectView(R.id.find_fragment_hot_change)
        TextView findFragmentHotChange;
        @InjectView(R.id.find_fragment_hot_fif)
        RelativeLayout findFragmentHotFif;
        @InjectView(R.id.find_fragment_hot_fif_certify)
        ImageView findFragmentHotFifCertify;
        @InjectView(R.id.find_fragment_hot_fif_head)
        CircleImageView findFragmentHotFifHead;
        @InjectView(R.id.find_fragment_hot_fif_lay)
        RelativeLayout findFragmentHotFifLay;
        @InjectView(R.id.find_fragment_hot_fif_name)
        TextView findFragmentHotFifName;
        @InjectView(R.id.find_fragment_hot_fif_vip)
        ImageView findFragmentHotFifVip;
        @InjectView(R.id.find_fragment_hot_fir)
        RelativeLayout findFragmentHotFir;
        @InjectView(R.id.find_fragment_hot_fir_certify)
        ImageView findFragmentHotFirCertify;
        @InjectView(R.id.find_fragment_hot_fir_head)
        CircleImageView findFragmentHotFirHead;
        @InjectView(R.id.find_fragment_hot_fir_lay)
        RelativeLayout findFragmentHotFirLay;
        @InjectView(R.id.find_fragment_hot_fir_name)
        TextView findFragmentHotFirName;
        @InjectView(R.id.find_fragment_hot_fir_vip)
        ImageView findFragmentHotFirVip;
        @InjectView(R.id.find_fragment_hot_fou)
        RelativeLayout findFragmentHotFou;
        @InjectView(R.id.find_fragment_hot_fou_certify)
        ImageView findFragmentHotFouCertify;
        @InjectView(R.id.find_fragment_hot_fou_head)
        CircleImageView findFragmentHotFouHead;
        @InjectView(R.id.find_fragment_hot_fou_lay)
        RelativeLayout findFragmentHotFouLay;
        @InjectView(R.id.find_fragment_hot_fou_name)
        TextView findFragmentHotFouName;
        @InjectView(R.id.find_fragment_hot_fou_vip)
        ImageView findFragmentHotFouVip;
        @InjectView(R.id.find_fragment_hot_image)
        ImageCycleView findFragmentHotImage;
        @InjectView(R.id.find_fragment_hot_sec)
        RelativeLayout findFragmentHotSec;
        @InjectView(R.id.find_fragment_hot_sec_certify)
        ImageView findFragmentHotSecCertify;
        @InjectView(R.id.find_fragment_hot_sec_head)
        CircleImageView findFragmentHotSecHead;
        @InjectView(R.id.find_fragment_hot_sec_lay)
        RelativeLayout findFragmentHotSecLay;
        @InjectView(R.id.find_fragment_hot_sec_name)
        TextView findFragmentHotSecName;
        @InjectView(R.id.find_fragment_hot_sec_vip)
        ImageView findFragmentHotSecVip;
        @InjectView(R.id.find_fragment_hot_thi)
        RelativeLayout findFragmentHotThi;
        @InjectView(R.id.find_fragment_hot_thi_certify)
        ImageView findFragmentHotThiCertify;
        @InjectView(R.id.find_fragment_hot_thi_head)
        CircleImageView findFragmentHotThiHead;
        @InjectView(R.id.find_fragment_hot_thi_lay)
        RelativeLayout findFragmentHotThiLay;
        @InjectView(R.id.find_fragment_hot_thi_name)
        TextView findFragmentHotThiName;
        @InjectView(R.id.find_fragment_hot_thi_vip)
        ImageView findFragmentHotThiVip;

        ViewHolder(View view) {
            // ButterKnife.inject fills every @InjectView field from the view tree. Each id must
            // exist in the inflated layout, because these fields are required by default.
            ButterKnife.inject(this, view);
        }
    }

    /**
     * 心情
     */
    class ViewHolder2 {
        /**
         * Views of the find_mood layout. findMood* fields cover the author, text, tags, picture,
         * like and chat controls. findMoodComment* fields cover the liker avatars and the two
         * comment previews. findArticleFirLay is bound here too, from an id shared with the
         * article layouts.
         */
        @InjectView(R.id.find_article_fir_lay)
        RelativeLayout findArticleFirLay;
        @InjectView(R.id.find_mood_attent_add)
        TextView findMoodAttentAdd;
        @InjectView(R.id.find_mood_certify)
        ImageView findMoodCertify;
        @InjectView(R.id.find_mood_chat)
        RelativeLayout findMoodChat;
        @InjectView(R.id.find_mood_comment_first_certify)
        ImageView findMoodCommentFirstCertify;
        @InjectView(R.id.find_mood_comment_first_comment)
        TextView findMoodCommentFirstComment;
        @InjectView(R.id.find_mood_comment_first_iv)
        CircleImageView findMoodCommentFirstIv;
        @InjectView(R.id.find_mood_comment_first_lay)
        RelativeLayout findMoodCommentFirstLay;
        @InjectView(R.id.find_mood_comment_first_name)
        TextView findMoodCommentFirstName;
        @InjectView(R.id.find_mood_comment_first_vip)
        ImageView findMoodCommentFirstVip;
        @InjectView(R.id.find_mood_comment_frist)
        RelativeLayout findMoodCommentFrist;
        @InjectView(R.id.find_mood_comment_head_fir)
        CircleImageView findMoodCommentHeadFir;
        @InjectView(R.id.find_mood_comment_head_the)
        CircleImageView findMoodCommentHeadThe;
        @InjectView(R.id.find_mood_comment_head_two)
        CircleImageView findMoodCommentHeadTwo;
        @InjectView(R.id.find_mood_comment_more)
        TextView findMoodCommentMore;
        @InjectView(R.id.find_mood_comment_sec)
        RelativeLayout findMoodCommentSec;
        @InjectView(R.id.find_mood_comment_sec_certify)
        ImageView findMoodCommentSecCertify;
        @InjectView(R.id.find_mood_comment_sec_comment)
        TextView findMoodCommentSecComment;
        @InjectView(R.id.find_mood_comment_sec_iv)
        CircleImageView findMoodCommentSecIv;
        @InjectView(R.id.find_mood_comment_sec_lay)
        RelativeLayout findMoodCommentSecLay;
        @InjectView(R.id.find_mood_comment_sec_name)
        TextView findMoodCommentSecName;
        @InjectView(R.id.find_mood_comment_sec_vip)
        ImageView findMoodCommentSecVip;
        @InjectView(R.id.find_mood_comment_view)
        RelativeLayout findMoodCommentView;
        @InjectView(R.id.find_mood_comment_zan_num)
        TextView findMoodCommentZanNum;
        @InjectView(R.id.find_mood_head)
        CircleImageView findMoodHead;
        @InjectView(R.id.find_mood_head_lay)
        RelativeLayout findMoodHeadLay;
        @InjectView(R.id.find_mood_info)
        RelativeLayout findMoodInfo;
        @InjectView(R.id.find_mood_level)
        TextView findMoodLevel;
        @InjectView(R.id.find_mood_message)
        RelativeLayout findMoodMessage;
        @InjectView(R.id.find_mood_message_count)
        TextView findMoodMessageCount;
        @InjectView(R.id.find_mood_message_iv)
        ImageView findMoodMessageIv;
        @InjectView(R.id.find_mood_mood_lay)
        RelativeLayout findMoodMoodLay;
        @InjectView(R.id.find_mood_mood_tv)
        TextView findMoodMoodTv;
        @InjectView(R.id.find_mood_more)
        ImageView findMoodMore;
        @InjectView(R.id.find_mood_name)
        TextView findMoodName;
        @InjectView(R.id.find_mood_sex)
        ImageView findMoodSex;
        @InjectView(R.id.find_mood_tag)
        LinearLayout findMoodTag;
        @InjectView(R.id.find_mood_tag_first)
        TextView findMoodTagFirst;
        @InjectView(R.id.find_mood_tag_iv)
        ImageView findMoodTagIv;
        @InjectView(R.id.find_mood_tag_second)
        TextView findMoodTagSecond;
        @InjectView(R.id.find_mood_tag_third)
        TextView findMoodTagThird;
        @InjectView(R.id.find_mood_time)
        TextView findMoodTime;
        @InjectView(R.id.find_mood_vip)
        ImageView findMoodVip;
        @InjectView(R.id.find_mood_zan)
        RelativeLayout findMoodZan;
        @InjectView(R.id.find_mood_zan_count)
        TextView findMoodZanCount;
        @InjectView(R.id.find_mood_zan_iv)
        ImageView findMoodZanIv;
        @InjectView(R.id.find_mood_zan_relay)
        RelativeLayout findMoodZanRelay;

        ViewHolder2(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * 文章加书籍和图片
     */
    class ViewHolder3 {
        /**
         * Views of find_article_book_picture: the author header, article title and preview, book
         * cover with name and author, the post picture in findTagIv, label chips, and the like and
         * comment areas.
         */
        @InjectView(R.id.find_article_content)
        TextView findArticleContent;
        @InjectView(R.id.find_article_fir_lay)
        RelativeLayout findArticleFirLay;
        @InjectView(R.id.find_article_title)
        TextView findArticleTitle;
        @InjectView(R.id.find_attent_add)
        TextView findAttentAdd;
        @InjectView(R.id.find_book)
        ImageView findBook;
        @InjectView(R.id.find_book_author)
        TextView findBookAuthor;
        @InjectView(R.id.find_book_name)
        TextView findBookName;
        @InjectView(R.id.find_book_view)
        RelativeLayout findBookView;
        @InjectView(R.id.find_book_view_t)
        TextView findBookViewT;
        @InjectView(R.id.find_certify)
        ImageView findCertify;
        @InjectView(R.id.find_comment_first_comment)
        TextView findCommentFirstComment;
        @InjectView(R.id.find_comment_first_iv)
        CircleImageView findCommentFirstIv;
        @InjectView(R.id.find_comment_first_name)
        TextView findCommentFirstName;
        @InjectView(R.id.find_comment_frist)
        RelativeLayout findCommentFrist;
        @InjectView(R.id.find_comment_head_fir)
        CircleImageView findCommentHeadFir;
        @InjectView(R.id.find_comment_head_the)
        CircleImageView findCommentHeadThe;
        @InjectView(R.id.find_comment_head_two)
        CircleImageView findCommentHeadTwo;
        @InjectView(R.id.find_comment_more)
        TextView findCommentMore;
        @InjectView(R.id.find_comment_sec)
        RelativeLayout findCommentSec;
        @InjectView(R.id.find_comment_sec_comment)
        TextView findCommentSecComment;
        @InjectView(R.id.find_comment_sec_iv)
        CircleImageView findCommentSecIv;
        @InjectView(R.id.find_comment_sec_name)
        TextView findCommentSecName;
        @InjectView(R.id.find_comment_view)
        RelativeLayout findCommentView;
        @InjectView(R.id.find_comment_zan_num)
        TextView findCommentZanNum;
        @InjectView(R.id.find_head)
        CircleImageView findHead;
        @InjectView(R.id.find_head_lay)
        RelativeLayout findHeadLay;
        @InjectView(R.id.find_info)
        RelativeLayout findInfo;
        @InjectView(R.id.find_level)
        TextView findLevel;
        @InjectView(R.id.find_message)
        RelativeLayout findMessage;
        @InjectView(R.id.find_message_count)
        TextView findMessageCount;
        @InjectView(R.id.find_message_iv)
        ImageView findMessageIv;
        /**
         * Ids with the find_mood_ prefix also exist in this layout, for the chat button and the
         * commenter badges and layouts. getView uses them through these fields.
         */
        @InjectView(R.id.find_mood_chat)
        RelativeLayout findMoodChat;
        @InjectView(R.id.find_mood_comment_first_certify)
        ImageView findMoodCommentFirstCertify;
        @InjectView(R.id.find_mood_comment_first_lay)
        RelativeLayout findMoodCommentFirstLay;
        @InjectView(R.id.find_mood_comment_first_vip)
        ImageView findMoodCommentFirstVip;
        @InjectView(R.id.find_mood_comment_sec_certify)
        ImageView findMoodCommentSecCertify;
        @InjectView(R.id.find_mood_comment_sec_lay)
        RelativeLayout findMoodCommentSecLay;
        @InjectView(R.id.find_mood_comment_sec_vip)
        ImageView findMoodCommentSecVip;
        @InjectView(R.id.find_more)
        ImageView findMore;
        @InjectView(R.id.find_name)
        TextView findName;
        @InjectView(R.id.find_sex)
        ImageView findSex;
        @InjectView(R.id.find_tag)
        LinearLayout findTag;
        @InjectView(R.id.find_tag_first)
        TextView findTagFirst;
        @InjectView(R.id.find_tag_iv)
        ImageView findTagIv;
        @InjectView(R.id.find_tag_second)
        TextView findTagSecond;
        @InjectView(R.id.find_tag_third)
        TextView findTagThird;
        @InjectView(R.id.find_time)
        TextView findTime;
        @InjectView(R.id.find_vip)
        ImageView findVip;
        @InjectView(R.id.find_zan)
        RelativeLayout findZan;
        @InjectView(R.id.find_zan_count)
        TextView findZanCount;
        @InjectView(R.id.find_zan_iv)
        ImageView findZanIv;
        @InjectView(R.id.find_zan_relay)
        RelativeLayout findZanRelay;

        ViewHolder3(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * 文章加书籍
     */
    class ViewHolder4 {
        /**
         * find1Message is this holder's field for R.id.find_message. ViewHolder3 and ViewHolder6
         * name the same id findMessage.
         */
        @InjectView(R.id.find_message)
        RelativeLayout find1Message;
        @InjectView(R.id.find_article_content)
        TextView findArticleContent;
        @InjectView(R.id.find_article_fir_lay)
        RelativeLayout findArticleFirLay;
        @InjectView(R.id.find_article_title)
        TextView findArticleTitle;
        @InjectView(R.id.find_attent_add)
        TextView findAttentAdd;
        @InjectView(R.id.find_book)
        ImageView findBook;
        @InjectView(R.id.find_book_author)
        TextView findBookAuthor;
        @InjectView(R.id.find_book_name)
        TextView findBookName;
        @InjectView(R.id.find_book_view)
        RelativeLayout findBookView;
        @InjectView(R.id.find_book_view_t)
        TextView findBookViewT;
        @InjectView(R.id.find_certify)
        ImageView findCertify;
        @InjectView(R.id.find_comment_first_comment)
        TextView findCommentFirstComment;
        @InjectView(R.id.find_comment_first_iv)
        CircleImageView findCommentFirstIv;
        @InjectView(R.id.find_comment_first_name)
        TextView findCommentFirstName;
        @InjectView(R.id.find_comment_frist)
        RelativeLayout findCommentFrist;
        @InjectView(R.id.find_comment_head_fir)
        CircleImageView findCommentHeadFir;
        @InjectView(R.id.find_comment_head_the)
        CircleImageView findCommentHeadThe;
        @InjectView(R.id.find_comment_head_two)
        CircleImageView findCommentHeadTwo;
        @InjectView(R.id.find_comment_more)
        TextView findCommentMore;
        @InjectView(R.id.find_comment_sec)
        RelativeLayout findCommentSec;
        @InjectView(R.id.find_comment_sec_comment)
        TextView findCommentSecComment;
        @InjectView(R.id.find_comment_sec_iv)
        CircleImageView findCommentSecIv;
        @InjectView(R.id.find_comment_sec_name)
        TextView findCommentSecName;
        @InjectView(R.id.find_comment_view)
        RelativeLayout findCommentView;
        @InjectView(R.id.find_comment_zan_num)
        TextView findCommentZanNum;
        @InjectView(R.id.find_head)
        CircleImageView findHead;
        @InjectView(R.id.find_head_lay)
        RelativeLayout findHeadLay;
        @InjectView(R.id.find_info)
        RelativeLayout findInfo;
        @InjectView(R.id.find_level)
        TextView findLevel;
        @InjectView(R.id.find_message_count)
        TextView findMessageCount;
        @InjectView(R.id.find_message_iv)
        ImageView findMessageIv;
        @InjectView(R.id.find_mood_chat)
        RelativeLayout findMoodChat;
        @InjectView(R.id.find_mood_comment_first_certify)
        ImageView findMoodCommentFirstCertify;
        @InjectView(R.id.find_mood_comment_first_lay)
        RelativeLayout findMoodCommentFirstLay;
        @InjectView(R.id.find_mood_comment_first_vip)
        ImageView findMoodCommentFirstVip;
        @InjectView(R.id.find_mood_comment_sec_certify)
        ImageView findMoodCommentSecCertify;
        @InjectView(R.id.find_mood_comment_sec_lay)
        RelativeLayout findMoodCommentSecLay;
        @InjectView(R.id.find_mood_comment_sec_vip)
        ImageView findMoodCommentSecVip;
        @InjectView(R.id.find_more)
        ImageView findMore;
        @InjectView(R.id.find_name)
        TextView findName;
        @InjectView(R.id.find_sex)
        ImageView findSex;
        @InjectView(R.id.find_tag)
        LinearLayout findTag;
        @InjectView(R.id.find_tag_first)
        TextView findTagFirst;
        @InjectView(R.id.find_tag_second)
        TextView findTagSecond;
        @InjectView(R.id.find_tag_third)
        TextView findTagThird;
        @InjectView(R.id.find_time)
        TextView findTime;
        @InjectView(R.id.find_vip)
        ImageView findVip;
        @InjectView(R.id.find_zan)
        RelativeLayout findZan;
        @InjectView(R.id.find_zan_count)
        TextView findZanCount;
        @InjectView(R.id.find_zan_iv)
        ImageView findZanIv;
        @InjectView(R.id.find_zan_relay)
        RelativeLayout findZanRelay;

        ViewHolder4(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * 文章加图片
     */
    class ViewHolder5 {
        /**
         * Picture article holder: the ViewHolder4 set without the book views, plus findTagIv for
         * the picture. The message area is again named find1Message.
         */
        @InjectView(R.id.find_message)
        RelativeLayout find1Message;
        @InjectView(R.id.find_article_content)
        TextView findArticleContent;
        @InjectView(R.id.find_article_fir_lay)
        RelativeLayout findArticleFirLay;
        @InjectView(R.id.find_article_title)
        TextView findArticleTitle;
        @InjectView(R.id.find_attent_add)
        TextView findAttentAdd;
        @InjectView(R.id.find_certify)
        ImageView findCertify;
        @InjectView(R.id.find_comment_first_comment)
        TextView findCommentFirstComment;
        @InjectView(R.id.find_comment_first_iv)
        CircleImageView findCommentFirstIv;
        @InjectView(R.id.find_comment_first_name)
        TextView findCommentFirstName;
        @InjectView(R.id.find_comment_frist)
        RelativeLayout findCommentFrist;
        @InjectView(R.id.find_comment_head_fir)
        CircleImageView findCommentHeadFir;
        @InjectView(R.id.find_comment_head_the)
        CircleImageView findCommentHeadThe;
        @InjectView(R.id.find_comment_head_two)
        CircleImageView findCommentHeadTwo;
        @InjectView(R.id.find_comment_more)
        TextView findCommentMore;
        @InjectView(R.id.find_comment_sec)
        RelativeLayout findCommentSec;
        @InjectView(R.id.find_comment_sec_comment)
        TextView findCommentSecComment;
        @InjectView(R.id.find_comment_sec_iv)
        CircleImageView findCommentSecIv;
        @InjectView(R.id.find_comment_sec_name)
        TextView findCommentSecName;
        @InjectView(R.id.find_comment_view)
        RelativeLayout findCommentView;
        @InjectView(R.id.find_comment_zan_num)
        TextView findCommentZanNum;
        @InjectView(R.id.find_head)
        CircleImageView findHead;
        @InjectView(R.id.find_head_lay)
        RelativeLayout findHeadLay;
        @InjectView(R.id.find_info)
        RelativeLayout findInfo;
        @InjectView(R.id.find_level)
        TextView findLevel;
        @InjectView(R.id.find_message_count)
        TextView findMessageCount;
        @InjectView(R.id.find_message_iv)
        ImageView findMessageIv;
        @InjectView(R.id.find_mood_chat)
        RelativeLayout findMoodChat;
        @InjectView(R.id.find_mood_comment_first_certify)
        ImageView findMoodCommentFirstCertify;
        @InjectView(R.id.find_mood_comment_first_lay)
        RelativeLayout findMoodCommentFirstLay;
        @InjectView(R.id.find_mood_comment_first_vip)
        ImageView findMoodCommentFirstVip;
        @InjectView(R.id.find_mood_comment_sec_certify)
        ImageView findMoodCommentSecCertify;
        @InjectView(R.id.find_mood_comment_sec_lay)
        RelativeLayout findMoodCommentSecLay;
        @InjectView(R.id.find_mood_comment_sec_vip)
        ImageView findMoodCommentSecVip;
        @InjectView(R.id.find_more)
        ImageView findMore;
        @InjectView(R.id.find_name)
        TextView findName;
        @InjectView(R.id.find_sex)
        ImageView findSex;
        @InjectView(R.id.find_tag)
        LinearLayout findTag;
        @InjectView(R.id.find_tag_first)
        TextView findTagFirst;
        @InjectView(R.id.find_tag_iv)
        ImageView findTagIv;
        @InjectView(R.id.find_tag_second)
        TextView findTagSecond;
        @InjectView(R.id.find_tag_third)
        TextView findTagThird;
        @InjectView(R.id.find_time)
        TextView findTime;
        @InjectView(R.id.find_vip)
        ImageView findVip;
        @InjectView(R.id.find_zan)
        RelativeLayout findZan;
        @InjectView(R.id.find_zan_count)
        TextView findZanCount;
        @InjectView(R.id.find_zan_iv)
        ImageView findZanIv;
        @InjectView(R.id.find_zan_relay)
        RelativeLayout findZanRelay;

        ViewHolder5(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * 纯文字文章
     */
    class ViewHolder6 {
        /**
         * Text-only article holder. It has no book views and no picture view, so getView loads
         * only avatars for this row.
         */
        @InjectView(R.id.find_article_content)
        TextView findArticleContent;
        @InjectView(R.id.find_article_fir_lay)
        RelativeLayout findArticleFirLay;
        @InjectView(R.id.find_article_title)
        TextView findArticleTitle;
        @InjectView(R.id.find_attent_add)
        TextView findAttentAdd;
        @InjectView(R.id.find_certify)
        ImageView findCertify;
        @InjectView(R.id.find_comment_first_comment)
        TextView findCommentFirstComment;
        @InjectView(R.id.find_comment_first_iv)
        CircleImageView findCommentFirstIv;
        @InjectView(R.id.find_comment_first_name)
        TextView findCommentFirstName;
        @InjectView(R.id.find_comment_frist)
        RelativeLayout findCommentFrist;
        @InjectView(R.id.find_comment_head_fir)
        CircleImageView findCommentHeadFir;
        @InjectView(R.id.find_comment_head_the)
        CircleImageView findCommentHeadThe;
        @InjectView(R.id.find_comment_head_two)
        CircleImageView findCommentHeadTwo;
        @InjectView(R.id.find_comment_more)
        TextView findCommentMore;
        @InjectView(R.id.find_comment_sec)
        RelativeLayout findCommentSec;
        @InjectView(R.id.find_comment_sec_comment)
        TextView findCommentSecComment;
        @InjectView(R.id.find_comment_sec_iv)
        CircleImageView findCommentSecIv;
        @InjectView(R.id.find_comment_sec_name)
        TextView findCommentSecName;
        @InjectView(R.id.find_comment_view)
        RelativeLayout findCommentView;
        @InjectView(R.id.find_comment_zan_num)
        TextView findCommentZanNum;
        @InjectView(R.id.find_head)
        CircleImageView findHead;
        @InjectView(R.id.find_head_lay)
        RelativeLayout findHeadLay;
        @InjectView(R.id.find_info)
        RelativeLayout findInfo;
        @InjectView(R.id.find_level)
        TextView findLevel;
        @InjectView(R.id.find_message)
        RelativeLayout findMessage;
        @InjectView(R.id.find_message_count)
        TextView findMessageCount;
        @InjectView(R.id.find_message_iv)
        ImageView findMessageIv;
        @InjectView(R.id.find_mood_chat)
        RelativeLayout findMoodChat;
        @InjectView(R.id.find_mood_comment_first_certify)
        ImageView findMoodCommentFirstCertify;
        @InjectView(R.id.find_mood_comment_first_lay)
        RelativeLayout findMoodCommentFirstLay;
        @InjectView(R.id.find_mood_comment_first_vip)
        ImageView findMoodCommentFirstVip;
        @InjectView(R.id.find_mood_comment_sec_certify)
        ImageView findMoodCommentSecCertify;
        @InjectView(R.id.find_mood_comment_sec_lay)
        RelativeLayout findMoodCommentSecLay;
        @InjectView(R.id.find_mood_comment_sec_vip)
        ImageView findMoodCommentSecVip;
        @InjectView(R.id.find_more)
        ImageView findMore;
        @InjectView(R.id.find_name)
        TextView findName;
        @InjectView(R.id.find_sex)
        ImageView findSex;
        @InjectView(R.id.find_tag)
        LinearLayout findTag;
        @InjectView(R.id.find_tag_first)
        TextView findTagFirst;
        @InjectView(R.id.find_tag_second)
        TextView findTagSecond;
        @InjectView(R.id.find_tag_third)
        TextView findTagThird;
        @InjectView(R.id.find_time)
        TextView findTime;
        @InjectView(R.id.find_vip)
        ImageView findVip;
        @InjectView(R.id.find_zan)
        RelativeLayout findZan;
        @InjectView(R.id.find_zan_count)
        TextView findZanCount;
        @InjectView(R.id.find_zan_iv)
        ImageView findZanIv;
        @InjectView(R.id.find_zan_relay)
        RelativeLayout findZanRelay;

        ViewHolder6(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * 更新名人堂用户的昵称、头像、认证和VIP等级
     */
    private void updateVipLevelHame(ImageView imageView, ImageView imageView1, ImageView imageView2, TextView hallVipName, HallFame mHallFame) {
        // Fills one hall-of-fame slot. The name and avatar are always set. The certify icon shows
        // only for isAuthentication "1". The VIP badge shows only for isVip "1", where vipLv 0 to
        // 7 selects vip_0 to vip_7 and any other number selects vip_0. For example, isVip "1" with
        // vipLv "3" shows vip_3, and isVip "0" hides the badge. isAuthentication, isVip and vipLv
        // must be non-null, and vipLv must be numeric.
        hallVipName.setText(mHallFame.userNickName);
        GlideUtils.loadHeadImage(findContext, mHallFame.head, imageView2);
        if (mHallFame.isAuthentication.equals("1")) {
            imageView1.setVisibility(View.VISIBLE);
        } else {
            imageView1.setVisibility(View.GONE);
        }
        if (mHallFame.isVip.equals("1")) {
            imageView.setVisibility(View.VISIBLE);
            String VIP = mHallFame.vipLv;
            switch (Integer.parseInt(VIP)) {
                case 0:
                    imageView.setImageResource(R.mipmap.vip_0);
                    break;
                case 1:
                    imageView.setImageResource(R.mipmap.vip_1);
                    break;
                case 2:
                    imageView.setImageResource(R.mipmap.vip_2);
                    break;
                case 3:
                    imageView.setImageResource(R.mipmap.vip_3);
                    break;
                case 4:
                    imageView.setImageResource(R.mipmap.vip_4);
                    break;
                case 5:
                    imageView.setImageResource(R.mipmap.vip_5);
                    break;
                case 6:
                    imageView.setImageResource(R.mipmap.vip_6);
                    break;
                case 7:
                    imageView.setImageResource(R.mipmap.vip_7);
                    break;
                default:
                    imageView.setImageResource(R.mipmap.vip_0);
                    break;
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    private static String escapeHtml(String text) {
        // String.valueOf turns null into the text "null" instead of throwing, so a missing
        // nickname prints as null. TextUtils.htmlEncode then escapes <, >, &, ' and "; for
        // example, "a<b" becomes "a&lt;b". Html.fromHtml then shows user text literally.
        return TextUtils.htmlEncode(String.valueOf(text));
    }

    //更新VIP等级
    private void updateVipLevel(ImageView imageView, String vip) {
        // Feed-row badge: levels 0 to 7 map to vip_zero through vip_seven, and anything else maps
        // to vip_zero. For example, "5" gives vip_five and "9" gives vip_zero. It never changes
        // visibility, and getView calls it only when isVip is "1". parseInt throws on a null or
        // non-numeric level.
        switch (Integer.parseInt(vip)) {
            case 0:
                imageView.setImageResource(R.mipmap.vip_zero);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.vip_one);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.vip_two);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.vip_three);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.vip_four);
                break;
            case 5:
                imageView.setImageResource(R.mipmap.vip_five);
                break;
            case 6:
                imageView.setImageResource(R.mipmap.vip_six);
                break;
            case 7:
                imageView.setImageResource(R.mipmap.vip_seven);
                break;
            default:
                imageView.setImageResource(R.mipmap.vip_zero);
                break;
        }
    }
    /**
     * 更新评论者的头像、认证和VIP等级
     */
    private void updateVipLevelHot(ImageView imageView, ImageView imageView1, ImageView imageView2, Mood.CommentListEntity mMood) {
        // Applies updateVipLevelHame's badge rules to a commenter, without a name view. The avatar
        // is loaded, the certify icon shows for "1", and the badge shows vip_0 to vip_7 only for
        // VIPs and is hidden otherwise. For example, vipLv "8" falls back to vip_0.
        GlideUtils.loadHeadImage(findContext, mMood.head, imageView2);
        if (mMood.isAuthentication.equals("1")) {
            imageView1.setVisibility(View.VISIBLE);
        } else {
            imageView1.setVisibility(View.GONE);
        }
        if (mMood.isVip.equals("1")) {
            imageView.setVisibility(View.VISIBLE);
            String VIP = mMood.vipLv;
            switch (Integer.parseInt(VIP)) {
                case 0:
                    imageView.setImageResource(R.mipmap.vip_0);
                    break;
                case 1:
                    imageView.setImageResource(R.mipmap.vip_1);
                    break;
                case 2:
                    imageView.setImageResource(R.mipmap.vip_2);
                    break;
                case 3:
                    imageView.setImageResource(R.mipmap.vip_3);
                    break;
                case 4:
                    imageView.setImageResource(R.mipmap.vip_4);
                    break;
                case 5:
                    imageView.setImageResource(R.mipmap.vip_5);
                    break;
                case 6:
                    imageView.setImageResource(R.mipmap.vip_6);
                    break;
                case 7:
                    imageView.setImageResource(R.mipmap.vip_7);
                    break;
                default:
                    imageView.setImageResource(R.mipmap.vip_0);
                    break;
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
