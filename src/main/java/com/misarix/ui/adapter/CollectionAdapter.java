/*
 * Shows a user's collected posts as list rows and lets the viewer follow or unfollow each poster
 * from the row. getView reuses a row's ViewHolder through the view tag and fills the header from
 * the item. It then picks a body layout from dynamicType and from whether comment and imgUrlList
 * are present: book, photo with text, text only or photo only. A follow tap stores the row index,
 * target user and current state in fields, shows the activity's loading dialog and sends a
 * request. The reply arrives in onHandleMessage through concernRequest, which reads the stored
 * fields back, flips that row's isConcern and redraws the list. The stored fields always describe
 * the latest tap.
 */
package com.misarix.ui.adapter;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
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

import de.greenrobot.event.EventBus;

import com.misarix.app.ReaderApplication;
import com.misarix.event.MessageEvent2;
import com.misarix.emoji.EmojiParser;
import com.misarix.memory.ImageLoader2;
import com.misarix.memory.UserSession;
import com.misarix.model.CollectionBean;
import com.misarix.net.http.request.MessageCallback;
import com.misarix.net.http.request.MessageHandler;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.ui.activity.FindMusicDetailActivity;
import com.misarix.ui.activity.MyCollectionActivity;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadBookEditDetailActivity;
import com.misarix.ui.activity.UserIsLoginActivity;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Also serves as the MessageCallback of its own concernRequest handler, so replies to follow
 * requests come back to this adapter.
 */
public class CollectionAdapter extends BaseAdapter implements MessageCallback {

    /**
     * The host screen: it is the context for inflating rows, reading strings and resources and
     * launching screens, and it owns the loading dialog shown around a follow request.
     */
    private MyCollectionActivity activity;
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied: getCount, getItem and getView read it, and onHandleMessage
     * changes isConcern on its entries in place.
     */
    private ArrayList<CollectionBean.DataEntity> dataList;
    /**
     * Created in the constructor with this adapter as callback and passed into every follow
     * request, so each reply reaches onHandleMessage.
     */
    private MessageHandler concernRequest;
    /**
     * Row index of the latest follow tap. It shares its name with getView's parameter, which is
     * why getView assigns it through CollectionAdapter.this.position.
     */
    private int position;
    /**
     * Target user id and the isConcern value at tap time for the latest follow tap.
     * onHandleMessage posts the id and uses the state to decide which way to flip the row.
     */
    private String pendingUserId;
    private String pendingConcern;

    /**
     * The inflater comes from the activity, so inflated rows use the activity's theme.
     */
    public CollectionAdapter(MyCollectionActivity activity, ArrayList<CollectionBean.DataEntity> dataList) {
        this.activity = activity;
        this.concernRequest = new MessageHandler<>(this);
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(this.activity);
    }

