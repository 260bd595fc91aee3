/*
 * Shows a capture entry slot followed by images, and tracks up to nine picks as paths in
 * selectedPaths. Each picked image is marked with its place in the pick order. getView draws the
 * highlight and badge from that list and reports the count to MoodEditCameraActivity on every
 * call. A tap toggles the path and redraws all rows. Unlike MoodCameraAdapter, the entry slot gets
 * no click handler here, images always load as still pictures, and setSelectedPaths does not
 * redraw.
 */
package com.misarix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.misarix.app.ReaderApplication;
import com.misarix.model.ImageVideoBean;
import com.misarix.model.PhotoAlbumLVItem;
import com.misarix.ui.activity.MoodEditCameraActivity;
import com.misarix.ui.activity.R;
import com.misarix.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 心情编辑的相机适配器
 */
public class MoodEditCameraAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<ImageVideoBean> items;
    private MoodEditCameraActivity activity;
    // 放点击选中图片的路径
    private ArrayList<String> selectedPaths = new ArrayList<>();

    /**
     * The inflater comes from the activity, so getView does not need the parent to inflate.
     */
    public MoodEditCameraAdapter(MoodEditCameraActivity activity, ArrayList<ImageVideoBean> items) {
        this.items = items;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // A null root leaves the row root's layout_ attributes unused; the list gives the row
            // default layout parameters.
            convertView = inflater.inflate(R.layout.adapter_mood_camera, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ImageVideoBean item = items.get(position);
        // Type 0 hides the image, highlight and badge that a recycled image row may still show.
        if (item.type == 0) {
            viewHolder.adapterCameraFirst.setVisibility(View.VISIBLE);
            viewHolder.adapterCameraItem.setVisibility(View.GONE);
            viewHolder.adapterCameraBg.setVisibility(View.GONE);
            viewHolder.adapterCameraCircles.setVisibility(View.GONE);
        } else if (item.type == 1) {
            viewHolder.adapterCameraFirst.setVisibility(View.GONE);
            viewHolder.adapterCameraItem.setVisibility(View.VISIBLE);
            viewHolder.adapterCameraCircles.setVisibility(View.VISIBLE);
            // Highlight and badge come from selectedPaths, not from the view, so a recycled row
            // matches the path it now holds.
            viewHolder.adapterCameraBg.setVisibility(selectedPaths.contains(item.imagePath) ? View.VISIBLE : View.GONE);
            // 设置点击按钮的显示图片 -1代表未选中
            setSelectionIcon(viewHolder.adapterCameraCircles, selectedPaths.indexOf(item.imagePath));// 加载图片
            // Glide is bound to the activity here, so loads follow the activity's lifecycle.
            Glide.with(activity)
                    .load(item.imagePath)
                    .into(viewHolder.adapterCameraItem);
        }

        // A final copy lets the anonymous listener reach this row's holder.
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.adapterCameraItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断是否已经选择了9张图片
                if (selectedPaths.size() >= 9 && !selectedPaths.contains(item.imagePath)) {
                    // Reached only when nine paths are picked and this path is not one of them; a
                    // picked image can still be removed at the cap.
                    ToastUtils.show(ReaderApplication.getAppContext(), "最多只能选择9张图片");
                } else {
                    // 判断是否选中了
                    if (selectedPaths.contains(item.imagePath)) {
                        selectedPaths.remove(item.imagePath);
                        finalViewHolder.adapterCameraBg.setVisibility(View.GONE);
                    } else {
                        selectedPaths.add(item.imagePath);
                        finalViewHolder.adapterCameraBg.setVisibility(View.VISIBLE);
                    }
                    // Redraws all rows so the badges renumber. For example, with picks [a, b],
                    // removing a changes b's badge to pic_selected_one.
                    notifyDataSetChanged();
                }
            }
        });

        // 将选中图片的数量传回activity
        activity.showCount(selectedPaths.size());

        return convertView;

    }

    // 设置点击按钮图标
    private void setSelectionIcon(ImageView view, int index) {
        // Indexes 0 to 8 pick the numbered badges, and -1 (path not picked) picks the empty
        // circle. For example, index 4, the fifth pick, gives pic_selected_five.
        switch (index) {
            case 0:
                view.setImageResource(R.mipmap.pic_selected_one);
                break;
            case 1:
                view.setImageResource(R.mipmap.pic_selected_two);
                break;
            case 2:
                view.setImageResource(R.mipmap.pic_selected_three);
                break;
            case 3:
                view.setImageResource(R.mipmap.pic_selected_four);
                break;
            case 4:
                view.setImageResource(R.mipmap.pic_selected_five);
                break;
            case 5:
                view.setImageResource(R.mipmap.pic_selected_six);
                break;
            case 6:
                view.setImageResource(R.mipmap.pic_selected_seven);
                break;
            case 7:
                view.setImageResource(R.mipmap.pic_selected_eight);
                break;
            case 8:
                view.setImageResource(R.mipmap.pic_selected_nine);
                break;
            case -1:
                view.setImageResource(R.mipmap.mood_camera_circles);
                break;
        }
    }

    class ViewHolder {
        // 开始拍摄的图标
        @InjectView(R.id.adapter_camera_first)
        ImageView adapterCameraFirst;
        // 放图片
        @InjectView(R.id.adapter_camera_item)
        ImageView adapterCameraItem;
        // 放图片点亮的背景
        @InjectView(R.id.adapter_camera_bg)
        RelativeLayout adapterCameraBg;
        @InjectView(R.id.adapter_camera_circles)
        ImageView adapterCameraCircles;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * 获得所有选择的图片
     */
    public ArrayList<String> getSelectedPaths() {
        // Returns the live list, not a copy.
        return selectedPaths;
    }

    /**
     * 设置已经选中的图片
     */
    public void setSelectedPaths(ArrayList<String> selectedPaths) {
        // Only swaps the reference; rows already drawn keep their highlight and badges until the
        // next notifyDataSetChanged or getView.
        this.selectedPaths = selectedPaths;
    }

    /**
     * 更新数据，第一项为拍摄入口
     *
     * @param list 数据
     */
    public void updateItems(ArrayList<ImageVideoBean> list) {
        // Clears the list given to the constructor and refills it with the capture entry at index
        // 0, then the images, so two images give three rows. No redraw happens here.
        items.clear();
        items.add(new ImageVideoBean("", new PhotoAlbumLVItem(), 0));
        items.addAll(list);
    }
}
