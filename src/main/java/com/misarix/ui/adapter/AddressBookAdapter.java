/*
 * Shows one row per contact, with avatar, nickname, phone and a follow button. The button's label
 * and color reflect the contact's follow flag. A tap records the row and sends an attention
 * request. The reply reaches mReaderHandler, which flips the flag on the recorded contact and
 * redraws the list. setPhoneContacts keeps the caller's list itself, so later changes to that list
 * appear only after notifyDataSetChanged.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ImageMemoryManager;
import com.misarix.model.PhoneContact;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.R;
import com.misarix.ui.view.T;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AddressBookAdapter extends BaseAdapter {

    private static final String TAG = AddressBookAdapter.class.getSimpleName();

    private Context mContext;
    private LayoutInflater mInflater;
    private ImageLoader mImageLoader;
    private ArrayList<PhoneContact> mPhoneContacts;
    /**
     * Index of the row whose button was tapped last. The reply handler updates the contact at this
     * index.
     */
    private int mAddPosition;

    public AddressBookAdapter(Context context) {
        mContext = context;
        mImageLoader = ImageLoader.getInstance();
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Only the reference is stored. The caller must trigger notifyDataSetChanged for the rows to
     * redraw.
     */
    public void setPhoneContacts(ArrayList<PhoneContact> list) {
        mPhoneContacts = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row before a list is set.
        return mPhoneContacts == null ? 0 : mPhoneContacts.size();
    }

    @Override
    public Object getItem(int position) {
        return mPhoneContacts == null ? null : mPhoneContacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled. A new view stores its holder as a tag, and a recycled view reuses
        // that holder instead of looking its children up again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.addressbook_item, parent,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PhoneContact phoneContact = mPhoneContacts.get(position);
        // The avatar loads from the contact's head URL, with ImageMemoryManager.getLoacalPhoto()
        // supplying the display options.
        mImageLoader.displayImage(mPhoneContacts.get(position).getHead(), holder.addressbookItemImg, ImageMemoryManager.getLoacalPhoto());

        holder.addressbookItemName.setText(phoneContact.getUserNickName());
        holder.addressbookItemContact.setText(phoneContact.getPhone());

        // A fresh listener is set on every bind, because a recycled view still carries its
        // previous row's listener. The captured position and contact belong to this row.
        holder.addressbookItemAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before the request is sent, so the reply knows which row to update.
                mAddPosition = position;
                // Sends the contact's current follow flag and user id. The reply arrives at
                // mReaderHandler as message 125.
                RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, phoneContact.getIsConcern(), phoneContact.getUserId()));
            }
        });

        // Flag "0" gives the follow label in orange. Any other value, null included, gives the
        // followed label in gray.
        if ("0".equals(phoneContact.getIsConcern())) {
            holder.addressbookItemAdd.setText("+关注");
            holder.addressbookItemAdd.setTextColor(mContext.getResources().getColor(R.color.orange));
        }else {
            holder.addressbookItemAdd.setText("已关注");
            holder.addressbookItemAdd.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
        return convertView;
    }

    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // request failure
                case 201:
                    T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
                // follow / unfollow result
                case 125:
                    PublicInfoBean infoAdd = (PublicInfoBean) msg.obj;
                    // A null body is reported as a network error.
                    if (infoAdd == null) {
                        T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
                    } else if (infoAdd.state == 0) {
                        T.makeText(ReaderApplication.getContext(), "关注成功", false).show();
                        PhoneContact phoneContact = mPhoneContacts.get(mAddPosition);
                        if ("0".equals(phoneContact.getIsConcern())){
                            phoneContact.setIsConcern("1");
                            T.makeText(ReaderApplication.getContext(), "关注成功", false).show();
                        }else {
                            phoneContact.setIsConcern("0");
                            T.makeText(ReaderApplication.getContext(), "取消成功", false).show();
                        }
                        AddressBookAdapter.this.notifyDataSetChanged();
                    } else {
                        T.makeText(ReaderApplication.getContext(), infoAdd.data.errMsg, false).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };



    class ViewHolder {
        @InjectView(R.id.addressbook_item_img)
        CircleImageView addressbookItemImg;
        @InjectView(R.id.addressbook_item_name)
        TextView addressbookItemName;
        @InjectView(R.id.addressbook_item_contact)
        TextView addressbookItemContact;
        @InjectView(R.id.addressbook_item_add)
        TextView addressbookItemAdd;


        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }

}
