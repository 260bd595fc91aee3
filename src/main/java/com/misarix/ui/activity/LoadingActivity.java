/*
 * Base screen meant to be extended. It locks portrait orientation, keeps one reusable loading
 * dialog, listens for offline and authentication broadcasts, and runs a heartbeat loop and a
 * batched chapter download through mReaderHandler. startHeart posts HEART; each beat sends a
 * request while logged in, and the reply or failure schedules the next beat one HEART_TIME later.
 * downAllChapter queues one request per chapter id and counts replies in downCount until it
 * reaches stopCount. readingState, nightReadState and chapterId are static, so every instance
 * shares them and each heartbeat sends their latest values.
 */
package com.misarix.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.internal.LinkedTreeMap;
import com.misarix.event.UpDateCountEvent;
import com.misarix.memory.BookFileStorage;
import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Chapter;
import com.misarix.net.bean.DownloadChapterBean;
import com.misarix.net.bean.JsonObject;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.net.http.request.MessageCallback;
import com.misarix.net.http.request.MessageHandler;
import com.misarix.ui.view.T;
import com.misarix.ui.view.dialog.AuthenticationDialog;
import com.misarix.ui.view.dialog.OffLineDialog;
import com.misarix.ui.view.dialog.ShowMsgDialog;
import com.misarix.utils.Config;
import com.misarix.utils.LogUtils;

import de.greenrobot.event.EventBus;

import java.io.IOException;

public class LoadingActivity extends FragmentActivity implements View.OnClickListener, UserRegistType, MessageCallback{
	
	private static final String TAG = LoadingActivity.class.getSimpleName();
	
	/**
	 * Created in onCreate, so it is null before then. It forwards every message to the empty
	 * handleMsg hook.
	 */
	protected BaseHandler mHandler;
	/**
	 * 请求的回复经它交给 onHandleMessage
	 */
	public MessageHandler mReHttpHandler = new MessageHandler<>(this);
	private Object mName;
	
	private ShowMsgDialog mLoadingDialog;
	private OffLineDialog mOffLineDialog;
	private AuthenticationDialog mAuthenticationDialog;
	
	private HomeReceiver mHomeReceiver;
	
	/**
	 * Content view of the loading dialog, set only when the dialog is first built. Later calls use
	 * it to change the text.
	 */
	private View view;
	
	/**
	 * 是否处于下载章节中
	 */
	private boolean isDown = false;
	/**
	 * 发送心跳的时间间隔
	 */
	private int HEART_TIME = 1 * 60 * 1000;
	/**
	 * 处于心跳阶段
	 */
	private boolean isBreat = false;
	/**
	 * 加载提示的默认文字
	 */
	public static final String LOADING = "加载中...";
	/**
	 * 下线通知
	 */
	public final static String OFFLINE = "com.chen.action.OPPLINE_ACTION";
	/**
	 * 认证通知
	 */
	private static final String AUTHENTICATION = "com.chen.action.AUTHENTICATION_STATE";
	/**
	 * 下载计数，用于确定下载完成
	 */
	private int downCount = 0;
	/**
	 * downCount counts replies; when it equals stopCount, the batch is treated as finished.
	 */
	private int stopCount = 0; // 需要下载的章节数
	/**
	 * 正在阅读的状态
	 */
	private static String readingState = "";
	/**
	 * 正在夜间模式
	 */
	private static String nightReadState = "";
	/**
	 * 正在阅读的章节ID
	 */
	private static String chapterId = "";
	/**
	 * 记录下载的书籍
	 */
	private String mBook;
	
	/**
	 * 开始发送心跳
	 */
	private final int HEART = 0x01;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		mHandler = new BaseHandler();
		
