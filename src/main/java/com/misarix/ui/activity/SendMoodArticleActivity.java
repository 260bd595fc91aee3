/*
 * A screen where the user writes a short text post, attaches up to three tags, and publishes it.
 * Tags chosen in AddMoodTagActivity come back through onActivityResult and are appended to two
 * parallel lists of names and ids. Every change to those lists posts UPDATE_TAGS to the shared
 * handler, and onHandleMessage then redraws the tag views and the add button from the list size
 * alone. Send builds a publish request from the text and the joined tag ids. The replies close the
 * loading dialog and show an error toast, or on success finish the screen and post a MessageEvent2
 * on the EventBus.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.seu.magicfilter.MagicEngine;
import com.seu.magicfilter.filter.advanced.MagicBeautyFilter;
import com.seu.magicfilter.utils.OpenGlUtils;
import com.seu.magicfilter.utils.Rotation;
import com.seu.magicfilter.utils.TextureRotationUtil;
import com.seu.magicfilter.widget.MagicCameraView;
import com.misarix.app.ReaderApplication;
import com.misarix.event.MessageEvent2;
import com.misarix.utils.ListUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.memory.UserSession;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.PublicInfoBean;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SendMoodArticleActivity extends LoadingActivity {
    private MagicEngine magicEngine;
    private MagicCameraView cameraView;
    private Bitmap bit;

    private Bitmap drawPhoto(Bitmap photo, boolean front) {
        int width = photo.getWidth();
        int height = photo.getHeight();
        GLES20.glViewport(0, 0, width, height);
        int[] frame = new int[1];
        int [] rendertexturebuffer = new int[1];
        MagicBeautyFilter filter = new MagicBeautyFilter();
        filter.init();
        filter.onDisplaySizeChanged(width, height);
        filter.onInputSizeChanged(width, height);
        GLES20.glGenFramebuffers(1, frame, 0);
        GLES20.glGenTextures( 1 , rendertexturebuffer , 0 );
        GLES20.glBindTexture( GLES20.GL_TEXTURE_2D , rendertexturebuffer[0]) ;
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frame[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, rendertexturebuffer[0], 0);
        GLES20.glViewport(0, 0, width, height);
        int textureId = OpenGlUtils.loadTexture(photo, -1, true);
        FloatBuffer gLCubeBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.CUBE.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        FloatBuffer gLTextureBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        gLCubeBuffer.put(TextureRotationUtil.CUBE).position(0);
        if (front) {
            gLTextureBuffer.put(TextureRotationUtil.getRotation(Rotation.NORMAL, false, false)).position(0);
        } else {
            gLTextureBuffer.put(TextureRotationUtil.getRotation(Rotation.NORMAL, false, true)).position(0);
        }
        filter.onDrawFrame(textureId, gLCubeBuffer, gLTextureBuffer);
        IntBuffer mGLIntBuffer = IntBuffer.allocate(width * height);
        GLES20.glReadPixels(0 , 0 , width , height , GLES20.GL_RGBA , GLES20.GL_UNSIGNED_BYTE , mGLIntBuffer);
        Bitmap bit = Bitmap.createBitmap(width , height , Bitmap.Config.ARGB_8888);
        bit.copyPixelsFromBuffer(mGLIntBuffer);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        GLES20.glDeleteFramebuffers(frame.length , frame , 0);
        GLES20.glDeleteTextures(rendertexturebuffer.length , rendertexturebuffer , 0);
        filter.destroy();
        return bit;
    }

    /**
     * Builds a path in the public Pictures folder under a MagicCamera subfolder, creating the
     * folder if needed, and returns null if it cannot be made. The name is IMG_ followed by the
     * time as yyyyMMdd_HHmmss and .jpg, so two calls in the same second give the same path. Only
     * the File object is returned; nothing is written to disk.
     */
    public File getOutputMediaFile() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MagicCamera");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        File mediaFile;
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE).format(new Date());
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        return mediaFile;
    }

    /**
     * These fields are assigned by the view injector during ButterKnife.inject. They are null
     * before that call and after a reset.
     */
    @InjectView(R.id.send_mood_article_canel)
    TextView sendMoodArticleCanel;

    @InjectView(R.id.send_mood_article_title)
    TextView sendMoodArticleTitle;

    @InjectView(R.id.send_mood_article_send)
    Button sendMoodArticleSend;

    @InjectView(R.id.send_mood_article_title_main)
    RelativeLayout sendMoodArticleTitleMain;

    @InjectView(R.id.send_mood_article_content)
    EditText sendMoodArticleContent;

    @InjectView(R.id.send_mood_article_add_tag)
    TextView sendMoodArticleAddTag;

    @InjectView(R.id.send_mood_article_fir_tag)
    TextView sendMoodArticleFirTag;

    @InjectView(R.id.send_mood_article_two_tag)
    TextView sendMoodArticleTwoTag;

    @InjectView(R.id.send_mood_article_thr_tag)
    TextView sendMoodArticleThrTag;

    /**
     * Parallel lists: entry i of mTagId is the id of the tag whose name is entry i of mStrings.
     * Every add and remove in this class touches both lists together, which keeps the indexes
     * aligned.
     */
    private ArrayList<String> mTagId = new ArrayList<>();
    private ArrayList<String> mStrings = new ArrayList<>();

    private String imgId = ""; //暂时无值

    /**
     * Handler code (0x12, which is 18) that asks onHandleMessage to redraw the tag row. It must
     * differ from the reply codes 139, 195 and 201 handled in the same switch.
     */
    private final int UPDATE_TAGS = 0x00012;

    /**
     * Compared with requestCode in onActivityResult to recognise the result of picking a tag.
     */
    private final int REQUEST_CODE_TAG = 0x00002;

    /**
     * Sends the user info request only when a token is stored. The token goes through
     * StringUtils.encode first, and the reply arrives at mReHttpHandler.
     */
    private void initData () {
        String openId = UserSession.session.getToken(this);
        if (!StringUtils.isEmpty(openId)) {
            RequestSender.send(RequestFactory.createUserInfoRequest(mReHttpHandler, StringUtils.encode(openId)));
        }
    }

    /**
     * Routes clicks on all six views to onClick. This must run after ButterKnife.inject, or these
     * fields are still null.
     */
    private void initListener () {
        sendMoodArticleCanel.setOnClickListener(this);
        sendMoodArticleSend.setOnClickListener(this);
        sendMoodArticleAddTag.setOnClickListener(this);
        sendMoodArticleFirTag.setOnClickListener(this);
        sendMoodArticleTwoTag.setOnClickListener(this);
        sendMoodArticleThrTag.setOnClickListener(this);
    }

    /**
     * Adds the slide-out animation to every close, including the one after a successful publish.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_slide_top_in, R.anim.activity_slide_bottom_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Null data and any result other than RESULT_OK are ignored. For a tag result, the name
        // and the id are appended at the same index, and then a redraw is queued.
        if(data != null) {
        	if (RESULT_OK == resultCode) {
        		switch(requestCode) {
        			case REQUEST_CODE_TAG:
        				String strTag = data.getStringExtra("intent_data");
        				String idTag = data.getStringExtra("intent_data_a");

        			    mStrings.add(strTag);
        			    mTagId.add(idTag);

        				mReHttpHandler.sendEmptyMessage(UPDATE_TAGS);
        				break;
        		}
        	}
        }
    }

    @Override
    public void onClick(View v) {
    	// A click that ClickUtils.isFastClick flags is dropped before the superclass or the switch
    	// sees it.
    	if (ClickUtils.isFastClick())
            return;
    	
        super.onClick(v);
        switch (v.getId()) {
            case R.id.send_mood_article_canel :
                finish();
                break;
            case R.id.send_mood_article_send :
            	// The emptiness check uses trimmed text, so text made only of spaces is rejected.
            	// The untrimmed text is what gets encoded and sent. The tag ids go through
            	// ListUtils.join, and imgId is passed as it stands.
            	if (sendMoodArticleContent.getText().toString().trim().length() > 0) {
	                showLoadingDialog();
	                RequestSender.send(RequestFactory.createPublishRequest(mReHttpHandler, "1", StringUtils.encode(sendMoodArticleContent.getText().toString()), imgId, ListUtils.join(mTagId), "", ""));
            	} else {
            		ToastUtils.show(ReaderApplication.getContext(), "内容不能为空");
            	}
                break;
            // Removing a tag shifts the later tags down one index, and the redraw refills the
            // views from the start. For example, with tags [A, B, C], tapping the second view
            // leaves [A, C], so the first view shows A, the second shows C, and the third is
            // hidden. Removing index 1 or 2 depends on that view being visible only while the list
            // is long enough.
            case R.id.send_mood_article_fir_tag :
                mTagId.remove(0);
                mStrings.remove(0);
                mReHttpHandler.sendEmptyMessage(UPDATE_TAGS);
                break;
            case R.id.send_mood_article_two_tag :
                mTagId.remove(1);
                mStrings.remove(1);
                mReHttpHandler.sendEmptyMessage(UPDATE_TAGS);
                break;
            case R.id.send_mood_article_thr_tag :
                mTagId.remove(2);
                mStrings.remove(2);
                mReHttpHandler.sendEmptyMessage(UPDATE_TAGS);
                break;
            // The picker opens only while fewer than three tags are held, and it receives the
            // names already chosen.
            case R.id.send_mood_article_add_tag :
                if (mTagId.size() < 3)
                    AddMoodTagActivity.launchAddMoodTagActivity(this, mStrings);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_mood_article);
        ViewUtils.adjustForStatusBar(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        MagicEngine.Builder builder = new MagicEngine.Builder();
        initListener();
        initData();
    }

    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            // Each list size from 0 to 3 sets the visibility of all four views, so the row depends
            // only on the current size and not on any earlier state. For example, size 2 shows the
            // add button and the first two tags and hides the third. At size 3 the add button is
            // hidden.
            case UPDATE_TAGS :
                if(mStrings .size() == 0) {
                    sendMoodArticleAddTag.setVisibility(View.VISIBLE);
                    sendMoodArticleFirTag.setVisibility(View.GONE);
                    sendMoodArticleTwoTag.setVisibility(View.GONE);
                    sendMoodArticleThrTag.setVisibility(View.GONE);
                }
                if(mStrings .size() == 1) {
                    sendMoodArticleAddTag.setVisibility(View.VISIBLE);
                    sendMoodArticleFirTag.setVisibility(View.VISIBLE);
                    sendMoodArticleTwoTag.setVisibility(View.GONE);
                    sendMoodArticleThrTag.setVisibility(View.GONE);

                    sendMoodArticleFirTag.setText(mStrings.get(0));
                }
                if(mStrings .size() == 2) {
                    sendMoodArticleAddTag.setVisibility(View.VISIBLE);
                    sendMoodArticleFirTag.setVisibility(View.VISIBLE);
                    sendMoodArticleTwoTag.setVisibility(View.VISIBLE);
                    sendMoodArticleThrTag.setVisibility(View.GONE);

                    sendMoodArticleFirTag.setText(mStrings.get(0));
                    sendMoodArticleTwoTag.setText(mStrings.get(1));
                }
                if(mStrings .size() == 3) {
                    sendMoodArticleFirTag.setVisibility(View.VISIBLE);
                    sendMoodArticleTwoTag.setVisibility(View.VISIBLE);
                    sendMoodArticleThrTag.setVisibility(View.VISIBLE);
                    sendMoodArticleAddTag.setVisibility(View.GONE);

                    sendMoodArticleFirTag.setText(mStrings.get(0));
                    sendMoodArticleTwoTag.setText(mStrings.get(1));
                    sendMoodArticleThrTag.setText(mStrings.get(2));
                }
                break;
            // In this reply, and in the one below, a null object is treated as a failed request
            // and shows the network error text. A nonzero state shows the errMsg from the server.
            case 139 :
                PublicInfoBean publicInfoBean = (PublicInfoBean) msg.obj;
                if (publicInfoBean == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                } else {
                    if (publicInfoBean.state == 0) {
                        mStrings.add(UserSession.session.getToken(this));
                        mTagId.add(publicInfoBean.data.id);

                        UserSession.session.setToken(this, "");
                        mReHttpHandler.sendEmptyMessage(UPDATE_TAGS);
                    } else {
                        ToastUtils.show(getApplicationContext(), publicInfoBean.data.errMsg);
                    }
                }
                break;
            case 195: //瞬间发布
            	// The dialog opened by send is closed before the reply is checked, so it goes away
            	// on success and on failure alike.
            	dismissLoadingDialog();
                publicInfoBean = (PublicInfoBean) msg.obj;
                if (publicInfoBean == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                } else {
                    if (publicInfoBean.state == 0) {
                    	ToastUtils.show(getApplicationContext(), "发布成功");
                    	
                    	// The screen finishes first, and then the event with code 5 and an empty
                    	// string is posted to any MessageEvent2 subscriber.
                    	finish();
                    	EventBus.getDefault().post(new MessageEvent2(5, ""));
                    } else {
                        ToastUtils.show(getApplicationContext(), publicInfoBean.data.errMsg);
                    }
                }
                break;
            // This reply code only closes the loading dialog and shows no message.
            case 201:
            	dismissLoadingDialog();
            	break;
        }
    }

    @Override
    protected void onPause() {
        // Reports leaving the screen to TCAgent, paired with the onResume call below.
        super.onPause();
        TCAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        // Reports showing the screen to TCAgent each time it comes to the front.
        super.onResume();
        TCAgent.onResume(this);
    }
}
