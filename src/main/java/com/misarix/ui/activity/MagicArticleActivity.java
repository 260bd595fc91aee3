/*
 * Runs a compose screen for an article: a title, a rich HTML body, up to three tags, an optional
 * attached book and images inserted from a camera screen. The text can be saved as a local draft
 * through ReaderDBManager, or published. Publishing splits the editor HTML into text and image
 * segments, uploads the images one after another through mRequestCallBack, and then sends the body
 * with image markers, the tag ids and the book's rd in one request. The server reply reaches
 * mReaderHandler, which also redraws the tag chips. Tag names and ids live in two parallel lists,
 * and local image paths and uploaded URLs are matched by index.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.event.UpDateCountEvent;
import com.misarix.memory.ImageMemoryManager;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Article;
import com.misarix.model.ArticleDraftBean;
import com.misarix.model.Book;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.view.T;
import com.misarix.utils.BitmapUtils;
import com.misarix.utils.LogUtils;
import com.misarix.utils.NetUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.Tools;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import jp.wasabeef.richeditor.RichEditor;

import org.json.JSONException;
import org.json.JSONObject;

public class MagicArticleActivity extends LoadingActivity implements AdapterView.OnItemClickListener {

    @InjectView(R.id.title_back)
    ImageView titleBack;
    @InjectView(R.id.title_draft)
    TextView titleDraft;
    @InjectView(R.id.title_send)
    TextView titleSend;
    @InjectView(R.id.title)
    RelativeLayout title;
    @InjectView(R.id.article_title)
    EditText articleTitle;
    @InjectView(R.id.article_content)
    RichEditor mEditor;
    @InjectView(R.id.article_tag)
    ImageView articleTag;
    @InjectView(R.id.article_image)
    ImageView articleImage;
    @InjectView(R.id.article_book)
    ImageView articleBook;
    @InjectView(R.id.article_bottom)
    RelativeLayout articleBottom;
    @InjectView(R.id.find_tag_first)
    TextView findTagFirst;
    @InjectView(R.id.find_tag_second)
    TextView findTagSecond;
    @InjectView(R.id.find_tag_third)
    TextView findTagThird;
    @InjectView(R.id.article_tag_view)
    RelativeLayout articleTagView;

    @InjectView(R.id.book)
    ImageView book;
    @InjectView(R.id.book_x)
    ImageView bookX;
    @InjectView(R.id.delete_article_pic)
    ImageView deleteArticlePic;
    /**
     * Set in initData and used to load the book cover into the book view, both at start and after
     * a book is picked.
     */
    private ImageLoader mImageLoader;
    @InjectView(R.id.find_tag_add)
    ImageView findTagAdd;



    /**
     * The attached book, or null when none is attached. It comes from the launch intent or the
     * book picker and is cleared by book_x. Its rd goes into publishing and its resImgUrl into
     * drafts.
     */
    private Book mBook;
    /**
     * Comma-joined ids of uploaded images. For example, after uploads return "a" then "b" it holds
     * "a,b". Send resets it to "".
     */
    private String imgId = "";
    /**
     * Uploads still outstanding. Send sets it to the image count and each successful upload
     * decrements it. The next image to upload is at index mImages.size() - mImageCount.
     */
    private int mImageCount = 0;
    /**
     * Local image paths in the order they appear in the HTML. Uploads go in this order, so entry j
     * here matches entry j of mImagesUrl.
     */
    private ArrayList<String> mImages = new ArrayList<>();
    private ArrayList<String> mImagesUrl = new ArrayList<>();
    /**
     * Segments produced by getContent on the last Send; getArticle walks them to build the
     * published body.
     */
    private ArrayList<Article> mContent = new ArrayList<>();

    /**
     * Passed unchanged to both the image upload and the publish request.
     */
    private String type = "0";
    /**
     * The "intent_link" extra when the screen is opened with a book. When it is "2", a successful
     * publish returns RESULT_OK to the caller.
     */
    private String mType = "";
    /**
     * Tag names shown on the chips. They are kept index-aligned with mTagId, and every add or
     * remove touches both lists at the same position.
     */
    private ArrayList<String> mStrings = new ArrayList<>();
    private ArrayList<String> mTagId = new ArrayList<>();
    /**
     * These request codes tell the returning screens apart in onActivityResult.
     */
    private final int REQUEST_CODE_CAMERA = 1;
    private final int REQUEST_CODE_TAG = 2;
    private final int REQUEST_CODE_BOOK = 3;
    /**
     * Set from mBook, or "" without a book, only when Send passes validation. Drafts store
     * whatever value it holds when they are saved.
     */
    private String rd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before inject, and inject must run before initListener and
        // initData, because both of them use the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magic_article);
        ButterKnife.inject(this);
        ReaderApplication.addToSet(this);
        initListener();
        initData();
    }

    /**
     * Marks the draft type as "intent_data_a". initData restores the draft's HTML and title only
     * when that value is "0".
     */
    public static void launchArticleActivity(Activity context, ArticleDraftBean article, String type) {
        Intent intent = new Intent(context, MagicArticleActivity.class);
        intent.putExtra("intent_data", article);
        intent.putExtra("intent_data_a", type);
        intent.putExtra("intent_link", "1");
        context.startActivity(intent);
    }

    /**
     * Sets "intent_data_a" to "1" so initData reads a Book. The given type travels in
     * "intent_link" and becomes mType. The screen is started for a result so the caller can
     * receive RESULT_OK.
     */
    public static void launchArticle(Activity context, Book article, String type) {
        Intent intent = new Intent(context, MagicArticleActivity.class);
        intent.putExtra("intent_data", article);
        intent.putExtra("intent_data_a", "1");
        intent.putExtra("intent_link", type);
        context.startActivityForResult(intent, 0);
    }

    /**
     * Styles the editor first, then fills the screen from the intent. "0" restores a draft, "1"
     * attaches the Book and shows its cover with a remove button when it has an image URL, and any
     * other value leaves the screen blank.
     */
    private void initData() {

        mImageLoader = ImageLoader.getInstance();
        mEditor.setEditorFontSize(13);
        mEditor.setEditorFontColor(Color.BLACK);
        mEditor.setAlignLeft();
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("点此编辑内容");
        Intent intent = getIntent();
        if (intent != null) {
            String typeArti = intent.getStringExtra("intent_data_a");
            if (typeArti.equals("0")) {
                ArticleDraftBean articleDraftBean = (ArticleDraftBean) intent.getSerializableExtra("intent_data");
                if (articleDraftBean != null) {
                    mEditor.setHtml(articleDraftBean.content);
                    articleTitle.setText(articleDraftBean.title);
                }
            } else if (typeArti.equals("1")) {
                mBook = (Book) intent.getSerializableExtra("intent_data");
                mType = intent.getStringExtra("intent_link");
                if (!StringUtils.isEmpty(mBook.getImgUrl())) {
                    mImageLoader.displayImage(mBook.getImgUrl(), book, ImageMemoryManager.getMoodPic());
                    book.setVisibility(View.VISIBLE);
                    bookX.setVisibility(View.VISIBLE);

                }
            }
        }

    }

    /**
     * Sends taps on every interactive view to this activity's onClick, which tells them apart by
     * view id.
     */
    private void initListener() {

        deleteArticlePic.setOnClickListener(this);
        titleBack.setOnClickListener(this);
        titleSend.setOnClickListener(this);
        titleDraft.setOnClickListener(this);
        articleTag.setOnClickListener(this);
        articleBook.setOnClickListener(this);
        articleImage.setOnClickListener(this);
        bookX.setOnClickListener(this);
        findTagFirst.setOnClickListener(this);
        findTagSecond.setOnClickListener(this);
        findTagThird.setOnClickListener(this);
        findTagAdd.setOnClickListener(this);

    }

    public void removeImage(int position) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back: {
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            }
            // Saves a draft only when both the title and the HTML body are non-empty.
            case R.id.title_draft: {
                if (articleTitle.getText().toString().length() > 0) {
                    if (mEditor.getHtml().length() > 0) {
                        showLoadingDialog("保存草稿中");
                        // The draft number is the stored draft count plus one. For example, with
                        // two drafts already stored it is "3".
                        String count = String.valueOf(ReaderDBManager.getDraft(getContentResolver()).size() + 1);
                        String title = articleTitle.getText().toString().trim();
                        String content = mEditor.getHtml();
                        String time = Tools.getCurrentTime();
                        String tag = "";
                        String tagId = "";
                        String img = "";
                        if (mBook != null) {
                            img = mBook.resImgUrl;
                        }
                        // Both lists are stored in List.toString form, such as "[12, 40]". The ids
                        // go in the tag slot and the names in the tagId slot, in the same order
                        // showDialog uses.
                        if (mTagId.size() > 0) {
                            tag = mTagId.toString();
                            tagId = mStrings.toString();
                        }
                        ArticleDraftBean beans = new ArticleDraftBean(count, title, content, time, rd, img, tag, tagId);
                        ReaderDBManager.insertDraft(getContentResolver(), beans);
                        // The loading dialog is dismissed one second later on the view's thread,
                        // and the screen stays open. This differs from the save in showDialog,
                        // which finishes the activity.
                        titleDraft.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                            }
                        }, 1000);
                    } else
                        T.makeText(getApplicationContext(), "内容不能为空哦~", false).show();
                } else
                    T.makeText(getApplicationContext(), "内容不能为空哦~",
                            false).show();

                break;
            }
            case R.id.title_send:
                // Validation runs in order: title, then body, then at least one tag. The first
                // check that fails shows its own toast and nothing is sent.
                if (articleTitle.getText().toString().length() > 0) {
                    if (mEditor.getHtml().length() > 0) {
                        if (mTagId.size() > 0) {
                            showLoadingDialog("发布中...");
                            LogUtils.e(mEditor.getHtml());
                            // The image paths, ids and URLs from any earlier attempt are cleared
                            // first, so pressing Send again starts from the current content only.
                            mImages.clear();
                            mImagesUrl.clear();
                            imgId = "";
                            mContent = getContent(mEditor.getHtml());
                            for (Article bean : mContent) {
                                if (bean.getType().equals("img")) {
                                    mImages.add(bean.getContent());
                                }
                            }

                            mImageCount = mImages.size();
                            LogUtils.e("内容:" + mContent + "\n/" + "图片" + mImageCount);
                            if (mBook != null) {
                                rd = mBook.rd;
                            } else {
                                rd = "";
                            }
                            // With images, only the first upload starts here and mRequestCallBack
                            // chains the rest. Without images the article is published at once
                            // with an empty image id list.
                            if (mImageCount > 0) {
                                ReaderHttpApi.postMoodBook(mRequestCallBack, mImages.get(0), type);
                            } else {
                                String title = articleTitle.getText().toString().trim();
                                String imgIds = "";
                                RequestManager.addRequest(ReaderHttpApi.requestSendMoodBook(
                                        mReaderHandler, type, StringUtils.encode(getArticle()), imgIds, NetUtils.urlAppendMood(mTagId), rd, StringUtils.encode(title)));
                            }
                        } else
                            T.makeText(getApplicationContext(), "标签不能为空",
                                    false).show();
                    } else
                        T.makeText(getApplicationContext(), "内容不能为空",
                                false).show();
                } else {
                    T.makeText(getApplicationContext(), "标题不能为空",
                            false).show();
                }
                break;
            case R.id.article_tag:
            case R.id.find_tag_add:
                // The tag button and the add chip both open the tag picker, but only while fewer
                // than three tags are chosen. At three, UPDATE_TAGS hides the add chip.
                if (mTagId.size() < 3)
                    AddMoodTagActivity.launchAddMoodTagActivity(this, mStrings);
                break;
            case R.id.article_image:
                // The camera screen gets "0" in "intent_data"; its result comes back under
                // REQUEST_CODE_CAMERA.
                Intent intent = new Intent(this, RegistCameraActivity.class);
                intent.putExtra("intent_data", "0");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
            case R.id.article_book:
                Intent bookIntent = new Intent(this, MagicSwitchBookActivity.class);
                startActivityForResult(bookIntent, REQUEST_CODE_BOOK);
                break;
            case R.id.book_x:
                // Clearing mBook makes later drafts store "" as the image and makes Send use "" as
                // rd.
                mBook = null;
                bookX.setVisibility(View.GONE);
                book.setVisibility(View.GONE);
                break;
            case R.id.delete_article_pic:
                // RichEditor 2.0.0 has no deleteImg(): drop the last image from the content
                String html = mEditor.getHtml();
                // Cuts from the last "<img" through the next '>'. For example, "a<img src=\"x\">b"
                // becomes "ab". When there is no image tag the HTML is left unchanged.
                int imgAt = html == null ? -1 : html.lastIndexOf("<img");
                if (imgAt >= 0) mEditor.setHtml(html.substring(0, imgAt) + html.substring(html.indexOf('>', imgAt) + 1));
                break;
            case R.id.find_tag_first:
                // Each chip removes the same index from both lists to keep them aligned, then asks
                // the handler to redraw. A chip is only visible when its index exists, because
                // UPDATE_TAGS hides the others.
                mTagId.remove(0);
                mStrings.remove(0);
                mReaderHandler.sendEmptyMessage(UPDATE_TAGS);
                break;
            case R.id.find_tag_second:
                mTagId.remove(1);
                mStrings.remove(1);
                mReaderHandler.sendEmptyMessage(UPDATE_TAGS);
                break;
            case R.id.find_tag_third:
                mTagId.remove(2);
                mStrings.remove(2);
                mReaderHandler.sendEmptyMessage(UPDATE_TAGS);

                break;
        }
    }

    /**
     * Builds the plain-text body that is published. Each text segment is appended and the whole
     * string is then stripped of HTML tags, with <br> turned into newlines. Each image segment
     * appends "(url$per)". j counts images separately from i, so the j-th image pairs with the
     * j-th uploaded URL and local path.
     */
    private String getArticle() {
        String str = "";
        for (int i = 0, j = 0; i < mContent.size(); i++) {
            Article con = mContent.get(i);
            if (con.getType().equals("content")) {
                str = StringUtils.delHTMLTag((str + con.getContent()).replaceAll("<br>", "\n"));
            } else {
                String url = mImagesUrl.get(j);
                String per = mImages.get(j);
                LogUtils.e("============bitmap" + BitmapUtils.getBitmapPer(per));
                str += "(" + url + "$" + BitmapUtils.getBitmapPer(per) + ")";
                LogUtils.e("============per" + BitmapUtils.getBitmapPer(per));
                j++;
            }
        }
        // Turns any <br> still left in the string into a newline before returning.
        str = str.replaceAll("<br>", "\n");
        return str;
    }

    /**
     * Splits the HTML on "<img". The first piece is any text before the first image, and each
     * later piece begins with image attributes. The URL runs from two characters after the first
     * '=' through the first "png". For example, in the piece " src=\"/a/b.png\"", '=' sits at 4,
     * so the URL starts at 6 and ends after "png" at 14, giving "/a/b.png".
     */
    public ArrayList<Article> getContent(String content) {

        ArrayList<Article> mList = new ArrayList<Article>();
        String[] img = content.split("<img");
        for (int i = 0; i < img.length; i++) {

            String sub = img[i];
            if (sub.indexOf("src") > -1) {
                String imgUrl = sub.substring(sub.indexOf("=") + 2, sub.indexOf("png") + 3);

                Article mContent = new Article();
                mContent.setContent(imgUrl);
                mContent.setType("img");
                mList.add(mContent);

                // After an image, the piece is cut at a fixed offset past "width=", and whatever
                // follows is kept as the next text segment.
                int start = sub.indexOf("width=") + 13;

                sub = sub.substring(start, sub.length());
            }

            // Empty pieces add no segment. HTML that begins with an image, for example, yields an
            // empty first piece.
            if (sub.length() > 0) {
                Article mContent = new Article("content", sub, "");
                mList.add(mContent);
            }
        }

        return mList;
    }

    /**
     * Handles each image upload. A success records the id and URL and counts one upload done, then
     * either starts the next upload or publishes. A failure only dismisses the loading dialog; the
     * counters wait for the next Send to reset them.
     */
    private RequestCallBack mRequestCallBack = new RequestCallBack() {
        @Override
        public void onSuccess(ResponseInfo responseInfo) {
            try {
                // Expects the body to have the form {"data":{"imgId":...,"imgUrl":...}}. A missing
                // key raises JSONException, which shows the error toast and stops the chain.
                JSONObject jsonObj = new JSONObject(responseInfo.result.toString()).getJSONObject("data");
                String imgIds = jsonObj.getString("imgId");
                if (imgId.length() > 0) {
                    imgId = imgId + "," + imgIds;
                } else {
                    imgId = imgIds;
                }
                mImagesUrl.add(jsonObj.getString("imgUrl"));
                mImageCount--;
            } catch (JSONException e) {
                e.printStackTrace();
                dismissLoadingDialog();
                T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                return;
            }

            // imgId starts as "" and is only ever given values from JSON, so this check does not
            // catch a parse failure. A JSONException is handled in the catch block above, which
            // returns before this point.
            if (imgId != null) {
                if (mImageCount == 0) {
                    String title = articleTitle.getText().toString().trim();
                    LogUtils.e("图片Id:" + imgId);
                    RequestManager.addRequest(ReaderHttpApi.requestSendMoodBook(
                            mReaderHandler, type, StringUtils.encode(getArticle()), imgId, NetUtils.urlAppendMood(mTagId), rd, StringUtils.encode(title)));
                } else {
                    // For example, with 3 images and 2 still pending, the next upload is
                    // mImages.get(3 - 2), the second image.
                    ReaderHttpApi.postMoodBook(mRequestCallBack, mImages.get(mImages.size() - mImageCount), type);
                }
            } else {
                dismissLoadingDialog();
                T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
            }
            LogUtils.e("获取:" + imgId);
        }

        @Override
        public void onFailure(HttpException e, String s) {
            dismissLoadingDialog();
        }
    };


    /**
     * Results are ignored unless they are RESULT_OK and carry data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && Activity.RESULT_OK == resultCode) {
            if (REQUEST_CODE_CAMERA == requestCode) {
                String file = data.getStringExtra("intent_data");
                // The captured file is copied under "ARTICLE" with a timestamped .png name. The
                // .png ending matters because getContent finds image URLs by "png". The image is
                // inserted into the editor only when the copy succeeds.
                String name = Tools.getCurrentTime() + ".png";
                String article = BitmapUtils.getResultPath("ARTICLE", name);
                if (BitmapUtils.saveBitmap2Path(file, "ARTICLE", name)) {
                    mEditor.focusEditor();
                    mEditor.insertImage(article, "image");
                    LogUtils.e("图片位置:" + article);
                    LogUtils.e(article);
                } else {
                    LogUtils.e("复制文件出现问题");
                }


            } else if (REQUEST_CODE_TAG == requestCode) {
                // The tag name arrives in "intent_data" and its id in "intent_data_a". Both are
                // appended at the same index before the chips redraw.
                String tag = data.getStringExtra("intent_data");
                String id = data.getStringExtra("intent_data_a");
                LogUtils.e("回调数据:" + tag);
                mStrings.add(tag);
                mTagId.add(id);
                mReaderHandler.sendEmptyMessage(UPDATE_TAGS);
            } else if (REQUEST_CODE_BOOK == requestCode) {
                // Attaches the picked book and shows its cover from resImgUrl, along with the
                // remove button.
                mBook = (Book) data.getSerializableExtra("intent_data");
                book.setVisibility(View.VISIBLE);
                bookX.setVisibility(View.VISIBLE);
                mImageLoader.displayImage(mBook.resImgUrl, book, ImageMemoryManager.getMoodPic());
            }
        }
    }

    /**
     * Local message codes, handled in mReaderHandler alongside codes 201 and 141.
     */
    private final int UPDATE_TAGS = 17;
    private final int SHOW_DIALOG = 18;
    private final int DISMISS_DIALOG = 19;

    /**
     * Code 201 shows the network error toast. Code 141 carries a PublicInfoBean in msg.obj from
     * the publish request. State 0 posts UpDateCountEvent(5, ""), sets RESULT_OK when mType is "2"
     * and closes the screen; any other state shows the returned errMsg and keeps the screen open.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 201:
                    dismissLoadingDialog();
                    T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    break;

                case 141: {
                    dismissLoadingDialog();
                    PublicInfoBean infoBean = (PublicInfoBean) msg.obj;
                    if (infoBean == null)
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    else {
                        if (infoBean.state == 0) {
                            EventBus.getDefault().post(new UpDateCountEvent(5, ""));
                            if (mType.equals("2"))
                                setResult(Activity.RESULT_OK);
                            ReaderApplication.removeFromSet(MagicArticleActivity.this);
                            finish();
                        } else {
                            T.makeText(getApplicationContext(), infoBean.data.errMsg, false).show();
                        }
                    }
                    break;
                }
                // The size checks build on each other, each one revealing one more chip. For
                // example, with two tags the first block shows chip 1 and hides chips 2 and 3, the
                // second block shows chip 2, and the third is skipped. At three tags the icon
                // switches to its selected image and the add chip is hidden.
                case UPDATE_TAGS: {
                    // With no tags the whole tag row is hidden and the icon goes back to its
                    // normal image.
                    if (mStrings.size() == 0) {
                        articleTag.setImageResource(R.mipmap.article_tag);
                        articleTagView.setVisibility(View.GONE);
                        findTagFirst.setVisibility(View.GONE);
                        findTagSecond.setVisibility(View.GONE);
                        findTagThird.setVisibility(View.GONE);
                    }
                    if (mStrings.size() > 0) {
                        articleTag.setImageResource(R.mipmap.article_tag);
                        findTagAdd.setVisibility(View.VISIBLE);
                        articleTagView.setVisibility(View.VISIBLE);
                        findTagSecond.setVisibility(View.GONE);
                        findTagThird.setVisibility(View.GONE);
                        findTagFirst.setVisibility(View.VISIBLE);

                        findTagFirst.setText(mStrings.get(0));
                    }
                    if (mStrings.size() > 1) {
                        articleTag.setImageResource(R.mipmap.article_tag);
                        findTagThird.setVisibility(View.GONE);
                        findTagSecond.setVisibility(View.VISIBLE);
                        findTagSecond.setText(mStrings.get(1));
                        findTagAdd.setVisibility(View.VISIBLE);
                    }
                    if (mStrings.size() > 2) {
                        articleTag.setImageResource(R.mipmap.article_tag_select);
                        findTagThird.setVisibility(View.VISIBLE);
                        findTagThird.setText(mStrings.get(2));
                        findTagAdd.setVisibility(View.GONE);
                    }
                    break;
                }

                case DISMISS_DIALOG: {
                    dismissLoadingDialog();
                    break;
                }
            }
        }
    };

    /**
     * Shown when leaving with a non-empty title and body. Both buttons close the screen; only ok
     * saves the draft first, cancel leaves without one.
     */
    private void showDialog() {
        final AlertDialog dlg = new AlertDialog.Builder(this).create();
        // show() comes first so the dialog's window exists before its content is replaced with the
        // alert_dialog layout.
        dlg.show();
        Window window = dlg.getWindow();
        // 设置窗口的内容页面,alert_dialog.xml文件中定义view内容
        window.setContentView(R.layout.alert_dialog);
        TextView textView = (TextView) window.findViewById(R.id.content);
        textView.setText(String.format("是否保存草稿？"));
        Button ok = (Button) window.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the same draft record as the draft button, but then dismisses at once and
                // closes the screen instead of staying on it.
                dlg.cancel();
                showLoadingDialog("保存草稿中");
                String count = String.valueOf(ReaderDBManager.getDraft(getContentResolver()).size() + 1);
                String title = articleTitle.getText().toString().trim();
                String content = mEditor.getHtml();
                String time = Tools.getCurrentTime();
                String tag = "";
                String tagId = "";
                String img = "";
                if (mBook != null) {
                    img = mBook.resImgUrl;
                }
                if (mTagId.size() > 0) {
                    tag = mTagId.toString();
                    tagId = mStrings.toString();
                }
                ArticleDraftBean beans = new ArticleDraftBean(count, title, content, time, rd, img, tag, tagId);
                ReaderDBManager.insertDraft(getContentResolver(), beans);
                dismissLoadingDialog();
                ReaderApplication.removeFromSet(MagicArticleActivity.this);
                finish();
            }

        });
        Button cancel = (Button) window.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.cancel();
                ReaderApplication.removeFromSet(MagicArticleActivity.this);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bool = false;
        // The back key is consumed only when both the title and the body are non-empty, so the
        // user is asked about saving. Otherwise the default handling closes the screen without
        // asking.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (articleTitle.getText().toString().length() > 0) {
                if (mEditor.getHtml().length() > 0) {
                    bool = true;
                    showDialog();
                }
            }
        }
        if (bool) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the TCAgent call in onPause so the analytics agent sees this screen's resume
        // and pause.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
