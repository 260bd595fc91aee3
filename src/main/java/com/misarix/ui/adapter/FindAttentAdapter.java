/*
 * Feeds a list with one header row followed by one row per Mood, picking one of six row layouts
 * from each Mood's dynamicType, rd and imgUrl. The header shows a single suggested user kept in
 * mInterstedUser. The constructor fills that user from a database cache and also queues a network
 * request, and the reply to that request reaches mReaderHandler. The owner supplies the mood rows
 * through setMoodList. getView inflates or reuses a layout for each view type, binds its
 * ViewHolder, and sets click listeners that open other activities or queue follow and like
 * requests. Those requests report back to mReaderHandler by message code, and mSupportPos carries
 * a row index from a click to the like reply.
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
import com.misarix.model.Article;
import com.misarix.model.DataCache;
import com.misarix.model.HallFame;
import com.misarix.model.InterstedUser;
import com.misarix.model.Mood;
import com.misarix.net.bean.GetInterestedUserList;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.BookInfoActivity;
import com.misarix.ui.activity.ChatActivity;
import com.misarix.ui.activity.InterestedCardActivity;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.MoodDetailsActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingVipPrivilege;
import com.misarix.ui.activity.UserInfoActivity;
import com.misarix.ui.activity.UserIsLoginActivity;
import com.misarix.ui.activity.UserZanListActivity;
import com.misarix.ui.fragment.FindFragment;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.Tools;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row positions are offset by one against mList. Position 0 is always the header, and any position
 * p greater than 0 shows mList.get(p - 1). The ids returned by getItemViewType, the layouts
 * inflated in getView and the ViewHolder classes must stay matched one to one. Otherwise the cast
 * of a recycled row's tag fails.
 */
public class FindAttentAdapter extends BaseAdapter {
    private static final String TAG = FindAttentAdapter.class.getSimpleName();
    private String sessionId = "";
    private LayoutInflater mInflater;
    private ImageLoader mImageLoader;
    private ArrayList<HallFame> mHallFames;
    /**
     * Moods shown after the header. setMoodList stores the caller's list by reference. The field
     * may stay null, and then the header is the only row.
     */
    private List<Mood> mList;
    /**
     * Hosting activity. It serves as the Context for intents, resources and string formatting.
     * This adapter also calls the activity's own methods: showLoadingDialog, dismissLoadingDialog,
     * showAttent and showGuideInteresd.
     */
    private MainActivity mContext;
    /**
     * The one suggested user bound into the header row. It stays null until initHallFameData finds
     * a cached user or a 126 reply supplies one. While it is null, the header binding in getView
     * is skipped entirely.
     */
    private InterstedUser mInterstedUser;
    /**
     * Fragment passed as the first argument to every GlideUtils image load in this adapter, for
     * avatars, mood pictures and book covers alike.
     */
    private FindFragment findContext;
    /**
     * mList index of the mood whose button was last pressed. The mood card's follow, like and more
     * buttons write it, and so do the like buttons of the article cards and the TYPE_5 follow
     * button. The 119 like reply reads it to find which mood's dynamicId to announce. It holds one
     * index at a time, so each such click overwrites the value that earlier replies will read.
     */
    private int mSupportPos;

    /**
     * Keeps the activity and fragment, and takes the shared ImageLoader instance and an inflater
     * for the activity. It then starts the header refresh in two ways. initData queues the network
     * request, and initHallFameData fills mInterstedUser from the database cache within this same
     * call. This lets the header show cached data until a 126 reply replaces it.
     */
    public FindAttentAdapter(MainActivity context, FindFragment findFragment) {
        this.mContext = context;
        mImageLoader = ImageLoader.getInstance();
        mInflater = LayoutInflater.from(context);
        findContext = findFragment;

        initData();
        initHallFameData();
    }

    private void initData() {
        // Queues requestInterestedUserInfo with arguments "1" and "". mReaderHandler reads the
        // GetInterestedUserList reply under code 126, and the failure path is code 201. The 125
        // follow handler queues this same request again after a successful follow, so the header
        // user can change after any follow.
        RequestManager.addRequest(ReaderHttpApi.requestInterestedUserInfo(mReaderHandler, "1", ""));
    }

    /**
     * 设置Mood数据
     *
     * @param list
     */
    public void setMoodList(List<Mood> list) {
        // Stores the reference without copying it and without refreshing the list. Call
        // notifyDataSetChanged afterwards so that getCount, getItemViewType and getView read the
        // new moods. Changes made to the list later through the same reference also show up at the
        // next refresh.
        this.mList = list;
    }

    /**
     * 设置感兴趣的人数据
     */
    public void setInterstedUser(InterstedUser interstedUser) {
        // Replaces the header user without refreshing the list. The 126 handler calls
        // notifyDataSetChanged right after using this setter, so the header rebinds with the new
        // user there.
        this.mInterstedUser = interstedUser;
    }

