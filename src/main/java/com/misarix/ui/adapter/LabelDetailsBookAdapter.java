/*
 * Binds a list of Mood posts to list rows for LabelDetailsActivity. Each post gets one of four row
 * layouts, chosen by whether it carries a book reference (rd) and a picture (imgUrl). getView
 * inflates or recycles a row, fills its ButterKnife-bound holder and attaches click listeners that
 * either open other activities or send like and follow requests through RequestManager. Every
 * request carries the inner ReaderHandler, whose handleMessage changes the shared mList and calls
 * notifyDataSetChanged so the rows rebind. The index of the row that started a request is kept in
 * mSupportPos and is read again when the response arrives.
 */
package com.misarix.ui.adapter;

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

import com.misarix.app.ReaderApplication;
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
import com.misarix.ui.activity.MoodDetailsActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingVipPrivilege;
import com.misarix.ui.activity.UserInfoActivity;
import com.misarix.ui.activity.UserZanListActivity;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Row types and holders stay paired. Each inflated layout is tagged with exactly one holder class,
 * and getView casts the tag by the type getItemViewType reports. A new layout therefore needs a
 * new type constant, a holder class, a case in all three switches of getView and a larger
 * getViewTypeCount.
 */
public class LabelDetailsBookAdapter extends BaseAdapter {
	/**
	 * Held as the concrete activity rather than a plain Context because the click listeners and
	 * the response handler call its showLoadingDialog, dismissLoadingDialog and showAttent
	 * methods. It also serves as the Context for inflating, reading resources, loading images and
	 * launching the other activities.
	 */
	private LabelDetailsActivity mContext;
	/**
	 * Kept by reference, not copied. The handler edits entries in place and removes them, so the
	 * caller's list and the visible rows stay in step only while each change is followed by
	 * notifyDataSetChanged, as it is in every success branch of handleMessage.
	 */
	private ArrayList<Mood> mList;
	/**
	 * One handler instance is passed to every request this adapter sends. The responses come back
	 * in ReaderHandler.handleMessage, which tells them apart by msg.what.
	 */
	private ReaderHttpHandler mReaderHandler;
	private String mLabelTile;
	/**
	 * Index of the row whose follow, like or more button was tapped last. It is written in the
	 * click listener and read in handleMessage, so it must still hold the tapped row's index when
	 * the response comes back for the right post to be updated or removed.
	 */
	private int mSupportPos;
    /**
     * View type ids 0 to 3. The adapter framework requires getItemViewType to return values from 0
     * up to getViewTypeCount() minus one, and these four constants fill that range exactly.
     */
    private final int TYPE_3 = 0;//书籍图片动态
    private final int TYPE_4 = 1;//书籍动态
    private final int TYPE_5 = 2;//图片动态
    private final int TYPE_6 = 3;//文字动态

	private LayoutInflater mInflater;
	/**
	 * Builds the response handler and the inflater once, so every row and every request shares
	 * them. The list is stored as given; a null list yields an empty adapter through getCount.
	 */
	public LabelDetailsBookAdapter(LabelDetailsActivity context, ArrayList<Mood> list, String label) {
		mReaderHandler = new ReaderHandler();
		mContext = context;
		mList = list;
		mInflater = LayoutInflater.from(mContext);
		mLabelTile = label;
	}

    /**
     * Returning false for every position makes the list treat all rows as disabled. A tap on the
     * row itself does nothing and no selection highlight applies, so all interaction goes through
     * the listeners that getView attaches to the child views.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * A null list counts as empty. The list then never calls getView or getItemViewType, both of
     * which read mList without a null check.
     */
    @Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	/**
	 * Returns the Mood at the position, or null when no list was given. A position outside the
	 * list raises the ArrayList index exception.
	 */
	@Override
	public Object getItem(int position) {
		return mList == null ? null : mList.get(position);
	}

	/**
	 * The position doubles as the id, so ids do not stay attached to a post. After the handler
	 * removes an entry, every later row takes a new id.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}
	/**
	 * Maps the two optional parts of a post to a layout. rd and imgUrl both non-empty gives
	 * TYPE_3, rd only gives TYPE_4, imgUrl only gives TYPE_5 and neither gives TYPE_6. For
	 * example, rd "42" with imgUrl "" gives TYPE_4, value 1.
	 */
	@Override  
    public int getItemViewType(int position) {  //确定item layout的类型
        // The fallback 3 equals TYPE_6. It survives only when the list is empty, because every
        // branch below assigns a type, and it stays inside the 0 to 3 range the framework accepts.
        int type = 3;
        if(mList.size()>0){
            Mood mood = mList.get(position);
            // Only the exact empty string counts as absent. "".equals does not throw on null, and
            // a null rd or imgUrl is treated as present.
            if(!"".equals(mood.rd)){
                if(!"".equals(mood.imgUrl)){
                    type = TYPE_3;
                }else{
                    type = TYPE_4;
                }
            }else{
                if(!"".equals(mood.imgUrl)){
                    type = TYPE_5;
                }else{
                    type = TYPE_6;
                }
            }
        }
        return type;
    }

    /**
     * Must match the number of distinct values getItemViewType can return. The list then keeps a
     * separate recycling pool per layout and never offers a row of one layout to a position of
     * another.
     */
    @Override
    public int getViewTypeCount() {
        return 4;
    }