    /**
     * Shows one image per URL in up to four views, left to right. Unused slots become INVISIBLE
     * rather than GONE, so they keep their space and the grid does not shift. Four or more URLs
     * fall into the last branch: five URLs load the first four and skip the fifth. The list must
     * hold at least one URL because every branch reads index 0, and each caller checks size() > 0
     * first. Example: two URLs load into iv_1 and iv_2, and iv_3 and iv_4 turn INVISIBLE.
     */
    private void loadPhotoGrid(ImageView iv_1, ImageView iv_2, ImageView iv_3, ImageView iv_4, ArrayList<String> imgUrlList) {
        if (imgUrlList.size() == 1) {
            iv_1.setVisibility(View.VISIBLE);
            iv_2.setVisibility(View.INVISIBLE);
            iv_3.setVisibility(View.INVISIBLE);
            iv_4.setVisibility(View.INVISIBLE);
            ImageLoader2.load(ReaderApplication.getInstance(), imgUrlList.get(0), iv_1);
        } else if (imgUrlList.size() == 2) {
            iv_1.setVisibility(View.VISIBLE);
            iv_2.setVisibility(View.VISIBLE);
            iv_3.setVisibility(View.INVISIBLE);
            iv_4.setVisibility(View.INVISIBLE);
            ImageLoader2.load(ReaderApplication.getInstance(), imgUrlList.get(0), iv_1);
            ImageLoader2.load(ReaderApplication.getInstance(), imgUrlList.get(1), iv_2);
        } else if (imgUrlList.size() == 3) {
            iv_1.setVisibility(View.VISIBLE);
            iv_2.setVisibility(View.VISIBLE);
            iv_3.setVisibility(View.VISIBLE);
            iv_4.setVisibility(View.INVISIBLE);
            ImageLoader2.load(ReaderApplication.getInstance(), imgUrlList.get(0), iv_1);
            ImageLoader2.load(ReaderApplication.getInstance(), imgUrlList.get(1), iv_2);
            ImageLoader2.load(ReaderApplication.getInstance(), imgUrlList.get(2), iv_3);
        } else {
            iv_1.setVisibility(View.VISIBLE);
            iv_2.setVisibility(View.VISIBLE);
            iv_3.setVisibility(View.VISIBLE);
            iv_4.setVisibility(View.VISIBLE);
            ImageLoader2.load(ReaderApplication.getInstance(), imgUrlList.get(0), iv_1);
            ImageLoader2.load(ReaderApplication.getInstance(), imgUrlList.get(1), iv_2);
            ImageLoader2.load(ReaderApplication.getInstance(), imgUrlList.get(2), iv_3);
            ImageLoader2.load(ReaderApplication.getInstance(), imgUrlList.get(3), iv_4);
        }
    }

    /**
     * Maps a numeric VIP level string to its badge image, so "3" gives vip_3. A non-numeric string
     * makes Integer.parseInt throw NumberFormatException. Numbers outside 1 to 7 match no case and
     * leave the image as it was.
     */
    private void setVipIcon(ImageView imageView, String vipLv) {
        switch (Integer.parseInt(vipLv)) {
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
        }
    }

    /**
     * Replaces the backing list by reference. The list only shows the new data after
     * notifyDataSetChanged is called, and this method does not call it.
     */
    public void setData(ArrayList<CollectionBean.DataEntity> dataList) {
        this.dataList = dataList;
    }

    /**
     * The click target for the header and for the body layouts of every type except "5", which
     * opens ReadBookEditDetailActivity instead.
     */
    private void openDetail(CollectionBean.DataEntity item) {
        FindMusicDetailActivity.launchFindMusicDetailActivity(activity, item.dynamicId);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot in the list, not a particular
        // post.
        return position;
    }