    @Override
    public int getCount() {
        // The header row is always counted, even when there are no moods. A null list gives 1 row,
        // just the header, and a list of 4 moods gives 5 rows, with the moods at positions 1 to 4.
        if (mList == null) {
            return 1;
        } else {
            return mList.size() + 1;
        }
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * View type ids for the six row layouts. TYPE_2 (0) is the header, TYPE_1 (1) the mood card,
     * and TYPE_3 to TYPE_6 (2 to 5) the four article layouts. The values must stay distinct and
     * below getViewTypeCount, which is 6, because the list sorts recycled rows into pools by these
     * ids.
     */
    private final int TYPE_2 = 0;
    private final int TYPE_1 = 1;
    private final int TYPE_3 = 2;
    private final int TYPE_4 = 3;
    private final int TYPE_5 = 4;
    private final int TYPE_6 = 5;

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header. Any other position reads mList at position - 1, so mList must
        // be non-null whenever getCount reports more than one row. For an article (dynamicType
        // "0"), the tests on rd and imgUrl give four cases. For example, rd "12" with imgUrl ""
        // gives TYPE_4, rd "" with imgUrl "a.jpg" gives TYPE_5, and both empty gives TYPE_6.
        if (position == 0) {
            return TYPE_2;
        } else {
            Mood mood = mList.get(position - 1);
            // dynamicType is dereferenced with equals, so each Mood needs a non-null dynamicType.
            // A value of "1" picks the mood card layout.
            if (mood.dynamicType.equals("1")) {
                return TYPE_1;
            } else if (mood.dynamicType.equals("0")) {
                // The tests compare with the empty string, so a null rd or imgUrl does not equal
                // "" and counts as present. A mood with rd null and imgUrl null therefore gets
                // TYPE_3, the book-with-picture layout.
                if (!"".equals(mood.rd)) {
                    if (!"".equals(mood.imgUrl)) {
                        return TYPE_3;
                    } else {
                        return TYPE_4;
                    }
                } else {
                    if (!"".equals(mood.imgUrl)) {
                        return TYPE_5;
                    } else {
                        return TYPE_6;
                    }
                }

            } else {
                // Any other dynamicType falls back to the header type. Such a row inflates the
                // header layout and shows mInterstedUser, not the mood at that index.
                return TYPE_2;
            }
        }

    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports itself disabled, so the list delivers no row-level selection or item
        // clicks. All interaction goes through the listeners that getView puts on the child views.
        return false;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct type ids above. The list sizes its recycle pools from
        // this count, and a type id at or above it would break view recycling.
        return 6;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only the holder that matches type gets assigned below; the other five stay null. Each
        // branch of the binding switch touches only its own holder, so the cases must keep this
        // pairing.
        int type = getItemViewType(position);
        ViewHolder holder = null;
        ViewHolder2 holder2 = null;
        ViewHolder3 holder3 = null;
        ViewHolder4 holder4 = null;
        ViewHolder5 holder5 = null;
        ViewHolder6 holder6 = null;
        // A fresh row inflates the layout for its type and keeps the ButterKnife-bound holder as
        // the view tag. A recycled convertView comes from the pool for the same type id, so its
        // tag can be cast to that type's holder without a check.
        if (convertView == null) {
            switch (type) {
                case TYPE_2:
                    // Passing parent with attachToRoot false gives the inflated root its layout
                    // parameters from the list without adding it. The list attaches the returned
                    // row itself.
                    convertView = mInflater.inflate(R.layout.fragment_find_attent_head, parent, false);
                    holder2 = new ViewHolder2(convertView);
                    convertView.setTag(holder2);
                    break;
                case TYPE_1:
                    convertView = mInflater.inflate(R.layout.find_mood, parent, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                    break;
                case TYPE_3:
                    convertView = mInflater.inflate(R.layout.find_article_book_picture, parent, false);
                    holder3 = new ViewHolder3(convertView);
                    convertView.setTag(holder3);
                    break;
                case TYPE_4:
                    convertView = mInflater.inflate(R.layout.find_article_book, parent, false);
                    holder4 = new ViewHolder4(convertView);
                    convertView.setTag(holder4);
                    break;
                case TYPE_5:
                    convertView = mInflater.inflate(R.layout.find_article_picture, parent, false);
                    holder5 = new ViewHolder5(convertView);
                    convertView.setTag(holder5);
                    break;
                case TYPE_6:
                    convertView = mInflater.inflate(R.layout.find_article, parent, false);
                    holder6 = new ViewHolder6(convertView);
                    convertView.setTag(holder6);
                    break;

            }
        } else {
            switch (type) {
                case TYPE_2:
                    holder2 = (ViewHolder2) convertView.getTag();
                    break;
                case TYPE_1:
                    holder = (ViewHolder) convertView.getTag();
                    break;
                case TYPE_3:
                    holder3 = (ViewHolder3) convertView.getTag();
                    break;
                case TYPE_4:
                    holder4 = (ViewHolder4) convertView.getTag();
                    break;
                case TYPE_5:
                    holder5 = (ViewHolder5) convertView.getTag();
                    break;
                case TYPE_6:
                    holder6 = (ViewHolder6) convertView.getTag();
                    break;

            }
        }
        //绑定数据
        switch (type) {
            // The header binds only when a user is known. With mInterstedUser null, a newly
            // inflated header keeps its layout defaults, and a recycled one keeps whatever it
            // showed before.
            case TYPE_2:
                if (mInterstedUser != null) {
                    // The avatar loads through GlideUtils with the fragment. Name, sex icon and
                    // level then come straight from the same user object.
                    GlideUtils.loadHeadImage(findContext, mInterstedUser.head, holder2.findAttentHeaderHead);
                    holder2.findAttentHeaderName.setText(mInterstedUser.userNickName);
                    // A sex value of "0" shows the boy icon. Any other value, null included, shows
                    // the girl icon. Every card in this adapter uses the same rule.
                    holder2.findAttentHeaderSex.setImageResource("0".equals(mInterstedUser.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
                    // userLv is put into the level_formate string resource with String.format, so
                    // the resource needs a matching placeholder.
                    holder2.findAttentHeaderLevel.setText(String.format(mContext.getString(R.string.level_formate), mInterstedUser.userLv));
                    // The header badge comes from vipLv alone through updateVipLevel, with no
                    // isVip check as the mood cards make. vipLv must be a decimal integer string,
                    // because updateVipLevel parses it.
                    updateVipLevel(holder2.findAttentHeaderVip, mInterstedUser.vipLv);
                    // Each bind sets the listeners again, replacing those a recycled header held.
                    // The closures read the mInterstedUser field when clicked, so a click always
                    // acts on the user held at that moment, even if it changed after the bind.
                    holder2.findAttentHeaderVip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SettingVipPrivilege.launchSettingVipPrivilege(mContext, mInterstedUser.userId, "1");
                        }
                    });
                    // The labels are shown in up to three slots. All three slots are hidden first
                    // and then shown again by the checks below. This way a user does not keep
                    // texts left over from an earlier user. For example, 2 labels give the first
                    // and second slots visible and the third hidden; an empty list hides all three.
                    holder2.findAttentFir.setVisibility(View.GONE);
                    holder2.findAttentSec.setVisibility(View.GONE);
                    holder2.findAttentThi.setVisibility(View.GONE);
                    // labels is read without a null check, so the header user must carry a
                    // non-null label list. Only the first three entries are shown.
                    if (mInterstedUser.labels.size() > 0) {
                        holder2.findAttentFir.setVisibility(View.VISIBLE);
                        holder2.findAttentFir.setText(mInterstedUser.labels.get(0).getLabelTitle());
                    }
                    if (mInterstedUser.labels.size() > 1) {
                        holder2.findAttentSec.setVisibility(View.VISIBLE);
                        holder2.findAttentSec.setText(mInterstedUser.labels.get(1).getLabelTitle());
                    }
                    if (mInterstedUser.labels.size() > 2) {
                        holder2.findAttentThi.setVisibility(View.VISIBLE);
                        holder2.findAttentThi.setText(mInterstedUser.labels.get(2).getLabelTitle());
                    }
                    // The label listeners read the text shown in each slot when clicked, not the
                    // label list. A click therefore passes the visible title, together with "2",
                    // to LabelDetailsActivity.
                    final ViewHolder2 finalHolder1 = holder2;
                    holder2.findAttentFir.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder1.findAttentFir.getText().toString(), "2");
                        }
                    });
                    holder2.findAttentSec.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder1.findAttentSec.getText().toString(), "2");
                        }
                    });
                    holder2.findAttentThi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder1.findAttentThi.getText().toString(), "2");
                        }
                    });
                    // Following from the header needs a login; without one, the login screen
                    // opens. The follow request's 125 reply shows a toast and, on success, asks
                    // for a new header user. The reply to that second request is also the one that
                    // closes the loading dialog.
                    holder2.findAttentHeaderAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                                RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", mInterstedUser.userId));
                            } else {
                                mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                            }
                        }
                    });
                    // This button is gated on login in the same way. When logged in, it opens
                    // InterestedCardActivity with the extra intent_data set to "0"; otherwise it
                    // opens the login screen.
                    holder2.findFragmentAttentChange.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                                Intent it = new Intent(mContext, InterestedCardActivity.class);
                                it.putExtra("intent_data", "0");
                                mContext.startActivity(it);
                            } else {
                                mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                            }
                        }
                    });
                    // Tapping the header avatar opens the user profile screen for mInterstedUser's
                    // userId. No login check is made.
                    holder2.findAttentHeaderHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserInfoActivity.launchUserInfoActivity(mContext, mInterstedUser.userId);
                        }
                    });
                    // Only the exact value "0" hides the certification mark. Any other value shows
                    // it, null included. The mood cards use a different test: they show the mark
                    // only for "1".
                    if ("0".equals(mInterstedUser.isAuthentication)) {
                        holder2.findAttentHeaderCertify.setVisibility(View.GONE);
                    } else {
                        holder2.findAttentHeaderCertify.setVisibility(View.VISIBLE);
                    }

                    // The interest guide is requested on every bind of the header while the
                    // first-guide preference reads false. Rebinds, such as after
                    // notifyDataSetChanged, call showGuideInteresd again as long as that
                    // preference stays false.
                    if (ReaderPreferences.UserInfo.getFirstGuideInterested(mContext) == false) {
                        mContext.showGuideInteresd();
                    }
                }
                break;
            case TYPE_1:
                // Row position minus the header row gives the mList index; position 3, for
                // example, shows mList.get(2). The final copy lets the listeners below record that
                // index in mSupportPos.
                final int dposition = position - 1;
                final Mood mood = mList.get(dposition);
                GlideUtils.loadHeadImage(findContext, mood.head, holder.findMoodHead);
                holder.findMoodName.setText(mood.userNickName);
                holder.findMoodSex.setImageResource("0".equals(mood.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
                holder.findMoodLevel.setText(String.format(mContext.getString(R.string.level_formate), mood.userLv));
                // The follow button is shown, and given a listener, only when isConcern is "0";
                // any other value hides it. A hidden button receives no taps, so an old listener
                // from a recycled row cannot fire.
                if ("0".equals(mood.isConcern)) {
                    holder.findMoodAttentAdd.setVisibility(View.VISIBLE);
                    holder.findMoodAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                                // The index is recorded and the loading dialog opened before the
                                // request is queued. The 125 handler does not close the dialog. It
                                // closes when the next header request answers with 126, or on any
                                // 201 failure.
                                mSupportPos = dposition;
                                mContext.showLoadingDialog();
                                RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", mood.userId));
                            } else {
                                mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                            }
                        }
                    });
                } else {
                    holder.findMoodAttentAdd.setVisibility(View.GONE);
                }
                // Only isVip "1" gets a level badge from vipLv; other values show vip_zero. isVip
                // and isAuthentication are dereferenced with equals, so both must be non-null on
                // every mood.
                if (mood.isVip.equals("1")) {
                    updateVipLevel(holder.findMoodVip, mood.vipLv);
                } else {
                    holder.findMoodVip.setImageResource(R.mipmap.vip_zero);
                }
                if (mood.isAuthentication.equals("1")) {
                    holder.findMoodCertify.setVisibility(View.VISIBLE);
                } else {
                    holder.findMoodCertify.setVisibility(View.GONE);
                }
                // addTime goes through Tools.getResentUpdate, whose result is the displayed time
                // text. The mood picture then loads into findMoodTagIv from imgUrl.
                holder.findMoodTime.setText(Tools.getResentUpdate(mood.addTime));
                GlideUtils.loadMoodImage(findContext, mood.imgUrl, holder.findMoodTagIv);
                // labels may be null or empty here, and then all three slots are hidden. Sizes
                // one, two and three each set all three slots' visibility and their texts. This
                // matters because a recycled row may come from a mood with a different number of
                // labels.
                if (mood.labels != null && mood.labels.size() > 0) {
                    if (mood.labels.size() == 1) {
                        holder.findMoodTagFirst.setText(mood.labels.get(0).getLabelTitle());
                        holder.findMoodTagFirst.setVisibility(View.VISIBLE);
                        holder.findMoodTagSecond.setVisibility(View.GONE);
                        holder.findMoodTagThird.setVisibility(View.GONE);
                    }
                    if (mood.labels.size() == 2) {
                        holder.findMoodTagFirst.setVisibility(View.VISIBLE);
                        holder.findMoodTagSecond.setVisibility(View.VISIBLE);
                        holder.findMoodTagFirst.setText(mood.labels.get(0).getLabelTitle());
                        holder.findMoodTagSecond.setText(mood.labels.get(1).getLabelTitle());
                        holder.findMoodTagThird.setVisibility(View.GONE);
                    }
                    if (mood.labels.size() == 3) {
                        holder.findMoodTagFirst.setVisibility(View.VISIBLE);
                        holder.findMoodTagSecond.setVisibility(View.VISIBLE);
                        holder.findMoodTagThird.setVisibility(View.VISIBLE);
                        holder.findMoodTagFirst.setText(mood.labels.get(0).getLabelTitle());
                        holder.findMoodTagSecond.setText(mood.labels.get(1).getLabelTitle());
                        holder.findMoodTagThird.setText(mood.labels.get(2).getLabelTitle());
                    }
                } else {
                    holder.findMoodTagFirst.setVisibility(View.GONE);
                    holder.findMoodTagSecond.setVisibility(View.GONE);
                    holder.findMoodTagThird.setVisibility(View.GONE);
                }

                holder.findMoodMoodTv.setText(mood.comment);
                // A hadThumbsUp of "1" gives the plain look with the text 赞, and the like button
                // then sends a request. Any other value gives the red look with 已赞, and the button
                // only shows a toast. The look and the click test read the same field, so they
                // always agree.
                if ("1".equals(mood.hadThumbsUp)) {
                    holder.findMoodZanIv.setImageResource(R.mipmap.zan);
                    holder.findMoodZanCount.setTextColor(mContext.getResources().getColor(R.color.black));
                    holder.findMoodZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_area_layout));
                    holder.findMoodZanCount.setText("赞");
                } else {
                    holder.findMoodZanIv.setImageResource(R.mipmap.new_yeszan);
                    holder.findMoodZanCount.setTextColor(mContext.getResources().getColor(R.color.red));
                    holder.findMoodZanCount.setText("已赞");
                    holder.findMoodZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.new_zan_red_bg));
                }

                // Chat opens ChatActivity with the mood author's userId. It has no login check,
                // unlike the follow and like buttons.
                holder.findMoodChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivity.launchChatActivity(mContext, mood.userId);
                    }
                });

                // thumbsCount is joined to the text as it is, so 12 shows as "12赞". Tapping the
                // count opens the list of likers for this mood's dynamicId.
                holder.findMoodCommentZanNum.setText(mood.thumbsCount + "赞");
                holder.findMoodCommentZanNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserZanListActivity.launchUserZanListActivity(mContext, mood.dynamicId);
                    }
                });

                holder.findMoodZan.setOnClickListener(new View.OnClickListener() {  //点赞
                    @Override
                    public void onClick(View v) {
                        // A logged-in user on a mood with hadThumbsUp "1" records the index and
                        // queues requestSupport. The 119 reply then posts an UpDateCountEvent for
                        // that mood. Neither this listener nor the handler changes
                        // mood.hadThumbsUp or thumbsCount in mList.
                        if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                            // 点赞
                            if ("1".equals(mood.hadThumbsUp)) {
                                mSupportPos = dposition;
                                RequestManager.addRequest(ReaderHttpApi.requestSupport(mReaderHandler, mood.dynamicId));
                            } else {
                                T.makeText(ReaderApplication.getContext(), "您已点过赞", false).show();
                            }
                        } else {// 登录
                            mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                        }

                    }
                });

                // Up to three liker avatars are filled. The first liker goes into HeadThe, the
                // second into HeadTwo and the third into HeadFir. Two likers, for example, show
                // HeadThe and HeadTwo and hide HeadFir. An empty list, or one with more than three
                // entries, hides all three. ThumbsUpList must be non-null.
                if (mood.ThumbsUpList.size() == 1) {
                    GlideUtils.loadHeadImage(findContext, mood.ThumbsUpList.get(0).head, holder.findMoodCommentHeadThe);
                    holder.findMoodCommentHeadThe.setVisibility(View.VISIBLE);
                    holder.findMoodCommentHeadTwo.setVisibility(View.GONE);
                    holder.findMoodCommentHeadFir.setVisibility(View.GONE);
                } else if (mood.ThumbsUpList.size() == 2) {
                    GlideUtils.loadHeadImage(findContext, mood.ThumbsUpList.get(0).head, holder.findMoodCommentHeadThe);
                    GlideUtils.loadHeadImage(findContext, mood.ThumbsUpList.get(1).head, holder.findMoodCommentHeadTwo);
                    holder.findMoodCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder.findMoodCommentHeadThe.setVisibility(View.VISIBLE);
                    holder.findMoodCommentHeadFir.setVisibility(View.GONE);
                } else if (mood.ThumbsUpList.size() == 3) {
                    GlideUtils.loadHeadImage(findContext, mood.ThumbsUpList.get(0).head, holder.findMoodCommentHeadThe);
                    GlideUtils.loadHeadImage(findContext, mood.ThumbsUpList.get(1).head, holder.findMoodCommentHeadTwo);
                    GlideUtils.loadHeadImage(findContext, mood.ThumbsUpList.get(2).head, holder.findMoodCommentHeadFir);
                    holder.findMoodCommentHeadFir.setVisibility(View.VISIBLE);
                    holder.findMoodCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder.findMoodCommentHeadThe.setVisibility(View.VISIBLE);
                } else {
                    holder.findMoodCommentHeadTwo.setVisibility(View.GONE);
                    holder.findMoodCommentHeadThe.setVisibility(View.GONE);
                    holder.findMoodCommentHeadFir.setVisibility(View.GONE);
                }
                // The avatar listeners index ThumbsUpList to match that placement: HeadFir opens
                // liker 2, HeadTwo liker 1 and HeadThe liker 0. A hidden avatar gets no taps, so
                // each index is reached only when that avatar was filled.
                holder.findMoodCommentHeadFir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood.ThumbsUpList.get(2).userId);
                    }
                });
                holder.findMoodCommentHeadTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood.ThumbsUpList.get(1).userId);
                    }
                });
                holder.findMoodCommentHeadThe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood.ThumbsUpList.get(0).userId);
                    }
                });
                // The commenter avatars open profiles from commentList at index 0 and 1, read at
                // tap time. The previews holding them are visible only when backCommentCount
                // reaches that many comments, which keeps those indexes within the list.
                holder.findMoodCommentFirstIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood.commentList.get(0).userId);
                    }
                });
                holder.findMoodCommentSecIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood.commentList.get(1).userId);
                    }
                });

                final ViewHolder finalHolder = holder;
                // Label taps pass the visible label text and the mood's dynamicType, which is "1"
                // on this card, to LabelDetailsActivity. The header passes "2" in the same place.
                holder.findMoodTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder.findMoodTagFirst.getText().toString(), mood.dynamicType);
                    }
                });
                holder.findMoodTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder.findMoodTagSecond.getText().toString(), mood.dynamicType);
                    }
                });
                holder.findMoodTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder.findMoodTagThird.getText().toString(), mood.dynamicType);
                    }
                });

                // backCommentCount is a numeric string. "0" hides the comment block and the more
                // link; any other value goes through Integer.parseInt, which throws
                // NumberFormatException on non-numeric text or null. Each threshold shows one more
                // part. "1" shows the first preview, "2" both previews, and "7" both previews plus
                // the more link.
                if (mood.backCommentCount.equals("0")) {
                    holder.findMoodCommentView.setVisibility(View.GONE);
                    holder.findMoodCommentMore.setVisibility(View.GONE);
                } else {
                    // This branch first hides the second preview and the more link, so a recycled
                    // row starts from one preview before the later thresholds open more.
                    // commentList must hold at least one entry whenever the count is positive.
                    if (Integer.parseInt(mood.backCommentCount) > 0) {
                        holder.findMoodCommentView.setVisibility(View.VISIBLE);
                        holder.findMoodCommentFrist.setVisibility(View.VISIBLE);
                        holder.findMoodCommentSec.setVisibility(View.GONE);
                        holder.findMoodCommentMore.setVisibility(View.GONE);
                        updateVipLevelHot(holder.findMoodCommentFirstVip, holder.findMoodCommentFirstCertify, holder.findMoodCommentFirstIv, mood.commentList.get(0));
                        // Nickname and comment are escaped with htmlEncode before they are put
                        // into the bold font markup. That way a '<' or '&' typed by a user shows
                        // as text instead of changing the markup. For example, a nickname "a<b"
                        // becomes "a&lt;b".
                        String conname = "<font color='black'><b>" + TextUtils.htmlEncode(mood.commentList.get(0).userNickName) + " :</b></font>" + TextUtils.htmlEncode(mood.commentList.get(0).comment);
                        holder.findMoodCommentFirstComment.setText(Html.fromHtml(conname));
                    }
                    if (Integer.parseInt(mood.backCommentCount) > 1) {
                        holder.findMoodCommentMore.setVisibility(View.GONE); //不要加载更多这个地方
                        holder.findMoodCommentSec.setVisibility(View.VISIBLE);
                        updateVipLevelHot(holder.findMoodCommentSecVip, holder.findMoodCommentSecCertify, holder.findMoodCommentSecIv, mood.commentList.get(1));
                        // The second preview needs a second entry in commentList. When
                        // toUserNickName is non-empty, the bold part reads "A 回复 B: "; otherwise
                        // it reads "A :". For example, A = Li and B = Wang give "Li 回复 Wang: "
                        // followed by the encoded comment.
                        String touserName = "";
                        String con = TextUtils.htmlEncode(mood.commentList.get(1).userNickName) + " :";
                        //mood.commentList.get(1).userNickName 用户昵称  mood.commentList.get(1).toUserNickName 评论对象的用户昵称
                        if (!mood.commentList.get(1).toUserNickName.equals("")) {
                            touserName = " 回复 " + TextUtils.htmlEncode(mood.commentList.get(1).toUserNickName) + ": ";
                            con = TextUtils.htmlEncode(mood.commentList.get(1).userNickName);
                        }
                        String content = "<font color='black'><b>" + con + touserName + "</b></font>" + TextUtils.htmlEncode(mood.commentList.get(1).comment);
                        holder.findMoodCommentSecComment.setText(Html.fromHtml(content));
                    }
                    // The link text puts the raw count string into a fixed phrase, so "5" gives
                    // 查看全部5条评论. On this card there is no else branch. Counts of 1 or 2 depend on
                    // the hiding already done in the first-preview branch.
                    if (Integer.parseInt(mood.backCommentCount) > 2) {
                        holder.findMoodCommentMore.setVisibility(View.VISIBLE);
                        holder.findMoodCommentMore.setText("查看全部" + mood.backCommentCount + "条评论");
                    }
                }

                // The more button records the index and passes the author's userId, nickname and
                // this mood's dynamicId to the activity's showAttent. What the activity offers
                // from there is its own business.
                holder.findMoodMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSupportPos = dposition;
                        mContext.showAttent(mood.userId, mood.userNickName, mood.dynamicId);
                    }
                });

                // The author's avatar opens the profile screen, and the badge opens the VIP
                // privilege screen with the author's userId and "1". Both read the mood captured
                // at bind time.
                holder.findMoodHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood.userId);
                    }
                });

                holder.findMoodVip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingVipPrivilege.launchSettingVipPrivilege(mContext, mood.userId, "1");
                    }
                });

                // The first preview opens the mood detail with the first commenter's nickname and
                // "0". The second preview passes the second nickname and "1". The more link, the
                // message button and the picture pass empty strings. Every call passes the whole
                // Mood and "1" as the last argument.
                holder.findMoodCommentFrist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood, mood.commentList.get(0).userNickName, "0", "1");
                    }
                });

                holder.findMoodCommentSec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood, mood.commentList.get(1).userNickName, "1", "1");
                    }
                });
                holder.findMoodCommentMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood, "", "", "1");
                    }
                });

                holder.findMoodMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood, "", "", "1");
                    }
                });
                holder.findMoodTagIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood, "", "", "1");
                    }
                });

                break;
            // Book-with-picture article. Author header, badges, labels, likes and comment previews
            // bind as on the mood card. It adds the book's name, author and cover, the article
            // picture, a title and a text digest built from the body.
            case TYPE_3:
                // Same offset as the mood card: the row position minus one is the mList index. The
                // like and comment listeners capture it.
                final int dPosition = position - 1;
                final Mood mood_book_pic = mList.get(dPosition);
                GlideUtils.loadHeadImage(findContext, mood_book_pic.head, holder3.findHead);
                holder3.findName.setText(mood_book_pic.userNickName);
                holder3.findSex.setImageResource("0".equals(mood_book_pic.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
                holder3.findLevel.setText(String.format(mContext.getString(R.string.level_formate), mood_book_pic.userLv));
                // This follow button checks login and opens the loading dialog, but does not
                // record mSupportPos, so that field keeps its last value.
                if ("0".equals(mood_book_pic.isConcern)) {
                    holder3.findAttentAdd.setVisibility(View.VISIBLE);
                    holder3.findAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                                mContext.showLoadingDialog();
                                RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", mood_book_pic.userId));
                            } else {
                                mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                            }
                        }
                    });
                } else {
                    holder3.findAttentAdd.setVisibility(View.GONE);
                }
                if (mood_book_pic.isVip.equals("1")) {
                    updateVipLevel(holder3.findVip, mood_book_pic.vipLv);
                } else {
                    holder3.findVip.setImageResource(R.mipmap.vip_zero);
                }
                if (mood_book_pic.isAuthentication.equals("1")) {
                    holder3.findCertify.setVisibility(View.VISIBLE);
                } else {
                    holder3.findCertify.setVisibility(View.GONE);
                }
                holder3.findTime.setText(Tools.getResentUpdate(mood_book_pic.addTime));
                // The book name is wrapped in 《 and 》, so resName "X" shows as 《X》. The author
                // goes into a fixed prefix through String.format, so a null author prints as the
                // text null.
                holder3.findBookName.setText("《" + mood_book_pic.resName + "》");
                holder3.findBookAuthor.setText(String.format("   作者：%s", mood_book_pic.author));
                // The cover loads from resImgUrl, while the article picture below loads from
                // imgUrl. Tapping the cover opens BookInfoActivity with rd.
                GlideUtils.loadBookImage(findContext, mood_book_pic.resImgUrl, holder3.findBook);
                if (mood_book_pic.labels != null && mood_book_pic.labels.size() > 0) {
                    if (mood_book_pic.labels.size() == 1) {
                        holder3.findTagFirst.setText(mood_book_pic.labels.get(0).getLabelTitle());
                        holder3.findTagFirst.setVisibility(View.VISIBLE);
                        holder3.findTagSecond.setVisibility(View.GONE);
                        holder3.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_book_pic.labels.size() == 2) {
                        holder3.findTagFirst.setVisibility(View.VISIBLE);
                        holder3.findTagSecond.setVisibility(View.VISIBLE);
                        holder3.findTagFirst.setText(mood_book_pic.labels.get(0).getLabelTitle());
                        holder3.findTagSecond.setText(mood_book_pic.labels.get(1).getLabelTitle());
                        holder3.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_book_pic.labels.size() == 3) {
                        holder3.findTagFirst.setVisibility(View.VISIBLE);
                        holder3.findTagSecond.setVisibility(View.VISIBLE);
                        holder3.findTagThird.setVisibility(View.VISIBLE);
                        holder3.findTagFirst.setText(mood_book_pic.labels.get(0).getLabelTitle());
                        holder3.findTagSecond.setText(mood_book_pic.labels.get(1).getLabelTitle());
                        holder3.findTagThird.setText(mood_book_pic.labels.get(2).getLabelTitle());
                    }
                } else {
                    holder3.findTagFirst.setVisibility(View.GONE);
                    holder3.findTagSecond.setVisibility(View.GONE);
                    holder3.findTagThird.setVisibility(View.GONE);
                }
                GlideUtils.loadMoodImage(findContext, mood_book_pic.imgUrl, holder3.findTagIv);
                holder3.findArticleTitle.setText(mood_book_pic.title);
                String wen_book_pic = "";
                // StringUtils.getContent splits the article body into Article segments. Only
                // segments of type "0" are kept, each with a space before it. Segments "a" (type
                // 0), any other type, then "b" (type 0) give " a b", so a non-empty digest always
                // starts with a space.
                ArrayList<Article> result = StringUtils.getContent(mood_book_pic.comment);
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).getType().equals("0")) {
                        wen_book_pic = wen_book_pic + " " + result.get(i).getContent();
                    }
                }
                holder3.findArticleContent.setText(wen_book_pic);
                // Like state follows the same rule as the mood card: hadThumbsUp "1" is the
                // unliked look that allows a request, and anything else is the liked look.
                if ("1".equals(mood_book_pic.hadThumbsUp)) {
                    holder3.findZanIv.setImageResource(R.mipmap.zan);
                    holder3.findZanCount.setTextColor(mContext.getResources().getColor(R.color.black));
                    holder3.findZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_area_layout));
                    holder3.findZanCount.setText("赞");
                } else {
                    holder3.findZanIv.setImageResource(R.mipmap.new_yeszan);
                    holder3.findZanCount.setTextColor(mContext.getResources().getColor(R.color.red));
                    holder3.findZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.new_zan_red_bg));
                    holder3.findZanCount.setText("已赞");
                }
                holder3.findMoodChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivity.launchChatActivity(mContext, mood_book_pic.userId);
                    }
                });
                holder3.findCommentZanNum.setText(mood_book_pic.thumbsCount + "赞");
                holder3.findCommentZanNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserZanListActivity.launchUserZanListActivity(mContext, mood_book_pic.dynamicId);
                    }
                });
                // The like listener gates on login, records this article's index and queues
                // requestSupport only when hadThumbsUp is "1". For other values it shows the toast
                // instead.
                holder3.findZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                            // 点赞
                            if ("1".equals(mood_book_pic.hadThumbsUp)) {
                                mSupportPos = dPosition;
                                RequestManager.addRequest(ReaderHttpApi.requestSupport(mReaderHandler, mood_book_pic.dynamicId));
                            } else {
                                T.makeText(ReaderApplication.getContext(), "您已点过赞", false).show();
                            }
                        } else {// 登录
                            mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                        }

                    }
                });
                // Liker avatars fill HeadThe, then HeadTwo, then HeadFir, as on the mood card. The
                // listeners below index ThumbsUpList in the matching reverse order, 2, 1, 0.
                if (mood_book_pic.ThumbsUpList.size() == 1) {
                    GlideUtils.loadHeadImage(findContext, mood_book_pic.ThumbsUpList.get(0).head, holder3.findCommentHeadThe);
                    holder3.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder3.findCommentHeadTwo.setVisibility(View.GONE);
                    holder3.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_book_pic.ThumbsUpList.size() == 2) {
                    GlideUtils.loadHeadImage(findContext, mood_book_pic.ThumbsUpList.get(0).head, holder3.findCommentHeadThe);
                    GlideUtils.loadHeadImage(findContext, mood_book_pic.ThumbsUpList.get(1).head, holder3.findCommentHeadTwo);
                    holder3.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder3.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder3.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_book_pic.ThumbsUpList.size() == 3) {
                    GlideUtils.loadHeadImage(findContext, mood_book_pic.ThumbsUpList.get(0).head, holder3.findCommentHeadThe);
                    GlideUtils.loadHeadImage(findContext, mood_book_pic.ThumbsUpList.get(1).head, holder3.findCommentHeadTwo);
                    GlideUtils.loadHeadImage(findContext, mood_book_pic.ThumbsUpList.get(2).head, holder3.findCommentHeadFir);
                    holder3.findCommentHeadFir.setVisibility(View.VISIBLE);
                    holder3.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder3.findCommentHeadThe.setVisibility(View.VISIBLE);
                } else {
                    holder3.findCommentHeadTwo.setVisibility(View.GONE);
                    holder3.findCommentHeadThe.setVisibility(View.GONE);
                    holder3.findCommentHeadFir.setVisibility(View.GONE);
                }

                holder3.findCommentHeadFir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book_pic.ThumbsUpList.get(2).userId);
                    }
                });
                holder3.findCommentHeadTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book_pic.ThumbsUpList.get(1).userId);
                    }
                });
                holder3.findCommentHeadThe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book_pic.ThumbsUpList.get(0).userId);
                    }
                });

                // Commenter avatars open profiles from commentList entries 0 and 1. They only
                // receive taps when the count made those previews visible.
                holder3.findCommentFirstIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book_pic.commentList.get(0).userId);
                    }
                });
                holder3.findCommentSecIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book_pic.commentList.get(1).userId);
                    }
                });
                // The label slots pass their shown text and this article's dynamicType, which
                // getItemViewType guarantees is "0" here.
                final ViewHolder3 finalHolder3 = holder3;
                holder3.findTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder3.findTagFirst.getText().toString(), mood_book_pic.dynamicType);
                    }
                });
                holder3.findTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder3.findTagSecond.getText().toString(), mood_book_pic.dynamicType);
                    }
                });
                holder3.findTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder3.findTagThird.getText().toString(), mood_book_pic.dynamicType);
                    }
                });
                // Unlike the mood card, this block also hides the more link in an else branch, so
                // counts of 1 or 2 end with it hidden explicitly.
                if (mood_book_pic.backCommentCount.equals("0")) {
                    holder3.findCommentView.setVisibility(View.GONE);
                    holder3.findCommentMore.setVisibility(View.GONE);
                } else {
                    if (Integer.parseInt(mood_book_pic.backCommentCount) > 0) {
                        holder3.findCommentView.setVisibility(View.VISIBLE);
                        holder3.findCommentFrist.setVisibility(View.VISIBLE);
                        holder3.findCommentSec.setVisibility(View.GONE);
                        holder3.findCommentMore.setVisibility(View.GONE);
                        updateVipLevelHot(holder3.findMoodCommentFirstVip, holder3.findMoodCommentFirstCertify, holder3.findCommentFirstIv, mood_book_pic.commentList.get(0));
                        String conname = "<font color='black'><b>" + TextUtils.htmlEncode(mood_book_pic.commentList.get(0).userNickName) + " :</b></font>" + TextUtils.htmlEncode(mood_book_pic.commentList.get(0).comment);
                        holder3.findCommentFirstComment.setText(Html.fromHtml(conname));
                    }
                    // The second preview uses the same reply format as the mood card, "A 回复 B: "
                    // or "A :". Both names and the comment are escaped before being placed into
                    // the bold markup.
                    if (Integer.parseInt(mood_book_pic.backCommentCount) > 1) {
                        holder3.findCommentSec.setVisibility(View.VISIBLE);
                        holder3.findCommentMore.setVisibility(View.GONE);
                        updateVipLevelHot(holder3.findMoodCommentSecVip, holder3.findMoodCommentSecCertify, holder3.findCommentSecIv, mood_book_pic.commentList.get(1));
                        String touserName = "";
                        String con = TextUtils.htmlEncode(mood_book_pic.commentList.get(1).userNickName) + " :";
                        if (!mood_book_pic.commentList.get(1).toUserNickName.equals("")) {
                            touserName = " 回复 " + TextUtils.htmlEncode(mood_book_pic.commentList.get(1).toUserNickName) + ": ";
                            con = TextUtils.htmlEncode(mood_book_pic.commentList.get(1).userNickName);
                        }
                        String content = "<font color='black'><b>" + con + touserName + "</b></font>" + TextUtils.htmlEncode(mood_book_pic.commentList.get(1).comment);
                        holder3.findCommentSecComment.setText(Html.fromHtml(content));
                    }
                    if (Integer.parseInt(mood_book_pic.backCommentCount) > 2) {
                        holder3.findCommentMore.setVisibility(View.VISIBLE);
                        holder3.findCommentMore.setText("查看全部" + mood_book_pic.backCommentCount + "条评论");
                    } else {
                        holder3.findCommentMore.setVisibility(View.GONE);
                    }
                }


                // The more button passes this article's author, nickname and dynamicId to
                // showAttent. It does not change mSupportPos.
                holder3.findMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.showAttent(mood_book_pic.userId, mood_book_pic.userNickName, mood_book_pic.dynamicId);
                    }
                });
                holder3.findHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book_pic.userId);
                    }
                });
                holder3.findVip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingVipPrivilege.launchSettingVipPrivilege(mContext, mood_book_pic.userId, "1");
                    }
                });
                // Both previews open the detail screen with their commenter's nickname and "0" or
                // "1". The more link, message area and picture open it with empty strings.
                holder3.findCommentFrist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book_pic, mood_book_pic.commentList.get(0).userNickName, "0", "1");
                    }
                });

                holder3.findCommentSec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book_pic, mood_book_pic.commentList.get(1).userNickName, "1", "1");
                    }
                });
                holder3.findCommentMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book_pic, "", "", "1");
                    }
                });
                holder3.findMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book_pic, "", "", "1");
                    }
                });

                holder3.findTagIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book_pic, "", "", "1");
                    }
                });
                // The cover opens BookInfoActivity with the mood's rd, the same field whose
                // non-empty value picked a book layout for this row.
                holder3.findBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BookInfoActivity.launchBookInfoActivity(mContext, mood_book_pic.rd);
                    }
                });
                break;
            // Book article with no picture of its own. Binding follows TYPE_3 without the article
            // picture, and the detail screen opens from the findArticleFirLay area, not from an
            // image.
            case TYPE_4:
                final int dPositionbook = position - 1;
                final Mood mood_book = mList.get(dPositionbook);
                GlideUtils.loadHeadImage(findContext, mood_book.head, holder4.findHead);
                holder4.findName.setText(mood_book.userNickName);
                holder4.findSex.setImageResource("0".equals(mood_book.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
                holder4.findLevel.setText(String.format(mContext.getString(R.string.level_formate), mood_book.userLv));
                if ("0".equals(mood_book.isConcern)) {
                    holder4.findAttentAdd.setVisibility(View.VISIBLE);
                    holder4.findAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.showLoadingDialog();
                            RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", mood_book.userId));
                        }
                    });
                } else {
                    holder4.findAttentAdd.setVisibility(View.GONE);
                }
                if (mood_book.isVip.equals("1")) {
                    updateVipLevel(holder4.findVip, mood_book.vipLv);
                } else {
                    holder4.findVip.setImageResource(R.mipmap.vip_zero);
                }
                if (mood_book.isAuthentication.equals("1")) {
                    holder4.findCertify.setVisibility(View.VISIBLE);
                } else {
                    holder4.findCertify.setVisibility(View.GONE);
                }
                // Time, book name with 《 and 》, author line and cover bind as on TYPE_3. The cover
                // URL is resImgUrl, not imgUrl.
                holder4.findTime.setText(Tools.getResentUpdate(mood_book.addTime));
                holder4.findBookName.setText("《" + mood_book.resName + "》");
                holder4.findBookAuthor.setText(String.format("   作者：%s", mood_book.author));
                GlideUtils.loadBookImage(findContext, mood_book.resImgUrl, holder4.findBook);
                if (mood_book.labels != null && mood_book.labels.size() > 0) {
                    if (mood_book.labels.size() == 1) {
                        holder4.findTagFirst.setText(mood_book.labels.get(0).getLabelTitle());
                        holder4.findTagFirst.setVisibility(View.VISIBLE);
                        holder4.findTagSecond.setVisibility(View.GONE);
                        holder4.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_book.labels.size() == 2) {
                        holder4.findTagFirst.setVisibility(View.VISIBLE);
                        holder4.findTagSecond.setVisibility(View.VISIBLE);
                        holder4.findTagFirst.setText(mood_book.labels.get(0).getLabelTitle());
                        holder4.findTagSecond.setText(mood_book.labels.get(1).getLabelTitle());
                        holder4.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_book.labels.size() == 3) {
                        holder4.findTagFirst.setVisibility(View.VISIBLE);
                        holder4.findTagSecond.setVisibility(View.VISIBLE);
                        holder4.findTagThird.setVisibility(View.VISIBLE);
                        holder4.findTagFirst.setText(mood_book.labels.get(0).getLabelTitle());
                        holder4.findTagSecond.setText(mood_book.labels.get(1).getLabelTitle());
                        holder4.findTagThird.setText(mood_book.labels.get(2).getLabelTitle());
                    }
                } else {
                    holder4.findTagFirst.setVisibility(View.GONE);
                    holder4.findTagSecond.setVisibility(View.GONE);
                    holder4.findTagThird.setVisibility(View.GONE);
                }
                holder4.findArticleTitle.setText(mood_book.title);
                // The digest joins the text of the type "0" body segments with a leading space
                // each, as on the other article cards.
                String wen_book = "";
                ArrayList<Article> result_book = StringUtils.getContent(mood_book.comment);
                for (int i = 0; i < result_book.size(); i++) {
                    if (result_book.get(i).getType().equals("0")) {
                        wen_book = wen_book + " " + result_book.get(i).getContent();
                    }
                }
                holder4.findArticleContent.setText(wen_book);
                // The like look follows hadThumbsUp as on the other cards: "1" shows 赞 in black,
                // anything else 已赞 in red.
                if ("1".equals(mood_book.hadThumbsUp)) {
                    holder4.findZanIv.setImageResource(R.mipmap.zan);
                    holder4.findZanCount.setTextColor(mContext.getResources().getColor(R.color.black));
                    holder4.findZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_area_layout));
                    holder4.findZanCount.setText("赞");
                } else {
                    holder4.findZanIv.setImageResource(R.mipmap.new_yeszan);
                    holder4.findZanCount.setTextColor(mContext.getResources().getColor(R.color.red));
                    holder4.findZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.new_zan_red_bg));
                    holder4.findZanCount.setText("已赞");
                }
                holder4.findMoodChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivity.launchChatActivity(mContext, mood_book.userId);
                    }
                });
                holder4.findCommentZanNum.setText(mood_book.thumbsCount + "赞");
                holder4.findCommentZanNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserZanListActivity.launchUserZanListActivity(mContext, mood_book.dynamicId);
                    }
                });
                holder4.findZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A hadThumbsUp of "1" records the index and queues requestSupport, and
                        // any other value shows the toast. The 119 reply then reads mSupportPos to
                        // post the event.
                        if ("1".equals(mood_book.hadThumbsUp)) {
                            mSupportPos = dPositionbook;
                            RequestManager.addRequest(ReaderHttpApi.requestSupport(mReaderHandler, mood_book.dynamicId));
                        } else {
                            T.makeText(ReaderApplication.getContext(), "您已点过赞", false).show();
                        }

                    }
                });

                // Liker avatars fill from HeadThe to HeadFir. Zero or more than three likers hide
                // them all.
                if (mood_book.ThumbsUpList.size() == 1) {
                    GlideUtils.loadHeadImage(findContext, mood_book.ThumbsUpList.get(0).head, holder4.findCommentHeadThe);
                    holder4.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder4.findCommentHeadTwo.setVisibility(View.GONE);
                    holder4.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_book.ThumbsUpList.size() == 2) {
                    GlideUtils.loadHeadImage(findContext, mood_book.ThumbsUpList.get(0).head, holder4.findCommentHeadThe);
                    GlideUtils.loadHeadImage(findContext, mood_book.ThumbsUpList.get(1).head, holder4.findCommentHeadTwo);
                    holder4.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder4.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder4.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_book.ThumbsUpList.size() == 3) {
                    GlideUtils.loadHeadImage(findContext, mood_book.ThumbsUpList.get(0).head, holder4.findCommentHeadThe);
                    GlideUtils.loadHeadImage(findContext, mood_book.ThumbsUpList.get(1).head, holder4.findCommentHeadTwo);
                    GlideUtils.loadHeadImage(findContext, mood_book.ThumbsUpList.get(2).head, holder4.findCommentHeadFir);
                    holder4.findCommentHeadFir.setVisibility(View.VISIBLE);
                    holder4.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder4.findCommentHeadThe.setVisibility(View.VISIBLE);
                } else {
                    holder4.findCommentHeadTwo.setVisibility(View.GONE);
                    holder4.findCommentHeadThe.setVisibility(View.GONE);
                    holder4.findCommentHeadFir.setVisibility(View.GONE);
                }

                holder4.findCommentHeadFir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book.ThumbsUpList.get(2).userId);
                    }
                });
                holder4.findCommentHeadTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book.ThumbsUpList.get(1).userId);
                    }
                });
                holder4.findCommentHeadThe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book.ThumbsUpList.get(0).userId);
                    }
                });

                holder4.findCommentFirstIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book.commentList.get(0).userId);
                    }
                });
                holder4.findCommentSecIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book.commentList.get(1).userId);
                    }
                });
                final ViewHolder4 finalHolder4 = holder4;
                holder4.findTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder4.findTagFirst.getText().toString(), mood_book.dynamicType);
                    }
                });
                holder4.findTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder4.findTagSecond.getText().toString(), mood_book.dynamicType);
                    }
                });
                holder4.findTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder4.findTagThird.getText().toString(), mood_book.dynamicType);
                    }
                });
                // The comment block follows the thresholds: "0" hides everything, 1 shows the
                // first preview, 2 adds the second, and 3 or more add the more link with the raw
                // count.
                if (mood_book.backCommentCount.equals("0")) {
                    holder4.findCommentView.setVisibility(View.GONE);
                    holder4.findCommentMore.setVisibility(View.GONE);
                } else {
                    if (Integer.parseInt(mood_book.backCommentCount) > 0) {
                        holder4.findCommentView.setVisibility(View.VISIBLE);
                        holder4.findCommentFrist.setVisibility(View.VISIBLE);
                        holder4.findCommentSec.setVisibility(View.GONE);
                        holder4.findCommentMore.setVisibility(View.GONE);
                        updateVipLevelHot(holder4.findMoodCommentFirstVip, holder4.findMoodCommentFirstCertify, holder4.findCommentFirstIv, mood_book.commentList.get(0));
                        String conname = "<font color='black'><b>" + TextUtils.htmlEncode(mood_book.commentList.get(0).userNickName) + " :</b></font>" + TextUtils.htmlEncode(mood_book.commentList.get(0).comment);
                        holder4.findCommentFirstComment.setText(Html.fromHtml(conname));
                    }
                    if (Integer.parseInt(mood_book.backCommentCount) > 1) {
                        holder4.findCommentSec.setVisibility(View.VISIBLE);
                        holder4.findCommentMore.setVisibility(View.GONE);
                        updateVipLevelHot(holder4.findMoodCommentSecVip, holder4.findMoodCommentSecCertify, holder4.findCommentSecIv, mood_book.commentList.get(1));
                        String touserName = "";
                        String con = TextUtils.htmlEncode(mood_book.commentList.get(1).userNickName) + " :";
                        if (!mood_book.commentList.get(1).toUserNickName.equals("")) {
                            touserName = " 回复 " + TextUtils.htmlEncode(mood_book.commentList.get(1).toUserNickName) + ": ";
                            con = TextUtils.htmlEncode(mood_book.commentList.get(1).userNickName);
                        }
                        String content = "<font color='black'><b>" + con + touserName + "</b></font>" + TextUtils.htmlEncode(mood_book.commentList.get(1).comment);
                        holder4.findCommentSecComment.setText(Html.fromHtml(content));
                    }
                    if (Integer.parseInt(mood_book.backCommentCount) > 2) {
                        holder4.findCommentMore.setVisibility(View.VISIBLE);
                        holder4.findCommentMore.setText("查看全部" + mood_book.backCommentCount + "条评论");
                    } else {
                        holder4.findCommentMore.setVisibility(View.GONE);
                    }
                }

                // The more link and the article area open the detail screen with empty comment
                // arguments. The previews pass their commenter's nickname with "0" or "1".
                holder4.findCommentMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book, "", "", "1");
                    }
                });
                holder4.findMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.showAttent(mood_book.userId, mood_book.userNickName, mood_book.dynamicId);
                    }
                });
                holder4.findHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book.userId);
                    }
                });
                holder4.findVip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingVipPrivilege.launchSettingVipPrivilege(mContext, mood_book.userId, "1");
                    }
                });
                holder4.findCommentFrist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book, mood_book.commentList.get(0).userNickName, "0", "1");
                    }
                });
                holder4.findCommentSec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book, mood_book.commentList.get(1).userNickName, "1", "1");
                    }
                });
                holder4.findArticleFirLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book, "", "", "1");
                    }
                });
                // The cover opens BookInfoActivity with rd; for this layout, getItemViewType
                // guarantees rd is not the empty string.
                holder4.findBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BookInfoActivity.launchBookInfoActivity(mContext, mood_book.rd);
                    }
                });
                break;
            // Picture article with no book. It has the TYPE_3 author header, labels, picture,
            // title, digest, likes and comment previews, with no book name, author or cover.
            case TYPE_5:
                final int dPositionPic = position - 1;
                final Mood mood_pic = mList.get(dPositionPic);
                GlideUtils.loadHeadImage(findContext, mood_pic.head, holder5.findHead);
                holder5.findName.setText(mood_pic.userNickName);
                holder5.findSex.setImageResource("0".equals(mood_pic.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
                holder5.findLevel.setText(String.format(mContext.getString(R.string.level_formate), mood_pic.userLv));
                if ("0".equals(mood_pic.isConcern)) {
                    holder5.findAttentAdd.setVisibility(View.VISIBLE);
                    holder5.findAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                                mContext.showLoadingDialog();
                                // This card's follow button records its index in mSupportPos
                                // before queuing the request, as the mood card does, after opening
                                // the loading dialog.
                                mSupportPos = dPositionPic;
                                RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", mood_pic.userId));
                            } else {
                                mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                            }
                        }
                    });
                } else {
                    holder5.findAttentAdd.setVisibility(View.GONE);
                }
                if (mood_pic.isVip.equals("1")) {
                    updateVipLevel(holder5.findVip, mood_pic.vipLv);
                } else {
                    holder5.findVip.setImageResource(R.mipmap.vip_zero);
                }
                if (mood_pic.isAuthentication.equals("1")) {
                    holder5.findCertify.setVisibility(View.VISIBLE);
                } else {
                    holder5.findCertify.setVisibility(View.GONE);
                }
                holder5.findTime.setText(Tools.getResentUpdate(mood_pic.addTime));
                if (mood_pic.labels != null && mood_pic.labels.size() > 0) {
                    if (mood_pic.labels.size() == 1) {
                        holder5.findTagFirst.setText(mood_pic.labels.get(0).getLabelTitle());
                        holder5.findTagFirst.setVisibility(View.VISIBLE);
                        holder5.findTagSecond.setVisibility(View.GONE);
                        holder5.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_pic.labels.size() == 2) {
                        holder5.findTagFirst.setVisibility(View.VISIBLE);
                        holder5.findTagSecond.setVisibility(View.VISIBLE);
                        holder5.findTagFirst.setText(mood_pic.labels.get(0).getLabelTitle());
                        holder5.findTagSecond.setText(mood_pic.labels.get(1).getLabelTitle());
                        holder5.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_pic.labels.size() == 3) {
                        holder5.findTagFirst.setVisibility(View.VISIBLE);
                        holder5.findTagSecond.setVisibility(View.VISIBLE);
                        holder5.findTagThird.setVisibility(View.VISIBLE);
                        holder5.findTagFirst.setText(mood_pic.labels.get(0).getLabelTitle());
                        holder5.findTagSecond.setText(mood_pic.labels.get(1).getLabelTitle());
                        holder5.findTagThird.setText(mood_pic.labels.get(2).getLabelTitle());
                    }
                } else {
                    holder5.findTagFirst.setVisibility(View.GONE);
                    holder5.findTagSecond.setVisibility(View.GONE);
                    holder5.findTagThird.setVisibility(View.GONE);
                }
                // The picture loads from imgUrl into findTagIv, which is non-empty for this type.
                // Title and digest come from title and the parsed body.
                GlideUtils.loadMoodImage(findContext, mood_pic.imgUrl, holder5.findTagIv);
                holder5.findArticleTitle.setText(mood_pic.title);
                String wen_pic = "";
                ArrayList<Article> result_pic = StringUtils.getContent(mood_pic.comment);
                for (int i = 0; i < result_pic.size(); i++) {
                    if (result_pic.get(i).getType().equals("0")) {
                        wen_pic = wen_pic + " " + result_pic.get(i).getContent();
                    }
                }
                holder5.findArticleContent.setText(wen_pic);
                if ("1".equals(mood_pic.hadThumbsUp)) {
                    holder5.findZanIv.setImageResource(R.mipmap.zan);
                    holder5.findZanCount.setTextColor(mContext.getResources().getColor(R.color.black));
                    holder5.findZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_area_layout));
                    holder5.findZanCount.setText("赞");
                } else {
                    holder5.findZanIv.setImageResource(R.mipmap.new_yeszan);
                    holder5.findZanCount.setTextColor(mContext.getResources().getColor(R.color.red));
                    holder5.findZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.new_zan_red_bg));
                    holder5.findZanCount.setText("已赞");
                }
                holder5.findMoodChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivity.launchChatActivity(mContext, mood_pic.userId);
                    }
                });
                holder5.findCommentZanNum.setText(mood_pic.thumbsCount + "赞");
                holder5.findCommentZanNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserZanListActivity.launchUserZanListActivity(mContext, mood_pic.dynamicId);
                    }
                });
                // Gated on login. With hadThumbsUp "1" it records the index and queues
                // requestSupport; otherwise it shows the toast.
                holder5.findZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                            // 点赞
                            if ("1".equals(mood_pic.hadThumbsUp)) {
                                mSupportPos = dPositionPic;
                                RequestManager.addRequest(ReaderHttpApi.requestSupport(mReaderHandler, mood_pic.dynamicId));
                            } else {
                                T.makeText(ReaderApplication.getContext(), "您已点过赞", false).show();
                            }
                        } else {// 登录
                            mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                        }
                    }
                });
                // The liker avatar placement and the click indexes match as on the other cards:
                // HeadThe holds liker 0, HeadTwo liker 1, HeadFir liker 2.
                if (mood_pic.ThumbsUpList.size() == 1) {
                    GlideUtils.loadHeadImage(findContext, mood_pic.ThumbsUpList.get(0).head, holder5.findCommentHeadThe);
                    holder5.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder5.findCommentHeadTwo.setVisibility(View.GONE);
                    holder5.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_pic.ThumbsUpList.size() == 2) {
                    GlideUtils.loadHeadImage(findContext, mood_pic.ThumbsUpList.get(0).head, holder5.findCommentHeadThe);
                    GlideUtils.loadHeadImage(findContext, mood_pic.ThumbsUpList.get(1).head, holder5.findCommentHeadTwo);
                    holder5.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder5.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder5.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_pic.ThumbsUpList.size() == 3) {
                    GlideUtils.loadHeadImage(findContext, mood_pic.ThumbsUpList.get(0).head, holder5.findCommentHeadThe);
                    GlideUtils.loadHeadImage(findContext, mood_pic.ThumbsUpList.get(1).head, holder5.findCommentHeadTwo);
                    GlideUtils.loadHeadImage(findContext, mood_pic.ThumbsUpList.get(2).head, holder5.findCommentHeadFir);
                    holder5.findCommentHeadFir.setVisibility(View.VISIBLE);
                    holder5.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder5.findCommentHeadThe.setVisibility(View.VISIBLE);
                } else {
                    holder5.findCommentHeadTwo.setVisibility(View.GONE);
                    holder5.findCommentHeadThe.setVisibility(View.GONE);
                    holder5.findCommentHeadFir.setVisibility(View.GONE);
                }
                holder5.findCommentHeadFir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_pic.ThumbsUpList.get(2).userId);
                    }
                });
                holder5.findCommentHeadTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_pic.ThumbsUpList.get(1).userId);
                    }
                });
                holder5.findCommentHeadThe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_pic.ThumbsUpList.get(0).userId);
                    }
                });

                holder5.findCommentFirstIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_pic.commentList.get(0).userId);
                    }
                });
                holder5.findCommentSecIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_pic.commentList.get(1).userId);
                    }
                });
                final ViewHolder5 finalHolder5 = holder5;
                holder5.findTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder5.findTagFirst.getText().toString(), mood_pic.dynamicType);
                    }
                });
                holder5.findTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder5.findTagSecond.getText().toString(), mood_pic.dynamicType);
                    }
                });
                holder5.findTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder5.findTagThird.getText().toString(), mood_pic.dynamicType);
                    }
                });

                // Comment previews and the more link follow the same count thresholds, with the
                // count parsed from its string for each test.
                if (mood_pic.backCommentCount.equals("0")) {
                    holder5.findCommentView.setVisibility(View.GONE);
                    holder5.findCommentMore.setVisibility(View.GONE);
                } else {
                    if (Integer.parseInt(mood_pic.backCommentCount) > 0) {
                        holder5.findCommentView.setVisibility(View.VISIBLE);
                        holder5.findCommentFrist.setVisibility(View.VISIBLE);
                        holder5.findCommentSec.setVisibility(View.GONE);
                        holder5.findCommentMore.setVisibility(View.GONE);
                        updateVipLevelHot(holder5.findMoodCommentFirstVip, holder5.findMoodCommentFirstCertify, holder5.findCommentFirstIv, mood_pic.commentList.get(0));
                        String conname = "<font color='black'><b>" + TextUtils.htmlEncode(mood_pic.commentList.get(0).userNickName) + " :</b></font>" + TextUtils.htmlEncode(mood_pic.commentList.get(0).comment);
                        holder5.findCommentFirstComment.setText(Html.fromHtml(conname));
                    }
                    if (Integer.parseInt(mood_pic.backCommentCount) > 1) {
                        holder5.findCommentSec.setVisibility(View.VISIBLE);
                        holder5.findCommentMore.setVisibility(View.GONE);
                        updateVipLevelHot(holder5.findMoodCommentSecVip, holder5.findMoodCommentSecCertify, holder5.findCommentSecIv, mood_pic.commentList.get(1));
                        String touserName = "";
                        String con = TextUtils.htmlEncode(mood_pic.commentList.get(1).userNickName) + " :";
                        if (!mood_pic.commentList.get(1).toUserNickName.equals("")) {
                            touserName = " 回复 " + TextUtils.htmlEncode(mood_pic.commentList.get(1).toUserNickName) + ": ";
                            con = TextUtils.htmlEncode(mood_pic.commentList.get(1).userNickName);
                        }
                        String content = "<font color='black'><b>" + con + touserName + "</b></font>" + TextUtils.htmlEncode(mood_pic.commentList.get(1).comment);
                        holder5.findCommentSecComment.setText(Html.fromHtml(content));
                    }
                    if (Integer.parseInt(mood_pic.backCommentCount) > 2) {
                        holder5.findCommentMore.setVisibility(View.VISIBLE);
                        holder5.findCommentMore.setText("查看全部" + mood_pic.backCommentCount + "条评论");
                    } else {
                        holder5.findCommentMore.setVisibility(View.GONE);
                    }
                }
                holder5.findCommentMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_pic, "", "", "1");
                    }
                });
                holder5.findMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.showAttent(mood_pic.userId, mood_pic.userNickName, mood_pic.dynamicId);
                    }
                });
                holder5.findHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_pic.userId);
                    }
                });
                holder5.findVip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingVipPrivilege.launchSettingVipPrivilege(mContext, mood_pic.userId, "1");
                    }
                });
                holder5.findCommentFrist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_pic, mood_pic.commentList.get(0).userNickName, "0", "1");
                    }
                });
                holder5.findCommentSec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_pic, mood_pic.commentList.get(1).userNickName, "1", "1");
                    }
                });

                // The article area opens the mood detail with empty comment arguments. On this
                // card, the picture itself has no listener.
                holder5.findArticleFirLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_pic, "", "", "1");
                    }
                });
                break;
            // Plain article with neither a book nor a picture, chosen when rd and imgUrl are both
            // empty strings. It binds the author header, labels, title, digest, likes and comment
            // previews.
            case TYPE_6:
                final int dPositionfind = position - 1;
                final Mood mood_find = mList.get(dPositionfind);
                GlideUtils.loadHeadImage(findContext, mood_find.head, holder6.findHead);
                holder6.findName.setText(mood_find.userNickName);
                holder6.findSex.setImageResource("0".equals(mood_find.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
                holder6.findLevel.setText(String.format(mContext.getString(R.string.level_formate), mood_find.userLv));
                if ("0".equals(mood_find.isConcern)) {
                    holder6.findAttentAdd.setVisibility(View.VISIBLE);
                    holder6.findAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Follow is gated on login and opens the loading dialog. This card
                            // does not record mSupportPos before queuing the request.
                            if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                                mContext.showLoadingDialog();
                                RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", mood_find.userId));
                            } else {
                                mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                            }
                        }
                    });
                } else {
                    holder6.findAttentAdd.setVisibility(View.GONE);
                }
                if (mood_find.isVip.equals("1")) {
                    updateVipLevel(holder6.findVip, mood_find.vipLv);
                } else {
                    holder6.findVip.setImageResource(R.mipmap.vip_zero);
                }
                if (mood_find.isAuthentication.equals("1")) {
                    holder6.findCertify.setVisibility(View.VISIBLE);
                } else {
                    holder6.findCertify.setVisibility(View.GONE);
                }
                holder6.findTime.setText(Tools.getResentUpdate(mood_find.addTime));
                if (mood_find.labels != null && mood_find.labels.size() > 0) {
                    if (mood_find.labels.size() == 1) {
                        holder6.findTagFirst.setText(mood_find.labels.get(0).getLabelTitle());
                        holder6.findTagFirst.setVisibility(View.VISIBLE);
                        holder6.findTagSecond.setVisibility(View.GONE);
                        holder6.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_find.labels.size() == 2) {
                        holder6.findTagFirst.setVisibility(View.VISIBLE);
                        holder6.findTagSecond.setVisibility(View.VISIBLE);
                        holder6.findTagFirst.setText(mood_find.labels.get(0).getLabelTitle());
                        holder6.findTagSecond.setText(mood_find.labels.get(1).getLabelTitle());
                        holder6.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_find.labels.size() == 3) {
                        holder6.findTagFirst.setVisibility(View.VISIBLE);
                        holder6.findTagSecond.setVisibility(View.VISIBLE);
                        holder6.findTagThird.setVisibility(View.VISIBLE);
                        holder6.findTagFirst.setText(mood_find.labels.get(0).getLabelTitle());
                        holder6.findTagSecond.setText(mood_find.labels.get(1).getLabelTitle());
                        holder6.findTagThird.setText(mood_find.labels.get(2).getLabelTitle());
                    }
                } else {
                    holder6.findTagFirst.setVisibility(View.GONE);
                    holder6.findTagSecond.setVisibility(View.GONE);
                    holder6.findTagThird.setVisibility(View.GONE);
                }
                holder6.findArticleTitle.setText(mood_find.title);
                // The digest is built from the type "0" segments of the body, each with a leading
                // space, so a body with no such segments shows an empty digest.
                String wen_find = "";
                ArrayList<Article> result_find = StringUtils.getContent(mood_find.comment);
                for (int i = 0; i < result_find.size(); i++) {
                    if (result_find.get(i).getType().equals("0")) {
                        wen_find = wen_find + " " + result_find.get(i).getContent();
                    }
                }
                holder6.findArticleContent.setText(wen_find);
                if ("1".equals(mood_find.hadThumbsUp)) {
                    holder6.findZanIv.setImageResource(R.mipmap.zan);
                    holder6.findZanCount.setTextColor(mContext.getResources().getColor(R.color.black));
                    holder6.findZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_area_layout));
                    holder6.findZanCount.setText("赞");
                } else {
                    holder6.findZanIv.setImageResource(R.mipmap.new_yeszan);
                    holder6.findZanCount.setTextColor(mContext.getResources().getColor(R.color.red));
                    holder6.findZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.new_zan_red_bg));
                    holder6.findZanCount.setText("已赞");
                }
                holder6.findMoodChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivity.launchChatActivity(mContext, mood_find.userId);
                    }
                });
                holder6.findCommentZanNum.setText(mood_find.thumbsCount + "赞");
                holder6.findCommentZanNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserZanListActivity.launchUserZanListActivity(mContext, mood_find.dynamicId);
                    }
                });
                // The like listener checks login, then hadThumbsUp "1", before recording the index
                // and queuing the request. Otherwise it shows the login screen or the toast.
                holder6.findZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                            // 点赞
                            if ("1".equals(mood_find.hadThumbsUp)) {
                                mSupportPos = dPositionfind;
                                RequestManager.addRequest(ReaderHttpApi.requestSupport(mReaderHandler, mood_find.dynamicId));
                            } else {
                                T.makeText(ReaderApplication.getContext(), "您已点过赞", false).show();
                            }
                        } else {// 登录
                            mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                        }
                    }
                });
                // One, two or three likers show that many avatars, starting at HeadThe; zero or
                // more than three hide all.
                if (mood_find.ThumbsUpList.size() == 1) {
                    GlideUtils.loadHeadImage(findContext, mood_find.ThumbsUpList.get(0).head, holder6.findCommentHeadThe);
                    holder6.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder6.findCommentHeadTwo.setVisibility(View.GONE);
                    holder6.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_find.ThumbsUpList.size() == 2) {
                    GlideUtils.loadHeadImage(findContext, mood_find.ThumbsUpList.get(0).head, holder6.findCommentHeadThe);
                    GlideUtils.loadHeadImage(findContext, mood_find.ThumbsUpList.get(1).head, holder6.findCommentHeadTwo);
                    holder6.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder6.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder6.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_find.ThumbsUpList.size() == 3) {
                    GlideUtils.loadHeadImage(findContext, mood_find.ThumbsUpList.get(0).head, holder6.findCommentHeadThe);
                    GlideUtils.loadHeadImage(findContext, mood_find.ThumbsUpList.get(1).head, holder6.findCommentHeadTwo);
                    GlideUtils.loadHeadImage(findContext, mood_find.ThumbsUpList.get(2).head, holder6.findCommentHeadFir);
                    holder6.findCommentHeadFir.setVisibility(View.VISIBLE);
                    holder6.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder6.findCommentHeadThe.setVisibility(View.VISIBLE);
                } else {
                    holder6.findCommentHeadTwo.setVisibility(View.GONE);
                    holder6.findCommentHeadThe.setVisibility(View.GONE);
                    holder6.findCommentHeadFir.setVisibility(View.GONE);
                }
                holder6.findCommentHeadFir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_find.ThumbsUpList.get(2).userId);
                    }
                });
                holder6.findCommentHeadTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_find.ThumbsUpList.get(1).userId);
                    }
                });
                holder6.findCommentHeadThe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_find.ThumbsUpList.get(0).userId);
                    }
                });

                holder6.findCommentFirstIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_find.commentList.get(0).userId);
                    }
                });
                holder6.findCommentSecIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_find.commentList.get(1).userId);
                    }
                });
                final ViewHolder6 finalHolder6 = holder6;
                holder6.findTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder6.findTagFirst.getText().toString(), mood_find.dynamicType);
                    }
                });
                holder6.findTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder6.findTagSecond.getText().toString(), mood_find.dynamicType);
                    }
                });
                holder6.findTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder6.findTagThird.getText().toString(), mood_find.dynamicType);
                    }
                });
                // Comment count thresholds as on the other article cards. The else branch hides
                // the more link for counts of 1 or 2.
                if (mood_find.backCommentCount.equals("0")) {
                    holder6.findCommentView.setVisibility(View.GONE);
                    holder6.findCommentMore.setVisibility(View.GONE);
                } else {
                    if (Integer.parseInt(mood_find.backCommentCount) > 0) {
                        holder6.findCommentView.setVisibility(View.VISIBLE);
                        holder6.findCommentFrist.setVisibility(View.VISIBLE);
                        holder6.findCommentSec.setVisibility(View.GONE);
                        holder6.findCommentMore.setVisibility(View.GONE);
                        updateVipLevelHot(holder6.findMoodCommentFirstVip, holder6.findMoodCommentFirstCertify, holder6.findCommentFirstIv, mood_find.commentList.get(0));
                        String conname = "<font color='black'><b>" + TextUtils.htmlEncode(mood_find.commentList.get(0).userNickName) + " :</b></font>" + TextUtils.htmlEncode(mood_find.commentList.get(0).comment);
                        holder6.findCommentFirstComment.setText(Html.fromHtml(conname));
                    }
                    if (Integer.parseInt(mood_find.backCommentCount) > 1) {
                        holder6.findCommentSec.setVisibility(View.VISIBLE);
                        holder6.findCommentMore.setVisibility(View.GONE);
                        updateVipLevelHot(holder6.findMoodCommentSecVip, holder6.findMoodCommentSecCertify, holder6.findCommentSecIv, mood_find.commentList.get(1));
                        String touserName = "";
                        String con = TextUtils.htmlEncode(mood_find.commentList.get(1).userNickName) + " :";
                        if (!mood_find.commentList.get(1).toUserNickName.equals("")) {
                            touserName = " 回复 " + TextUtils.htmlEncode(mood_find.commentList.get(1).toUserNickName) + ": ";
                            con = TextUtils.htmlEncode(mood_find.commentList.get(1).userNickName);
                        }
                        String content = "<font color='black'><b>" + con + touserName + "</b></font>" + TextUtils.htmlEncode(mood_find.commentList.get(1).comment);
                        holder6.findCommentSecComment.setText(Html.fromHtml(content));
                    }
                    if (Integer.parseInt(mood_find.backCommentCount) > 2) {
                        holder6.findCommentMore.setVisibility(View.VISIBLE);
                        holder6.findCommentMore.setText("查看全部" + mood_find.backCommentCount + "条评论");
                    } else {
                        holder6.findCommentMore.setVisibility(View.GONE);
                    }
                }

                holder6.findCommentMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_find, "", "", "1");
                    }
                });
                holder6.findMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.showAttent(mood_find.userId, mood_find.userNickName, mood_find.dynamicId);
                    }
                });
                holder6.findHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_find.userId);
                    }
                });
                holder6.findVip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingVipPrivilege.launchSettingVipPrivilege(mContext, mood_find.userId, "1");
                    }
                });
                holder6.findCommentFrist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_find, mood_find.commentList.get(0).userNickName, "0", "1");
                    }
                });
                holder6.findCommentSec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_find, mood_find.commentList.get(1).userNickName, "1", "1");
                    }
                });

                // The article area opens the detail screen for this mood with empty comment
                // arguments and "1".
                holder6.findArticleFirLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_find, "", "", "1");
                    }
                });
                break;
        }
        // Returns the row that was bound. For a fresh row this is the newly inflated layout,
        // already carrying its holder as a tag.
        return convertView;
    }

    //从缓存读取感兴趣的人数据
    private void initHallFameData() {

        // Reads the rows stored under the key FIND_ATTENT_HEAD and uses only the first. Its
        // content is the JSON the 126 handler wrote from a GetInterestedUserList reply. This
        // method is called from the constructor and after a 201 failure whose arg1 is 134.
        ArrayList<DataCache> dataCache = ReaderDBManager.getDataCache(mContext.getContentResolver(), "FIND_ATTENT_HEAD");
        if (dataCache.size() > 0) {
            Gson gson = new Gson();
            // The cached JSON is parsed back into GetInterestedUserList, and data must be
            // non-null. An empty data list leaves mInterstedUser as it was.
            GetInterestedUserList list = gson.fromJson(dataCache.get(0).getContent(), GetInterestedUserList.class);
            if (list.data.size() > 0) {
                mInterstedUser = list.data.get(0);
            }
            // The list refreshes whenever a cache row exists, even when no user came out of it.
            // With no row at all, nothing changes and no refresh happens.
            notifyDataSetChanged();
        }
    }

    /**
     * Views of the header layout bound by id. getView keeps one instance as the header row's tag
     * and reuses it when that row is recycled.
     */
    class ViewHolder2 {
        @InjectView(R.id.find_attent_header_head)
        CircleImageView findAttentHeaderHead;
        @InjectView(R.id.find_attent_header_certify)
        ImageView findAttentHeaderCertify;
        @InjectView(R.id.find_attent_header_vip)
        ImageView findAttentHeaderVip;
        @InjectView(R.id.find_attent_header_name)
        TextView findAttentHeaderName;
        @InjectView(R.id.find_attent_header_sex)
        ImageView findAttentHeaderSex;
        @InjectView(R.id.find_attent_header_level)
        TextView findAttentHeaderLevel;
        @InjectView(R.id.find_attent_header_add)
        TextView findAttentHeaderAdd;
        @InjectView(R.id.find_fragment_fp)
        TextView findFragmentFp;
        @InjectView(R.id.find_attent_fir)
        TextView findAttentFir;
        @InjectView(R.id.find_attent_sec)
        TextView findAttentSec;
        @InjectView(R.id.find_attent_thi)
        TextView findAttentThi;
        /**
         * The view with id find_fragment_hot_change is bound to findFragmentAttentChange, the
         * button that opens InterestedCardActivity after the login check.
         */
        @InjectView(R.id.find_fragment_hot_change)
        TextView findFragmentAttentChange;

        /**
         * ButterKnife.inject fills every annotated field from the given view. Each id must exist
         * in the layout inflated for this holder, or injection fails.
         */
        ViewHolder2(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for the find_mood layout used by TYPE_1 rows. It holds the author header, mood text
     * and picture, labels, like controls, liker avatars and the two comment previews.
     */
    class ViewHolder {
        @InjectView(R.id.find_mood_head)
        CircleImageView findMoodHead;
        @InjectView(R.id.find_mood_certify)
        ImageView findMoodCertify;
        @InjectView(R.id.find_mood_vip)
        ImageView findMoodVip;
        @InjectView(R.id.find_mood_name)
        TextView findMoodName;
        @InjectView(R.id.find_mood_sex)
        ImageView findMoodSex;
        @InjectView(R.id.find_mood_level)
        TextView findMoodLevel;
        @InjectView(R.id.find_mood_attent_add)
        TextView findMoodAttentAdd;
        @InjectView(R.id.find_mood_tag_iv)
        ImageView findMoodTagIv;
        @InjectView(R.id.find_mood_message_iv)
        ImageView findMoodMessageIv;
        @InjectView(R.id.find_mood_message_count)
        TextView findMoodMessageCount;
        @InjectView(R.id.find_mood_head_lay)
        RelativeLayout findMoodHeadLay;
        @InjectView(R.id.find_mood_message)
        RelativeLayout findMoodMessage;
        @InjectView(R.id.find_mood_info)
        RelativeLayout findMoodInfo;
        @InjectView(R.id.find_mood_zan_iv)
        ImageView findMoodZanIv;
        @InjectView(R.id.find_mood_zan_count)
        TextView findMoodZanCount;
        @InjectView(R.id.find_mood_zan_relay)
        RelativeLayout findMoodZanRelay;

        @InjectView(R.id.find_mood_time)
        TextView findMoodTime;
        @InjectView(R.id.find_mood_tag_first)
        TextView findMoodTagFirst;
        @InjectView(R.id.find_mood_tag_second)
        TextView findMoodTagSecond;
        @InjectView(R.id.find_mood_tag_third)
        TextView findMoodTagThird;
        @InjectView(R.id.find_mood_tag)
        LinearLayout findMoodTag;
        @InjectView(R.id.find_mood_mood_tv)
        TextView findMoodMoodTv;
        @InjectView(R.id.find_mood_mood_lay)
        RelativeLayout findMoodMoodLay;
        @InjectView(R.id.find_mood_comment_view)
        RelativeLayout findMoodCommentView;
        @InjectView(R.id.find_mood_comment_first_name)
        TextView findMoodCommentFirstName;
        @InjectView(R.id.find_mood_comment_sec_name)
        TextView findMoodCommentSecName;
        @InjectView(R.id.find_mood_comment_first_comment)
        TextView findMoodCommentFirstComment;
        @InjectView(R.id.find_mood_comment_sec_comment)
        TextView findMoodCommentSecComment;
        @InjectView(R.id.find_mood_comment_more)
        TextView findMoodCommentMore;
        @InjectView(R.id.find_mood_comment_zan_num)
        TextView findMoodCommentZanNum;
        @InjectView(R.id.find_mood_chat)
        RelativeLayout findMoodChat;
        @InjectView(R.id.find_mood_zan)
        RelativeLayout findMoodZan;
        @InjectView(R.id.find_mood_comment_head_fir)
        CircleImageView findMoodCommentHeadFir;
        @InjectView(R.id.find_mood_comment_head_two)
        CircleImageView findMoodCommentHeadTwo;
        @InjectView(R.id.find_mood_comment_head_the)
        CircleImageView findMoodCommentHeadThe;
        @InjectView(R.id.find_mood_more)
        ImageView findMoodMore;
        @InjectView(R.id.find_mood_comment_frist)
        RelativeLayout findMoodCommentFrist;
        @InjectView(R.id.find_mood_comment_sec_vip)
        ImageView findMoodCommentSecVip;
        @InjectView(R.id.find_mood_comment_first_vip)
        ImageView findMoodCommentFirstVip;
        @InjectView(R.id.find_mood_comment_first_certify)
        ImageView findMoodCommentFirstCertify;
        @InjectView(R.id.find_mood_comment_sec_certify)
        ImageView findMoodCommentSecCertify;
        @InjectView(R.id.find_mood_comment_first_iv)
        CircleImageView findMoodCommentFirstIv;
        @InjectView(R.id.find_mood_comment_first_lay)
        RelativeLayout findMoodCommentFirstLay;
        @InjectView(R.id.find_mood_comment_sec_iv)
        CircleImageView findMoodCommentSecIv;
        @InjectView(R.id.find_mood_comment_sec_lay)
        RelativeLayout findMoodCommentSecLay;
        @InjectView(R.id.find_mood_comment_sec)
        RelativeLayout findMoodCommentSec;
        @InjectView(R.id.find_article_fir_lay)
        RelativeLayout findArticleFirLay;

        /**
         * Binds the annotated fields against the inflated find_mood layout. Every id listed above
         * must be present in that layout.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for the book-with-picture layout. It carries both the picture view findTagIv and the
     * book fields. The four article holders share most ids, so the layouts must keep those ids in
     * common.
     */
    class ViewHolder3 {
        @InjectView(R.id.find_head)
        CircleImageView findHead;
        @InjectView(R.id.find_certify)
        ImageView findCertify;
        @InjectView(R.id.find_vip)
        ImageView findVip;
        @InjectView(R.id.find_name)
        TextView findName;
        @InjectView(R.id.find_sex)
        ImageView findSex;
        @InjectView(R.id.find_level)
        TextView findLevel;
        @InjectView(R.id.find_attent_add)
        TextView findAttentAdd;
        @InjectView(R.id.find_tag_iv)
        ImageView findTagIv;
        @InjectView(R.id.find_message_iv)
        ImageView findMessageIv;
        @InjectView(R.id.find_message_count)
        TextView findMessageCount;
        @InjectView(R.id.find_head_lay)
        RelativeLayout findHeadLay;
        @InjectView(R.id.find_message)
        RelativeLayout findMessage;
        @InjectView(R.id.find_info)
        RelativeLayout findInfo;
        @InjectView(R.id.find_zan_iv)
        ImageView findZanIv;
        @InjectView(R.id.find_zan_count)
        TextView findZanCount;
        @InjectView(R.id.find_zan_relay)
        RelativeLayout findZanRelay;
        @InjectView(R.id.find_more)
        ImageView findMore;
        @InjectView(R.id.find_time)
        TextView findTime;
        @InjectView(R.id.find_tag_first)
        TextView findTagFirst;
        @InjectView(R.id.find_tag_second)
        TextView findTagSecond;
        @InjectView(R.id.find_tag_third)
        TextView findTagThird;
        @InjectView(R.id.find_tag)
        LinearLayout findTag;
        @InjectView(R.id.find_book_name)
        TextView findBookName;
        @InjectView(R.id.find_book_author)
        TextView findBookAuthor;
        @InjectView(R.id.find_book)
        ImageView findBook;
        @InjectView(R.id.find_book_view_t)
        TextView findBookViewT;
        @InjectView(R.id.find_book_view)
        RelativeLayout findBookView;
        @InjectView(R.id.find_article_title)
        TextView findArticleTitle;
        @InjectView(R.id.find_article_content)
        TextView findArticleContent;
        @InjectView(R.id.find_comment_head_fir)
        CircleImageView findCommentHeadFir;
        @InjectView(R.id.find_comment_head_two)
        CircleImageView findCommentHeadTwo;
        @InjectView(R.id.find_comment_head_the)
        CircleImageView findCommentHeadThe;
        @InjectView(R.id.find_comment_zan_num)
        TextView findCommentZanNum;
        @InjectView(R.id.find_mood_chat)
        RelativeLayout findMoodChat;
        @InjectView(R.id.find_comment_first_name)
        TextView findCommentFirstName;
        @InjectView(R.id.find_comment_sec_name)
        TextView findCommentSecName;
        @InjectView(R.id.find_comment_first_comment)
        TextView findCommentFirstComment;
        @InjectView(R.id.find_comment_sec_comment)
        TextView findCommentSecComment;
        @InjectView(R.id.find_comment_more)
        TextView findCommentMore;
        @InjectView(R.id.find_comment_view)
        RelativeLayout findCommentView;
        @InjectView(R.id.find_mood_comment_sec_vip)
        ImageView findMoodCommentSecVip;
        @InjectView(R.id.find_mood_comment_first_vip)
        ImageView findMoodCommentFirstVip;
        @InjectView(R.id.find_mood_comment_first_certify)
        ImageView findMoodCommentFirstCertify;
        @InjectView(R.id.find_mood_comment_sec_certify)
        ImageView findMoodCommentSecCertify;
        @InjectView(R.id.find_comment_first_iv)
        CircleImageView findCommentFirstIv;
        @InjectView(R.id.find_mood_comment_first_lay)
        RelativeLayout findMoodCommentFirstLay;
        @InjectView(R.id.find_comment_sec_iv)
        CircleImageView findCommentSecIv;
        @InjectView(R.id.find_mood_comment_sec_lay)
        RelativeLayout findMoodCommentSecLay;
        @InjectView(R.id.find_comment_sec)
        RelativeLayout findCommentSec;
        @InjectView(R.id.find_comment_frist)
        RelativeLayout findCommentFrist;
        @InjectView(R.id.find_zan)
        RelativeLayout findZan;
        @InjectView(R.id.find_article_fir_lay)
        RelativeLayout findArticleFirLay;

        /**
         * Injects against find_article_book_picture. Each id named above, including the shared
         * find_mood_comment ones, must exist there.
         */
        ViewHolder3(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for the book article without a picture. It has the book fields but no findTagIv,
     * matching find_article_book.
     */
    class ViewHolder4 {
        @InjectView(R.id.find_head)
        CircleImageView findHead;
        @InjectView(R.id.find_certify)
        ImageView findCertify;
        @InjectView(R.id.find_vip)
        ImageView findVip;
        @InjectView(R.id.find_name)
        TextView findName;
        @InjectView(R.id.find_sex)
        ImageView findSex;
        @InjectView(R.id.find_level)
        TextView findLevel;
        @InjectView(R.id.find_attent_add)
        TextView findAttentAdd;
        @InjectView(R.id.find_message_iv)
        ImageView findMessageIv;
        @InjectView(R.id.find_message_count)
        TextView findMessageCount;
        @InjectView(R.id.find_head_lay)
        RelativeLayout findHeadLay;
        @InjectView(R.id.find_message)
        RelativeLayout findMessage;
        @InjectView(R.id.find_info)
        RelativeLayout findInfo;
        @InjectView(R.id.find_zan_iv)
        ImageView findZanIv;
        @InjectView(R.id.find_zan_count)
        TextView findZanCount;
        @InjectView(R.id.find_zan_relay)
        RelativeLayout findZanRelay;
        @InjectView(R.id.find_more)
        ImageView findMore;
        @InjectView(R.id.find_time)
        TextView findTime;
        @InjectView(R.id.find_tag_first)
        TextView findTagFirst;
        @InjectView(R.id.find_tag_second)
        TextView findTagSecond;
        @InjectView(R.id.find_tag_third)
        TextView findTagThird;
        @InjectView(R.id.find_tag)
        LinearLayout findTag;
        @InjectView(R.id.find_book_name)
        TextView findBookName;
        @InjectView(R.id.find_book_author)
        TextView findBookAuthor;
        @InjectView(R.id.find_book)
        ImageView findBook;
        @InjectView(R.id.find_book_view_t)
        TextView findBookViewT;
        @InjectView(R.id.find_book_view)
        RelativeLayout findBookView;
        @InjectView(R.id.find_article_title)
        TextView findArticleTitle;
        @InjectView(R.id.find_article_content)
        TextView findArticleContent;
        @InjectView(R.id.find_comment_head_fir)
        CircleImageView findCommentHeadFir;
        @InjectView(R.id.find_comment_head_two)
        CircleImageView findCommentHeadTwo;
        @InjectView(R.id.find_comment_head_the)
        CircleImageView findCommentHeadThe;
        @InjectView(R.id.find_comment_zan_num)
        TextView findCommentZanNum;
        @InjectView(R.id.find_mood_chat)
        RelativeLayout findMoodChat;
        @InjectView(R.id.find_comment_first_name)
        TextView findCommentFirstName;
        @InjectView(R.id.find_comment_sec_name)
        TextView findCommentSecName;
        @InjectView(R.id.find_comment_first_comment)
        TextView findCommentFirstComment;
        @InjectView(R.id.find_comment_sec_comment)
        TextView findCommentSecComment;
        @InjectView(R.id.find_comment_more)
        TextView findCommentMore;
        @InjectView(R.id.find_comment_view)
        RelativeLayout findCommentView;
        @InjectView(R.id.find_mood_comment_sec_vip)
        ImageView findMoodCommentSecVip;
        @InjectView(R.id.find_mood_comment_first_vip)
        ImageView findMoodCommentFirstVip;
        @InjectView(R.id.find_mood_comment_first_certify)
        ImageView findMoodCommentFirstCertify;
        @InjectView(R.id.find_mood_comment_sec_certify)
        ImageView findMoodCommentSecCertify;
        @InjectView(R.id.find_comment_first_iv)
        CircleImageView findCommentFirstIv;
        @InjectView(R.id.find_mood_comment_first_lay)
        RelativeLayout findMoodCommentFirstLay;
        @InjectView(R.id.find_comment_sec_iv)
        CircleImageView findCommentSecIv;
        @InjectView(R.id.find_mood_comment_sec_lay)
        RelativeLayout findMoodCommentSecLay;
        @InjectView(R.id.find_comment_sec)
        RelativeLayout findCommentSec;
        @InjectView(R.id.find_comment_frist)
        RelativeLayout findCommentFrist;
        @InjectView(R.id.find_zan)
        RelativeLayout findZan;
        @InjectView(R.id.find_article_fir_lay)
        RelativeLayout findArticleFirLay;

        /**
         * Injects against find_article_book. Every id above must be present in that layout.
         */
        ViewHolder4(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for the picture article without a book. It has findTagIv but no book name, author or
     * cover, matching find_article_picture.
     */
    class ViewHolder5 {
        @InjectView(R.id.find_head)
        CircleImageView findHead;
        @InjectView(R.id.find_certify)
        ImageView findCertify;
        @InjectView(R.id.find_vip)
        ImageView findVip;
        @InjectView(R.id.find_name)
        TextView findName;
        @InjectView(R.id.find_sex)
        ImageView findSex;
        @InjectView(R.id.find_level)
        TextView findLevel;
        @InjectView(R.id.find_attent_add)
        TextView findAttentAdd;
        @InjectView(R.id.find_tag_iv)
        ImageView findTagIv;
        @InjectView(R.id.find_message_iv)
        ImageView findMessageIv;
        @InjectView(R.id.find_message_count)
        TextView findMessageCount;
        @InjectView(R.id.find_head_lay)
        RelativeLayout findHeadLay;
        @InjectView(R.id.find_message)
        RelativeLayout findMessage;
        @InjectView(R.id.find_info)
        RelativeLayout findInfo;
        @InjectView(R.id.find_zan_iv)
        ImageView findZanIv;
        @InjectView(R.id.find_zan_count)
        TextView findZanCount;
        @InjectView(R.id.find_zan_relay)
        RelativeLayout findZanRelay;
        @InjectView(R.id.find_more)
        ImageView findMore;
        @InjectView(R.id.find_time)
        TextView findTime;
        @InjectView(R.id.find_tag_first)
        TextView findTagFirst;
        @InjectView(R.id.find_tag_second)
        TextView findTagSecond;
        @InjectView(R.id.find_tag_third)
        TextView findTagThird;
        @InjectView(R.id.find_tag)
        LinearLayout findTag;
        @InjectView(R.id.find_article_title)
        TextView findArticleTitle;
        @InjectView(R.id.find_article_content)
        TextView findArticleContent;
        @InjectView(R.id.find_comment_head_fir)
        CircleImageView findCommentHeadFir;
        @InjectView(R.id.find_comment_head_two)
        CircleImageView findCommentHeadTwo;
        @InjectView(R.id.find_comment_head_the)
        CircleImageView findCommentHeadThe;
        @InjectView(R.id.find_comment_zan_num)
        TextView findCommentZanNum;
        @InjectView(R.id.find_mood_chat)
        RelativeLayout findMoodChat;
        @InjectView(R.id.find_comment_first_name)
        TextView findCommentFirstName;
        @InjectView(R.id.find_comment_sec_name)
        TextView findCommentSecName;
        @InjectView(R.id.find_comment_first_comment)
        TextView findCommentFirstComment;
        @InjectView(R.id.find_comment_sec_comment)
        TextView findCommentSecComment;
        @InjectView(R.id.find_comment_more)
        TextView findCommentMore;
        @InjectView(R.id.find_comment_view)
        RelativeLayout findCommentView;
        @InjectView(R.id.find_mood_comment_sec_vip)
        ImageView findMoodCommentSecVip;
        @InjectView(R.id.find_mood_comment_first_vip)
        ImageView findMoodCommentFirstVip;
        @InjectView(R.id.find_mood_comment_first_certify)
        ImageView findMoodCommentFirstCertify;
        @InjectView(R.id.find_mood_comment_sec_certify)
        ImageView findMoodCommentSecCertify;
        @InjectView(R.id.find_comment_first_iv)
        CircleImageView findCommentFirstIv;
        @InjectView(R.id.find_mood_comment_first_lay)
        RelativeLayout findMoodCommentFirstLay;
        @InjectView(R.id.find_comment_sec_iv)
        CircleImageView findCommentSecIv;
        @InjectView(R.id.find_mood_comment_sec_lay)
        RelativeLayout findMoodCommentSecLay;
        @InjectView(R.id.find_comment_sec)
        RelativeLayout findCommentSec;
        @InjectView(R.id.find_comment_frist)
        RelativeLayout findCommentFrist;
        @InjectView(R.id.find_zan)
        RelativeLayout findZan;
        @InjectView(R.id.find_article_fir_lay)
        RelativeLayout findArticleFirLay;

        /**
         * Injects against find_article_picture. Each annotated id must exist in that layout.
         */
        ViewHolder5(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for the plain article layout, with neither the picture view nor the book fields,
     * matching find_article.
     */
    class ViewHolder6 {
        @InjectView(R.id.find_head)
        CircleImageView findHead;
        @InjectView(R.id.find_certify)
        ImageView findCertify;
        @InjectView(R.id.find_vip)
        ImageView findVip;
        @InjectView(R.id.find_name)
        TextView findName;
        @InjectView(R.id.find_sex)
        ImageView findSex;
        @InjectView(R.id.find_level)
        TextView findLevel;
        @InjectView(R.id.find_attent_add)
        TextView findAttentAdd;
        @InjectView(R.id.find_message_iv)
        ImageView findMessageIv;
        @InjectView(R.id.find_message_count)
        TextView findMessageCount;
        @InjectView(R.id.find_head_lay)
        RelativeLayout findHeadLay;
        @InjectView(R.id.find_message)
        RelativeLayout findMessage;
        @InjectView(R.id.find_info)
        RelativeLayout findInfo;
        @InjectView(R.id.find_zan_iv)
        ImageView findZanIv;
        @InjectView(R.id.find_zan_count)
        TextView findZanCount;
        @InjectView(R.id.find_zan_relay)
        RelativeLayout findZanRelay;
        @InjectView(R.id.find_more)
        ImageView findMore;
        @InjectView(R.id.find_time)
        TextView findTime;
        @InjectView(R.id.find_tag_first)
        TextView findTagFirst;
        @InjectView(R.id.find_tag_second)
        TextView findTagSecond;
        @InjectView(R.id.find_tag_third)
        TextView findTagThird;
        @InjectView(R.id.find_tag)
        LinearLayout findTag;
        @InjectView(R.id.find_article_title)
        TextView findArticleTitle;
        @InjectView(R.id.find_article_content)
        TextView findArticleContent;
        @InjectView(R.id.find_comment_head_fir)
        CircleImageView findCommentHeadFir;
        @InjectView(R.id.find_comment_head_two)
        CircleImageView findCommentHeadTwo;
        @InjectView(R.id.find_comment_head_the)
        CircleImageView findCommentHeadThe;
        @InjectView(R.id.find_comment_zan_num)
        TextView findCommentZanNum;
        @InjectView(R.id.find_mood_chat)
        RelativeLayout findMoodChat;
        @InjectView(R.id.find_comment_first_name)
        TextView findCommentFirstName;
        @InjectView(R.id.find_comment_sec_name)
        TextView findCommentSecName;
        @InjectView(R.id.find_comment_first_comment)
        TextView findCommentFirstComment;
        @InjectView(R.id.find_comment_sec_comment)
        TextView findCommentSecComment;
        @InjectView(R.id.find_comment_more)
        TextView findCommentMore;
        @InjectView(R.id.find_comment_view)
        RelativeLayout findCommentView;
        @InjectView(R.id.find_mood_comment_sec_vip)
        ImageView findMoodCommentSecVip;
        @InjectView(R.id.find_mood_comment_first_vip)
        ImageView findMoodCommentFirstVip;
        @InjectView(R.id.find_mood_comment_first_certify)
        ImageView findMoodCommentFirstCertify;
        @InjectView(R.id.find_mood_comment_sec_certify)
        ImageView findMoodCommentSecCertify;
        @InjectView(R.id.find_comment_first_iv)
        CircleImageView findCommentFirstIv;
        @InjectView(R.id.find_mood_comment_first_lay)
        RelativeLayout findMoodCommentFirstLay;
        @InjectView(R.id.find_comment_sec_iv)
        CircleImageView findCommentSecIv;
        @InjectView(R.id.find_mood_comment_sec_lay)
        RelativeLayout findMoodCommentSecLay;
        @InjectView(R.id.find_comment_sec)
        RelativeLayout findCommentSec;
        @InjectView(R.id.find_comment_frist)
        RelativeLayout findCommentFrist;
        @InjectView(R.id.find_zan)
        RelativeLayout findZan;
        @InjectView(R.id.find_article_fir_lay)
        RelativeLayout findArticleFirLay;

        /**
         * Injects against find_article. Every id above must be present in that layout.
         */
        ViewHolder6(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * 处理返回的Message
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {

        // Dispatches on msg.what. The codes come from replies to the requests queued with this
        // handler: 126 for the header user, 125 for follow, 119 for like, and 201 for failure.
        // Codes not listed here are ignored.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 201 is the shared failure path. It closes the loading dialog and shows the
                // network-error toast. When arg1 is 134, it first refills the header from the
                // cache.
                case 201:  //请求失败
                    mContext.dismissLoadingDialog();
                    if (msg.arg1 == 134) {  //取缓存
                        initHallFameData();
                    }
                    T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
                    break;
                case 126:  //根据条件获取感兴趣的人基本信息
                    mContext.dismissLoadingDialog();
                    // A null reply body ends handling with the error toast. The loading dialog was
                    // already dismissed, so no dialog stays open on this path.
                    GetInterestedUserList userInfo = (GetInterestedUserList) msg.obj;
                    if (userInfo == null) {
                        T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    // State 0 is success. The first user becomes the header user, and the whole
                    // reply is serialized with Gson and stored under FIND_ATTENT_HEAD. The old row
                    // is deleted first, so initHallFameData's get(0) later reads this one. An
                    // empty user list still overwrites the cache.
                    if (userInfo.state == 0) {
                        if (userInfo.data.size() > 0) {
                            setInterstedUser(userInfo.data.get(0));
                        }
                        DataCache dataCache = new DataCache("FIND_ATTENT_HEAD", new Gson().toJson(msg.obj).toString(), "head"); //存到本地head
                        ReaderDBManager.deleteCache(mContext.getContentResolver(), "FIND_ATTENT_HEAD");
                        ReaderDBManager.insertOrUpdateCache(mContext.getContentResolver(), dataCache);
                        notifyDataSetChanged();
                    } else {
                        T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                        LogUtils.e("获取感兴趣的人失败");
                    }
                    break;
                case 125:  //关注结果
                    // Follow reply. On success it shows a toast and queues the header request
                    // again, whose 126 reply picks a header user and closes the loading dialog. On
                    // failure it shows the server's errMsg, so infoAdd.data must then be non-null.
                    PublicInfoBean infoAdd = (PublicInfoBean) msg.obj;
                    if (infoAdd == null) {
                        T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    if (infoAdd.state == 0) {
                        T.makeText(ReaderApplication.getContext(), "关注成功", false).show();
                        RequestManager.addRequest(ReaderHttpApi.requestInterestedUserInfo(mReaderHandler, "1", ""));
                    } else {
                        T.makeText(ReaderApplication.getContext(), infoAdd.data.errMsg, false).show();
                    }
                    break;

                case 119: {  //点赞结果
                    PublicInfoBean info = (PublicInfoBean) msg.obj;
                    if (info == null) {
                        T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    if (info.state == 0) {
                        // mSupportPos must still index the mood that was liked. The event carries
                        // 1 and that mood's dynamicId to EventBus subscribers, and mList itself is
                        // left unchanged here.
                        Mood m = mList.get(mSupportPos);
                        EventBus.getDefault().post(new UpDateCountEvent(1, m.dynamicId));

                    } else {
                        T.makeText(ReaderApplication.getContext(), info.data.errMsg, false).show();
                    }
                }
                break;

            }

        }
    };


    //更新评论用户的头像、认证标识和vip等级
    private void updateVipLevelHot(ImageView holder, ImageView imageView, ImageView head, Mood.CommentListEntity mMood) {
        // Binds a comment preview's avatar, certification mark and VIP badge; the parameter named
        // holder is the badge view. Unlike updateVipLevel, it also sets visibility and uses the
        // vip_0 to vip_7 image set. For example, isVip "1" with vipLv "3" shows vip_3, vipLv "12"
        // falls back to vip_0, and isVip "0" hides the badge.
        GlideUtils.loadHeadImage(findContext, mMood.head, head);
        if (mMood.isAuthentication.equals("1")) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        if (mMood.isVip.equals("1")) {
            holder.setVisibility(View.VISIBLE);
            String vipLv = mMood.vipLv;
            // vipLv must be a decimal integer string; Integer.parseInt throws
            // NumberFormatException for anything else, null included. Any whole number outside 0
            // to 7 takes the default image.
            switch (Integer.parseInt(vipLv)) {
                case 0:
                    holder.setImageResource(R.mipmap.vip_0);
                    break;
                case 1:
                    holder.setImageResource(R.mipmap.vip_1);
                    break;
                case 2:
                    holder.setImageResource(R.mipmap.vip_2);
                    break;
                case 3:
                    holder.setImageResource(R.mipmap.vip_3);
                    break;
                case 4:
                    holder.setImageResource(R.mipmap.vip_4);
                    break;
                case 5:
                    holder.setImageResource(R.mipmap.vip_5);
                    break;
                case 6:
                    holder.setImageResource(R.mipmap.vip_6);
                    break;
                case 7:
                    holder.setImageResource(R.mipmap.vip_7);
                    break;
                default:
                    holder.setImageResource(R.mipmap.vip_0);
                    break;
            }
        } else {
            holder.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the badge image only, leaving visibility alone. Levels 0 to 7 map to vip_zero through
     * vip_seven, and any other whole number maps to vip_zero, so "5" gives vip_five and "9" gives
     * vip_zero. vipLv must parse as an integer, since parseInt throws on null or non-numeric text.
     */
    private void updateVipLevel(ImageView holder, String vipLv) {
        switch (Integer.parseInt(vipLv)) {

            case 0:
                holder.setImageResource(R.mipmap.vip_zero);
                break;
            case 1:
                holder.setImageResource(R.mipmap.vip_one);
                break;
            case 2:
                holder.setImageResource(R.mipmap.vip_two);
                break;
            case 3:
                holder.setImageResource(R.mipmap.vip_three);
                break;
            case 4:
                holder.setImageResource(R.mipmap.vip_four);
                break;
            case 5:
                holder.setImageResource(R.mipmap.vip_five);
                break;
            case 6:
                holder.setImageResource(R.mipmap.vip_six);
                break;
            case 7:
                holder.setImageResource(R.mipmap.vip_seven);
                break;
            default:
                holder.setImageResource(R.mipmap.vip_zero);
                break;
        }
    }
}
