package com.misarix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.GlideUtils;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.Book;
import com.misarix.model.Mood;
import com.misarix.model.UserInfor;
import com.misarix.net.bean.GetBookInfoBean;
import com.misarix.net.bean.GetBooksInfoList;
import com.misarix.net.bean.GetMoodList;
import com.misarix.net.bean.GetResourceUser;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.BookinfoAdapter;
import com.misarix.ui.view.ListViewForScrollView;
import com.misarix.ui.view.T;
import com.misarix.net.http.api.IReaderHttpRequestIdent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 书籍信息:简介、推荐与读过的用户、书评、看过的人还看过;书评的更多操作面板。
 */
public class BookInfoActivity extends SwipeBackActivity {
    @InjectView(R.id.bookinfo_back)
    ImageView bookinfoBack;
    @InjectView(R.id.bookinfo_img)
    ImageView bookinfoImg;
    @InjectView(R.id.bookinfo_book_view)
    RelativeLayout bookinfoBookView;
    @InjectView(R.id.bookinfo_recomment_fir)
    CircleImageView bookinfoRecommentFir;
    @InjectView(R.id.bookinfo_recomment_sec)
    CircleImageView bookinfoRecommentSec;
    @InjectView(R.id.bookinfo_recomment_thi)
    CircleImageView bookinfoRecommentThi;
    @InjectView(R.id.bookinfo_recomment_fou)
    CircleImageView bookinfoRecommentFou;
    @InjectView(R.id.bookinfo_recomment_fif)
    CircleImageView bookinfoRecommentFif;
    @InjectView(R.id.bookinfo_read_fir)
    CircleImageView bookinfoReadFir;
    @InjectView(R.id.bookinfo_read_sec)
    CircleImageView bookinfoReadSec;
    @InjectView(R.id.bookinfo_read_thi)
    CircleImageView bookinfoReadThi;
    @InjectView(R.id.bookinfo_read_fou)
    CircleImageView bookinfoReadFou;
    @InjectView(R.id.bookinfo_read_fif)
    CircleImageView bookinfoReadFif;
    @InjectView(R.id.bookinfo_comment_write)
    TextView bookinfoCommentWrite;
    @InjectView(R.id.bookinfo_comment_listview)
    ListViewForScrollView bookinfoCommentListview;
    @InjectView(R.id.bookinfo_comment_all)
    TextView bookinfoCommentAll;
    @InjectView(R.id.bookinfo_comment_view)
    RelativeLayout bookinfoCommentView;
    @InjectView(R.id.bookinfo_book_change)
    TextView bookinfoBookChange;
    @InjectView(R.id.book_fir_iv)
    ImageView bookFirIv;
    @InjectView(R.id.book_fir_name)
    TextView bookFirName;
    @InjectView(R.id.book_fir_auther)
    TextView bookFirAuther;
    @InjectView(R.id.book_first)
    RelativeLayout bookFirst;
    @InjectView(R.id.book_sec_iv)
    ImageView bookSecIv;
    @InjectView(R.id.book_sec_name)
    TextView bookSecName;
    @InjectView(R.id.book_sec_auther)
    TextView bookSecAuther;
    @InjectView(R.id.book_second)
    RelativeLayout bookSecond;
    @InjectView(R.id.book_thi_iv)
    ImageView bookThiIv;
    @InjectView(R.id.book_thi_name)
    TextView bookThiName;
    @InjectView(R.id.book_thi_auther)
    TextView bookThiAuther;
    @InjectView(R.id.book_third)
    RelativeLayout bookThird;
    @InjectView(R.id.bookinfo_name)
    TextView bookinfoName;
    @InjectView(R.id.bookinfo_resinfo)
    TextView bookinfoResinfo;
    @InjectView(R.id.bookinfo_money)
    TextView bookinfoMoney;
    @InjectView(R.id.bookinfo_instron)
    TextView bookinfoInstron;
    @InjectView(R.id.bookinfo_more)
    TextView bookinfoMore;
    @InjectView(R.id.bookinfo_toread)
    TextView bookinfoToread;
    @InjectView(R.id.bookinfo_down)
    TextView bookinfoDown;
    @InjectView(R.id.bookinfo_instron_fir)
    TextView bookinfoInstronFir;
    @InjectView(R.id.bookinfo_more_instron)
    TextView bookinfoMoreInstron;
    @InjectView(R.id.bookinfo_tvfir)
    TextView bookinfoTvfir;
    @InjectView(R.id.bookinfo_layfir)
    LinearLayout bookinfoLayfir;
    @InjectView(R.id.bookinfo_recomment_view)
    LinearLayout bookinfoRecommentView;
    @InjectView(R.id.bookinfo_laytwo)
    RelativeLayout bookinfoLaytwo;
    @InjectView(R.id.bookinfo_tvtwo)
    TextView bookinfoTvtwo;
    @InjectView(R.id.bookinfo_viewfir)
    View bookinfoViewfir;
    @InjectView(R.id.main_attent_re)
    RelativeLayout mainAttentRe;
    @InjectView(R.id.find_share_wechat)
    RelativeLayout findShareWechat;
    @InjectView(R.id.find_share_friends)
    RelativeLayout findShareFriends;
    @InjectView(R.id.find_share_qq)
    RelativeLayout findShareQq;
    @InjectView(R.id.mood_details_sinaweibo)
    RelativeLayout moodDetailsSinaweibo;
    @InjectView(R.id.find_share_report)
    Button findShareReport;
    @InjectView(R.id.find_share_cancel)
    Button findShareCancel;
    @InjectView(R.id.find_share_delete)
    Button findShareDelete;
    @InjectView(R.id.bookinfo_recomment_fir_vip)
    ImageView bookinfoRecommentFirVip;
    @InjectView(R.id.bookinfo_recomment_fir_certify)
    ImageView bookinfoRecommentFirCertify;
    @InjectView(R.id.bookinfo_recomment_fir_lay)
    RelativeLayout bookinfoRecommentFirLay;
    @InjectView(R.id.bookinfo_recomment_sec_vip)
    ImageView bookinfoRecommentSecVip;
    @InjectView(R.id.bookinfo_recomment_sec_certify)
    ImageView bookinfoRecommentSecCertify;
    @InjectView(R.id.bookinfo_recomment_sec_lay)
    RelativeLayout bookinfoRecommentSecLay;
    @InjectView(R.id.bookinfo_recomment_thi_vip)
    ImageView bookinfoRecommentThiVip;
    @InjectView(R.id.bookinfo_recomment_thi_certify)
    ImageView bookinfoRecommentThiCertify;
    @InjectView(R.id.bookinfo_recomment_thi_lay)
    RelativeLayout bookinfoRecommentThiLay;
    @InjectView(R.id.bookinfo_recomment_fou_vip)
    ImageView bookinfoRecommentFouVip;
    @InjectView(R.id.bookinfo_recomment_fou_certify)
    ImageView bookinfoRecommentFouCertify;
    @InjectView(R.id.bookinfo_recomment_fou_lay)
    RelativeLayout bookinfoRecommentFouLay;
    @InjectView(R.id.bookinfo_recomment_fif_vip)
    ImageView bookinfoRecommentFifVip;
    @InjectView(R.id.bookinfo_recomment_fif_certify)
    ImageView bookinfoRecommentFifCertify;
    @InjectView(R.id.bookinfo_recomment_fif_lay)
    RelativeLayout bookinfoRecommentFifLay;
    @InjectView(R.id.bookinfo_read_fir_vip)
    ImageView bookinfoReadFirVip;
    @InjectView(R.id.bookinfo_read_fir_certify)
    ImageView bookinfoReadFirCertify;
    @InjectView(R.id.bookinfo_read_fir_lay)
    RelativeLayout bookinfoReadFirLay;
    @InjectView(R.id.bookinfo_read_sec_vip)
    ImageView bookinfoReadSecVip;
    @InjectView(R.id.bookinfo_read_sec_certify)
    ImageView bookinfoReadSecCertify;
    @InjectView(R.id.bookinfo_read_sec_lay)
    RelativeLayout bookinfoReadSecLay;
    @InjectView(R.id.bookinfo_read_thi_vip)
    ImageView bookinfoReadThiVip;
    @InjectView(R.id.bookinfo_read_thi_certify)
    ImageView bookinfoReadThiCertify;
    @InjectView(R.id.bookinfo_read_thi_lay)
    RelativeLayout bookinfoReadThiLay;
    @InjectView(R.id.bookinfo_read_fou_vip)
    ImageView bookinfoReadFouVip;
    @InjectView(R.id.bookinfo_read_fou_certify)
    ImageView bookinfoReadFouCertify;
    @InjectView(R.id.bookinfo_read_fou_lay)
    RelativeLayout bookinfoReadFouLay;
    @InjectView(R.id.bookinfo_read_fif_vip)
    ImageView bookinfoReadFifVip;
    @InjectView(R.id.bookinfo_read_fif_certify)
    ImageView bookinfoReadFifCertify;
    @InjectView(R.id.bookinfo_read_fif_lay)
    RelativeLayout bookinfoReadFifLay;