    /**
     * Builds or recycles the row for one post in three passes keyed on the same type: create or
     * fetch the holder, then fill every field and reattach every listener. Recycled rows keep
     * their old text, images, visibility and listeners. Each branch therefore sets both the shown
     * and the hidden state of a view, and the listeners capture the Mood and position of the
     * current binding.
     */
    @Override
	public View getView(final int position, View convertView, ViewGroup parent) {
        // Only the holder that matches this position's type is assigned. The other three stay null
        // and are not dereferenced, because the binding switch uses the same type value.
        ViewHolder3 holder3 = null;
        ViewHolder4 holder4 = null;
        ViewHolder5 holder5 = null;
        ViewHolder6 holder6 = null;

        // The type is computed once and reused by all three switches, so holder creation, tag
        // lookup and binding agree for this position.
        int type = getItemViewType(position);
        // Debug trace of list size, position and type. For example, "10/3/1" is the fourth of ten
        // posts, showing a book without a picture.
        LogUtils.e(mList.size()+"/"+position+"/"+type);
        // New row: inflate the layout for the type, bind a holder to it and keep the holder in the
        // view's tag for reuse. Passing the parent with attachToRoot false applies the parent's
        // layout parameters without adding the row, which the list does itself.
        if (convertView == null) {
            switch (type) {
                case TYPE_3:
                    // The four layouts are, in order: book with picture, book only, picture only,
                    // and text only. Each is inflated only for its own type.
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
                    holder6 = (ViewHolder6)convertView.getTag();
                    break;
            }
        }
        // Fill the holder. Each of the four branches repeats the same header, tag, like and
        // comment-preview logic against its own holder class. TYPE_3 and TYPE_4 add the book
        // block, and TYPE_3 and TYPE_5 add the post picture.
        switch (type) {
            case TYPE_3:
                // The Mood is final so the anonymous listeners below can capture it. They hold the
                // object itself, so a field that handleMessage changes later is seen when the
                // listener runs.
                final Mood mood_book_pic = mList.get(position);
                GlideUtils.loadHeadImage(mContext, mood_book_pic.head, holder3.findHead);
                holder3.findName.setText(mood_book_pic.userNickName);
                // "0" selects the user_boy icon; any other value, null included, selects
                // user_girl.
                holder3.findSex.setImageResource(("0".equals(mood_book_pic.sex) ? R.mipmap.user_boy : R.mipmap.user_girl));
                // The user level is inserted into the level_formate string resource with
                // String.format, so that resource needs a placeholder that accepts userLv.
                holder3.findLevel.setText(String.format(mContext.getString(R.string.level_formate),mood_book_pic.userLv));
                // The follow button appears only for authors the viewer does not yet follow
                // (isConcern "0"), and never on the viewer's own posts. equals is called on
                // userId, so it must be non-null.
                if ("0".equals(mood_book_pic.isConcern) && !mood_book_pic.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    holder3.findAttentAdd.setVisibility(View.VISIBLE);
                    holder3.findAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            // Order matters. The dialog opens first, and the row index is recorded
                            // before the request goes out so the response can find the post. Case
                            // 125 of the handler closes the dialog, and case 201 closes it on a
                            // network failure.
                            mContext.showLoadingDialog();
                            mSupportPos = position;
                            // requestAttention gets the handler, the literal "0" and the author's
                            // id. Its result returns as case 125.
                            RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", mood_book_pic.userId));
                        }
                    });
                } else {
                    holder3.findAttentAdd.setVisibility(View.GONE);
                }
                // An isVip of "1" shows the level badge chosen by updateVipLevel; every other
                // value shows vip_zero. isVip is dereferenced directly, so it must not be null.
                if (mood_book_pic.isVip.equals("1")) {
                    updateVipLevel(holder3.findVip, mood_book_pic.vipLv);
                } else {
                    holder3.findVip.setImageResource(R.mipmap.vip_zero);
                }
                // The certification mark is shown only for isAuthentication "1" and hidden
                // otherwise, so a recycled row never keeps the mark of a previous post.
                if (mood_book_pic.isAuthentication.equals("1")) {
                    holder3.findCertify.setVisibility(View.VISIBLE);
                } else {
                    holder3.findCertify.setVisibility(View.GONE);
                }

                holder3.findTime.setText(Tools.getResentUpdate(mood_book_pic.addTime));
                // The book title is wrapped in title brackets; resName "Walden" shows 《Walden》. A
                // null resName would show 《null》 through string concatenation.
                holder3.findBookName.setText("《"+mood_book_pic.resName+"》");
                // The format prefixes three spaces and the author label, so author "Thoreau"
                // becomes "   作者：Thoreau".
                holder3.findBookAuthor.setText(String.format("   作者：%s", mood_book_pic.author));
                GlideUtils.loadBookImage(mContext, mood_book_pic.resImgUrl, holder3.findBook);
                // Up to three labels fill the three tag views in order, and a null or empty list
                // hides all three. For two labels, the first tag shows label 0, the second shows
                // label 1 and the third is hidden.
                if (mood_book_pic.labels!=null && mood_book_pic.labels.size() > 0) {
                    if (mood_book_pic.labels.size()==1){
                        holder3.findTagFirst.setText(mood_book_pic.labels.get(0).getLabelTitle());
                        holder3.findTagFirst.setVisibility(View.VISIBLE);
                        holder3.findTagSecond.setVisibility(View.GONE);
                        holder3.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_book_pic.labels.size()==2){
                        holder3.findTagFirst.setVisibility(View.VISIBLE);
                        holder3.findTagSecond.setVisibility(View.VISIBLE);
                        holder3.findTagFirst.setText(mood_book_pic.labels.get(0).getLabelTitle());
                        holder3.findTagSecond.setText(mood_book_pic.labels.get(1).getLabelTitle());
                        holder3.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_book_pic.labels.size()==3){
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
                // The post picture goes into findTagIv. That view exists only in the two picture
                // layouts, which is why the TYPE_4 and TYPE_6 branches make no such call.
                GlideUtils.loadMoodImage(mContext, mood_book_pic.imgUrl, holder3.findTagIv);
                holder3.findArticleTitle.setText(mood_book_pic.title);
                // The body text is rebuilt from the raw comment. StringUtils.getContent splits it
                // into Article parts, and only parts whose type is "0" are kept, each prefixed
                // with a space. Parts ("0","Hello"), ("1",x), ("0","world") produce " Hello
                // world", leading space included.
                String wen_book_pic = "";
                ArrayList<Article> result = StringUtils.getContent(mood_book_pic.comment);
                for(int i=0;i<result.size();i++){
                    if(result.get(i).getType().equals("0")){
                        wen_book_pic = wen_book_pic+" "+result.get(i).getContent();
                    }
                }
                holder3.findArticleContent.setText(wen_book_pic);
                // A hadThumbsUp of "1" renders the plain 赞 style and lets a tap send a like; any
                // other value renders the red 已赞 style. A successful like sets the field to "0" in
                // handleMessage, which switches the row to the red style on the next bind.
                if ("1".equals(mood_book_pic.hadThumbsUp)) {
                    holder3.findZanIv.setImageResource(R.mipmap.zan);
                    holder3.findZanCount.setTextColor(mContext.getResources().getColor(R.color.black));
                    holder3.findZan.setBackgroundDrawable(mContext.getResources()
                            .getDrawable(R.drawable.bg_area_layout));
                    holder3.findZanCount.setText("赞");
                } else {
                    holder3.findZanIv.setImageResource(R.mipmap.new_yeszan);
                    holder3.findZanCount.setTextColor(mContext.getResources().getColor(R.color.red));
                    holder3.findZan.setBackgroundDrawable(mContext.getResources()
                            .getDrawable(R.drawable.new_zan_red_bg));
                    holder3.findZanCount.setText("已赞");
                }
                // The chat entry is hidden on the viewer's own posts. Its listener is still
                // attached below, but a view that is gone receives no taps.
                if (mood_book_pic.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    holder3.findMoodChat.setVisibility(View.GONE);
                } else {
                    holder3.findMoodChat.setVisibility(View.VISIBLE);
                }
                holder3.findMoodChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The chat screen opens for the author's userId.
                        ChatActivity.launchChatActivity(mContext, mood_book_pic.userId);
                    }
                });
                // thumbsCount is shown followed by 赞, for example "12赞". The handler increments
                // this string after a like, so it must hold an integer.
                holder3.findCommentZanNum.setText(mood_book_pic.thumbsCount + "赞");
                holder3.findCommentZanNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Tapping the count opens the list of likers for this post's dynamicId.
                        UserZanListActivity.launchUserZanListActivity(mContext, mood_book_pic.dynamicId);
                    }
                });
                // The listener reads hadThumbsUp when tapped, not when bound. A second tap after a
                // successful like therefore takes the else branch even before the row is rebound.
                // Likes open no loading dialog, and case 119 closes none.
                holder3.findZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        if ("1".equals(mood_book_pic.hadThumbsUp)) {
                            mSupportPos = position;
                            // requestSupport carries the post's dynamicId. Its result returns as
                            // case 119, which updates the Mood at mSupportPos.
                            RequestManager.addRequest(ReaderHttpApi.requestSupport(mReaderHandler, mood_book_pic.dynamicId));

                        } else {
                            T.makeText(ReaderApplication.getContext(), "您已点过赞", false).show();
                        }
                    }
                });
                // Up to three liker avatars are shown, filling findCommentHeadThe first. One liker
                // uses The, two use The and Two, and three add Fir. Any other size, including zero
                // or more than three, hides all three. ThumbsUpList is read without a null check.
                if (mood_book_pic.ThumbsUpList.size() == 1) {
                    GlideUtils.loadHeadImage(mContext, mood_book_pic.ThumbsUpList.get(0).head, holder3.findCommentHeadThe);
                    holder3.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder3.findCommentHeadTwo.setVisibility(View.GONE);
                    holder3.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_book_pic.ThumbsUpList.size() == 2) {
                    GlideUtils.loadHeadImage(mContext, mood_book_pic.ThumbsUpList.get(0).head, holder3.findCommentHeadThe);
                    GlideUtils.loadHeadImage(mContext, mood_book_pic.ThumbsUpList.get(1).head, holder3.findCommentHeadTwo);
                    holder3.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder3.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder3.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_book_pic.ThumbsUpList.size() == 3) {
                    GlideUtils.loadHeadImage(mContext, mood_book_pic.ThumbsUpList.get(0).head, holder3.findCommentHeadThe);
                    GlideUtils.loadHeadImage(mContext, mood_book_pic.ThumbsUpList.get(1).head, holder3.findCommentHeadTwo);
                    GlideUtils.loadHeadImage(mContext, mood_book_pic.ThumbsUpList.get(2).head, holder3.findCommentHeadFir);
                    holder3.findCommentHeadFir.setVisibility(View.VISIBLE);
                    holder3.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder3.findCommentHeadThe.setVisibility(View.VISIBLE);
                } else {
                    holder3.findCommentHeadTwo.setVisibility(View.GONE);
                    holder3.findCommentHeadThe.setVisibility(View.GONE);
                    holder3.findCommentHeadFir.setVisibility(View.GONE);
                }
                // Each avatar opens the profile of the liker bound to it, following the fill order
                // above: Fir reads entry 2, Two reads entry 1 and The reads entry 0. The index is
                // read on tap, so that entry must exist; only visible avatars can be tapped.
                holder3.findCommentHeadFir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book_pic.ThumbsUpList.get(2).userId);
                    }
                });
                holder3.findCommentHeadTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book_pic.ThumbsUpList.get(1).userId);

                    }
                });
                holder3.findCommentHeadThe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book_pic.ThumbsUpList.get(0).userId);

                    }
                });
                // The two comment avatars open the profiles of the first and second previewed
                // commenters. They are shown, and so tappable, only while the preview lists those
                // comments.
                holder3.findCommentFirstIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book_pic.commentList.get(0).userId);
                    }
                });
                holder3.findCommentSecIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book_pic.commentList.get(1).userId);
                    }
                });
                // holder3 is assigned inside the earlier switches, so it is not effectively final
                // and cannot be captured by the anonymous listeners. This final copy is captured
                // instead.
                final ViewHolder3 finalHolder3 = holder3;
                // Each tag opens the label page for the text the tag shows when tapped, together
                // with the post's dynamicType. The screen that lists one label can therefore open
                // another.
                holder3.findTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder3.findTagFirst.getText().toString(),mood_book_pic.dynamicType);
                    }
                });
                holder3.findTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder3.findTagSecond.getText().toString(),mood_book_pic.dynamicType);
                    }
                });
                holder3.findTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder3.findTagThird.getText().toString(),mood_book_pic.dynamicType);
                    }
                });
                // backCommentCount drives the two-comment preview. "0" hides the whole block; any
                // other value is parsed and compared three times. For "5", the first and second
                // comments show and findCommentMore reads 查看全部5条评论. For "1", only the first shows.
                // A non-numeric value other than "0" makes Integer.parseInt throw
                // NumberFormatException.
                if (mood_book_pic.backCommentCount.equals("0")) {
                    holder3.findCommentView.setVisibility(View.GONE);
                    holder3.findCommentMore.setVisibility(View.GONE);
                } else {
                    // Showing the first comment resets the second comment and the more link to
                    // hidden, so a row recycled from a busier post does not keep them. The later
                    // checks turn them back on when the count allows. commentList must hold as
                    // many entries as the preview shows, up to two.
                    if (Integer.parseInt(mood_book_pic.backCommentCount) > 0) {
                        holder3.findCommentFrist.setVisibility(View.VISIBLE);
                        holder3.findCommentView.setVisibility(View.VISIBLE);
                        holder3.findCommentSec.setVisibility(View.GONE);
                        holder3.findCommentMore.setVisibility(View.GONE);
                        GlideUtils.loadHeadImage(mContext, mood_book_pic.commentList.get(0).head, holder3.findCommentFirstIv);
                        // Builds HTML with the commenter's name in bold black, followed by the
                        // comment. Both user strings pass through escapeHtml first, so characters
                        // such as < and & show literally instead of being parsed as markup by
                        // Html.fromHtml. Name "Ann" and comment "a<b" give <font
                        // color='black'><b>Ann :</b></font>a&lt;b.
                        String conname = "<font color='black'><b>" + escapeHtml(mood_book_pic.commentList.get(0).userNickName) + " :</b></font>" + escapeHtml(mood_book_pic.commentList.get(0).comment);
                        holder3.findCommentFirstComment.setText(Html.fromHtml(conname));
                    }
                    // The second line is filled only when the count exceeds one. It also keeps the
                    // more link hidden until the last check decides on it.
                    if (Integer.parseInt(mood_book_pic.backCommentCount) > 1) {
                        holder3.findCommentSec.setVisibility(View.VISIBLE);
                        holder3.findCommentMore.setVisibility(View.GONE);
                        GlideUtils.loadHeadImage(mContext, mood_book_pic.commentList.get(1).head, holder3.findCommentSecIv);
                        String touserName = "";
                        String con = escapeHtml(mood_book_pic.commentList.get(1).userNickName) + " :";
                        // A non-empty toUserNickName turns the second line into a reply. Author
                        // "Ann", target "Bo" and text "ok" render a bold "Ann 回复 Bo: " followed by
                        // "ok"; without a target, the bold part is "Ann :". toUserNickName must be
                        // non-null because equals is called on it.
                        if (!mood_book_pic.commentList.get(1).toUserNickName.equals("")) {
                            touserName = " 回复 " + escapeHtml(mood_book_pic.commentList.get(1).toUserNickName) + ": ";
                            con = escapeHtml(mood_book_pic.commentList.get(1).userNickName);
                        }
                        String content = "<font color='black'><b>" + con + touserName + "</b></font>" + escapeHtml(mood_book_pic.commentList.get(1).comment);
                        holder3.findCommentSecComment.setText(Html.fromHtml(content));
                    }
                    // Only counts above two show the link. Its text embeds the raw count string,
                    // for example 查看全部12条评论.
                    if (Integer.parseInt(mood_book_pic.backCommentCount) > 2) {
                        holder3.findCommentMore.setVisibility(View.VISIBLE);
                        holder3.findCommentMore.setText("查看全部" + mood_book_pic.backCommentCount + "条评论");
                    }
                }
                // The more button stores the row index in mSupportPos before it passes the author
                // id, nickname and post id to the activity's showAttent. Case 152 of the handler
                // removes the entry at mSupportPos.
                holder3.findMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        mSupportPos = position;
                        mContext.showAttent(mood_book_pic.userId, mood_book_pic.userNickName, mood_book_pic.dynamicId);
                    }
                });
                // The header avatar opens the author's profile.
                holder3.findHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book_pic.userId);
                    }
                });
                holder3.findVip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // The badge opens the privilege page for the author with "1", whether or
                        // not the author is a VIP.
                        SettingVipPrivilege.launchSettingVipPrivilege(mContext, mood_book_pic.userId, "1");
                    }
                });
                // The first preview row opens the post detail with the first commenter's nickname
                // and "0", and the second row with the second nickname and "1". Both pass "4" as
                // the last argument, as does the text area below. commentList is read on tap, and
                // only visible rows can be tapped.
                holder3.findCommentFrist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book_pic, mood_book_pic.commentList.get(0).userNickName, "0", "4");
                    }
                });
                holder3.findCommentSec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book_pic, mood_book_pic.commentList.get(1).userNickName, "1", "4");
                    }
                });
                // The text area opens the same post detail with empty nickname and index strings.
                holder3.findArticleFirLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book_pic, "", "", "4");
                    }
                });
                // The cover opens book info for the post's rd. Only the two book layouts have this
                // view.
                holder3.findBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        BookInfoActivity.launchBookInfoActivity(mContext, mood_book_pic.rd);
                    }
                });
                break;
            // Book post without a picture. The binding matches TYPE_3 against ViewHolder4, except
            // for the post picture, because find_article_book has no findTagIv.
            case TYPE_4:
                final Mood mood_book = mList.get(position);
                GlideUtils.loadHeadImage(mContext, mood_book.head, holder4.findHead);
                holder4.findName.setText(mood_book.userNickName);
                holder4.findSex.setImageResource(("0".equals(mood_book.sex) ? R.mipmap.user_boy : R.mipmap.user_girl));
                holder4.findLevel.setText(String.format(mContext.getString(R.string.level_formate),mood_book.userLv));
                // The follow listener is attached only while the button is visible. A row recycled
                // into the hidden case keeps the earlier listener on a view that is gone, so that
                // listener cannot fire.
                if ("0".equals(mood_book.isConcern) && !mood_book.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    holder4.findAttentAdd.setVisibility(View.VISIBLE);
                    holder4.findAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            mContext.showLoadingDialog();
                            // The index stored here is what case 125 uses to find the author whose
                            // posts are marked as followed.
                            mSupportPos = position;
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
                holder4.findTime.setText(Tools.getResentUpdate(mood_book.addTime));
                // Same bracket wrapping and author line as in TYPE_3. The cover image is loaded
                // into findBook, which also carries the book-info click.
                holder4.findBookName.setText("《"+mood_book.resName+"》");
                holder4.findBookAuthor.setText(String.format("   作者：%s", mood_book.author));
                GlideUtils.loadBookImage(mContext, mood_book.resImgUrl, holder4.findBook);
                if (mood_book.labels!=null && mood_book.labels.size() > 0) {
                    if (mood_book.labels.size()==1){
                        holder4.findTagFirst.setText(mood_book.labels.get(0).getLabelTitle());
                        holder4.findTagFirst.setVisibility(View.VISIBLE);
                        holder4.findTagSecond.setVisibility(View.GONE);
                        holder4.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_book.labels.size()==2){
                        holder4.findTagFirst.setVisibility(View.VISIBLE);
                        holder4.findTagSecond.setVisibility(View.VISIBLE);
                        holder4.findTagFirst.setText(mood_book.labels.get(0).getLabelTitle());
                        holder4.findTagSecond.setText(mood_book.labels.get(1).getLabelTitle());
                        holder4.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_book.labels.size()==3){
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
                // The result of getContent is iterated without a null check, so it must be a list,
                // possibly empty. An empty list leaves the body blank.
                ArrayList<Article> result_book = StringUtils.getContent(mood_book.comment);
                for(int i=0;i<result_book.size();i++){
                    if(result_book.get(i).getType().equals("0")){
                        wen_book = wen_book+" "+result_book.get(i).getContent();
                    }
                }
                holder4.findArticleContent.setText(wen_book);
                if ("1".equals(mood_book.hadThumbsUp)) {
                    holder4.findZanIv.setImageResource(R.mipmap.zan);
                    holder4.findZanCount.setTextColor(mContext.getResources().getColor(R.color.black));
                    holder4.findZan.setBackgroundDrawable(mContext.getResources()
                            .getDrawable(R.drawable.bg_area_layout));
                    holder4.findZanCount.setText("赞");
                } else {
                    holder4.findZanIv.setImageResource(R.mipmap.new_yeszan);
                    holder4.findZanCount.setTextColor(mContext.getResources().getColor(R.color.red));
                    holder4.findZan.setBackgroundDrawable(mContext.getResources()
                            .getDrawable(R.drawable.new_zan_red_bg));
                    holder4.findZanCount.setText("已赞");
                }
                if (mood_book.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    holder4.findMoodChat.setVisibility(View.GONE);
                } else {
                    holder4.findMoodChat.setVisibility(View.VISIBLE);
                }
                holder4.findMoodChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChatActivity.launchChatActivity(mContext, mood_book.userId);
                    }
                });
                holder4.findCommentZanNum.setText(mood_book.thumbsCount + "赞");
                holder4.findCommentZanNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserZanListActivity.launchUserZanListActivity(mContext, mood_book.dynamicId);
                    }
                });
                holder4.findZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Same like rule as in TYPE_3. After case 119 flips hadThumbsUp to "0",
                        // this check sends no second request for the same post.
                        if ("1".equals(mood_book.hadThumbsUp)) {
                            mSupportPos = position;
                            RequestManager.addRequest(ReaderHttpApi.requestSupport(mReaderHandler, mood_book.dynamicId));

                        } else {
                            T.makeText(ReaderApplication.getContext(), "您已点过赞", false).show();
                        }
                    }
                });
                if (mood_book.ThumbsUpList.size() == 1) {
                    GlideUtils.loadHeadImage(mContext, mood_book.ThumbsUpList.get(0).head, holder4.findCommentHeadThe);
                    holder4.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder4.findCommentHeadTwo.setVisibility(View.GONE);
                    holder4.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_book.ThumbsUpList.size() == 2) {
                    GlideUtils.loadHeadImage(mContext, mood_book.ThumbsUpList.get(0).head, holder4.findCommentHeadThe);
                    GlideUtils.loadHeadImage(mContext, mood_book.ThumbsUpList.get(1).head, holder4.findCommentHeadTwo);
                    holder4.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder4.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder4.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_book.ThumbsUpList.size() == 3) {
                    GlideUtils.loadHeadImage(mContext, mood_book.ThumbsUpList.get(0).head, holder4.findCommentHeadThe);
                    GlideUtils.loadHeadImage(mContext, mood_book.ThumbsUpList.get(1).head, holder4.findCommentHeadTwo);
                    GlideUtils.loadHeadImage(mContext, mood_book.ThumbsUpList.get(2).head, holder4.findCommentHeadFir);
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
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book.ThumbsUpList.get(2).userId);
                    }
                });
                holder4.findCommentHeadTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book.ThumbsUpList.get(1).userId);

                    }
                });
                holder4.findCommentHeadThe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book.ThumbsUpList.get(0).userId);

                    }
                });
                holder4.findCommentFirstIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book.commentList.get(0).userId);
                    }
                });
                holder4.findCommentSecIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book.commentList.get(1).userId);
                    }
                });
                final ViewHolder4 finalHolder4 = holder4;
                holder4.findTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder4.findTagFirst.getText().toString(),mood_book.dynamicType);
                    }
                });
                holder4.findTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder4.findTagSecond.getText().toString(),mood_book.dynamicType);
                    }
                });
                holder4.findTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder4.findTagThird.getText().toString(),mood_book.dynamicType);
                    }
                });
                // Same preview rules as in TYPE_3. Here the container is made visible before the
                // first row, with the same result.
                if (mood_book.backCommentCount.equals("0")) {
                    holder4.findCommentView.setVisibility(View.GONE);
                    holder4.findCommentMore.setVisibility(View.GONE);
                } else {
                    if (Integer.parseInt(mood_book.backCommentCount) > 0) {
                        holder4.findCommentView.setVisibility(View.VISIBLE);
                        holder4.findCommentFrist.setVisibility(View.VISIBLE);
                        holder4.findCommentSec.setVisibility(View.GONE);
                        holder4.findCommentMore.setVisibility(View.GONE);
                        GlideUtils.loadHeadImage(mContext, mood_book.commentList.get(0).head, holder4.findCommentFirstIv);
                        String conname = "<font color='black'><b>" + escapeHtml(mood_book.commentList.get(0).userNickName) + " :</b></font>" + escapeHtml(mood_book.commentList.get(0).comment);
                        holder4.findCommentFirstComment.setText(Html.fromHtml(conname));
                    }
                    if (Integer.parseInt(mood_book.backCommentCount) > 1) {
                        holder4.findCommentSec.setVisibility(View.VISIBLE);
                        holder4.findCommentMore.setVisibility(View.GONE);
                        GlideUtils.loadHeadImage(mContext, mood_book.commentList.get(1).head, holder4.findCommentSecIv);
                        String touserName = "";
                        String con = escapeHtml(mood_book.commentList.get(1).userNickName) + " :";
                        if (!mood_book.commentList.get(1).toUserNickName.equals("")) {
                            touserName = " 回复 " + escapeHtml(mood_book.commentList.get(1).toUserNickName) + ": ";
                            con = escapeHtml(mood_book.commentList.get(1).userNickName);
                        }
                        String content = "<font color='black'><b>" + con + touserName + "</b></font>" + escapeHtml(mood_book.commentList.get(1).comment);
                        holder4.findCommentSecComment.setText(Html.fromHtml(content));
                    }
                    if (Integer.parseInt(mood_book.backCommentCount) > 2) {
                        holder4.findCommentMore.setVisibility(View.VISIBLE);
                        holder4.findCommentMore.setText("查看全部" + mood_book.backCommentCount + "条评论");
                    }
                }
                holder4.findMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        mSupportPos = position;
                        mContext.showAttent(mood_book.userId, mood_book.userNickName, mood_book.dynamicId);
                    }
                });
                holder4.findHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_book.userId);
                    }
                });
                holder4.findVip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        SettingVipPrivilege.launchSettingVipPrivilege(mContext, mood_book.userId, "1");
                    }
                });
                holder4.findCommentFrist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book, mood_book.commentList.get(0).userNickName, "0", "4");
                    }
                });
                holder4.findCommentSec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book, mood_book.commentList.get(1).userNickName, "1", "4");
                    }
                });
                holder4.findArticleFirLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_book, "", "", "4");
                    }
                });
                holder4.findBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        BookInfoActivity.launchBookInfoActivity(mContext, mood_book.rd);
                    }
                });
                break;
            // Picture post without a book. ViewHolder5 has findTagIv but no book views, so the
            // title, author, cover and cover click are not bound.
            case TYPE_5:
                final Mood mood_pic = mList.get(position);
                GlideUtils.loadHeadImage(mContext, mood_pic.head, holder5.findHead);
                holder5.findName.setText(mood_pic.userNickName);
                holder5.findSex.setImageResource(("0".equals(mood_pic.sex) ? R.mipmap.user_boy : R.mipmap.user_girl));
                holder5.findLevel.setText(String.format(mContext.getString(R.string.level_formate),mood_pic.userLv));
                // The viewer's id comes from ReaderPreferences for every row bound. The same
                // comparison decides both the follow button and, below, the chat entry.
                if ("0".equals(mood_pic.isConcern) && !mood_pic.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    holder5.findAttentAdd.setVisibility(View.VISIBLE);
                    holder5.findAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            mContext.showLoadingDialog();
                            mSupportPos = position;
                            RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", mood_pic.userId));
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
                if (mood_pic.labels!=null && mood_pic.labels.size() > 0) {
                    if (mood_pic.labels.size()==1){
                        holder5.findTagFirst.setText(mood_pic.labels.get(0).getLabelTitle());
                        holder5.findTagFirst.setVisibility(View.VISIBLE);
                        holder5.findTagSecond.setVisibility(View.GONE);
                        holder5.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_pic.labels.size()==2){
                        holder5.findTagFirst.setVisibility(View.VISIBLE);
                        holder5.findTagSecond.setVisibility(View.VISIBLE);
                        holder5.findTagFirst.setText(mood_pic.labels.get(0).getLabelTitle());
                        holder5.findTagSecond.setText(mood_pic.labels.get(1).getLabelTitle());
                        holder5.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_pic.labels.size()==3){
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
                // The post picture is loaded into findTagIv with GlideUtils.loadMoodImage, as in
                // TYPE_3.
                GlideUtils.loadMoodImage(mContext, mood_pic.imgUrl, holder5.findTagIv);
                holder5.findArticleTitle.setText(mood_pic.title);
                String wen_pic = "";
                ArrayList<Article> result_pic = StringUtils.getContent(mood_pic.comment);
                for(int i=0;i<result_pic.size();i++){
                    if(result_pic.get(i).getType().equals("0")){
                        wen_pic = wen_pic+" "+result_pic.get(i).getContent();
                    }
                }
                holder5.findArticleContent.setText(wen_pic);
                if ("1".equals(mood_pic.hadThumbsUp)) {
                    holder5.findZanIv.setImageResource(R.mipmap.zan);
                    holder5.findZanCount.setTextColor(mContext.getResources().getColor(R.color.black));
                    holder5.findZan.setBackgroundDrawable(mContext.getResources()
                            .getDrawable(R.drawable.bg_area_layout));
                    holder5.findZanCount.setText("赞");
                } else {
                    holder5.findZanIv.setImageResource(R.mipmap.new_yeszan);
                    holder5.findZanCount.setTextColor(mContext.getResources().getColor(R.color.red));
                    holder5.findZan.setBackgroundDrawable(mContext.getResources()
                            .getDrawable(R.drawable.new_zan_red_bg));
                    holder5.findZanCount.setText("已赞");
                }
                if (mood_pic.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    holder5.findMoodChat.setVisibility(View.GONE);
                } else {
                    holder5.findMoodChat.setVisibility(View.VISIBLE);
                }
                holder5.findMoodChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChatActivity.launchChatActivity(mContext, mood_pic.userId);
                    }
                });
                holder5.findCommentZanNum.setText(mood_pic.thumbsCount + "赞");
                holder5.findCommentZanNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserZanListActivity.launchUserZanListActivity(mContext, mood_pic.dynamicId);
                    }
                });
                holder5.findZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // The tap records this row's index in mSupportPos only when a request is
                        // actually sent; the already-liked branch leaves mSupportPos untouched.
                        if ("1".equals(mood_pic.hadThumbsUp)) {
                            mSupportPos = position;
                            RequestManager.addRequest(ReaderHttpApi.requestSupport(mReaderHandler, mood_pic.dynamicId));

                        } else {
                            T.makeText(ReaderApplication.getContext(), "您已点过赞", false).show();
                        }
                    }
                });
                if (mood_pic.ThumbsUpList.size() == 1) {
                    GlideUtils.loadHeadImage(mContext, mood_pic.ThumbsUpList.get(0).head, holder5.findCommentHeadThe);
                    holder5.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder5.findCommentHeadTwo.setVisibility(View.GONE);
                    holder5.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_pic.ThumbsUpList.size() == 2) {
                    GlideUtils.loadHeadImage(mContext, mood_pic.ThumbsUpList.get(0).head, holder5.findCommentHeadThe);
                    GlideUtils.loadHeadImage(mContext, mood_pic.ThumbsUpList.get(1).head, holder5.findCommentHeadTwo);
                    holder5.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder5.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder5.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_pic.ThumbsUpList.size() == 3) {
                    GlideUtils.loadHeadImage(mContext, mood_pic.ThumbsUpList.get(0).head, holder5.findCommentHeadThe);
                    GlideUtils.loadHeadImage(mContext, mood_pic.ThumbsUpList.get(1).head, holder5.findCommentHeadTwo);
                    GlideUtils.loadHeadImage(mContext, mood_pic.ThumbsUpList.get(2).head, holder5.findCommentHeadFir);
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
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_pic.ThumbsUpList.get(2).userId);
                    }
                });
                holder5.findCommentHeadTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_pic.ThumbsUpList.get(1).userId);

                    }
                });
                holder5.findCommentHeadThe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_pic.ThumbsUpList.get(0).userId);

                    }
                });
                holder5.findCommentFirstIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_pic.commentList.get(0).userId);
                    }
                });
                holder5.findCommentSecIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_pic.commentList.get(1).userId);
                    }
                });
                final ViewHolder5 finalHolder5 = holder5;
                holder5.findTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder5.findTagFirst.getText().toString(),mood_pic.dynamicType);
                    }
                });
                holder5.findTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder5.findTagSecond.getText().toString(),mood_pic.dynamicType);
                    }
                });
                holder5.findTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder5.findTagThird.getText().toString(),mood_pic.dynamicType);
                    }
                });
                // Same preview rules as in TYPE_3. commentList entries are read only when the
                // count string permits them.
                if (mood_pic.backCommentCount.equals("0")) {
                    holder5.findCommentView.setVisibility(View.GONE);
                    holder5.findCommentMore.setVisibility(View.GONE);
                } else {
                    if (Integer.parseInt(mood_pic.backCommentCount) > 0) {
                        holder5.findCommentView.setVisibility(View.VISIBLE);
                        holder5.findCommentFrist.setVisibility(View.VISIBLE);
                        holder5.findCommentSec.setVisibility(View.GONE);
                        holder5.findCommentMore.setVisibility(View.GONE);
                        GlideUtils.loadHeadImage(mContext, mood_pic.commentList.get(0).head, holder5.findCommentFirstIv);
                        String conname = "<font color='black'><b>" + escapeHtml(mood_pic.commentList.get(0).userNickName) + " :</b></font>" + escapeHtml(mood_pic.commentList.get(0).comment);
                        holder5.findCommentFirstComment.setText(Html.fromHtml(conname));
                    }
                    if (Integer.parseInt(mood_pic.backCommentCount) > 1) {
                        holder5.findCommentSec.setVisibility(View.VISIBLE);
                        holder5.findCommentMore.setVisibility(View.GONE);
                        GlideUtils.loadHeadImage(mContext, mood_pic.commentList.get(1).head, holder5.findCommentSecIv);
                        String touserName = "";
                        String con = escapeHtml(mood_pic.commentList.get(1).userNickName) + " :";
                        if (!mood_pic.commentList.get(1).toUserNickName.equals("")) {
                            touserName = " 回复 " + escapeHtml(mood_pic.commentList.get(1).toUserNickName) + ": ";
                            con = escapeHtml(mood_pic.commentList.get(1).userNickName);
                        }
                        String content = "<font color='black'><b>" + con + touserName + "</b></font>" + escapeHtml(mood_pic.commentList.get(1).comment);
                        holder5.findCommentSecComment.setText(Html.fromHtml(content));
                    }
                    if (Integer.parseInt(mood_pic.backCommentCount) > 2) {
                        holder5.findCommentMore.setVisibility(View.VISIBLE);
                        holder5.findCommentMore.setText("查看全部" + mood_pic.backCommentCount + "条评论");
                    }
                }
                holder5.findMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        mSupportPos = position;
                        mContext.showAttent(mood_pic.userId, mood_pic.userNickName, mood_pic.dynamicId);
                    }
                });
                holder5.findHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_pic.userId);
                    }
                });
                holder5.findVip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        SettingVipPrivilege.launchSettingVipPrivilege(mContext, mood_pic.userId, "1");
                    }
                });
                holder5.findCommentFrist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_pic, mood_pic.commentList.get(0).userNickName, "0", "4");
                    }
                });
                holder5.findCommentSec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_pic, mood_pic.commentList.get(1).userNickName, "1", "4");
                    }
                });
                holder5.findArticleFirLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_pic, "", "", "4");
                    }
                });
                break;
            // Text-only post. find_article has neither the book views nor the post picture; the
            // header, tags, body, likes and comment preview follow the other branches.
            case TYPE_6:
                final Mood mood_find = mList.get(position);
                GlideUtils.loadHeadImage(mContext, mood_find.head, holder6.findHead);
                holder6.findName.setText(mood_find.userNickName);
                holder6.findSex.setImageResource(("0".equals(mood_find.sex) ? R.mipmap.user_boy : R.mipmap.user_girl));
                holder6.findLevel.setText(String.format(mContext.getString(R.string.level_formate),mood_find.userLv));
                if ("0".equals(mood_find.isConcern) && !mood_find.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    holder6.findAttentAdd.setVisibility(View.VISIBLE);
                    holder6.findAttentAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            mContext.showLoadingDialog();
                            mSupportPos = position;
                            RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", mood_find.userId));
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
                if (mood_find.labels!=null && mood_find.labels.size() > 0) {
                    if (mood_find.labels.size()==1){
                        holder6.findTagFirst.setText(mood_find.labels.get(0).getLabelTitle());
                        holder6.findTagFirst.setVisibility(View.VISIBLE);
                        holder6.findTagSecond.setVisibility(View.GONE);
                        holder6.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_find.labels.size()==2){
                        holder6.findTagFirst.setVisibility(View.VISIBLE);
                        holder6.findTagSecond.setVisibility(View.VISIBLE);
                        holder6.findTagFirst.setText(mood_find.labels.get(0).getLabelTitle());
                        holder6.findTagSecond.setText(mood_find.labels.get(1).getLabelTitle());
                        holder6.findTagThird.setVisibility(View.GONE);
                    }
                    if (mood_find.labels.size()==3){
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
                ArrayList<Article> result_find = StringUtils.getContent(mood_find.comment);
                for(int i=0;i<result_find.size();i++){
                    if(result_find.get(i).getType().equals("0")){
                        wen_find = wen_find+" "+result_find.get(i).getContent();
                    }
                }
                holder6.findArticleContent.setText(wen_find);
                if ("1".equals(mood_find.hadThumbsUp)) {
                    holder6.findZanIv.setImageResource(R.mipmap.zan);
                    holder6.findZanCount.setTextColor(mContext.getResources().getColor(R.color.black));
                    holder6.findZan.setBackgroundDrawable(mContext.getResources()
                            .getDrawable(R.drawable.bg_area_layout));
                    holder6.findZanCount.setText("赞");
                } else {
                    holder6.findZanIv.setImageResource(R.mipmap.new_yeszan);
                    holder6.findZanCount.setTextColor(mContext.getResources().getColor(R.color.red));
                    holder6.findZan.setBackgroundDrawable(mContext.getResources()
                            .getDrawable(R.drawable.new_zan_red_bg));
                    holder6.findZanCount.setText("已赞");
                }
                if (mood_find.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
                    holder6.findMoodChat.setVisibility(View.GONE);
                } else {
                    holder6.findMoodChat.setVisibility(View.VISIBLE);
                }
                holder6.findMoodChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChatActivity.launchChatActivity(mContext, mood_find.userId);
                    }
                });
                holder6.findCommentZanNum.setText(mood_find.thumbsCount + "赞");
                holder6.findCommentZanNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserZanListActivity.launchUserZanListActivity(mContext, mood_find.dynamicId);
                    }
                });
                holder6.findZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        if ("1".equals(mood_find.hadThumbsUp)) {
                            mSupportPos = position;
                            RequestManager.addRequest(ReaderHttpApi.requestSupport(mReaderHandler, mood_find.dynamicId));
                        } else {
                            T.makeText(ReaderApplication.getContext(), "您已点过赞", false).show();
                        }
                    }
                });
                // Same one-to-three avatar fill as in the other branches, starting from
                // findCommentHeadThe.
                if (mood_find.ThumbsUpList.size() == 1) {
                    GlideUtils.loadHeadImage(mContext, mood_find.ThumbsUpList.get(0).head, holder6.findCommentHeadThe);
                    holder6.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder6.findCommentHeadTwo.setVisibility(View.GONE);
                    holder6.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_find.ThumbsUpList.size() == 2) {
                    GlideUtils.loadHeadImage(mContext, mood_find.ThumbsUpList.get(0).head, holder6.findCommentHeadThe);
                    GlideUtils.loadHeadImage(mContext, mood_find.ThumbsUpList.get(1).head, holder6.findCommentHeadTwo);
                    holder6.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder6.findCommentHeadThe.setVisibility(View.VISIBLE);
                    holder6.findCommentHeadFir.setVisibility(View.GONE);
                } else if (mood_find.ThumbsUpList.size() == 3) {
                    GlideUtils.loadHeadImage(mContext, mood_find.ThumbsUpList.get(0).head, holder6.findCommentHeadThe);
                    GlideUtils.loadHeadImage(mContext, mood_find.ThumbsUpList.get(1).head, holder6.findCommentHeadTwo);
                    GlideUtils.loadHeadImage(mContext, mood_find.ThumbsUpList.get(2).head, holder6.findCommentHeadFir);
                    holder6.findCommentHeadFir.setVisibility(View.VISIBLE);
                    holder6.findCommentHeadTwo.setVisibility(View.VISIBLE);
                    holder6.findCommentHeadThe.setVisibility(View.VISIBLE);
                } else {
                    holder6.findCommentHeadTwo.setVisibility(View.GONE);
                    holder6.findCommentHeadThe.setVisibility(View.GONE);
                    holder6.findCommentHeadFir.setVisibility(View.GONE);
                }
                // The avatars Two and The open the profiles of likers 1 and 0, matching the fill
                // order above.
                holder6.findCommentHeadTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_find.ThumbsUpList.get(1).userId);
                    }
                });
                holder6.findCommentHeadThe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_find.ThumbsUpList.get(0).userId);
                    }
                });
                holder6.findCommentFirstIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_find.commentList.get(0).userId);
                    }
                });
                holder6.findCommentSecIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_find.commentList.get(1).userId);
                    }
                });
                final ViewHolder6 finalHolder6 = holder6;
                holder6.findTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder6.findTagFirst.getText().toString(),mood_find.dynamicType);
                    }
                });
                holder6.findTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder6.findTagSecond.getText().toString(),mood_find.dynamicType);
                    }
                });
                holder6.findTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder6.findTagThird.getText().toString(),mood_find.dynamicType);
                    }
                });
                // Same comment preview as in the other branches. A count of "0" hides the block
                // together with the more link.
                if (mood_find.backCommentCount.equals("0")) {
                    holder6.findCommentView.setVisibility(View.GONE);
                    holder6.findCommentMore.setVisibility(View.GONE);
                } else {
                    if (Integer.parseInt(mood_find.backCommentCount) > 0) {
                        holder6.findCommentView.setVisibility(View.VISIBLE);
                        holder6.findCommentFrist.setVisibility(View.VISIBLE);
                        holder6.findCommentSec.setVisibility(View.GONE);
                        holder6.findCommentMore.setVisibility(View.GONE);
                        GlideUtils.loadHeadImage(mContext, mood_find.commentList.get(0).head, holder6.findCommentFirstIv);
                        String conname = "<font color='black'><b>" + escapeHtml(mood_find.commentList.get(0).userNickName) + " :</b></font>" + escapeHtml(mood_find.commentList.get(0).comment);
                        holder6.findCommentFirstComment.setText(Html.fromHtml(conname));
                    }
                    if (Integer.parseInt(mood_find.backCommentCount) > 1) {
                        holder6.findCommentSec.setVisibility(View.VISIBLE);
                        holder6.findCommentMore.setVisibility(View.GONE);
                        GlideUtils.loadHeadImage(mContext, mood_find.commentList.get(1).head, holder6.findCommentSecIv);
                        String touserName = "";
                        String con = escapeHtml(mood_find.commentList.get(1).userNickName) + " :";
                        if (!mood_find.commentList.get(1).toUserNickName.equals("")) {
                            touserName = " 回复 " + escapeHtml(mood_find.commentList.get(1).toUserNickName) + ": ";
                            con = escapeHtml(mood_find.commentList.get(1).userNickName);
                        }
                        String content = "<font color='black'><b>" + con + touserName + "</b></font>" + escapeHtml(mood_find.commentList.get(1).comment);
                        holder6.findCommentSecComment.setText(Html.fromHtml(content));
                    }
                    if (Integer.parseInt(mood_find.backCommentCount) > 2) {
                        holder6.findCommentMore.setVisibility(View.VISIBLE);
                        holder6.findCommentMore.setText("查看全部" + mood_find.backCommentCount + "条评论");
                    }
                }
                holder6.findMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        mSupportPos = position;
                        mContext.showAttent(mood_find.userId, mood_find.userNickName, mood_find.dynamicId);
                    }
                });
                holder6.findHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        UserInfoActivity.launchUserInfoActivity(mContext, mood_find.userId);
                    }
                });
                holder6.findVip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        SettingVipPrivilege.launchSettingVipPrivilege(mContext, mood_find.userId, "1");
                    }
                });
                holder6.findCommentFrist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_find, mood_find.commentList.get(0).userNickName, "0", "4");
                    }
                });
                holder6.findCommentSec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_find, mood_find.commentList.get(1).userNickName, "1", "4");
                    }
                });
                holder6.findArticleFirLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood_find, "", "", "4");
                    }
                });
                break;
        }
		// Every type assigns convertView in the first switch, so the row returned here is non-null
		// whether it was inflated or recycled.
		return convertView;
	}
	/**
	 * Wraps TextUtils.htmlEncode, which replaces <, >, &, ' and " with entities. String.valueOf
	 * turns a null argument into the text "null" instead of passing null on, so a missing nickname
	 * appears as null in the preview.
	 */
	private static String escapeHtml(String text) {
		return TextUtils.htmlEncode(String.valueOf(text));
	}

	/**
	 * Maps vipLv 0 to 7 onto its badge drawable, so "3" gives vip_three. Values outside 0 to 7
	 * fall back to vip_zero. A non-numeric or null string makes Integer.parseInt throw
	 * NumberFormatException before any image is set.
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

	/**
	 * Holder for the text-only layout. ButterKnife.inject fills each annotated field with the view
	 * of that id in the row, so every id listed must exist in find_article. The fields are
	 * package-private so the injection can reach them.
	 */
	class ViewHolder6 {
		@InjectView(R.id.find_head_lay)				RelativeLayout findHeadLay;//头像相关
		@InjectView(R.id.find_head)					CircleImageView findHead;
		@InjectView(R.id.find_info)					RelativeLayout findInfo;
		@InjectView(R.id.find_name)					TextView findName;
		@InjectView(R.id.find_sex)					ImageView findSex;
		@InjectView(R.id.find_level)				TextView findLevel;
		@InjectView(R.id.find_attent_add)			TextView findAttentAdd;
		@InjectView(R.id.find_vip)					ImageView findVip;
		@InjectView(R.id.find_certify)				ImageView findCertify;
		@InjectView(R.id.find_time)					TextView findTime;
		@InjectView(R.id.find_mood_chat)			RelativeLayout findMoodChat;
		@InjectView(R.id.find_more)					ImageView findMore;
		@InjectView(R.id.find_tag)					LinearLayout findTag;
		@InjectView(R.id.find_tag_first)			TextView findTagFirst;
		@InjectView(R.id.find_tag_second)			TextView findTagSecond;
		@InjectView(R.id.find_tag_third)			TextView findTagThird;
		@InjectView(R.id.find_message_iv)			ImageView findMessageIv;//更多信息
		@InjectView(R.id.find_message)				RelativeLayout findMessage;
		@InjectView(R.id.find_message_count)		TextView findMessageCount;
		@InjectView(R.id.find_article_fir_lay)	RelativeLayout findArticleFirLay;//文字动态
		@InjectView(R.id.find_article_title)		TextView findArticleTitle;
		@InjectView(R.id.find_article_content)		TextView findArticleContent;
		@InjectView(R.id.find_zan_relay)			RelativeLayout findZanRelay;
		@InjectView(R.id.find_zan_iv)				ImageView findZanIv;
		@InjectView(R.id.find_zan_count)			TextView findZanCount;
		@InjectView(R.id.find_zan)					RelativeLayout findZan;
		@InjectView(R.id.find_comment_first_iv)	CircleImageView findCommentFirstIv;//评论
		@InjectView(R.id.find_comment_head_fir)		CircleImageView findCommentHeadFir;
		@InjectView(R.id.find_comment_head_two)		CircleImageView findCommentHeadTwo;
		@InjectView(R.id.find_comment_head_the)		CircleImageView findCommentHeadThe;
		@InjectView(R.id.find_comment_zan_num)		TextView findCommentZanNum;
		@InjectView(R.id.find_comment_view)			RelativeLayout findCommentView;
		@InjectView(R.id.find_comment_frist)		RelativeLayout findCommentFrist;
		@InjectView(R.id.find_comment_first_name)	TextView findCommentFirstName;
		@InjectView(R.id.find_comment_first_comment)TextView findCommentFirstComment;
		@InjectView(R.id.find_comment_sec)			RelativeLayout findCommentSec;
		@InjectView(R.id.find_comment_sec_name)		TextView findCommentSecName;
		@InjectView(R.id.find_comment_sec_comment)	TextView findCommentSecComment;
		@InjectView(R.id.find_comment_sec_iv)		CircleImageView findCommentSecIv;
		@InjectView(R.id.find_comment_more)			TextView findCommentMore;
		/**
		 * Injection runs in the constructor, before getView reads any field of a new holder.
		 */
		ViewHolder6(View view) {
			ButterKnife.inject(this,view);
		}
	}
	/**
	 * Holder for the picture-only layout: the common header, tag, text, like and comment fields,
	 * plus findTagIv for the post picture.
	 */
	class ViewHolder5 {
		@InjectView(R.id.find_head_lay)				RelativeLayout findHeadLay;//头像相关
		@InjectView(R.id.find_head)					CircleImageView findHead;
		@InjectView(R.id.find_info)					RelativeLayout findInfo;
		@InjectView(R.id.find_name)					TextView findName;
		@InjectView(R.id.find_sex)					ImageView findSex;
		@InjectView(R.id.find_level)				TextView findLevel;
		@InjectView(R.id.find_attent_add)			TextView findAttentAdd;
		@InjectView(R.id.find_vip)					ImageView findVip;
		@InjectView(R.id.find_certify)				ImageView findCertify;
		@InjectView(R.id.find_time)					TextView findTime;
		@InjectView(R.id.find_mood_chat)			RelativeLayout findMoodChat;
		@InjectView(R.id.find_more)					ImageView findMore;
		@InjectView(R.id.find_tag)					LinearLayout findTag;
		@InjectView(R.id.find_tag_first)			TextView findTagFirst;
		@InjectView(R.id.find_tag_second)			TextView findTagSecond;
		@InjectView(R.id.find_tag_third)			TextView findTagThird;
		@InjectView(R.id.find_tag_iv)				ImageView findTagIv;//图
		@InjectView(R.id.find_message_iv)			ImageView findMessageIv;//更多信息
		@InjectView(R.id.find_message)				RelativeLayout find1Message;
		@InjectView(R.id.find_message_count)		TextView findMessageCount;
		@InjectView(R.id.find_article_fir_lay)		RelativeLayout findArticleFirLay;//文字动态

		@InjectView(R.id.find_article_title)		TextView findArticleTitle;
		@InjectView(R.id.find_article_content)		TextView findArticleContent;

		@InjectView(R.id.find_zan_relay)			RelativeLayout findZanRelay;
		@InjectView(R.id.find_zan_iv)				ImageView findZanIv;
		@InjectView(R.id.find_zan_count)			TextView findZanCount;
		@InjectView(R.id.find_zan)					RelativeLayout findZan;
		@InjectView(R.id.find_comment_first_iv)		CircleImageView findCommentFirstIv;//评论
		@InjectView(R.id.find_comment_head_fir)		CircleImageView findCommentHeadFir;
		@InjectView(R.id.find_comment_head_two)		CircleImageView findCommentHeadTwo;
		@InjectView(R.id.find_comment_head_the)		CircleImageView findCommentHeadThe;
		@InjectView(R.id.find_comment_zan_num)		TextView findCommentZanNum;
		@InjectView(R.id.find_comment_view)			RelativeLayout findCommentView;
		@InjectView(R.id.find_comment_frist)		RelativeLayout findCommentFrist;
		@InjectView(R.id.find_comment_first_name)	TextView findCommentFirstName;
		@InjectView(R.id.find_comment_first_comment)TextView findCommentFirstComment;
		@InjectView(R.id.find_comment_sec)			RelativeLayout findCommentSec;
		@InjectView(R.id.find_comment_sec_name)		TextView findCommentSecName;
		@InjectView(R.id.find_comment_sec_comment)	TextView findCommentSecComment;
		@InjectView(R.id.find_comment_sec_iv)		CircleImageView findCommentSecIv;
		@InjectView(R.id.find_comment_more)			TextView findCommentMore;
		ViewHolder5(View view) {
			ButterKnife.inject(this,view);
		}
	}
	/**
	 * Holder for the book-only layout: the common fields plus the book block from findBookView to
	 * findBookAuthor, which TYPE_4 binds.
	 */
	class ViewHolder4 {
		@InjectView(R.id.find_head_lay)				RelativeLayout findHeadLay;//头像相关
		@InjectView(R.id.find_head)					CircleImageView findHead;
		@InjectView(R.id.find_info)					RelativeLayout findInfo;
		@InjectView(R.id.find_name)					TextView findName;
		@InjectView(R.id.find_sex)					ImageView findSex;
		@InjectView(R.id.find_level)				TextView findLevel;
		@InjectView(R.id.find_attent_add)			TextView findAttentAdd;
		@InjectView(R.id.find_vip)					ImageView findVip;
		@InjectView(R.id.find_certify)				ImageView findCertify;
		@InjectView(R.id.find_time)					TextView findTime;
		@InjectView(R.id.find_mood_chat)			RelativeLayout findMoodChat;
		@InjectView(R.id.find_more)					ImageView findMore;
		@InjectView(R.id.find_tag)					LinearLayout findTag;
		@InjectView(R.id.find_tag_first)			TextView findTagFirst;
		@InjectView(R.id.find_tag_second)			TextView findTagSecond;
		@InjectView(R.id.find_tag_third)			TextView findTagThird;
		@InjectView(R.id.find_message_iv)			ImageView findMessageIv;//更多信息
		@InjectView(R.id.find_message)				RelativeLayout find1Message;
		@InjectView(R.id.find_message_count)		TextView findMessageCount;
		@InjectView(R.id.find_book_view)			RelativeLayout findBookView;//书籍
		@InjectView(R.id.find_book_view_t)			TextView findBookViewT;
		@InjectView(R.id.find_book)					ImageView findBook;
		@InjectView(R.id.find_book_name)			TextView findBookName;
		@InjectView(R.id.find_book_author)			TextView findBookAuthor;
		@InjectView(R.id.find_article_fir_lay)		RelativeLayout findArticleFirLay;//文字动态

		@InjectView(R.id.find_article_title)		TextView findArticleTitle;
		@InjectView(R.id.find_article_content)		TextView findArticleContent;

		@InjectView(R.id.find_zan_relay)			RelativeLayout findZanRelay;
		@InjectView(R.id.find_zan_iv)				ImageView findZanIv;
		@InjectView(R.id.find_zan_count)			TextView findZanCount;
		@InjectView(R.id.find_zan)					RelativeLayout findZan;
		@InjectView(R.id.find_comment_first_iv)		CircleImageView findCommentFirstIv;//评论
		@InjectView(R.id.find_comment_head_fir)		CircleImageView findCommentHeadFir;
		@InjectView(R.id.find_comment_head_two)		CircleImageView findCommentHeadTwo;
		@InjectView(R.id.find_comment_head_the)		CircleImageView findCommentHeadThe;
		@InjectView(R.id.find_comment_zan_num)		TextView findCommentZanNum;
		@InjectView(R.id.find_comment_view)			RelativeLayout findCommentView;
		@InjectView(R.id.find_comment_frist)		RelativeLayout findCommentFrist;
		@InjectView(R.id.find_comment_first_name)	TextView findCommentFirstName;
		@InjectView(R.id.find_comment_first_comment)TextView findCommentFirstComment;
		@InjectView(R.id.find_comment_sec)			RelativeLayout findCommentSec;
		@InjectView(R.id.find_comment_sec_name)		TextView findCommentSecName;
		@InjectView(R.id.find_comment_sec_comment)	TextView findCommentSecComment;
		@InjectView(R.id.find_comment_sec_iv)		CircleImageView findCommentSecIv;
		@InjectView(R.id.find_comment_more)			TextView findCommentMore;
		ViewHolder4(View view) {
			ButterKnife.inject(this,view);
		}
	}

    /**
     * Holder for the book-with-picture layout. It carries both the book block and findTagIv, and
     * only TYPE_3 rows use it.
     */
    class ViewHolder3 {
        @InjectView(R.id.find_head_lay)				RelativeLayout findHeadLay;//头像相关
		@InjectView(R.id.find_head)					CircleImageView findHead;
		@InjectView(R.id.find_info)					RelativeLayout findInfo;
		@InjectView(R.id.find_name)					TextView findName;
		@InjectView(R.id.find_sex)					ImageView findSex;
		@InjectView(R.id.find_level)				TextView findLevel;
		@InjectView(R.id.find_attent_add)			TextView findAttentAdd;
		@InjectView(R.id.find_vip)					ImageView findVip;
		@InjectView(R.id.find_certify)				ImageView findCertify;
		@InjectView(R.id.find_time)					TextView findTime;
		@InjectView(R.id.find_mood_chat)			RelativeLayout findMoodChat;
		@InjectView(R.id.find_more)					ImageView findMore;
		@InjectView(R.id.find_tag)					LinearLayout findTag;
		@InjectView(R.id.find_tag_first)			TextView findTagFirst;
		@InjectView(R.id.find_tag_second)			TextView findTagSecond;
		@InjectView(R.id.find_tag_third)			TextView findTagThird;
		@InjectView(R.id.find_tag_iv)				ImageView findTagIv;//图
		@InjectView(R.id.find_message_iv)			ImageView findMessageIv;//更多信息
		@InjectView(R.id.find_message)				RelativeLayout findMessage;
		@InjectView(R.id.find_message_count)		TextView findMessageCount;
		@InjectView(R.id.find_book_view)			RelativeLayout findBookView;//书籍
		@InjectView(R.id.find_book_view_t)			TextView findBookViewT;
		@InjectView(R.id.find_book)					ImageView findBook;
		@InjectView(R.id.find_book_name)			TextView findBookName;
		@InjectView(R.id.find_book_author)			TextView findBookAuthor;
		@InjectView(R.id.find_article_fir_lay)		RelativeLayout findArticleFirLay;//文字动态

		@InjectView(R.id.find_article_title)		TextView findArticleTitle;
		@InjectView(R.id.find_article_content)		TextView findArticleContent;

		@InjectView(R.id.find_zan_relay)			RelativeLayout findZanRelay;
		@InjectView(R.id.find_zan_iv)				ImageView findZanIv;
		@InjectView(R.id.find_zan_count)			TextView findZanCount;
		@InjectView(R.id.find_zan)					RelativeLayout findZan;
		@InjectView(R.id.find_comment_first_iv)		CircleImageView findCommentFirstIv;//评论
		@InjectView(R.id.find_comment_head_fir)		CircleImageView findCommentHeadFir;
		@InjectView(R.id.find_comment_head_two)		CircleImageView findCommentHeadTwo;
		@InjectView(R.id.find_comment_head_the)		CircleImageView findCommentHeadThe;
		@InjectView(R.id.find_comment_zan_num)		TextView findCommentZanNum;
		@InjectView(R.id.find_comment_view)			RelativeLayout findCommentView;
		@InjectView(R.id.find_comment_frist)		RelativeLayout findCommentFrist;
		@InjectView(R.id.find_comment_first_name)	TextView findCommentFirstName;
		@InjectView(R.id.find_comment_first_comment)TextView findCommentFirstComment;
		@InjectView(R.id.find_comment_sec)			RelativeLayout findCommentSec;
		@InjectView(R.id.find_comment_sec_name)		TextView findCommentSecName;
		@InjectView(R.id.find_comment_sec_comment)	TextView findCommentSecComment;
		@InjectView(R.id.find_comment_sec_iv)		CircleImageView findCommentSecIv;
		@InjectView(R.id.find_comment_more)			TextView findCommentMore;
        ViewHolder3(View view) {
            ButterKnife.inject(this,view);
        }
    }
	/**
	 * Receives the results of requests sent with mReaderHandler. msg.what tells the kind of
	 * response, and msg.obj carries a PublicInfoBean or null. Every success branch changes mList
	 * and then calls notifyDataSetChanged so the visible rows rebind from the changed data.
	 */
	private class ReaderHandler extends ReaderHttpHandler {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Network failure: closes the loading dialog that a follow tap may have opened and
			// reports the generic network error resource.
			case 201:
				mContext.dismissLoadingDialog();
				T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
				break;
			// Like result. No dialog is closed here because the like tap opens none.
			case 119:
				PublicInfoBean info = (PublicInfoBean) msg.obj;
				if (info == null) {
					T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false)
							.show();
				} else if (info.state == 0) {
					// Applies the like locally instead of reloading. thumbsCount "12" becomes "13"
					// and hadThumbsUp becomes "0", which the binding renders as the red 已赞 style
					// with "13赞".
					Mood m = mList.get(mSupportPos);
					m.thumbsCount = String.valueOf(Integer.parseInt(m.thumbsCount) + 1);
					m.hadThumbsUp = "0";
					notifyDataSetChanged();
					T.makeText(ReaderApplication.getContext(), "点赞成功", false).show();
				} else {
					// A non-zero state shows the message in info.data.errMsg.
					T.makeText(ReaderApplication.getContext(), info.data.errMsg, false).show();
				}
				break;
			// Follow result: closes the dialog opened by the follow tap before it checks the
			// outcome.
			case 125:
				mContext.dismissLoadingDialog();
				PublicInfoBean infoAdd = (PublicInfoBean) msg.obj;
				if (infoAdd == null) {
					T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false)
							.show();
				} else if (infoAdd.state == 0) {
					// Marks every post by the same author as followed, not only the tapped one.
					// After notifyDataSetChanged, the follow button disappears from all of that
					// author's rows; following the author of row 2 also hides the button on rows 5
					// and 9 when they share the userId.
					Mood m = mList.get(mSupportPos);
					for (Mood mm : mList) {
						if (mm.userId.equals(m.userId)) {
							mm.setIsConcern("1");
						}
					}
					T.makeText(ReaderApplication.getContext(), "关注成功", false).show();
					notifyDataSetChanged();
				} else {
					T.makeText(ReaderApplication.getContext(), infoAdd.data.errMsg, false).show();
				}
				break;
			// Delete result. It closes the loading dialog and uses the application context for its
			// messages.
			case 152:
				mContext.dismissLoadingDialog();
				PublicInfoBean deleteInto = (PublicInfoBean) msg.obj;
				if (deleteInto == null) {
					T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false)
							.show();
				} else if (deleteInto.state == 0) {
					// remove(int) shifts later posts up by one. Listeners on rows still on screen
					// keep their old positions until notifyDataSetChanged rebinds those rows.
					mList.remove(mSupportPos);
					notifyDataSetChanged();
				} else {
					T.makeText(mContext.getApplicationContext(), deleteInto.data.errMsg, false)
							.show();
				}
				break;
			default:
				break;
			}
		}
	}

}
