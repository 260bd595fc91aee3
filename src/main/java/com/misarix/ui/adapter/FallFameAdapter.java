/*
 * Feeds a list of hall-of-fame users into a list view, one row per user. getView takes the user at
 * that position, reuses the FallViewHolder kept as the row's tag, and fills the avatar and
 * background either from a PNG cached on disk or by starting downloads. It also shows the VIP,
 * certification and follow state. A tap on the follow button sends a concern request whose reply
 * reaches onHandleMessage through requestHandler, which flips that user's isConcern and redraws.
 * The click and the reply share clickedPosition, clickedUserId and concernFlag, so each reply is
 * applied to whatever the latest click stored.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.app.ReaderApplication;
import com.misarix.event.MessageEvent2;
import com.misarix.memory.ImageMemoryManager;
import com.misarix.memory.UserSession;
import com.misarix.model.NewHallFame;
import com.misarix.net.http.request.MessageCallback;
import com.misarix.net.http.request.MessageHandler;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.utils.BitmapUtils;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.UserIsLoginActivity;
import com.misarix.utils.BitmapUtils;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.FileUtils;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ToastUtils;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FallFameAdapter extends BaseAdapter implements MessageCallback {
    private Context context;
    private LayoutInflater layoutInflater;
    private ImageLoader imageLoader;
    /**
     * Holds the rows. getCount, getItem, getView and onHandleMessage all index its userList
     * directly, so edits to that list show after notifyDataSetChanged.
     */
    private NewHallFame.DataEntity hallFameData;
    /**
     * Set by the follow click and read by onHandleMessage to find the entry to update.
     */
    private int clickedPosition;
    private String clickedUserId;
    /**
     * Wraps this adapter so that request results are delivered to onHandleMessage.
     */
    private MessageHandler requestHandler;
    // concern state of the clicked user at the time of the request: "0" = not followed
    String concernFlag;

    public FallFameAdapter(Context context, NewHallFame.DataEntity hallFameData) {
        this.context = context;
        this.hallFameData = hallFameData;
        layoutInflater = LayoutInflater.from(this.context);
        imageLoader = ImageLoader.getInstance();
        requestHandler = new MessageHandler<>(this);
    }

    @Override
    public int getCount() {
        // Throws if the group given to the constructor has a null userList.
        return hallFameData.userList.size();
    }


    @Override
    public Object getItem(int i) {
        return hallFameData.userList.get(i);
    }

    /**
     * Uses the position as the id, so ids are not stable if the list is reordered.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final BitmapDownloadTask mBitmapDownloadTask;
        final NewHallFame.DataEntity.UserListEntity data;

        data = hallFameData.userList.get(position);

        FallViewHolder holder;
        // The first bind inflates the row and stores its holder as the tag. Later binds reuse it,
        // so every field set below must be set on both branches or it keeps the previous row's
        // value.
        if (convertView == null) {

            convertView = layoutInflater.inflate(R.layout.item_fall_fame, parent, false);
            holder = new FallViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FallViewHolder) convertView.getTag();
        }
        // The avatar cache path is built from userId. For example, userId "42" gives the root
        // path, then "yueread_hallfame", then "42.png".
        File file = new File(FileUtils.getRootPath() + File.separator + "yueread_hallfame" + File.separator + data.userId + ".png");
        if (!file.exists()) {

            // With no cached file, the background comes from an async fetch of data.head. The
            // avatar goes through the image loader, and a separate download saves the PNG so later
            // binds take the cached branch.
            mBitmapDownloadTask = new BitmapDownloadTask(holder.mRlBackground);
            mBitmapDownloadTask.execute(data.head);


            imageLoader.displayImage(data.head, holder.mInterestedHead, ImageMemoryManager.getCircleImageOptions());


            BitmapUtils.downloadImage(data.userId + ".png",
                    data.head, "yueread_hallfame");
        } else {

            // The cached file is decoded twice, once for the avatar and once for the background.
            holder.mInterestedHead.setImageBitmap(BitmapFactory.decodeFile(FileUtils.getRootPath() + File.separator + "yueread_hallfame" + File.separator + data.userId + ".png"));
            holder.mRlBackground.setBackgroundDrawable(BitmapUtils.createBackground(BitmapFactory.decodeFile(FileUtils.getRootPath() + File.separator + "yueread_hallfame" + File.separator + data.userId + ".png")));

            // refresh the cached avatar once it is at least a day old
            int day = TimeUtils.daysBetween(file.lastModified(), System.currentTimeMillis());
            // The file is deleted and re-downloaded after being shown, so this bind still uses the
            // old image and later binds use the new one.
            if (day > 1 || day == 1) {
                file.delete();

                BitmapUtils.downloadImage(data.userId + ".png",
                        data.head, "yueread_hallfame");
            }
        }

        // Only the string "0" hides the badge. Any other value shows it and parses vipLv, and a
        // null isVip throws here.
        if (data.isVip.equals("0")) {
            holder.mInterestedVip.setVisibility(View.GONE);
        } else {
            holder.mInterestedVip.setVisibility(View.VISIBLE);
            setVipIcon(holder.mInterestedVip, data.vipLv);
        }


        if (data.isAuthentication.equals("0")) {
            holder.mInterestedCertify.setVisibility(View.GONE);
            holder.mCertification.setVisibility(View.GONE);
        } else {
            holder.mInterestedCertify.setVisibility(View.VISIBLE);
            holder.mCertification.setVisibility(View.VISIBLE);
            holder.mCertification.setText(data.authenticationContent);
        }
        // Choosing an icon on both branches matters because the row may be recycled from a user
        // with the other follow state.
        if (data.isConcern.equals("0")) {
            holder.mKeepEye.setBackgroundResource(R.mipmap.guanzhu);
        } else {
            holder.mKeepEye.setBackgroundResource(R.mipmap.yiguanzhu);
        }
        holder.mNickName.setText(data.userNickName); 
        // A new listener is set on every bind and captures this row's position and data, replacing
        // the one from the row's previous user.
        holder.mKeepEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastDoubleClick()) {
                    if (!UserSession.instance.isLogin(context)) {
                        context.startActivity(new Intent(context, UserIsLoginActivity.class));
                    } else {
                        clickedPosition = position;
                        if (data.isConcern.equals("0")) {
                            // concernFlag records the state before the request. onHandleMessage
                            // inverts it rather than rereading isConcern.
                            concernFlag = "0";
                        } else {
                            concernFlag = "1";
                        }
                        clickedUserId = data.userId;
                        RequestSender.send(RequestFactory.buildConcernRequest(requestHandler, concernFlag, clickedUserId));
                    }

                }
            }
        });
        holder.mInterestedHead.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastDoubleClick()) {
                    // Logged-in users open the user's page. Everyone else goes to the login
                    // screen, as with the follow button.
                    if (UserSession.instance.isLogin(context)) {
                        OtherPeopleActivity.launchOtherPeople(context, data.userId);
                    } else {
                        context.startActivity(new Intent(context, UserIsLoginActivity.class));
                    }
                }
            }
        });


        return convertView;
    }

    /**
     * Handles replies to the concern request. The code 201 and the code 125 with a null body both
     * show the network-error tip. Any other code is ignored.
     */
    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            case 201:
                ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                break;
            case 125:
                PublicInfoBean bean = (PublicInfoBean) msg.obj;
                if (bean == null) {
                    ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                } else {
                    // On state 0, an event carrying the user id is posted and the entry is
                    // flipped. For example, concernFlag "0" sets isConcern to "1", and the redraw
                    // then shows the followed icon. A nonzero state shows the server's errMsg and
                    // leaves the entry unchanged.
                    if (bean.state == 0) {
                        EventBus.getDefault().post(new MessageEvent2(3, clickedUserId));
                        NewHallFame.DataEntity.UserListEntity userListEntity = hallFameData.userList.get(clickedPosition);
                        if (concernFlag.equals("0")) {
                            userListEntity.isConcern = "1";
                        } else {
                            userListEntity.isConcern = "0";
                        }
                        notifyDataSetChanged();
                    } else {
                        ToastUtils.show(ReaderApplication.getInstance(), bean.data.errMsg);
                    }
                }
                break;
        }


    }

    /**
     * Its fields are filled by ButterKnife.inject in the constructor, so they are usable as soon
     * as the holder is built.
     */
    class FallViewHolder {

        @InjectView(R.id.interested_head)
        CircleImageView mInterestedHead;
        @InjectView(R.id.interested_vip)
        ImageView mInterestedVip;
        @InjectView(R.id.interested_certify)
        ImageView mInterestedCertify;
        @InjectView(R.id.interested_head_lay)
        RelativeLayout mInterestedHeadLay;
        @InjectView(R.id.nick_name)
        TextView mNickName;
        @InjectView(R.id.certification)
        TextView mCertification;
        @InjectView(R.id.keep_eye)
        TextView mKeepEye;
        @InjectView(R.id.rl_background)
        RelativeLayout mRlBackground;
        @InjectView(R.id.background_iv)
        ImageView backgroundIv;

        FallViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Levels 1 to 7 map to their icons. Any other number leaves the current image, which may
     * belong to a recycled row. A non-numeric or null level throws from parseInt.
     */
    private void setVipIcon(final ImageView vip, String level) {
        switch (Integer.parseInt(level)) {
            case 1:
                vip.setImageResource(R.mipmap.vip_1);
                break;
            case 2:
                vip.setImageResource(R.mipmap.vip_2);
                break;
            case 3:
                vip.setImageResource(R.mipmap.vip_3);
                break;
            case 4:
                vip.setImageResource(R.mipmap.vip_4);
                break;
            case 5:
                vip.setImageResource(R.mipmap.vip_5);
                break;
            case 6:
                vip.setImageResource(R.mipmap.vip_6);
                break;
            case 7:
                vip.setImageResource(R.mipmap.vip_7);
                break;
        }
    }

    /**
     * Downloads the image at the given URL on a background thread, then sets the given layout's
     * background from it on the UI thread.
     */
    class BitmapDownloadTask extends AsyncTask<String, Void, Bitmap> {
        private RelativeLayout background;

        public BitmapDownloadTask(RelativeLayout background) {
            this.background = background;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            return downloadBitmap(params);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            applyBackground(result);
        }

        /**
         * The bitmap goes through a BitmapDrawable and back before createBackground builds the
         * drawable for the layout.
         */
        protected void applyBackground(Bitmap result) {
            Bitmap bitmap = BitmapUtils.drawableToBitmap(new BitmapDrawable(result));
            background.setBackgroundDrawable(BitmapUtils.createBackground(bitmap));
        }

        /**
         * Only the first parameter is used as the URL.
         */
        protected Bitmap downloadBitmap(String... params) {
            final String url = params[0];
            HttpURLConnection urlConnection = null;
            InputStream in = null;
            try {
                final URL uri = new URL(url);
                urlConnection = (HttpURLConnection) uri.openConnection();
                // Only the connect step is limited to 5000 ms. Reading the response has no timeout
                // set.
                urlConnection.setConnectTimeout(5000);
                urlConnection.setDoInput(true);
                int responseCode = urlConnection.getResponseCode();
                // Any status other than 200 returns null without reading a body. A malformed URL
                // or an I/O error also ends in null, after the stream is closed in finally.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    in = urlConnection.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    return bitmap;
                }
                return null;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }
    }
}
