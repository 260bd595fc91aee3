/*
 * Binds a list of Mood posts to rows of five layouts in an Android list, and sends follow and like
 * requests from those rows. getItemViewType picks one of five row types from dynamicType, rd and
 * imgUrl. getView then inflates or reuses the matching layout, reaches its views through a
 * ButterKnife-bound holder kept in the view's tag, and fills them from the Mood at that position.
 * Follow and like taps are queued through RequestManager with the shared mReaderHandler, and the
 * tapped author id or row position is stored in mAttentUserId or mSupportPos so that the reply can
 * find it. A successful follow reply rewrites isConcern on the loaded moods and rebinds the rows;
 * a successful like reply posts an UpDateCountEvent on the default EventBus.
 */
package com.misarix.ui.adapter;

import android.content.Intent;
import android.os.Message;
import android.text.Html;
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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.app.ReaderApplication;
import com.misarix.event.UpDateCountEvent;
import com.misarix.memory.GlideUtils;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.Article;
import com.misarix.model.Mood;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.BookInfoActivity;
import com.misarix.ui.activity.ChatActivity;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.MoodDetailsActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingVipPrivilege;
import com.misarix.ui.activity.UserInfoActivity;
import com.misarix.ui.activity.UserIsLoginActivity;
import com.misarix.ui.activity.UserZanListActivity;
import com.misarix.ui.fragment.MessageFragment;
import com.misarix.ui.view.T;
import com.misarix.utils.StringUtils;
import com.misarix.utils.Tools;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Adapter over a caller-owned ArrayList of Mood. The context is typed as MainActivity rather than
 * a plain Context because the rows call showLoadingDialog, dismissLoadingDialog and showAttent on
 * it.
 */
public class MessageAdapter extends BaseAdapter {

    /**
     * Row type ids returned by getItemViewType. They run from 0 to 4 with no gaps, as ListView
     * requires values from zero up to getViewTypeCount() minus one. TYPE_2 uses find_mood, TYPE_3
     * find_article_book_picture, TYPE_4 find_article_book, TYPE_5 find_article_picture and TYPE_6
     * find_article.
     */
    private final int TYPE_2 = 0;
    private final int TYPE_3 = 1;
    private final int TYPE_4 = 2;
    private final int TYPE_5 = 3;
    private final int TYPE_6 = 4;

    /**
     * Host activity. It supplies resources, string formats and the ReaderPreferences lookups,
     * starts every screen opened from a row, and shows the loading dialog around a follow request.
     */
    private MainActivity mContext;
    /**
     * List shown by the adapter. The constructor stores the reference without copying it, so
     * changes the caller makes through its own reference appear after notifyDataSetChanged. The
     * follow reply in mReaderHandler also writes isConcern into these same Mood objects.
     */
    private ArrayList<Mood> mList;
    private ImageLoader mImageLoader;
    private LayoutInflater mInflater;
    /**
     * Fragment passed as the first argument to every GlideUtils load in getView: head images,
     * liker and commenter avatars, post images and book covers.
     */
    private MessageFragment messContext;