    /**
     * View.setBackground, used on the follow button below, exists only from API 16 (JELLY_BEAN),
     * which this annotation declares.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final CollectionBean.DataEntity item = dataList.get(position);
        // The first use of a row inflates the layout and keeps a bound holder in the view's tag,
        // and recycled rows reuse that holder. A recycled row keeps the previous item's
        // visibility, text and listeners until they are overwritten here, so each body branch sets
        // the visibility of the sections it uses.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_collection, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoader2.loadCircle(ReaderApplication.getInstance(), item.head, holder.mUserHead);
        // This listener is replaced on every bind, so a click always opens the item now shown in
        // the row.
        holder.mUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(item);
            }
        });
        holder.mUserName.setText(item.userNickName);
        // Only "0" gives the men icon; any other value, null included, gives the women icon.
        holder.mUserSex.setImageResource("0".equals(item.sex) ? R.mipmap.sex_men : R.mipmap.sex_women);
        // The level_formate string takes the vipLv string as its format argument.
        holder.mUserLevel.setText(String.format(activity.getString(R.string.level_formate), item.vipLv));
        holder.mUserMoodTime.setText(TimeUtils.formatTime(item.addTime));
        holder.mUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping your own avatar does nothing; any other user's avatar opens that user's
                // profile.
                if (!item.userId.equals(UserSession.getUserId(activity))) {
                    OtherPeopleActivity.launchOtherPeople(activity, item.userId);
                }
            }
        });

        // isConcern "0" styles the button as "+ 关 注" (follow) on the follow background. Any other
        // value shows "已关注" (followed) with the tag background and text colour.
        if (item.isConcern.equals("0")) {
            holder.mUserAttentAdd.setText("+ 关 注");
            holder.mUserAttentAdd.setBackground(activity.getResources().getDrawable(R.mipmap.user_head_atten));
            holder.mUserAttentAdd.setTextColor(activity.getResources().getColor(R.color.title_bg_color));
        } else {
            holder.mUserAttentAdd.setText("已关注");
            holder.mUserAttentAdd.setBackground(activity.getResources().getDrawable(R.drawable.topic_tag_bg));
            holder.mUserAttentAdd.setTextColor(activity.getResources().getColor(R.color.new_topic_tag_text));
        }

        // On the viewer's own rows the button is GONE, so the click below only ever targets
        // another user.
        if (!item.userId.equals(UserSession.getUserId(activity))) {
            holder.mUserAttentAdd.setVisibility(View.VISIBLE);
            holder.mUserAttentAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logged-out viewers are sent to UserIsLoginActivity, and no request is sent.
                    if (UserSession.isLogin(activity)) {
                        // The index, user and state are stored before sending because the reply
                        // arrives later in onHandleMessage, which has only these fields to find
                        // the row. Example: tapping row 4 whose isConcern is "0" stores position
                        // 4, that user's id and pendingConcern "0".
                        CollectionAdapter.this.position = position;
                        activity.showLoadingDialog();
                        pendingUserId = item.userId;
                        if (item.isConcern.equals("0")) {
                            pendingConcern = "0";
                        } else {
                            pendingConcern = "1";
                        }
                        // The request carries the state at tap time. On a successful reply
                        // onHandleMessage sets the row to the opposite value, so "0" becomes "1".
                        RequestSender.send(RequestFactory.createConcernRequest(concernRequest, pendingConcern, pendingUserId));
                    } else {
                        activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
                    }
                }
            });
        } else {
            holder.mUserAttentAdd.setVisibility(View.GONE);
        }

        // The badge appears only when isVip is "1", with its image chosen from vipLv by
        // setVipIcon.
        if (item.isVip.equals("1")) {
            holder.mUserVip.setVisibility(View.VISIBLE);
            setVipIcon(holder.mUserVip, item.vipLv);
        } else {
            holder.mUserVip.setVisibility(View.GONE);
        }
        // The certification mark appears only when isAuthentication is "1".
        if (item.isAuthentication.equals("1")) {
            holder.mUserCertify.setVisibility(View.VISIBLE);
        } else {
            holder.mUserCertify.setVisibility(View.GONE);
        }
        //dynamicType动态类型，0:图书
        if (item.dynamicType.equals("0")) {
            // Book entries hide the other three sections explicitly, so a recycled row shows
            // nothing of its previous layout.
            holder.mRlPhotoContent.setVisibility(View.GONE);
            holder.mRlPhoto.setVisibility(View.GONE);
            holder.mRlContent.setVisibility(View.GONE);
            holder.mRlBookContent.setVisibility(View.VISIBLE);
            // The comment is run through EmojiParser before display.
            holder.mTvBookContent.setText(EmojiParser.parse(item.comment, activity));
            ImageLoader2.loadImage(ReaderApplication.getInstance(), item.resImgUrl, holder.mBookImg);

            holder.mBookName.setText(item.resName);
            holder.mBookInfo.setText(item.introLon);
            holder.mBookAuthor.setText(item.author);

            // An rd starting with "1" hides the cover overlay and shows "免费试读" (free trial read).
            // One starting with "5" shows the overlay and "免费试听" (free trial listen). Any other rd
            // leaves both views as the recycled row had them.
            if (item.rd.startsWith("1")) {
                holder.mBookImgBg.setVisibility(View.GONE);
                holder.mReadListen.setText("免费试读");
            } else if (item.rd.startsWith("5")) {
                holder.mBookImgBg.setVisibility(View.VISIBLE);
                holder.mReadListen.setText("免费试听");
            }
            holder.mRlBookContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDetail(item);
                }
            });
        } else if (item.dynamicType.equals("1")) {
            // Type "1" rows never show the book section.
            holder.mRlBookContent.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.comment) && item.imgUrlList == null) {
                if (item.imgUrlList != null && item.imgUrlList.size() > 0) {
                    holder.mRlPhoto.setVisibility(View.VISIBLE);
                    holder.mRlPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openDetail(item);
                        }
                    });
                    loadPhotoGrid(holder.mIv1, holder.mIv2, holder.mIv3, holder.mIv4, item.imgUrlList);
                }
            } else {
                // Starts from the photo-with-text section with the others hidden; the inner check
                // may switch to text only.
                holder.mRlPhotoContent.setVisibility(View.VISIBLE);
                holder.mRlContent.setVisibility(View.GONE);
                holder.mRlPhoto.setVisibility(View.GONE);
                // This branch is reached whenever comment is non-empty or imgUrlList is non-null.
                // A null list with a comment falls through to the text-only layout.
                if (item.imgUrlList != null && item.imgUrlList.size() > 0) {
                    holder.mRlPhotoContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openDetail(item);
                        }
                    });
                    // Images go into the iv_tv_ slots, and the emoji-parsed comment becomes their
                    // caption.
                    loadPhotoGrid(holder.mIvTv1, holder.mIvTv2, holder.mIvTv3, holder.mIvTv4, item.imgUrlList);
                    holder.mTvPhotoContent.setText(EmojiParser.parse(item.comment, activity));
                }else {
                    // With no images, the row switches from photo with text to the text-only
                    // section, showing the comment.
                    holder.mRlPhotoContent.setVisibility(View.GONE);
                    holder.mRlPhoto.setVisibility(View.GONE);
                    holder.mRlContent.setVisibility(View.VISIBLE);
                    holder.mRlBookContent.setVisibility(View.GONE);
                    holder.mTvContent.setText(EmojiParser.parse(item.comment, activity));
                    holder.mRlContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openDetail(item);
                        }
                    });
                }
            }
        } else if (item.dynamicType.equals("2")) {
            // Type "2" posts use title as their caption, but the layout is chosen from comment.
            // Photo with text, or text only, requires a non-empty comment and a non-null image
            // list.
            holder.mRlBookContent.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.comment) && item.imgUrlList != null) {
                holder.mRlPhotoContent.setVisibility(View.VISIBLE);
                holder.mRlContent.setVisibility(View.GONE);
                holder.mRlPhoto.setVisibility(View.GONE);
                // A non-empty list shows the grid captioned with title; an empty list falls back
                // to the text-only section showing title.
                if (item.imgUrlList.size() > 0) {
                    holder.mRlPhotoContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openDetail(item);
                        }
                    });
                    loadPhotoGrid(holder.mIvTv1, holder.mIvTv2, holder.mIvTv3, holder.mIvTv4, item.imgUrlList);
                    holder.mTvPhotoContent.setText(item.title);
                } else {
                    holder.mRlPhotoContent.setVisibility(View.GONE);
                    holder.mRlPhoto.setVisibility(View.GONE);
                    holder.mRlContent.setVisibility(View.VISIBLE);
                    holder.mRlBookContent.setVisibility(View.GONE);
                    holder.mTvContent.setText(item.title);
                    holder.mRlContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openDetail(item);
                        }
                    });
                }
            } else {
                // When the comment is empty or the list is null, every section is hidden. Only the
                // photo-only grid comes back, and only when images exist, so a post with neither
                // leaves the row body empty.
                holder.mRlPhotoContent.setVisibility(View.GONE);
                holder.mRlContent.setVisibility(View.GONE);
                holder.mRlPhoto.setVisibility(View.GONE);
                if (item.imgUrlList != null && item.imgUrlList.size() > 0) {
                    holder.mRlPhoto.setVisibility(View.VISIBLE);
                    holder.mRlPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openDetail(item);
                        }
                    });
                    loadPhotoGrid(holder.mIv1, holder.mIv2, holder.mIv3, holder.mIv4, item.imgUrlList);
                }
            }
        } else if (item.dynamicType.equals("5")) {
            // Type "5" follows the same layout rules as type "2" but captions with comment. Clicks
            // open ReadBookEditDetailActivity, passing dynamicId as "intent_data" and "1" as
            // "intent_data_a", instead of calling openDetail.
            holder.mRlBookContent.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.comment) && item.imgUrlList != null) {
                holder.mRlPhotoContent.setVisibility(View.VISIBLE);
                holder.mRlContent.setVisibility(View.GONE);
                holder.mRlPhoto.setVisibility(View.GONE);
                if (item.imgUrlList.size() > 0) {
                    holder.mRlPhotoContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, ReadBookEditDetailActivity.class);
                            intent.putExtra("intent_data", item.dynamicId);
                            intent.putExtra("intent_data_a", "1");
                            activity.startActivity(intent);
                        }
                    });
                    loadPhotoGrid(holder.mIvTv1, holder.mIvTv2, holder.mIvTv3, holder.mIvTv4, item.imgUrlList);
                    holder.mTvPhotoContent.setText(EmojiParser.parse(item.comment, activity));
                } else {
                    holder.mRlPhotoContent.setVisibility(View.GONE);
                    holder.mRlPhoto.setVisibility(View.GONE);
                    holder.mRlContent.setVisibility(View.VISIBLE);
                    holder.mRlBookContent.setVisibility(View.GONE);
                    holder.mTvContent.setText(EmojiParser.parse(item.comment, activity));
                    holder.mRlContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, ReadBookEditDetailActivity.class);
                            intent.putExtra("intent_data", item.dynamicId);
                            intent.putExtra("intent_data_a", "1");
                            activity.startActivity(intent);
                        }
                    });
                }
            } else {
                // When the comment is empty or the list is null, only the photo-only grid can
                // show; with no images the body stays empty.
                holder.mRlPhotoContent.setVisibility(View.GONE);
                holder.mRlContent.setVisibility(View.GONE);
                holder.mRlPhoto.setVisibility(View.GONE);
                if (item.imgUrlList != null && item.imgUrlList.size() > 0) {
                    holder.mRlPhoto.setVisibility(View.VISIBLE);
                    holder.mRlPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, ReadBookEditDetailActivity.class);
                            intent.putExtra("intent_data", item.dynamicId);
                            intent.putExtra("intent_data_a", "1");
                            activity.startActivity(intent);
                        }
                    });
                    loadPhotoGrid(holder.mIv1, holder.mIv2, holder.mIv3, holder.mIv4, item.imgUrlList);
                }
            }
        }

        return convertView;
    }

    /**
     * Receives the reply to the request sent from the follow button.
     */
    @Override
    public void onHandleMessage(Message msg) {
        // 125 is the reply to the follow request. 201 shows the network error toast. The loading
        // dialog is dismissed in both cases.
        switch (msg.what) {
            case 125:
                // A null reply gets the same network-error toast as case 201, and the row is left
                // unchanged.
                PublicInfoBean publicInfoBean = (PublicInfoBean) msg.obj;
                activity.dismissLoadingDialog();
                if (publicInfoBean == null) {
                    ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                    return;
                }
                // State 0 is taken as success. Other screens are told through an EventBus
                // MessageEvent2 with code 3 and the user id. The stored row's isConcern is then
                // flipped, and notifyDataSetChanged reruns getView so the button restyles. Any
                // other state shows the server's errMsg and leaves the row as it was.
                if (publicInfoBean.state == 0) {
                    EventBus.getDefault().post(new MessageEvent2(3, pendingUserId));
                    CollectionBean.DataEntity dataEntity = dataList.get(position);
                    if (pendingConcern.equals("0")) {
                        dataEntity.isConcern = "1";
                    } else {
                        dataEntity.isConcern = "0";
                    }
                    notifyDataSetChanged();
                } else {
                    ToastUtils.show(ReaderApplication.getInstance(), publicInfoBean.data.errMsg);
                }
                break;
            // The row and the stored fields are left untouched, so the button keeps its old state
            // and can be tapped again.
            case 201:
                activity.dismissLoadingDialog();
                ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                break;
        }
    }

