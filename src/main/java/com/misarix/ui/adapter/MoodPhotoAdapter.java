/*
 * Feeds an adapter view of images for picking up to nine photos, backed by the caller's list of
 * ImageVideoBean entries. Position 0 is a fixed tile: clicking it returns the current selection to
 * the calling activity as the "intent_data" string list and then finishes that activity. Every
 * other tile adds or removes its imagePath in selectedPaths, redraws all rows and reports the new
 * count through the activity's updateNext. A selected tile shows a numbered badge chosen by the
 * path's place in selectedPaths, so the badges follow the order in which the photos were picked.
 */
package com.misarix.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.misarix.app.ReaderApplication;
import com.misarix.model.ImageVideoBean;
import com.misarix.ui.activity.MoodCameraActivity;
import com.misarix.ui.activity.MoodPhotographActivity;
import com.misarix.ui.activity.R;
import com.misarix.utils.ToastUtils;

import java.util.ArrayList;

public class MoodPhotoAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /*image*/
    private ArrayList<ImageVideoBean> imageList;
    /**
     * Paths in the order they were picked; each path's index picks its badge number. The getter
     * returns this same list object, so changes made through it appear on the next redraw.
     */
    private ArrayList<String> selectedPaths = new ArrayList<String>();
    private MoodPhotographActivity activity;

    public MoodPhotoAdapter(MoodPhotographActivity activity, ArrayList<ImageVideoBean> imageList) {
        this.activity = activity;
        this.imageList = imageList;
        inflater = LayoutInflater.from(activity);
    }

    public ArrayList<String> getSelectedPaths() {
        return selectedPaths;
    }

    /**
     * Replaces the list object but does not call notifyDataSetChanged, so the caller must refresh
     * the view afterwards.
     */
    public void setSelectedPaths(ArrayList<String> selectedPaths) {
        this.selectedPaths = selectedPaths;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public Object getItem(int position) {
        return imageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates and tags a new row only when no recycled row is given; otherwise the holder
        // stored in the tag supplies the views without another lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_mood_photo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ImageVideoBean bean = imageList.get(position);
        // Entry 0 is always drawn as a fixed tile with a static image and no badge, whatever its
        // bean holds.
        if (position == 0) {
            holder.adapterMoodPhotoImage.setImageResource(R.mipmap.mood_photo_all);
            holder.adapterCameraCircles.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because a recycled row may still show a badge
            // left over from another image. Example: with selectedPaths [a, b, c], the row for c
            // gets index 2 and so the third badge.
            if (selectedPaths.contains(bean.imagePath)) {
                holder.adapterCameraCircles.setVisibility(View.VISIBLE);
                showCircleIndicator(holder.adapterCameraCircles, selectedPaths.indexOf(bean.imagePath));
            } else {
                holder.adapterCameraCircles.setVisibility(View.GONE);
            }
            Glide.with(activity).load(bean.imagePath).into(holder.adapterMoodPhotoImage);
        }
        // A new listener is set on every bind and captures this row's position and bean, so a
        // recycled row acts on the item it now shows.
        holder.adapterMoodPhotoImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (position == 0) {
                    Intent intent = new Intent(activity, MoodCameraActivity.class);
                    // Hands back the live selection list as the result; the activity then closes.
                    intent.putStringArrayListExtra("intent_data", selectedPaths);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                } else {
                    // Caps the selection at nine. A new path is refused with a toast once nine are
                    // chosen, but an already chosen path can still be removed. Example: with 9
                    // chosen, tapping a tenth image only shows the toast, while tapping one of the
                    // nine removes it and leaves 8.
                    if (selectedPaths.size() >= 9 && !selectedPaths.contains(bean.imagePath)) {
                        ToastUtils.show(ReaderApplication.getInstance(), "最多只能选择9张图片");
                        return;
                    }
                    if (selectedPaths.contains(bean.imagePath)) {
                        selectedPaths.remove(bean.imagePath);
                    } else {
                        selectedPaths.add(bean.imagePath);
                    }
                    // A full redraw is needed because removing a path shifts the index, and so the
                    // badge number, of every path picked after it.
                    notifyDataSetChanged();
                    activity.updateNext(selectedPaths.size());
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.adapter_mood_photo_image)
        RoundedImageView adapterMoodPhotoImage;
        @InjectView(R.id.adapter_camera_circles)
        ImageView adapterCameraCircles;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Maps a 0-based selection index to one of nine badge pictures. Any index outside 0 to 8
     * leaves the view's current image unchanged.
     */
    private void showCircleIndicator(ImageView cIndicator, int currentIndex) {
        switch (currentIndex) {
            case 0:
                cIndicator.setImageResource(R.mipmap.pic_selected_one);
                break;
            case 1:
                cIndicator.setImageResource(R.mipmap.pic_selected_two);
                break;
            case 2:
                cIndicator.setImageResource(R.mipmap.pic_selected_three);
                break;
            case 3:
                cIndicator.setImageResource(R.mipmap.pic_selected_four);
                break;
            case 4:
                cIndicator.setImageResource(R.mipmap.pic_selected_five);
                break;
            case 5:
                cIndicator.setImageResource(R.mipmap.pic_selected_six);
                break;
            case 6:
                cIndicator.setImageResource(R.mipmap.pic_selected_seven);
                break;
            case 7:
                cIndicator.setImageResource(R.mipmap.pic_selected_eight);
                break;
            case 8:
                cIndicator.setImageResource(R.mipmap.pic_selected_nine);
                break;
            default:
                break;
        }
    }
}