		// Registered here and unregistered in onDestroy, so the two calls stay paired for each
		// instance.
		initReceiver();
	}
	
	/**
	 * 初始化Receiver
	 */
	private void initReceiver() {
		mHomeReceiver = new HomeReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(OFFLINE);
		filter.addAction(AUTHENTICATION);
		registerReceiver(mHomeReceiver, filter);
	}
	
	/**
	 * Empty hook that BaseHandler calls for every message; subclasses override it.
	 */
	public void handleMsg(Message message){
		
	}
	
	/**
	 * 请求的回复，由子类处理
	 */
	public void onHandleMessage(Message msg){
		
	}
	
	/**
	 * Empty so that subclasses can supply their own click handling.
	 */
	public void onClick(View v) {
		
	}
	/**
	 * 显示提示信息.
	 */
	public void showLoadingDialog() {
		showLoadingDialog(LOADING);
	}

	/**
	 * 显示提示信息.
	 * 
	 * @param msg
	 *            提示文字
	 */
	public void showLoadingDialog(String msg) {
		String message = msg;
		// The dialog and its view are built only once per activity and reused by every later call.
		if (mLoadingDialog == null) {
			mLoadingDialog = new ShowMsgDialog(this, R.style.transdialog);
			view = (View) LayoutInflater.from(this).inflate(R.layout.progressbar_item, null);
			mLoadingDialog.setContentView(view);

			TextView textView = (TextView) view.findViewById(R.id.mylaodint_text_id);
			textView.setText(message);

			mLoadingDialog.setCanceledOnTouchOutside(false);
			mLoadingDialog.getWindow().setGravity(Gravity.CENTER);
			// Neither an outside touch nor back closes it; only dismissLoadingDialog hides it.
			mLoadingDialog.setCancelable(false);
			mLoadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		}
		// Text changes only while the dialog is hidden. Calling with "A" and then with "B" while
		// it is still showing keeps "A" on screen.
		if (!mLoadingDialog.isShowing()) {
			TextView textView = (TextView) view.findViewById(R.id.mylaodint_text_id);
			textView.setText(message);
			mLoadingDialog.show();
		}

	}
	
	public void dismissLoadingDialog() {
		// Does nothing if the dialog was never built or is already hidden.
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}

	}
	
	public class BaseHandler extends Handler {
		public void handleMessage(android.os.Message msg) {
			
			handleMsg(msg);
			
		}

		

	};
	public void setReading(boolean isread){
		// "d" or an empty string is sent as the reading state with the next heartbeat.
		if(isread)
			readingState = "d";
		else
			readingState = "";
	}
	public void setChapterId(String id){
		// The field is static, so this value is shared by every instance and reaches the next
		// heartbeat of whichever one sends it.
		this.chapterId = id;
	}
	public void setNightRead(boolean b){
		// Stored as "1" or "0" for the heartbeat.
		if(b)
			nightReadState = "1";
		else
			nightReadState = "0";
	}
	/**
	 * Requests ids firstId to firstId+stop-1. For example, firstId 500 with stop 3 requests 500,
	 * 501 and 502, and the batch ends when the third reply arrives. While a batch is running,
	 * further calls are refused with a toast.
	 */
	public void downAllChapter(final long firstId,final int stop,String book){
		if(isDown){
			
			T.makeText(getApplicationContext(), "请稍后添加,后台正在下载中", false).show();
		}else{
			// Set before the thread starts, so a second call that arrives at once is already
			// refused.
			isDown = true;
			mBook = book;
			T.makeText(getApplicationContext(), "添加到后台下载..", false).show();
			LogUtils.e("类型:"+firstId+"/"+stop);
			stopCount = stop;
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					
					for(int i =0 ; i < stop;i++){
						RequestManager.addRequest(ReaderHttpApi.requestDownloadChapterContent(mReaderHandler,String.valueOf(firstId+i)));
					}
				}
			}).start();
		}
	}
	/**
	 * Each call starts its own chain of beats, because every HEART either sends a request whose
	 * reply schedules the next HEART or schedules one itself.
	 */
	public void startHeart(){
		mReaderHandler.sendEmptyMessage(HEART);
	}
	
	/**
	 * Handles reply codes 164 (heartbeat), 103 (chapter) and 201 (failure), plus its own HEART
	 * message. HEART is 1, which is distinct from those codes.
	 */
	private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler(){
		
		public void handleMessage(Message msg) {
			
			switch (msg.what) {
			// Reply to the heartbeat: an empty reply or state 0 schedules the next beat; any other
			// state broadcasts OFFLINE, which HomeReceiver turns into a logged out state and the
			// offline dialog.
			case 164:
				JsonObject jsonObject = (JsonObject) msg.obj;
				if(jsonObject == null)
				{
					Toast.makeText(getApplicationContext(), R.string.tip_net_error, Toast.LENGTH_SHORT).show();
					isBreat = false;
					mReaderHandler.sendEmptyMessageDelayed(HEART, HEART_TIME);
				} else
				{
					if(jsonObject.state == 0){
						isBreat = false;
						mReaderHandler.sendEmptyMessageDelayed(HEART, HEART_TIME);
					}else{
						LinkedTreeMap<String, String> fance =  (LinkedTreeMap<String, String>) ((JsonObject)msg.obj).data;
						Intent intent = new Intent();
						intent.setAction(LoadingActivity.this.OFFLINE);
						// The next beat is not scheduled on this path, so the loop stops after a
						// forced offline.
						sendBroadcast(intent);
					}
				}
				
				break;
			// Saves a downloaded chapter. An empty reply only shows the network tip but still
			// counts toward the batch.
			case 103:
				//同步数据到sd卡
				if(msg.obj == null){
					
					Toast.makeText(LoadingActivity.this, R.string.tip_net_error, Toast.LENGTH_SHORT).show();
				}else
				{
					// Every reply of the batch counts one chapter as done, saved or not.
					DownloadChapterBean bean = (DownloadChapterBean) msg.obj;
					if(bean.state == 0){
						Chapter chapter = bean.data;
						// The chapter is tagged with the book from downAllChapter before it is
						// written to file and marked downloaded in the database by its zd value.
						chapter.bookId = mBook;
						try {
							
							BookFileStorage.saveChapter(mBook, chapter);
					        ReaderDBManager.updateChapterDown(getContentResolver(), chapter.zd);   
						} catch (IOException e) {
							e.printStackTrace();
						}  
						
					}else{
						dismissLoadingDialog();
					}
				}
				downCount++;
				// Resetting the counters, isDown and mBook lets the next downAllChapter call go
				// through. For example, with stopCount 3, two 103 replies and one 201 with arg1
				// 103 bring downCount to 3 and reset.
				if(downCount == stopCount){//下载完毕
					downCount = 0;
					dismissLoadingDialog();
					isDown = false;
					stopCount = 0;
					mBook = null;
					T.makeText(getApplicationContext(), "下载完成", false).show();
				}
				LogUtils.e("下载次数:"+downCount+"/"+stopCount);
				break;
			// A network failure answers either a download or a heartbeat request (arg1 is its
			// code): only a failed chapter (103) counts one download as done, and only a failed
			// heartbeat (164) schedules the next beat.
			case 201:
				if(msg.arg1 == 103){
					downCount++;
					if(downCount == stopCount){//下载完毕
						downCount = 0;
						dismissLoadingDialog();
						isDown = false;
						stopCount = 0;
						T.makeText(getApplicationContext(), "下载完成", false).show();
					}
				}
				
				// Every failure hides the loading dialog, whichever request failed.
				dismissLoadingDialog();
				
				if(msg.arg1 == 164){
					isBreat = false;
					mReaderHandler.sendEmptyMessageDelayed(HEART, HEART_TIME);
				}
				break;
			case HEART:
				// While logged out no request goes out, but the check repeats every HEART_TIME, so
				// the loop keeps running until the user logs in. A beat that a reply scheduled
				// after the screen was destroyed ends the loop.
				if(isDestroyed()){
					break;
				}
				if(ReaderPreferences.UserInfo.getLogin(LoadingActivity.this)){//如果此刻是登陆状态则发送心跳
					LogUtils.e("pg:"+readingState+"/ in"+nightReadState);
					// isBreat stays true until the reply or failure for this request arrives.
					RequestManager.addRequest(ReaderHttpApi.requestHeartBeat(mReaderHandler, readingState,chapterId,nightReadState));
					isBreat = true;
				}else{//否则继续监听是否登陆
					isBreat = false;
					mReaderHandler.sendEmptyMessageDelayed(HEART, HEART_TIME);
				}
				break;
			
			}
		}
	}
	;
	public Object getName(){
		return mName;
	}
	/**
	 * Inner receiver, so it can reach this activity's dialogs and application context.
	 */
	public class HomeReceiver extends BroadcastReceiver {  
		  
	    @Override  
	    public void onReceive(Context context, Intent intent) {  
	        String action = intent.getAction();  
	        if(action.equals(OFFLINE)){
	        	LogUtils.e("收到下线通知");
	        	// Marking the user logged out also makes later HEART messages skip the request.
	        	ReaderPreferences.UserInfo.setLogin(getApplicationContext(), false);//下线
	        	
	        	showOffLineDialog();
	        }else if(AUTHENTICATION.equals(action)){
	        	LogUtils.e("收到认证通知");
				
        		// Tells EventBus subscribers about the authentication, with the current user id,
        		// before the dialog appears.
        		EventBus.getDefault().post(new UpDateCountEvent(6,ReaderPreferences.UserInfo.getUserId(getApplicationContext())));
        		showAuthenticationDialog();
        	}
	            
	    }  
	} 
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mHomeReceiver);
		// Removes only queued HEART messages; replies already in flight are still handled.
		mReaderHandler.removeMessages(HEART);
	}
	/**
	 * 显示下线提示对话框.
	 */
	public void showOffLineDialog() {
		// Each call builds a new dialog and replaces the field, so dimssOffLineDialog reaches only
		// the latest one.
		mOffLineDialog = new OffLineDialog(this,
				R.style.untransdialog,R.layout.offline_dialog);
		mOffLineDialog.setCanceledOnTouchOutside(false);
		mOffLineDialog.getWindow().setGravity(Gravity.CENTER);
		// Back can close it, but an outside touch cannot.
		mOffLineDialog.setCancelable(true);
		mOffLineDialog.getWindow().setBackgroundDrawableResource(
				R.color.gray_bg);
		mOffLineDialog.show();
	}

	public void dimssOffLineDialog() {
		if (mOffLineDialog != null && mOffLineDialog.isShowing()) {
			mOffLineDialog.dismiss();
		}

	}
	/**
	 * 显示认证提示对话框.
	 */
	public void showAuthenticationDialog() {
		// Same as the offline dialog: each call builds a new one, and only the latest is reachable
		// by dimssAuthenticationDialog.
		mAuthenticationDialog = new AuthenticationDialog(this,
				R.style.untransdialog,R.layout.authentication_dialog);
		mAuthenticationDialog.setCanceledOnTouchOutside(false);
		mAuthenticationDialog.getWindow().setGravity(Gravity.CENTER);
		mAuthenticationDialog.setCancelable(true);
		mAuthenticationDialog.getWindow().setBackgroundDrawableResource(
				R.color.gray_bg);
		mAuthenticationDialog.show();
	}

	public void dimssAuthenticationDialog() {
		if (mAuthenticationDialog != null && mAuthenticationDialog.isShowing()) {
			mAuthenticationDialog.dismiss();
		}

	}
	@Override
	protected void onResume() {
		LogUtils.e("onResume   false");
		// Config.isBackground is a shared flag that is false while a screen is resumed and set to
		// true in onPause.
		Config.isBackground = false;
		super.onResume();
	}
	@Override
	protected void onPause() {
		super.onPause();
		LogUtils.e("onPause  true");
		Config.isBackground = true;
	}
}
