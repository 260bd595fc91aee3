/*
 * Shows a capture entry followed by local images and lets the user pick up to nine of them. Each
 * picked image carries a badge showing its place in the pick order. Picks are held as paths in
 * selectedPaths, and getView works out each row's highlight and badge from that list. A tap adds
 * or removes the path and redraws all rows, so the badges renumber. Every getView call also
 * reports the current count to MoodCameraActivity, and a tap on the entry opens
 * MoodPhotographActivity with the current picks.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misarix.app.ReaderApplication;
import com.misarix.model.ImageVideoBean;
import com.misarix.model.PhotoAlbumLVItem;
import com.misarix.ui.activity.MoodCameraActivity;
import com.misarix.ui.activity.MoodPhotographActivity;
import com.misarix.ui.activity.R;
import com.misarix.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 心情相机适配器
 */
public class MoodCameraAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Held by reference; updateItems clears and refills this same list.
     */
    private ArrayList<ImageVideoBean> items;
    private MoodCameraActivity activity;
    // 放点击选中图片的路径
    private ArrayList<String> selectedPaths = new ArrayList<>();

    /**
     * The inflater is taken from the activity once, so getView can inflate without using the
     * parent.
     */
    public MoodCameraAdapter(MoodCameraActivity activity, ArrayList<ImageVideoBean> items) {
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
            // With a null root, the layout_ attributes on the row's root are not applied; the list
            // gives the row default layout parameters.
            convertView = inflater.inflate(R.layout.adapter_mood_camera, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ImageVideoBean item = items.get(position);
        // Type 0 is the capture entry that updateItems puts first. It hides the image, highlight
        // and badge, which a recycled image row may still show.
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
            // shows the state of the path it now holds.
            viewHolder.adapterCameraBg.setVisibility(selectedPaths.contains(item.imagePath) ? View.VISIBLE : View.GONE);
            // 设置点击按钮的显示图片 -1代表未选中
            setSelectionIcon(viewHolder.adapterCameraCircles, selectedPaths.indexOf(item.imagePath));
            // 判断是否是gif文件
            if (item.imagePath.endsWith("gif")) {
                // Paths ending in "gif" (case-sensitive) are loaded as animated GIFs, and the
                // original data is kept in Glide's disk cache.
                Glide.with(ReaderApplication.getAppContext())
                        .load(item.imagePath)
                        .asGif()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(viewHolder.adapterCameraItem);
            } else {
                Glide.with(ReaderApplication.getAppContext())
                        .load(item.imagePath)
                        .into(viewHolder.adapterCameraItem);
            }
        }

        // 第一个item的点击事件，打开拍摄页面
        viewHolder.adapterCameraFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes activity.getAll() and the live selection list; the result returns to the
                // activity under request code 1101.
                Intent intent = new Intent(activity, MoodPhotographActivity.class);
                intent.putExtra("intent_data", activity.getAll());
                intent.putStringArrayListExtra("intent_data_a",selectedPaths);
                activity.startActivityForResult(intent, 1101);
            }
        });

        // A final copy lets the anonymous listener reach this row's holder.
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.adapterCameraItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断是否已经选择了9张图片
                if (selectedPaths.size() >= 9 && !selectedPaths.contains(item.imagePath)) {
                    // Reached only when nine paths are already picked and this one is not among
                    // them; tapping an already picked image still removes it at the cap.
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
                    // Redraws every row so the badges renumber. For example, with picks [a, b, c],
                    // removing a moves b to index 0 (pic_selected_one) and c to index 1.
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
        // index is the path's place in selectedPaths: 0 to 8 pick the numbered badges, and -1 (not
        // picked) picks the empty circle. For example, the third pick, index 2, gets
        // pic_selected_three.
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
        // Returns the adapter's list itself, so a caller that changes it changes what getView
        // draws.
        return selectedPaths;
    }

    /**
     * Replaces the list reference, so later taps modify the caller's list. It then redraws so
     * highlights and badges follow the new picks.
     */
    public void setSelectedPaths(ArrayList<String> paths){
        this.selectedPaths = paths;
        notifyDataSetChanged();
    }

    /**
     * 更新数据，第一项为拍摄入口
     *
     * @param list 数据
     */
    public void updateItems(ArrayList<ImageVideoBean> list) {
        // Rebuilds items as the capture entry at index 0 plus the given list; for example, three
        // images give four rows. It does not call notifyDataSetChanged itself.
        items.clear();
        items.add(new ImageVideoBean("", new PhotoAlbumLVItem(), 0));
        items.addAll(list);
    }
}