    /**
     * Stores the collaborators and builds the inflater from the activity. list may be null, in
     * which case getCount reports zero rows and no row is ever bound.
     */
    public MessageAdapter(MainActivity context, ArrayList<Mood> list, ImageLoader imageloader, MessageFragment messageFragment) {
        this.mContext = context;
        this.mList = list;
        this.mImageLoader = imageloader;
        this.mInflater = LayoutInflater.from(mContext);
        this.messContext = messageFragment;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows and getView and
        // getItemViewType are not called against a null mList.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the Mood object itself. position must lie in 0 to getCount() minus 1, because
        // ArrayList.get throws for any index outside that range.
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id; nothing from the Mood feeds it, so an item's id shifts
        // when earlier items are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Chooses the layout from three fields. dynamicType "1" gives TYPE_2; dynamicType "0"
        // splits on whether rd and imgUrl equal the empty string; any other dynamicType falls to
        // TYPE_3. dynamicType must be non-null, because equals is called on it.
        Mood mood = mList.get(position);
        int type;
        if (mood.dynamicType.equals("1")) {
            type = TYPE_2;
        } else {
            if (mood.dynamicType.equals("0")) {
                // rd counts as present unless it equals the empty string exactly, so a null rd
                // also takes this book branch. Example: dynamicType "0", rd "b1" and imgUrl ""
                // give TYPE_4; the same row with imgUrl "a.jpg" gives TYPE_3.
                if (!"".equals(mood.rd)) {
                    // Inside the book branch a null imgUrl does not equal "", so it is treated as
                    // a picture and gives TYPE_3 rather than TYPE_4.
                    if ("".equals(mood.imgUrl)) {
                        type = TYPE_4;
                    } else {
                        type = TYPE_3;
                    }
                } else {
                    // Without rd, a non-empty imgUrl gives TYPE_5 and an empty one gives TYPE_6.
                    // Here the test is negated, so a null imgUrl counts as non-empty and gives
                    // TYPE_5. Example: rd "" with imgUrl "" gives TYPE_6.
                    if (!"".equals(mood.imgUrl)) {
                        type = TYPE_5;
                    } else {
                        type = TYPE_6;
                    }
                }
            } else {
                // Every dynamicType other than "0" or "1", for instance "2", is laid out as a book
                // row with a picture.
                type = TYPE_3;
            }
        }
        return type;
    }


    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return, here 0 to 4.
        // ListView keeps one recycle pool per type, so a find_mood row is never handed back to a
        // book position, and a value of 5 or more from getItemViewType would be rejected by the
        // list.
        return 5;
    }

    /**
     * Row index of the most recent like tap, written just before the like request is queued. The
     * 119 branch of mReaderHandler reads mList at this index to get the dynamicId for the event it
     * posts. A single field serves every row, so it only ever holds the latest tap.
     */
    private int mSupportPos;

    /**
     * The author id of the last follow tap. The 125 reply reads it to mark that author as
     * followed.
     */
    private String mAttentUserId;


    /**
     * Runs in three steps. First it gets the row type. Then it either inflates that type's layout
     * and tags it with a new holder, or takes the holder from the recycled view's tag. Finally it
     * fills each view of that holder from the Mood at position. Only the holder for the current
     * type ends up non-null, so each fill branch reads just its own holder.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Exactly one of these five is assigned below, the one matching type; the other four stay
        // null for the whole call.
        ViewHolder2 holder2 = null;
        ViewHolder3 holder3 = null;
        ViewHolder4 holder4 = null;
        ViewHolder5 holder5 = null;
        ViewHolder6 holder6 = null;

        // Read once, and used both to pick the layout and to choose the fill branch, so both steps
        // agree on the row type.
        int type = getItemViewType(position);


        // A null convertView means no recycled row is available. The layout is inflated with
        // parent so its layout params resolve, but with attachToRoot false, because ListView adds
        // the returned row itself.
        if (null == convertView) {
            switch (type) {

                case TYPE_2: {
                    convertView = mInflater.inflate(R.layout.find_mood, parent, false);
                    holder2 = new ViewHolder2(convertView);
                    // Keeping the holder as the view's tag lets a later call with this view as
                    // convertView skip every findViewById that ButterKnife did in the holder
                    // constructor.
                    convertView.setTag(holder2);
                    break;
                }
                case TYPE_3: {
                    convertView = mInflater.inflate(R.layout.find_article_book_picture, parent, false);
                    holder3 = new ViewHolder3(convertView);
                    convertView.setTag(holder3);
                    break;
                }
                case TYPE_4: {
                    convertView = mInflater.inflate(R.layout.find_article_book, parent, false);
                    holder4 = new ViewHolder4(convertView);
                    convertView.setTag(holder4);
                    break;
                }
                case TYPE_5: {
                    convertView = mInflater.inflate(R.layout.find_article_picture, parent, false);
                    holder5 = new ViewHolder5(convertView);
                    convertView.setTag(holder5);
                    break;
                }
                case TYPE_6: {
                    convertView = mInflater.inflate(R.layout.find_article, parent, false);
                    holder6 = new ViewHolder6(convertView);
                    convertView.setTag(holder6);
                    break;
                }
            }
        } else {
            // ListView only offers a recycled view of the same view type, so casting its tag to
            // this type's holder matches the holder that was set when the view was first inflated.
            switch (type) {

                case TYPE_2: {
                    holder2 = (ViewHolder2) convertView.getTag();
                    break;
                }
                case TYPE_3: {
                    holder3 = (ViewHolder3) convertView.getTag();
                    break;
                }
                case TYPE_4: {
                    holder4 = (ViewHolder4) convertView.getTag();
                    break;
                }
                case TYPE_5: {
                    holder5 = (ViewHolder5) convertView.getTag();
                    break;
                }
                case TYPE_6: {
                    holder6 = (ViewHolder6) convertView.getTag();
                    break;
                }
            }
        }

        // Each branch sets both states of every toggled view (visible or gone, liked or plain) and
        // replaces the click listeners. A recycled row still shows whatever the previous Mood left
        // in it, so a branch that set only one state would leak that old state into the new row.
        switch (type) {

            case TYPE_2: {
                // Declared final so the anonymous listeners below can capture it. Each rebind
                // replaces those listeners, so taps on a rebound row reach the Mood now shown in
                // it.
                final Mood mood = mList.get(position);
                // Loads the author's head image into the round header view, using the fragment as
                // the loading context.
                GlideUtils.loadHeadImage(messContext, mood.head, holder2.findMoodHead);
                holder2.findMoodName.setText(mood.userNickName);
                // Sex "0" shows user_boy. Every other value, including null, shows user_girl,
                // because the literal is the receiver of equals and never throws.
                holder2.findMoodSex.setImageResource("0".equals(mood.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
                // Fills userLv into the level_formate string resource, so the wording around the
                // number comes from resources rather than from code.
                holder2.findMoodLevel.setText(String.format(mContext.getString(R.string.level_formate), mood.userLv));
                // The follow button appears only when isConcern is "0" and the author is not the
                // user whose id ReaderPreferences holds. mood.userId must be non-null here, since
                // equals is called on it.
                if ("0".equals(mood.isConcern) && !mood.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    holder2.findMoodAttentAdd.setVisibility(View.VISIBLE);
                    holder2.findMoodAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A logged-in user gets the loading dialog and the request. Anyone
                            // else is sent to UserIsLoginActivity and nothing is queued. The
                            // dialog is closed only in the 125 and 201 branches of mReaderHandler.
                            if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                                mContext.showLoadingDialog();
                                // Stored before queuing so the 125 reply knows which author to
                                // mark as followed. A second follow tap before that reply arrives
                                // overwrites it.
                                mAttentUserId = mood.userId;
                                // The request carries mReaderHandler, so its reply comes back to
                                // handleMessage below. The "0" argument is passed through
                                // unchanged.
                                RequestManager.addRequest(ReaderHttpApi
                                        .requestAttention(mReaderHandler, "0", mood.userId));
                            } else {
                                mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                            }

                        }
                    });
                } else {
                    // Hiding the button also covers recycled rows where it was visible. A listener
                    // left on it from an earlier bind cannot be tapped while the view is gone.
                    holder2.findMoodAttentAdd.setVisibility(View.GONE);
                }
                // Only isVip "1" reads vipLv, so vipLv is parsed only for those users and may hold
                // any text otherwise. isVip must be non-null, because equals is called on it.
                if (mood.isVip.equals("1")) {
                    updateVipLevel(holder2.findMoodVip, mood.vipLv);
                } else {
                    holder2.findMoodVip.setImageResource(R.mipmap.vip_zero);
                }

                // isAuthentication "1" shows the certify badge and any other value hides it. Like
                // isVip, this field must be non-null.
                if (mood.isAuthentication.equals("1")) {
                    holder2.findMoodCertify.setVisibility(View.VISIBLE);
                } else {
                    holder2.findMoodCertify.setVisibility(View.GONE);
                }
                // Tools.getResentUpdate turns addTime into the text shown as the post time; this
                // method only places the result.
                holder2.findMoodTime.setText(Tools.getResentUpdate(mood.addTime));

                // Mood rows load imgUrl into findMoodTagIv. The find_mood layout has no rd or book
                // views, so this branch never touches book data.
                GlideUtils.loadMoodImage(messContext, mood.imgUrl, holder2.findMoodTagIv);

                // Null and empty label lists hide all three tags. A list of one, two or three
                // labels fills that many tag views from the front and hides the rest. Example: two
                // labels set the first and second texts, make both visible and hide the third.
                if (null != mood.labels && mood.labels.size() > 0) {
                    if (mood.labels.size() == 1) {
                        holder2.findMoodTagFirst.setText(mood.labels.get(0).getLabelTitle());
                        holder2.findMoodTagFirst.setVisibility(View.VISIBLE);
                        holder2.findMoodTagSecond.setVisibility(View.GONE);
                        holder2.findMoodTagThird.setVisibility(View.GONE);
                    }
                    if (mood.labels.size() == 2) {
                        holder2.findMoodTagFirst.setVisibility(View.VISIBLE);
                        holder2.findMoodTagSecond.setVisibility(View.VISIBLE);
                        holder2.findMoodTagFirst.setText(mood.labels.get(0).getLabelTitle());
                        holder2.findMoodTagSecond.setText(mood.labels.get(1).getLabelTitle());
                        holder2.findMoodTagThird.setVisibility(View.GONE);
                    }
                    if (mood.labels.size() == 3) {
                        holder2.findMoodTagFirst.setVisibility(View.VISIBLE);
                        holder2.findMoodTagSecond.setVisibility(View.VISIBLE);
                        holder2.findMoodTagThird.setVisibility(View.VISIBLE);
                        holder2.findMoodTagFirst.setText(mood.labels.get(0).getLabelTitle());
                        holder2.findMoodTagSecond.setText(mood.labels.get(1).getLabelTitle());
                        holder2.findMoodTagThird.setText(mood.labels.get(2).getLabelTitle());
                    }
                } else {
                    holder2.findMoodTagFirst.setVisibility(View.GONE);
                    holder2.findMoodTagSecond.setVisibility(View.GONE);
                    holder2.findMoodTagThird.setVisibility(View.GONE);
                }

                // In mood rows the comment field is shown as plain text. The article row types
                // instead pass it through StringUtils.getContent and keep only some parts.
                holder2.findMoodMoodTv.setText(mood.comment);

                // hadThumbsUp "1" draws the plain state: zan icon, black text reading 赞 and the
                // bg_area_layout background. Any other value, including null, draws the red
                // new_yeszan state reading 已赞 on new_zan_red_bg. The like tap below uses the same
                // test to decide whether a request is sent.
                if ("1".equals(mood.hadThumbsUp)) {
                    holder2.findMoodZanIv.setImageResource(R.mipmap.zan);
                    holder2.findMoodZanCount.setTextColor(mContext.getResources().getColor(R.color.black));
                    holder2.findMoodZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_area_layout));
                    holder2.findMoodZanCount.setText("赞");
                } else {
                    holder2.findMoodZanIv.setImageResource(R.mipmap.new_yeszan);
                    holder2.findMoodZanCount.setTextColor(mContext.getResources().getColor(R.color.red));
                    holder2.findMoodZanCount.setText("已赞");
                    holder2.findMoodZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.new_zan_red_bg));
                }

                // The chat entry is hidden on the user's own posts and shown on everyone else's.
                // The listener below is still set in both cases but cannot be tapped while the
                // view is gone.
                if (mood.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    holder2.findMoodChat.setVisibility(View.GONE);
                } else {
                    holder2.findMoodChat.setVisibility(View.VISIBLE);
                }

                holder2.findMoodChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivity.launchChatActivity(mContext, mood.userId);
                    }
                });

                // Shows thumbsCount followed by 赞. For example, thumbsCount "12" reads 12赞. A tap
                // opens UserZanListActivity for this dynamicId.
                holder2.findMoodCommentZanNum.setText(mood.thumbsCount + "赞");

                holder2.findMoodCommentZanNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserZanListActivity.launchUserZanListActivity(mContext, mood.dynamicId);
                    }
                });

                // Like tap. Logged-out users are sent to UserIsLoginActivity. For a logged-in
                // user, hadThumbsUp "1" records the position and queues requestSupport; any other
                // value only passes the already-liked text to T.makeText and sends nothing.
                holder2.findMoodZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                            if ("1".equals(mood.hadThumbsUp)) {
                                // Saved before queuing because the 119 reply finds the liked mood
                                // by this index, not by its id.
                                mSupportPos = position;
                                RequestManager.addRequest(ReaderHttpApi
                                        .requestSupport(mReaderHandler, mood.dynamicId));
                            } else {
                                T.makeText(ReaderApplication.getContext(),"您已点过赞", false).show();
                            }
                        } else {
                            mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                        }
                    }
                });

                // Up to three liker avatars are shown, filled in the order findMoodCommentHeadThe,
                // Two, Fir from ThumbsUpList indices 0, 1 and 2. Any other size, including zero or
                // more than three, hides all three. ThumbsUpList must be non-null, since size() is
                // called on it.
                if (mood.ThumbsUpList.size() == 1) {

                    GlideUtils.loadHeadImage(messContext, mood.ThumbsUpList.get(0).head, holder2.findMoodCommentHeadThe);

                    holder2.findMoodCommentHeadThe.setVisibility(View.VISIBLE);
                    holder2.findMoodCommentHeadTwo.setVisibility(View.GONE);
                    holder2.findMoodCommentHeadFir.setVisibility(View.GONE);
                } else if (mood.ThumbsUpList.size() == 2) {

                    GlideUtils.loadHeadImage(messContext, mood.ThumbsUpList.get(0).head, holder2.findMoodCommentHeadThe);
                    GlideUtils.loadHeadImage(messContext, mood.ThumbsUpList.get(1).head, holder2.findMoodCommentHeadTwo);

                    holder2.findMoodCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder2.findMoodCommentHeadThe.setVisibility(View.VISIBLE);
                    holder2.findMoodCommentHeadFir.setVisibility(View.GONE);
                } else if (mood.ThumbsUpList.size() == 3) {

                    GlideUtils.loadHeadImage(messContext, mood.ThumbsUpList.get(0).head, holder2.findMoodCommentHeadThe);
                    GlideUtils.loadHeadImage(messContext, mood.ThumbsUpList.get(1).head, holder2.findMoodCommentHeadTwo);
                    GlideUtils.loadHeadImage(messContext, mood.ThumbsUpList.get(2).head, holder2.findMoodCommentHeadFir);

                    holder2.findMoodCommentHeadFir.setVisibility(View.VISIBLE);
                    holder2.findMoodCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder2.findMoodCommentHeadThe.setVisibility(View.VISIBLE);
                } else {
                    holder2.findMoodCommentHeadTwo.setVisibility(View.GONE);
                    holder2.findMoodCommentHeadThe.setVisibility(View.GONE);
                    holder2.findMoodCommentHeadFir.setVisibility(View.GONE);
                }

                // Each avatar opens the profile of the liker at its own index: Fir reads index 2,
                // Two index 1 and The index 0. The index is read when the avatar is tapped, from
                // the list the Mood holds at that moment.
                holder2.findMoodCommentHeadFir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood.ThumbsUpList.get(2).userId);
                    }
                });

                holder2.findMoodCommentHeadTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood.ThumbsUpList.get(1).userId);
                    }
                });

                holder2.findMoodCommentHeadThe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood.ThumbsUpList.get(0).userId);
                    }
                });

                // The two comment avatars open the commenters' profiles, reading commentList
                // indices 0 and 1 when tapped. These match the two comment rows filled further
                // down.
                holder2.findMoodCommentFirstIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood.commentList.get(0).userId);
                    }
                });

                holder2.findMoodCommentSecIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood.commentList.get(1).userId);
                    }
                });

                // holder2 is assigned in more than one place above, so it is not effectively final
                // and cannot be captured by an anonymous class. This final copy can be captured.
                final ViewHolder2 finalHolder2 = holder2;
                // Each tag passes its own text, read when tapped, plus the mood's dynamicType to
                // LabelDetailsActivity. This way the label opened is the one the view displays,
                // even after the row has been rebound with new labels.
                holder2.findMoodTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder2.findMoodTagFirst.getText().toString(), mood.dynamicType);
                    }
                });

                holder2.findMoodTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder2.findMoodTagSecond.getText().toString(), mood.dynamicType);
                    }
                });

                holder2.findMoodTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder2.findMoodTagThird.getText().toString(), mood.dynamicType);
                    }
                });


                // backCommentCount "0" hides the whole comment area. Any other value is parsed as
                // an int, so it must be a decimal number. Three checks then add rows: above 0
                // shows the first comment, above 1 the second, above 2 the 查看全部N条评论 line. Example:
                // "5" shows both comments and 查看全部5条评论; "1" shows only the first.
                if (mood.backCommentCount.equals("0")) {
                    holder2.findMoodCommentView.setVisibility(View.GONE);
                    holder2.findMoodCommentMore.setVisibility(View.GONE);
                } else {
                    // Sets the second row and the more line to gone before the later checks show
                    // them again. A recycled row that showed two comments therefore hides the
                    // second when the new count is 1.
                    if (Integer.parseInt(mood.backCommentCount) > 0) {
                        holder2.findMoodCommentView.setVisibility(View.VISIBLE);
                        holder2.findMoodCommentFrist.setVisibility(View.VISIBLE);
                        holder2.findMoodCommentSec.setVisibility(View.GONE);
                        holder2.findMoodCommentMore.setVisibility(View.GONE);

                        // commentList must hold at least as many entries as the rows shown: one
                        // for a count of 1, two for any count above 1.
                        GlideUtils.loadHeadImage(messContext, mood.commentList.get(0).head, holder2.findMoodCommentFirstIv);

                        // Built as HTML and passed to Html.fromHtml, so the nickname and colon
                        // render bold and black while the comment text follows in the view's own
                        // style. Example: nickname A and comment hi give a bold 'A :' followed by
                        // 'hi'.
                        String conname = "<font color='black'><b>" + mood.commentList.get(0).userNickName + " :" + "</b></font>" + mood.commentList.get(0).comment;

                        holder2.findMoodCommentFirstComment.setText(Html.fromHtml(conname));

                    }
                    if (Integer.parseInt(mood.backCommentCount) > 1) {
                        holder2.findMoodCommentSec.setVisibility(View.VISIBLE);
                        holder2.findMoodCommentMore.setVisibility(View.GONE);

                        GlideUtils.loadHeadImage(messContext, mood.commentList.get(1).head, holder2.findMoodCommentSecIv);
                        // The second row names a reply target when toUserNickName is non-empty.
                        // Nickname A replying to B gives a bold 'A 回复 B: ' before the text; with
                        // an empty target it gives a bold 'A :'. toUserNickName must be non-null,
                        // because equals is called on it.
                        String con = mood.commentList.get(1).userNickName + " :";
                        String touserName = "";
                        if (!mood.commentList.get(1).toUserNickName.equals("")) {
                            con = mood.commentList.get(1).userNickName;
                            touserName = " 回复 " + mood.commentList.get(1).toUserNickName + ": ";
                        }
                        String content = "<font color='black'><b>" + con + touserName + "</b></font>" + mood.commentList.get(1).comment;

                        holder2.findMoodCommentSecComment.setText(Html.fromHtml(content));

                    }
                    // Counts above two add only the 查看全部 line, and its text embeds the raw
                    // backCommentCount string rather than the parsed number.
                    if (Integer.parseInt(mood.backCommentCount) > 2) {
                        holder2.findMoodCommentMore.setVisibility(View.VISIBLE);
                        holder2.findMoodCommentMore.setText("查看全部" + mood.backCommentCount + "条评论");
                    }
                }

                // The more icon hands the author id, nickname and dynamicId to
                // MainActivity.showAttent, which decides what to offer for this post.
                holder2.findMoodMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.showAttent(mood.userId, mood.userNickName, mood.dynamicId);
                    }
                });

                // The header image opens the author's profile, for the user's own posts as well as
                // others'.
                holder2.findMoodHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood.userId);
                    }
                });

                // The VIP badge passes the author id and "1" to SettingVipPrivilege, whichever
                // level image it currently shows.
                holder2.findMoodVip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingVipPrivilege.launchSettingVipPrivilege(mContext, mood.userId, "1");
                        // 打开超会页
                    }
                });

                // Tapping a comment row opens MoodDetailsActivity with the whole Mood, that
                // commenter's nickname and the row index as "0" or "1". The trailing "3" is passed
                // unchanged by every comment row in this adapter.
                holder2.findMoodCommentFrist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood, mood.commentList.get(0).userNickName, "0", "3");
                    }
                });

                holder2.findMoodCommentSec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood, mood.commentList.get(1).userNickName, "1", "3");
                    }
                });

                break;
            }
            // Book-with-picture rows. The header, like, liker and comment handling follow the mood
            // row. These rows add the book cover, name and author, put the post image in
            // findTagIv, and build the article text from the comment field.
            case TYPE_3: {
                // Captured as final for the listeners in this branch. Taps on the book cover read
                // rd from it when tapped.
                final Mood mood_book_pic = mList.get(position);

                GlideUtils.loadHeadImage(messContext, mood_book_pic.head, holder3.findHead);
                holder3.findName.setText(mood_book_pic.userNickName);
                holder3.findSex.setImageResource("0".equals(mood_book_pic.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
                holder3.findLevel.setText(String.format(mContext.getString(R.string.level_formate), mood_book_pic.userLv));
                // Same follow rule as the mood row: shown only for authors not yet followed who
                // are not the logged-in user.
                if ("0".equals(mood_book_pic.isConcern) && !mood_book_pic.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    holder3.findAttentAdd.setVisibility(View.VISIBLE);
                    holder3.findAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                                mContext.showLoadingDialog();
                                // Shared with every other row's follow tap; the 125 reply reads
                                // whichever id was written last.
                                mAttentUserId = mood_book_pic.userId;
                                RequestManager.addRequest(ReaderHttpApi
                                        .requestAttention(mReaderHandler, "0", mood_book_pic.userId));
                            } else {
                                mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                            }

                        }
                    });
                } else {
                    holder3.findAttentAdd.setVisibility(View.GONE);
                }
                // isVip "1" hands vipLv to updateVipLevel, which maps levels 0 to 7 to badge
                // images; other isVip values show vip_zero directly.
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
                // The post time is formatted the same way as in every other row type.
                holder3.findTime.setText(Tools.getResentUpdate(mood_book_pic.addTime));
                // Wraps resName in 《》, so resName X shows 《X》.
                holder3.findBookName.setText("《" + mood_book_pic.resName + "》");
                // Prefixes the author with three spaces and 作者：, so author Y shows '   作者：Y'.
                holder3.findBookAuthor.setText(String.format("   作者：%s", mood_book_pic.author));


                // The book cover from resImgUrl goes into findBook. The post image from imgUrl is
                // loaded into findTagIv further down, so both images appear in this row type.
                GlideUtils.loadBookImage(messContext, mood_book_pic.resImgUrl, holder3.findBook);

                // Label handling matches the mood row, but with this layout's tag views; null or
                // empty lists hide all three tags.
                if (null != mood_book_pic.labels && mood_book_pic.labels.size() > 0) {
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

                // Only this row type and TYPE_5 have findTagIv, so only they load imgUrl into it.
                GlideUtils.loadMoodImage(messContext, mood_book_pic.imgUrl, holder3.findTagIv);

                // The article title is shown as-is; empty titles leave the view empty.
                holder3.findArticleTitle.setText(mood_book_pic.title);

                String wen_book_pic = "";

                // StringUtils.getContent splits the comment into Article parts, and only parts of
                // type "0" are kept, each appended after a space. Example: parts ("0", "a"), ("1",
                // other) and ("0", "b") give " a b". With no type "0" parts the text is set to
                // empty, which clears any recycled text.
                ArrayList<Article> result = StringUtils.getContent(mood_book_pic.comment);

                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).getType().equals("0")) {
                        wen_book_pic += " " + result.get(i)
                                .getContent();
                    }
                }

                holder3.findArticleContent.setText(wen_book_pic);

                // Same like-state test as the mood row: "1" draws the plain zan look, anything
                // else draws the red 已赞 look.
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

                // Own posts hide the chat entry; the author id must be non-null, since equals is
                // called on it.
                if (mood_book_pic.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    holder3.findMoodChat.setVisibility(View.GONE);
                } else {
                    holder3.findMoodChat.setVisibility(View.VISIBLE);
                }

                holder3.findMoodChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivity.launchChatActivity(mContext, mood_book_pic.userId);
                    }
                });

                // Like count text, for example thumbsCount "3" gives 3赞; tapping it opens the list
                // of likers for this dynamicId.
                holder3.findCommentZanNum.setText(mood_book_pic.thumbsCount + "赞");

                holder3.findCommentZanNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserZanListActivity.launchUserZanListActivity(mContext, mood_book_pic.dynamicId);
                    }
                });

                // Same like flow as the mood row: the request is sent only for hadThumbsUp "1" and
                // only when logged in.
                holder3.findZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                            if ("1".equals(mood_book_pic.hadThumbsUp)) {
                                // The row position, not the dynamicId, is saved; the reply reads
                                // mList at this index.
                                mSupportPos = position;
                                RequestManager.addRequest(ReaderHttpApi
                                        .requestSupport(mReaderHandler, mood_book_pic.dynamicId));
                            } else {
                                T.makeText(ReaderApplication.getContext(),"您已点过赞", false).show();
                            }
                        } else {
                            mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                        }
                    }
                });

                // Liker avatars follow the same one-to-three rule; any other size, including zero,
                // hides all three.
                if (mood_book_pic.ThumbsUpList.size() == 1) {

                    GlideUtils.loadHeadImage(messContext, mood_book_pic.ThumbsUpList.get(0).head, holder3.findCommentHeadThe);

                    holder3.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder3.findCommentHeadTwo.setVisibility(View.GONE);
                    holder3.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_book_pic.ThumbsUpList.size() == 2) {

                    GlideUtils.loadHeadImage(messContext, mood_book_pic.ThumbsUpList.get(0).head, holder3.findCommentHeadThe);
                    GlideUtils.loadHeadImage(messContext, mood_book_pic.ThumbsUpList.get(1).head, holder3.findCommentHeadTwo);

                    holder3.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder3.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder3.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_book_pic.ThumbsUpList.size() == 3) {

                    GlideUtils.loadHeadImage(messContext, mood_book_pic.ThumbsUpList.get(0).head, holder3.findCommentHeadThe);
                    GlideUtils.loadHeadImage(messContext, mood_book_pic.ThumbsUpList.get(1).head, holder3.findCommentHeadTwo);
                    GlideUtils.loadHeadImage(messContext, mood_book_pic.ThumbsUpList.get(2).head, holder3.findCommentHeadFir);

                    holder3.findCommentHeadFir.setVisibility(View.VISIBLE);
                    holder3.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder3.findCommentHeadThe.setVisibility(View.VISIBLE);
                } else {
                    holder3.findCommentHeadTwo.setVisibility(View.GONE);
                    holder3.findCommentHeadThe.setVisibility(View.GONE);
                    holder3.findCommentHeadFir.setVisibility(View.GONE);
                }

                // Profile taps on the three liker avatars read ThumbsUpList indices 2, 1 and 0
                // when tapped.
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

                // Commenter avatars read commentList indices 0 and 1 when tapped, matching the two
                // comment rows.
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

                // holder3 is assigned in more than one place above and so cannot be captured; this
                // final copy is used by the tag listeners.
                final ViewHolder3 finalHolder3 = holder3;
                // Each tag opens LabelDetailsActivity with its current text and this row's
                // dynamicType.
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


                // Same comment rule as the mood row: "0" hides the area; otherwise parsed counts
                // above 0, 1 and 2 add the first comment, the second comment and the 查看全部 line.
                if (mood_book_pic.backCommentCount.equals("0")) {
                    holder3.findCommentView.setVisibility(View.GONE);
                    holder3.findCommentMore.setVisibility(View.GONE);
                } else {
                    if (Integer.parseInt(mood_book_pic.backCommentCount) > 0) {
                        holder3.findCommentView.setVisibility(View.VISIBLE);
                        holder3.findCommentFrist.setVisibility(View.VISIBLE);
                        holder3.findCommentSec.setVisibility(View.GONE);
                        holder3.findCommentMore.setVisibility(View.GONE);

                        // commentList needs one entry for a count of 1 and two for any larger
                        // count.
                        GlideUtils.loadHeadImage(messContext, mood_book_pic.commentList.get(0).head, holder3.findCommentFirstIv);
                        String conname = "<font color='black'><b>" + mood_book_pic.commentList.get(0).userNickName + " :" + "</b></font>" + mood_book_pic.commentList.get(0).comment;

                        holder3.findCommentFirstComment.setText(Html.fromHtml(conname));

                    }
                    if (Integer.parseInt(mood_book_pic.backCommentCount) > 1) {
                        holder3.findCommentSec.setVisibility(View.VISIBLE);
                        holder3.findCommentMore.setVisibility(View.GONE);

                        GlideUtils.loadHeadImage(messContext, mood_book_pic.commentList.get(1).head, holder3.findCommentSecIv);
                        // Reply target handling as in the mood row: a non-empty toUserNickName
                        // adds ' 回复 B: ' after the nickname instead of ' :'.
                        String con = mood_book_pic.commentList.get(1).userNickName + " :";
                        String touserName = "";
                        if (!mood_book_pic.commentList.get(1).toUserNickName.equals("")) {
                            con = mood_book_pic.commentList.get(1).userNickName;
                            touserName = " 回复 " + mood_book_pic.commentList.get(1).toUserNickName + ": ";
                        }
                        String content = "<font color='black'><b>" + con + touserName + "</b></font>" + mood_book_pic.commentList.get(1).comment;

                        holder3.findCommentSecComment.setText(Html.fromHtml(content));

                    }
                    // Only in this row type does the 查看全部 line get a click listener. It opens
                    // MoodDetailsActivity for the whole Mood with an empty nickname and index and
                    // the same "3" as the comment rows.
                    if (Integer.parseInt(mood_book_pic.backCommentCount) > 2) {
                        holder3.findCommentMore.setVisibility(View.VISIBLE);
                        holder3.findCommentMore.setText("查看全部" + mood_book_pic.backCommentCount + "条评论");

                        holder3.findCommentMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book_pic, "", "", "3");
                            }
                        });
                    }
                }

                // The more icon hands author id, nickname and dynamicId to showAttent, as in every
                // row type.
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
                        // 打开超会页
                    }
                });

                // Comment rows open MoodDetailsActivity with the commenter's nickname and "0" or
                // "1" for the row index.
                holder3.findCommentFrist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book_pic, mood_book_pic.commentList.get(0).userNickName, "0", "3");
                    }
                });

                holder3.findCommentSec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book_pic, mood_book_pic.commentList.get(1).userNickName, "1", "3");
                    }
                });

                // Tapping the cover opens BookInfoActivity with rd. rd is non-empty for these rows
                // when dynamicType is "0", but rows reaching TYPE_3 through another dynamicType
                // pass whatever rd holds.
                holder3.findBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BookInfoActivity.launchBookInfoActivity(mContext, mood_book_pic.rd);
                    }
                });

                break;
            }
            // Book rows without a picture. Handling matches TYPE_3, but the find_article_book
            // layout has no findTagIv, so no post image is loaded; only the cover from resImgUrl
            // is shown.
            case TYPE_4: {
                // Captured as final for this branch's listeners, which read the Mood when tapped.
                final Mood mood_book = mList.get(position);


                GlideUtils.loadHeadImage(messContext, mood_book.head, holder4.findHead);
                holder4.findName.setText(mood_book.userNickName);
                holder4.findSex.setImageResource("0".equals(mood_book.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
                holder4.findLevel.setText(String.format(mContext.getString(R.string.level_formate), mood_book.userLv));
                // Follow button shown only for an unfollowed author who is not the logged-in user.
                if ("0".equals(mood_book.isConcern) && !mood_book.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    holder4.findAttentAdd.setVisibility(View.VISIBLE);
                    holder4.findAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                                mContext.showLoadingDialog();
                                // Written before the request, as in every row type, so the 125
                                // reply can mark this author's posts.
                                mAttentUserId = mood_book.userId;
                                RequestManager.addRequest(ReaderHttpApi
                                        .requestAttention(mReaderHandler, "0", mood_book.userId));
                            } else {
                                mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                            }

                        }
                    });
                } else {
                    holder4.findAttentAdd.setVisibility(View.GONE);
                }
                // VIP badge: isVip "1" maps vipLv through updateVipLevel, otherwise vip_zero.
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
                holder4.findTime.setText(Tools.getResentUpdate(mood_book.addTime));
                // Same book name and author formatting as TYPE_3, e.g. 《X》 and '   作者：Y'.
                holder4.findBookName.setText("《" + mood_book.resName + "》");
                holder4.findBookAuthor.setText(String.format("   作者：%s", mood_book.author));


                // Cover image from resImgUrl is the only image besides the avatars in this row
                // type.
                GlideUtils.loadBookImage(messContext, mood_book.resImgUrl, holder4.findBook);

                // Tag handling as in the other rows: null or empty hides all three tags; one to
                // three labels fill from the front.
                if (null != mood_book.labels && mood_book.labels.size() > 0) {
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

                String wen_book = "";

                // Keeps only type "0" parts of the parsed comment, each after a space, so parts
                // ("0", "a") and ("0", "b") give " a b".
                ArrayList<Article> result_book = StringUtils.getContent(mood_book.comment);

                for (int i = 0; i < result_book.size(); i++) {
                    if (result_book.get(i).getType().equals("0")) {
                        wen_book += " " + result_book.get(i)
                                .getContent();
                    }
                }

                holder4.findArticleContent.setText(wen_book);

                // The like look follows hadThumbsUp: "1" plain, any other value red.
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

                // Chat is hidden on the user's own posts.
                if (mood_book.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    holder4.findMoodChat.setVisibility(View.GONE);
                } else {
                    holder4.findMoodChat.setVisibility(View.VISIBLE);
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

                // Like tap: logged-out users go to the login screen; logged-in users send a
                // request only for hadThumbsUp "1".
                holder4.findZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ReaderPreferences.UserInfo.getLogin(mContext)) {

                            if ("1".equals(mood_book.hadThumbsUp)) {
                                // Saved row position for the 119 reply.
                                mSupportPos = position;
                                RequestManager.addRequest(ReaderHttpApi
                                        .requestSupport(mReaderHandler, mood_book.dynamicId));
                            } else {
                                T.makeText(ReaderApplication.getContext(),"您已点过赞", false).show();
                            }
                        } else {
                            mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                        }
                    }
                });

                // Up to three liker avatars from ThumbsUpList indices 0 to 2; other sizes hide
                // them all.
                if (mood_book.ThumbsUpList.size() == 1) {

                    GlideUtils.loadHeadImage(messContext, mood_book.ThumbsUpList.get(0).head, holder4.findCommentHeadThe);

                    holder4.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder4.findCommentHeadTwo.setVisibility(View.GONE);
                    holder4.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_book.ThumbsUpList.size() == 2) {

                    GlideUtils.loadHeadImage(messContext, mood_book.ThumbsUpList.get(0).head, holder4.findCommentHeadThe);
                    GlideUtils.loadHeadImage(messContext, mood_book.ThumbsUpList.get(1).head, holder4.findCommentHeadTwo);

                    holder4.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder4.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder4.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_book.ThumbsUpList.size() == 3) {

                    GlideUtils.loadHeadImage(messContext, mood_book.ThumbsUpList.get(0).head, holder4.findCommentHeadThe);
                    GlideUtils.loadHeadImage(messContext, mood_book.ThumbsUpList.get(1).head, holder4.findCommentHeadTwo);
                    GlideUtils.loadHeadImage(messContext, mood_book.ThumbsUpList.get(2).head, holder4.findCommentHeadFir);

                    holder4.findCommentHeadFir.setVisibility(View.VISIBLE);
                    holder4.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder4.findCommentHeadThe.setVisibility(View.VISIBLE);
                } else {
                    holder4.findCommentHeadTwo.setVisibility(View.GONE);
                    holder4.findCommentHeadThe.setVisibility(View.GONE);
                    holder4.findCommentHeadFir.setVisibility(View.GONE);
                }

                // Liker avatar taps open profiles from ThumbsUpList indices 2, 1 and 0.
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

                // Commenter avatar taps open profiles from commentList indices 0 and 1.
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

                // holder4 is assigned in more than one place and cannot be captured; the tag
                // listeners use this final copy.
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


                // Comment area rule as elsewhere; backCommentCount must be "0" or a decimal
                // number.
                if (mood_book.backCommentCount.equals("0")) {
                    holder4.findCommentView.setVisibility(View.GONE);
                    holder4.findCommentMore.setVisibility(View.GONE);
                } else {
                    // Hides the second row and the more line first, so a smaller count on a
                    // recycled row does not leave them showing.
                    if (Integer.parseInt(mood_book.backCommentCount) > 0) {
                        holder4.findCommentView.setVisibility(View.VISIBLE);
                        holder4.findCommentFrist.setVisibility(View.VISIBLE);
                        holder4.findCommentSec.setVisibility(View.GONE);
                        holder4.findCommentMore.setVisibility(View.GONE);

                        GlideUtils.loadHeadImage(messContext, mood_book.commentList.get(0).head, holder4.findCommentFirstIv);
                        // First comment rendered through Html.fromHtml with a bold black 'nickname
                        // :' prefix.
                        String conname = "<font color='black'><b>" + mood_book.commentList.get(0).userNickName + " :" + "</b></font>" + mood_book.commentList.get(0).comment;

                        holder4.findCommentFirstComment.setText(Html.fromHtml(conname));

                    }
                    if (Integer.parseInt(mood_book.backCommentCount) > 1) {
                        holder4.findCommentSec.setVisibility(View.VISIBLE);
                        holder4.findCommentMore.setVisibility(View.GONE);

                        GlideUtils.loadHeadImage(messContext, mood_book.commentList.get(1).head, holder4.findCommentSecIv);
                        // Second comment shows 'A 回复 B: ' when toUserNickName is non-empty, else
                        // 'A :'.
                        String con = mood_book.commentList.get(1).userNickName + " :";
                        String touserName = "";
                        if (!mood_book.commentList.get(1).toUserNickName.equals("")) {
                            con = mood_book.commentList.get(1).userNickName;
                            touserName = " 回复 " + mood_book.commentList.get(1).toUserNickName + ": ";
                        }
                        String content = "<font color='black'><b>" + con + touserName + "</b></font>" + mood_book.commentList.get(1).comment;

                        holder4.findCommentSecComment.setText(Html.fromHtml(content));

                    }
                    // Counts above two add the 查看全部 line with the raw count string; in this row
                    // type no listener is attached to it here.
                    if (Integer.parseInt(mood_book.backCommentCount) > 2) {
                        holder4.findCommentMore.setVisibility(View.VISIBLE);
                        holder4.findCommentMore.setText("查看全部" + mood_book.backCommentCount + "条评论");
                    }
                }

                // The more icon hands author id, nickname and dynamicId to showAttent.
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
                        // 打开超会页
                    }
                });

                // Comment rows open MoodDetailsActivity with the commenter's nickname and the row
                // index "0" or "1".
                holder4.findCommentFrist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book, mood_book.commentList.get(0).userNickName, "0", "3");
                    }
                });

                holder4.findCommentSec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book, mood_book.commentList.get(1).userNickName, "1", "3");
                    }
                });

                // Tapping the cover opens BookInfoActivity with rd, which is non-empty for every
                // row reaching TYPE_4.
                holder4.findBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BookInfoActivity.launchBookInfoActivity(mContext, mood_book.rd);
                    }
                });

                break;
            }
            // Picture rows without a book. Handling matches TYPE_3 minus the book views and the
            // cover tap; imgUrl goes into findTagIv.
            case TYPE_5: {
                // Captured as final for the listeners in this branch.
                final Mood mood_pic = mList.get(position);


                GlideUtils.loadHeadImage(messContext, mood_pic.head, holder5.findHead);
                holder5.findName.setText(mood_pic.userNickName);
                holder5.findSex.setImageResource("0".equals(mood_pic.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
                holder5.findLevel.setText(String.format(mContext.getString(R.string.level_formate), mood_pic.userLv));
                // Follow button shown only for an unfollowed author who is not the logged-in user.
                if ("0".equals(mood_pic.isConcern) && !mood_pic.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    holder5.findAttentAdd.setVisibility(View.VISIBLE);
                    holder5.findAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                                mContext.showLoadingDialog();
                                // Written before the request so the 125 reply knows which author
                                // to mark.
                                mAttentUserId = mood_pic.userId;
                                RequestManager.addRequest(ReaderHttpApi
                                        .requestAttention(mReaderHandler, "0", mood_pic.userId));
                            } else {
                                mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                            }

                        }
                    });
                } else {
                    holder5.findAttentAdd.setVisibility(View.GONE);
                }
                // VIP badge chosen from vipLv only when isVip is "1".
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


                // Tag handling as elsewhere; null or empty hides all three tags.
                if (null != mood_pic.labels && mood_pic.labels.size() > 0) {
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

                // Only this row type and TYPE_3 load imgUrl into findTagIv; for TYPE_5 imgUrl is
                // non-empty or null, as chosen by getItemViewType.
                GlideUtils.loadMoodImage(messContext, mood_pic.imgUrl, holder5.findTagIv);

                holder5.findArticleTitle.setText(mood_pic.title);

                String wen_pic = "";

                // Keeps only type "0" parts of the parsed comment, each after a space; no such
                // parts clears the text.
                ArrayList<Article> result_pic = StringUtils.getContent(mood_pic.comment);

                for (int i = 0; i < result_pic.size(); i++) {
                    if (result_pic.get(i).getType().equals("0")) {
                        wen_pic += " " + result_pic.get(i)
                                .getContent();
                    }
                }

                holder5.findArticleContent.setText(wen_pic);

                // The like look follows hadThumbsUp: "1" plain, any other value red.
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

                // Chat is hidden on the user's own posts.
                if (mood_pic.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    holder5.findMoodChat.setVisibility(View.GONE);
                } else {
                    holder5.findMoodChat.setVisibility(View.VISIBLE);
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

                // Like tap: login check first, then a request only for hadThumbsUp "1".
                holder5.findZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                            if ("1".equals(mood_pic.hadThumbsUp)) {
                                // Saved row position for the 119 reply.
                                mSupportPos = position;
                                RequestManager.addRequest(ReaderHttpApi
                                        .requestSupport(mReaderHandler, mood_pic.dynamicId));
                            } else {
                                T.makeText(ReaderApplication.getContext(),"您已点过赞", false).show();
                            }
                        } else {
                            mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                        }
                    }
                });

                // Liker avatars filled from ThumbsUpList indices 0 to 2; other sizes hide all
                // three.
                if (mood_pic.ThumbsUpList.size() == 1) {

                    GlideUtils.loadHeadImage(messContext, mood_pic.ThumbsUpList.get(0).head, holder5.findCommentHeadThe);

                    holder5.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder5.findCommentHeadTwo.setVisibility(View.GONE);
                    holder5.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_pic.ThumbsUpList.size() == 2) {

                    GlideUtils.loadHeadImage(messContext, mood_pic.ThumbsUpList.get(0).head, holder5.findCommentHeadThe);
                    GlideUtils.loadHeadImage(messContext, mood_pic.ThumbsUpList.get(1).head, holder5.findCommentHeadTwo);

                    holder5.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder5.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder5.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_pic.ThumbsUpList.size() == 3) {

                    GlideUtils.loadHeadImage(messContext, mood_pic.ThumbsUpList.get(0).head, holder5.findCommentHeadThe);
                    GlideUtils.loadHeadImage(messContext, mood_pic.ThumbsUpList.get(1).head, holder5.findCommentHeadTwo);
                    GlideUtils.loadHeadImage(messContext, mood_pic.ThumbsUpList.get(2).head, holder5.findCommentHeadFir);

                    holder5.findCommentHeadFir.setVisibility(View.VISIBLE);
                    holder5.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder5.findCommentHeadThe.setVisibility(View.VISIBLE);
                } else {
                    holder5.findCommentHeadTwo.setVisibility(View.GONE);
                    holder5.findCommentHeadThe.setVisibility(View.GONE);
                    holder5.findCommentHeadFir.setVisibility(View.GONE);
                }

                // Liker avatar taps read ThumbsUpList indices 2, 1 and 0 when tapped.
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

                // Commenter avatar taps read commentList indices 0 and 1.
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

                // holder5 is assigned in more than one place; the tag listeners capture this final
                // copy.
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


                // Comment area rule as elsewhere; parsed counts above 0, 1 and 2 add rows in turn.
                if (mood_pic.backCommentCount.equals("0")) {
                    holder5.findCommentView.setVisibility(View.GONE);
                    holder5.findCommentMore.setVisibility(View.GONE);
                } else {
                    if (Integer.parseInt(mood_pic.backCommentCount) > 0) {
                        holder5.findCommentView.setVisibility(View.VISIBLE);
                        holder5.findCommentFrist.setVisibility(View.VISIBLE);
                        holder5.findCommentSec.setVisibility(View.GONE);
                        holder5.findCommentMore.setVisibility(View.GONE);

                        GlideUtils.loadHeadImage(messContext, mood_pic.commentList.get(0).head, holder5.findCommentFirstIv);
                        // First comment rendered with a bold black 'nickname :' prefix.
                        String conname = "<font color='black'><b>" + mood_pic.commentList.get(0).userNickName + " :" + "</b></font>" + mood_pic.commentList.get(0).comment;

                        holder5.findCommentFirstComment.setText(Html.fromHtml(conname));

                    }
                    if (Integer.parseInt(mood_pic.backCommentCount) > 1) {
                        holder5.findCommentSec.setVisibility(View.VISIBLE);
                        holder5.findCommentMore.setVisibility(View.GONE);

                        GlideUtils.loadHeadImage(messContext, mood_pic.commentList.get(1).head, holder5.findCommentSecIv);
                        // Second comment names the reply target when toUserNickName is non-empty.
                        String con = mood_pic.commentList.get(1).userNickName + " :";
                        String touserName = "";
                        if (!mood_pic.commentList.get(1).toUserNickName.equals("")) {
                            con = mood_pic.commentList.get(1).userNickName;
                            touserName = " 回复 " + mood_pic.commentList.get(1).toUserNickName + ": ";
                        }
                        String content = "<font color='black'><b>" + con + touserName + "</b></font>" + mood_pic.commentList.get(1).comment;

                        holder5.findCommentSecComment.setText(Html.fromHtml(content));

                    }
                    // Counts above two show the 查看全部 line with the raw count string.
                    if (Integer.parseInt(mood_pic.backCommentCount) > 2) {
                        holder5.findCommentMore.setVisibility(View.VISIBLE);
                        holder5.findCommentMore.setText("查看全部" + mood_pic.backCommentCount + "条评论");
                    }
                }

                // The more icon hands author id, nickname and dynamicId to showAttent.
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
                        // 打开超会页
                    }
                });

                // Comment rows open MoodDetailsActivity with the commenter's nickname and index
                // "0" or "1".
                holder5.findCommentFrist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_pic, mood_pic.commentList.get(0).userNickName, "0", "3");
                    }
                });

                holder5.findCommentSec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_pic, mood_pic.commentList.get(1).userNickName, "1", "3");
                    }
                });

                break;
            }
            // Text-only article rows. Neither book views nor findTagIv exist in find_article, so
            // only avatars are loaded as images.
            case TYPE_6: {
                // Captured as final for the listeners in this branch.
                final Mood mood_find = mList.get(position);

                GlideUtils.loadHeadImage(messContext, mood_find.head, holder6.findHead);
                holder6.findName.setText(mood_find.userNickName);
                holder6.findSex.setImageResource("0".equals(mood_find.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
                holder6.findLevel.setText(String.format(mContext.getString(R.string.level_formate), mood_find.userLv));
                // Follow button shown only for an unfollowed author who is not the logged-in user.
                if ("0".equals(mood_find.isConcern) && !mood_find.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    holder6.findAttentAdd.setVisibility(View.VISIBLE);
                    holder6.findAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                                mContext.showLoadingDialog();
                                // Written before the request so the 125 reply knows which author
                                // to mark.
                                mAttentUserId = mood_find.userId;
                                RequestManager.addRequest(ReaderHttpApi
                                        .requestAttention(mReaderHandler, "0", mood_find.userId));
                            } else {
                                mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                            }

                        }
                    });
                } else {
                    holder6.findAttentAdd.setVisibility(View.GONE);
                }
                // VIP badge chosen from vipLv only when isVip is "1".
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


                // Tag handling as elsewhere; null or empty hides all three tags.
                if (null != mood_find.labels && mood_find.labels.size() > 0) {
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

                String wen_find = "";

                // Keeps only type "0" parts of the parsed comment, each after a space, so this row
                // shows text parts and leaves the others out.
                ArrayList<Article> result_find = StringUtils.getContent(mood_find.comment);

                for (int i = 0; i < result_find.size(); i++) {
                    if (result_find.get(i).getType().equals("0")) {
                        wen_find += " " + result_find.get(i)
                                .getContent();
                    }
                }

                holder6.findArticleContent.setText(wen_find);

                // The like look follows hadThumbsUp: "1" plain, any other value red.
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

                // Chat is hidden on the user's own posts.
                if (mood_find.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    holder6.findMoodChat.setVisibility(View.GONE);
                } else {
                    holder6.findMoodChat.setVisibility(View.VISIBLE);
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

                // Like tap: login check first, then a request only for hadThumbsUp "1".
                holder6.findZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ReaderPreferences.UserInfo.getLogin(mContext)) {
                            if ("1".equals(mood_find.hadThumbsUp)) {
                                // Saved row position for the 119 reply.
                                mSupportPos = position;
                                RequestManager.addRequest(ReaderHttpApi
                                        .requestSupport(mReaderHandler, mood_find.dynamicId));
                            } else {
                                T.makeText(ReaderApplication.getContext(),"您已点过赞", false).show();
                            }
                        } else {
                            mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
                        }
                    }
                });

                // Liker avatars filled from ThumbsUpList indices 0 to 2; other sizes hide all
                // three.
                if (mood_find.ThumbsUpList.size() == 1) {

                    GlideUtils.loadHeadImage(messContext, mood_find.ThumbsUpList.get(0).head, holder6.findCommentHeadThe);

                    holder6.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder6.findCommentHeadTwo.setVisibility(View.GONE);
                    holder6.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_find.ThumbsUpList.size() == 2) {

                    GlideUtils.loadHeadImage(messContext, mood_find.ThumbsUpList.get(0).head, holder6.findCommentHeadThe);
                    GlideUtils.loadHeadImage(messContext, mood_find.ThumbsUpList.get(1).head, holder6.findCommentHeadTwo);

                    holder6.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder6.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder6.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_find.ThumbsUpList.size() == 3) {

                    GlideUtils.loadHeadImage(messContext, mood_find.ThumbsUpList.get(0).head, holder6.findCommentHeadThe);
                    GlideUtils.loadHeadImage(messContext, mood_find.ThumbsUpList.get(1).head, holder6.findCommentHeadTwo);
                    GlideUtils.loadHeadImage(messContext, mood_find.ThumbsUpList.get(2).head, holder6.findCommentHeadFir);

                    holder6.findCommentHeadFir.setVisibility(View.VISIBLE);
                    holder6.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder6.findCommentHeadThe.setVisibility(View.VISIBLE);
                } else {
                    holder6.findCommentHeadTwo.setVisibility(View.GONE);
                    holder6.findCommentHeadThe.setVisibility(View.GONE);
                    holder6.findCommentHeadFir.setVisibility(View.GONE);
                }

                // Liker avatar taps read ThumbsUpList indices 2, 1 and 0 when tapped.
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

                // Commenter avatar taps read commentList indices 0 and 1.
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

                // holder6 is assigned in more than one place; the tag listeners capture this final
                // copy.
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

                // Comment area rule as elsewhere; backCommentCount must be "0" or a decimal
                // number.
                if (mood_find.backCommentCount.equals("0")) {
                    holder6.findCommentView.setVisibility(View.GONE);
                    holder6.findCommentMore.setVisibility(View.GONE);
                } else {
                    if (Integer.parseInt(mood_find.backCommentCount) > 0) {
                        holder6.findCommentView.setVisibility(View.VISIBLE);
                        holder6.findCommentFrist.setVisibility(View.VISIBLE);
                        holder6.findCommentSec.setVisibility(View.GONE);
                        holder6.findCommentMore.setVisibility(View.GONE);

                        GlideUtils.loadHeadImage(messContext, mood_find.commentList.get(0).head, holder6.findCommentFirstIv);
                        // First comment rendered with a bold black 'nickname :' prefix.
                        String conname = "<font color='black'><b>" + mood_find.commentList.get(0).userNickName + " :" + "</b></font>" + mood_find.commentList.get(0).comment;

                        holder6.findCommentFirstComment.setText(Html.fromHtml(conname));

                    }
                    if (Integer.parseInt(mood_find.backCommentCount) > 1) {
                        holder6.findCommentSec.setVisibility(View.VISIBLE);
                        holder6.findCommentMore.setVisibility(View.GONE);

                        GlideUtils.loadHeadImage(messContext, mood_find.commentList.get(1).head, holder6.findCommentSecIv);
                        // Second comment names the reply target when toUserNickName is non-empty.
                        String con = mood_find.commentList.get(1).userNickName + " :";
                        String touserName = "";
                        if (!mood_find.commentList.get(1).toUserNickName.equals("")) {
                            con = mood_find.commentList.get(1).userNickName;
                            touserName = " 回复 " + mood_find.commentList.get(1).toUserNickName + ": ";
                        }
                        String content = "<font color='black'><b>" + con + touserName + "</b></font>" + mood_find.commentList.get(1).comment;

                        holder6.findCommentSecComment.setText(Html.fromHtml(content));

                    }
                    // Counts above two show the 查看全部 line with the raw count string.
                    if (Integer.parseInt(mood_find.backCommentCount) > 2) {
                        holder6.findCommentMore.setVisibility(View.VISIBLE);
                        holder6.findCommentMore.setText("查看全部" + mood_find.backCommentCount + "条评论");
                    }
                }

                // The more icon hands author id, nickname and dynamicId to showAttent.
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
                        // 打开超会页
                    }
                });

                // Comment rows open MoodDetailsActivity with the commenter's nickname and index
                // "0" or "1".
                holder6.findCommentFrist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_find, mood_find.commentList.get(0).userNickName, "0", "3");
                    }
                });

                holder6.findCommentSec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_find, mood_find.commentList.get(1).userNickName, "1", "3");
                    }
                });

                break;
            }

            // getItemViewType returns only 0 to 4, so each call lands in one of the cases above
            // before reaching this one.
            default:
                break;
        }

        // Returns the same view that was filled, whether newly inflated or recycled, with its
        // holder still set as the tag.
        return convertView;
    }

    /*改变用户的VIP等级*/
    private void updateVipLevel(ImageView holder, String vipLv) {
        // vipLv is parsed as a decimal int and must parse, or the NumberFormatException leaves
        // getView. Levels 0 to 7 pick vip_zero to vip_seven; any other number, for example 9 or
        // -1, falls to vip_zero.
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

    /**
     * One handler shared by every follow and like request queued from the rows; replies arrive
     * here keyed by msg.what. As a field initializer it exists before any row can be bound, so the
     * listeners in getView can always pass it.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // Reply for a failed request. It closes the loading dialog, which follow taps
                // open, and passes tip_net_error to T.makeText.
                case 201: {//失败

                    mContext.dismissLoadingDialog();
                    T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
                    break;
                }

                // Follow reply. The dialog is closed first, so it goes away on success, on a null
                // body and on an error state alike.
                case 125: {
                    mContext.dismissLoadingDialog();
                    // A null msg.obj is treated like a network error, and no mood is changed.
                    PublicInfoBean infoAdd = (PublicInfoBean) msg.obj;
                    if (infoAdd == null) {
                        T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false)
                                .show();
                    } else {
                        // state 0 counts as success. Any other state reads data.errMsg, so data
                        // must be non-null in that case.
                        if (infoAdd.state == 0) {

                            // Marks every loaded mood by that author as followed, not only the
                            // tapped row. Each of their posts then hides its follow button when
                            // rebound; for example, three posts by one author all get isConcern
                            // "1". mood.userId must be non-null for each item.
                            for (Mood mood : mList) {
                                if (mood.userId.equals(mAttentUserId)) {
                                    mood.isConcern = "1";
                                }
                            }
                            // Makes the list call getView again for visible rows, which
                            // re-evaluates isConcern and hides the follow buttons.
                            notifyDataSetChanged();

                        } else {
                            T.makeText(ReaderApplication.getContext(), infoAdd.data.errMsg, false)
                                    .show();
                        }
                    }
                    break;
                }

                // Like reply. No dialog is closed here, because like taps open none.
                case 119: {//赞

                    // A null body is treated like a network error, and no event is posted.
                    PublicInfoBean infoBean = (PublicInfoBean) msg.obj;
                    if (infoBean == null) {
                        T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false)
                                .show();
                    } else {
                        if (infoBean.state == 0) {
                            // Finds the liked mood by the position saved at tap time, so mList
                            // must still hold a mood at that index.
                            Mood m = mList.get(mSupportPos);

                            // Posts an UpDateCountEvent with 1 and the dynamicId on the default
                            // EventBus. This adapter does not change hadThumbsUp or thumbsCount
                            // itself, so any change to the row comes from subscribers of that
                            // event.
                            EventBus.getDefault().post(new UpDateCountEvent(1, m.dynamicId));
                        } else {
                            // Any non-zero state reads data.errMsg, so data must be non-null in
                            // that case.
                            T.makeText(ReaderApplication.getContext(), infoBean.data.errMsg, false)
                                    .show();
                        }
                    }
                    break;
                }
            }
        }
    };

    class ViewHolder2 {

        @InjectView(R.id.find_mood_head)
        CircleImageView findMoodHead;
        @InjectView(R.id.find_mood_name)
        TextView findMoodName;
        @InjectView(R.id.find_mood_tag)
        LinearLayout findMoodTag;
        @InjectView(R.id.find_mood_head_lay)
        RelativeLayout findMoodHeadLay;
        @InjectView(R.id.find_mood_info)
        RelativeLayout findMoodInfo;
        @InjectView(R.id.find_mood_attent_add)
        TextView findMoodAttentAdd;
        @InjectView(R.id.find_mood_certify)
        ImageView findMoodCertify;
        @InjectView(R.id.find_mood_vip)
        ImageView findMoodVip;
        @InjectView(R.id.find_mood_more)
        ImageView findMoodMore;
        @InjectView(R.id.find_mood_sex)
        ImageView findMoodSex;
        @InjectView(R.id.find_mood_level)
        TextView findMoodLevel;
        @InjectView(R.id.find_mood_time)
        TextView findMoodTime;
        @InjectView(R.id.find_mood_chat)
        RelativeLayout findMoodChat;
        @InjectView(R.id.find_mood_zan_iv)
        ImageView findMoodZanIv;
        @InjectView(R.id.find_mood_zan)
        RelativeLayout findMoodZan;
        @InjectView(R.id.find_mood_tag_iv)
        ImageView findMoodTagIv;
        @InjectView(R.id.find_mood_tag_first)
        TextView findMoodTagFirst;
        @InjectView(R.id.find_mood_tag_second)
        TextView findMoodTagSecond;
        @InjectView(R.id.find_mood_tag_third)
        TextView findMoodTagThird;
        @InjectView(R.id.find_mood_mood_tv)
        TextView findMoodMoodTv;
        /**
         * The three liker avatars. getView fills The first from index 0, then Two from index 1,
         * then Fir from index 2.
         */
        @InjectView(R.id.find_mood_comment_head_the)
        CircleImageView findMoodCommentHeadThe;
        @InjectView(R.id.find_mood_comment_head_two)
        CircleImageView findMoodCommentHeadTwo;
        @InjectView(R.id.find_mood_comment_head_fir)
        CircleImageView findMoodCommentHeadFir;
        @InjectView(R.id.find_mood_comment_zan_num)
        TextView findMoodCommentZanNum;
        @InjectView(R.id.find_mood_message_count)
        TextView findMoodMessageCount;
        @InjectView(R.id.find_mood_message_iv)
        ImageView findMoodMessageIv;
        @InjectView(R.id.find_mood_message)
        RelativeLayout findMoodMessage;
        @InjectView(R.id.find_mood_mood_lay)
        RelativeLayout findMoodMoodLay;
        @InjectView(R.id.find_mood_zan_count)
        TextView findMoodZanCount;
        @InjectView(R.id.find_mood_zan_relay)
        RelativeLayout findMoodZanRelay;
        /**
         * Container for the two comment rows; getView hides it when backCommentCount is "0".
         */
        @InjectView(R.id.find_mood_comment_view)
        RelativeLayout findMoodCommentView;
        @InjectView(R.id.find_mood_comment_frist)
        RelativeLayout findMoodCommentFrist;
        @InjectView(R.id.find_mood_comment_first_iv)
        CircleImageView findMoodCommentFirstIv;
        @InjectView(R.id.find_mood_comment_first_name)
        TextView findMoodCommentFirstName;
        @InjectView(R.id.find_mood_comment_first_comment)
        TextView findMoodCommentFirstComment;
        @InjectView(R.id.find_mood_comment_sec)
        RelativeLayout findMoodCommentSec;
        @InjectView(R.id.find_mood_comment_sec_iv)
        CircleImageView findMoodCommentSecIv;
        @InjectView(R.id.find_mood_comment_sec_name)
        TextView findMoodCommentSecName;
        @InjectView(R.id.find_mood_comment_sec_comment)
        TextView findMoodCommentSecComment;
        @InjectView(R.id.find_mood_comment_more)
        TextView findMoodCommentMore;

        /**
         * ButterKnife.inject looks up each annotated id inside view and assigns the field. view
         * must be inflated from find_mood so those ids exist.
         */
        ViewHolder2(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Views of find_article_book_picture. It uses the find_ ids shared with the other article
     * holders, plus findTagIv for the post image and the find_book views for the cover, name and
     * author.
     */
    class ViewHolder3 {
        @InjectView(R.id.find_head)
        CircleImageView findHead;
        @InjectView(R.id.find_name)
        TextView findName;
        @InjectView(R.id.find_tag)
        LinearLayout findTag;
        @InjectView(R.id.find_head_lay)
        RelativeLayout findHeadLay;
        @InjectView(R.id.find_info)
        RelativeLayout findInfo;
        @InjectView(R.id.find_attent_add)
        TextView findAttentAdd;
        @InjectView(R.id.find_certify)
        ImageView findCertify;
        @InjectView(R.id.find_vip)
        ImageView findVip;
        @InjectView(R.id.find_more)
        ImageView findMore;
        @InjectView(R.id.find_sex)
        ImageView findSex;
        @InjectView(R.id.find_level)
        TextView findLevel;
        @InjectView(R.id.find_time)
        TextView findTime;
        @InjectView(R.id.find_mood_chat)
        RelativeLayout findMoodChat;
        @InjectView(R.id.find_zan_iv)
        ImageView findZanIv;
        @InjectView(R.id.find_zan)
        RelativeLayout findZan;
        @InjectView(R.id.find_tag_iv)
        ImageView findTagIv;
        @InjectView(R.id.find_tag_first)
        TextView findTagFirst;
        @InjectView(R.id.find_tag_second)
        TextView findTagSecond;
        @InjectView(R.id.find_tag_third)
        TextView findTagThird;
        @InjectView(R.id.find_article_title)
        TextView findArticleTitle;
        @InjectView(R.id.find_article_content)
        TextView findArticleContent;
        @InjectView(R.id.find_book)
        ImageView findBook;
        @InjectView(R.id.find_book_view)
        RelativeLayout findBookView;
        @InjectView(R.id.find_book_name)
        TextView findBookName;
        @InjectView(R.id.find_book_view_t)
        TextView findBookViewT;
        @InjectView(R.id.find_book_author)
        TextView findBookAuthor;
        /**
         * The three liker avatars, filled in the order The, Two, Fir from ThumbsUpList indices 0,
         * 1 and 2.
         */
        @InjectView(R.id.find_comment_head_the)
        CircleImageView findCommentHeadThe;
        @InjectView(R.id.find_comment_head_two)
        CircleImageView findCommentHeadTwo;
        @InjectView(R.id.find_comment_head_fir)
        CircleImageView findCommentHeadFir;
        @InjectView(R.id.find_comment_zan_num)
        TextView findCommentZanNum;
        @InjectView(R.id.find_message_count)
        TextView findMessageCount;
        @InjectView(R.id.find_message_iv)
        ImageView findMessageIv;
        @InjectView(R.id.find_message)
        RelativeLayout findMessage;
        @InjectView(R.id.find_zan_count)
        TextView findZanCount;
        @InjectView(R.id.find_zan_relay)
        RelativeLayout findZanRelay;
        @InjectView(R.id.find_comment_view)
        RelativeLayout findCommentView;
        @InjectView(R.id.find_comment_frist)
        RelativeLayout findCommentFrist;
        @InjectView(R.id.find_comment_first_iv)
        CircleImageView findCommentFirstIv;
        @InjectView(R.id.find_comment_first_name)
        TextView findCommentFirstName;
        @InjectView(R.id.find_comment_first_comment)
        TextView findCommentFirstComment;
        @InjectView(R.id.find_comment_sec)
        RelativeLayout findCommentSec;
        @InjectView(R.id.find_comment_sec_iv)
        CircleImageView findCommentSecIv;
        @InjectView(R.id.find_comment_sec_name)
        TextView findCommentSecName;
        @InjectView(R.id.find_comment_sec_comment)
        TextView findCommentSecComment;
        /**
         * The 查看全部 line; in this row type getView also attaches a listener to it when the count is
         * above two.
         */
        @InjectView(R.id.find_comment_more)
        TextView findCommentMore;

        ViewHolder3(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Views of find_article_book. It has the same ids as ViewHolder3 except find_tag_iv, because
     * this layout carries no post image.
     */
    class ViewHolder4 {
        @InjectView(R.id.find_head)
        CircleImageView findHead;
        @InjectView(R.id.find_name)
        TextView findName;
        @InjectView(R.id.find_tag)
        LinearLayout findTag;
        @InjectView(R.id.find_head_lay)
        RelativeLayout findHeadLay;
        @InjectView(R.id.find_info)
        RelativeLayout findInfo;
        @InjectView(R.id.find_attent_add)
        TextView findAttentAdd;
        @InjectView(R.id.find_certify)
        ImageView findCertify;
        @InjectView(R.id.find_vip)
        ImageView findVip;
        @InjectView(R.id.find_more)
        ImageView findMore;
        @InjectView(R.id.find_sex)
        ImageView findSex;
        @InjectView(R.id.find_level)
        TextView findLevel;
        @InjectView(R.id.find_time)
        TextView findTime;
        @InjectView(R.id.find_mood_chat)
        RelativeLayout findMoodChat;
        @InjectView(R.id.find_zan_iv)
        ImageView findZanIv;
        @InjectView(R.id.find_zan)
        RelativeLayout findZan;
        @InjectView(R.id.find_tag_first)
        TextView findTagFirst;
        @InjectView(R.id.find_tag_second)
        TextView findTagSecond;
        @InjectView(R.id.find_tag_third)
        TextView findTagThird;
        @InjectView(R.id.find_article_title)
        TextView findArticleTitle;
        @InjectView(R.id.find_article_content)
        TextView findArticleContent;
        /**
         * The cover image; a tap opens BookInfoActivity with rd.
         */
        @InjectView(R.id.find_book)
        ImageView findBook;
        @InjectView(R.id.find_book_view)
        RelativeLayout findBookView;
        @InjectView(R.id.find_book_name)
        TextView findBookName;
        @InjectView(R.id.find_book_view_t)
        TextView findBookViewT;
        @InjectView(R.id.find_book_author)
        TextView findBookAuthor;
        @InjectView(R.id.find_comment_head_the)
        CircleImageView findCommentHeadThe;
        @InjectView(R.id.find_comment_head_two)
        CircleImageView findCommentHeadTwo;
        @InjectView(R.id.find_comment_head_fir)
        CircleImageView findCommentHeadFir;
        @InjectView(R.id.find_comment_zan_num)
        TextView findCommentZanNum;
        @InjectView(R.id.find_message_count)
        TextView findMessageCount;
        @InjectView(R.id.find_message_iv)
        ImageView findMessageIv;
        @InjectView(R.id.find_message)
        RelativeLayout find1Message;
        @InjectView(R.id.find_zan_count)
        TextView findZanCount;
        @InjectView(R.id.find_zan_relay)
        RelativeLayout findZanRelay;
        @InjectView(R.id.find_comment_view)
        RelativeLayout findCommentView;
        @InjectView(R.id.find_comment_frist)
        RelativeLayout findCommentFrist;
        @InjectView(R.id.find_comment_first_iv)
        CircleImageView findCommentFirstIv;
        @InjectView(R.id.find_comment_first_name)
        TextView findCommentFirstName;
        @InjectView(R.id.find_comment_first_comment)
        TextView findCommentFirstComment;
        @InjectView(R.id.find_comment_sec)
        RelativeLayout findCommentSec;
        @InjectView(R.id.find_comment_sec_iv)
        CircleImageView findCommentSecIv;
        @InjectView(R.id.find_comment_sec_name)
        TextView findCommentSecName;
        @InjectView(R.id.find_comment_sec_comment)
        TextView findCommentSecComment;
        @InjectView(R.id.find_comment_more)
        TextView findCommentMore;

        ViewHolder4(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Views of find_article_picture. It has find_tag_iv for the post image but none of the book
     * ids.
     */
    class ViewHolder5 {
        @InjectView(R.id.find_head)
        CircleImageView findHead;
        @InjectView(R.id.find_name)
        TextView findName;
        @InjectView(R.id.find_tag)
        LinearLayout findTag;
        @InjectView(R.id.find_head_lay)
        RelativeLayout findHeadLay;
        @InjectView(R.id.find_info)
        RelativeLayout findInfo;
        @InjectView(R.id.find_attent_add)
        TextView findAttentAdd;
        @InjectView(R.id.find_certify)
        ImageView findCertify;
        @InjectView(R.id.find_vip)
        ImageView findVip;
        @InjectView(R.id.find_more)
        ImageView findMore;
        @InjectView(R.id.find_sex)
        ImageView findSex;
        @InjectView(R.id.find_level)
        TextView findLevel;
        @InjectView(R.id.find_time)
        TextView findTime;
        @InjectView(R.id.find_mood_chat)
        RelativeLayout findMoodChat;
        @InjectView(R.id.find_zan_iv)
        ImageView findZanIv;
        @InjectView(R.id.find_zan)
        RelativeLayout findZan;
        /**
         * The post image view; getView loads imgUrl into it.
         */
        @InjectView(R.id.find_tag_iv)
        ImageView findTagIv;
        @InjectView(R.id.find_tag_first)
        TextView findTagFirst;
        @InjectView(R.id.find_tag_second)
        TextView findTagSecond;
        @InjectView(R.id.find_tag_third)
        TextView findTagThird;
        @InjectView(R.id.find_article_title)
        TextView findArticleTitle;
        @InjectView(R.id.find_article_content)
        TextView findArticleContent;
        @InjectView(R.id.find_zan_count)
        TextView findZanCount;
        @InjectView(R.id.find_zan_relay)
        RelativeLayout findZanRelay;
        @InjectView(R.id.find_comment_view)
        RelativeLayout findCommentView;
        @InjectView(R.id.find_comment_head_the)
        CircleImageView findCommentHeadThe;
        @InjectView(R.id.find_comment_head_two)
        CircleImageView findCommentHeadTwo;
        @InjectView(R.id.find_comment_head_fir)
        CircleImageView findCommentHeadFir;
        @InjectView(R.id.find_comment_zan_num)
        TextView findCommentZanNum;
        @InjectView(R.id.find_message)
        RelativeLayout find1Message;
        @InjectView(R.id.find_message_iv)
        ImageView findMessageIv;
        @InjectView(R.id.find_message_count)
        TextView findMessageCount;
        @InjectView(R.id.find_comment_frist)
        RelativeLayout findCommentFrist;
        @InjectView(R.id.find_comment_first_iv)
        CircleImageView findCommentFirstIv;
        @InjectView(R.id.find_comment_first_name)
        TextView findCommentFirstName;
        @InjectView(R.id.find_comment_first_comment)
        TextView findCommentFirstComment;
        @InjectView(R.id.find_comment_sec)
        RelativeLayout findCommentSec;
        @InjectView(R.id.find_comment_sec_iv)
        CircleImageView findCommentSecIv;
        @InjectView(R.id.find_comment_sec_name)
        TextView findCommentSecName;
        @InjectView(R.id.find_comment_sec_comment)
        TextView findCommentSecComment;
        @InjectView(R.id.find_comment_more)
        TextView findCommentMore;

        ViewHolder5(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Views of find_article. It has neither find_tag_iv nor any book ids, so getView loads only
     * avatars into this row.
     */
    class ViewHolder6 {
        @InjectView(R.id.find_head)
        CircleImageView findHead;
        @InjectView(R.id.find_name)
        TextView findName;
        @InjectView(R.id.find_tag)
        LinearLayout findTag;
        @InjectView(R.id.find_head_lay)
        RelativeLayout findHeadLay;
        @InjectView(R.id.find_info)
        RelativeLayout findInfo;
        @InjectView(R.id.find_attent_add)
        TextView findAttentAdd;
        @InjectView(R.id.find_certify)
        ImageView findCertify;
        @InjectView(R.id.find_vip)
        ImageView findVip;
        @InjectView(R.id.find_more)
        ImageView findMore;
        @InjectView(R.id.find_sex)
        ImageView findSex;
        @InjectView(R.id.find_level)
        TextView findLevel;
        @InjectView(R.id.find_time)
        TextView findTime;
        @InjectView(R.id.find_mood_chat)
        RelativeLayout findMoodChat;
        @InjectView(R.id.find_zan_iv)
        ImageView findZanIv;
        @InjectView(R.id.find_zan)
        RelativeLayout findZan;
        @InjectView(R.id.find_tag_first)
        TextView findTagFirst;
        @InjectView(R.id.find_tag_second)
        TextView findTagSecond;
        @InjectView(R.id.find_tag_third)
        TextView findTagThird;
        @InjectView(R.id.find_article_title)
        TextView findArticleTitle;
        @InjectView(R.id.find_article_content)
        TextView findArticleContent;
        @InjectView(R.id.find_zan_count)
        TextView findZanCount;
        @InjectView(R.id.find_zan_relay)
        RelativeLayout findZanRelay;
        @InjectView(R.id.find_comment_view)
        RelativeLayout findCommentView;
        @InjectView(R.id.find_comment_head_the)
        CircleImageView findCommentHeadThe;
        @InjectView(R.id.find_comment_head_two)
        CircleImageView findCommentHeadTwo;
        @InjectView(R.id.find_comment_head_fir)
        CircleImageView findCommentHeadFir;
        @InjectView(R.id.find_comment_zan_num)
        TextView findCommentZanNum;
        @InjectView(R.id.find_message)
        RelativeLayout findMessage;
        @InjectView(R.id.find_message_iv)
        ImageView findMessageIv;
        @InjectView(R.id.find_message_count)
        TextView findMessageCount;
        @InjectView(R.id.find_comment_frist)
        RelativeLayout findCommentFrist;
        @InjectView(R.id.find_comment_first_iv)
        CircleImageView findCommentFirstIv;
        @InjectView(R.id.find_comment_first_name)
        TextView findCommentFirstName;
        @InjectView(R.id.find_comment_first_comment)
        TextView findCommentFirstComment;
        @InjectView(R.id.find_comment_sec)
        RelativeLayout findCommentSec;
        @InjectView(R.id.find_comment_sec_iv)
        CircleImageView findCommentSecIv;
        @InjectView(R.id.find_comment_sec_name)
        TextView findCommentSecName;
        @InjectView(R.id.find_comment_sec_comment)
        TextView findCommentSecComment;
        @InjectView(R.id.find_comment_more)
        TextView findCommentMore;

        ViewHolder6(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
