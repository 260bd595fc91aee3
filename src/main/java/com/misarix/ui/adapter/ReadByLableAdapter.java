/*
 * Turns a list of label search results into five kinds of feed rows and keeps those rows in step
 * with like, follow and comment changes. getItemViewType maps each entry's type string, and for
 * type "1" whether it has images, to a layout. getView then inflates or reuses that layout's
 * holder and rebinds every text, image and click listener from the entry. Taps either start
 * another activity, call back into the hosting LabelDetailsActivity, or send a request whose reply
 * handler comes from replyFor, which snapshots the tapped row and its flags. onHandleMessage edits
 * dataList in place and calls notifyDataSetChanged, while updateItem and addData are the ways the
 * list changes from outside.
 */
package com.misarix.ui.adapter;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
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
import com.bumptech.glide.Glide;
import com.misarix.app.ReaderApplication;
import com.misarix.emoji.EmojiParser;
import com.misarix.event.MessageEvent2;
import com.misarix.memory.ImageLoader2;
import com.misarix.memory.UserSession;
import com.misarix.model.Comment;
import com.misarix.model.CommentListEntity;
import com.misarix.model.GetFindreadByLableBean;
import com.misarix.model.ReadDetailedBean;
import com.misarix.net.bean.GetThumbsUpListBean;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.request.MessageCallback;
import com.misarix.net.http.request.MessageHandler;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.ui.activity.BookDetailsActivity;
import com.misarix.ui.activity.ChatActivity;
import com.misarix.ui.activity.CheckPhotoActivity;
import com.misarix.ui.activity.FindMusicDetailActivity;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.PlayVideoActiviy;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.UserIsLoginActivity;
import com.misarix.ui.activity.UserZanNewListActivity;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;

/**
 * List adapter for items found by a label, shown inside LabelDetailsActivity. It also receives the
 * network replies for like, like-list and follow requests, so each reply changes the row at
 * clickedPosition.
 * Each row is one of five layouts chosen by getItemViewType, and every row shares the same
 * header, like, comment and thumbs-up-avatar wiring. Taps are sent to the hosting
 * LabelDetailsActivity or as requests whose replies come back through MessageCallback. Each
 * layout has its own holder class below, and a holder must only be built from a view of its own
 * layout.
 */
public class ReadByLableAdapter extends BaseAdapter implements MessageCallback {

    /**
     * Each constant is both a getItemViewType result and a case in getView's three switches, which
     * use the bare numbers 0 to 4, so a change here must be matched there. ListView needs every
     * value to lie between 0 and getViewTypeCount() - 1, here 0 to 4, or recycling fails.
     * TYPE_TEXT (0) inflates item_book_selection and TYPE_MUSIC (1) inflates item_video_selection;
     * getView has the full mapping.
     */
    private final int TYPE_TEXT = 0;
    private final int TYPE_MUSIC = 1;
    private final int TYPE_NO_IMAGE = 2;
    private final int TYPE_IMAGE = 3;
    private final int TYPE_VIDEO = 4;

    /**
     * The host screen. The adapter calls its members isComment, hindComment, showComment,
     * showAttent, showLoadingDialog and dismissLoadingDialog, and uses it as the Context for
     * intents, resources, Glide and the inflater.
     */
    private LabelDetailsActivity activity;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    /**
     * Assigned straight from the constructor argument, so the adapter and its caller hold the same
     * list object. Changes made through addData, updateItem, getDataList or the reply handlers are
     * visible to the caller, and the other way round. The positions passed to getView, and the one
     * kept in clickedPosition, index this list.
     */
    private ArrayList<GetFindreadByLableBean.DataEntity> dataList;
    private MessageHandler requestContext;
    /**
     * Written by the layout 3 like handler and replyFor. It is true when that row was already
     * liked at the moment of the tap.
     */
    private boolean isFollowing;//点击那个布局的状态
    /**
     * Written by the like handlers of layouts 2 and 4 and replyFor. It is true when the tapped row
     * was already liked.
     */
    private boolean showEmpty;//点击那个布局的状态
    /**
     * Written by the layout 0 like handler and replyFor. It is true when that row was already
     * liked at the moment of the tap.
     */
    private boolean bookLiked;//点击那个布局的状态
    /**
     * Index into dataList of the row whose reply is being handled. Every reply handler reads it;
     * replyFor sets it back to the tapped row (with the state that tap saved) when the reply
     * arrives, so binds and taps on other rows meanwhile don't retarget it. If the list is
     * replaced in the meantime, the reply changes the wrong row or goes out of bounds.
     */
    private int clickedPosition;//点击的条目

    /**
     * A copy of activity.isComment taken on each interceptComment call; nothing else in this class
     * reads it.
     */
    private boolean isCommenting;
    /**
     * Written by the layout 1 like handler and replyFor. It is true when that row was already
     * liked at the moment of the tap.
     */
    private boolean isRefreshing;//点击那个布局的状态
    /************
     * 点赞
     *******************/
    private GetThumbsUpListBean thumbsUpBean;
    private String selectedDynamicId;
    private String selectedUserId;

    /**
     * Filled in just before a followUser request is sent. It holds "0" when the row's isConcern
     * was "0", otherwise "1".
     * Follow state of the clicked row before the follow request. "0" means not followed, so a
     * successful reply flips it to "1", and any other value flips it to "0".
     */
    private String concernState;

    /**
     * Holds the user id of the row whose follow button was tapped (set back by replyFor for its
     * reply).
     */
    private String keyword;


    /**
     * The inflater and every handler reach back into the activity, so it is stored first.
     * requestContext wraps this adapter in a MessageHandler, but each request sent from this class
     * gets its own handler from replyFor.
     */
    public ReadByLableAdapter(LabelDetailsActivity activity, ArrayList<GetFindreadByLableBean.DataEntity> dataList) {
        this.activity = activity;
        this.requestContext = new MessageHandler<ReadByLableAdapter>(this);
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(activity);
        this.imageLoader = ImageLoader.getInstance();
    }

    /**
     * Picks one of seven mipmaps to show the badge for levels 1 to 7. Any other number leaves
     * whatever image the view already holds, which on a reused row is the badge from an earlier
     * bind. getView only calls this when isVip is "1".
     */
    private void setVipIcon(ImageView ivVip, String userIsVip) {
        // parseInt throws NumberFormatException for null, for an empty string and for text such as
        // "3a", so vipLv must hold a plain integer whenever isVip is "1".
        switch (Integer.parseInt(userIsVip)) {
            case 1:
                ivVip.setImageResource(R.mipmap.vip_1);
                break;
            case 2:
                ivVip.setImageResource(R.mipmap.vip_2);
                break;
            case 3:
                ivVip.setImageResource(R.mipmap.vip_3);
                break;
            case 4:
                ivVip.setImageResource(R.mipmap.vip_4);
                break;
            case 5:
                ivVip.setImageResource(R.mipmap.vip_5);
                break;
            case 6:
                ivVip.setImageResource(R.mipmap.vip_6);
                break;
            case 7:
                ivVip.setImageResource(R.mipmap.vip_7);
                break;
        }
    }

    /**
     * 打开音乐
     */
    private void openMusicDetail(GetFindreadByLableBean.DataEntity datas, int position) {
        // Every layout calls this for taps on its body area and on its "all comments" link, not
        // only music rows. The guard runs first: while activity.isComment is set, the tap only
        // triggers hindComment and nothing is started.
        boolean intercept = interceptComment();
        if (!intercept) {
            Intent intent = new Intent(activity, FindMusicDetailActivity.class);
            intent.putExtra("intent_data", datas.getId());
            intent.putExtra("intent_data_a", "2");
            intent.putExtra("INTENT_POS", position);
            // Started for a result with request code 102, so the outcome is delivered to the
            // hosting activity's onActivityResult. INTENT_POS carries the row index next to the
            // item id under intent_data.
            activity.startActivityForResult(intent, 102);
        }
    }

    /**
     * 查看点赞的人
     */
    private void openUserZanList(String type_number) {
        // Each caller passes an item id as type_number, and it goes on unchanged to
        // UserZanNewListActivity.
        boolean intercept = interceptComment();
        if (!intercept) {
            UserZanNewListActivity.launchUserZanNewListActivity(activity, type_number);
        }
    }

    /**
     * 用于加载评论
     */
    private void bindComment(String userNickName, String toUserNickname, String comment, TextView tvCommentName, TextView tvCommentContent) {

        // htmlEncode escapes characters such as < and &, so a nickname cannot add markup to the
        // string given to Html.fromHtml below. String.valueOf turns a null nickname into the text
        // "null" instead of throwing.
        String name = TextUtils.htmlEncode(String.valueOf(userNickName));// 回复人的昵称
        String reply = " 回复 ";
        String last = TextUtils.htmlEncode(toUserNickname) + ": ";// 被回复人的昵称
        // toUserNickname must not be null or equals throws; updateItem stores "" for a missing
        // reply target, which selects this branch. Example: userNickName "A" with toUserNickname
        // "B" gives "A 回复 B: ", while toUserNickname "" gives "A : ".
        if (toUserNickname.equals("")) {
            reply = "";
            last = "";
            name = TextUtils.htmlEncode(String.valueOf(userNickName)) + " : ";

        }
        // The replier's part is wrapped in #505050 and the target's part in #969696; the reply
        // word between them keeps the TextView's own color.
        tvCommentName.setText(Html.fromHtml("<font color='#505050'>" + name + "</font>" + reply + "<font color='#969696'>" + last + "</font>"));
        // The comment body goes into its own TextView, with emoji codes turned into spans by
        // EmojiParser, so comment text is never parsed as HTML.
        CharSequence charSequence = EmojiParser.parse(comment, activity);
        tvCommentContent.setText(charSequence);
    }

    /**
     * 打开图片
     */
    private void openPhotos(ArrayList<String> datas, int position) {
        // The viewer gets every URL of the post plus the index of the tapped image, for example
        // index 2 of a four-image list.
        boolean intercept = interceptComment();
        if (!intercept) {
            Intent intent = new Intent(activity, CheckPhotoActivity.class);
            intent.putExtra("intent_data", datas);
            intent.putExtra("INTENT_POS", position);
            activity.startActivity(intent);
        }
    }

    /**
     * 加载评论
     */
    private void bindComments(ArrayList<CommentListEntity> datas, RelativeLayout layoutComment1, TextView tvCommentName1, TextView tvCommentContent1, RelativeLayout layoutComment2, TextView tvCommentName2, TextView tvCommentContent2, RelativeLayout layoutComment3, TextView tvCommentName3, TextView tvCommentContent3) {
        // Fills one comment slot per entry, up to three, and hides the slots beyond the list size.
        // Only sizes 1, 2 and 3 are handled, so an empty list or one with more than three entries
        // leaves the slots' visibility and text as they were. Callers skip this when the list is
        // empty and hide the whole comment block instead.
        if (datas.size() == 1) {
            layoutComment1.setVisibility(View.VISIBLE);
            layoutComment2.setVisibility(View.GONE);
            layoutComment3.setVisibility(View.GONE);
            bindComment(datas.get(0).userNickName, datas.get(0).toUserNickName, datas.get(0).comment, tvCommentName1, tvCommentContent1);
        } else if (datas.size() == 2) {
            layoutComment1.setVisibility(View.VISIBLE);
            layoutComment2.setVisibility(View.VISIBLE);
            layoutComment3.setVisibility(View.GONE);
            bindComment(datas.get(0).userNickName, datas.get(0).toUserNickName, datas.get(0).comment, tvCommentName1, tvCommentContent1);
            bindComment(datas.get(1).userNickName, datas.get(1).toUserNickName, datas.get(1).comment, tvCommentName2, tvCommentContent2);
        } else if (datas.size() == 3) {
            layoutComment1.setVisibility(View.VISIBLE);
            layoutComment2.setVisibility(View.VISIBLE);
            layoutComment3.setVisibility(View.VISIBLE);
            bindComment(datas.get(0).userNickName, datas.get(0).toUserNickName, datas.get(0).comment, tvCommentName1, tvCommentContent1);
            bindComment(datas.get(1).userNickName, datas.get(1).toUserNickName, datas.get(1).comment, tvCommentName2, tvCommentContent2);
            bindComment(datas.get(2).userNickName, datas.get(2).toUserNickName, datas.get(2).comment, tvCommentName3, tvCommentContent3);
        }
    }

    /**
     * 加载点赞人
     */
    private void bindThumbsUp(ArrayList<GetFindreadByLableBean.DataEntity.ThumbsUpListEntity> datas, CircleImageView ivThumbsUp1, CircleImageView ivThumbsUp2, CircleImageView ivThumbsUp3, CircleImageView ivThumbsUp4, CircleImageView ivThumbsUp5, CircleImageView ivThumbsUp6, CircleImageView ivThumbsUp7, CircleImageView ivThumbsUp8, CircleImageView ivThumbsUp9) {
        // Shows one avatar slot per liker, from slot 1 upward, and hides the rest: for n likers,
        // slots 1 to n are VISIBLE and slots n+1 to 9 are GONE. Only sizes 1 to 9 are handled, so
        // 0 or more than 9 changes nothing, and callers hide the whole block for 0. A GONE slot
        // takes no taps, so its click listener cannot read past the end of the list.
        if (datas.size() == 1) {
            ivThumbsUp1.setVisibility(View.VISIBLE);
            ivThumbsUp2.setVisibility(View.GONE);
            ivThumbsUp3.setVisibility(View.GONE);
            ivThumbsUp4.setVisibility(View.GONE);
            ivThumbsUp5.setVisibility(View.GONE);
            ivThumbsUp6.setVisibility(View.GONE);
            ivThumbsUp7.setVisibility(View.GONE);
            ivThumbsUp8.setVisibility(View.GONE);
            ivThumbsUp9.setVisibility(View.GONE);
            // Glide loads each head URL asynchronously into its slot, tied to the activity's
            // lifecycle, so a reused row shows the new avatar once the load ends.
            Glide.with(activity).load(datas.get(0).getHead()).into(ivThumbsUp1);
        } else if (datas.size() == 2) {
            ivThumbsUp1.setVisibility(View.VISIBLE);
            ivThumbsUp2.setVisibility(View.VISIBLE);
            ivThumbsUp3.setVisibility(View.GONE);
            ivThumbsUp4.setVisibility(View.GONE);
            ivThumbsUp5.setVisibility(View.GONE);
            ivThumbsUp6.setVisibility(View.GONE);
            ivThumbsUp7.setVisibility(View.GONE);
            ivThumbsUp8.setVisibility(View.GONE);
            ivThumbsUp9.setVisibility(View.GONE);
            Glide.with(activity).load(datas.get(0).getHead()).into(ivThumbsUp1);
            Glide.with(activity).load(datas.get(1).getHead()).into(ivThumbsUp2);

        } else if (datas.size() == 3) {
            ivThumbsUp1.setVisibility(View.VISIBLE);
            ivThumbsUp2.setVisibility(View.VISIBLE);
            ivThumbsUp3.setVisibility(View.VISIBLE);
            ivThumbsUp4.setVisibility(View.GONE);
            ivThumbsUp5.setVisibility(View.GONE);
            ivThumbsUp6.setVisibility(View.GONE);
            ivThumbsUp7.setVisibility(View.GONE);
            ivThumbsUp8.setVisibility(View.GONE);
            ivThumbsUp9.setVisibility(View.GONE);
            Glide.with(activity).load(datas.get(0).getHead()).into(ivThumbsUp1);
            Glide.with(activity).load(datas.get(1).getHead()).into(ivThumbsUp2);
            Glide.with(activity).load(datas.get(2).getHead()).into(ivThumbsUp3);

        } else if (datas.size() == 4) {
            ivThumbsUp1.setVisibility(View.VISIBLE);
            ivThumbsUp2.setVisibility(View.VISIBLE);
            ivThumbsUp3.setVisibility(View.VISIBLE);
            ivThumbsUp4.setVisibility(View.VISIBLE);
            ivThumbsUp5.setVisibility(View.GONE);
            ivThumbsUp6.setVisibility(View.GONE);
            ivThumbsUp7.setVisibility(View.GONE);
            ivThumbsUp8.setVisibility(View.GONE);
            ivThumbsUp9.setVisibility(View.GONE);
            Glide.with(activity).load(datas.get(0).getHead()).into(ivThumbsUp1);
            Glide.with(activity).load(datas.get(1).getHead()).into(ivThumbsUp2);
            Glide.with(activity).load(datas.get(2).getHead()).into(ivThumbsUp3);
            Glide.with(activity).load(datas.get(3).getHead()).into(ivThumbsUp4);

        } else if (datas.size() == 5) {
            ivThumbsUp1.setVisibility(View.VISIBLE);
            ivThumbsUp2.setVisibility(View.VISIBLE);
            ivThumbsUp3.setVisibility(View.VISIBLE);
            ivThumbsUp4.setVisibility(View.VISIBLE);
            ivThumbsUp5.setVisibility(View.VISIBLE);
            ivThumbsUp6.setVisibility(View.GONE);
            ivThumbsUp7.setVisibility(View.GONE);
            ivThumbsUp8.setVisibility(View.GONE);
            ivThumbsUp9.setVisibility(View.GONE);
            Glide.with(activity).load(datas.get(0).getHead()).into(ivThumbsUp1);
            Glide.with(activity).load(datas.get(1).getHead()).into(ivThumbsUp2);
            Glide.with(activity).load(datas.get(2).getHead()).into(ivThumbsUp3);
            Glide.with(activity).load(datas.get(3).getHead()).into(ivThumbsUp4);
            Glide.with(activity).load(datas.get(4).getHead()).into(ivThumbsUp5);

        } else if (datas.size() == 6) {
            ivThumbsUp1.setVisibility(View.VISIBLE);
            ivThumbsUp2.setVisibility(View.VISIBLE);
            ivThumbsUp3.setVisibility(View.VISIBLE);
            ivThumbsUp4.setVisibility(View.VISIBLE);
            ivThumbsUp5.setVisibility(View.VISIBLE);
            ivThumbsUp6.setVisibility(View.VISIBLE);
            ivThumbsUp7.setVisibility(View.GONE);
            ivThumbsUp8.setVisibility(View.GONE);
            ivThumbsUp9.setVisibility(View.GONE);
            Glide.with(activity).load(datas.get(0).getHead()).into(ivThumbsUp1);
            Glide.with(activity).load(datas.get(1).getHead()).into(ivThumbsUp2);
            Glide.with(activity).load(datas.get(2).getHead()).into(ivThumbsUp3);
            Glide.with(activity).load(datas.get(3).getHead()).into(ivThumbsUp4);
            Glide.with(activity).load(datas.get(4).getHead()).into(ivThumbsUp5);
            Glide.with(activity).load(datas.get(5).getHead()).into(ivThumbsUp6);

        } else if (datas.size() == 7) {
            ivThumbsUp1.setVisibility(View.VISIBLE);
            ivThumbsUp2.setVisibility(View.VISIBLE);
            ivThumbsUp3.setVisibility(View.VISIBLE);
            ivThumbsUp4.setVisibility(View.VISIBLE);
            ivThumbsUp5.setVisibility(View.VISIBLE);
            ivThumbsUp6.setVisibility(View.VISIBLE);
            ivThumbsUp7.setVisibility(View.VISIBLE);
            ivThumbsUp8.setVisibility(View.GONE);
            ivThumbsUp9.setVisibility(View.GONE);
            Glide.with(activity).load(datas.get(0).getHead()).into(ivThumbsUp1);
            Glide.with(activity).load(datas.get(1).getHead()).into(ivThumbsUp2);
            Glide.with(activity).load(datas.get(2).getHead()).into(ivThumbsUp3);
            Glide.with(activity).load(datas.get(3).getHead()).into(ivThumbsUp4);
            Glide.with(activity).load(datas.get(4).getHead()).into(ivThumbsUp5);
            Glide.with(activity).load(datas.get(5).getHead()).into(ivThumbsUp6);
            Glide.with(activity).load(datas.get(6).getHead()).into(ivThumbsUp7);

        } else if (datas.size() == 8) {
            ivThumbsUp1.setVisibility(View.VISIBLE);
            ivThumbsUp2.setVisibility(View.VISIBLE);
            ivThumbsUp3.setVisibility(View.VISIBLE);
            ivThumbsUp4.setVisibility(View.VISIBLE);
            ivThumbsUp5.setVisibility(View.VISIBLE);
            ivThumbsUp6.setVisibility(View.VISIBLE);
            ivThumbsUp7.setVisibility(View.VISIBLE);
            ivThumbsUp8.setVisibility(View.VISIBLE);
            ivThumbsUp9.setVisibility(View.GONE);
            Glide.with(activity).load(datas.get(0).getHead()).into(ivThumbsUp1);
            Glide.with(activity).load(datas.get(1).getHead()).into(ivThumbsUp2);
            Glide.with(activity).load(datas.get(2).getHead()).into(ivThumbsUp3);
            Glide.with(activity).load(datas.get(3).getHead()).into(ivThumbsUp4);
            Glide.with(activity).load(datas.get(4).getHead()).into(ivThumbsUp5);
            Glide.with(activity).load(datas.get(5).getHead()).into(ivThumbsUp6);
            Glide.with(activity).load(datas.get(6).getHead()).into(ivThumbsUp7);
            Glide.with(activity).load(datas.get(7).getHead()).into(ivThumbsUp8);

        } else if (datas.size() == 9) {
            ivThumbsUp1.setVisibility(View.VISIBLE);
            ivThumbsUp2.setVisibility(View.VISIBLE);
            ivThumbsUp3.setVisibility(View.VISIBLE);
            ivThumbsUp4.setVisibility(View.VISIBLE);
            ivThumbsUp5.setVisibility(View.VISIBLE);
            ivThumbsUp6.setVisibility(View.VISIBLE);
            ivThumbsUp7.setVisibility(View.VISIBLE);
            ivThumbsUp8.setVisibility(View.VISIBLE);
            ivThumbsUp9.setVisibility(View.VISIBLE);
            Glide.with(activity).load(datas.get(0).getHead()).into(ivThumbsUp1);
            Glide.with(activity).load(datas.get(1).getHead()).into(ivThumbsUp2);
            Glide.with(activity).load(datas.get(2).getHead()).into(ivThumbsUp3);
            Glide.with(activity).load(datas.get(3).getHead()).into(ivThumbsUp4);
            Glide.with(activity).load(datas.get(4).getHead()).into(ivThumbsUp5);
            Glide.with(activity).load(datas.get(5).getHead()).into(ivThumbsUp6);
            Glide.with(activity).load(datas.get(6).getHead()).into(ivThumbsUp7);
            Glide.with(activity).load(datas.get(7).getHead()).into(ivThumbsUp8);
            Glide.with(activity).load(datas.get(8).getHead()).into(ivThumbsUp9);

        }
    }

