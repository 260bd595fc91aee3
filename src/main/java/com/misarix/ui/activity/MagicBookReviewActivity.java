/*
 * Screen for writing a review article with a title, a rich-text body that can hold inserted
 * photos, tags and an optional linked book; the article is then saved as a local draft or
 * published. The launch extras choose the starting state in initData. After that, clicks in
 * onClick and results in onActivityResult change the shared fields mBook, mBookListen, rd,
 * mStrings and mTagId. Publishing splits the editor HTML into text and image pieces with
 * getContent and uploads the images one at a time through mRequestCallBack, collecting their ids
 * and URLs. Only after the last upload does it send the text built by getArticle. Tag redraws and
 * server replies reach the views through mReaderHandler, which closes the screen once a reply
 * reports success.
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
import com.misarix.model.BookListen;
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

public class MagicBookReviewActivity extends LoadingActivity {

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
    @InjectView(R.id.find_tag_add)
    ImageView findTagAdd;
    /**
     * Linked book, from a type "1" launch or from the book picker, and cleared by book_x. While
     * set, it supplies rd for publishing and the cover URL for drafts.
     */
    private Book mBook;
    private BookListen mBookListen;
    private ImageLoader mImageLoader;
    /**
     * Image ids returned by the uploads, joined with commas. It is reset at each publish and set
     * to null when an upload reply cannot be parsed, which stops the upload chain.
     */
    private String imgId = "";
    /**
     * Number of uploads still outstanding during a publish. It starts at mImages.size() and drops
     * by one per parsed reply, so mImages.size() - mImageCount is the index of the next image to
     * send.
     */
    private  int mImageCount = 0;
    /**
     * Local image paths in body order, filled from the getContent pieces at each publish.
     */
    private ArrayList<String> mImages = new ArrayList<>();
    /**
     * Server URLs in upload order, which is also body order, so getArticle pairs them with mImages
     * by index.
     */
    private ArrayList<String> mImagesUrl = new ArrayList<>();
    private ArrayList<Article> mContent = new ArrayList<>();
    /**
     * Sent as the type parameter of both the upload and the publish request; no code in this class
     * reassigns it, so it stays "0".
     */
    private String type = "0";
    /**
     * Holds the "intent_link" extra for Book and BookListen launches; a value of "2" makes a
     * successful publish return RESULT_OK. It stays "" for drafts.
     */
    private String mType = "";
    /**
     * Id sent with the article and stored with drafts. It comes from a draft or is copied from
     * mBook or mBookListen at publish time. book_x sets it to null, and a later publish with no
     * book turns that into "".
     */
    private String rd;
    /**
     * Set after a title-bar draft save; from then on onKeyDown no longer offers the save prompt.
     */
    private boolean isExists = false;
    /**
     * Tag names shown on the chips. mTagId holds the matching ids at the same indexes; both grow
     * together in onActivityResult and shrink together in the chip handlers.
     */
    private ArrayList<String> mStrings = new ArrayList<>();
    private ArrayList<String> mTagId = new ArrayList<>();

    /**
     * Opens the editor for a Book; initData reads the extra as a Book only when type is "1". It is
     * started for a result so that a caller passing mType "2" gets RESULT_OK after a successful
     * publish.
     */
    public static void launchArticleActivity(Activity context, Book book, String type,String mType) {
        Intent intent = new Intent(context, MagicBookReviewActivity.class);
        intent.putExtra("intent_data", book);
        intent.putExtra("intent_data_a", type);
        intent.putExtra("intent_link",mType);
        context.startActivityForResult(intent, 0);
    }

    /**
     * Opens the editor for a listen book: "intent_data_a" is type ("2"), read by initData as a
     * BookListen.
     */
    public static void launchArticleListenActivity(Activity context, BookListen book, String type, String mType) {
        Intent intent = new Intent(context, MagicBookReviewActivity.class);
        intent.putExtra("intent_data", book);
        intent.putExtra("intent_data_a", type);
        intent.putExtra("intent_link", mType);
        context.startActivityForResult(intent, 0);
    }

    /**
     * Opens a stored draft. A type of "0" makes initData read the extra as an ArticleDraftBean. It
     * uses startActivity, so no result comes back, and initData never reads the fixed
     * "intent_link" of "1" for drafts.
     */
    public static void launchBookReviewActivity(Activity context, ArticleDraftBean article, String type) {
        Intent intent = new Intent(context, MagicBookReviewActivity.class);
        intent.putExtra("intent_data", article);
        intent.putExtra("intent_data_a", type);
        intent.putExtra("intent_link", "1");
        context.startActivity(intent);
    }

    /**
     * Request codes that onActivityResult uses to tell the photo, tag and book returns apart.
     */
    private final int REQUEST_CODE_CAMERA = 1;
    private final int REQUEST_CODE_TAG = 2;
    private final int REQUEST_CODE_BOOK = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magic_book_review);
        // Must run after setContentView and before initListener, which dereferences the bound
        // fields.
        ButterKnife.inject(this);
        // Paired with ReaderApplication.removeFromSet before each finish() call in this class.
        ReaderApplication.addToSet(this);
        initListener();
        initData();
    }


    /**
     * The "intent_data" extra is interpreted according to "intent_data_a": "0" means a draft bean
     * "1" means a Book and "2" a BookListen. Any other value leaves the editor empty. The code calls equals on the
     * extra directly, so a launch without "intent_data_a" throws.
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
                //读者草稿箱
                ArticleDraftBean articleDraftBean = (ArticleDraftBean) intent.getSerializableExtra("intent_data");
                if (articleDraftBean != null) {
                    // Restores the saved HTML, so photos inserted earlier come back as img tags
                    // that getContent parses again at publish.
                    mEditor.setHtml(articleDraftBean.content);
                    articleTitle.setText(articleDraftBean.title);
                    mImageLoader.displayImage(articleDraftBean.bookimg, book, ImageMemoryManager.getMoodPic());
                    // Keeping the draft's rd means a publish or re-save without a linked book
                    // still carries it.
                    rd = articleDraftBean.rd;
                    book.setVisibility(View.VISIBLE);
                }
            } else if (typeArti.equals("1")) {
                mBook = (Book) intent.getSerializableExtra("intent_data");
                mType = intent.getStringExtra("intent_link");
                // The cover view is made visible only when the book has an image URL; otherwise it
                // keeps its layout visibility.
                if (!StringUtils.isEmpty(mBook.getImgUrl())) {
                    mImageLoader.displayImage(mBook.getImgUrl(),book,ImageMemoryManager.getMoodPic());
                    book.setVisibility(View.VISIBLE);
                }
            } else if (typeArti.equals("2")) {
                mBookListen = (BookListen) intent.getSerializableExtra("intent_data");
                mType = intent.getStringExtra("intent_link");
                if (!StringUtils.isEmpty(mBookListen.ImgUrl)) {
                    mImageLoader.displayImage(mBookListen.ImgUrl, book, ImageMemoryManager.getMoodPic());
                    book.setVisibility(View.VISIBLE);
                }
            }

        }
    }


    /**
     * Routes these twelve views to onClick. The title bar, bottom bar, tag row and cover image get
     * no listener of their own.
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


    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.title_back:
                // Leaves without asking about a draft, unlike the back key handled in onKeyDown.
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            case R.id.title_draft:
                // A draft needs both a non-empty title and non-empty editor HTML; either one
                // missing shows the same toast.
                if (articleTitle.getText().toString().length() > 0) {
                    if (mEditor.getHtml().length() > 0) {
                        showLoadingDialog("保存草稿中");
                        // The draft id is the current draft count plus one; for example, three
                        // stored drafts give id "4".
                        String id = String.valueOf(ReaderDBManager.getDraft(getContentResolver()).size() + 1);
                        String title = articleTitle.getText().toString().trim();
                        String content = mEditor.getHtml();
                        String time = Tools.getCurrentTime();
                        String tag,tagId,img;
                        tag = tagId = img = "";
                        // Only a linked Book provides a cover URL; a listen book or a reopened
                        // draft leaves img empty.
                        if (mBook != null) {
                            img = mBook.resImgUrl;
                        }
                        if (mTagId.size()>0){
                            // ArrayList.toString stores the lists as bracketed text, for example
                            // "[12, 15]".
                            tag = mTagId.toString();
                            tagId = mStrings.toString();
                        }
                        // rd is taken from the linked book when there is one, otherwise from the
                        // field: a draft's value, or null after book_x.
                        ArticleDraftBean beans = new ArticleDraftBean(id, title, content, time, mBook != null ? mBook.rd : rd, img,tag,tagId);
                        ReaderDBManager.insertDraft(getContentResolver(), beans);
                        // The insert has already returned by this point; the one-second delay only
                        // keeps the loading dialog on screen.
                        titleDraft.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                            }
                        }, 1000);
                        // Records that a draft now exists, so the back key skips the save prompt.
                        isExists = true;
                    } else {
                        T.makeText(getApplicationContext(), "内容不能为空哦~", false).show();
                    }
                } else {
                    T.makeText(getApplicationContext(), "内容不能为空哦~", false).show();
                }
                break;
            case R.id.title_send:
                // Checks the title first, then the body, then the tags, and shows the first one
                // that fails.
                if (articleTitle.getText().toString().length() > 0) {
                    if (mEditor.getHtml().length() > 0) {
                        if (mTagId.size()>0){
                            showLoadingDialog("发布中...");
                            LogUtils.e(mEditor.getHtml());
                            // Clears the results of any earlier attempt so that images and ids do
                            // not pile up across repeated sends.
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
                            LogUtils.e("内容:" + mContent + "\n/图片" + mImageCount);
                            // Source of rd, in order: a linked Book, then a listen book, then the
                            // existing value, with null replaced by "".
                            if (mBook != null) {
                                rd = mBook.rd;
                            } else if (mBookListen != null) {
                                rd = mBookListen.rd;
                            } else if (rd == null) {
                                rd = "";
                            }
                            // When there are images, only the first upload starts here;
                            // mRequestCallBack chains the rest and sends the article after the
                            // last one. Without images the article goes out at once with an empty
                            // image id list.
                            if (mImageCount > 0) {
                                ReaderHttpApi.postMoodBook(mRequestCallBack, mImages.get(0), type);
                            } else {
                                String titles = articleTitle.getText().toString().trim();
                                String imgIds = "";
                                // getArticle needs a URL only for img pieces and there are none on
                                // this path, so the empty mImagesUrl is enough. Tags are joined by
                                // NetUtils.urlAppendMood, and the title and body go through
                                // StringUtils.encode.
                                RequestManager.addRequest(ReaderHttpApi.requestSendMoodBook(mReaderHandler, type, StringUtils.encode(getArticle()), imgIds, NetUtils.urlAppendMood(mTagId), rd, StringUtils.encode(titles)));
                            }
                        }else {
                            T.makeText(getApplicationContext(), "标签不能为空", false).show();
                        }
                    } else {
                        T.makeText(getApplicationContext(), "内容不能为空", false).show();
                    }
                } else {
                    T.makeText(getApplicationContext(), "标题不能为空", false).show();
                }
                break;
            case R.id.find_tag_add:
            case R.id.article_tag:
                // The tag picker opens only while fewer than three tags are chosen, matching the
                // three chips, and it gets the current names in mStrings.
                if (mTagId.size()<3){
                    AddMoodTagActivity.launchAddMoodTagActivity(this,mStrings);
                }
                break;
            case R.id.article_image:
                intent = new Intent(this, RegistCameraActivity.class);
                intent.putExtra("intent_data", "0");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
            case R.id.article_book:
                Intent bookIntent = new Intent(this, MagicSwitchBookActivity.class);
                bookIntent.putExtra("intent_data", "1");
                startActivityForResult(bookIntent, REQUEST_CODE_BOOK);
                break;
            case R.id.book_x:
                // Unlinks both kinds of book and nulls rd, so a later publish sends "" and a later
                // draft stores null.
                mBook = null;
                mBookListen = null;
                rd = null;
                bookX.setVisibility(View.GONE);
                book.setVisibility(View.GONE);
                break;
            case R.id.delete_article_pic:
                // RichEditor 2.0.0 has no deleteImg(): drop the last image from the content
                String html = mEditor.getHtml();
                int imgAt = html == null ? -1 : html.lastIndexOf("<img");
                // Cuts from the last "<img" to the next '>'; for example, a<img src="x.png">b
                // becomes ab. HTML without an img tag is left unchanged.
                if (imgAt >= 0) mEditor.setHtml(html.substring(0, imgAt) + html.substring(html.indexOf('>', imgAt) + 1));
                break;
            case R.id.find_tag_first:
                // Each chip removes its own index from both lists, keeping names and ids aligned.
                // UPDATE_TAGS then redraws, so later tags move one chip to the left.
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
     * Handles one upload reply at a time. Each parsed success either starts the next upload or,
     * after the last one, sends the publish request.
     */
    private RequestCallBack mRequestCallBack = new RequestCallBack() {
        @Override
        public void onSuccess(ResponseInfo responseInfo) {
            try {
                // Expects a "data" object holding "imgId" and "imgUrl"; a missing key or non-JSON
                // body ends in the catch block.
                JSONObject jsonObj = new org.json.JSONObject(responseInfo.result.toString()).getJSONObject("data");
                String imgIds = jsonObj.getString("imgId");
                // Joins ids with commas; for example, ids 31 and then 32 give "31,32".
                if (imgId.length() > 0) {
                    imgId = imgId + "," + imgIds;
                } else {
                    imgId = imgIds;
                }
                mImagesUrl.add(jsonObj.getString("imgUrl"));
                mImageCount--;
            } catch (JSONException e) {
                e.printStackTrace();
                // null marks the failure, so the branch below closes the dialog instead of
                // continuing the chain.
                imgId = null;
            }
            if (imgId != null) {
                if (mImageCount == 0) {
                    String title = articleTitle.getText().toString().trim();
                    LogUtils.e("图片Id:" + imgId);
                    RequestManager.addRequest(ReaderHttpApi.requestSendMoodBook(mReaderHandler, type, StringUtils.encode(getArticle()), imgId, NetUtils.urlAppendMood(mTagId), rd, StringUtils.encode(title)));
                } else {
                    // Next index is size minus remaining: with 3 images and 2 left this uploads
                    // mImages.get(1).
                    ReaderHttpApi.postMoodBook(mRequestCallBack, mImages.get(mImages.size() - mImageCount), type);
                }
            } else {
                dismissLoadingDialog();
                T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
            }
            LogUtils.e("获取:" + imgId);
        }

        // A transport failure only closes the dialog. The partial ids and URLs stay until the next
        // publish clears them.
        @Override
        public void onFailure(HttpException e, String s) {
            dismissLoadingDialog();
        }
    };
    /**
     * 方法功能说明:组合全部文章内容
     */
    private String getArticle() {
        String result = "";
        int imageIndex = 0;
        // Walks the pieces in body order. Text is appended and the whole result has its HTML tags
        // stripped after <br> becomes a newline. Each image becomes "(url$per)", where per is
        // BitmapUtils.getBitmapPer of the local file.
        for (int i = 0; i < mContent.size(); i++) {
            Article con = mContent.get(i);
            if (con.getType().equals("content")) {
                result = StringUtils.delHTMLTag((result + con.getContent()).replaceAll("<br>", "\n"));
            } else {
                // The n-th img piece takes the n-th uploaded URL and local path, so both lists
                // must hold one entry per image. That holds once the upload chain reaches zero
                // outstanding uploads.
                String url = mImagesUrl.get(imageIndex);
                String per = mImages.get(imageIndex);
                LogUtils.e("============bitmap" + BitmapUtils.getBitmapPer(per));
                result = result + "(" + url + "$" + BitmapUtils.getBitmapPer(per) + ")";
                LogUtils.e("============per" + BitmapUtils.getBitmapPer(per));
                imageIndex++;
            }
        }
        // A last pass turns any remaining <br> into newlines.
        return result.replaceAll("<br>", "\n");
    }

    /**
     * 方法功能说明:对输入提取内容
     */

    public ArrayList<Article> getContent(String content) {
        ArrayList<Article> mList = new ArrayList<>();
        // Splitting on "<img" makes every piece after the first begin inside an image tag; for
        // example, hi<img src="/a.png" ...>bye gives hi and src="/a.png" ...>bye.
        String[] img = content.split("<img");
        for (int i = 0; i < img.length; i++) {
            String sub = img[i];
            String cont;
            if (sub.indexOf("src") > -1) {
                // The path runs from two characters past the first '=', skipping the =" pair, up
                // to and including the first "png". For example, src="/a.png" yields /a.png.
                final String imgUrl = sub.substring(sub.indexOf("=") + 2, sub.indexOf("png") + 3);
                Article mContent = new Article();
                mContent.setContent(imgUrl);
                mContent.setType("img");
                mList.add(mContent);
                // The trailing text starts 13 characters after the start of "width="; a piece
                // without "width=" would start at index 12, since indexOf returns -1.
                int start = sub.indexOf("width=") + 13;
                cont = sub.substring(start, sub.length());
            } else {
                cont = sub;
            }
            // Empty text is skipped, so HTML that starts with an image, or two images in a row,
            // adds no empty content pieces.
            if (cont.length() > 0) {
                Article mContent = new Article("content", cont, "");
                mList.add(mContent);
            }

        }
        return mList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data or without RESULT_OK changes nothing, so a cancelled picker leaves
        // the editor as it was.
        if (data != null) {
            if (Activity.RESULT_OK == resultCode) {
                if (REQUEST_CODE_CAMERA == requestCode) {
                    String file = data.getStringExtra("intent_data");
                    // Copies the photo into the ARTICLE folder under a time-based .png name and
                    // inserts that local path. The .png ending is what getContent looks for when
                    // it extracts image paths.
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
                    String tag = data.getStringExtra("intent_data");
                    String id = data.getStringExtra("intent_data_a");
                    LogUtils.e("回调数据:" + tag);
                    // Name and id are appended together to keep the two lists aligned by index.
                    mStrings.add(tag);
                    mTagId.add(id);
                    mReaderHandler.sendEmptyMessage(UPDATE_TAGS);
                }else if (REQUEST_CODE_BOOK == requestCode){
                    // A picked Book replaces any earlier one but leaves mBookListen set;
                    // publishing takes mBook's rd first.
                    mBook = (Book) data.getSerializableExtra("intent_data");
                    book.setVisibility(View.VISIBLE);
                    mImageLoader.displayImage(mBook.resImgUrl,book,ImageMemoryManager.getMoodPic());
                }
            }
        }
    }

    /**
     * Asks whether to save a draft before leaving. Both buttons finish the screen; only ok saves
     * the draft first, cancel leaves without one.
     */
    private void showDialog() {
        final AlertDialog dlg = new AlertDialog.Builder(this).create();
        dlg.show();
        Window window = dlg.getWindow();
        window.setContentView(R.layout.alert_dialog);
        TextView contentText = (TextView) window.findViewById(R.id.content);
        contentText.setText(String.format("是否保存草稿？"));
        Button ok = (Button) window.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.cancel();
                showLoadingDialog("保存草稿中");
                // Writes the same draft record as the title-bar save, without rechecking the title
                // or body, because onKeyDown opens this dialog only when both are non-empty.
                String id = String.valueOf(ReaderDBManager.getDraft(getContentResolver()).size() + 1);
                String title = articleTitle.getText().toString().trim();
                String content = mEditor.getHtml();
                String time = Tools.getCurrentTime();
                String tag,tagId,img;
                tag = tagId = img = "";
                if (mBook != null) {
                    img = mBook.resImgUrl;
                }
                if (mTagId.size()>0){
                    tag = mTagId.toString();
                    tagId = mStrings.toString();
                }
                ArticleDraftBean beans = new ArticleDraftBean(id, title, content, time, mBook != null ? mBook.rd : rd, img, tag,tagId);
                ReaderDBManager.insertDraft(getContentResolver(), beans);
                // The loading dialog closes right after the insert rather than after a delay,
                // because finish() follows straight away.
                dismissLoadingDialog();
                ReaderApplication.removeFromSet(MagicBookReviewActivity.this);
                finish();
            }
        });
        Button cancel = (Button) window.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.cancel();
                ReaderApplication.removeFromSet(MagicBookReviewActivity.this);
                finish();
            }
        });
    }


    /**
     * Message codes for mReaderHandler: UPDATE_TAGS redraws the chips from mStrings.
     */
    private final int UPDATE_TAGS = 17;
    /*显示正在请求网络的dialog*/
    private final int SHOW_DIALOG = 18;
    /*滞空动画移除*/
    private final int DISMISS_DIALOG = 19;
    /**
     * Receives both local UI messages and the replies to requests created with this handler
     * through ReaderHttpApi.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DISMISS_DIALOG:
                    dismissLoadingDialog();
                    break;
                case UPDATE_TAGS:
                    // The layout follows mStrings.size(). At 0 the tag row hides; each further
                    // size shows one more chip; at 3 the add button hides and the tag icon
                    // switches to its selected image. For example, size 2 shows the first two
                    // chips, hides the third and keeps add visible.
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
                case 141:
                    dismissLoadingDialog();
                    // This case reads msg.obj as a PublicInfoBean; null is treated as a network
                    // error.
                    PublicInfoBean infoBean = (PublicInfoBean) msg.obj;
                    if (infoBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    } else {
                        // A state of 0 counts as success; any other state shows the server's
                        // errMsg and keeps the editor open.
                        if (infoBean.state == 0) {
                            //发布成功
                            EventBus.getDefault().post(new UpDateCountEvent(5, ""));
                            // Only launches whose intent_link was "2" return RESULT_OK to the
                            // caller.
                            if (mType.equals("2")){
                                MagicBookReviewActivity.this.setResult(RESULT_OK);
                            }
                            ReaderApplication.removeFromSet(MagicBookReviewActivity.this);
                            finish();
                        } else {
                            T.makeText(getApplicationContext(), infoBean.data.errMsg, false).show();
                        }
                    }
                    break;
                case 201:
                    // This case closes the dialog and shows the network error toast, leaving the
                    // editor as it is for another try.
                    dismissLoadingDialog();
                    T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
            }
        }

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Once a draft has been saved, every key takes the default path with no prompt.
        if (isExists){
            return super.onKeyDown(keyCode, event);
        }
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The prompt appears only for a back press with both title and body non-empty.
            // Returning true consumes the press, so the screen stays until a dialog button
            // finishes it.
            if (articleTitle.getText().toString().length() > 0) {
                if (mEditor.getHtml().length() > 0) {
                    showDialog();
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } else {
                return super.onKeyDown(keyCode, event);
            }

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TCAgent tracking is paired: onResume here and onPause below, each after the matching
        // super call.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