    /**
     * Holds one row's views. ButterKnife fills these fields through the generated injector, which
     * assigns them directly, so they stay package-private.
     */
    static class ViewHolder {
        @InjectView(R.id.user_head)
        CircleImageView mUserHead;
        @InjectView(R.id.user_certify)
        ImageView mUserCertify;
        @InjectView(R.id.user_head_lay)
        RelativeLayout mUserHeadLay;
        @InjectView(R.id.user_name)
        TextView mUserName;
        @InjectView(R.id.user_sex)
        ImageView mUserSex;
        @InjectView(R.id.user_level)
        TextView mUserLevel;
        @InjectView(R.id.user_mood_time)
        TextView mUserMoodTime;
        @InjectView(R.id.user_attent_add)
        TextView mUserAttentAdd;
        @InjectView(R.id.user_info)
        RelativeLayout mUserInfo;
        @InjectView(R.id.user_vip)
        ImageView mUserVip;
        /**
         * The four image slots of the photo-with-text section, filled by loadPhotoGrid.
         */
        @InjectView(R.id.iv_tv_1)
        ImageView mIvTv1;
        @InjectView(R.id.iv_tv_2)
        ImageView mIvTv2;
        @InjectView(R.id.iv_tv_3)
        ImageView mIvTv3;
        @InjectView(R.id.iv_tv_4)
        ImageView mIvTv4;
        @InjectView(R.id.ll_photo_content)
        LinearLayout mLlPhotoContent;
        @InjectView(R.id.tv_photo_content)
        TextView mTvPhotoContent;
        @InjectView(R.id.rl_photo_content)
        RelativeLayout mRlPhotoContent;
        /**
         * The four image slots of the photo-only section, filled by loadPhotoGrid.
         */
        @InjectView(R.id.iv_1)
        ImageView mIv1;
        @InjectView(R.id.iv_2)
        ImageView mIv2;
        @InjectView(R.id.iv_3)
        ImageView mIv3;
        @InjectView(R.id.iv_4)
        ImageView mIv4;
        @InjectView(R.id.ll_photo)
        LinearLayout mLlPhoto;
        @InjectView(R.id.rl_photo)
        RelativeLayout mRlPhoto;
        @InjectView(R.id.tv_1)
        TextView mTv1;
        @InjectView(R.id.tv_content)
        TextView mTvContent;
        @InjectView(R.id.rl_content)
        RelativeLayout mRlContent;
        @InjectView(R.id.tv_2)
        TextView mTv2;
        /**
         * Book section views, used only by dynamicType "0" rows.
         */
        @InjectView(R.id.book_img)
        ImageView mBookImg;
        @InjectView(R.id.book_img_bg)
        ImageView mBookImgBg;
        @InjectView(R.id.book_name)
        TextView mBookName;
        @InjectView(R.id.book_info)
        TextView mBookInfo;
        @InjectView(R.id.book_author)
        TextView mBookAuthor;
        @InjectView(R.id.read_listen)
        TextView mReadListen;
        @InjectView(R.id.rl_book_bg)
        RelativeLayout mRlBookBg;
        @InjectView(R.id.tv_book_content)
        TextView mTvBookContent;
        @InjectView(R.id.rl_book_content)
        RelativeLayout mRlBookContent;

        /**
         * Binds every annotated field from the inflated row in one call; a missing id or wrong
         * view type fails here, when the row is first created.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
