package com.misarix.ui.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.emoji.EmojiParser;
import com.misarix.memory.UserSession;
import com.misarix.model.Comment;
import com.misarix.model.CommentListEntity;
import com.misarix.model.GetFindreadByLableBean;
import com.misarix.model.ReadDetailedBean;
import com.misarix.net.http.handler.MessageCallback;
import com.misarix.net.http.handler.MessageHandler;
import com.misarix.net.bean.GetThumbsUpListBean;
import com.misarix.ui.activity.CheckPhotoActivity;
import com.misarix.ui.activity.FindMusicDetailActivity;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.UserZanNewListActivity;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ReadByLableAdapter extends BaseAdapter implements MessageCallback {

    private final int TYPE_TEXT = 0;
    private final int TYPE_MUSIC = 1;
    private final int TYPE_NO_IMAGE = 2;
    private final int TYPE_IMAGE = 3;
    private final int TYPE_VIDEO = 4;

    private LabelDetailsActivity activity;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    private ArrayList<GetFindreadByLableBean.DataEntity> dataList;
    private MessageHandler requestContext;
    private boolean isFollowing;
    private boolean showEmpty;
    private boolean bookLiked;
    private int clickedPosition;

    private boolean isCommenting;
    private boolean isRefreshing;
    private GetThumbsUpListBean thumbsUpBean;
    private String selectedDynamicId;
    private String selectedUserId;


    public ReadByLableAdapter(LabelDetailsActivity activity, ArrayList<GetFindreadByLableBean.DataEntity> dataList) {
        this.activity = activity;
        // The handler delivers network responses back to this adapter through its MessageCallback
        // methods.
        this.requestContext = new MessageHandler<ReadByLableAdapter>(this);
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(activity);
        this.imageLoader = ImageLoader.getInstance();
    }

    private void setVipIcon(ImageView ivVip, String userIsVip) {
        // Levels 1 to 7 map to their icons. Any other number leaves the previous image in place,
        // and a value that is not numeric makes parseInt throw NumberFormatException.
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
        // While the comment box is open, a tap only closes it and does not open the music detail
        // screen.
        boolean intercept = interceptComment();
        if (!intercept) {
            Intent intent = new Intent(activity, FindMusicDetailActivity.class);
            intent.putExtra("intent_data", datas.getId());
            // Request code 102 and INTENT_POS let the activity match the result to this row, for
            // example when passing it to updateItem.
            intent.putExtra("intent_data_a", "2");
            intent.putExtra("INTENT_POS", position);
            activity.startActivityForResult(intent, 102);
        }
    }

    /**
     * 查看点赞的人
     */
    private void openUserZanList(String type_number) {
        // Same rule as the other click handlers: an open comment box swallows the tap.
        boolean intercept = interceptComment();
        if (!intercept) {
            UserZanNewListActivity.launchUserZanNewListActivity(activity, type_number);
        }
    }

    /**
     * 用于加载评论
     */
    private void bindComment(String userNickName, String toUserNickname, String comment, TextView tvCommentName, TextView tvCommentContent) {

        // Nicknames are HTML-escaped before being placed inside the font markup, so a name
        // containing "<" or "&" shows literally instead of being parsed by Html.fromHtml.
        // String.valueOf turns a null sender name into the text "null".
        String name = TextUtils.htmlEncode(String.valueOf(userNickName));// 回复人的昵称
        String reply = " 回复 ";
        // With a reply target, "a" replying to "b" renders as "a 回复 b: ". Without one, the text is
        // "a : " with no second colour.
        String last = TextUtils.htmlEncode(toUserNickname) + ": ";// 被回复人的昵称
        if (toUserNickname.equals("")) {
            reply = "";
            last = "";
            name = TextUtils.htmlEncode(String.valueOf(userNickName)) + " : ";

        }
        tvCommentName.setText(Html.fromHtml("<font color='#505050'>" + name + "</font>" + reply + "<font color='#969696'>" + last + "</font>"));
        // Only the comment body goes through EmojiParser; nicknames are shown as escaped HTML
        // text.
        CharSequence charSequence = EmojiParser.parse(comment, activity);
        tvCommentContent.setText(charSequence);
    }

    /**
     * 打开图片
     */
    private void openPhotos(ArrayList<String> datas, int position) {
        // The whole URL list is passed along with the tapped index, so the photo viewer opens on
        // that picture and can page through the rest.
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
        // Only lists of 1 to 3 comments are handled. An empty list, or one longer than three,
        // leaves all three slots with whatever visibility and text the recycled row already had.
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
        // Handles 1 to 9 likers, one avatar slot each in order. Any other size leaves the nine
        // slots exactly as the recycled row had them.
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
     * Relies on clickedPosition having been set to the tapped row beforehand. Otherwise the count
     * change lands on whichever item was tapped last.
     */
    private void updateThumbsUp(boolean isZan) {
        GetFindreadByLableBean.DataEntity data = dataList.get(clickedPosition);
        // hadThumbsUp follows this code's own convention: "0" after a like and "1" after an
        // unlike. For example, a count of "5" becomes "6" with flag "0" on a like, or "4" with
        // flag "1" on an unlike. A count that is not numeric makes parseInt throw
        // NumberFormatException.
        if (isZan) {
            data.setThumbsCount(String.valueOf((Integer.parseInt(data.getThumbsCount())) + 1));
            data.setHadThumbsUp("0");
        } else {
            data.setThumbsCount(String.valueOf((Integer.parseInt(data.getThumbsCount())) - 1));
            data.setHadThumbsUp("1");
        }
    }



    /**
     * This returns the live list rather than a copy. Changes made through it show up in the list
     * after the next refresh.
     */
    public ArrayList<GetFindreadByLableBean.DataEntity> getDataList() {
        return dataList;
    }

    public void updateItem(int position, ArrayList<Comment> commentList, ArrayList<ReadDetailedBean.DataEntity.ThumbsUpListEntity> thumbsUpList, String concernState) {
        // Only the list sizes are compared. When the returned list has the same length as the
        // stored one, the thumbs-up list, the count and the flag are all left as they were.
        if (thumbsUpList.size() > dataList.get(position).ThumbsUpList.size()) {
            // The count is taken from the returned list size rather than incremented, so it
            // matches the detail screen exactly.
            dataList.get(position).setThumbsCount("" + thumbsUpList.size());// 点赞人数增加
            dataList.get(position).ThumbsUpList.clear();
            // The stored list is rebuilt from the returned one. Only head and userId are copied,
            // because bindThumbsUp only reads the head.
            for (int i = 0; i < thumbsUpList.size(); i++) {
                GetFindreadByLableBean.DataEntity.ThumbsUpListEntity thumbsUpListEntity = new GetFindreadByLableBean.DataEntity.ThumbsUpListEntity();
                thumbsUpListEntity.setHead(thumbsUpList.get(i).getHead());
                thumbsUpListEntity.setUserId(thumbsUpList.get(i).getUserId());
                dataList.get(position).ThumbsUpList.add(thumbsUpListEntity);
            }
            dataList.get(position).setHadThumbsUp("0");
        } else if (thumbsUpList.size() < dataList.get(position).ThumbsUpList.size()) {
            dataList.get(position).setThumbsCount("" + thumbsUpList.size());// 点赞人数减少
            ArrayList<GetFindreadByLableBean.DataEntity.ThumbsUpListEntity> thumbsUpListEntities = dataList.get(position).ThumbsUpList;
            String myUserId = UserSession.instance.getUserId(activity);
            // A shrinking list is read as the current user having withdrawn their like. The list
            // is not rebuilt; only that user's first entry is removed.
            dataList.get(position).setHadThumbsUp("1");

            for (int i = 0; i < thumbsUpListEntities.size(); i++) {

                if (myUserId.equals(thumbsUpListEntities.get(i).getUserId())) {
                    dataList.get(position).ThumbsUpList.remove(i);
                    // The break stops the loop right after remove(i), so the shifted indices are
                    // never visited again.
                    break;
                }
            }
        }

        // Comments are replaced wholesale with the returned list, and backCommentCount is then set
        // from that list's size.
        dataList.get(position).commentList.clear();
        for (int i = 0; i < commentList.size(); i++) {
            CommentListEntity commentListEntity = new CommentListEntity();
            Comment comment = commentList.get(i);
            commentListEntity.isAuthentication = comment.getUser().isAuthentication;
            commentListEntity.createTime = comment.getCreateTime();
            commentListEntity.isVip = comment.getUser().isVip;
            commentListEntity.commentId = comment.getCommentId();
            commentListEntity.userNickName = comment.getUser().getNickName();
            // A missing reply target has its head, id and nickname stored as "". bindComment
            // relies on an empty toUserNickName to choose the plain "name : " form.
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

        dataList.get(position).setBackCommentCount(String.valueOf(commentList.size()));

        // A follow-state change applies to the author, not to one post. Every row by the same
        // userId is updated so those rows stay consistent.
        if (!concernState.equals(dataList.get(position).getIsConcern())) {
            String otherUserId = dataList.get(position).getUserId();
            for (int i = 0; i < dataList.size(); i++) {
                String userId = dataList.get(i).getUserId();
                if (otherUserId.equals(userId)) {
                    dataList.get(i).setIsConcern(concernState);
                }
            }
        }
        // One refresh covers the thumbs-up, comment and follow changes made above.
        notifyDataSetChanged();
    }

    /**
     * The new items are appended to the same list the adapter displays. The caller must call
     * notifyDataSetChanged for them to appear.
     */
    public void addData(ArrayList<GetFindreadByLableBean.DataEntity> moreList) {
        dataList.addAll(moreList);
    }

    private String lastZanType;

    /**
     * @return true 拦截评论
     */
    public boolean interceptComment() {
        // The activity's comment flag is copied here on every call. Returning true means the tap
        // has been consumed by closing the comment input.
        isCommenting = activity.isComment;
        if (isCommenting) {
            activity.hindComment(activity);
            return true;
        }
        return false;
    }

    @Override
    public int getCount() {
        // A null list shows zero rows instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are only stable while the list keeps its order.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        GetFindreadByLableBean.DataEntity data = dataList.get(position);
        // The type code decides the row layout: "0" is text, "1" is a post split by whether it has
        // images, "2" is video and "3" is music. Any other code falls through to BaseAdapter's
        // default of 0, so it is drawn with the same layout as TYPE_TEXT.
        if (data.getType().equals("0")) {
            return TYPE_TEXT;
        } else if (data.getType().equals("1")) {
            // A type "1" post with an empty imgList gets its own view type, so a recycled image
            // row is never reused for a post without pictures.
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
        return super.getItemViewType(position);
    }

}
