/*
 * Binds the eight views of the record-video screen into ChatRecordVideoActicity fields through the
 * ButterKnife Injector interface. inject looks up each id in source and assigns the cast view, and
 * reset sets the same fields back to null. The activity calls ButterKnife.inject in onCreate
 * before initListener and before any other use of these fields, which stay null until then.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;
import com.misarix.ui.view.camera.CameraPreviewView;

public class ChatRecordVideoActicity$$ViewInjector<T extends ChatRecordVideoActicity>
		implements ButterKnife.Injector<T> {
	/**
	 * For every field, findRequiredView finds the view with that id under source and fails with an
	 * error quoting the given field text if it is absent. castView then casts the view to the
	 * field's declared type and reports the same id and text if the type does not match. A layout
	 * missing any of the eight ids therefore stops the screen here, not later with a null field.
	 */
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		target.chatRecordVideoPreview = finder.castView(
				(View) finder.findRequiredView(source,
						R.id.chat_record_video_preview,
						"field 'chatRecordVideoPreview'"),
				R.id.chat_record_video_preview, "field 'chatRecordVideoPreview'");
		target.chatRecordVideoBack = finder.castView(
				(View) finder.findRequiredView(source,
						R.id.chat_record_video_back,
						"field 'chatRecordVideoBack'"),
				R.id.chat_record_video_back, "field 'chatRecordVideoBack'");
		target.chatRecordVideoStart = finder.castView(
				(View) finder.findRequiredView(source,
						R.id.chat_record_video_start,
						"field 'chatRecordVideoStart'"),
				R.id.chat_record_video_start, "field 'chatRecordVideoStart'");
		target.chatRecordVideoProgressBar = finder
				.castView(
						(View) finder.findRequiredView(source,
								R.id.chat_record_video_progressBar,
								"field 'chatRecordVideoProgressBar'"),
						R.id.chat_record_video_progressBar,
						"field 'chatRecordVideoProgressBar'");
		target.chatRecordVideoMoveCanecl = finder.castView(
				(View) finder.findRequiredView(source,
						R.id.chat_record_video_move_canecl,
						"field 'chatRecordVideoMoveCanecl'"),
				R.id.chat_record_video_move_canecl,
				"field 'chatRecordVideoMoveCanecl'");
		target.chatRecordVideoRelative = finder.castView(
				(View) finder.findRequiredView(source,
						R.id.chat_record_video_relative,
						"field 'chatRecordVideoRelative'"),
				R.id.chat_record_video_relative, "field 'chatRecordVideoRelative'");
		target.chatRecordVideoIv = finder.castView((View) finder
				.findRequiredView(source, R.id.chat_record_video_iv,
						"field 'chatRecordVideoIv'"),
				R.id.chat_record_video_iv, "field 'chatRecordVideoIv'");
		target.chatRecordVideoSwich = finder.castView((View) finder.findRequiredView(
				source, R.id.chat_record_video_swich,
				"field 'chatRecordVideoSwich'"), R.id.chat_record_video_swich,
					"field 'chatRecordVideoSwich'");
	}

	/**
	 * Clears the same eight fields so the target no longer holds the views, and code reading them
	 * afterwards gets null.
	 */
	@Override
	public void reset(T target) {
		target.chatRecordVideoPreview = null;
		target.chatRecordVideoBack = null;
		target.chatRecordVideoStart = null;
		target.chatRecordVideoProgressBar = null;
		target.chatRecordVideoMoveCanecl = null;
		target.chatRecordVideoRelative = null;
		target.chatRecordVideoIv = null;
		target.chatRecordVideoSwich = null;
	}
}
