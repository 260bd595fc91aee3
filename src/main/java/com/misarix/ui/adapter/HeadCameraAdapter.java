/*
 * Fills the photo grid of HeadCameraActivity: each ImageVideoBean becomes a cell, either the
 * camera tile or an image thumbnail loaded with Glide depending on its type. Tapping the camera
 * tile opens MoodPhotographActivity and tapping a thumbnail opens ClipPictureActivity with its
 * path, each passing the host's getType() along and then finishing the host.
 */
package com.misarix.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.misarix.model.ImageVideoBean;
import com.misarix.model.PhotoAlbumLVItem;
import com.misarix.ui.activity.ClipPictureActivity;
import com.misarix.ui.activity.HeadCameraActivity;
import com.misarix.ui.activity.MoodPhotographActivity;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

public class HeadCameraAdapter extends BaseAdapter {
    private HeadCameraActivity mActivity;
    private LayoutInflater mInflater;
    private ArrayList<String> mImagePaths = new ArrayList<>();
    private ArrayList<ImageVideoBean> mItems;

    /**
     * Uses the given list as is; only setItems adds the leading blank entry.
     */
    public HeadCameraAdapter(HeadCameraActivity activity, ArrayList<ImageVideoBean> mItems) {
        this.mItems = mItems;
        this.mActivity = activity;
        mInflater = LayoutInflater.from(activity);
    }

    /**
     * Rebuilds the list in place as a blank entry followed by items, so position 0 holds that
     * blank entry and the caller's list object changes too; it does not refresh the grid, so
     * callers must call notifyDataSetChanged.
     */
    public void setItems(ArrayList<ImageVideoBean> items) {
        mItems.clear();
        mItems.add(new ImageVideoBean("", new PhotoAlbumLVItem(), 0));
        mItems.addAll(items);
    }


    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_mood_camera, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ImageVideoBean item = mItems.get(position);
        // Type 0 shows only the camera tile and type 1 only the thumbnail; any other type leaves
        // the recycled cell's visibilities untouched.
        switch (item.type) {
            case 0:
                holder.adapterCameraFirst.setVisibility(View.VISIBLE);
                holder.adapterCameraItem.setVisibility(View.GONE);
                holder.adapterCameraBg.setVisibility(View.GONE);
                holder.adapterCameraCircles.setVisibility(View.GONE);
                break;
            case 1:
                holder.adapterCameraFirst.setVisibility(View.GONE);
                holder.adapterCameraItem.setVisibility(View.VISIBLE);
                holder.adapterCameraCircles.setVisibility(View.GONE);
                holder.adapterCameraBg.setVisibility(View.GONE);

                Glide.with(mActivity).load(item.imagePath).into(holder.adapterCameraItem);
                break;
            default:
                break;
        }
        // Both listeners are set on every cell, but only the visible view of the pair can be
        // tapped, since a GONE view gets no clicks.
        holder.adapterCameraFirst.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MoodPhotographActivity.class);
                intent.putExtra("intent_action", mActivity.getType());
                mActivity.startActivity(intent);
                // Finishing the host closes the picker once the camera screen opens.
                mActivity.finish();
            }
        });

        holder.adapterCameraItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ClipPictureActivity.class);
                // The path comes from the item bound in this call, which stays correct for
                // recycled cells because getView sets a new listener each time.
                intent.putExtra("intent_data", item.imagePath);
                intent.putExtra("intent_data_a", mActivity.getType());

                mActivity.startActivity(intent);
                mActivity.finish();
            }


        });
        return convertView;
    }


    /**
     * The injector for this holder casts into these fields, so adapter_mood_camera must hold these
     * ids with matching view types.
     */
    class ViewHolder {
        @InjectView(R.id.adapter_camera_first)
        ImageView adapterCameraFirst;
        @InjectView(R.id.adapter_camera_item)
        ImageView adapterCameraItem;
        @InjectView(R.id.adapter_camera_bg)
        RelativeLayout adapterCameraBg;
        @InjectView(R.id.adapter_camera_circles)
        ImageView adapterCameraCircles;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


}