    private String mRd;
    private Book mBook;
    private ArrayList<Book> mBooks;
    private String userID;
    private String userName;
    private String resID;

    public static void launchBookInfoActivity(Context context, String rd) {
        context.startActivity(new Intent(context, BookInfoActivity.class).putExtra("intent_data", rd));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_info);
        ButterKnife.inject(this);
        ReaderApplication.addToSet(this);
        View[] clicks = {bookinfoBack, bookinfoToread, bookinfoDown, bookinfoMore, bookinfoCommentWrite,
                bookinfoCommentAll, bookinfoBookChange, bookFirst, bookSecond, bookThird, mainAttentRe,
                findShareCancel, findShareReport, findShareDelete};
        for (View v : clicks) {
            v.setOnClickListener(this);
        }
        mRd = getIntent().getStringExtra("intent_data");
        showLoadingDialog();
        RequestManager.addRequest(ReaderHttpApi.requestResourceInfo(mReaderHandler, mRd));
        RequestManager.addRequest(ReaderHttpApi.requestResourceComment(mReaderHandler, mRd, "3", "", "0"));
        RequestManager.addRequest(ReaderHttpApi.requestResourceUser(mReaderHandler, mRd, "5"));
        RequestManager.addRequest(ReaderHttpApi.requestResourceRead(mReaderHandler, mRd, "5"));
        RequestManager.addRequest(ReaderHttpApi.requestResourceBook(mReaderHandler, mRd, "3"));
    }

    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == IReaderHttpRequestIdent.ERROR || msg.what == IReaderHttpRequestIdent.RESOURCE_INFO) {
                dismissLoadingDialog();
            }
            if (msg.what == IReaderHttpRequestIdent.ERROR || (msg.what >= IReaderHttpRequestIdent.RESOURCE_INFO && msg.what <= IReaderHttpRequestIdent.RESOURCE_BOOK && msg.obj == null)) {
                T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                return;
            }
            switch (msg.what) {
                case IReaderHttpRequestIdent.RESOURCE_INFO:
                    GetBookInfoBean info = (GetBookInfoBean) msg.obj;
                    if (info.state == 0 && info.data != null) {
                        mBook = info.data;
                        bookinfoName.setText(mBook.resName);
                        bookinfoResinfo.setText(mBook.author);
                        bookinfoMoney.setText(mBook.fee);
                        bookinfoInstron.setText(mBook.introLon);
                        GlideUtils.loadBookImage(BookInfoActivity.this, mBook.imgUrl, bookinfoImg);
                    }
                    break;
                case IReaderHttpRequestIdent.RESOURCE_USER:
                    showUsers(((GetResourceUser) msg.obj).data, bookinfoLayfir,
                            new CircleImageView[]{bookinfoRecommentFir, bookinfoRecommentSec, bookinfoRecommentThi, bookinfoRecommentFou, bookinfoRecommentFif},
                            new ImageView[]{bookinfoRecommentFirVip, bookinfoRecommentSecVip, bookinfoRecommentThiVip, bookinfoRecommentFouVip, bookinfoRecommentFifVip},
                            new ImageView[]{bookinfoRecommentFirCertify, bookinfoRecommentSecCertify, bookinfoRecommentThiCertify, bookinfoRecommentFouCertify, bookinfoRecommentFifCertify},
                            new RelativeLayout[]{bookinfoRecommentFirLay, bookinfoRecommentSecLay, bookinfoRecommentThiLay, bookinfoRecommentFouLay, bookinfoRecommentFifLay});
                    break;
                case IReaderHttpRequestIdent.RESOURCE_READ:
                    showUsers(((GetResourceUser) msg.obj).data, bookinfoLaytwo,
                            new CircleImageView[]{bookinfoReadFir, bookinfoReadSec, bookinfoReadThi, bookinfoReadFou, bookinfoReadFif},
                            new ImageView[]{bookinfoReadFirVip, bookinfoReadSecVip, bookinfoReadThiVip, bookinfoReadFouVip, bookinfoReadFifVip},
                            new ImageView[]{bookinfoReadFirCertify, bookinfoReadSecCertify, bookinfoReadThiCertify, bookinfoReadFouCertify, bookinfoReadFifCertify},
                            new RelativeLayout[]{bookinfoReadFirLay, bookinfoReadSecLay, bookinfoReadThiLay, bookinfoReadFouLay, bookinfoReadFifLay});
                    break;
                case IReaderHttpRequestIdent.RESOURCE_COMMENT:
                    GetMoodList moods = (GetMoodList) msg.obj;
                    boolean hasMoods = moods.state == 0 && moods.data != null && moods.data.size() > 0;
                    bookinfoCommentView.setVisibility(hasMoods ? View.VISIBLE : View.GONE);
                    if (hasMoods) {
                        bookinfoCommentListview.setAdapter(new BookinfoAdapter(BookInfoActivity.this, moods.data, null));
                    }
                    break;
                case IReaderHttpRequestIdent.RESOURCE_BOOK:
                    GetBooksInfoList list = (GetBooksInfoList) msg.obj;
                    mBooks = list.state == 0 && list.data != null ? list.data : new ArrayList<Book>();
                    showBook(0, bookFirst, bookFirIv, bookFirName, bookFirAuther);
                    showBook(1, bookSecond, bookSecIv, bookSecName, bookSecAuther);
                    showBook(2, bookThird, bookThiIv, bookThiName, bookThiAuther);
                    break;
                case IReaderHttpRequestIdent.DELETE_MOOD:
                    RequestManager.addRequest(ReaderHttpApi.requestResourceComment(mReaderHandler, mRd, "3", "", "0"));
                    break;
            }
        }
    };

    private void showUsers(ArrayList<UserInfor> users, View section, CircleImageView[] heads, ImageView[] vips,
                           ImageView[] certifies, RelativeLayout[] lays) {
        int size = users == null ? 0 : users.size();
        section.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < lays.length; i++) {
            lays[i].setVisibility(i < size ? View.VISIBLE : View.INVISIBLE);
            if (i < size) {
                UserInfor user = users.get(i);
                GlideUtils.loadHeadImage(this, user.head, heads[i]);
                vips[i].setVisibility("1".equals(user.isVip) ? View.VISIBLE : View.GONE);
                certifies[i].setVisibility("1".equals(user.isAuthentication) ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void showBook(int i, View lay, ImageView img, TextView name, TextView author) {
        lay.setVisibility(i < mBooks.size() ? View.VISIBLE : View.INVISIBLE);
        if (i < mBooks.size()) {
            name.setText(mBooks.get(i).resName);
            author.setText(mBooks.get(i).author);
            GlideUtils.loadBookImage(this, mBooks.get(i).imgUrl, img);
        }
    }

    /**
     * 书评"更多"面板:自己的书评显示删除,别人的显示举报。
     */
    public void showAttent(String id, String name, String reId) {
        mainAttentRe.setVisibility(View.VISIBLE);
        userID = id;
        userName = name;
        resID = reId;
        boolean own = id.equals(ReaderPreferences.UserInfo.getUserId(this));
        findShareReport.setVisibility(own ? View.INVISIBLE : View.VISIBLE);
        findShareDelete.setVisibility(own ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bookinfo_back:
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            case R.id.bookinfo_toread:
                ReadbookActivity.launchBookReadActivity(this, mRd, 0);
                break;
            case R.id.bookinfo_down:
                if (mBook != null) {
                    downAllChapter(Long.parseLong(mBook.firstChapterId), Integer.parseInt(mBook.maxChapterIndex), mBook.rd);
                }
                break;
            case R.id.bookinfo_more:
                bookinfoInstron.setMaxLines(Integer.MAX_VALUE);
                bookinfoMore.setVisibility(View.GONE);
                break;
            case R.id.bookinfo_comment_write:
                if (mBook != null) {
                    MagicBookReviewActivity.launchArticleActivity(this, mBook, "1", "2");
                }
                break;
            case R.id.bookinfo_comment_all:
                if (mBook != null) {
                    startActivity(new Intent(this, BookInfoMoreAcitivity.class).putExtra("intent_data", mBook));
                }
                break;
            case R.id.bookinfo_book_change:
                RequestManager.addRequest(ReaderHttpApi.requestResourceBook(mReaderHandler, mRd, "3"));
                break;
            case R.id.book_first:
            case R.id.book_second:
            case R.id.book_third:
                int i = v.getId() == R.id.book_first ? 0 : v.getId() == R.id.book_second ? 1 : 2;
                launchBookInfoActivity(this, mBooks.get(i).rd);
                break;
            case R.id.find_share_report:
                ReportUserActivity.launchReportUserActivity(this, userID, userName, resID, "0");
                mainAttentRe.setVisibility(View.GONE);
                break;
            case R.id.find_share_delete:
                RequestManager.addRequest(ReaderHttpApi.requestDeleteMood(mReaderHandler, resID));
                mainAttentRe.setVisibility(View.GONE);
                break;
            case R.id.main_attent_re:
            case R.id.find_share_cancel:
                mainAttentRe.setVisibility(View.GONE);
                break;
        }
    }
}