    /**
     * Changes the row at clickedPosition, which replyFor has set back to the tapped row.
     */
    private void updateThumbsUp(boolean isZan) {
        GetFindreadByLableBean.DataEntity data = dataList.get(clickedPosition);
        // isZan is the flag the tap saved, true when the row's hadThumbsUp was "1". Example:
        // thumbsCount "12" with the flag true becomes "13" and hadThumbsUp "0"; with the flag
        // false it becomes "11" and hadThumbsUp "1". The avatars are refreshed separately by the
        // like-list request that onHandleMessage sends next.
        if (isZan) {
            // thumbsCount is kept as a string, so it is parsed and written back; a count that is
            // not numeric throws NumberFormatException here.
            data.setThumbsCount(String.valueOf((Integer.parseInt(data.getThumbsCount())) + 1));
            data.setHadThumbsUp("0");
        } else {
            data.setThumbsCount(String.valueOf((Integer.parseInt(data.getThumbsCount())) - 1));
            data.setHadThumbsUp("1");
        }
    }



    /**
     * Returns the live list, not a copy, so a caller that changes it must call
     * notifyDataSetChanged itself.
     */
    public ArrayList<GetFindreadByLableBean.DataEntity> getDataList() {
        return dataList;
    }

    /**
     * Merges fresh likes, comments, comment count and follow state into the row at position. Likes
     * are matched by list size only: a longer new list replaces the old one, a shorter one removes
     * the current user, and an equal size leaves the likes untouched even if the members differ.
     */
    public void updateItem(int position, ArrayList<Comment> commentList, ArrayList<ReadDetailedBean.DataEntity.ThumbsUpListEntity> thumbsUpList, String concernState) {
        // Example: the row lists 3 likers and thumbsUpList has 4, so thumbsCount becomes "4" and
        // the list is rebuilt from all 4 entries.
        if (thumbsUpList.size() > dataList.get(position).ThumbsUpList.size()) {
            dataList.get(position).setThumbsCount("" + thumbsUpList.size());// 点赞人数增加
            dataList.get(position).ThumbsUpList.clear();
            for (int i = 0; i < thumbsUpList.size(); i++) {
                // Entries are copied field by field because the incoming ReadDetailedBean type
                // differs from the row's GetFindreadByLableBean type; only head and userId are
                // carried over.
                GetFindreadByLableBean.DataEntity.ThumbsUpListEntity thumbsUpListEntity = new GetFindreadByLableBean.DataEntity.ThumbsUpListEntity();
                thumbsUpListEntity.setHead(thumbsUpList.get(i).getHead());
                thumbsUpListEntity.setUserId(thumbsUpList.get(i).getUserId());
                dataList.get(position).ThumbsUpList.add(thumbsUpListEntity);
            }
            // After the list grows the row gets hadThumbsUp "0", the value updateThumbsUp writes
            // when its flag is true, so the icon and the next tap read the row the same way.
            dataList.get(position).setHadThumbsUp("0");
        } else if (thumbsUpList.size() < dataList.get(position).ThumbsUpList.size()) {
            // Example: the row lists 5 likers and thumbsUpList has 4, so thumbsCount becomes "4",
            // hadThumbsUp becomes "1", and the loop below drops the current user's entry.
            dataList.get(position).setThumbsCount("" + thumbsUpList.size());// 点赞人数减少
            ArrayList<GetFindreadByLableBean.DataEntity.ThumbsUpListEntity> thumbsUpListEntities = dataList.get(position).ThumbsUpList;
            // getUserId must not return null here, since equals is called on it for each liker.
            String myUserId = UserSession.instance.getUserId(activity);
            dataList.get(position).setHadThumbsUp("1");

            for (int i = 0; i < thumbsUpListEntities.size(); i++) {

                // Only the first entry with the current user's id is removed, and the loop stops
                // at once so the removal shifts no index still being read. If the user is not in
                // the list, nothing is removed, though the count above has still changed.
                if (myUserId.equals(thumbsUpListEntities.get(i).getUserId())) {
                    dataList.get(position).ThumbsUpList.remove(i);
                    break;
                }
            }
        }

        // The comment list is always replaced in full, even when neither like branch above ran.
        dataList.get(position).commentList.clear();
        for (int i = 0; i < commentList.size(); i++) {
            CommentListEntity commentListEntity = new CommentListEntity();
            Comment comment = commentList.get(i);
            // getUser() is used without a check, so every Comment must carry a user; only the
            // reply-target fields below are checked for null.
            commentListEntity.isAuthentication = comment.getUser().isAuthentication;
            commentListEntity.createTime = comment.getCreateTime();
            commentListEntity.isVip = comment.getUser().isVip;
            commentListEntity.commentId = comment.getCommentId();
            commentListEntity.userNickName = comment.getUser().getNickName();
            // Missing reply-target fields become "" rather than null. bindComment relies on this:
            // an empty toUserNickName selects its plain "name : " format, while null would throw
            // at its equals call.
            if (comment.getTouser().getHead() != null) {
                commentListEntity.toUserHead = comment.getTouser().getHead();
            } else {
                commentListEntity.toUserHead = "";
            }
            if (comment.getTouser().getUserId() != null) {
                commentListEntity.toUserId = comment.getTouser().getUserId();
            } else {
                commentListEntity.toUserId = "";
            }
            if (comment.getTouser().getNickName() != null) {
                commentListEntity.toUserNickName = comment.getTouser().getNickName();
            } else {
                commentListEntity.toUserNickName = "";
            }
            commentListEntity.dynamicId = comment.getDynamicId();
            commentListEntity.userId = comment.getUser().userId;
            commentListEntity.vipLv = comment.getUser().vipLv;
            commentListEntity.comment = comment.getComment();
            commentListEntity.head = comment.getUser().getHead();
            dataList.get(position).commentList.add(commentListEntity);
        }

        // The comment count becomes the number of comments passed in, and getView compares this
        // value with 3 to decide whether the "all comments" link appears.
        dataList.get(position).setBackCommentCount(String.valueOf(commentList.size()));

        // The follow reply in onHandleMessage changes one row, but here a changed follow state is
        // copied to every row whose userId matches this row's author, so all of that user's posts
        // show the same button. concernState must not be null.
        if (!concernState.equals(dataList.get(position).getIsConcern())) {
            String otherUserId = dataList.get(position).getUserId();
            for (int i = 0; i < dataList.size(); i++) {
                String userId = dataList.get(i).getUserId();
                if (otherUserId.equals(userId)) {
                    dataList.get(i).setIsConcern(concernState);
                }
            }
        }
        // One notify covers every change above; without it the ListView keeps drawing the old
        // values until something else causes a rebind.
        notifyDataSetChanged();
    }

    /**
     * Appends to the shared list without notifying, so the caller must call notifyDataSetChanged
     * afterwards. ListView can throw IllegalStateException when it finds the item count changed
     * without a notification.
     */
    public void addData(ArrayList<GetFindreadByLableBean.DataEntity> moreList) {
        dataList.addAll(moreList);
    }

    /**
     * Set to "0" to "3" by the like handlers of layouts 0 to 3. Layout 4 also writes "2", so its
     * like replies share the layout 2 path.
     * Selects which of the four flags above is passed to updateThumbsUp after a like succeeds.
     * Only "0" to "3" are handled; any other value skips the local update, but the like list is
     * still fetched. It must not be null when a like reply arrives, or equals throws.
     */
    private String lastZanType;//上次点击 的是那个布局

