/*
 * Lists phone contacts by name, each with a button that invites the contact by SMS. A tap queues
 * that row's number, shows a loading dialog, saves share settings and requests share content.
 * mReaderHandler takes the reply, dismisses the dialog, takes the oldest queued number and sends
 * it the server's content through ShareUtils. Numbers and names arrive as two parallel lists, and
 * the row count comes from the numbers.
 */
package com.misarix.ui.adapter;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.memory.ReaderPreferences;
import com.misarix.net.bean.ShareInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.AddressBookActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.ShareUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class AddressBookLocalAdapter extends BaseAdapter {

    private static final String TAG = AddressBookLocalAdapter.class.getSimpleName();

    private AddressBookActivity mContext;
    private LayoutInflater mInflater;
    private ImageLoader mImageLoader;
    private ArrayList<String> mPhoneName;
    private int mAddPosition;
    private ArrayList<String> mPhoneNumber;
    /**
     * Number chosen on the last tap.
     */
    private String number;
    /**
     * Numbers tapped whose share-info reply has not arrived yet, oldest first.
     */
    private final ArrayList<String> mPendingNumbers = new ArrayList<String>();

    public AddressBookLocalAdapter(AddressBookActivity context) {
        mContext = context;
        mImageLoader = ImageLoader.getInstance();
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Both lists must be non-null, because their sizes are logged here. The name list must hold at
     * least as many entries as the number list, since getView reads a name at every position that
     * getCount allows.
     */
    public void setPhoneContacts(ArrayList<String> number, ArrayList<String> name) {
        mPhoneName = name;
        mPhoneNumber = number;
        LogUtils.i("name:"+name.size()+" number:"+number.size());
    }

    @Override
    public int getCount() {
        return mPhoneNumber == null ? 0 : mPhoneNumber.size();
    }

    @Override
    public Object getItem(int position) {
        return mPhoneNumber == null ? null : mPhoneNumber.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.addressbook_item_local, parent,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the name is displayed. The number is read only when the button is tapped.
        String name = mPhoneName.get(position);

        holder.addressbookItemContact.setText(String.format("手机联系人: %s", name));

        holder.addressbookItemAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number = mPhoneNumber.get(position);
                // Numbers are queued in tap order so each reply matches the tap that caused it.
                // For example, tapping A and then B queues [A, B], and the first reply sends to A.
                mPendingNumbers.add(number);
                // The loading dialog is dismissed when the share-info reply (143) or a network
                // failure (201) arrives.
                mContext.showLoadingDialog();
                // The mood id, mood type and share type are saved before the share request is
                // made.
                ReaderPreferences.UserInfo.setMoodId(mContext,"");
                ReaderPreferences.UserInfo.setMoodType(mContext,"0");
                // share type "2": SMS
                ReaderPreferences.UserInfo.setShareType(mContext,"2");
                ShareUtils.RequestShareResults(mContext);
                // The arguments mirror the saved settings: mood type "0", an empty mood id and
                // share type "2".
                RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler, "0", "", "2"));
                T.makeText(mContext.getApplicationContext(), "发送短信:" + number, false).show();
            }
        });

        return convertView;
    }

    /**
     * Only logs how the SMS send ended. Nothing else reacts to it.
     */
    private PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            LogUtils.e("短信回调 完成");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            LogUtils.e("短信回调 error");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            LogUtils.e("短信回调 取消");
        }
    };

    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // request failure
                case 201:
                    mContext.dismissLoadingDialog();
                    // A failed request still consumes the oldest queued number, which keeps later
                    // replies aligned with their taps. The emptiness check avoids removing from an
                    // empty list.
                    if (!mPendingNumbers.isEmpty()) {
                        mPendingNumbers.remove(0);
                    }
                    T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
                // share info result
                case 143:
                    mContext.dismissLoadingDialog();
                    // The oldest number is taken before the body is checked, so a null body or a
                    // non-zero state still drops it. With an empty queue, the number from the last
                    // tap is used instead.
                    String target = mPendingNumbers.isEmpty() ? number : mPendingNumbers.remove(0);
                    ShareInfoBean shareInfoBean = (ShareInfoBean) msg.obj;
                    if (shareInfoBean == null) {
                        T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                        break;
                    }
                    if (shareInfoBean.state == 0) {
                        LogUtils.e("得到数据:"+shareInfoBean.data.content);
                        // Content comes from the server; the SMS goes to the number of the oldest
                        // tap still waiting for its reply.
                        ShareUtils.sendSMS(target,shareInfoBean.data.content,mPlatformActionListener);
                    } else {
                        T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Holds the views of one row. ButterKnife.inject fills them when the row is first inflated.
     */
    class ViewHolder {
        @InjectView(R.id.addressbook_item_img)
        CircleImageView addressbookItemImg;
        @InjectView(R.id.addressbook_item_contact)
        TextView addressbookItemContact;
        @InjectView(R.id.addressbook_item_add)
        TextView addressbookItemAdd;


        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }

}
