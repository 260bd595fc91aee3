package com.misarix.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * 选一张相册里的图片。"intent_data" 为调用方的类型：为 "1"（发心情）时把图片交给 MagicMoodActivity，
 * 其余（头像、文章配图、认证照片等）把图片路径以 "intent_data" 返回给调用方。
 */
public class RegistCameraActivity extends LoadingActivity implements AdapterView.OnItemClickListener {

	private final ArrayList<String> mPaths = new ArrayList<>();
	private String type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regist_camera);
		type = getIntent().getStringExtra("intent_data");
		findViewById(R.id.regist_camera_back).setOnClickListener(this);
		Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
		if (c != null) {
			while (c.moveToNext()) {
				mPaths.add(c.getString(0));
			}
			c.close();
		}
		GridView grid = (GridView) findViewById(R.id.regist_camera_grid);
		grid.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return mPaths.size();
			}

			@Override
			public Object getItem(int position) {
				return mPaths.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView image = convertView != null ? (ImageView) convertView : new ImageView(RegistCameraActivity.this);
				image.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				Glide.with(RegistCameraActivity.this).load(new File(mPaths.get(position))).into(image);
				return image;
			}
		});
		grid.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.regist_camera_back) {
			finish();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String path = mPaths.get(position);
		if ("1".equals(type)) {
			startActivity(new Intent(this, MagicMoodActivity.class).putExtra("intent_data", path));
		} else {
			setResult(RESULT_OK, new Intent().putExtra("intent_data", path));
		}
		finish();
	}
}
