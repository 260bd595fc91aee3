/*
 * Drives the book-store home screen: a count of locally stored books, a cover flow of those books,
 * a banner ad and an update badge, plus taps that open other activities. onActivityCreated wires
 * the click listeners and loads the book list from ReaderDBManager. It also queues network
 * requests whose replies come back as Messages to mReaderHandler, then builds the cover-flow
 * adapter over that list. The handler updates the badge, caches and shows the ad, or restores the
 * cached ad on failure. onResume reloads the list and switches between the empty-shelf prompt and
 * the cover flow; mBookArrayList and mad are the shared state read by the click handlers.
 */
package com.misarix.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Advertisement;
import com.misarix.model.Book;
import com.misarix.model.DataCache;
import com.misarix.net.bean.GetAdvertisement;
import com.misarix.net.bean.UpdateBookNumberBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.BookShelfActivity;
import com.misarix.ui.activity.BookStoreActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadbookActivity;
import com.misarix.ui.activity.RecordActicity;
import com.misarix.ui.activity.UpdateBookActivity;
import com.misarix.ui.activity.UserIsLoginActivity;
import com.misarix.ui.adapter.FancyCoverAdapter;
import com.misarix.ui.view.FancyCoverFlow;
import com.misarix.ui.view.T;
import com.misarix.utils.DimenUtil;
import com.misarix.utils.LogUtils;
import com.misarix.utils.NetUtils;

import java.util.ArrayList;