    /**
     * @return true 拦截评论
     */
    public boolean interceptComment() {
        // Every tap handler here except the follow button calls this first. When the activity
        // reports isComment, hindComment is called and true tells the caller to drop the tap, so
        // the first tap elsewhere only ends commenting. When isComment is false nothing happens
        // and false lets the tap go on.
        isCommenting = activity.isComment;
        if (isCommenting) {
            activity.hindComment(activity);
            return true;
        }
        return false;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView draws nothing instead of failing;
        // getItemViewType and getView do not repeat this check.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Example mapping: type "0" gives 0 (book layout), "1" with an empty imgList gives 2 (text
        // layout), "1" with images gives 3 (photo grid), "3" gives 1 (video layout) and "2" gives
        // 4 (article layout). getType must not be null, and for type "1" imgList must not be null.
        GetFindreadByLableBean.DataEntity data = dataList.get(position);
        if (data.getType().equals("0")) {
            return TYPE_TEXT;
        } else if (data.getType().equals("1")) {
            if (data.imgList.size() == 0) {
                return TYPE_NO_IMAGE;
            } else {
                return TYPE_IMAGE;
            }
        } else if (data.getType().equals("3")) {
            return TYPE_MUSIC;
        }
        if (data.getType().equals("2")) {
            return TYPE_VIDEO;
        }
        // Any other type string falls through to BaseAdapter's default, which returns 0, so such
        // entries are drawn and bound with the book layout.
        return super.getItemViewType(position);
    }


    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return, 0 to 4. ListView
        // sizes its recycle bins from it and only hands back a convertView of the same type, which
        // is what keeps the holder casts in getView valid.
        return 5;
    }

    @Override
    public boolean isEnabled(int position) {
        // Returning false for every row leaves the rows unselectable and ignores item clicks on
        // them, so all interaction goes through the listeners set on child views in getView.
        return false;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public View getView(int position, View convertView, ViewGroup parent) {
        // Worked out once and used by all three switches below, so the holder that is built or
        // fetched always matches the branch that binds it.
        int type = getItemViewType(position);

        ViewHolder0 holder0 = null;
        ViewHolder1 holder1 = null;
        ViewHolder2 holder2 = null;
        ViewHolder3 holder3 = null;
        ViewHolder4 holder4 = null;

        // A fresh row is inflated with attachToRoot false, since ListView adds it to the parent
        // itself; the holder injects its views once and is kept in the tag for later reuse.
        if (convertView == null) {
            switch (type) {
                case 0:
                    // Type 0 rows, meaning type string "0" and unknown types, use the book layout
                    // bound through ViewHolder0.
                    convertView = inflater.inflate(R.layout.item_book_selection, parent, false);

                    holder0 = new ViewHolder0(convertView);

                    convertView.setTag(holder0);
                    break;
                case 1:
                    convertView = inflater.inflate(R.layout.item_video_selection, parent, false);

                    holder1 = new ViewHolder1(convertView);

                    convertView.setTag(holder1);
                    break;
                case 2:


                    convertView = inflater.inflate(R.layout.item_text_selection, parent, false);

                    holder2 = new ViewHolder2(convertView);

                    convertView.setTag(holder2);
                    break;
                case 3:
                    convertView = inflater.inflate(R.layout.item_photo_selection, parent, false);

                    holder3 = new ViewHolder3(convertView);

                    convertView.setTag(holder3);
                    break;

                case 4:

                    convertView = inflater.inflate(R.layout.item_article_selection, parent, false);

                    holder4 = new ViewHolder4(convertView);

                    convertView.setTag(holder4);
                    break;
            }
        } else {
            // A reused row only comes from the same view type, so its tag is the holder built for
            // this layout; after this switch exactly one of the five holder locals is non-null.
            switch (type) {
                case 0:
                    holder0 = (ViewHolder0) convertView.getTag();
                    break;
                case 1:
                    holder1 = (ViewHolder1) convertView.getTag();
                    break;
                case 2:
                    holder2 = (ViewHolder2) convertView.getTag();
                    break;

                case 3:
                    holder3 = (ViewHolder3) convertView.getTag();
                    break;
                case 4:
                    holder4 = (ViewHolder4) convertView.getTag();
                    break;

            }
        }

        // Each branch below rebinds every field it shows and replaces every listener, because a
        // reused row still carries the previous entry's text, visibility and listeners.
        switch (type) {
            case 0:

                final GetFindreadByLableBean.DataEntity item = dataList.get(position);
                clickedPosition = position;

                // The poster's head image is loaded through ImageLoader2 with
                // ReaderApplication.getContext(), while the liker avatars further down use Glide
                // with the activity.
                ImageLoader2.displayImage(ReaderApplication.getContext(), item.getHead(), holder0.mUserHead);

                holder0.mUserName.setText(item.getUserNickName());
                // Only sex "0" picks the men icon; any other value, null included, picks the women
                // icon, since the literal is the receiver of equals.
                holder0.mUserSex.setImageResource("0".equals(item.getSex())? R.mipmap.sex_men: R.mipmap.sex_women);
                // The level text comes from the level_formate resource with userLv as its
                // argument.
                holder0.mUserLevel.setText(String.format(activity.getString(R.string.level_formate), item.getUserLv()));

                holder0.mUserMoodTime.setText(TimeUtils.formatTime(item.getAddTime()));

                // isConcern "0" draws the follow button with the add text, background and title
                // color; any other value draws the followed style. A null isConcern throws here.
                if (item.getIsConcern().equals("0")) {
                    holder0.mUserAttentAdd.setText("+ 关 注");
                    holder0.mUserAttentAdd.setBackground(activity.getResources().getDrawable(R.mipmap.user_head_atten));
                    holder0.mUserAttentAdd.setTextColor(activity.getResources().getColor(R.color.title_bg_color));
                } else {
                    holder0.mUserAttentAdd.setText("已关注");
                    holder0.mUserAttentAdd.setBackground(activity.getResources().getDrawable(R.drawable.topic_tag_bg));
                    holder0.mUserAttentAdd.setTextColor(activity.getResources().getColor(R.color.new_topic_tag_text));
                }

                // The follow button is hidden on the viewer's own posts. Its listener is only set
                // when it is shown, and a GONE button takes no taps, so a listener left from an
                // earlier bind cannot fire.
                if (!item.getUserId().equals(UserSession.instance.getUserId(activity))) {
                    holder0.mUserAttentAdd.setVisibility(View.VISIBLE);
                    holder0.mUserAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The follow tap does not go through interceptComment; a user who is
                            // not logged in is sent to UserIsLoginActivity instead.
                            if (UserSession.instance.isLogin(activity)) {
                                clickedPosition = position;
                                activity.showLoadingDialog();
                                // clickedPosition, keyword and concernState must all be set before
                                // replyFor runs, because replyFor copies them at that moment for
                                // the reply handler.
                                keyword = item.getUserId();
                                if (item.getIsConcern().equals("0")) {
                                    concernState = "0";
                                } else {
                                    concernState = "1";
                                }
                                // concernState sends the row's current state, "0" or "1", and the
                                // follow reply flips the row starting from that same saved value.
                                // The loading dialog opened above is dismissed by that reply.
                                RequestSender.send(RequestFactory.followUser(replyFor(position), concernState, keyword));

                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));

                            }
                        }
                    });
                } else {
                    holder0.mUserAttentAdd.setVisibility(View.GONE);

                }

                // The badge is shown only for isVip "1", with its image picked from vipLv; any
                // other value hides it. A null isVip throws.
                if (item.getIsVip().equals("1")) {
                    holder0.mUserVip.setVisibility(View.VISIBLE);
                    setVipIcon(holder0.mUserVip, item.getVipLv());
                } else {
                    holder0.mUserVip.setVisibility(View.GONE);
                }


                // The certification mark follows isAuthentication "1"; a null value throws at
                // equals.
                if (item.getIsAuthentication().equals("1")) {
                    holder0.mUserCertify.setVisibility(View.VISIBLE);
                } else {
                    holder0.mUserCertify.setVisibility(View.GONE);
                }


                // Up to three labels are shown as "# title" tags. With more than three, the
                // container is shown but none of the three size branches runs, so the tag views
                // keep what the previous bind left in them.
                if (item.labels != null && item.labels.size() > 0) {
                    holder0.mTopicTag.setVisibility(View.VISIBLE);
                    if (item.labels.size() == 1) {
                        holder0.mTopicTagFirst.setText("# " + item.labels.get(0).getLabelTitle());
                        holder0.mTopicTagFirst.setVisibility(View.VISIBLE);
                        holder0.mTopicTagSecond.setVisibility(View.GONE);
                        holder0.mTopicTagThird.setVisibility(View.GONE);

                    }

                    if (item.labels.size() == 2) {
                        holder0.mTopicTagFirst.setVisibility(View.VISIBLE);
                        holder0.mTopicTagSecond.setVisibility(View.VISIBLE);
                        holder0.mTopicTagFirst.setText("# " + item.labels.get(0).getLabelTitle());
                        holder0.mTopicTagSecond.setText("# " + item.labels.get(1).getLabelTitle());
                        holder0.mTopicTagThird.setVisibility(View.GONE);

                    }

                    if (item.labels.size() == 3) {
                        holder0.mTopicTagFirst.setVisibility(View.VISIBLE);
                        holder0.mTopicTagSecond.setVisibility(View.VISIBLE);
                        holder0.mTopicTagThird.setVisibility(View.VISIBLE);
                        holder0.mTopicTagFirst.setText("# " + item.labels.get(0).getLabelTitle());
                        holder0.mTopicTagSecond.setText("# " + item.labels.get(1).getLabelTitle());
                        holder0.mTopicTagThird.setText("# " + item.labels.get(2).getLabelTitle());

                    }

                } else {
                    holder0.mTopicTag.setVisibility(View.GONE);
                    holder0.mTopicTagFirst.setVisibility(View.GONE);
                    holder0.mTopicTagSecond.setVisibility(View.GONE);
                    holder0.mTopicTagThird.setVisibility(View.GONE);
                }


                // hadThumbsUp "1" shows the new_zan_no icon and any other value shows new_zan_yes;
                // the like tap reads the same field to choose the flag it saves.
                if ("1".equals(item.getHadThumbsUp())) {
                    holder0.mTopicZanIv.setImageResource(R.mipmap.new_zan_no);
                } else {
                    holder0.mTopicZanIv.setImageResource(R.mipmap.new_zan_yes);
                }


                // Both branches put the count string on screen as it is; a null count throws at
                // equals, and the same holds for the comment count below.
                if (item.getThumbsCount().equals("0")) {
                    holder0.mTopicCount.setText("0");
                } else {
                    holder0.mTopicCount.setText(item.getThumbsCount());
                }
                if (item.getBackCommentCount().equals("0")) {
                    holder0.mTopicMessageCount.setText("0");
                } else {
                    holder0.mTopicMessageCount.setText(item.getBackCommentCount());
                }

                // A like tap is dropped while commenting, and a user who is not logged in is sent
                // to UserIsLoginActivity instead.
                holder0.mTopicZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (UserSession.instance.isLogin(activity)) {
                                // lastZanType, the flag and clickedPosition are written before
                                // replyFor is called because it snapshots them; calling it first
                                // would hand the reply the values of the previous tap.
                                lastZanType = "0";
                                if ("1".equals(item.getHadThumbsUp())) {
                                    bookLiked = true;
                                } else {
                                    bookLiked = false;
                                }
                                clickedPosition = position;
                                // Only the item id is sent and no dialog is shown here; the
                                // success path in onHandleMessage shows one while the like list is
                                // reloaded.
                                RequestSender.send(RequestFactory.thumbsUp(replyFor(position), item.getId()));
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    }
                });

                final ViewHolder0 finalHolder = holder0;
                // Hands the activity the row index, the item id and the window y of this row's
                // mRlComment through showComment.
                holder0.mTopicMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (UserSession.instance.isLogin(activity)) {
                                int location[] = new int[2];
                                // getLocationInWindow fills the array with x and then y, and only
                                // y is used. The holder is captured through a final local because
                                // holder0 is assigned in several places and is not effectively
                                // final.
                                finalHolder.mRlComment.getLocationInWindow(location);
                                activity.showComment(activity, position, location[1], item.getId());
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    }
                });

                // Starts a chat with the post's author. Unlike the avatar taps, nothing here
                // checks for the viewer's own id.
                holder0.mTopicChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (UserSession.instance.isLogin(activity)) {
                                ChatActivity.launchChatActivity(activity, item.getUserId());
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    }
                });

                // Passes the author id, nickname and item id to activity.showAttent;
                // clickedPosition points at this row before the activity is called.
                holder0.mRlTopicMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            // Set before showAttent so that anything reading clickedPosition
                            // during that call sees this row.
                            clickedPosition = position;
                            activity.showAttent(item.getUserId(), item.getUserNickName(), item.getId());
                        }
                    }
                });

                // A getRd() starting with "1" hides book_img_bg and sets the 免费试读 label, while one
                // starting with "5" shows it and sets 免费试听. Any other prefix leaves both as the
                // previous bind left them, and a null value throws.
                if (item.getRd().startsWith("1")) {
                    holder0.mBookImgBg.setVisibility(View.GONE);
                    holder0.mReadListen.setText("免费试读");
                } else if (item.getRd().startsWith("5")) {
                    holder0.mBookImgBg.setVisibility(View.VISIBLE);
                    holder0.mReadListen.setText("免费试听");
                }

                // Cover, name, intro and author are taken from the entry with no empty checks;
                // ImageLoader2.displayBookCover loads the cover URL.
                ImageLoader2.displayBookCover(ReaderApplication.getContext(), item.getResImgUrl(), holder0.mBookImg);
                holder0.mBookName.setText(item.getResName());
                holder0.mBookInfo.setText(item.getIntroLon());
                holder0.mBookAuthor.setText(item.getAuthor());
                // The review block is shown only for non-empty content; TextUtils.isEmpty treats
                // null and "" alike.
                if (TextUtils.isEmpty(item.getContent())) {
                    holder0.mRlBookReview.setVisibility(View.GONE);
                } else {
                    holder0.mRlBookReview.setVisibility(View.VISIBLE);
                    holder0.mBookReview.setText(item.getContent());
                }

                // A null or empty like list hides the whole liker block, so bindThumbsUp never
                // sees size 0 from here.
                if (item.ThumbsUpList == null || item.ThumbsUpList.size() == 0) {
                    holder0.mRlZanUser.setVisibility(View.GONE);
                } else {
                    holder0.mRlZanUser.setVisibility(View.VISIBLE);

                    // The more button appears only at exactly nine likers, the most the nine slots
                    // can hold.
                    if (item.ThumbsUpList.size() == 9) {
                        holder0.mZanUserMore.setVisibility(View.VISIBLE);
                    } else {
                        holder0.mZanUserMore.setVisibility(View.GONE);
                    }

                    bindThumbsUp(item.ThumbsUpList, holder0.mUserHead1, holder0.mUserHead2, holder0.mUserHead3, holder0.mUserHead4, holder0.mUserHead5,
                            holder0.mUserHead6, holder0.mUserHead7, holder0.mUserHead8, holder0.mUserHead9);

                }

                // Set even when the button is hidden; a GONE button takes no taps, so it only acts
                // once nine likers are shown.
                holder0.mZanUserMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openUserZanList(item.getId());
                    }
                });

                // Each of the nine avatar taps opens the profile of the liker at its slot index, 0
                // to 8, unless that liker is the viewer. Slots beyond the list are GONE after
                // bindThumbsUp and take no taps, which keeps each get index in range.
                holder0.mUserHead1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            // item is the entry object taken at bind time, and the reply handlers
                            // change its ThumbsUpList in place, so a tap reads the list as it
                            // stands at the moment of the tap.
                            if (!item.ThumbsUpList.get(0).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item.ThumbsUpList.get(0).getUserId());
                            }
                        }
                    }
                });
                holder0.mUserHead2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item.ThumbsUpList.get(1).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item.ThumbsUpList.get(1).getUserId());
                            }
                        }
                    }
                });

                holder0.mUserHead3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item.ThumbsUpList.get(2).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item.ThumbsUpList.get(2).getUserId());
                            }
                        }
                    }
                });
                holder0.mUserHead4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item.ThumbsUpList.get(3).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item.ThumbsUpList.get(3).getUserId());
                            }
                        }
                    }
                });
                holder0.mUserHead5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item.ThumbsUpList.get(4).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item.ThumbsUpList.get(4).getUserId());
                            }
                        }
                    }
                });
                holder0.mUserHead6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item.ThumbsUpList.get(5).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item.ThumbsUpList.get(5).getUserId());
                            }
                        }
                    }
                });
                holder0.mUserHead7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item.ThumbsUpList.get(6).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item.ThumbsUpList.get(6).getUserId());
                            }
                        }
                    }
                });
                holder0.mUserHead8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item.ThumbsUpList.get(7).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item.ThumbsUpList.get(7).getUserId());
                            }
                        }
                    }
                });
                holder0.mUserHead9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item.ThumbsUpList.get(8).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item.ThumbsUpList.get(8).getUserId());
                            }
                        }
                    }
                });

                // An empty comment list hides both the comment block and the mView1 divider;
                // otherwise both are shown and filled by bindComments.
                if (item.commentList.size() == 0) {
                    holder0.mTopicCommentView.setVisibility(View.GONE);
                    holder0.mView1.setVisibility(View.GONE);

                } else {
                    holder0.mView1.setVisibility(View.VISIBLE);

                    // Integer.valueOf parses the comment count, so a count that is not numeric
                    // throws. Example: "7" shows 查看全部7条评论, while "3" hides the link, since the
                    // three slots already hold that many.
                    if (Integer.valueOf(item.getBackCommentCount()) > 3) {
                        holder0.mCommentMore.setVisibility(View.VISIBLE);
                        holder0.mCommentMore.setText("查看全部" + item.getBackCommentCount() + "条评论");
                    } else {
                        holder0.mCommentMore.setVisibility(View.GONE);
                    }
                    holder0.mTopicCommentView.setVisibility(View.VISIBLE);
                    bindComments(item.commentList, holder0.mRlCommentFirst, holder0.mUserFirst, holder0.mCommentFirst, holder0.mRlCommentSecond,
                            holder0.mUserSecond, holder0.mCommentSecond, holder0.mRlCommentThird, holder0.mUserThird, holder0.mCommentThird);

                }
                // The "all comments" link and the book area both open FindMusicDetailActivity
                // through openMusicDetail with this row's position.
                holder0.mCommentMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openMusicDetail(item, position);
                    }
                });

                holder0.mRlBookLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openMusicDetail(item, position);
                    }
                });

                final ViewHolder0 finalHolder1 = holder0;
                // Does the same as the message button above: both pass the window y of mRlComment,
                // so showComment gets one anchor whichever of the two is tapped.
                holder0.mRlComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (UserSession.instance.isLogin(activity)) {

                                int location[] = new int[2];
                                finalHolder1.mRlComment.getLocationInWindow(location);
                                activity.showComment(activity, position, location[1], item.getId());
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    }
                });

                // A tap on the poster's avatar opens their profile unless the poster is the
                // viewer, in which case the tap does nothing.
                holder0.mUserHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item.getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item.getUserId());
                            }
                        }
                    }
                });
                // Both prefixes lead to the same BookDetailsActivity call with the full getRd()
                // value; any other prefix makes the tap do nothing.
                holder0.mReadListen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (item.getRd().startsWith("1")) {
                                BookDetailsActivity.launchBookDetailsActivity(activity, item.getRd());
                            } else if (item.getRd().startsWith("5")) {
                                BookDetailsActivity.launchBookDetailsActivity(activity, item.getRd());
                            }
                        }
                    }
                });
                break;
            case 1:
                // Type "3" entries are bound here into the video layout. The header, follow,
                // badge, label, like and comment code repeats the book case, so a change to one
                // should be made in every case.
                final GetFindreadByLableBean.DataEntity item1 = dataList.get(position);
                clickedPosition = position;

                // The same header order as the book row: avatar, name, sex icon, level text and
                // the time formatted by TimeUtils.
                ImageLoader2.displayImage(ReaderApplication.getContext(), item1.getHead(), holder1.mUserHead);
                holder1.mUserName.setText(item1.getUserNickName());
                holder1.mUserSex.setImageResource("0".equals(item1.getSex())?R.mipmap.sex_men : R.mipmap.sex_women);

                holder1.mUserLevel.setText(String.format(activity.getString(R.string.level_formate), item1.getUserLv()));

                holder1.mUserMoodTime.setText(TimeUtils.formatTime(item1.getAddTime()));

                if (item1.getIsConcern().equals("0")) {
                    holder1.mUserAttentAdd.setText("+ 关 注");
                    holder1.mUserAttentAdd.setBackground(activity.getResources().getDrawable(R.mipmap.user_head_atten));
                    holder1.mUserAttentAdd.setTextColor(activity.getResources().getColor(R.color.title_bg_color));
                } else {
                    holder1.mUserAttentAdd.setText("已关注");
                    holder1.mUserAttentAdd.setBackground(activity.getResources().getDrawable(R.drawable.topic_tag_bg));
                    holder1.mUserAttentAdd.setTextColor(activity.getResources().getColor(R.color.new_topic_tag_text));
                }

                // The same own-post rule as in the other layouts: the follow button and its
                // listener exist only for other users' posts.
                if (!item1.getUserId().equals(UserSession.instance.getUserId(activity))) {
                    holder1.mUserAttentAdd.setVisibility(View.VISIBLE);
                    holder1.mUserAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (UserSession.instance.isLogin(activity)) {
                                clickedPosition = position;
                                activity.showLoadingDialog();
                                keyword = item1.getUserId();
                                if (item1.getIsConcern().equals("0")) {
                                    concernState = "0";
                                } else {
                                    concernState = "1";
                                }
                                // keyword holds the author's user id, and the follow reply posts
                                // that id on the EventBus before it flips this row's isConcern.
                                RequestSender.send(RequestFactory.followUser(replyFor(position), concernState, keyword));
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    });
                } else {
                    holder1.mUserAttentAdd.setVisibility(View.GONE);
                }


                if (item1.getIsVip().equals("1")) {
                    holder1.mUserVip.setVisibility(View.VISIBLE);
                    setVipIcon(holder1.mUserVip, item1.getVipLv());
                } else {
                    holder1.mUserVip.setVisibility(View.GONE);
                }


                if (item1.getIsAuthentication().equals("1")) {
                    holder1.mUserCertify.setVisibility(View.VISIBLE);
                } else {
                    holder1.mUserCertify.setVisibility(View.GONE);
                }


                // Each tag text gets a "# " prefix; a null label title is shown as "# null"
                // because string concatenation turns null into that text.
                if (item1.labels != null && item1.labels.size() > 0) {
                    holder1.mTopicTag.setVisibility(View.VISIBLE);
                    if (item1.labels.size() == 1) {
                        holder1.mTopicTagFirst.setText("# " + item1.labels.get(0).getLabelTitle());
                        holder1.mTopicTagFirst.setVisibility(View.VISIBLE);
                        holder1.mTopicTagSecond.setVisibility(View.GONE);
                        holder1.mTopicTagThird.setVisibility(View.GONE);

                    }

                    if (item1.labels.size() == 2) {
                        holder1.mTopicTagFirst.setVisibility(View.VISIBLE);
                        holder1.mTopicTagSecond.setVisibility(View.VISIBLE);
                        holder1.mTopicTagFirst.setText("# " + item1.labels.get(0).getLabelTitle());
                        holder1.mTopicTagSecond.setText("# " + item1.labels.get(1).getLabelTitle());
                        holder1.mTopicTagThird.setVisibility(View.GONE);

                    }

                    if (item1.labels.size() == 3) {
                        holder1.mTopicTagFirst.setVisibility(View.VISIBLE);
                        holder1.mTopicTagSecond.setVisibility(View.VISIBLE);
                        holder1.mTopicTagThird.setVisibility(View.VISIBLE);
                        holder1.mTopicTagFirst.setText("# " + item1.labels.get(0).getLabelTitle());
                        holder1.mTopicTagSecond.setText("# " + item1.labels.get(1).getLabelTitle());
                        holder1.mTopicTagThird.setText("# " + item1.labels.get(2).getLabelTitle());

                    }
                } else {
                    holder1.mTopicTag.setVisibility(View.GONE);
                    holder1.mTopicTagFirst.setVisibility(View.GONE);
                    holder1.mTopicTagSecond.setVisibility(View.GONE);
                    holder1.mTopicTagThird.setVisibility(View.GONE);
                }

                // The same icon rule as in the other layouts; the like tap below saves
                // isRefreshing, the flag this layout writes.
                if ("1".equals(item1.getHadThumbsUp())) {
                    holder1.mTopicZanIv.setImageResource(R.mipmap.new_zan_no);
                } else {
                    holder1.mTopicZanIv.setImageResource(R.mipmap.new_zan_yes);
                }


                if (item1.getThumbsCount().equals("0")) {
                    holder1.mTopicCount.setText("0");
                } else {
                    holder1.mTopicCount.setText(item1.getThumbsCount());
                }
                if (item1.getBackCommentCount().equals("0")) {
                    holder1.mTopicMessageCount.setText("0");
                } else {
                    holder1.mTopicMessageCount.setText(item1.getBackCommentCount());
                }

                holder1.mTopicZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (UserSession.instance.isLogin(activity)) {
                                // Layout 1 writes lastZanType "1", which makes the like reply pass
                                // isRefreshing to updateThumbsUp.
                                lastZanType = "1";
                                if ("1".equals(item1.getHadThumbsUp())) {
                                    isRefreshing = true;
                                } else {
                                    isRefreshing = false;
                                }
                                clickedPosition = position;
                                RequestSender.send(RequestFactory.thumbsUp(replyFor(position), item1.getId()));
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    }
                });

                // finalHolder2 exists only so the listener can capture the holder, since holder1
                // is not effectively final.
                final ViewHolder1 finalHolder2 = holder1;
                holder1.mTopicMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (UserSession.instance.isLogin(activity)) {
                                int location[] = new int[2];
                                finalHolder2.mRlComment.getLocationInWindow(location);
                                activity.showComment(activity, position, location[1], item1.getId());
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    }
                });

                holder1.mTopicChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (UserSession.instance.isLogin(activity)) {
                                ChatActivity.launchChatActivity(activity, item1.getUserId());
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    }
                });


                // The more button in this layout passes the same three values to showAttent as the
                // book row does.
                holder1.mRlTopicMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            clickedPosition = position;
                            activity.showAttent(item1.getUserId(), item1.getUserNickName(), item1.getId());
                        }
                    }
                });

                // The preview shows the first image only when one exists; with an empty imgList
                // the ImageView keeps whatever the reused row last displayed.
                if (item1.imgList.size() != 0) {
                    ImageLoader2.displayImage(ReaderApplication.getContext(), item1.imgList.get(0), holder1.mVideoImg);
                }


                // The tap passes the video URL and, when there is one, the first image to the
                // player.
                holder1.mVideoImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            Intent intent = new Intent(activity, PlayVideoActiviy.class);
                            intent.putExtra("file_path", item1.getVideoUrl());
                            if (item1.imgList.size() != 0) {
                                intent.putExtra("intent_data", item1.imgList.get(0));
                            }
                            activity.startActivity(intent);
                        }
                    }
                });

                // The video's text block follows the same empty-content rule as the book review.
                if (TextUtils.isEmpty(item1.getContent())) {
                    holder1.mRlVideoReview.setVisibility(View.GONE);
                } else {
                    holder1.mRlVideoReview.setVisibility(View.VISIBLE);
                    holder1.mVideoReview.setText(item1.getContent());
                }

                // The same liker block rules as the book row: hidden for none, more button at
                // exactly nine.
                if (item1.ThumbsUpList == null || item1.ThumbsUpList.size() == 0) {
                    holder1.mRlZanUser.setVisibility(View.GONE);
                } else {
                    holder1.mRlZanUser.setVisibility(View.VISIBLE);

                    if (item1.ThumbsUpList.size() == 9) {
                        holder1.mZanUserMore.setVisibility(View.VISIBLE);
                    } else {
                        holder1.mZanUserMore.setVisibility(View.GONE);
                    }

                    bindThumbsUp(item1.ThumbsUpList, holder1.mUserHead1, holder1.mUserHead2, holder1.mUserHead3, holder1.mUserHead4, holder1.mUserHead5,
                            holder1.mUserHead6, holder1.mUserHead7, holder1.mUserHead8, holder1.mUserHead9);


                }
                holder1.mZanUserMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openUserZanList(item1.getId());
                    }
                });

                // Avatar slots map to list indices 0 to 8 here as in the book layout.
                holder1.mUserHead1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item1.ThumbsUpList.get(0).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item1.ThumbsUpList.get(0).getUserId());
                            }
                        }
                    }
                });
                holder1.mUserHead2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item1.ThumbsUpList.get(1).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item1.ThumbsUpList.get(1).getUserId());
                            }
                        }
                    }
                });

                holder1.mUserHead3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item1.ThumbsUpList.get(2).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item1.ThumbsUpList.get(2).getUserId());
                            }
                        }
                    }
                });
                holder1.mUserHead4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item1.ThumbsUpList.get(3).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item1.ThumbsUpList.get(3).getUserId());
                            }
                        }
                    }
                });
                holder1.mUserHead5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item1.ThumbsUpList.get(4).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item1.ThumbsUpList.get(4).getUserId());
                            }
                        }
                    }
                });
                holder1.mUserHead6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item1.ThumbsUpList.get(5).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item1.ThumbsUpList.get(5).getUserId());
                            }
                        }
                    }
                });
                holder1.mUserHead7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item1.ThumbsUpList.get(6).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item1.ThumbsUpList.get(6).getUserId());
                            }
                        }
                    }
                });
                holder1.mUserHead8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item1.ThumbsUpList.get(7).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item1.ThumbsUpList.get(7).getUserId());
                            }
                        }
                    }
                });
                holder1.mUserHead9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item1.ThumbsUpList.get(8).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item1.ThumbsUpList.get(8).getUserId());
                            }
                        }
                    }
                });


                // An empty comment list hides the block and the divider; otherwise up to three
                // comments are filled in by bindComments.
                if (item1.commentList.size() == 0) {
                    holder1.mTopicCommentView.setVisibility(View.GONE);
                    holder1.mView1.setVisibility(View.GONE);

                } else {
                    holder1.mView1.setVisibility(View.VISIBLE);
                    if (Integer.valueOf(item1.getBackCommentCount()) > 3) {
                        holder1.mCommentMore.setVisibility(View.VISIBLE);
                        holder1.mCommentMore.setText("查看全部" + item1.getBackCommentCount() + "条评论");
                    } else {
                        holder1.mCommentMore.setVisibility(View.GONE);
                    }
                    holder1.mTopicCommentView.setVisibility(View.VISIBLE);

                    bindComments(item1.commentList, holder1.mRlCommentFirst, holder1.mUserFirst, holder1.mCommentFirst, holder1.mRlCommentSecond,
                            holder1.mUserSecond, holder1.mCommentSecond, holder1.mRlCommentThird, holder1.mUserThird, holder1.mCommentThird);


                }
                // Both the "all comments" link and the video area open the detail screen with this
                // row's position, while the preview image starts playback instead.
                holder1.mCommentMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openMusicDetail(item1, position);
                    }
                });
                holder1.mRlVideoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openMusicDetail(item1, position);
                    }
                });
                final ViewHolder1 finalHolder3 = holder1;
                // The same comment action as the message button of this layout, anchored on
                // mRlComment's window y.
                holder1.mRlComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (UserSession.instance.isLogin(activity)) {
                                int location[] = new int[2];
                                finalHolder3.mRlComment.getLocationInWindow(location);
                                activity.showComment(activity, position, location[1], item1.getId());
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    }
                });

                // The avatar tap opens the poster's profile only for other users.
                holder1.mUserHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item1.getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item1.getUserId());
                            }
                        }
                    }
                });

                break;
            case 2:
                // Type "1" entries without images are bound here into the text layout, with
                // showEmpty as the like flag.
                final GetFindreadByLableBean.DataEntity item2 = dataList.get(position);
                clickedPosition = position;

                ImageLoader2.displayImage(ReaderApplication.getContext(), item2.getHead(), holder2.mUserHead);
                holder2.mUserName.setText(item2.getUserNickName());
                holder2.mUserSex.setImageResource("0".equals(item2.getSex())? R.mipmap.sex_men : R.mipmap.sex_women);

                holder2.mUserLevel.setText(String.format(activity.getString(R.string.level_formate), item2.getUserLv()));

                holder2.mUserMoodTime.setText(TimeUtils.formatTime(item2.getAddTime()));

                if (item2.getIsConcern().equals("0")) {
                    holder2.mUserAttentAdd.setText("+ 关 注");
                    holder2.mUserAttentAdd.setBackground(activity.getResources().getDrawable(R.mipmap.user_head_atten));
                    holder2.mUserAttentAdd.setTextColor(activity.getResources().getColor(R.color.title_bg_color));
                } else {
                    holder2.mUserAttentAdd.setText("已关注");
                    holder2.mUserAttentAdd.setBackground(activity.getResources().getDrawable(R.drawable.topic_tag_bg));
                    holder2.mUserAttentAdd.setTextColor(activity.getResources().getColor(R.color.new_topic_tag_text));
                }

                // The follow button is shown and wired only when the poster is not the viewer, as
                // in the other layouts.
                if (!item2.getUserId().equals(UserSession.instance.getUserId(activity))) {
                    holder2.mUserAttentAdd.setVisibility(View.VISIBLE);
                    holder2.mUserAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (UserSession.instance.isLogin(activity)) {
                                clickedPosition = position;
                                activity.showLoadingDialog();
                                keyword = item2.getUserId();
                                if (item2.getIsConcern().equals("0")) {
                                    concernState = "0";
                                } else {
                                    concernState = "1";
                                }
                                RequestSender.send(RequestFactory.followUser(replyFor(position), concernState, keyword));
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    });
                } else {
                    holder2.mUserAttentAdd.setVisibility(View.GONE);
                }


                if (item2.getIsVip().equals("1")) {
                    holder2.mUserVip.setVisibility(View.VISIBLE);
                    setVipIcon(holder2.mUserVip, item2.getVipLv());
                } else {
                    holder2.mUserVip.setVisibility(View.GONE);
                }


                if (item2.getIsAuthentication().equals("1")) {
                    holder2.mUserCertify.setVisibility(View.VISIBLE);
                } else {
                    holder2.mUserCertify.setVisibility(View.GONE);
                }


                // The same one-to-three tag rule as the other layouts, with a "# " prefix on each
                // title.
                if (item2.labels != null && item2.labels.size() > 0) {
                    holder2.mTopicTag.setVisibility(View.VISIBLE);
                    if (item2.labels.size() == 1) {
                        holder2.mTopicTagFirst.setText("# " + item2.labels.get(0).getLabelTitle());
                        holder2.mTopicTagFirst.setVisibility(View.VISIBLE);
                        holder2.mTopicTagSecond.setVisibility(View.GONE);
                        holder2.mTopicTagThird.setVisibility(View.GONE);

                    }

                    if (item2.labels.size() == 2) {
                        holder2.mTopicTagFirst.setVisibility(View.VISIBLE);
                        holder2.mTopicTagSecond.setVisibility(View.VISIBLE);
                        holder2.mTopicTagFirst.setText("# " + item2.labels.get(0).getLabelTitle());
                        holder2.mTopicTagSecond.setText("# " + item2.labels.get(1).getLabelTitle());
                        holder2.mTopicTagThird.setVisibility(View.GONE);

                    }

                    if (item2.labels.size() == 3) {
                        holder2.mTopicTagFirst.setVisibility(View.VISIBLE);
                        holder2.mTopicTagSecond.setVisibility(View.VISIBLE);
                        holder2.mTopicTagThird.setVisibility(View.VISIBLE);
                        holder2.mTopicTagFirst.setText("# " + item2.labels.get(0).getLabelTitle());
                        holder2.mTopicTagSecond.setText("# " + item2.labels.get(1).getLabelTitle());
                        holder2.mTopicTagThird.setText("# " + item2.labels.get(2).getLabelTitle());

                    }
                } else {
                    holder2.mTopicTag.setVisibility(View.GONE);
                    holder2.mTopicTagFirst.setVisibility(View.GONE);
                    holder2.mTopicTagSecond.setVisibility(View.GONE);
                    holder2.mTopicTagThird.setVisibility(View.GONE);
                }

                if ("1".equals(item2.getHadThumbsUp())) {
                    holder2.mTopicZanIv.setImageResource(R.mipmap.new_zan_no);
                } else {
                    holder2.mTopicZanIv.setImageResource(R.mipmap.new_zan_yes);
                }


                if (item2.getThumbsCount().equals("0")) {
                    holder2.mTopicCount.setText("0");
                } else {
                    holder2.mTopicCount.setText(item2.getThumbsCount());
                }
                if (item2.getBackCommentCount().equals("0")) {
                    holder2.mTopicMessageCount.setText("0");
                } else {
                    holder2.mTopicMessageCount.setText(item2.getBackCommentCount());
                }

                // Like taps here save showEmpty with lastZanType "2", the same pair the article
                // layout uses.
                holder2.mTopicZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (UserSession.instance.isLogin(activity)) {
                                lastZanType = "2";
                                if ("1".equals(item2.getHadThumbsUp())) {
                                    showEmpty = true;
                                } else {
                                    showEmpty = false;
                                }
                                clickedPosition = position;
                                RequestSender.send(RequestFactory.thumbsUp(replyFor(position), item2.getId()));
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    }
                });

                // finalHolder4 gives the listener a final reference to this row's holder for
                // reading mRlComment's position.
                final ViewHolder2 finalHolder4 = holder2;
                holder2.mTopicMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (UserSession.instance.isLogin(activity)) {
                                int location[] = new int[2];
                                finalHolder4.mRlComment.getLocationInWindow(location);
                                activity.showComment(activity, position, location[1], item2.getId());
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    }
                });

                holder2.mTopicChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (UserSession.instance.isLogin(activity)) {
                                ChatActivity.launchChatActivity(activity, item2.getUserId());
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    }
                });


                // The more button hands the author id, nickname and item id to the activity after
                // pointing clickedPosition at this row.
                holder2.mRlTopicMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            clickedPosition = position;
                            activity.showAttent(item2.getUserId(), item2.getUserNickName(), item2.getId());
                        }
                    }
                });

                // The post text goes into mTextReview in the layout's own typeface; recycling
                // stays within one view type, so the bold set by the article case never reaches
                // this view.
                if (TextUtils.isEmpty(item2.getContent())) {
                    holder2.mRlTextReview.setVisibility(View.GONE);
                } else {
                    holder2.mRlTextReview.setVisibility(View.VISIBLE);
                    holder2.mTextReview.setText(item2.getContent());
                }

                // The same liker block rules: hidden for an empty or null list, more button only
                // at nine.
                if (item2.ThumbsUpList == null || item2.ThumbsUpList.size() == 0) {
                    holder2.mRlZanUser.setVisibility(View.GONE);
                } else {
                    holder2.mRlZanUser.setVisibility(View.VISIBLE);

                    if (item2.ThumbsUpList.size() == 9) {
                        holder2.mZanUserMore.setVisibility(View.VISIBLE);
                    } else {
                        holder2.mZanUserMore.setVisibility(View.GONE);
                    }

                    bindThumbsUp(item2.ThumbsUpList, holder2.mUserHead1, holder2.mUserHead2, holder2.mUserHead3, holder2.mUserHead4, holder2.mUserHead5,
                            holder2.mUserHead6, holder2.mUserHead7, holder2.mUserHead8, holder2.mUserHead9);


                }
                // No guard is added here because openUserZanList runs interceptComment itself.
                holder2.mZanUserMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openUserZanList(item2.getId());
                    }
                });

                // Slot 1 opens the liker at index 0, unless that liker is the viewer.
                holder2.mUserHead1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item2.ThumbsUpList.get(0).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item2.ThumbsUpList.get(0).getUserId());
                            }
                        }
                    }
                });
                holder2.mUserHead2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item2.ThumbsUpList.get(1).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item2.ThumbsUpList.get(1).getUserId());
                            }
                        }

                    }
                });

                holder2.mUserHead3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item2.ThumbsUpList.get(2).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item2.ThumbsUpList.get(2).getUserId());
                            }
                        }
                    }
                });
                holder2.mUserHead4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item2.ThumbsUpList.get(3).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item2.ThumbsUpList.get(3).getUserId());
                            }
                        }
                    }
                });
                holder2.mUserHead5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item2.ThumbsUpList.get(4).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item2.ThumbsUpList.get(4).getUserId());
                            }
                        }
                    }
                });
                holder2.mUserHead6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item2.ThumbsUpList.get(5).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item2.ThumbsUpList.get(5).getUserId());
                            }
                        }
                    }
                });
                holder2.mUserHead7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item2.ThumbsUpList.get(6).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item2.ThumbsUpList.get(6).getUserId());
                            }
                        }
                    }
                });
                holder2.mUserHead8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item2.ThumbsUpList.get(7).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item2.ThumbsUpList.get(7).getUserId());
                            }
                        }
                    }
                });
                holder2.mUserHead9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item2.ThumbsUpList.get(8).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item2.ThumbsUpList.get(8).getUserId());
                            }
                        }
                    }
                });


                // The same comment block rules as the other layouts.
                if (item2.commentList.size() == 0) {
                    holder2.mTopicCommentView.setVisibility(View.GONE);
                    holder2.mView1.setVisibility(View.GONE);

                } else {
                    holder2.mView1.setVisibility(View.VISIBLE);
                    if (Integer.valueOf(item2.getBackCommentCount()) > 3) {
                        holder2.mCommentMore.setVisibility(View.VISIBLE);
                        holder2.mCommentMore.setText("查看全部" + item2.getBackCommentCount() + "条评论");
                    } else {
                        holder2.mCommentMore.setVisibility(View.GONE);
                    }
                    holder2.mTopicCommentView.setVisibility(View.VISIBLE);

                    bindComments(item2.commentList, holder2.mRlCommentFirst, holder2.mUserFirst, holder2.mCommentFirst, holder2.mRlCommentSecond,
                            holder2.mUserSecond, holder2.mCommentSecond, holder2.mRlCommentThird, holder2.mUserThird, holder2.mCommentThird);


                }
                // The "all comments" link and the text area both open FindMusicDetailActivity with
                // this row's position.
                holder2.mCommentMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openMusicDetail(item2, position);
                    }
                });
                holder2.mRlTextLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openMusicDetail(item2, position);
                    }
                });
                final ViewHolder2 finalHolder5 = holder2;
                // The comment row passes its own window y to showComment, as the message button
                // does.
                holder2.mRlComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (UserSession.instance.isLogin(activity)) {
                                int location[] = new int[2];
                                finalHolder5.mRlComment.getLocationInWindow(location);
                                activity.showComment(activity, position, location[1], item2.getId());
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    }
                });
                // The avatar tap opens the poster's profile only for other users.
                holder2.mUserHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item2.getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item2.getUserId());
                            }
                        }

                    }
                });
                break;
            case 3:
                // Type "1" entries with at least one image are bound here; besides the shared
                // header and footer, this case fills one of nine image grids.
                final GetFindreadByLableBean.DataEntity item3 = dataList.get(position);
                clickedPosition = position;

                ImageLoader2.displayImage(ReaderApplication.getContext(), item3.getHead(), holder3.mUserHead);
                holder3.mUserName.setText(item3.getUserNickName());
                holder3.mUserSex.setImageResource("0".equals(item3.getSex())? R.mipmap.sex_men : R.mipmap.sex_women);

                holder3.mUserLevel.setText(String.format(activity.getString(R.string.level_formate), item3.getUserLv()));

                holder3.mUserMoodTime.setText(TimeUtils.formatTime(item3.getAddTime()));

                if (item3.getIsConcern().equals("0")) {
                    holder3.mUserAttentAdd.setText("+ 关 注");
                    holder3.mUserAttentAdd.setBackground(activity.getResources().getDrawable(R.mipmap.user_head_atten));
                    holder3.mUserAttentAdd.setTextColor(activity.getResources().getColor(R.color.title_bg_color));
                } else {
                    holder3.mUserAttentAdd.setText("已关注");
                    holder3.mUserAttentAdd.setBackground(activity.getResources().getDrawable(R.drawable.topic_tag_bg));
                    holder3.mUserAttentAdd.setTextColor(activity.getResources().getColor(R.color.new_topic_tag_text));
                }

                // The follow button rule is the same: visible and wired only for other users'
                // posts.
                if (!item3.getUserId().equals(UserSession.instance.getUserId(activity))) {
                    holder3.mUserAttentAdd.setVisibility(View.VISIBLE);
                    holder3.mUserAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (UserSession.instance.isLogin(activity)) {
                                clickedPosition = position;
                                activity.showLoadingDialog();
                                keyword = item3.getUserId();
                                if (item3.getIsConcern().equals("0")) {
                                    concernState = "0";

                                } else {
                                    concernState = "1";
                                }
                                RequestSender.send(RequestFactory.followUser(replyFor(position), concernState, keyword));
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }

                        }
                    });
                } else {
                    holder3.mUserAttentAdd.setVisibility(View.GONE);
                }


                if (item3.getIsVip().equals("1")) {
                    holder3.mUserVip.setVisibility(View.VISIBLE);
                    setVipIcon(holder3.mUserVip, item3.getVipLv());
                } else {
                    holder3.mUserVip.setVisibility(View.GONE);
                }


                if (item3.getIsAuthentication().equals("1")) {
                    holder3.mUserCertify.setVisibility(View.VISIBLE);
                } else {
                    holder3.mUserCertify.setVisibility(View.GONE);
                }


                // Up to three "# title" tags; more than three shows the container with the tag
                // views left as before.
                if (item3.labels != null && item3.labels.size() > 0) {
                    holder3.mTopicTag.setVisibility(View.VISIBLE);
                    if (item3.labels.size() == 1) {
                        holder3.mTopicTagFirst.setText("# " + item3.labels.get(0).getLabelTitle());
                        holder3.mTopicTagFirst.setVisibility(View.VISIBLE);
                        holder3.mTopicTagSecond.setVisibility(View.GONE);
                        holder3.mTopicTagThird.setVisibility(View.GONE);

                    }

                    if (item3.labels.size() == 2) {
                        holder3.mTopicTagFirst.setVisibility(View.VISIBLE);
                        holder3.mTopicTagSecond.setVisibility(View.VISIBLE);
                        holder3.mTopicTagFirst.setText("# " + item3.labels.get(0).getLabelTitle());
                        holder3.mTopicTagSecond.setText("# " + item3.labels.get(1).getLabelTitle());
                        holder3.mTopicTagThird.setVisibility(View.GONE);

                    }

                    if (item3.labels.size() == 3) {
                        holder3.mTopicTagFirst.setVisibility(View.VISIBLE);
                        holder3.mTopicTagSecond.setVisibility(View.VISIBLE);
                        holder3.mTopicTagThird.setVisibility(View.VISIBLE);
                        holder3.mTopicTagFirst.setText("# " + item3.labels.get(0).getLabelTitle());
                        holder3.mTopicTagSecond.setText("# " + item3.labels.get(1).getLabelTitle());
                        holder3.mTopicTagThird.setText("# " + item3.labels.get(2).getLabelTitle());

                    }
                } else {
                    holder3.mTopicTag.setVisibility(View.GONE);
                    holder3.mTopicTagFirst.setVisibility(View.GONE);
                    holder3.mTopicTagSecond.setVisibility(View.GONE);
                    holder3.mTopicTagThird.setVisibility(View.GONE);
                }


                if ("1".equals(item3.getHadThumbsUp())) {
                    holder3.mTopicZanIv.setImageResource(R.mipmap.new_zan_no);
                } else {
                    holder3.mTopicZanIv.setImageResource(R.mipmap.new_zan_yes);
                }


                if (item3.getThumbsCount().equals("0")) {
                    holder3.mTopicCount.setText("0");
                } else {
                    holder3.mTopicCount.setText(item3.getThumbsCount());
                }
                if (item3.getBackCommentCount().equals("0")) {
                    holder3.mTopicMessageCount.setText("0");
                } else {
                    holder3.mTopicMessageCount.setText(item3.getBackCommentCount());
                }

                // Like taps in the photo layout are guarded and need a login, as elsewhere.
                holder3.mTopicZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (UserSession.instance.isLogin(activity)) {
                                // lastZanType "3" makes the like reply use isFollowing, the flag
                                // this layout writes.
                                lastZanType = "3";
                                if ("1".equals(item3.getHadThumbsUp())) {
                                    isFollowing = true;
                                } else {
                                    isFollowing = false;
                                }
                                clickedPosition = position;
                                RequestSender.send(RequestFactory.thumbsUp(replyFor(position), item3.getId()));
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    }
                });

                // finalHolder6 lets the listener read mRlComment's window position on this row's
                // holder.
                final ViewHolder3 finalHolder6 = holder3;
                holder3.mTopicMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (UserSession.instance.isLogin(activity)) {
                                int location[] = new int[2];
                                finalHolder6.mRlComment.getLocationInWindow(location);
                                activity.showComment(activity, position, location[1], item3.getId());
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    }
                });

                holder3.mTopicChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (UserSession.instance.isLogin(activity)) {
                                ChatActivity.launchChatActivity(activity, item3.getUserId());
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    }
                });


                // The more button passes author id, nickname and item id to showAttent with
                // clickedPosition set to this row.
                holder3.mRlTopicMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            clickedPosition = position;
                            activity.showAttent(item3.getUserId(), item3.getUserNickName(), item3.getId());
                        }
                    }
                });

                // mRlPhotoReview holds the post text and is hidden when that text is empty.
                if (TextUtils.isEmpty(item3.getContent())) {
                    holder3.mRlPhotoReview.setVisibility(View.GONE);
                } else {
                    holder3.mRlPhotoReview.setVisibility(View.VISIBLE);
                    holder3.mPhotoReview.setText(item3.getContent());
                }

                // The same liker block rules: hidden for none, more button at exactly nine.
                if (item3.ThumbsUpList == null || item3.ThumbsUpList.size() == 0) {
                    holder3.mRlZanUser.setVisibility(View.GONE);
                } else {
                    holder3.mRlZanUser.setVisibility(View.VISIBLE);

                    if (item3.ThumbsUpList.size() == 9) {
                        holder3.mZanUserMore.setVisibility(View.VISIBLE);
                    } else {
                        holder3.mZanUserMore.setVisibility(View.GONE);
                    }

                    bindThumbsUp(item3.ThumbsUpList, holder3.mUserHead1, holder3.mUserHead2, holder3.mUserHead3, holder3.mUserHead4, holder3.mUserHead5,
                            holder3.mUserHead6, holder3.mUserHead7, holder3.mUserHead8, holder3.mUserHead9);


                }
                // This button calls interceptComment before openUserZanList, which calls it again;
                // when the first call ends commenting the tap stops there.
                holder3.mZanUserMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            openUserZanList(item3.getId());
                        }
                    }
                });

                // Each avatar slot opens the liker at its index, skipping the viewer's own entry.
                holder3.mUserHead1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item3.ThumbsUpList.get(0).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item3.ThumbsUpList.get(0).getUserId());
                            }
                        }
                    }
                });
                holder3.mUserHead2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item3.ThumbsUpList.get(1).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item3.ThumbsUpList.get(1).getUserId());
                            }
                        }
                    }
                });

                holder3.mUserHead3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        interceptComment();
                        if (!item3.ThumbsUpList.get(2).getUserId().equals(UserSession.instance.getUserId(activity))) {
                            OtherPeopleActivity.launchOtherPeople(activity, item3.ThumbsUpList.get(2).getUserId());
                        }
                    }
                });
                holder3.mUserHead4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item3.ThumbsUpList.get(3).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item3.ThumbsUpList.get(3).getUserId());
                            }
                        }
                    }
                });
                holder3.mUserHead5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item3.ThumbsUpList.get(4).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item3.ThumbsUpList.get(4).getUserId());
                            }
                        }
                    }
                });
                holder3.mUserHead6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item3.ThumbsUpList.get(5).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item3.ThumbsUpList.get(5).getUserId());
                            }
                        }
                    }
                });
                holder3.mUserHead7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item3.ThumbsUpList.get(6).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item3.ThumbsUpList.get(6).getUserId());
                            }
                        }
                    }
                });
                holder3.mUserHead8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item3.ThumbsUpList.get(7).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item3.ThumbsUpList.get(7).getUserId());
                            }
                        }
                    }
                });
                holder3.mUserHead9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item3.ThumbsUpList.get(8).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item3.ThumbsUpList.get(8).getUserId());
                            }
                        }
                    }
                });


                // The same comment block rules as the other layouts.
                if (item3.commentList.size() == 0) {
                    holder3.mTopicCommentView.setVisibility(View.GONE);
                    holder3.mView1.setVisibility(View.GONE);

                } else {
                    holder3.mView1.setVisibility(View.VISIBLE);
                    if (Integer.valueOf(item3.getBackCommentCount()) > 3) {
                        holder3.mCommentMore.setVisibility(View.VISIBLE);
                        holder3.mCommentMore.setText("查看全部" + item3.getBackCommentCount() + "条评论");
                    } else {
                        holder3.mCommentMore.setVisibility(View.GONE);
                    }
                    holder3.mTopicCommentView.setVisibility(View.VISIBLE);

                    bindComments(item3.commentList, holder3.mRlCommentFirst, holder3.mUserFirst, holder3.mCommentFirst, holder3.mRlCommentSecond,
                            holder3.mUserSecond, holder3.mCommentSecond, holder3.mRlCommentThird, holder3.mUserThird, holder3.mCommentThird);


                }
                // The "all comments" link and the photo area both open the detail screen with this
                // row's position.
                holder3.mCommentMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openMusicDetail(item3, position);
                    }
                });
                holder3.mRlPhotoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openMusicDetail(item3, position);
                    }
                });

                // This is always true for rows of this type, since getItemViewType returns 3 only
                // for a non-empty imgList; the grid code and its listeners sit inside it.
                if (item3.imgList.size() != 0) {

                    // Each image count from 1 to 9 has its own container, rl_layout1 to
                    // rl_layout9. The matching one is made visible, the other eight are hidden,
                    // and its views are filled in list order. More than nine images leaves the
                    // containers as they were.
                    if (item3.imgList.size() == 1) {
                        holder3.mRlLayout1.setVisibility(View.VISIBLE);
                        holder3.mRlLayout2.setVisibility(View.GONE);
                        holder3.mRlLayout3.setVisibility(View.GONE);
                        holder3.mRlLayout4.setVisibility(View.GONE);
                        holder3.mRlLayout5.setVisibility(View.GONE);
                        holder3.mRlLayout6.setVisibility(View.GONE);
                        holder3.mRlLayout7.setVisibility(View.GONE);
                        holder3.mRlLayout8.setVisibility(View.GONE);
                        holder3.mRlLayout9.setVisibility(View.GONE);

                        // One image uses displayPhoto, two use displayHalfPhoto, three send the
                        // first through displayLargePhoto and the rest through displayPhoto, and
                        // four or more use displayPhoto for every image.
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(0), holder3.mIvOne1);
                    } else if (item3.imgList.size() == 2) {
                        holder3.mRlLayout1.setVisibility(View.GONE);
                        holder3.mRlLayout2.setVisibility(View.VISIBLE);
                        holder3.mRlLayout3.setVisibility(View.GONE);
                        holder3.mRlLayout4.setVisibility(View.GONE);
                        holder3.mRlLayout5.setVisibility(View.GONE);
                        holder3.mRlLayout6.setVisibility(View.GONE);
                        holder3.mRlLayout7.setVisibility(View.GONE);
                        holder3.mRlLayout8.setVisibility(View.GONE);
                        holder3.mRlLayout9.setVisibility(View.GONE);

                        ImageLoader2.displayHalfPhoto(ReaderApplication.getContext(), item3.imgList.get(0), holder3.mIvTwo1);
                        ImageLoader2.displayHalfPhoto(ReaderApplication.getContext(), item3.imgList.get(1), holder3.mIvTwo2);
                    } else if (item3.imgList.size() == 3) {
                        holder3.mRlLayout1.setVisibility(View.GONE);
                        holder3.mRlLayout2.setVisibility(View.GONE);
                        holder3.mRlLayout3.setVisibility(View.VISIBLE);
                        holder3.mRlLayout4.setVisibility(View.GONE);
                        holder3.mRlLayout5.setVisibility(View.GONE);
                        holder3.mRlLayout6.setVisibility(View.GONE);
                        holder3.mRlLayout7.setVisibility(View.GONE);
                        holder3.mRlLayout8.setVisibility(View.GONE);
                        holder3.mRlLayout9.setVisibility(View.GONE);

                        ImageLoader2.displayLargePhoto(ReaderApplication.getContext(), item3.imgList.get(0), holder3.mIvThree1);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(1), holder3.mIvThree2);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(2), holder3.mIvThree3);
                    } else if (item3.imgList.size() == 4) {
                        holder3.mRlLayout1.setVisibility(View.GONE);
                        holder3.mRlLayout2.setVisibility(View.GONE);
                        holder3.mRlLayout3.setVisibility(View.GONE);
                        holder3.mRlLayout4.setVisibility(View.VISIBLE);
                        holder3.mRlLayout5.setVisibility(View.GONE);
                        holder3.mRlLayout6.setVisibility(View.GONE);
                        holder3.mRlLayout7.setVisibility(View.GONE);
                        holder3.mRlLayout8.setVisibility(View.GONE);
                        holder3.mRlLayout9.setVisibility(View.GONE);

                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(0), holder3.mIvFour1);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(1), holder3.mIvFour2);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(2), holder3.mIvFour3);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(3), holder3.mIvFour4);
                    } else if (item3.imgList.size() == 5) {
                        holder3.mRlLayout1.setVisibility(View.GONE);
                        holder3.mRlLayout2.setVisibility(View.GONE);
                        holder3.mRlLayout3.setVisibility(View.GONE);
                        holder3.mRlLayout4.setVisibility(View.GONE);
                        holder3.mRlLayout5.setVisibility(View.VISIBLE);
                        holder3.mRlLayout6.setVisibility(View.GONE);
                        holder3.mRlLayout7.setVisibility(View.GONE);
                        holder3.mRlLayout8.setVisibility(View.GONE);
                        holder3.mRlLayout9.setVisibility(View.GONE);

                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(0), holder3.mIvFive1);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(1), holder3.mIvFive2);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(2), holder3.mIvFive3);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(3), holder3.mIvFive4);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(4), holder3.mIvFive5);
                    } else if (item3.imgList.size() == 6) {
                        holder3.mRlLayout1.setVisibility(View.GONE);
                        holder3.mRlLayout2.setVisibility(View.GONE);
                        holder3.mRlLayout3.setVisibility(View.GONE);
                        holder3.mRlLayout4.setVisibility(View.GONE);
                        holder3.mRlLayout5.setVisibility(View.GONE);
                        holder3.mRlLayout6.setVisibility(View.VISIBLE);
                        holder3.mRlLayout7.setVisibility(View.GONE);
                        holder3.mRlLayout8.setVisibility(View.GONE);
                        holder3.mRlLayout9.setVisibility(View.GONE);

                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(0), holder3.mIvSix1);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(1), holder3.mIvSix2);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(2), holder3.mIvSix3);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(3), holder3.mIvSix4);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(4), holder3.mIvSix5);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(5), holder3.mIvSix6);
                    } else if (item3.imgList.size() == 7) {
                        holder3.mRlLayout1.setVisibility(View.GONE);
                        holder3.mRlLayout2.setVisibility(View.GONE);
                        holder3.mRlLayout3.setVisibility(View.GONE);
                        holder3.mRlLayout4.setVisibility(View.GONE);
                        holder3.mRlLayout5.setVisibility(View.GONE);
                        holder3.mRlLayout6.setVisibility(View.GONE);
                        holder3.mRlLayout7.setVisibility(View.VISIBLE);
                        holder3.mRlLayout8.setVisibility(View.GONE);
                        holder3.mRlLayout9.setVisibility(View.GONE);

                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(0), holder3.mIvSeven1);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(1), holder3.mIvSeven2);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(2), holder3.mIvSeven3);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(3), holder3.mIvSeven4);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(4), holder3.mIvSeven5);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(5), holder3.mIvSeven6);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(6), holder3.mIvSeven7);
                    } else if (item3.imgList.size() == 8) {
                        holder3.mRlLayout1.setVisibility(View.GONE);
                        holder3.mRlLayout2.setVisibility(View.GONE);
                        holder3.mRlLayout3.setVisibility(View.GONE);
                        holder3.mRlLayout4.setVisibility(View.GONE);
                        holder3.mRlLayout5.setVisibility(View.GONE);
                        holder3.mRlLayout6.setVisibility(View.GONE);
                        holder3.mRlLayout7.setVisibility(View.GONE);
                        holder3.mRlLayout8.setVisibility(View.VISIBLE);
                        holder3.mRlLayout9.setVisibility(View.GONE);

                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(0), holder3.mIvEight1);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(1), holder3.mIvEight2);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(2), holder3.mIvEight3);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(3), holder3.mIvEight4);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(4), holder3.mIvEight5);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(5), holder3.mIvEight6);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(6), holder3.mIvEight7);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(7), holder3.mIvEight8);
                    } else if (item3.imgList.size() == 9) {
                        holder3.mRlLayout1.setVisibility(View.GONE);
                        holder3.mRlLayout2.setVisibility(View.GONE);
                        holder3.mRlLayout3.setVisibility(View.GONE);
                        holder3.mRlLayout4.setVisibility(View.GONE);
                        holder3.mRlLayout5.setVisibility(View.GONE);
                        holder3.mRlLayout6.setVisibility(View.GONE);
                        holder3.mRlLayout7.setVisibility(View.GONE);
                        holder3.mRlLayout8.setVisibility(View.GONE);
                        holder3.mRlLayout9.setVisibility(View.VISIBLE);

                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(0), holder3.mIvNine1);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(1), holder3.mIvNine2);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(2), holder3.mIvNine3);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(3), holder3.mIvNine4);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(4), holder3.mIvNine5);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(5), holder3.mIvNine6);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(6), holder3.mIvNine7);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(7), holder3.mIvNine8);
                        ImageLoader2.displayPhoto(ReaderApplication.getContext(), item3.imgList.get(8), holder3.mIvNine9);
                    }


                    // Listeners go on all 45 grid images whatever the count, each opening the
                    // viewer at its own index within its container. Views in hidden containers are
                    // GONE and take no taps, so only the visible container's listeners can fire
                    // and their indices stay in range.
                    holder3.mIvOne1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 0);
                        }
                    });

                    // Example: in the two-image container the left image opens index 0 and the
                    // right one opens index 1.
                    holder3.mIvTwo1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 0);
                        }
                    });

                    holder3.mIvTwo2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 1);
                        }
                    });

                    // The three-image container opens indices 0, 1 and 2, in the same order the
                    // images were loaded above.
                    holder3.mIvThree1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 0);
                        }
                    });
                    holder3.mIvThree2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 1);
                        }
                    });
                    holder3.mIvThree3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 2);
                        }
                    });
                    holder3.mIvFour1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 0);
                        }
                    });
                    holder3.mIvFour2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 1);
                        }
                    });
                    holder3.mIvFour3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 2);
                        }
                    });
                    holder3.mIvFour4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 3);
                        }
                    });
                    holder3.mIvFive1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 0);
                        }
                    });
                    holder3.mIvFive2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 1);
                        }
                    });
                    holder3.mIvFive3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 2);
                        }
                    });
                    holder3.mIvFive4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 3);
                        }
                    });
                    holder3.mIvFive5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 4);
                        }
                    });
                    holder3.mIvSix1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 0);
                        }
                    });
                    holder3.mIvSix2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 1);
                        }
                    });
                    holder3.mIvSix3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 2);
                        }
                    });
                    holder3.mIvSix4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 3);
                        }
                    });
                    holder3.mIvSix5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 4);
                        }
                    });
                    holder3.mIvSix6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 5);
                        }
                    });
                    holder3.mIvSeven1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 0);
                        }
                    });
                    holder3.mIvSeven2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 1);
                        }
                    });
                    holder3.mIvSeven3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 2);
                        }
                    });
                    holder3.mIvSeven4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 3);
                        }
                    });
                    holder3.mIvSeven5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 4);
                        }
                    });
                    holder3.mIvSeven6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 5);
                        }
                    });
                    holder3.mIvSeven7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 6);
                        }
                    });
                    holder3.mIvEight1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 0);
                        }
                    });
                    holder3.mIvEight2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 1);
                        }
                    });
                    holder3.mIvEight3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 2);
                        }
                    });
                    holder3.mIvEight4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 3);
                        }
                    });
                    holder3.mIvEight5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 4);
                        }
                    });
                    holder3.mIvEight6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 5);
                        }
                    });
                    holder3.mIvEight7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 6);
                        }
                    });
                    holder3.mIvEight8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 7);
                        }
                    });
                    holder3.mIvNine1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 0);
                        }
                    });
                    holder3.mIvNine2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 1);
                        }
                    });
                    holder3.mIvNine3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 2);
                        }
                    });
                    holder3.mIvNine4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 3);
                        }
                    });
                    holder3.mIvNine5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 4);
                        }
                    });
                    holder3.mIvNine6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 5);
                        }
                    });
                    holder3.mIvNine7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 6);
                        }
                    });
                    holder3.mIvNine8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 7);
                        }
                    });
                    holder3.mIvNine9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPhotos(item3.imgList, 8);
                        }
                    });
                }
                // finalHolder7 gives the comment-row listener a final reference to this row's
                // holder.
                final ViewHolder3 finalHolder7 = holder3;
                holder3.mRlComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (UserSession.instance.isLogin(activity)) {
                                int location[] = new int[2];
                                finalHolder7.mRlComment.getLocationInWindow(location);
                                int location2[] = new int[2];
                                // The window and screen coordinates are both written to the debug
                                // log; only the window y is passed to showComment, as in the other
                                // layouts.
                                finalHolder7.mRlComment.getLocationOnScreen(location2);
                                LogUtils2.debug(location[0] + "......" + location[1]);
                                LogUtils2.debug(location2[0] + "......" + location2[1]);
                                activity.showComment(activity, position, location[1], item3.getId());
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    }
                });
                // The avatar tap opens the poster's profile only for other users.
                holder3.mUserHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item3.getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item3.getUserId());
                            }
                        }
                    }
                });

                break;

            case 4:
                // Type "2" entries are bound here into the article layout through ViewHolder4.
                final GetFindreadByLableBean.DataEntity item4 = dataList.get(position);
                clickedPosition = position;

                ImageLoader2.displayImage(ReaderApplication.getContext(), item4.getHead(), holder4.mUserHead);
                holder4.mUserName.setText(item4.getUserNickName());
                holder4.mUserSex.setImageResource("0".equals(item4.getSex())? R.mipmap.sex_men : R.mipmap.sex_women);
                holder4.mUserLevel.setText(String.format(activity.getString(R.string.level_formate), item4.getUserLv()));

                holder4.mUserMoodTime.setText(TimeUtils.formatTime(item4.getAddTime()));

                if (item4.getIsConcern().equals("0")) {
                    holder4.mUserAttentAdd.setText("+ 关 注");
                    holder4.mUserAttentAdd.setBackground(activity.getResources().getDrawable(R.mipmap.user_head_atten));
                    holder4.mUserAttentAdd.setTextColor(activity.getResources().getColor(R.color.title_bg_color));
                } else {
                    holder4.mUserAttentAdd.setText("已关注");
                    holder4.mUserAttentAdd.setBackground(activity.getResources().getDrawable(R.drawable.topic_tag_bg));
                    holder4.mUserAttentAdd.setTextColor(activity.getResources().getColor(R.color.new_topic_tag_text));
                }

                // The follow button appears and gets a listener only for other users' posts.
                if (!item4.getUserId().equals(UserSession.instance.getUserId(activity))) {
                    holder4.mUserAttentAdd.setVisibility(View.VISIBLE);
                    holder4.mUserAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (UserSession.instance.isLogin(activity)) {
                                clickedPosition = position;
                                activity.showLoadingDialog();
                                keyword = item4.getUserId();
                                if (item4.getIsConcern().equals("0")) {
                                    concernState = "0";

                                } else {
                                    concernState = "1";
                                }
                                RequestSender.send(RequestFactory.followUser(replyFor(position), concernState, keyword));
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    });
                } else {
                    holder4.mUserAttentAdd.setVisibility(View.GONE);
                }


                if (item4.getIsVip().equals("1")) {
                    holder4.mUserVip.setVisibility(View.VISIBLE);
                    setVipIcon(holder4.mUserVip, item4.getVipLv());
                } else {
                    holder4.mUserVip.setVisibility(View.GONE);
                }


                if (item4.getIsAuthentication().equals("1")) {
                    holder4.mUserCertify.setVisibility(View.VISIBLE);
                } else {
                    holder4.mUserCertify.setVisibility(View.GONE);
                }


                // The same tag rule: one to three labels shown as "# title", the container hidden
                // when there are none.
                if (item4.labels != null && item4.labels.size() > 0) {
                    holder4.mTopicTag.setVisibility(View.VISIBLE);
                    if (item4.labels.size() == 1) {
                        holder4.mTopicTagFirst.setText("# " + item4.labels.get(0).getLabelTitle());
                        holder4.mTopicTagFirst.setVisibility(View.VISIBLE);
                        holder4.mTopicTagSecond.setVisibility(View.GONE);
                        holder4.mTopicTagThird.setVisibility(View.GONE);

                    }

                    if (item4.labels.size() == 2) {
                        holder4.mTopicTagFirst.setVisibility(View.VISIBLE);
                        holder4.mTopicTagSecond.setVisibility(View.VISIBLE);
                        holder4.mTopicTagFirst.setText("# " + item4.labels.get(0).getLabelTitle());
                        holder4.mTopicTagSecond.setText("# " + item4.labels.get(1).getLabelTitle());
                        holder4.mTopicTagThird.setVisibility(View.GONE);

                    }

                    if (item4.labels.size() == 3) {
                        holder4.mTopicTagFirst.setVisibility(View.VISIBLE);
                        holder4.mTopicTagSecond.setVisibility(View.VISIBLE);
                        holder4.mTopicTagThird.setVisibility(View.VISIBLE);
                        holder4.mTopicTagFirst.setText("# " + item4.labels.get(0).getLabelTitle());
                        holder4.mTopicTagSecond.setText("# " + item4.labels.get(1).getLabelTitle());
                        holder4.mTopicTagThird.setText("# " + item4.labels.get(2).getLabelTitle());

                    }
                } else {
                    holder4.mTopicTag.setVisibility(View.GONE);
                    holder4.mTopicTagFirst.setVisibility(View.GONE);
                    holder4.mTopicTagSecond.setVisibility(View.GONE);
                    holder4.mTopicTagThird.setVisibility(View.GONE);
                }

                if ("1".equals(item4.getHadThumbsUp())) {
                    holder4.mTopicZanIv.setImageResource(R.mipmap.new_zan_no);
                } else {
                    holder4.mTopicZanIv.setImageResource(R.mipmap.new_zan_yes);
                }


                if (item4.getThumbsCount().equals("0")) {
                    holder4.mTopicCount.setText("0");
                } else {
                    holder4.mTopicCount.setText(item4.getThumbsCount());
                }
                if (item4.getBackCommentCount().equals("0")) {
                    holder4.mTopicMessageCount.setText("0");
                } else {
                    holder4.mTopicMessageCount.setText(item4.getBackCommentCount());
                }

                // Like taps here follow the same guard, login check and order of saves as the
                // other layouts.
                holder4.mTopicZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (UserSession.instance.isLogin(activity)) {
                                // The flag written is showEmpty, so article and text rows share
                                // both lastZanType and flag; each reply uses the values replyFor
                                // took for its own tap.
                                lastZanType = "2";
                                if ("1".equals(item4.getHadThumbsUp())) {
                                    showEmpty = true;
                                } else {
                                    showEmpty = false;
                                }
                                clickedPosition = position;
                                RequestSender.send(RequestFactory.thumbsUp(replyFor(position), item4.getId()));
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    }
                });

                // finalHolder8 exists only so the listener can capture this row's holder.
                final ViewHolder4 finalHolder8 = holder4;
                holder4.mTopicMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (UserSession.instance.isLogin(activity)) {
                                int location[] = new int[2];
                                finalHolder8.mRlComment.getLocationInWindow(location);
                                activity.showComment(activity, position, location[1], item4.getId());
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    }
                });

                holder4.mTopicChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (UserSession.instance.isLogin(activity)) {
                                ChatActivity.launchChatActivity(activity, item4.getUserId());
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    }
                });


                // The more button passes author id, nickname and item id to showAttent after
                // pointing clickedPosition at this row.
                holder4.mRlTopicMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            clickedPosition = position;
                            activity.showAttent(item4.getUserId(), item4.getUserNickName(), item4.getId());
                        }
                    }
                });

                // The article text block is hidden for empty content and shown, bold, otherwise.
                if (TextUtils.isEmpty(item4.getContent())) {
                    holder4.mRlTextReview.setVisibility(View.GONE);
                } else {
                    holder4.mRlTextReview.setVisibility(View.VISIBLE);
                    // Bold is set on each bind that shows text; views of this type are only reused
                    // for this layout, so the text layout never receives the bold style.
                    holder4.mTextReview.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //设置加粗
                    holder4.mTextReview.setText(item4.getContent());
                }

                // The same liker block rules: hidden for none, more button at exactly nine.
                if (item4.ThumbsUpList == null || item4.ThumbsUpList.size() == 0) {
                    holder4.mRlZanUser.setVisibility(View.GONE);
                } else {
                    holder4.mRlZanUser.setVisibility(View.VISIBLE);

                    if (item4.ThumbsUpList.size() == 9) {
                        holder4.mZanUserMore.setVisibility(View.VISIBLE);
                    } else {
                        holder4.mZanUserMore.setVisibility(View.GONE);
                    }

                    bindThumbsUp(item4.ThumbsUpList, holder4.mUserHead1, holder4.mUserHead2, holder4.mUserHead3, holder4.mUserHead4, holder4.mUserHead5,
                            holder4.mUserHead6, holder4.mUserHead7, holder4.mUserHead8, holder4.mUserHead9);


                }
                // interceptComment runs here and again inside openUserZanList; the first call that
                // ends commenting stops the tap.
                holder4.mZanUserMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            openUserZanList(item4.getId());
                        }
                    }
                });

                // Each avatar slot opens the liker at its index unless it is the viewer.
                holder4.mUserHead1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item4.ThumbsUpList.get(0).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item4.ThumbsUpList.get(0).getUserId());
                            }
                        }

                    }
                });
                holder4.mUserHead2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item4.ThumbsUpList.get(1).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item4.ThumbsUpList.get(1).getUserId());
                            }
                        }
                    }
                });

                holder4.mUserHead3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item4.ThumbsUpList.get(2).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item4.ThumbsUpList.get(2).getUserId());
                            }
                        }
                    }
                });
                holder4.mUserHead4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item4.ThumbsUpList.get(3).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item4.ThumbsUpList.get(3).getUserId());
                            }
                        }
                    }
                });
                holder4.mUserHead5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item4.ThumbsUpList.get(4).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item4.ThumbsUpList.get(4).getUserId());
                            }
                        }
                    }
                });
                holder4.mUserHead6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item4.ThumbsUpList.get(5).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item4.ThumbsUpList.get(5).getUserId());
                            }
                        }
                    }
                });
                holder4.mUserHead7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item4.ThumbsUpList.get(6).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item4.ThumbsUpList.get(6).getUserId());
                            }
                        }
                    }
                });
                holder4.mUserHead8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item4.ThumbsUpList.get(7).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item4.ThumbsUpList.get(7).getUserId());
                            }
                        }
                    }
                });
                holder4.mUserHead9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item4.ThumbsUpList.get(8).getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item4.ThumbsUpList.get(8).getUserId());
                            }
                        }
                    }
                });


                // The same comment block rules as the other layouts.
                if (item4.commentList.size() == 0) {
                    holder4.mTopicCommentView.setVisibility(View.GONE);
                    holder4.mView1.setVisibility(View.GONE);

                } else {
                    holder4.mView1.setVisibility(View.VISIBLE);
                    if (Integer.valueOf(item4.getBackCommentCount()) > 3) {
                        holder4.mCommentMore.setVisibility(View.VISIBLE);
                        holder4.mCommentMore.setText("查看全部" + item4.getBackCommentCount() + "条评论");
                    } else {
                        holder4.mCommentMore.setVisibility(View.GONE);
                    }
                    holder4.mTopicCommentView.setVisibility(View.VISIBLE);

                    bindComments(item4.commentList, holder4.mRlCommentFirst, holder4.mUserFirst, holder4.mCommentFirst, holder4.mRlCommentSecond,
                            holder4.mUserSecond, holder4.mCommentSecond, holder4.mRlCommentThird, holder4.mUserThird, holder4.mCommentThird);


                }
                // The "all comments" link and the article area both open the detail screen with
                // this row's position.
                holder4.mCommentMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openMusicDetail(item4, position);
                    }
                });
                holder4.mRlTextLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openMusicDetail(item4, position);
                    }
                });
                final ViewHolder4 finalHolder9 = holder4;
                // The comment row passes its own window y to showComment, as the message button
                // does.
                holder4.mRlComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (UserSession.instance.isLogin(activity)) {
                                int location[] = new int[2];
                                finalHolder9.mRlComment.getLocationInWindow(location);
                                activity.showComment(activity, position, location[1], item4.getId());
                            } else {
                                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                            }
                        }
                    }
                });

                // The avatar tap opens the poster's profile only for other users.
                holder4.mUserHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!interceptComment()) {
                            if (!item4.getUserId().equals(UserSession.instance.getUserId(activity))) {
                                OtherPeopleActivity.launchOtherPeople(activity, item4.getUserId());
                            }
                        }
                    }
                });
                break;
        }

        // The row is returned whether it was inflated or reused. getItemViewType only yields 0 to
        // 4, so one branch of each switch always runs and convertView is never null here.
        return convertView;
    }

    /**
     * requestContext for a reply to a tap on the row at position: the row and the like and follow
     * state that the tap saved are set back before the reply is handled.
     */
    private MessageHandler<ReadByLableAdapter> replyFor(final int position) {
        // The current values are copied into finals at the moment replyFor is called, which is why
        // every tap sets its fields first and calls it last.
        final String zanType = lastZanType, concern = concernState, userId = keyword;
        // The order is fixed: index 0 is bookLiked, 1 isRefreshing, 2 showEmpty and 3 isFollowing;
        // the restore below reads the same indices.
        final boolean[] liked = {bookLiked, isRefreshing, showEmpty, isFollowing};
        return new MessageHandler<ReadByLableAdapter>(this) {
            @Override
            public void handleMessage(Message msg) {
                // Runs when the reply arrives, before the base handling, so the code that reads
                // these fields afterwards sees this tap's values even if other taps or binds
                // changed them in the meantime.
                clickedPosition = position;
                lastZanType = zanType;
                concernState = concern;
                keyword = userId;
                bookLiked = liked[0];
                isRefreshing = liked[1];
                showEmpty = liked[2];
                isFollowing = liked[3];
                // The base MessageHandler dispatch comes last, so the restored state is already in
                // place when it runs.
                super.handleMessage(msg);
            }
        };
    }

    @Override
    public void onHandleMessage(Message msg) {
        PublicInfoBean publicBean;
        switch (msg.what) {
            //点赞后查询 点赞
            case 170:
                // The loading dialog opened by the like success path is dismissed before the null
                // check, so it also closes when the reply carries no bean.
                activity.dismissLoadingDialog();
                thumbsUpBean = (GetThumbsUpListBean) msg.obj;
                if (null == thumbsUpBean) {
                    ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                    return;
                }
                if (thumbsUpBean.state == 0) {
                    // The row's like list is cleared and rebuilt from the reply, one head and
                    // userId per entry; the count that updateThumbsUp already changed is not
                    // worked out again from it.
                    dataList.get(clickedPosition).ThumbsUpList.clear();
                    for (int i = 0; i < thumbsUpBean.data.size(); i++) {
                        GetFindreadByLableBean.DataEntity.ThumbsUpListEntity thumbsUpList = new GetFindreadByLableBean.DataEntity.ThumbsUpListEntity();
                        thumbsUpList.setHead(thumbsUpBean.data.get(i).getHead());
                        thumbsUpList.setUserId(thumbsUpBean.data.get(i).getUserId());
                        dataList.get(clickedPosition).ThumbsUpList.add(thumbsUpList);
                    }
                    // Redraws the row with its new avatars, together with the count and icon the
                    // like reply already changed.
                    notifyDataSetChanged();
                } else {
                    ToastUtils.show(ReaderApplication.getInstance(), "数据获取失败");
                }
                break;
            // 点赞
            case 119:
                // Reply to a like tap. On success the saved flag changes the count and hadThumbsUp
                // at once, and the like list is then requested again so the avatars match.
                publicBean = (PublicInfoBean) msg.obj;
                if (null == publicBean) {
                    ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                    return;
                }
                if (publicBean.state == 0) {

                    // Example: a tap on a photo row saved lastZanType "3" with isFollowing true,
                    // so isFollowing is passed, thumbsCount goes up by one and hadThumbsUp becomes
                    // "0".
                    if(lastZanType.equals("0")){
                        updateThumbsUp(bookLiked);
                    }else if(lastZanType.equals("1")){
                        updateThumbsUp(isRefreshing);
                    }else if(lastZanType.equals("2")){
                        updateThumbsUp(showEmpty);
                    }else if(lastZanType.equals("3")){
                        updateThumbsUp(isFollowing);
                    }
                    // The dialog opened here is closed by the like-list reply. No
                    // notifyDataSetChanged runs yet, so the new count appears together with the
                    // new avatars.
                    activity.showLoadingDialog();
                    // replyFor(clickedPosition) snapshots the state just restored for this tap, so
                    // the like-list reply lands on the same row even if another tap comes first.
                    RequestSender.send(RequestFactory.getThumbsUpList(replyFor(clickedPosition), dataList.get(clickedPosition).getId(), "", "", "1"));
                } else {
                    // On failure the server's errMsg is shown and the row stays as it was;
                    // publicBean.data must not be null here.
                    ToastUtils.show(ReaderApplication.getInstance(), publicBean.data.errMsg);
                }
                break;
            case 201:
                // Shows the network error toast and changes no row.
                ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                break;

            // 关注
            case 125:
                // Reply to a follow tap; the loading dialog opened by that tap is dismissed before
                // the null check.
                publicBean = (PublicInfoBean) msg.obj;
                activity.dismissLoadingDialog();
                if (null == publicBean) {
                    ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                    return;
                }
                if (publicBean.state == 0) {
                    //点击关注

                    EventBus.getDefault().post(new MessageEvent2(3,keyword));

                    // Flips the row from the saved concernState, not from its current value.
                    // Example: a tap on a row with isConcern "0" saved "0", so success sets "1",
                    // while a saved "1" sets "0". Just before, keyword, the followed user's id, is
                    // posted on the default EventBus in a MessageEvent2.
                    GetFindreadByLableBean.DataEntity entity = dataList.get(clickedPosition);
                    if (concernState.equals("0")) {
                        entity.setIsConcern("1");
                    } else {
                        entity.setIsConcern("0");
                    }
                    // Only the row at clickedPosition changes here; updateItem is where one state
                    // is copied to all of an author's rows.
                    notifyDataSetChanged();

                } else {
                    // On failure the server's errMsg is shown and isConcern stays unchanged.
                    ToastUtils.show(ReaderApplication.getInstance(), publicBean.data.errMsg);
                }
                break;
            default:
                break;
        }

    }

    /** Views of an item that shows a book. */
    class ViewHolder0 {
        @InjectView(R.id.user_vip)
        ImageView mUserVip;
        /**
         * The follow button; getView resets its text, background, text color, visibility and
         * listener on every bind.
         */
        @InjectView(R.id.user_attent_add)
        TextView mUserAttentAdd;
        @InjectView(R.id.user_head)
        CircleImageView mUserHead;
        @InjectView(R.id.user_sex)
        ImageView mUserSex;
        @InjectView(R.id.user_name)
        TextView mUserName;
        @InjectView(R.id.user_level)
        TextView mUserLevel;
        @InjectView(R.id.user_certify)
        ImageView mUserCertify;
        @InjectView(R.id.user_mood_time)
        TextView mUserMoodTime;
        @InjectView(R.id.topic_chat_iv)
        ImageView mTopicChatIv;
        @InjectView(R.id.topic_chat)
        RelativeLayout mTopicChat;
        @InjectView(R.id.topic_chat_count)
        TextView mTopicChatCount;

        @InjectView(R.id.topic_zan_iv)
        ImageView mTopicZanIv;
        @InjectView(R.id.topic_zan)
        RelativeLayout mTopicZan;

        @InjectView(R.id.topic_zan_relay)
        RelativeLayout mTopicZanRelay;
        @InjectView(R.id.comment_first)
        TextView mCommentFirst;
        @InjectView(R.id.rl_comment_first)
        RelativeLayout mRlCommentFirst;
        @InjectView(R.id.rl_comment_second)
        RelativeLayout mRlCommentSecond;
        @InjectView(R.id.comment_second)
        TextView mCommentSecond;
        @InjectView(R.id.edit_keyboard)
        ImageView mEditKeyboard;
        @InjectView(R.id.comment_edit)
        TextView mCommentEdit;

        @InjectView(R.id.rl_comment_third)
        RelativeLayout mRlCommentThird;
        @InjectView(R.id.comment_third)
        TextView mCommentThird;

        /**
         * Both a tap target and the anchor whose window y is passed to showComment.
         */
        @InjectView(R.id.rl_comment)
        RelativeLayout mRlComment;


        @InjectView(R.id.comment_more)
        TextView mCommentMore;
        @InjectView(R.id.rl_topic_more)
        RelativeLayout mRlTopicMore;

        @InjectView(R.id.user_info)
        RelativeLayout mUserInfo;
        @InjectView(R.id.user_head_lay)
        RelativeLayout mUserHeadLay;

        @InjectView(R.id.topic_count)
        TextView mTopicCount;
        @InjectView(R.id.topic_message_iv)
        ImageView mTopicMessageIv;
        @InjectView(R.id.topic_message)
        RelativeLayout mTopicMessage;
        @InjectView(R.id.topic_message_count)
        TextView mTopicMessageCount;

        @InjectView(R.id.topic_comment_view)
        RelativeLayout mTopicCommentView;

        @InjectView(R.id.view)
        TextView mView;
        @InjectView(R.id.view_1)
        TextView mView1;
        @InjectView(R.id.view_2)
        ImageView mView2;
        @InjectView(R.id.read_listen)
        TextView mReadListen;
        @InjectView(R.id.view_3)
        TextView MView3;
        @InjectView(R.id.user_second)
        TextView mUserSecond;
        @InjectView(R.id.user_third)
        TextView mUserThird;
        /**
         * Shown only when the row has exactly nine likers; its tap opens the full liker list.
         */
        @InjectView(R.id.zan_user_more)
        ImageView mZanUserMore;
        @InjectView(R.id.rl_zan_user)
        RelativeLayout mRlZanUser;

        @InjectView(R.id.user_head9)
        CircleImageView mUserHead9;
        @InjectView(R.id.user_head8)
        CircleImageView mUserHead8;
        @InjectView(R.id.user_head7)
        CircleImageView mUserHead7;
        @InjectView(R.id.user_head6)
        CircleImageView mUserHead6;
        @InjectView(R.id.user_head5)
        CircleImageView mUserHead5;
        /**
         * The avatar slots are declared out of order, but ButterKnife binds by id, so mUserHead1
         * to mUserHead9 map to user_head1 to user_head9 regardless.
         */
        @InjectView(R.id.user_head1)
        CircleImageView mUserHead1;
        @InjectView(R.id.user_head2)
        CircleImageView mUserHead2;
        @InjectView(R.id.user_head3)
        CircleImageView mUserHead3;
        @InjectView(R.id.user_head4)
        CircleImageView mUserHead4;
        @InjectView(R.id.user_first)
        TextView mUserFirst;
        @InjectView(R.id.topic_tag_third)
        TextView mTopicTagThird;
        @InjectView(R.id.topic_tag_second)
        TextView mTopicTagSecond;
        @InjectView(R.id.topic_tag_first)
        TextView mTopicTagFirst;
        @InjectView(R.id.topic_tag)
        LinearLayout mTopicTag;
        @InjectView(R.id.rl_book_bg)
        RelativeLayout mRlBookBg;
        @InjectView(R.id.rl_book_layout)
        RelativeLayout mRlBookLayout;
        @InjectView(R.id.book_img)
        ImageView mBookImg;
        /**
         * Shown for a getRd() starting with "5" and hidden for one starting with "1".
         */
        @InjectView(R.id.book_img_bg)
        ImageView mBookImgBg;
        @InjectView(R.id.book_name)
        TextView mBookName;
        @InjectView(R.id.book_author)
        TextView mBookAuthor;
        @InjectView(R.id.book_info)
        TextView mBookInfo;
        @InjectView(R.id.book_review)
        TextView mBookReview;
        @InjectView(R.id.rl_book_review)
        RelativeLayout mRlBookReview;

        ViewHolder0(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /** Views of an item that shows a video. */
    class ViewHolder1 {
        /**
         * The preview image; its tap starts PlayVideoActiviy, while the surrounding mRlVideoLayout
         * opens the detail screen.
         */
        @InjectView(R.id.video_img)
        ImageView mVideoImg;
        @InjectView(R.id.video_review)
        TextView mVideoReview;
        @InjectView(R.id.rl_video_review)
        RelativeLayout mRlVideoReview;
        @InjectView(R.id.rl_video_layout)
        RelativeLayout mRlVideoLayout;
        @InjectView(R.id.user_vip)
        ImageView mUserVip;
        @InjectView(R.id.user_attent_add)
        TextView mUserAttentAdd;
        @InjectView(R.id.user_head)
        CircleImageView mUserHead;
        @InjectView(R.id.user_sex)
        ImageView mUserSex;
        @InjectView(R.id.user_name)
        TextView mUserName;
        @InjectView(R.id.user_level)
        TextView mUserLevel;
        @InjectView(R.id.user_certify)
        ImageView mUserCertify;
        @InjectView(R.id.user_mood_time)
        TextView mUserMoodTime;
        @InjectView(R.id.topic_chat_iv)
        ImageView mTopicChatIv;
        @InjectView(R.id.topic_chat)
        RelativeLayout mTopicChat;
        @InjectView(R.id.topic_chat_count)
        TextView mTopicChatCount;

        @InjectView(R.id.topic_zan_iv)
        ImageView mTopicZanIv;
        @InjectView(R.id.topic_zan)
        RelativeLayout mTopicZan;

        @InjectView(R.id.topic_zan_relay)
        RelativeLayout mTopicZanRelay;
        @InjectView(R.id.comment_first)
        TextView mCommentFirst;
        @InjectView(R.id.rl_comment_first)
        RelativeLayout mRlCommentFirst;
        @InjectView(R.id.rl_comment_second)
        RelativeLayout mRlCommentSecond;
        @InjectView(R.id.comment_second)
        TextView mCommentSecond;
        @InjectView(R.id.edit_keyboard)
        ImageView mEditKeyboard;
        @InjectView(R.id.comment_edit)
        TextView mCommentEdit;

        @InjectView(R.id.rl_comment_third)
        RelativeLayout mRlCommentThird;
        @InjectView(R.id.comment_third)
        TextView mCommentThird;

        @InjectView(R.id.rl_comment)
        RelativeLayout mRlComment;


        @InjectView(R.id.comment_more)
        TextView mCommentMore;
        @InjectView(R.id.rl_topic_more)
        RelativeLayout mRlTopicMore;

        @InjectView(R.id.user_info)
        RelativeLayout mUserInfo;
        @InjectView(R.id.user_head_lay)
        RelativeLayout mUserHeadLay;

        @InjectView(R.id.topic_count)
        TextView mTopicCount;
        @InjectView(R.id.topic_message_iv)
        ImageView mTopicMessageIv;
        @InjectView(R.id.topic_message)
        RelativeLayout mTopicMessage;
        @InjectView(R.id.topic_message_count)
        TextView mTopicMessageCount;

        @InjectView(R.id.topic_comment_view)
        RelativeLayout mTopicCommentView;

        @InjectView(R.id.view_1)
        TextView mView1;
        @InjectView(R.id.view_2)
        ImageView mView2;
        @InjectView(R.id.view_3)
        TextView MView3;
        @InjectView(R.id.user_second)
        TextView mUserSecond;
        @InjectView(R.id.user_third)
        TextView mUserThird;
        @InjectView(R.id.zan_user_more)
        ImageView mZanUserMore;
        @InjectView(R.id.rl_zan_user)
        RelativeLayout mRlZanUser;

        @InjectView(R.id.user_head9)
        CircleImageView mUserHead9;
        @InjectView(R.id.user_head8)
        CircleImageView mUserHead8;
        @InjectView(R.id.user_head7)
        CircleImageView mUserHead7;
        @InjectView(R.id.user_head6)
        CircleImageView mUserHead6;
        @InjectView(R.id.user_head5)
        CircleImageView mUserHead5;
        @InjectView(R.id.user_head1)
        CircleImageView mUserHead1;
        @InjectView(R.id.user_head2)
        CircleImageView mUserHead2;
        @InjectView(R.id.user_head3)
        CircleImageView mUserHead3;
        @InjectView(R.id.user_head4)
        CircleImageView mUserHead4;
        @InjectView(R.id.user_first)
        TextView mUserFirst;
        @InjectView(R.id.topic_tag_third)
        TextView mTopicTagThird;
        @InjectView(R.id.topic_tag_second)
        TextView mTopicTagSecond;
        @InjectView(R.id.topic_tag_first)
        TextView mTopicTagFirst;
        @InjectView(R.id.topic_tag)
        LinearLayout mTopicTag;

        /**
         * Injects from item_video_selection; every annotated id must exist in that layout or
         * inject throws.
         */
        ViewHolder1(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /** Views of an item that shows a text review. */
    class ViewHolder2 {
        /**
         * text_review also exists in the article layout with its own holder; here it keeps the
         * layout's own typeface.
         */
        @InjectView(R.id.text_review)
        TextView mTextReview;
        @InjectView(R.id.rl_text_review)
        RelativeLayout mRlTextReview;
        @InjectView(R.id.rl_text_layout)
        RelativeLayout mRlTextLayout;
        @InjectView(R.id.user_vip)
        ImageView mUserVip;
        @InjectView(R.id.user_attent_add)
        TextView mUserAttentAdd;
        @InjectView(R.id.user_head)
        CircleImageView mUserHead;
        @InjectView(R.id.user_sex)
        ImageView mUserSex;
        @InjectView(R.id.user_name)
        TextView mUserName;
        @InjectView(R.id.user_level)
        TextView mUserLevel;
        @InjectView(R.id.user_certify)
        ImageView mUserCertify;
        @InjectView(R.id.user_mood_time)
        TextView mUserMoodTime;
        @InjectView(R.id.topic_chat_iv)
        ImageView mTopicChatIv;
        @InjectView(R.id.topic_chat)
        RelativeLayout mTopicChat;
        @InjectView(R.id.topic_chat_count)
        TextView mTopicChatCount;

        @InjectView(R.id.topic_zan_iv)
        ImageView mTopicZanIv;
        @InjectView(R.id.topic_zan)
        RelativeLayout mTopicZan;

        @InjectView(R.id.topic_zan_relay)
        RelativeLayout mTopicZanRelay;
        @InjectView(R.id.comment_first)
        TextView mCommentFirst;
        @InjectView(R.id.rl_comment_first)
        RelativeLayout mRlCommentFirst;
        @InjectView(R.id.rl_comment_second)
        RelativeLayout mRlCommentSecond;
        @InjectView(R.id.comment_second)
        TextView mCommentSecond;
        @InjectView(R.id.edit_keyboard)
        ImageView mEditKeyboard;
        @InjectView(R.id.comment_edit)
        TextView mCommentEdit;

        @InjectView(R.id.rl_comment_third)
        RelativeLayout mRlCommentThird;
        @InjectView(R.id.comment_third)
        TextView mCommentThird;

        @InjectView(R.id.rl_comment)
        RelativeLayout mRlComment;


        @InjectView(R.id.comment_more)
        TextView mCommentMore;
        @InjectView(R.id.rl_topic_more)
        RelativeLayout mRlTopicMore;

        @InjectView(R.id.user_info)
        RelativeLayout mUserInfo;
        @InjectView(R.id.user_head_lay)
        RelativeLayout mUserHeadLay;

        @InjectView(R.id.topic_count)
        TextView mTopicCount;
        @InjectView(R.id.topic_message_iv)
        ImageView mTopicMessageIv;
        @InjectView(R.id.topic_message)
        RelativeLayout mTopicMessage;
        @InjectView(R.id.topic_message_count)
        TextView mTopicMessageCount;

        @InjectView(R.id.topic_comment_view)
        RelativeLayout mTopicCommentView;

        @InjectView(R.id.view)
        TextView mView;
        @InjectView(R.id.view_1)
        TextView mView1;
        @InjectView(R.id.view_2)
        ImageView mView2;
        @InjectView(R.id.view_3)
        TextView MView3;
        @InjectView(R.id.user_second)
        TextView mUserSecond;
        @InjectView(R.id.user_third)
        TextView mUserThird;
        @InjectView(R.id.zan_user_more)
        ImageView mZanUserMore;
        @InjectView(R.id.rl_zan_user)
        RelativeLayout mRlZanUser;

        @InjectView(R.id.user_head9)
        CircleImageView mUserHead9;
        @InjectView(R.id.user_head8)
        CircleImageView mUserHead8;
        @InjectView(R.id.user_head7)
        CircleImageView mUserHead7;
        @InjectView(R.id.user_head6)
        CircleImageView mUserHead6;
        @InjectView(R.id.user_head5)
        CircleImageView mUserHead5;
        @InjectView(R.id.user_head1)
        CircleImageView mUserHead1;
        @InjectView(R.id.user_head2)
        CircleImageView mUserHead2;
        @InjectView(R.id.user_head3)
        CircleImageView mUserHead3;
        @InjectView(R.id.user_head4)
        CircleImageView mUserHead4;
        @InjectView(R.id.user_first)
        TextView mUserFirst;
        @InjectView(R.id.topic_tag_third)
        TextView mTopicTagThird;
        @InjectView(R.id.topic_tag_second)
        TextView mTopicTagSecond;
        @InjectView(R.id.topic_tag_first)
        TextView mTopicTagFirst;
        @InjectView(R.id.topic_tag)
        LinearLayout mTopicTag;
        /**
         * Injects from item_text_selection, which must contain every annotated id, or inject
         * throws.
         */
        ViewHolder2(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Views of an item that shows a photo grid: the shared header and footer plus nine containers,
     * rl_layout1 to rl_layout9, where container n holds n images.
     */
    class ViewHolder3 {
        @InjectView(R.id.user_head)
        CircleImageView mUserHead;
        @InjectView(R.id.user_head_lay)
        RelativeLayout mUserHeadLay;
        @InjectView(R.id.user_name)
        TextView mUserName;
        @InjectView(R.id.user_sex)
        ImageView mUserSex;
        @InjectView(R.id.user_level)
        TextView mUserLevel;
        @InjectView(R.id.user_vip)
        ImageView mUserVip;
        @InjectView(R.id.user_mood_time)
        TextView mUserMoodTime;
        @InjectView(R.id.user_attent_add)
        TextView mUserAttentAdd;
        @InjectView(R.id.user_certify)
        ImageView mUserCertify;
        @InjectView(R.id.user_info)
        RelativeLayout mUserInfo;
        @InjectView(R.id.user_first)
        TextView mUserFirst;
        @InjectView(R.id.user_second)
        TextView mUserSecond;
        @InjectView(R.id.user_third)
        TextView mUserThird;
        @InjectView(R.id.zan_user_more)
        ImageView mZanUserMore;
        @InjectView(R.id.user_head1)
        CircleImageView mUserHead1;
        @InjectView(R.id.user_head2)
        CircleImageView mUserHead2;
        @InjectView(R.id.user_head3)
        CircleImageView mUserHead3;
        @InjectView(R.id.user_head4)
        CircleImageView mUserHead4;
        @InjectView(R.id.user_head5)
        CircleImageView mUserHead5;
        @InjectView(R.id.user_head6)
        CircleImageView mUserHead6;
        @InjectView(R.id.user_head7)
        CircleImageView mUserHead7;
        @InjectView(R.id.user_head8)
        CircleImageView mUserHead8;
        @InjectView(R.id.user_head9)
        CircleImageView mUserHead9;
        @InjectView(R.id.rl_zan_user)
        RelativeLayout mRlZanUser;
        @InjectView(R.id.view_1)
        TextView mView1;
        @InjectView(R.id.view_2)
        ImageView mView2;
        @InjectView(R.id.view_3)
        TextView MView3;

        @InjectView(R.id.topic_chat_iv)
        ImageView mTopicChatIv;
        @InjectView(R.id.topic_chat_count)
        TextView mTopicChatCount;
        @InjectView(R.id.topic_chat)
        RelativeLayout mTopicChat;
        @InjectView(R.id.topic_message_iv)
        ImageView mTopicMessageIv;
        @InjectView(R.id.topic_message_count)
        TextView mTopicMessageCount;
        @InjectView(R.id.topic_message)
        RelativeLayout mTopicMessage;
        @InjectView(R.id.comment_edit)
        TextView mCommentEdit;
        @InjectView(R.id.edit_keyboard)
        ImageView mEditKeyboard;
        @InjectView(R.id.topic_zan)
        RelativeLayout mTopicZan;
        @InjectView(R.id.rl_comment)
        RelativeLayout mRlComment;
        @InjectView(R.id.comment_first)
        TextView mCommentFirst;
        @InjectView(R.id.rl_comment_first)
        RelativeLayout mRlCommentFirst;
        @InjectView(R.id.comment_second)
        TextView mCommentSecond;
        @InjectView(R.id.rl_comment_second)
        RelativeLayout mRlCommentSecond;
        @InjectView(R.id.comment_third)
        TextView mCommentThird;
        @InjectView(R.id.rl_comment_third)
        RelativeLayout mRlCommentThird;
        @InjectView(R.id.comment_more)
        TextView mCommentMore;
        @InjectView(R.id.topic_count)
        TextView mTopicCount;
        @InjectView(R.id.rl_topic_more)
        RelativeLayout mRlTopicMore;
        @InjectView(R.id.topic_comment_view)
        RelativeLayout mTopicCommentView;
        @InjectView(R.id.topic_zan_iv)
        ImageView mTopicZanIv;
        @InjectView(R.id.topic_zan_relay)
        RelativeLayout mTopicZanRelay;
        @InjectView(R.id.topic_tag)
        LinearLayout mTopicTag;
        @InjectView(R.id.topic_tag_first)
        TextView mTopicTagFirst;
        @InjectView(R.id.topic_tag_second)
        TextView mTopicTagSecond;
        @InjectView(R.id.topic_tag_third)
        TextView mTopicTagThird;
        @InjectView(R.id.photo_review)
        TextView mPhotoReview;
        /**
         * The single-image view of container 1; each container's images are named by count and
         * index, such as iv_three_2 for the second image of three.
         */
        @InjectView(R.id.iv_one_1)
        ImageView mIvOne1;
        @InjectView(R.id.rl_layout1)
        RelativeLayout mRlLayout1;
        @InjectView(R.id.iv_two_1)
        ImageView mIvTwo1;
        @InjectView(R.id.iv_two_2)
        ImageView mIvTwo2;
        @InjectView(R.id.rl_layout2)
        RelativeLayout mRlLayout2;
        @InjectView(R.id.iv_three_1)
        ImageView mIvThree1;
        @InjectView(R.id.iv_three_2)
        ImageView mIvThree2;
        @InjectView(R.id.iv_three_3)
        ImageView mIvThree3;
        @InjectView(R.id.rl_layout3)
        RelativeLayout mRlLayout3;
        @InjectView(R.id.iv_four_1)
        ImageView mIvFour1;
        @InjectView(R.id.iv_four_2)
        ImageView mIvFour2;
        @InjectView(R.id.iv_four_3)
        ImageView mIvFour3;
        @InjectView(R.id.iv_four_4)
        ImageView mIvFour4;
        @InjectView(R.id.rl_layout4)
        RelativeLayout mRlLayout4;
        @InjectView(R.id.iv_five_1)
        ImageView mIvFive1;
        @InjectView(R.id.iv_five_2)
        ImageView mIvFive2;
        @InjectView(R.id.iv_five_3)
        ImageView mIvFive3;
        @InjectView(R.id.iv_five_4)
        ImageView mIvFive4;
        @InjectView(R.id.iv_five_5)
        ImageView mIvFive5;
        @InjectView(R.id.rl_layout5)
        RelativeLayout mRlLayout5;
        @InjectView(R.id.iv_six_1)
        ImageView mIvSix1;
        @InjectView(R.id.iv_six_2)
        ImageView mIvSix2;
        @InjectView(R.id.iv_six_3)
        ImageView mIvSix3;
        @InjectView(R.id.iv_six_4)
        ImageView mIvSix4;
        @InjectView(R.id.iv_six_5)
        ImageView mIvSix5;
        @InjectView(R.id.iv_six_6)
        ImageView mIvSix6;
        @InjectView(R.id.rl_layout6)
        RelativeLayout mRlLayout6;
        @InjectView(R.id.iv_seven_1)
        ImageView mIvSeven1;
        @InjectView(R.id.iv_seven_2)
        ImageView mIvSeven2;
        @InjectView(R.id.iv_seven_3)
        ImageView mIvSeven3;
        @InjectView(R.id.iv_seven_4)
        ImageView mIvSeven4;
        @InjectView(R.id.iv_seven_5)
        ImageView mIvSeven5;
        @InjectView(R.id.iv_seven_6)
        ImageView mIvSeven6;
        @InjectView(R.id.iv_seven_7)
        ImageView mIvSeven7;
        @InjectView(R.id.rl_layout7)
        RelativeLayout mRlLayout7;
        @InjectView(R.id.iv_eight_1)
        ImageView mIvEight1;
        @InjectView(R.id.iv_eight_2)
        ImageView mIvEight2;
        @InjectView(R.id.iv_eight_3)
        ImageView mIvEight3;
        @InjectView(R.id.iv_eight_4)
        ImageView mIvEight4;
        @InjectView(R.id.iv_eight_5)
        ImageView mIvEight5;
        @InjectView(R.id.iv_eight_6)
        ImageView mIvEight6;
        @InjectView(R.id.iv_eight_7)
        ImageView mIvEight7;
        @InjectView(R.id.iv_eight_8)
        ImageView mIvEight8;
        @InjectView(R.id.rl_layout8)
        RelativeLayout mRlLayout8;
        @InjectView(R.id.iv_nine_1)
        ImageView mIvNine1;
        @InjectView(R.id.iv_nine_2)
        ImageView mIvNine2;
        @InjectView(R.id.iv_nine_3)
        ImageView mIvNine3;
        @InjectView(R.id.iv_nine_4)
        ImageView mIvNine4;
        @InjectView(R.id.iv_nine_5)
        ImageView mIvNine5;
        @InjectView(R.id.iv_nine_6)
        ImageView mIvNine6;
        @InjectView(R.id.iv_nine_7)
        ImageView mIvNine7;
        @InjectView(R.id.iv_nine_8)
        ImageView mIvNine8;
        @InjectView(R.id.iv_nine_9)
        ImageView mIvNine9;
        @InjectView(R.id.rl_layout9)
        RelativeLayout mRlLayout9;
        @InjectView(R.id.ll_eight_1)
        LinearLayout mLlEight1;
        @InjectView(R.id.ll_nine)
        LinearLayout mLlNine;
        @InjectView(R.id.ll_seven)
        LinearLayout mLlSeven;
        @InjectView(R.id.ll_six)
        LinearLayout mLlSix;
        @InjectView(R.id.ll_five)
        LinearLayout mLlFive;
        @InjectView(R.id.ll_four)
        LinearLayout mLlFour;
        @InjectView(R.id.ll_eight)
        LinearLayout mLlEight;
        @InjectView(R.id.rl_photo_layout)
        RelativeLayout mRlPhotoLayout;
        @InjectView(R.id.rl_photo_review)
        RelativeLayout mRlPhotoReview;
        @InjectView(R.id.rl_photo)
        RelativeLayout mRlPhoto;
        @InjectView(R.id.ll_nine_1)
        LinearLayout mLlNine1;

        /**
         * Injects from item_photo_selection, which must contain all nine containers and their
         * images, or inject throws.
         */
        ViewHolder3(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Views of the article layout, bound for type "2" entries.
     */
    class ViewHolder4 {
        @InjectView(R.id.user_head)
        CircleImageView mUserHead;
        @InjectView(R.id.user_head_lay)
        RelativeLayout mUserHeadLay;
        @InjectView(R.id.user_name)
        TextView mUserName;
        @InjectView(R.id.user_sex)
        ImageView mUserSex;
        @InjectView(R.id.user_level)
        TextView mUserLevel;
        @InjectView(R.id.user_vip)
        ImageView mUserVip;
        @InjectView(R.id.user_mood_time)
        TextView mUserMoodTime;
        @InjectView(R.id.user_attent_add)
        TextView mUserAttentAdd;
        @InjectView(R.id.user_certify)
        ImageView mUserCertify;
        @InjectView(R.id.user_info)
        RelativeLayout mUserInfo;
        @InjectView(R.id.user_first)
        TextView mUserFirst;
        @InjectView(R.id.user_second)
        TextView mUserSecond;
        @InjectView(R.id.user_third)
        TextView mUserThird;
        @InjectView(R.id.view)
        TextView mView;
        @InjectView(R.id.zan_user_more)
        ImageView mZanUserMore;
        @InjectView(R.id.user_head1)
        CircleImageView mUserHead1;
        @InjectView(R.id.user_head2)
        CircleImageView mUserHead2;
        @InjectView(R.id.user_head3)
        CircleImageView mUserHead3;
        @InjectView(R.id.user_head4)
        CircleImageView mUserHead4;
        @InjectView(R.id.user_head5)
        CircleImageView mUserHead5;
        @InjectView(R.id.user_head6)
        CircleImageView mUserHead6;
        @InjectView(R.id.user_head7)
        CircleImageView mUserHead7;
        @InjectView(R.id.user_head8)
        CircleImageView mUserHead8;
        @InjectView(R.id.user_head9)
        CircleImageView mUserHead9;
        @InjectView(R.id.rl_zan_user)
        RelativeLayout mRlZanUser;
        @InjectView(R.id.view_1)
        TextView mView1;
        @InjectView(R.id.view_2)
        ImageView mView2;
        @InjectView(R.id.view_3)
        TextView MView3;
        @InjectView(R.id.topic_chat_iv)
        ImageView mTopicChatIv;
        @InjectView(R.id.topic_chat_count)
        TextView mTopicChatCount;
        @InjectView(R.id.topic_chat)
        RelativeLayout mTopicChat;
        @InjectView(R.id.topic_message_iv)
        ImageView mTopicMessageIv;
        @InjectView(R.id.topic_message_count)
        TextView mTopicMessageCount;
        @InjectView(R.id.topic_message)
        RelativeLayout mTopicMessage;
        /**
         * Set to bold on each bind that shows text.
         */
        @InjectView(R.id.text_review)
        TextView mTextReview;
        @InjectView(R.id.rl_text_review)
        RelativeLayout mRlTextReview;
        @InjectView(R.id.rl_text_layout)
        RelativeLayout mRlTextLayout;
        @InjectView(R.id.comment_edit)
        TextView mCommentEdit;
        @InjectView(R.id.edit_keyboard)
        ImageView mEditKeyboard;
        @InjectView(R.id.topic_zan)
        RelativeLayout mTopicZan;
        @InjectView(R.id.rl_comment)
        RelativeLayout mRlComment;
        @InjectView(R.id.comment_first)
        TextView mCommentFirst;
        @InjectView(R.id.rl_comment_first)
        RelativeLayout mRlCommentFirst;
        @InjectView(R.id.comment_second)
        TextView mCommentSecond;
        @InjectView(R.id.rl_comment_second)
        RelativeLayout mRlCommentSecond;
        @InjectView(R.id.comment_third)
        TextView mCommentThird;
        @InjectView(R.id.rl_comment_third)
        RelativeLayout mRlCommentThird;
        @InjectView(R.id.comment_more)
        TextView mCommentMore;
        @InjectView(R.id.topic_count)
        TextView mTopicCount;
        @InjectView(R.id.rl_topic_more)
        RelativeLayout mRlTopicMore;
        @InjectView(R.id.topic_comment_view)
        RelativeLayout mTopicCommentView;
        @InjectView(R.id.topic_zan_iv)
        ImageView mTopicZanIv;
        @InjectView(R.id.topic_zan_relay)
        RelativeLayout mTopicZanRelay;
        @InjectView(R.id.topic_tag)
        LinearLayout mTopicTag;
        @InjectView(R.id.topic_tag_first)
        TextView mTopicTagFirst;
        @InjectView(R.id.topic_tag_second)
        TextView mTopicTagSecond;
        @InjectView(R.id.topic_tag_third)
        TextView mTopicTagThird;

        /**
         * Injects from item_article_selection, which must contain every annotated id, or inject
         * throws.
         */
        ViewHolder4(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
