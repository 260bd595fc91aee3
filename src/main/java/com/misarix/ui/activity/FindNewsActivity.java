/*
 * Shows news items filtered by a type picked from a horizontal strip, with pull-down to reload and
 * pull-up to load the next page. onCreate shows the loading view and requests the type list. When
 * that list arrives (code 346), the first type is selected and its first page is requested. Each
 * news reply (code 347) goes to upNews, which appends the page to mList and stores the last item's
 * id in lastId as the cursor for the next page. Pull-down and a type click both reset lastId and
 * mList before requesting again.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshScrollView;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.model.FindNewsBean;
import com.misarix.model.NewsTypeBean;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.ui.adapter.FindNewsAdapter;
import com.misarix.ui.adapter.NewsTypeAdapter;
import com.misarix.ui.view.SimpleListView;
import com.misarix.ui.view.loading.DotsTextView;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.LoadingViewUtil;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class FindNewsActivity extends LoadingActivity
{

	private static final String TAG = FindNewsActivity.class.getSimpleName() + ":";
	@InjectView(R.id.rl_back)
	RelativeLayout mRlBack;
	@InjectView(R.id.rl_title)
	RelativeLayout mRlTitle;
	@InjectView(R.id.find_news_listview)
	SimpleListView mFindNewsListview;
	@InjectView(R.id.pull_scrollview)
	PullToRefreshScrollView mPullScrollview;
	@InjectView(R.id.iv_no)
	ImageView mIvNo;
	@InjectView(R.id.tv_no_data)
	TextView mTvNoData;
	@InjectView(R.id.dots)
	DotsTextView mDots;
	@InjectView(R.id.rl_loading_layout)
	RelativeLayout mRlLoadingLayout;
	@InjectView(R.id.news_type_recyclerview)
	RecyclerView mNewsTypeRecyclerview;  //新闻分类
	/**
	 * Page size sent as a string with every news request.
	 */
	private String ps = "12";

	/**
	 * Paging cursor. Empty asks for the first page; upNews sets it to the id of the last item
	 * received.
	 */
	private String lastId = "";


	private FindNewsAdapter mFindNewsAdapter = null;
	/**
	 * All items loaded for the current type across pages. It is cleared whenever lastId is reset,
	 * so it never mixes types.
	 */
	private ArrayList<FindNewsBean.DataEntity.ListEntity> mList = new ArrayList<>();


	private NewsTypeAdapter mNewsTypeAdapter = null;
	/**
	 * Id of the selected type, sent with every news request. It stays empty if the type list never
	 * arrives.
	 */
	private  String mNewsTypeId="";
	/**
	 * 列表
	 */
	private List<NewsTypeBean.DataEntity> mNewsTypeList = new ArrayList<>();

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		StatusBarUtils.setStatusBarColor(this, R.color.red_e);
		setContentView( R.layout.activity_find_news );
		ViewUtils.fitStatusBar(findViewById(android.R.id.content));
		// Must follow setContentView so the ids resolve, and precede initData and initListen,
		// which use the injected views.
		ButterKnife.inject( this );
		initData();
		initListen();
	}

	private void initData()
	{
		LoadingViewUtil.show( mDots, mRlLoadingLayout );
		RequestSender.send( RequestFactory.getNewsType( mReHttpHandler ) );

	}

	private void initListen()
	{
		mRlBack.setOnClickListener( this);
		// Pull-down clears lastId and mList first, so the reply replaces the list. Pull-up keeps
		// lastId, so the reply is appended as the next page.
		mPullScrollview.setOnRefreshListener( new PullToRefreshBase.OnRefreshListener2<ScrollView>()
		{
			@Override
			public void onPullDownToRefresh( PullToRefreshBase<ScrollView> refreshView )
			{
				lastId = "";
				mList.clear();
				RequestSender.send( RequestFactory.getFindNews( mReHttpHandler, ps, lastId, mNewsTypeId) );
			}

			@Override
			public void onPullUpToRefresh( PullToRefreshBase<ScrollView> refreshView )
			{
				RequestSender.send( RequestFactory.getFindNews( mReHttpHandler, ps, lastId, mNewsTypeId) );
			}
		} );

	}



	@Override
	public void onHandleMessage( Message msg )
	{
		// Every reply, including errors and unknown codes, first ends the refresh animation and
		// hides the loading view, so neither stays on screen after a failure.
		mPullScrollview.onRefreshComplete();
		LoadingViewUtil.hide( mDots, mRlLoadingLayout );
		switch ( msg.what )
		{
			// 201 shows the network error toast. For 346 and 347 a null body shows the same toast,
			// and a state other than 0 is ignored without a message.
			case 201:
				ToastUtils.show( ReaderApplication.getInstance(), ReaderApplication.getInstance().getString( R.string.tip_net_error ) );
				break;
			case 346:
				NewsTypeBean newsTypeBean = (NewsTypeBean) msg.obj;
				if ( newsTypeBean == null )
				{
					ToastUtils.show( ReaderApplication.getInstance(), getResources().getString( R.string.tip_net_error ) );
					return;
				}
				if ( newsTypeBean.state == 0 )
				{
					upNewsType( newsTypeBean.data );
				}
				break;
			case 347:
				FindNewsBean findNewsBean = (FindNewsBean) msg.obj;
				if ( findNewsBean == null )
				{
					ToastUtils.show( ReaderApplication.getInstance(), getResources().getString( R.string.tip_net_error ) );
					return;
				}
				if ( findNewsBean.state == 0 )
				{
					upNews( findNewsBean.getData().getList() );
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Appends one page. An empty page leaves lastId unchanged, shows mList as it is (none after a
	 * pull-down or a type change) and tells the user there is no more data.
	 */
	private void upNews( ArrayList<FindNewsBean.DataEntity.ListEntity> list )
	{
		// A non-empty page is appended and becomes the new cursor source. An empty page keeps
		// lastId, so a further pull-up asks for the same position again.
		if ( list.size() != 0 )
		{
			mList.addAll( list );
			if ( mFindNewsAdapter == null )
			{
				// The first adapter is built on this page's list. Later pages pass the accumulated
				// mList through setItems.
				mFindNewsAdapter = new FindNewsAdapter( this, list );
				mFindNewsListview.setAdapter( mFindNewsAdapter );

			}
			else
			{
				mFindNewsAdapter.setItems( mList );
				mFindNewsAdapter.notifyDataSetChanged();
			}
			// Example: a page of 12 items sets lastId to the 12th item's id, and the next pull-up
			// asks for items after it.
			lastId = list.get( list.size() - 1 ).getId();
		}
		else
		{
			if ( mFindNewsAdapter != null )
			{
				mFindNewsAdapter.setItems( mList );
				mFindNewsAdapter.notifyDataSetChanged();
			}
			ToastUtils.show( ReaderApplication.getInstance(), "没有更多数据" );
		}

	}

	/**
	 * Does nothing on a null or empty list, so no news request is ever sent. Otherwise it selects
	 * the first type and requests its first page with the current lastId.
	 */
	private void upNewsType( List<NewsTypeBean.DataEntity> newsTypeList )
	{
		if ( newsTypeList != null && newsTypeList.size() > 0 )
		{
			mNewsTypeList = newsTypeList;
			mNewsTypeId = newsTypeList.get( 0 ).id;
			mNewsTypeList.get( 0 ).select = true;
			RequestSender.send( RequestFactory.getFindNews( mReHttpHandler, ps, lastId, mNewsTypeId) ); //通过新闻类型id找新闻
			LinearLayoutManager ListLayout = new LinearLayoutManager( this );
			ListLayout.setOrientation( LinearLayoutManager.HORIZONTAL );
			mNewsTypeRecyclerview.setLayoutManager( ListLayout );
			mNewsTypeAdapter = new NewsTypeAdapter( this, newsTypeList );
			mNewsTypeRecyclerview.setAdapter( mNewsTypeAdapter );

			// A click switches the type, marks only the clicked entry as selected, resets lastId
			// and mList, and requests that type's first page.
			mNewsTypeAdapter.setOnItemClickListener( new NewsTypeAdapter.OnItemClickListener()
			{
				@Override
				public void onItemClick( View view, NewsTypeBean.DataEntity data )
				{
					mNewsTypeId = data.id;
					for ( int i = 0; i < mNewsTypeList.size(); i++ )
					{
						if ( mNewsTypeId == mNewsTypeList.get( i ).id )
						{
							mNewsTypeList.get( i ).select = true;
						}
						else
						{
							mNewsTypeList.get( i ).select = false;
						}
					}
					mNewsTypeAdapter.notifyDataSetChanged();
					lastId = "";
					mList.clear();
					RequestSender.send( RequestFactory.getFindNews( mReHttpHandler, ps, lastId, mNewsTypeId) ); //通过新闻类型id找新闻
				}
			} );

		}

	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Reports this screen's pause and resume to the TCAgent analytics agent, paired with
		// onResume.
		TCAgent.onPause(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		TCAgent.onResume(this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

    @Override
    public void onClick( View view) {
        // Clicks that ClickUtils counts as too fast are dropped. The back bar is the only view
        // handled, and it closes the screen.
        if (!ClickUtils.isFastClick()) {
            switch( view.getId() ) {
                case R.id.rl_back:
                    finish();
                    break;
            }
        }
    }
}
