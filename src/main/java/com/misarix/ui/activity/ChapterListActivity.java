/*
 * Shows a book's chapter list and its bookmarks in one ListView, and switches adapters when the
 * user changes tab. It also handles buying or downloading the whole book. Chapters come from the
 * local database first. When none are stored, the first page is requested and the reply reaches
 * mReaderHttpHandler, which saves it and fills the list. The free-download button asks for
 * purchase info, and switch2go chooses a direct download, a buy prompt or a recharge prompt.
 * Tapping an item returns the chapter position or bookmark to the caller through setResult.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Book;
import com.misarix.model.BookMark;
import com.misarix.model.BuyBookInfo;
import com.misarix.model.Chapter;
import com.misarix.net.bean.ChapterInfoBean;
import com.misarix.net.bean.GetBookInfoBean;
import com.misarix.net.bean.GetBuyBookInfoBean;
import com.misarix.net.bean.GetBuyChapter;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.BookMarkAdapter;
import com.misarix.ui.adapter.ChapterAdapter;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.NetUtils;

import java.util.ArrayList;

public class ChapterListActivity extends LoadingActivity implements
		AdapterView.OnItemLongClickListener, View.OnClickListener, AdapterView.OnItemClickListener

{

	private static final String TAG = ChapterListActivity.class.getSimpleName();

	@InjectView(R.id.chapter_listview)
	ListView chapterListview;

	@InjectView(R.id.chapter_top_back)
	ImageView chapterTopBack;

	@InjectView(R.id.chapter_top_chapter)
	TextView chapterTopChapter;

	@InjectView(R.id.chapter_top_mark)
	TextView chapterTopMark;

	@InjectView(R.id.chapter_title)
	TextView chapterTitle;

	@InjectView(R.id.chapter_down_free)
	TextView chapterDownFree;

	private Book mBook;
	private Chapter mChapter;
	/**
	 * Tab now shown: 0 for chapters, 1 for bookmarks. onItemClick and onItemLongClick branch on
	 * it, and only selectTab sets it.
	 */
	private int mPosition;
	private int pageNumber = 1;
	/**
	 * Chapters per requested page. It is also the modulus in the offset arithmetic of
	 * chapterRefresh and the chapter-list reply.
	 */
	private int pageSize = 30;

	/**
	 * Holds the chapters from a later page that lie past the computed offset. They are saved and
	 * appended to mList together.
	 */
	private ArrayList<Chapter> mChapterList = null;
	/**
	 * Chapters stored for this book. They are loaded from the database at start and extended by
	 * chapter-list replies. The download button and chapter clicks index into this list.
	 */
	private ArrayList<Chapter> mList = null;
	private BookMarkAdapter mBookMarkAdapter;
	private ArrayList<BookMark> mBookMarks;
	private ChapterAdapter mChapterAdapter;
	/**
	 * Chapter to highlight and scroll to, read from "intent_link". The two-argument launcher does
	 * not set that extra, so the value read is then 0.
	 */
	private int mReadIndex = -1;

	/**
	 * Starts the list for a result, so the position or bookmark that onItemClick passes to
	 * setResult reaches the caller under request_code.
	 */
	public static void launchChapterListActivity(Activity context, Book book,
			int index, int request_code) {
		Intent intent = new Intent(context, ChapterListActivity.class);
		intent.putExtra("intent_data", book);
		intent.putExtra("intent_link", index);
		context.startActivityForResult(intent, request_code);
	}

	/**
	 * Starts the list without asking for a result and without a read index.
	 */
	public static void launchChapterListActivity(Activity context, Book book) {
		Intent intent = new Intent(context, ChapterListActivity.class);
		intent.putExtra("intent_data", book);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		this.setContentView(R.layout.activity_chapter_list);
		// Must run after setContentView so the views exist, and before init and
		// findViewAndShowContent use the bound fields.
		ButterKnife.inject(this);
		ReaderApplication.addToSet(this);
		init();
		findViewAndShowContent();
	}

	private void init() {
		// The Book's rd keys every database lookup and request made by this screen.
		mBook = ((Book) getIntent().getSerializableExtra("intent_data"));
		mReadIndex = getIntent().getIntExtra("intent_link", 0);
	}

	@Override
	protected void onResume() {
		TCAgent.onResume(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		TCAgent.onPause(this);
		super.onPause();
	}

	/**
	 * Wires all click listeners, then fills the chapter tab either from the database or, if
	 * nothing is stored, through a network request that case 102 of the handler answers.
	 */
	private void findViewAndShowContent() {
		this.chapterTopChapter.setOnClickListener(this);
		this.chapterTopMark.setOnClickListener(this);
		this.chapterTopBack.setOnClickListener(this);
		this.chapterListview.setOnItemClickListener(this);
		this.chapterTitle.setText(this.mBook.resName);
		this.chapterDownFree.setOnClickListener(this);
		this.chapterListview.setOnItemLongClickListener(this);
		// At this point mChapterAdapter is still null, so the list starts with no adapter until
		// one of the branches below or the reply sets it.
		selectTab(0);
		mList = ReaderDBManager.getChapterList(getContentResolver(),
				this.mBook.rd);
		if (mList.size() == 0) {
			showLoadingDialog();
			// Asks for page "1" with pageSize entries. The loading dialog stays up until a handler
			// case dismisses it.
			RequestManager
					.addRequest(ReaderHttpApi.requestChapterList(
							mReaderHttpHandler, mBook.rd,
							String.valueOf(pageSize), "1"));
		} else {
			mChapterAdapter = new ChapterAdapter(this, mList, mReadIndex);
			this.chapterListview.setAdapter(mChapterAdapter);
			// Scrolls so the chapter at mReadIndex is visible.
			this.chapterListview.setSelection(mReadIndex);
		}

	}

	/**
	 * Recolours the two tab labels, records the tab in mPosition and swaps the adapter on the
	 * shared ListView.
	 */
	private void selectTab(int flag) {
		switch (flag) {
		case 0: {// Chapter
			this.chapterTopChapter
					.setTextColor(getResources().getColor(R.color.red));
			this.chapterTopMark.setTextColor(getResources().getColor(
					R.color.gray));
			this.mPosition = 0;
			this.chapterListview.setAdapter(this.mChapterAdapter);
			break;
		}
		case 1: {// Mark
			this.mPosition = 1;
			this.chapterTopChapter.setTextColor(getResources().getColor(
					R.color.gray));
			this.chapterTopMark.setTextColor(getResources()
					.getColor(R.color.red));
			// The bookmark adapter is built only once. Later switches reuse it, and mBookMarks
			// stays the same list that long-click deletion edits.
			if (this.mBookMarkAdapter == null) {
				this.mBookMarks = ReaderDBManager.getBookMarkList(
						getContentResolver(), this.mBook.rd);
				this.mBookMarkAdapter = new BookMarkAdapter(this, mBookMarks);
			}
			this.chapterListview.setAdapter(this.mBookMarkAdapter);
			break;
		}
		}

	}

	/**
	 * 接口回掉方法
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The top bar id and the back arrow both close the screen.
		case R.id.chapter_top:
		case R.id.chapter_top_back: {
			// Pairs with addToSet in onCreate. Each path here that finishes the activity removes
			// it first.
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		}
		case R.id.chapter_top_chapter: {
			selectTab(0);
			break;
		}
		case R.id.chapter_top_mark: {
			selectTab(1);
			break;
		}
		// Uses the first stored chapter and the stored count; nothing is requested while mList is
		// still empty.
		case R.id.chapter_down_free: {
			if (mList.isEmpty()) {
				break;
			}
			showLoadingDialog("获取购买信息中");
			RequestManager.addRequest(ReaderHttpApi.requestBuyBookInfo(
					mReaderHttpHandler, mBook.rd, mList.get(0).zd,
					mList.get(0).chapterIndex, String.valueOf(mList.size())));
			break;
		}
		}
	}

	/**
	 * Picks the action from getIsfee: "0" downloads at once, while "1" and "2" compare the fee
	 * against balance plus gift. All three amounts are parsed first, so a non-numeric value throws
	 * before any branch runs.
	 */
	private void switch2go(final BuyBookInfo data) {
		int fee = Integer.parseInt(data.getFee());
		int balance = Integer.parseInt(data.getBalance());
		int gift = Integer.parseInt(data.getGift());
		if (data.getIsfee().equals("0")) {// 免费
			// Downloads from the book's first chapter id through its maxChapterIndex, then adds
			// the book to the shelf if its rd is not in the local shelf list.
			downAllChapter(Long.valueOf(mBook.firstChapterId),
					Integer.parseInt(mBook.maxChapterIndex), mBook.rd);
			if (!ReaderDBManager.getBookRdList(getContentResolver()).contains(
					mBook.rd)) {// 添加到书架
				RequestManager.addRequest(ReaderHttpApi.addBookToBookShelf(
						mReaderHttpHandler, mBook.rd, "0"));

			}
		} else if (data.getIsfee().equals("1")) {
			// Example: fee 100, balance 60, gift 30 gives 100 > 90, so the recharge prompt opens
			// instead of the buy prompt.
			if (fee > balance + gift) {
				showMoneyInfo();
			} else {
				showBuyInfo(data);
			}
		} else if (data.getIsfee().equals("2")) {
			int canBuy = Integer.parseInt(data.getCanBuy());
			int firstIndex = Integer.parseInt(data.getFirstIndex());
			// These three values are only logged. The choice below again compares fee against
			// balance plus gift.
			int lastIndex = Integer.parseInt(data.getLastIndex()) + 1;
			LogUtils.e("canbuy" + canBuy + "/firstindex" + firstIndex
					+ "lastIndex:" + lastIndex);
			if (fee > balance + gift) {
				LogUtils.i("canbuy<选择的");
				showMoneyInfo();
			} else {
				LogUtils.i("canbuy>选择的");
				showBuyInfo(data);
			}

		}
	}

	/**
	 * Asks whether to buy all chapters. On OK it either buys canBuy chapters starting at
	 * firstIndex or, when nothing is left to buy, downloads directly.
	 */
	private void showBuyInfo(final BuyBookInfo data) {
		AlertDialog dlg = new AlertDialog.Builder(this).create();
		dlg.show();
		Window window = dlg.getWindow();
		window.setContentView(R.layout.alert_dialog);
		TextView t = (TextView) window.findViewById(R.id.content);
		t.setText(String.format("是否购买全部章节?"));
		Button ok = (Button) window.findViewById(R.id.ok);
		// Read when the dialog is built, so later changes to mList do not change which book id the
		// OK button uses.
		final String bookId = mList.get(0).bookId;
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// A purchase request is answered in case 172 of the handler, which starts the
				// download when it succeeds.
				if (Integer.parseInt(data.getCanBuy()) > 0) {
					showLoadingDialog("正在购买");
					RequestManager.addRequest(ReaderHttpApi.requestBuyAllChapter(mReaderHttpHandler,
							mBook.rd, data.getFirstIndex(), "1", data
									.getCanBuy()));
				} else {
					// The count comes from the stored chapter list.
					downAllChapter(Long.valueOf(data.getFirstIndex()),
							mList.size(), bookId);
				}

				dlg.cancel();
			}
		});
		Button cancel = (Button) window.findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dlg.cancel();
			}
		});
	}

	/**
	 * Offers recharge. Without a network connection the OK button only shows a message and leaves
	 * the dialog open.
	 */
	private void showMoneyInfo() {
		AlertDialog dlg = new AlertDialog.Builder(this).create();
		dlg.show();
		Window window = dlg.getWindow();
		window.setContentView(R.layout.alert_dialog);
		TextView t = (TextView) window.findViewById(R.id.content);
		t.setText(String.format("余额不足是否去充值?"));
		Button ok = (Button) window.findViewById(R.id.ok);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (NetUtils.isNetworkConnected(ChapterListActivity.this)) {
					startActivity(new Intent(ChapterListActivity.this,
							PayRechargeActivity.class));
					dlg.cancel();
				} else {
					T.makeText(getApplicationContext(), "请检查网络", false)
							.show();
				}

			}
		});
		Button cancel = (Button) window.findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dlg.cancel();
			}
		});
	}

	/**
	 * Returns the user's choice to the caller and finishes. On the chapter tab the list position
	 * is returned; on the bookmark tab it is the BookMark at that position.
	 */
	@Override
	public void onItemClick(AdapterView<?> paramAdapterView, View paramView,
			int position, long paramLong) {
		if (this.mReadIndex == -1) {
			ReadbookActivity.launchBookReadActivity(this, this.mBook.rd,
					String.valueOf(mList.get(position - 1)));
			ReaderApplication.removeFromSet(this);
			finish();
		} else {
			Intent intent = new Intent(this, ReadbookActivity.class);
			LogUtils.d("position:" + position);// 拿到章节的集合，根据当前的position获取当前的章节
			this.mChapter = this.mList.get(position);
			LogUtils.d("mChapter.zd:" + this.mChapter.zd);
			LogUtils.d("mChapter.zd:" + this.mChapter.chapterName);
			switch (this.mPosition) {
			case 0: {// Chapter
				// The raw list position is the chapter index. It is also saved to preferences, the
				// load-info record and the database, so other screens see the same selection.
				intent.putExtra("intent_data", position);
				ReaderPreferences.ReadMark.saveSelectChapter(
						getApplicationContext(), String.valueOf(position));
				ReaderPreferences.ReaderLoadInfo.InsertChapter(
						getApplicationContext(), this.mBook.rd, position);
				ReaderDBManager
						.updateChapterSelect(getContentResolver(), this.mBook.rd, position);
				setResult(RESULT_OK, intent);
				ReaderApplication.removeFromSet(this);
				finish();
				break;
			}
			case 1: {// BookMark
				// The adapter's item at the position is returned as a Serializable-style extra for
				// the reader to jump to.
				intent.putExtra("intent_data",
						(BookMark) this.mBookMarkAdapter
								.getItem((position)));
				setResult(RESULT_OK, intent);
				ReaderApplication.removeFromSet(this);
				finish();
				break;
			}
			}

		}
	}

	// 加载分页
	private void chapterRefresh() {
		// Example: with 45 stored chapters, (45+30)/30 gives page 2, and (45+30)%30 gives an
		// offset of 15 into that page, which is only logged here.
		String pn = String.valueOf((mList.size() + pageSize) / pageSize);
		String pp = String.valueOf((mList.size() + pageSize) % pageSize);
		LogUtils.i("PN:" + pn + " pp:" + pp + "list" + mList.size());

		LogUtils.i("PAGESIZE:" + pn);
		RequestManager.addRequest(ReaderHttpApi.requestChapterList(
				mReaderHttpHandler, this.mBook.rd,
				String.valueOf(pageSize), pn));
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> paramAdapterView, View view,
			final int position, long paramLong) {
		// Only the bookmark tab offers deletion. The handler still returns true on both tabs, so a
		// long press is always consumed and no click follows.
		if (mPosition == 1) {
			// dlg删除操作
			AlertDialog dlg = new AlertDialog.Builder(this).create();
			dlg.show();
			Window window = dlg.getWindow();
			window.setContentView(R.layout.alert_dialog);
			TextView t = (TextView) window.findViewById(R.id.content);
			t.setText(String.format("是否删除此书签?"));
			Button ok = (Button) window.findViewById(R.id.ok);
			ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// position is used for both the database delete and the in-memory removal,
					// so the two stay in step.
					ReaderDBManager.deleteBookMark(getContentResolver(),
							mBookMarks.get(position).content);
					mBookMarks.remove(position);
					mBookMarkAdapter.notifyDataSetChanged();
					dlg.cancel();
				}
			});
			Button cancel = (Button) window.findViewById(R.id.cancel);
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dlg.cancel();
				}
			});
		}
		return true;
	}

	/**
	 * HTTPHANDLER回调方法处理
	 */
	private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
		@Override
		public void handleMessage(Message msg) {
			// Each result is sent here with a message code and a bean in msg.obj. A null bean is
			// shown as a network error.
			switch (msg.what) {
			// The reply carries a GetBookInfoBean. On state 0 the book data is written to the
			// database, and the screen itself is not changed.
			case 101: {
				dismissLoadingDialog();
				GetBookInfoBean bookInfoBean = (GetBookInfoBean) msg.obj;
				if (bookInfoBean == null) {
					T
							.makeText(getApplicationContext(),
									R.string.tip_net_error, false).show();
				} else if (bookInfoBean.state == 0) {
					Book book = bookInfoBean.data;
					// 得到信息可以先入库
					ReaderDBManager
							.insertOrUpdateBook(getContentResolver(), book);
				} else {
					T
							.makeText(getApplicationContext(),
									R.string.tip_net_error, false).show();
				}
			}
				break;
			// The reply carries a ChapterInfoBean. On state 0 its chapters, priceType and price
			// are saved and added to mList, and the list adapter is created or refreshed.
			case 102: {// 第一次请求章节回掉
				dismissLoadingDialog();
				ChapterInfoBean userInfoBean = (ChapterInfoBean) msg.obj;
				if (userInfoBean != null) {
					LogUtils.i("CHAPTER_LIST: " + userInfoBean.data.price);
				}
				if (userInfoBean == null) {
					Toast.makeText(getApplicationContext(),
							R.string.tip_net_error, Toast.LENGTH_SHORT).show();
				} else if (userInfoBean.state == 0) {
					String priceType = userInfoBean.data.priceType;
					String price = userInfoBean.data.price;
					// The offset comes from how many chapters are stored. With none stored,
					// (0+30)%30+1 = 1, so the whole page is saved. With 45 stored, it is 16, and
					// only entries from index 16 onward are kept.
					int pp = ((mList.size() + pageSize) % pageSize) + 1;
					if (pp != 1) {
						int ia;
						for (ia = pp; ia < userInfoBean.data.chapters.size(); ia++) {
							mChapterList.add(userInfoBean.data.chapters
									.get(ia));
							LogUtils.i("添加数据");
						}
						if (mChapterList != null && mChapterList.size() > 0) {

							ReaderDBManager.saveChapterList(
									getContentResolver(), mChapterList,
									mBook.rd, priceType, price);

							mList.addAll(mChapterList);
						}
						LogUtils.i("PP!=1,开始添加位置:" + pp + " 共计:" + ia);
					} else if (pp == 1) {
						ReaderDBManager.saveChapterList(getContentResolver(),
								userInfoBean.data.chapters, mBook.rd,
								priceType, price);
						mList.addAll(userInfoBean.data.chapters);
					}

					// A new adapter is built over the returned page's chapter list rather than
					// over mList. Later notifyDataSetChanged calls refresh that adapter.
					if (mChapterAdapter == null) {
						mChapterAdapter = new ChapterAdapter(
								ChapterListActivity.this,
								userInfoBean.data.chapters, mReadIndex);
						chapterListview.setAdapter(mChapterAdapter);
					} else {
						mChapterAdapter.notifyDataSetChanged();
					}
				} else {
					Toast.makeText(getApplicationContext(),
							userInfoBean.errMsg, Toast.LENGTH_SHORT).show();
				}
			}
				break;
			// Shown as a network error after the loading dialog is closed.
			case 201: {
				dismissLoadingDialog();
				Toast.makeText(getApplicationContext(), R.string.tip_net_error,
						Toast.LENGTH_SHORT).show();
			}
				break;
			// The reply carries a GetBuyBookInfoBean. On state 0 switch2go decides the next step
			// before the loading dialog closes, and any other state shows a failure toast.
			case 104: {// 免费，付费,打包
				GetBuyBookInfoBean getBuyBookInfoBean = (GetBuyBookInfoBean) msg.obj;
				if (getBuyBookInfoBean == null) {
					Toast.makeText(getApplicationContext(),
							R.string.tip_net_error, Toast.LENGTH_SHORT).show();
				} else if (getBuyBookInfoBean.state == 0) {
					switch2go(getBuyBookInfoBean.data);
					dismissLoadingDialog();
				} else {
					dismissLoadingDialog();
					LogUtils.e("EXCEPTION:获取计费信息失败:" + getBuyBookInfoBean.errMsg);
					Toast.makeText(getApplicationContext(), "获取信息失败",
							Toast.LENGTH_SHORT).show();
				}
			}
				break;
			// The reply carries a GetBuyChapter. On success the whole book is downloaded and added
			// to the shelf if missing, and the shelf request reopens the loading dialog.
			case 172: {
				dismissLoadingDialog();
				GetBuyChapter infoBeans = (GetBuyChapter) msg.obj;
				if (infoBeans == null) {
					T.makeText(getApplicationContext(),
							R.string.tip_net_error, false).show();
				} else if (infoBeans.state == 0) {
					// 购买成功 下载书籍
					dismissLoadingDialog();
					T.makeText(getApplicationContext(), "购买成功,准备开始下载",
							false).show();
					// The chapter range comes from mBook, but the book id comes from the purchase
					// reply's rd.
					downAllChapter(Long.valueOf(mBook.firstChapterId),
							Integer.parseInt(mBook.maxChapterIndex),
							infoBeans.data.rd);
					// 添加到书架
					if (!ReaderDBManager.getBookRdList(getContentResolver())
							.contains(infoBeans.data.rd)) {
						showLoadingDialog();
						RequestManager.addRequest(ReaderHttpApi
								.addBookToBookShelf(mReaderHttpHandler,
										infoBeans.data.rd, "0"));
					}
				} else {
					// Any non-zero state is treated as too little money and offers the recharge
					// screen.
					AlertDialog dlg = new AlertDialog.Builder(
							ChapterListActivity.this).create();
					dlg.show();
					Window window = dlg.getWindow();
					window.setContentView(R.layout.alert_dialog);
					TextView t = (TextView) window.findViewById(R.id.content);
					t.setText("余额不足是否去充值?");
					Button ok = (Button) window.findViewById(R.id.ok);
					ok.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (NetUtils.isNetworkConnected(ChapterListActivity.this)) {
								dlg.cancel();
								startActivity(new Intent(
										ChapterListActivity.this,
										PayRechargeActivity.class));
							} else {
								T.makeText(getApplicationContext(),
										"请检查网络", false).show();
							}
						}
					});
					Button cancel = (Button) window
							.findViewById(R.id.cancel);
					cancel.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							dlg.cancel();
						}
					});
				}
			}
			}
		}
	};

}
