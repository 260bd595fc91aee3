/*
 * Lets the user go through a set of picked images, give each one a crop or one of seven colour
 * filters, and pass the resulting files on. Paths arrive in the starting intent, and editList
 * holds one MoodEditModel per path with its crop path, filter id, strength and filtered bitmap;
 * selectIndex names the image in the large view. Image work runs on plain threads that write
 * filterList, successBit or sendList and then post message 1, 2 or 3 to handler, which touches the
 * views on the main thread. The filter popup is opened through updateFilter and then
 * showPopwindow, and it must be open before its slider or filter strip can call the per-filter
 * methods, because those read FilterBit, mSeek and pupRe as set there.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.utils.BitmapUtils;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.model.MoodEditModel;
import com.misarix.model.MoodFilter;
import com.misarix.ui.adapter.MoodPhotoFilterAdapter;
import com.misarix.ui.adapter.MoodPicEditAdapter;
import com.misarix.ui.view.HorizontalListView;

import java.util.ArrayList;
import java.util.IdentityHashMap;

/**
 * Taps on the bottom image strip come in through onItemClick, and other clicks come through
 * onClick, which this class registers for several views in initListener.
 */
public class MoodPicEditActivity extends LoadingActivity implements AdapterView.OnItemClickListener {

    /**
     * Fields marked InjectView are assigned directly by ButterKnife.inject in onCreate through the
     * injector, so they must stay non-private and are null until that call.
     */
    @InjectView(R.id.mood_pic_edit_back)
    ImageView moodPicEditBack;   //返回
    @InjectView(R.id.mood_pic_edit_next)
    TextView moodPicEditNext;  //下一步
    @InjectView(R.id.mood_pic_edit_lv)
    com.misarix.ui.view.HorizontalListView moodPicEditLv;  //底部 横向 listview
    @InjectView(R.id.mood_pic_edit_title_main)
    RelativeLayout moodPicEditTitleMain;  //popwindow 挂载的view
    @InjectView(R.id.mood_pic_edit_pic)
    ImageView moodPicEditPic;    //显示的图片

    @InjectView(R.id.mood_pic_edit_filter)
    ImageView moodPicEditFilter; //滤镜图标
    @InjectView(R.id.mood_pic_edit_cut)
    ImageView moodPicEditCut;   //裁剪图标
    @InjectView(R.id.mood_pic_edit_down_re)
    RelativeLayout moodPicEditDownRe;  //下部分 滤镜和裁剪
    @InjectView(R.id.mood_pic_edit_filter_re)
    RelativeLayout moodPicEditFilterRe; //滤镜
    @InjectView(R.id.mood_pic_edit_cut_re) //裁剪
    RelativeLayout moodPicEditCutRe;


    /**
     * Paths in the order the picker returned them; editList is built in the same order, so
     * picList.get(selectIndex) is the original file of the shown image and is what the crop screen
     * receives.
     */
    private ArrayList<String> picList;
    private ArrayList<MoodEditModel> editList;  //图片id 数据集合
    private MoodPicEditAdapter mAdapter;  //底部适配

    private com.misarix.ui.view.HorizontalListView mPupoWindow;//底部滤镜选择listview
    private RelativeLayout pupRe;  //底部滤镜 SeekBar  布局

    private SeekBar mSeek; //seek
    private Bitmap mopiBit;
    /**
     * Rebuilt from the crop file if there is one, otherwise the original, at screen width with the
     * height kept in proportion; the slider and the filter strip both run their filters on it.
     */
    private Bitmap FilterBit;   //原图 按屏幕宽度缩放的大图  用来生成滤镜
    /**
     * Holds two different things over time: the zoomImage thumbnail that updateFilter passes 164
     * by 164 to for the previews, and later the full decode of the source file when a filter is
     * tapped in the popup.
     */
    private Bitmap suoFilterBit;   //原图 缩略图  用来生成滤镜
    /**
     * Written by each filter thread and read when handler handles message 2, which copies it onto
     * the selected model and into the large view.
     */
    private Bitmap successBit;   //滤镜后的图片
    private ArrayList<MoodFilter> filterList;  //滤镜 集合
    private MoodPhotoFilterAdapter filterAdapter;

    /**
     * Index into editList and picList of the image in the large view; onActivityResult puts it
     * back to 0 when the new list is shorter.
     */
    private int selectIndex = 0;   //底部列表图片 选中index
    /**
     * Filter id shown in the popup: 0 is the original, 1 to 5 take a strength from the slider, 6
     * is grey. The slider's drag-end handler branches on it.
     */
    private int selectFilterIndex = 0; //底部 滤镜 选中 index
    private ArrayList<String> sendList;//编辑后 保存 返回的图片集合
    /**
     * Keyed by object identity, so one filtered Bitmap is written to disk at most once across
     * repeated Next presses, while a bitmap made again by reapplying a filter is a new key and
     * gets a new file.
     */
    private IdentityHashMap<Bitmap, String> savedFilterFiles = new IdentityHashMap<>(); //已保存的滤镜图片路径

    /**
     * The two request codes let onActivityResult tell the picker result (1300) from the crop
     * result (1301).
     */
    private final int EDIT_CAMERA_CODE = 1300;  //图片选择的 requestcode
    private final int EDIT_CUT_CODE = 1301; //剪切的返回 requestcode

    /**
     * Describes only the image now shown; it is set whenever initData or onItemClick loads a file,
     * and it blocks both the filter and the crop button.
     */
    private boolean isGIF = false;

    /**
     * Current strength per filter, shared by all images: a drag on the slider overwrites it, and
     * tapping that filter for any image starts from it. Each starts below its slider maximum (13,
     * 16, 10, 16, 22).
     */
    private float fennenliang = 6.5f;  //粉嫩 默认亮度
    private float hongfenliang = 8.0f; //红粉佳人 默认亮度
    private float lvguangliang = 5.0f;   //绿光森林 默认亮度
    private float qingshuliang = 8.0f;  //情书    默认亮度
    private float tianmeiliang = 11.0f;  //甜美可爱     默认亮度

    /**
     * Colour codes used by kxColor: 0 to 2 mark a pixel's class by its smallest channel and 4 to 6
     * its strongest channel. The same ints are passed as target channel indexes, where KXColor_C
     * (0) means red and KXColor_M (1) means green.
     */
    private int KXColor_C = 0;
    private int KXColor_M = 1;
    private int KXColor_Y = 2;
    private int KXColor_K = 3;

    private int KXColor_R = 4;
    private int KXColor_G = 5;
    private int KXColor_B = 6;

