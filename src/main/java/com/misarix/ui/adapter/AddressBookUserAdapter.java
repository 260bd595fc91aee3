/*
 * Lists InterstedUser entries for AddFriendActivity and lets the user follow any of them. getView
 * builds each row from one user, and a follow tap records the row in mSupportPos, shows a loading
 * dialog and sends a request whose reply comes back to mReaderHandler. For message 125 the handler
 * removes the recorded row. When that row was the only one, it requests a fresh user list, and the
 * handler's 126 branch appends that list to mList. mList and mSupportPos are the state shared
 * between the row listeners and the handler.
 */
package com.misarix.ui.adapter;

import android.database.sqlite.SQLiteDatabase;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.GlideUtils;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.memory.db.SQLiteFile;
import com.misarix.model.InterstedUser;
import com.misarix.net.bean.GetInterestedUserList;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.AddFriendActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.UserInfoActivity;
import com.misarix.ui.view.T;

import java.util.ArrayList;

public class AddressBookUserAdapter extends BaseAdapter {
    private ArrayList<InterstedUser> mList;
    private AddFriendActivity mContext;
    private LayoutInflater mInflater;
    private ImageLoader mImageLoader;
    private boolean isAttent = false;
    /**
     * Holds the position of the most recently tapped follow button. The 125 branch reads it, so a
     * later tap made before the reply arrives replaces it.
     */
    private int mSupportPos;
    /**
     * Reassigned on every getView call with a newly opened database, and used only for the city
     * lookup.
     */
    private SQLiteDatabase database;
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Code 201 only closes the dialog and shows the network-error tip.
                case 201:
                    mContext.dismissLoadingDialog();
                    T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
                // A non-null list with state 0 is appended to mList, not swapped in. Any other
                // outcome shows the network-error tip.
                case 126:
                    mContext.dismissLoadingDialog();
                    GetInterestedUserList userInfo = (GetInterestedUserList) msg.obj;
                    if (userInfo == null) {
                        T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                    } else if (userInfo.state == 0) {
                        mList.addAll(userInfo.data);
                        notifyDataSetChanged();
                    } else
                        T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
                // State 0 removes the followed user. For example, with three users, following row
                // 1 leaves two rows and refreshes. With one user, the list becomes empty, the
                // dialog is shown again and the list is requested once more.
                case 125:
                    mContext.dismissLoadingDialog();
                    PublicInfoBean attenionBean = (PublicInfoBean) msg.obj;
                    if (attenionBean == null) {
                        T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                    } else if (attenionBean.state == 0) {
                        InterstedUser user = mList.get(mSupportPos);
                        if (mList.size() > 1) {
                            mList.remove(mSupportPos);
                            notifyDataSetChanged();
                        } else {
                            mList.remove(mSupportPos);
                            mContext.showLoadingDialog();
                            //重新请求接口
                            RequestManager.addRequest(ReaderHttpApi.requestInterestedUserInfo(mReaderHandler, "3",""));
                        }
                    } else
                        T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                    // Refreshes the view on every 125 reply, whether or not a row was removed.
                    notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Keeps the caller's list by reference, so the caller and the handler's removals and appends
     * act on the same ArrayList.
     */
    public AddressBookUserAdapter(AddFriendActivity context, ArrayList<InterstedUser> list) {
        mList = list;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mImageLoader = ImageLoader.getInstance();
    }

    /**
     * Replaces the backing list without notifyDataSetChanged, so the list on screen changes only
     * after a later refresh.
     */
    public void setList(ArrayList<InterstedUser> user) {
        mList = user;
    }


    @Override
    public int getCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they shift when the handler removes a user.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        // convertView is ignored, so every call inflates a new row and builds a new holder. That
        // is why no field needs resetting from an earlier user.
        View itemView = mInflater.inflate(R.layout.add_friend_item, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        itemView.setTag(holder);
        final InterstedUser intersted = mList.get(position);
        GlideUtils.loadHeadImage(mContext, intersted.head, holder.headImg);
        holder.headImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener captures this row's user, so it opens the profile of the user shown
                // here.
                UserInfoActivity.launchUserInfoActivity(mContext, intersted.userId);
            }
        });
        holder.nicknameTxt.setText(intersted.userNickName);
        // Formats the user's level with the level_formate string resource.
        holder.gradeTxt.setText(String.format(mContext.getString(R.string.level_formate), intersted.userLv));
        // All three tags are hidden first and then shown again only when their label exists;
        // labels beyond the third are not shown.
        holder.addTagFir.setVisibility(View.GONE);
        holder.addTagSec.setVisibility(View.GONE);
        holder.addTagThi.setVisibility(View.GONE);
        if (intersted.labels.size() > 0) {
            holder.addTagFir.setVisibility(View.VISIBLE);
            holder.addTagFir.setText(intersted.labels.get(0).getLabelTitle());
        }
        if (intersted.labels.size() > 1) {
            holder.addTagSec.setVisibility(View.VISIBLE);
            holder.addTagSec.setText(intersted.labels.get(1).getLabelTitle());
        }
        if (intersted.labels.size() > 2) {
            holder.addTagThi.setVisibility(View.VISIBLE);
            holder.addTagThi.setText(intersted.labels.get(2).getLabelTitle());
        }
        // A sex of exactly "0" picks the boy icon. Any other value, null included, picks the girl
        // icon.
        holder.sexImg.setImageResource("0".equals(intersted.sex)?R.mipmap.user_boy:R.mipmap.user_girl);
        final String userid = intersted.userId;
        SQLiteFile file = new SQLiteFile();
        database = file.openDatabase(ReaderApplication.getContext());
        // Maps the user's location through the local database to a city name for the address text.
        String cityName = ReaderDBManager.getCity(database,intersted.location);
        holder.addresTxt.setText(cityName);

        // Because each row is freshly inflated, the certification text keeps its layout visibility
        // whenever isAuthentication is not "0".
        if (intersted.isAuthentication.equals("0")) {
            holder.isAuthenticationTxt.setVisibility(View.GONE);
        } else {
            holder.isAuthenticationTxt.setText(intersted.authenticationContent);
        }

        holder.attentionTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves this row's position so the 125 reply knows which user to remove.
                mSupportPos = position;
                mContext.showLoadingDialog();
                //加关注的接口
                RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler,"0",userid));
            }
        });
        return itemView;
    }

    class ViewHolder {
        @InjectView(R.id.interested_head)
        ImageView headImg;
        @InjectView(R.id.interested_name)
        TextView nicknameTxt;
        @InjectView(R.id.interested_vip)
        ImageView vipImg;
        @InjectView(R.id.interested_address)
        TextView addresTxt;
        @InjectView(R.id.interested_sex)
        ImageView sexImg;
        @InjectView(R.id.interested_level)
        TextView gradeTxt;
        @InjectView(R.id.interested_certify)
        TextView isAuthenticationTxt;
        @InjectView(R.id.interested_attent)
        TextView attentionTxt;
        @InjectView(R.id.add_tag_fir)
        TextView addTagFir;
        @InjectView(R.id.add_tag_sec)
        TextView  addTagSec;
        @InjectView(R.id.add_tag_thi)
        TextView  addTagThi;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