public class BookStoreFragment extends LoadingFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG = BookStoreFragment.class.getSimpleName();
    /**
     * Host activity, cast in onCreateView; the handler uses it to dismiss the loading dialog.
     */
    private MainActivity mActivity;
    private Context mContext;
    /**
     * Created once in setResentRead and reused afterwards; onResume swaps its list instead of
     * building a new adapter.
     */
    private FancyCoverAdapter mFancyCoverAdapter;
    /**
     * Receives the replies to the requests queued in getUpdateBooks. msg.what selects the reply
     * type and msg.obj holds the parsed bean; a null bean is reported as a network error.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {

        @Override
        public void handleMessage(Message msg) {
            // Replies can arrive after the fragment is detached, or after onDestroyView has nulled
            // the injected views; both cases drop the message.
            if (getActivity() == null || getView() == null) {
                return;
            }
            switch (msg.what) {
                case 105:
                    // A 105 reply carries an UpdateBookNumberBean. With state 0 its data.count
                    // drives the badge; with any other state data.errMsg is toasted.
                    UpdateBookNumberBean userInfoBean = (UpdateBookNumberBean) msg.obj;
                    if (userInfoBean == null) {
                        Toast.makeText(getActivity(), R.string.tip_net_error, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (userInfoBean.state == 0) {
                        // count arrives as a string and is parsed here. For example, "3" sets the
                        // updated label and a visible badge reading 3, while "0" restores the
                        // plain label and hides the badge with GONE so it takes no space.
                        if (Integer.parseInt(userInfoBean.data.count) > 0) {
                            mUpdateTv.setText(getActivity().getResources().getString(R.string.update_tv_update));
                            mUpdateTvCount.setVisibility(View.VISIBLE);
                            mUpdateTvCount.setText(userInfoBean.data.count);
                        } else {
                            mUpdateTv.setText(getActivity().getResources().getString(R.string.update_text));
                            mUpdateTvCount.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(getActivity(), userInfoBean.data.errMsg, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 109:// 获取广告位消息
                    GetAdvertisement advertisement = (GetAdvertisement) msg.obj;
                    if (advertisement == null) {
                        Toast.makeText(getActivity(), R.string.tip_net_error, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (advertisement.state == 0) {
                        // Only the first ad is used. An empty data list is ignored.
                        if (advertisement.data.isEmpty()) {
                            break;
                        }
                        mad = advertisement.data.get(0);
                        // The whole reply object is serialized to JSON, not just the chosen ad, so
                        // initCacheData can parse it back as a GetAdvertisement. Any earlier entry
                        // under "BOOK_AD" is deleted before the new one is written.
                        DataCache dataCache = new DataCache("BOOK_AD", new Gson().toJson(msg.obj).toString(), "BOOK_AD");
                        ReaderDBManager.deleteCache(mContext.getContentResolver(), "BOOK_AD");
                        ReaderDBManager.insertOrUpdateCache(mContext.getContentResolver(),
                                dataCache);
                        // The Glide request is tied to this fragment's lifecycle; banner_example
                        // shows while loading and again if the load fails.
                        Glide.with(BookStoreFragment.this)
                                .load(mad.getImgUrl())
                                .placeholder(R.mipmap.banner_example)
                                .error(R.mipmap.banner_example)
                                .crossFade()
                                .into(myImageView);
                        LogUtils.e("屏幕宽度:"+ DimenUtil.dip2px(mContext,400));
                    } else {
                        LogUtils.e("获取广告位失败" + advertisement.errMsg);
                    }
                    break;
                // Failure path. arg1 is compared with 109, the ad message code, so only a failed
                // ad request restores the cached ad. The error toast is shown for every failure,
                // including after that fallback.
                case 201:
                    mActivity.dismissLoadingDialog();
                    if (msg.arg1 == 109) {
                        initCacheData();
                    }
                    T.makeText(getActivity().getApplicationContext(),
                            R.string.tip_net_error, false).show();
                    break;
            }
        }
    };
    /**
     * Books read from the local database. The list is replaced in getUpdateBooks and again on each
     * onResume, and onClick and onItemClick read it.
     */
    private ArrayList<Book> mBookArrayList;
    @InjectView(R.id.main_title)
    TextView mainTitle;
    @InjectView(R.id.title_view)
    View titleView;
    @InjectView(R.id.mFrg_serach_tv)
    EditText mFrgSerachTv;
    @InjectView(R.id.mFrg_serach_iv)
    ImageView mFrgSerachIv;
    @InjectView(R.id.main_search)
    TextView mainSearch;
    @InjectView(R.id.frameLayout)
    RelativeLayout frameLayout;
    @InjectView(R.id.mFrg_browse_iv)
    ImageView mFrgBrowseIv;
    @InjectView(R.id.mFrg_browse_tv)
    TextView mFrgBrowseTv;
    @InjectView(R.id.fancyCoverFlow)
    FancyCoverFlow fancyCoverFlow;
    @InjectView(R.id.mFrg_read_tv)
    TextView mFrgReadTv;
    @InjectView(R.id.fancyCoverFlow_view)
    RelativeLayout fancyCoverFlowView;
    @InjectView(R.id.mBookShelf_tv)
    TextView mBookShelfTv;
    @InjectView(R.id.mBookShelf_iv)
    ImageView mBookShelfIv;
    @InjectView(R.id.mBookshelf_view)
    RelativeLayout mBookshelfView;
    @InjectView(R.id.mUpdate_tv)
    TextView mUpdateTv;
    @InjectView(R.id.mUpdate_count)
    TextView mUpdateTvCount;
    @InjectView(R.id.mUpdate_iv)
    ImageView mUpdateIv;
    @InjectView(R.id.mUpdate_view)
    RelativeLayout mUpdateView;
    @InjectView(R.id.linear)
    LinearLayout linear;
    @InjectView(R.id.mBookStore_tv)
    TextView mBookStoreTv;
    @InjectView(R.id.mBookStore_iv)
    ImageView mBookStoreIv;
    @InjectView(R.id.mBookStore_view)
    RelativeLayout mBookStoreView;
    @InjectView(R.id.mBookRecord_tv)
    TextView mBookRecordTv;
    @InjectView(R.id.mBookRecord_iv)
    ImageView mBookRecordIv;
    @InjectView(R.id.mBookRecord_view)
    RelativeLayout mBookRecordView;
    @InjectView(R.id.linear2)
    LinearLayout linear2;
    @InjectView(R.id.my_image_view)
    ImageView myImageView;
    @InjectView(R.id.mFrg_browse_btn)
    Button mBookStoreBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // mContext and mActivity both point at the host activity. The cast means this fragment can
        // only be attached to MainActivity; any other host throws a ClassCastException here.
        mContext = getActivity();
        View view = inflater.inflate(R.layout.fragment_book_store, container, false);
        // Must run after inflation so the injected fields exist before onActivityCreated uses
        // them.
        ButterKnife.inject(this, view);
        mActivity = (MainActivity) getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters: getUpdateBooks fills mBookArrayList, which setResentRead then hands to
        // the new adapter. onResume runs after this and assumes mFancyCoverAdapter already exists.
        setOnClickListerner();
        getUpdateBooks();
        setResentRead();


    }

    private void setOnClickListerner() {
        // Every listener routes to this fragment's onClick, which dispatches on the view id.
        mBookshelfView.setOnClickListener(this);
        mBookStoreView.setOnClickListener(this);
        mUpdateView.setOnClickListener(this);
        mBookRecordView.setOnClickListener(this);
        frameLayout.setOnClickListener(this);
        myImageView.setOnClickListener(this);
        mBookStoreBtn.setOnClickListener(this);
        mainSearch.setOnClickListener(this);
    }

    private void setResentRead() {
        // Built over the list loaded just before, in getUpdateBooks.
        mFancyCoverAdapter = new FancyCoverAdapter(getActivity(), mBookArrayList);
        fancyCoverFlow.setAdapter(mFancyCoverAdapter);
        fancyCoverFlow.setReflectionEnabled(false);
        fancyCoverFlow.setReflectionGap(0);
        // A spacing of -15dp, converted to pixels, makes neighbouring covers overlap.
        fancyCoverFlow.setSpacing(DimenUtil.dip2px(getActivity(), -15));
        // Starts at the middle of the int range. onItemClick takes the position modulo the list
        // size, so even a large position maps to a book: with 3 books, 1073741823 % 3 is 0, the
        // first book.
        fancyCoverFlow.setSelection(Integer.MAX_VALUE / 2);
        fancyCoverFlow.setOnItemClickListener(this);
    }

    /**
     * Fallback for a failed ad request. It reads the cached rows under "BOOK_AD", parses the first
     * one as the full GetAdvertisement reply stored by the 109 case and shows its first ad. With
     * no cached rows, the banner keeps the image it already has.
     */
    private void initCacheData() {
        ArrayList<DataCache> dataCache = ReaderDBManager.getDataCache(
                mContext.getContentResolver(), "BOOK_AD");
        if (dataCache.size() > 0) {
            GetAdvertisement list = new Gson().fromJson(
                    dataCache.get(0).getContent(), GetAdvertisement.class);
            mad = list.data.get(0);
            Glide.with(this)
                    .load(mad.getImgUrl())
                    .placeholder(R.mipmap.banner_example)
                    .error(R.mipmap.banner_example)
                    .crossFade()
                    .into(myImageView);
        }
    }

    /**
     * Ad behind the banner. It stays null until a 109 reply or the cache sets it, and while it is
     * null, banner taps are ignored.
     */
    private Advertisement mad;

    /**
     * Queues the ad request first, whatever the book count, then reads the shelf using the saved
     * order from ReaderPreferences.ReadMark.
     */
    public void getUpdateBooks() {
        RequestManager.addRequest(
                ReaderHttpApi.requestAdvertisement(mReaderHandler, "0"));
        mBookArrayList = ReaderDBManager.getBookList(getActivity().getContentResolver(), null, ReaderPreferences.ReadMark
                .getOrder(getActivity()));
        LogUtils.i("查询到书籍:" + mBookArrayList.size());
        // The string resource is a format pattern; String.format inserts the book count, e.g. 4.
        mBookShelfTv.setText(String.format(getActivity().getResources().getString(R.string.bookStoreFragment_boo_count), mBookArrayList.size()));
        // The update request is sent only when at least one local book exists. With an empty shelf
        // no 105 reply arrives, and the update views keep their layout defaults.
        if (mBookArrayList.size() > 0) {
            String bookStrs = NetUtils.urlAppendBooks(mBookArrayList);
            LogUtils.i("得到参数:" + bookStrs);
            RequestManager.addRequest(
                    ReaderHttpApi.requestUpdateBooks(mReaderHandler, mBookArrayList));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // TCAgent pause and resume calls follow the fragment's own onPause and onResume.
        TCAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        TCAgent.onResume(getActivity());
        LogUtils.i("onResume");
        // Reloaded on every resume, so the count, the cover flow and the click handlers see the
        // current database rows. This query passes null as the order, unlike the one in
        // getUpdateBooks.
        mBookArrayList = ReaderDBManager.getBookList(getActivity().getContentResolver(), null, null);
        mBookShelfTv.setText(String.format(getActivity().getResources().getString(R.string.bookStoreFragment_boo_count), mBookArrayList.size()));
        mFancyCoverAdapter.setList(mBookArrayList);
        mFancyCoverAdapter.notifyDataSetChanged();
        // Empty shelf: show the browse prompt and button, and hide the cover flow with INVISIBLE,
        // which keeps its space. Otherwise, hide the prompt with GONE and show the cover flow.
        if (mBookArrayList.size() == 0) {
            mBookStoreBtn.setVisibility(View.VISIBLE);
            mFrgBrowseIv.setVisibility(View.VISIBLE);
            mFrgBrowseTv.setVisibility(View.VISIBLE);
            mFrgReadTv.setVisibility(View.INVISIBLE);
            fancyCoverFlow.setVisibility(View.INVISIBLE);
        } else {
            mBookStoreBtn.setVisibility(View.GONE);
            mFrgBrowseIv.setVisibility(View.GONE);
            mFrgBrowseTv.setVisibility(View.GONE);
            mFrgReadTv.setVisibility(View.VISIBLE);
            fancyCoverFlow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all injected views. Any reply that reaches the handler after this is ignored.
        ButterKnife.reset(this);

    }

    @Override
    public void onClick(View v) {
        // The search box, the browse button, the store tile and the banner all open
        // BookStoreActivity. They differ only in the "intent_data" extra: "search", "bookstore" or
        // "ad".
        switch (v.getId()) {
            case R.id.main_search://书店里面搜索
                startActivity(new Intent(mContext, BookStoreActivity.class).putExtra("intent_data", "search"));

                break;
            case R.id.mFrg_browse_btn:
                startActivity(new Intent(getActivity(), BookStoreActivity.class).putExtra("intent_data", "bookstore"));
                break;
            case R.id.mBookshelf_view://进入我的书架
                // Bookshelf, updates and records need the login flag from ReaderPreferences;
                // without it, each tap opens UserIsLoginActivity instead.
                if (ReaderPreferences.UserInfo.getLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), BookShelfActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), UserIsLoginActivity.class));
                }
                break;
            case R.id.mUpdate_view://更新列表
                if (ReaderPreferences.UserInfo.getLogin(getActivity())) {
                    // Passes the list loaded in the latest onResume.
                    UpdateBookActivity.launchUpdateBookActivity(getActivity(), mBookArrayList);

                } else {
                    startActivity(new Intent(getActivity(), UserIsLoginActivity.class));
                }

                break;
            case R.id.mBookStore_view://进入书店
                startActivity(new Intent(getActivity(), BookStoreActivity.class).putExtra("intent_data",
                        "bookstore"));

                break;
            case R.id.mBookRecord_view:
                if (ReaderPreferences.UserInfo.getLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), RecordActicity.class));
                } else {
                    startActivity(new Intent(getActivity(), UserIsLoginActivity.class));
                }
                //领取记录
                break;
            case R.id.my_image_view:
                // Sends the ad's getAddUrl value along as "intent_data_a".
                if (mad != null) {
                    Intent intent = new Intent(getActivity(), BookStoreActivity.class);
                    intent.putExtra("intent_data", "ad");
                    intent.putExtra("intent_data_a", mad.getAddUrl());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The size check prevents a division by zero on an empty list. The position is then
        // reduced modulo the size: position 7 with 3 books opens book 1. That book's rd field is
        // passed on together with 0.
        if (mBookArrayList.size() > 0) {
            ReadbookActivity.launchBookReadActivity(getActivity(), mBookArrayList.get(position % mBookArrayList.size()).rd, 0);
        }
    }
}
