/*
 * Feeds a drag-to-reorder photo grid on the profile-edit screen, with one cell per photo plus a
 * trailing add tile until the member's limit is reached. The drag grid drives it through the
 * DragGridBaseAdapter callbacks. setHideItem hides the dragged cell, reorderItems moves entries,
 * and startMove and stopMove toggle the add tile. The image and id lists are kept parallel, so
 * getOrder can return photo ids in the order shown.
 */
package com.misarix.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.memory.ImageMemoryManager;
import com.misarix.model.UserPic;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.RegistCameraActivity;
import com.misarix.ui.activity.SettingEditInfo;
import com.misarix.ui.view.DragGridBaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DragAdapter extends BaseAdapter implements DragGridBaseAdapter {

    private SettingEditInfo mContext;
    private LayoutInflater mInflater;
    private List<HashMap<String, Object>> mImage;
    private List<HashMap<String, Object>> mId;
    private ArrayList<UserPic> mList;
    private ImageLoader mImageLoader;
    private static final int REQUEST_CODE_CHOOSE_CAMERA = 1106;
    /**
     * The position drawn invisible while its photo is being dragged; -1 means no cell is hidden.
     */
    private int mHidePosition = -1;
    private String isVip;
    /**
     * True while a drag is in progress; while it is set, the add tile is hidden.
     */
    private boolean isEdit = false;


    public DragAdapter(SettingEditInfo context, List<HashMap<String, Object>> image,
                            List<HashMap<String, Object>> id, String isVip) {
        mImage = image;
        mId = id;
        mContext = context;
        this.isVip = isVip;
        mInflater = LayoutInflater.from(mContext);
        mImageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        // VIP members ("1") may have 16 photos and others 8; one extra cell is added for the add
        // tile until the limit is reached. For example, a non-VIP member with 5 photos gets 6
        // cells, and with 8 photos gets 8.
        return isVip.equals("1") ? (mImage.size() == 16 ? mImage.size() : (mImage.size() + 1)) :
                (mImage.size() == 8 ? mImage.size() : mImage.size() + 1);
    }

    @Override
    public Object getItem(int position) {
        return mImage.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so visibility set for the add tile or a hidden
        // position never carries over to another position.
        convertView = mInflater.inflate(R.layout.item_setting_edit_info, parent, false);
        ImageView iv = (ImageView) convertView.findViewById(R.id.item_edit_info_iv);
        ImageView add = (ImageView) convertView.findViewById(R.id.item_edit_info_add);

        // The add tile sits right after the last photo, at index mImage.size().
        if (position == (mImage == null ? 0 : mImage.size())) {
            // position为最后一位显示为添加图片位置
            add.setVisibility(View.VISIBLE);
            if (isEdit) {  // 标识是否是拖动view
                convertView.setVisibility(View.GONE);
            } else {
                convertView.setVisibility(View.VISIBLE);
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RegistCameraActivity.class);
                    intent.putExtra("intent_data", "4");
                    // Starts the camera picker with mode "4"; the result comes back to the
                    // screen's onActivityResult under request code 1106.
                    mContext.startActivityForResult(intent, REQUEST_CODE_CHOOSE_CAMERA);
                }
            });
        } else {
            add.setVisibility(View.GONE);
            String url = mImage.get(position).get("item_image").toString();
            mImageLoader.displayImage(url, iv, ImageMemoryManager.getLoacalPhoto());
        }

        if (position == mHidePosition) {
            convertView.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public void reorderItems(int start, int end) {
        HashMap<String, Object> temp = mImage.get(start);
        HashMap<String, Object> tempId = mId.get(start);
        // Adjacent swaps carry the dragged entry step by step to end while the entries in between
        // shift one place. For example, [a,b,c,d] with start 0 and end 2 becomes [b,c,a,d]. The
        // same swaps on mId keep the ids aligned with the images.
        if (start < end) {
            for (int i = start; i < end; i++) {
                Collections.swap(mImage, i, i + 1);
                Collections.swap(mId, i, i + 1);
            }
        } else if (start > end) {
            for (int i = start; i > end; i--) {
                Collections.swap(mImage, i, i - 1);
                Collections.swap(mId, i, i - 1);
            }
        }
        mImage.set(end, temp);
        mId.set(end, tempId);
    }

    @Override
    public void setHideItem(int hidePosition) {
        this.mHidePosition = hidePosition;
        notifyDataSetChanged();
    }

    @Override
    public void removeItem() {

    }

    @Override
    public void startMove(){
        isEdit = true;
        notifyDataSetInvalidated();
    }
    @Override
    public void stopMove(){
        isEdit = false;
        notifyDataSetInvalidated();
    }
    /**
     * Returns the item_id of each photo in the current display order, reflecting any reordering
     * done by drags.
     */
    public ArrayList<String> getOrder(){
        ArrayList<String> mlist = new ArrayList<String>();
        for (int i = 0; i < mId.size(); i++) {
            String key = mId.get(i).get("item_id").toString();
            mlist.add(key);
        }
        return mlist;
    }


}