    /**
     * Compared against the target channel indexes inside kxColor: 0 changes red, 1 changes green,
     * and any other value changes blue.
     */
    private int KTColor_C = 0;
    private int KTColor_M = 1;
    private int KTColor_Y = 2;
    private int KTColor_K = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood_pic_edit);
        ViewUtils.initView(findViewById(android.R.id.content));
        // Injection has to come before initListener, which calls setOnClickListener on injected
        // fields, and before initData, which fills moodPicEditLv and moodPicEditPic.
        ButterKnife.inject(this);
        initListener();
        initData();
    }

    /**
     * Merges a result back into editList: a new selection from the picker, or a crop path for the
     * selected image. Cancelled results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == EDIT_CAMERA_CODE) {  //图片选择界面传递过来的
                picList = data.getStringArrayListExtra("intent_action");

                // The old models are copied out so that any path still selected keeps its crop,
                // filter and strength. Each returned path takes the first old model with the same
                // picfile, and new paths get fresh models. Example: old [a with a filter, b] and
                // returned [b, c] give [old b, new c], and a's edits are dropped.
                ArrayList<MoodEditModel> models = new ArrayList<>();
                models.addAll(editList);

                editList.clear();
                if (picList.size() > 0) {
                    for (int i = 0; i < picList.size(); i++) {
                        boolean isSame = false;
                        for (int j = 0; j < models.size(); j++) {
                            if (models.get(j).getPicfile().equals(picList.get(i))) {
                                isSame = true;
                                MoodEditModel model = models.get(j);
                                editList.add(model);
                                break;
                            }
                        }
                        if (!isSame) {
                            MoodEditModel model = new MoodEditModel(picList.get(i), "", null);
                            editList.add(model);
                        }
                    }
                }
                // selectIndex goes back to the first image if the new list is shorter, so later
                // uses of editList.get(selectIndex) stay in range.
                if (selectIndex >= editList.size()) {
                    selectIndex = 0;
                }
                // The strip adapter gets the rebuilt list and redraws; the large view is not
                // reloaded here, so it keeps whatever it showed before.
                mAdapter.setEditModels(editList);
                mAdapter.notifyDataSetChanged();
            } else if (requestCode == EDIT_CUT_CODE) {  //剪切界面 传递过来的
                String cutPath = data.getStringExtra("intent_way");
                if (!StringUtils.isEmpty(cutPath)) {
                    //裁剪后的路径保存
                    editList.get(selectIndex).setPiccutfile(cutPath);
                    mAdapter.setEditModels(editList);
                    mAdapter.notifyDataSetChanged();
                    // An image that already had a filter gets that filter again, with its stored
                    // strength, on the newly cropped file; the result comes back through message 2
                    // and replaces the model's filtered bitmap.
                    if (editList.get(selectIndex).getFilterBitmap() != null) {  //说明是有滤镜的 重新生成该图片的 滤镜
                        // Decoded at file size, not scaled to screen width the way FilterBit is.
                        Bitmap cutbit = BitmapFactory.decodeFile(cutPath);
                        if (editList.get(selectIndex).getFilterId() == 1) {
                            fennen(cutbit, editList.get(selectIndex).getLiangdu());
                        } else if (editList.get(selectIndex).getFilterId() == 2) {
                            hongfenjiaren(cutbit, editList.get(selectIndex).getLiangdu());
                        } else if (editList.get(selectIndex).getFilterId() == 3) {
                            lvguang(cutbit, editList.get(selectIndex).getLiangdu());
                        } else if (editList.get(selectIndex).getFilterId() == 4) {
                            qingshu(cutbit, editList.get(selectIndex).getLiangdu());
                        } else if (editList.get(selectIndex).getFilterId() == 5) {
                            tianmei(cutbit, editList.get(selectIndex).getLiangdu());
                        } else if (editList.get(selectIndex).getFilterId() == 6) {
                            quSe(cutbit);
                        } else if (editList.get(selectIndex).getFilterId() == 0) {
                            Glide.with(this).load(cutPath).into(moodPicEditPic);
                        }
                    } else {  //没有滤镜 直接显示裁剪后的路径
                        Glide.with(this).load(cutPath).into(moodPicEditPic);
                    }
                }
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Builds one model per path from the intent, with an empty crop path, in the same way the
        // picker merge builds a new entry. picList.get(0) is read below, so the list must not be
        // empty.
        editList = new ArrayList<>();
        if (getIntent() != null) {
            picList = getIntent().getStringArrayListExtra("intent_data");
            for (int i = 0; i < picList.size(); i++) {
                MoodEditModel model = new MoodEditModel(picList.get(i), "", null);
                editList.add(model);
            }
            mAdapter = new MoodPicEditAdapter(this);
            mAdapter.setEditModels(editList);
            moodPicEditLv.setAdapter(mAdapter);

            // GIF detection uses the path suffix only, and is case-sensitive. A GIF is loaded with
            // asGif and SOURCE disk caching so it plays, and isGIF is set from image 0 because
            // selectIndex starts at 0.
            if (picList.get(0).endsWith(".gif")) {
                isGIF = true;
                Glide.with(ReaderApplication.getInstance()).load(picList.get(0)).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(moodPicEditPic);
            } else {
                isGIF = false;
                Glide.with(ReaderApplication.getInstance()).load(picList.get(0)).into(moodPicEditPic);
            }
        }
    }

    /**
     * 初始化点击
     */
    private void initListener() {
        // The activity itself handles these clicks; the strip's taps go to onItemClick.
        moodPicEditBack.setOnClickListener(this);
        moodPicEditNext.setOnClickListener(this);
        moodPicEditLv.setOnItemClickListener(this);

        moodPicEditFilterRe.setOnClickListener(this);  //滤镜
        moodPicEditCutRe.setOnClickListener(this);  //裁剪

    }

    /**
     * Calls the LoadingActivity handler first, then ignores the tap when ClickUtils.isFastClick
     * returns true.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (!ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.mood_pic_edit_back:  //返回
                    finish();
                    break;
                case R.id.mood_pic_edit_next: //下一步
                    // The loading dialog stays up until message 3 arrives from the save thread.
                    showLoadingDialog("正在保存...");
                    saveFilterBit();
                    break;
                case R.id.mood_pic_edit_filter_re: //滤镜
                    // Filters and crops are refused for animated images, based on isGIF for the
                    // image now shown.
                    if (isGIF) {
                        ToastUtils.showToast(ReaderApplication.getInstance(), "此图片是动图，无法添加滤镜");
                    } else {
                        updateFilter();
                    }
                    break;
                case R.id.mood_pic_edit_cut_re: //裁剪
                    if (isGIF) {
                        ToastUtils.showToast(ReaderApplication.getInstance(), "此图片是动图，无法进行裁切");
                    } else {
                        Intent intent = new Intent(MoodPicEditActivity.this, ClipPictureActivity.class);
                        // The crop screen always receives the original file, so cropping again
                        // starts from the uncropped image, not from the previous crop.
                        intent.putExtra("intent_data", picList.get(selectIndex));
                        startActivityForResult(intent, EDIT_CUT_CODE);
                    }
                    break;
            }
        }

    }

    /**
     * The strip shows one extra item after the images: with 3 images, positions 0 to 2 select an
     * image and position 3 opens the picker, which gets the current paths so it can preselect
     * them.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == editList.size()) {  //跳转到图片选择
            Intent intent = new Intent(MoodPicEditActivity.this, MoodEditCameraActivity.class);
            intent.putStringArrayListExtra("intent_data_a", picList);
            startActivityForResult(intent, EDIT_CAMERA_CODE);
        } else {   //改变显示的图片
            selectIndex = i;
            mAdapter.notifyDataSetChanged();
            // Display priority is the filtered bitmap, then the crop file, then the original; only
            // the two file branches update isGIF.
            if (editList.get(i).getFilterBitmap() != null) {  //设置生成了滤镜的图片
                moodPicEditPic.setImageBitmap(editList.get(i).getFilterBitmap());
            } else {  //设置原图
                if (!StringUtils.isEmpty(editList.get(i).getPiccutfile())) {  //有裁剪过的图片
                    if (editList.get(i).getPiccutfile().endsWith(".gif")) {
                        isGIF = true;
                        Glide.with(ReaderApplication.getInstance()).load(editList.get(i).getPiccutfile()).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(moodPicEditPic);
                    } else {
                        isGIF = false;
                        Glide.with(this).load(editList.get(i).getPiccutfile()).into(moodPicEditPic);
                    }
                } else {
                    if (editList.get(i).getPicfile().endsWith(".gif")) {
                        isGIF = true;
                        Glide.with(ReaderApplication.getInstance()).load(editList.get(i).getPicfile()).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(moodPicEditPic);
                    } else {
                        isGIF = false;
                        Glide.with(this).load(editList.get(i).getPicfile()).into(moodPicEditPic);
                    }
                }
            }
        }
    }

    /**
     * TCAgent is given every pause and resume so it can track time spent on this screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }


    /**
     * Created on the activity's thread with no Looper argument, so handleMessage runs on the main
     * thread, where views may be touched. Codes: 1 means the filter previews are ready, 2 means a
     * filtered image is ready, 3 means the save has finished.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:  //显示列表
                    dismissLoadingDialog();
                    showPopwindow();
                    break;
                case 2:  //图片滤镜生成
                    dismissLoadingDialog();
                    // The bitmap goes to the model at selectIndex as read when the message is
                    // handled.
                    editList.get(selectIndex).setFilterBitmap(successBit);
                    moodPicEditPic.setImageBitmap(successBit);
                    break;
                case 3: //保存成功
                    dismissLoadingDialog();
                    // The next screen receives sendList, which holds one path per image in
                    // editList order.
                    startActivity(new Intent(MoodPicEditActivity.this, SendMoodPicActivity.class).putStringArrayListExtra("intent_data", sendList));
                    break;
            }
        }
    };


    /**
     * 显示底部选择列表
     */
    private void showPopwindow() {
        // A new popup and a new filter adapter are built each time message 1 arrives, so each
        // popup shows the previews made for the image that was selected when updateFilter ran.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_mood_filter, null);
        PopupWindow  menuWindow = new PopupWindow(this);
        menuWindow.setContentView(contentView);
        menuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        menuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        menuWindow.setFocusable(true);
        // A background drawable is set along with focusable, with a semi-transparent black fill.
        menuWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        menuWindow.setAnimationStyle(R.style.popwin_filter_anim_style);
        menuWindow.showAtLocation(moodPicEditTitleMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
        pupRe = (RelativeLayout) contentView.findViewById(R.id.popwindow_seekBar_re);
        mSeek = (SeekBar) contentView.findViewById(R.id.popwindow_seekBar);
        // Starts from the image's own filter, so a drag before any filter is tapped adjusts the
        // filter already applied.
        selectFilterIndex = editList.get(selectIndex).getFilterId();
        // Ids 0 and 6 have no strength, so the slider is hidden. Otherwise FilterBit is rebuilt
        // from the current file so a drag applies to it, and the slider gets the stored maximum
        // and strength; the cast drops the fraction, so 6.5 shows as 6.
        if (editList.get(selectIndex).getFilterId() == 0 || editList.get(selectIndex).getFilterId() == 6) {
            pupRe.setVisibility(View.GONE);
        } else {
            pupRe.setVisibility(View.VISIBLE);
            FilterBit = scaleToScreen();
            mSeek.setMax(editList.get(selectIndex).getMaxLiang());
            mSeek.setProgress((int) editList.get(selectIndex).getLiangdu());
        }
        mSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The new strength is applied only when the drag ends, so the filter is not
                // rebuilt on every tick. It always runs on FilterBit, which is set from the
                // current image when the popup opens or a filter is tapped.
                if (selectFilterIndex == 1) {
                    // The whole-number progress becomes both the image's strength and the default
                    // the next time this filter is tapped.
                    fennenliang = seekBar.getProgress();
                    editList.get(selectIndex).setLiangdu(fennenliang);
                    fennen(FilterBit, fennenliang);
                } else if (selectFilterIndex == 2) {
                    hongfenliang = seekBar.getProgress();
                    editList.get(selectIndex).setLiangdu(hongfenliang);
                    hongfenjiaren(FilterBit, hongfenliang);
                } else if (selectFilterIndex == 3) {
                    lvguangliang = seekBar.getProgress();
                    editList.get(selectIndex).setLiangdu(lvguangliang);
                    lvguang(FilterBit, lvguangliang);
                } else if (selectFilterIndex == 4) {
                    qingshuliang = seekBar.getProgress();
                    editList.get(selectIndex).setLiangdu(qingshuliang);
                    qingshu(FilterBit, qingshuliang);
                } else if (selectFilterIndex == 5) {
                    tianmeiliang = seekBar.getProgress();
                    editList.get(selectIndex).setLiangdu(tianmeiliang);
                    tianmei(FilterBit, tianmeiliang);
                }
            }
        });
        mPupoWindow = (com.misarix.ui.view.HorizontalListView) contentView.findViewById(R.id.popwindow_lv);
        filterAdapter = new MoodPhotoFilterAdapter(this, filterList);
        mPupoWindow.setAdapter(filterAdapter);
        mPupoWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position is used as the filter id, which depends on updateFilter adding
                // filters to filterList in id order.
                selectFilterIndex = i;
                filterAdapter.notifyDataSetChanged();
                String srcPath;
                if (!StringUtils.isEmpty(editList.get(selectIndex).getPiccutfile())) {
                    srcPath = editList.get(selectIndex).getPiccutfile();
                } else {
                    srcPath = editList.get(selectIndex).getPicfile();
                }
                // Default options decode the file at its full size; FilterBit then takes the
                // screen width. Example: a 3000×2000 file on a 1080-pixel-wide screen gives 1080 ×
                // (2000·1080/3000) = 1080×720.
                BitmapFactory.Options opt = new BitmapFactory.Options();
                suoFilterBit = BitmapFactory.decodeFile(srcPath, opt);
                int width = suoFilterBit.getWidth();
                int heigth = suoFilterBit.getHeight();
                int screenWidth = getWindowManager().getDefaultDisplay().getWidth();// 屏幕宽度
                int newHeight = heigth * screenWidth / width;
                FilterBit = Bitmap.createScaledBitmap(suoFilterBit, screenWidth, newHeight, true);
                //判断是哪个滤镜
                if (i == 0) { //原图
                    editList.get(selectIndex).setLiangdu(0);
                    editList.get(selectIndex).setFilterId(0);
                    editList.get(selectIndex).setMaxLiang(0);
                    pupRe.setVisibility(View.GONE);
                    editList.get(selectIndex).setFilterBitmap(null);
                    Glide.with(MoodPicEditActivity.this).load(srcPath).into(moodPicEditPic);
                } else if (i == 1) { //粉嫩
                    editList.get(selectIndex).setLiangdu(fennenliang);
                    editList.get(selectIndex).setFilterId(1);
                    editList.get(selectIndex).setMaxLiang(13);
                    pupRe.setVisibility(View.VISIBLE);
                    mSeek.setMax(13);
                    mSeek.setProgress((int) fennenliang);
                    fennen(FilterBit, fennenliang);
                } else if (i == 2) { //红粉佳人
                    editList.get(selectIndex).setLiangdu(hongfenliang);
                    editList.get(selectIndex).setFilterId(2);
                    pupRe.setVisibility(View.VISIBLE);
                    editList.get(selectIndex).setMaxLiang(16);
                    mSeek.setMax(16);
                    mSeek.setProgress((int) hongfenliang);
                    hongfenjiaren(FilterBit, hongfenliang);
                } else if (i == 3) { //绿光森林
                    editList.get(selectIndex).setLiangdu(lvguangliang);
                    editList.get(selectIndex).setFilterId(3);
                    editList.get(selectIndex).setMaxLiang(10);
                    pupRe.setVisibility(View.VISIBLE);
                    mSeek.setMax(10);
                    mSeek.setProgress((int) lvguangliang);
                    lvguang(FilterBit, lvguangliang);
                } else if (i == 4) { //情书
                    editList.get(selectIndex).setLiangdu(qingshuliang);
                    editList.get(selectIndex).setFilterId(4);
                    editList.get(selectIndex).setMaxLiang(16);
                    pupRe.setVisibility(View.VISIBLE);
                    mSeek.setMax(16);
                    mSeek.setProgress((int) qingshuliang);
                    qingshu(FilterBit, qingshuliang);
                } else if (i == 5) { //甜美可爱
                    editList.get(selectIndex).setLiangdu(tianmeiliang);
                    editList.get(selectIndex).setFilterId(5);
                    editList.get(selectIndex).setMaxLiang(22);
                    pupRe.setVisibility(View.VISIBLE);
                    mSeek.setMax(22);
                    mSeek.setProgress((int) tianmeiliang);
                    tianmei(FilterBit, tianmeiliang);
                } else if (i == 6) { //祛色
                    editList.get(selectIndex).setLiangdu(0);
                    editList.get(selectIndex).setFilterId(6);
                    editList.get(selectIndex).setMaxLiang(0);
                    pupRe.setVisibility(View.GONE);
                    quSe(FilterBit);
                }
            }
        });
    }

    /**
     * 保存生成的滤镜
     */
    public void saveFilterBit() {
        // Gets a new list on every press, filled on a background thread and read only after
        // message 3.
        sendList = new ArrayList<>();

        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < editList.size(); i++) {  //判断每个编辑的图 是不是有滤镜
                    if (editList.get(i).getFilterBitmap() != null) {
                        // A filtered bitmap saved by an earlier press reuses that earlier file
                        // instead of being written again.
                        String file = savedFilterFiles.get(editList.get(i).getFilterBitmap());
                        if (file == null) {
                            // BitmapUtils.saveBitmap writes the filtered bitmap, given the
                            // "yueread_mood" name argument, and returns the path that is cached
                            // and sent.
                            file = BitmapUtils.saveBitmap(editList.get(i).getFilterBitmap(), "yueread_mood");
                            savedFilterFiles.put(editList.get(i).getFilterBitmap(), file);
                        }
                        // The saved filter image is this model's output; the crop path stays the
                        // filter source.
                        // sendList follows editList order: the filtered file if there is one,
                        // otherwise the crop, otherwise the original.
                        sendList.add(file);
                    } else {
                        if (StringUtils.isEmpty(editList.get(i).getPiccutfile())) {
                            sendList.add(editList.get(i).getPicfile());
                        } else {
                            sendList.add(editList.get(i).getPiccutfile());
                        }
                    }
                }
                // Posted after every image has a path, so the next screen never gets a partial
                // list.
                handler.sendEmptyMessage(3);
            }
        }).start();


    }

    /**
     * 滤镜列表 集合
     */
    private void updateFilter() {
        // Builds the seven preview thumbnails for the selected image off the main thread; message
        // 1 then dismisses the dialog and opens the popup.
        showLoadingDialog("加载滤镜中...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                String srcPath;
                if (!StringUtils.isEmpty(editList.get(selectIndex).getPiccutfile())) {
                    srcPath = editList.get(selectIndex).getPiccutfile();
                } else {
                    srcPath = editList.get(selectIndex).getPicfile();
                }
                filterList = new ArrayList<>();

                // The source follows the same rule as everywhere else in this class: the crop file
                // if there is one, otherwise the original.
                Bitmap bitMap = BitmapFactory.decodeFile(srcPath);
                // The decoded file is compressed and then zoomed with 164 by 164 as the size
                // arguments; every preview starts from this one thumbnail.
                suoFilterBit = BitmapUtils.zoomImage(BitmapUtils.compress(bitMap), 164.0, 164.0);


                // The original preview is the thumbnail itself, unchanged.
                MoodFilter filter0 = new MoodFilter(0, "原图", suoFilterBit);

                // Preview strengths are the fixed starting values (6.5, 8, 5, 8, 11), not the
                // current strength fields.
                Bitmap liangBit0 = liang(suoFilterBit, 6.5f);
                Bitmap hslBit0 = HSL(liangBit0, 0.013333f, 0.0f, 0.0f);
                Bitmap kxBit0 = kxColor(hslBit0, KXColor_R, new int[]{KXColor_M}, new float[]{0.08f});
                Bitmap scBit0 = calSc(kxBit0, 14.45f, 0.0f, 0.0f);
                MoodFilter filter1 = new MoodFilter(1, "粉嫩", scBit0);


                //红粉佳人
                Bitmap liangBit1 = liang(suoFilterBit, 8.0f);
                // Raises lightness by 0.01 and lowers saturation by about 0.067; hue is unchanged.
                Bitmap hslBit1 = HSL(liangBit1, 0.01f, -0.066667f, 0.0f);
                Bitmap kxBit1 = kxColor(hslBit1, KXColor_R, new int[]{KXColor_M}, new float[]{-0.018333f});
                Bitmap scBit1 = calSc(kxBit1, 25.5f, 5.525f, 31.0f);
                MoodFilter filter2 = new MoodFilter(2, "红粉佳人", scBit1);

                //绿光森林
                Bitmap liangBit2 = liang(suoFilterBit, 5.0f);
                Bitmap hslBit2 = HSL(liangBit2, -0.028333f, -0.008333f, 0.0f);
                Bitmap kxBit2 = kxColor(hslBit2, KXColor_R, new int[]{KXColor_C}, new float[]{-0.893333f});
                Bitmap scBit2 = calSc(kxBit2, 0.85f, 20.825f, 39.95001f);
                MoodFilter filter3 = new MoodFilter(3, "绿光森林", scBit2);


                //情书
                Bitmap liangBit3 = liang(suoFilterBit, 8.0f);
                // Red-dominant pixels lose green in proportion to the 0.156667 factor before the
                // channel shift.
                Bitmap kxBit3 = kxColor(liangBit3, KXColor_R, new int[]{KXColor_M}, new float[]{0.156667f});
                Bitmap scBit3 = calSc(kxBit3, 6.375f, -4.675f, 7.65f);
                Bitmap bmpp = BitmapFactory.decodeResource(getResources(), R.mipmap.qingshu);
                double width = scBit3.getWidth();
                double height = scBit3.getHeight();
                // The overlay is resized by the ratio of the image to 1001 and 1334: on a
                // 164-pixel-wide preview, its width becomes 164/1001, about 16 percent, of its own
                // width.
                bmpp = BitmapUtils.zoomImage(bmpp, (int) (width / 1001 * bmpp.getWidth()), (int) (height / 1334 * bmpp.getHeight()));
                scBit3 = BitmapUtils.overlayBitmap(scBit3, bmpp);
                MoodFilter filter4 = new MoodFilter(4, "情书", scBit3);


                //甜美可爱
                Bitmap liangBit4 = liang(suoFilterBit, 11.0f);
                Bitmap kxBit4 = kxColor(liangBit4, KXColor_R, new int[]{KXColor_M}, new float[]{0.013333f});
                Bitmap scBit4 = calSc(kxBit4, -14.025f, -38.25f, 5.95f);
                Bitmap bmp4 = BitmapFactory.decodeResource(getResources(), R.mipmap.tianmeikeai);
                // Unlike the love-letter filter, this overlay resource is passed to combineBitmap
                // without being resized first.
                scBit4 = BitmapUtils.combineBitmap(scBit4, bmp4);
                MoodFilter filter5 = new MoodFilter(5, "甜美可爱", scBit4);


                //祛色
                Bitmap quSeBit = quse(suoFilterBit);
                MoodFilter filter6 = new MoodFilter(6, "祛色", quSeBit);

                // Order matters: the position in this list is taken as the filter id when a
                // preview is tapped.
                filterList.add(filter0);
                filterList.add(filter1);
                filterList.add(filter2);
                filterList.add(filter3);
                filterList.add(filter4);
                filterList.add(filter5);
                filterList.add(filter6);

                handler.sendEmptyMessage(1);
            }
        }).start();

    }

    /**
     * 当前选中图片的滤镜 id
     */
    public int getFilterIndex() {
        // Returns the selected image's filter id, which is 0 when no filter or the original was
        // chosen.
        return editList.get(selectIndex).getFilterId();
    }

    /**
     * 当前选中图片的 index
     */
    public int getIndex() {
        return selectIndex;
    }

    /**
     * 当前选中图片 按屏幕宽度缩放的大图
     */
    private Bitmap scaleToScreen() {
        // Returns a new bitmap at screen width with the height kept in proportion, for example
        // 1500×1000 on a 1080-pixel-wide screen gives 1080×720. Integer division rounds the height
        // down.
        String srcPath = StringUtils.isEmpty(editList.get(selectIndex).getPiccutfile())
                ? editList.get(selectIndex).getPicfile() : editList.get(selectIndex).getPiccutfile();
        Bitmap src = BitmapFactory.decodeFile(srcPath);
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        return Bitmap.createScaledBitmap(src, screenWidth, src.getHeight() * screenWidth / src.getWidth(), true);
    }

    /**
     * 粉嫩 滤镜
     */
    public void fennen(final Bitmap bitmap, final float liangdu) {
        // Shows the dialog on the calling thread, does the work on a new thread, and hands the
        // result over through successBit and message 2. The other filter methods follow the same
        // pattern.
        showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Steps: log brightening by the given strength, then kxColor lowering green in
                // red-dominant pixels by a 0.08 factor, then adding 14.45 to every red channel.
                successBit = liang(bitmap, liangdu);
                successBit = kxColor(successBit, KXColor_R, new int[]{KXColor_M}, new float[]{0.08f});
                successBit = calSc(successBit, 14.45f, 0.0f, 0.0f);
                handler.sendEmptyMessage(2);
            }
        }).start();
    }

    /**
     * 红粉佳人 滤镜
     */
    public void hongfenjiaren(final Bitmap bitmap, final float liangdu) {
        showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Adds an HSL step, an increase of green in red-dominant pixels (the negative
                // factor), and shifts of +25.5 red, +5.525 green and +31 blue.
                successBit = liang(bitmap, liangdu);
                successBit = HSL(successBit, 0.01f, -0.066667f, 0.0f);
                successBit = kxColor(successBit, KXColor_R, new int[]{KXColor_M}, new float[]{-0.018333f});
                successBit = calSc(successBit, 25.5f, 5.525f, 31.0f);
                handler.sendEmptyMessage(2);
            }
        }).start();
    }

    /**
     * 绿光森林 滤镜
     */
    public void lvguang(final Bitmap bitmap, final float liangdu) {
        showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // After brightening, hue drops by about 0.028 in the slot passed as dL, and
                // red-dominant pixels gain red by up to 0.893 of their channel spread.
                successBit = liang(bitmap, liangdu);
                successBit = HSL(successBit, -0.028333f, -0.008333f, 0.0f);
                // A negative factor raises the target channel; here the target is red (KXColor_C
                // is 0).
                successBit = kxColor(successBit, KXColor_R, new int[]{KXColor_C}, new float[]{-0.893333f});
                successBit = calSc(successBit, 0.85f, 20.825f, 39.95001f);
                handler.sendEmptyMessage(2);
            }
        }).start();
    }

    /**
     * 情书 滤镜
     */
    public void qingshu(final Bitmap bitmap, final float liangdu) {
        showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The overlay is scaled by the same 1001 and 1334 ratios as the preview, so it
                // keeps the same share of a screen-sized image as of a thumbnail.
                successBit = liang(bitmap, liangdu);
                successBit = kxColor(successBit, KXColor_R, new int[]{KXColor_M}, new float[]{0.156667f});
                successBit = calSc(successBit, 6.375f, -4.675f, 7.65f);
                Bitmap bmpp = BitmapFactory.decodeResource(getResources(), R.mipmap.qingshu);
                double width = successBit.getWidth();
                double height = successBit.getHeight();
                double bmpWidth = bmpp.getWidth();
                double bmpHeight = bmpp.getHeight();
                // The overlay is drawn onto the filtered image by BitmapUtils.overlayBitmap, and
                // the result replaces successBit before message 2 is posted.
                successBit = BitmapUtils.overlayBitmap(successBit,
                        BitmapUtils.zoomImage(bmpp, (int) (width / 1001.0 * bmpWidth), (int) (height / 1334.0 * bmpHeight)));
                handler.sendEmptyMessage(2);
            }
        }).start();
    }

    /**
     * 祛色 滤镜
     */
    public void quSe(final Bitmap bitmap) {
        showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Grey takes no strength; it only averages the channels.
                successBit = quse(bitmap);
                handler.sendEmptyMessage(2);
            }
        }).start();
    }

    /**
     * 甜美可爱 滤镜
     */
    public void tianmei(final Bitmap bitmap, final float liangdu) {
        showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Strongest brightening of the five (default 11), then a small green cut in
                // red-dominant pixels and a shift of -14.025 red, -38.25 green and +5.95 blue.
                successBit = liang(bitmap, liangdu);
                successBit = kxColor(successBit, KXColor_R, new int[]{KXColor_M}, new float[]{0.013333f});
                successBit = calSc(successBit, -14.025f, -38.25f, 5.95f);
                // The overlay resource is decoded again on every run.
                successBit = BitmapUtils.combineBitmap(successBit,
                        BitmapFactory.decodeResource(getResources(), R.mipmap.tianmeikeai));
                handler.sendEmptyMessage(2);
            }
        }).start();
    }


    /**
     * 公式：r = log(1 + x * (d - 1)) / log(d)，x 为归一化到 [0-1] 的分量值
     * 依据指定的因子对位图的亮度进行提高，d 越大越亮；d 不大于 1 时返回原图
     *
     * @param bmp2：原bitmap对象
     * @param d：  亮度因子
     * @return
     */
    private Bitmap liang(Bitmap bmp2, float d) {
        // A strength of 1 or less returns the same bitmap object; otherwise a new ARGB_8888 bitmap
        // is returned and the input is not changed. Alpha is kept.
        Bitmap bitmap = bmp2;
        if (d > 1.0f) { //不大于 1 退出
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int pixel;
            int r, g, b, a;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int index = y * width + x;
                    pixel = pixels[index];
                    a = Color.alpha(pixel);
                    r = (pixel & 0x00FF0000) >> 16;
                    g = (pixel & 0x0000FF00) >> 8;
                    b = pixel & 0x000000FF;
                    float r2 = (r / 255.0f);
                    float g2 = (g / 255.0f);
                    float b2 = (b / 255.0f);
                    //对数曲线
                    r2 = (float) (Math.log(1 + r2 * (d - 1)) / Math.log(d) * 255.0);
                    // Example: d = 6.5 and a channel of 128, so x is about 0.5; log(1 + 0.5·5.5) /
                    // log(6.5) = 1.3218 / 1.8718 ≈ 0.706, which gives 180. The ends stay fixed: 0
                    // maps to 0 and 255 to 255.
                    g2 = (float) (Math.log(1 + g2 * (d - 1)) / Math.log(d) * 255.0);
                    b2 = (float) (Math.log(1 + b2 * (d - 1)) / Math.log(d) * 255.0);
                    //颜色值的范围 [0-255]之间
                    if (r2 > 255)
                        r2 = 255;
                    if (g2 > 255)
                        g2 = 255;
                    if (b2 > 255)
                        b2 = 255;
                    if (r2 < 0)
                        r2 = 0;
                    if (g2 < 0)
                        g2 = 0;
                    if (b2 < 0)
                        b2 = 0;

                    // The cast truncates, so 180.07 becomes 180.
                    pixels[index] = Color.argb(a, (int) r2, (int) g2, (int) b2);
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        return bitmap;
    }


    /**
     * RGB 各分量分别加上偏移量，结果限制在 [0-255] 之间
     *
     * @param bmp 原bitmap对象
     * @param vr  R分量偏移
     * @param vg  G分量偏移
     * @param vb  B分量偏移
     * @return
     */
    private Bitmap calSc(Bitmap bmp, float vr, float vg, float vb) {
        // Always returns a new ARGB_8888 bitmap, even when all shifts are zero. Alpha is kept.
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        int pixel;
        int r, g, b, a;
        float red;
        float green;
        float blue;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                pixel = pixels[index];
                a = Color.alpha(pixel);
                r = (pixel & 0x00FF0000) >> 16;
                g = (pixel & 0x0000FF00) >> 8;
                b = pixel & 0x000000FF;

                // Example with the sweet filter's shifts: red 250 − 14.025 = 235.975 becomes 235;
                // green 10 − 38.25 is clamped to 0.
                red = r + vr;
                green = g + vg;
                blue = b + vb;
                if (red > 255) {
                    red = 255;
                }
                if (green > 255) {
                    green = 255;
                }
                if (blue > 255) {
                    blue = 255;
                }
                if (red < 0) {
                    red = 0;
                }
                if (green < 0) {
                    green = 0;
                }
                if (blue < 0) {
                    blue = 0;
                }
                pixels[index] = Color.argb(a, (int) red, (int) green, (int) blue);
            }
        }

        bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmp.setPixels(pixels, 0, width, 0, 0, width, height);
        return bmp;
    }


    /**
     * 自适应曝光：以各分量的均值为中心，percent > 0 时拉伸，否则压缩像素值
     *
     * @param bmp     原bitmap对象
     * @param percent 曝光参数 -100〜100
     * @return
     */
    private Bitmap getPixel(Bitmap bmp, float percent) {
        // Stretches or squeezes every channel around its own mean over the whole image.
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        int pixel;
        int r, g, b, a;
        float rT = 0, gT = 0, bT = 0;
        float iT = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                pixel = pixels[index];
                r = (pixel & 0x00FF0000) >> 16;
                g = (pixel & 0x0000FF00) >> 8;
                b = pixel & 0x000000FF;
                rT += r;
                gT += g;
                bT += b;
                iT++;
            }
        }
        // For a 0×0 bitmap the count is 0 and these averages are NaN, but the second pass then has
        // no pixels to change.
        float rAvg = rT / iT;
        float gAvg = gT / iT;
        float bAvg = bT / iT;

        // Example: percent 50 gives vr 127.5 and minusBRt 0.5, so the factor is 1/(1 − 0.5) = 2;
        // with a mean of 100, a value of 150 becomes 200. percent −50 gives a factor of 0.5, so
        // 150 becomes 125.
        float vr = percent / 100.0f * 255.0f;
        float minusBRt = vr / 255F;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                pixel = pixels[index];
                r = (pixel & 0x00FF0000) >> 16;
                g = (pixel & 0x0000FF00) >> 8;
                b = pixel & 0x000000FF;
                a = Color.alpha(pixel);
                //自适应曝光增强
                float rr = 0, gg = 0, bb = 0;
                if (vr > 0) {
                    rr = rAvg + ((float) r - rAvg) * 1.0f / (1.0f - minusBRt);
                    gg = gAvg + ((float) g - gAvg) * 1.0f / (1.0f - minusBRt);
                    bb = bAvg + ((float) b - bAvg) * 1.0f / (1.0f - minusBRt);
                } else {
                    rr = rAvg + ((float) r - rAvg) * (1.0f + minusBRt);
                    gg = gAvg + ((float) g - gAvg) * (1.0f + minusBRt);
                    bb = bAvg + ((float) b - bAvg) * (1.0f + minusBRt);
                }
                //颜色值的范围 [0-255]之间
                if (rr > 255)
                    rr = 255;
                if (gg > 255)
                    gg = 255;
                if (bb > 255)
                    bb = 255;
                if (rr < 0)
                    rr = 0;
                if (gg < 0)
                    gg = 0;
                if (bb < 0)
                    bb = 0;
                pixels[index] = Color.argb(a, (int) rr, (int) gg, (int) bb);
            }

        }

        bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmp.setPixels(pixels, 0, width, 0, 0, width, height);
        return bmp;
    }


    /**
     * 在 HSL 色彩空间中调整图像，h s l 的取值范围都在 0-1
     *
     * @param bitmap
     * @param dL     亮度增量
     * @param dS     饱和度增量
     * @param dH     色相增量
     * @return
     */
    private Bitmap HSL(Bitmap bitmap, float dL, float dS, float dH) {
        // Converts each pixel to HSL, adds the three increments, clamps, and converts back to RGB.
        // Alpha is kept and the result is a new bitmap.
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                //  获取某点像素
                int pixel = pixels[width * j + i];
                //  将某点像素各分量分离。
                int rr = Color.alpha(pixel);
                float r = ((pixel & 0xff0000) >> 16) / 255f;
                float g = ((pixel & 0xff00) >> 8) / 255f;
                float b = (pixel & 0xff) / 255f;

                double h, s, l;

                // Channels are in 0 to 1 here; lightness is the midpoint of the largest and
                // smallest channel.
                double fmin = Math.min(r, Math.min(g, b));
                double fmax = Math.max(r, Math.max(g, b));
                double delta = fmax - fmin;
                l = (fmax + fmin) / 2;
                // Grey pixels (all channels equal) get hue 0 and saturation 0, so changing the hue
                // has no effect on them.
                if (delta == 0) {
                    h = 0;
                    s = 0;
                } else {
                    if (l < 0.5) {
                        s = delta / (fmax + fmin);
                    } else {
                        s = delta / (2 - fmax - fmin);
                    }
                    // Each d value is how far a channel is below the maximum, in sixths of the hue
                    // circle; the hue is taken from the channel that is largest. Example: pure red
                    // (1, 0, 0) gives l 0.5, s 1, and h = db − dg = 0.6667 − 0.6667 = 0.
                    double dr = (((fmax - r) / 6) + (delta / 2)) / delta;
                    double dg = (((fmax - g) / 6) + (delta / 2)) / delta;
                    double db = (((fmax - b) / 6) + (delta / 2)) / delta;
                    if (r == fmax) {
                        h = db - dg;
                    } else if (g == fmax) {
                        h = (1.0 / 3) + dr - db;
                    } else if (b == fmax) {
                        h = (2.0 / 3) + dg - dr;
                    } else {
                        h = 0;
                    }
                    if (h < 0) {
                        h += 1f;
                    }
                    if (h > 1) {
                        h -= 1f;
                    }
                }
                /**
                 * 调节h s l 的值
                 * 注意，HSL取值范围 h在0-1左右  s在0-1 l在0-1
                 */
                l = l + dL;
                // Lightness and saturation are clamped to 0 to 1; hue is only capped at 1, which
                // is enough for the dH values passed here, all 0.
                if (l > 1) {
                    l = 1f;
                }
                if (l < 0) {
                    l = 0;
                }
                h = h + dH;
                if (h > 1) {
                    h = 1f;
                }
                s = s + dS;
                if (s > 1) {
                    s = 1f;
                }
                if (s < 0) {
                    s = 0;
                }

                //逆转回 RGB
                if (s == 0) {
                    // Zero saturation gives a grey of l·255 in all three channels.
                    r = g = b = (float) (l * 255.0);
                } else {
                    // Continuing pure red with dL 0.01: l is 0.51 and s is 1, so v2 = 0.51 + 1 −
                    // 0.51 = 1.0 and v1 = 2·0.51 − 1 = 0.02.
                    double v2;
                    if (l < 0.5) {
                        v2 = l * (1.0 + s);
                    } else {
                        v2 = (l + s) - (s * l);
                    }

                    double v1 = 2.0 * l - v2;
                    // Red samples the hue curve a third of the way ahead and blue a third behind;
                    // for h = 0, red gets v2 = 1.0, so 255, and green gets v1 = 0.02, so 5.
                    r = (float) (self(v1, v2, h + (1.0 / 3.0)) * 255.0);
                    g = (float) (self(v1, v2, h) * 255.0);
                    b = (float) (self(v1, v2, h - (1.0 / 3.0)) * 255.0);
                }
                pixels[width * j + i] = Color.argb(rr, (int) (r), (int) (g), (int) (b));
            }
        }
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }


    /**
     * 图片去色：取 RGB 三分量的平均值作为灰度
     *
     * @param bitmap
     * @return
     */
    private Bitmap quse(Bitmap bitmap) {
        // Here w holds the height and h the width; the loops, the row stride and the new bitmap
        // all use them consistently.
        int w = bitmap.getHeight();
        int h = bitmap.getWidth();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int j = 0; j < w; j++) {
            for (int i = 0; i < h; i++) {
                //  获取某点像素
                int pixel = pixels[h * j + i];
                //  将某点像素各分量分离。
                int rr = Color.alpha(pixel);
                int r = ((pixel & 0xff0000) >> 16);
                int g = ((pixel & 0xff00) >> 8);
                int b = (pixel & 0xff);
                // Grey is the plain mean truncated by the cast: (200 + 100 + 30) / 3 = 110.
                float rrt = (r + g + b) / 3.0f;
                pixels[h * j + i] = Color.argb(rr, (int) (rrt), (int) (rrt), (int) (rrt));
            }
        }
        bitmap = Bitmap.createBitmap(h, w, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, h, 0, 0, h, w);
        return bitmap;
    }


    /**
     * 可选颜色：只处理主色为 kxColor 的像素
     * targetColorIndex 中的 0/1/2 分别改变 R/G/B 分量，targetColorValue 为对应的增减比例，
     * 正值减少该分量，负值增加该分量
     *
     * @param bmp
     * @param kxColor          要处理的颜色（KXColor_R/G/B）
     * @param targetColorIndex 要改变的分量
     * @param targetColorValue 改变的比例
     * @return
     */
    private Bitmap kxColor(Bitmap bmp, int kxColor, int[] targetColorIndex, float[] targetColorValue) {
        // Changes only pixels whose class or dominant channel matches kxColor; every other pixel
        // is copied unchanged into a new bitmap.
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                int color = pixels[index];
                int r = (color & 0x00FF0000) >> 16;
                int g = (color & 0x0000FF00) >> 8;
                int b = color & 0x000000FF;
                int alpha = Color.alpha(color);
                // One channel always equals minc, so exactly one branch below runs. When channels
                // tie, red is tested first, and equal deltas pick B, B and G as the dominant
                // channel.
                int minc = Math.min(r, Math.min(g, b));
                int kxmin = 0;   //两个非最小分量中较小的值
                int kxmax = 0;   //两个非最小分量中较大的值
                int deltaR = r - minc;
                int deltaG = g - minc;
                int deltaB = b - minc;
                int kxSubValue = 0;
                int kxColorN = 0;     //像素所属的 CMY 颜色
                int kxmaxColor = 0;   //像素所属的 RGB 颜色
                // The class comes from the smallest channel (C when red is smallest, M for green,
                // Y for blue), and kxmaxColor is the larger of the other two channels. A grey
                // pixel lands in class C with B dominant.
                if (deltaR == 0) {
                    kxColorN = KXColor_C;
                    if (deltaG > deltaB) {
                        kxSubValue = deltaG - deltaB;
                        kxmaxColor = KXColor_G;
                        kxmax = g;
                        kxmin = b;
                    } else {
                        kxSubValue = deltaB - deltaG;
                        kxmaxColor = KXColor_B;
                        kxmax = b;
                        kxmin = g;
                    }
                } else if (deltaG == 0) {
                    kxColorN = KXColor_M;
                    if (deltaR > deltaB) {
                        kxSubValue = deltaR - deltaB;
                        kxmaxColor = KXColor_R;
                        kxmax = r;
                        kxmin = b;
                    } else {
                        kxSubValue = deltaB - deltaR;
                        kxmaxColor = KXColor_B;
                        kxmax = b;
                        kxmin = r;
                    }
                } else if (deltaB == 0) {
                    kxColorN = KXColor_Y;
                    if (deltaR > deltaG) {
                        kxSubValue = deltaR - deltaG;
                        kxmaxColor = KXColor_R;
                        kxmax = r;
                        kxmin = g;
                    } else {
                        kxSubValue = deltaG - deltaR;
                        kxmaxColor = KXColor_G;
                        kxmax = g;
                        kxmin = r;
                    }
                }
                //处理色彩替换
                if ((kxColor == kxColorN || kxColor == kxmaxColor)
                        && (kxColor == KXColor_R || kxColor == KXColor_G || kxColor == KXColor_B)) {
                    // kxSubValue is the gap between the two non-minimum channels. Example: (200,
                    // 80, 120) has green smallest, so it is class M with red dominant and a gap of
                    // 200 − 120 = 80.
                    kxSubValue = kxmax - kxmin;
                    float kxRgbValue;
                    if (kxColor == KXColor_R) {
                        kxRgbValue = r / 256.0f;
                    } else if (kxColor == KXColor_G) {
                        kxRgbValue = g / 256.0f;
                    } else {
                        kxRgbValue = b / 256.0f;
                    }
                    // kxRgbValue and its complement cap the factor: a decrease can use at most
                    // r/256 of the gap, and an increase at most 1 − r/256 of it.
                    float kxRgbValueN = 1 - kxRgbValue;
                    for (int k = 0; k < targetColorIndex.length; k++) {
                        int targetColor = targetColorIndex[k];
                        float value = targetColorValue[k];
                        // Fennen on (200, 80, 120): 0.08 is below the cap 200/256 ≈ 0.78, so
                        // 0.08·80 = 6.4 and green becomes (int)(80 − 6.4) = 73.
                        if (value > 0) {  //色值为正 分量减少
                            if (value > kxRgbValue) {
                                value = kxRgbValue;
                            }
                            value = value * kxSubValue;
                            if (targetColor == KTColor_C) {
                                r = r - value < 0 ? 0 : (int) (r - value);
                            } else if (targetColor == KTColor_M) {
                                g = g - value < 0 ? 0 : (int) (g - value);
                            } else {
                                b = b - value < 0 ? 0 : (int) (b - value);
                            }
                        } else {  //值为负 分量增加
                            // Green forest on red 200 with a gap of 80: 0.893 is above 1 − 200/256
                            // = 0.219, so 0.219·80 = 17.5 and red becomes 217.
                            value = (-value > kxRgbValueN ? kxRgbValueN : -value) * kxSubValue;
                            if (targetColor == 0) {
                                r = r + value < 0 ? 0 : (int) (value + r);
                            } else if (targetColor == 1) {
                                g = g + value < 0 ? 0 : (int) (value + g);
                            } else {
                                b = b + value < 0 ? 0 : (int) (value + b);
                            }
                        }
                    }
                }
                // Channels are written back together with the original alpha.
                pixels[index] = Color.argb(alpha, r, g, b);
            }
        }
        bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmp.setPixels(pixels, 0, width, 0, 0, width, height);
        return bmp;
    }


    /**
     * Turns a hue position into one channel value between v1 and v2: it rises over the first
     * sixth, stays at v2 up to one half, falls until two thirds, and is v1 after that.
     */
    private double self(double v1, double v2, double vH) {
        double d1 = vH;
        if (d1 < 0)
            d1 += 1.0f;
        if (d1 > 1)
            d1 -= 1.0f;
        // The hue is first wrapped into 0 to 1, so the ±1/3 offsets from HSL come back into range;
        // for example −1/3 becomes 2/3.
        if ((6 * d1) < 1)
            return (v1 + (v2 - v1) * 6.0f * d1);
        if (2 * d1 < 1)
            return v2;
        if (3 * d1 < 2)
            return (v1 + (v2 - v1) * ((2.0 / 3.0) - d1) * 6.0f);
        return v1;
    }


}
