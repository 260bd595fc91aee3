/*
 * Feeds an endlessly scrolling banner ViewPager from a list of FindBannerBean entries.
 * setAdapterData must be called before pages are built; it stores the list and pads one or two
 * entries up to four. instantiateItem maps each page position onto the list by modulo. It shows a
 * WebView when the entry's content carries the show-url marker, or else an image whose click
 * parses the content as an in-app link and opens the matching screen. destroyItem removes the
 * pages the pager drops.
 */
package com.misarix.ui.view.findbanner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import com.misarix.app.ReaderApplication;
import com.misarix.utils.AdParams;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.PrefsUtils;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.memory.ImageLoader2;
import com.misarix.memory.UserSession;
import com.misarix.model.FindBannerBean;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.ui.activity.BookDetailsActivity;
import com.misarix.ui.activity.BookOtherActivity;
import com.misarix.ui.activity.ExerciseActivity;
import com.misarix.ui.activity.FindNewsDetailsActivity;
import com.misarix.ui.activity.LoginActivity;
import com.misarix.ui.activity.LuckyActivity;
import com.misarix.ui.activity.MonthlyActivity;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.OwnWealthActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingFeedBack;
import com.misarix.ui.activity.SettingUserAgree;
import com.misarix.ui.activity.SettingVipPrivilegeActivity;
import com.misarix.ui.activity.UserIsLoginActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * 自定义ViewPager适配器
 */
public class BannerPagerAdapter extends PagerAdapter {

  private Context mContext;

  /**
   * Prefix that marks an entry to be loaded as a web page; it is stripped from the content to get
   * the address.
   */
  private String subString = "yeader:///showurl?url=";
  private View itemView;
  /**
   * Shared by all pages and overwritten each time a web page is built.
   */
  private String url = "";
  private List<FindBannerBean.DataEntity.ListEntity> pagesArrayList;

  public BannerPagerAdapter(Context mContext) {
    this.mContext = mContext;
  }

  @Override
  public boolean isViewFromObject(View view, Object o) {
    return view == o;
  }

  /**
   * Builds one page for a pager position; with a list of 4, position 6 shows entry 6 % 4 = 2. An
   * empty list adds nothing to the container and returns null.
   */
  @Override
  public Object instantiateItem(ViewGroup container, final int position) {
    View view = null;
    if (pagesArrayList.size() > 0) {
      itemView = LayoutInflater.from(mContext).inflate(R.layout.banner_pager_adapter, null);
      itemView.setFocusable(true);
      ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
      WebView webView = (WebView) itemView.findViewById(R.id.web);
      // Entries whose content contains the marker become web pages; all others become images.
      if (pagesArrayList.get(position % pagesArrayList.size()).getContent().contains(subString)) {
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        url = pagesArrayList.get(position % pagesArrayList.size()).getContent().replace(subString, "");
        try {
          // If decoding throws, url keeps its undecoded value.
          url = URLDecoder.decode(url,"utf-8");
        } catch (UnsupportedEncodingException e) {
          e.printStackTrace();
        }
        LogUtils2.debug("拼接前"+url);

        // Appends device and ad parameters read from preferences, each falling back to its default
        // when unset.
        url = url +
          "&osv=" + PrefsUtils.getString(ReaderApplication.getInstance(),  AdParams.OSV, "") +
          "&imei=" + PrefsUtils.getString(ReaderApplication.getInstance(),  AdParams.IMEI, "00000") +
          "&adid=" + PrefsUtils.getString(ReaderApplication.getInstance(),  AdParams.ADID, "") +
          "&mac=" + PrefsUtils.getString(ReaderApplication.getInstance(),  AdParams.MAC, "00000000") +
          "&density=" + PrefsUtils.getString(ReaderApplication.getInstance(),  AdParams.DENSITY, "") +
          "&operator=" + PrefsUtils.getString(ReaderApplication.getInstance(), AdParams.OPERATOR, "") +
          "&net=" + PrefsUtils.getString(ReaderApplication.getInstance(), AdParams.NET, "0") +
          "&dvw=" + PrefsUtils.getString(ReaderApplication.getInstance(), AdParams.DVW, "") +
          "&dvh=" + PrefsUtils.getString(ReaderApplication.getInstance(), AdParams.DVH, "") +
          "&vendor=" + PrefsUtils.getString(ReaderApplication.getInstance(), AdParams.VENDOR, "yuedu") +
          "&model=" + PrefsUtils.getString(ReaderApplication.getInstance(), AdParams.MODEL, "1.550");
        // The cookie carrying the user data is set before loadUrl, so it is in place for the page
        // request.
        TimeUtils.setCookie("www.shelf.example","ud="+UserSession.INSTANCE.getUserData(ReaderApplication.getInstance()));

        LogUtils2.debug("拼接后"+url);
        webView.getSettings().setJavaScriptEnabled(true);
        // Caching is off, so each page build fetches the page again.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(url);
      } else {
        webView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        ImageLoader2.displayImage(ReaderApplication.getInstance(), pagesArrayList.get(position % pagesArrayList.size()).getImgUrl(), imageView);
      }
      // The same view is added here and returned below, which is what isViewFromObject compares
      // against.
      container.addView(itemView);
      // The listener is on the image only, and that view is hidden for web entries.
      imageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          LogUtils2.debug("-----> 点击的=" + position % pagesArrayList.size());
          String clickContent = pagesArrayList.get(position % pagesArrayList.size()).getContent();
          // Checks use contains and run in order, so the first matching marker wins.
          if (clickContent.contains("yeader:///bookdetails?")) {//跳转书详情
            // Takes the text between the first and second '='. For example, content ending in
            // "?id=123" yields "123", so the content must contain '='.
            BookDetailsActivity.launchBookDetailsActivity(mContext, clickContent.split("=")[1]);
          } else if (clickContent.contains("yeader:///openVIP")) {//vip特权

            if (UserSession.INSTANCE.isLoggedIn(mContext)) {
              mContext.startActivity(new Intent(mContext, SettingVipPrivilegeActivity.class));
            } else {
              ToastUtils.show(ReaderApplication.getInstance(), "请您先登录～");
            }
          } else if (clickContent.contains("yeader:///openfeedback")) {
            mContext.startActivity(new Intent(mContext, SettingFeedBack.class));
          } else if (clickContent.contains("yeader:///opencj")) {
            if (UserSession.INSTANCE.isLoggedIn(mContext)) {
              mContext.startActivity(new Intent(mContext, LuckyActivity.class));
            } else {
              ToastUtils.show(ReaderApplication.getInstance(), "请您先登录～");
            }
          } else if (clickContent.contains("yeader:///openMyMoney")) {
            if (UserSession.INSTANCE.isLoggedIn(mContext)) {
              mContext.startActivity(new Intent(mContext, OwnWealthActivity.class));
            } else {
              ToastUtils.show(ReaderApplication.getInstance(), "请您先登录～");
            }
          } else if (clickContent.contains("yeader:///opennews")) {
            FindNewsDetailsActivity.launchFindNewsDetailsActivity(mContext, clickContent.split("=")[1]);
          } else if (clickContent.contains("yeader:///openurl")) {
            // Reads the value after "url=" up to the next '&' or the end of the content.
            String url = getValue(clickContent, "url");
            // A content flag decides the route: decode the address and hand it to ACTION_VIEW, or
            // open it inside the app with the full content as an extra.
            if (clickContent.contains("isExternal")) {
              try {
                url = URLDecoder.decode(url, "UTF-8");
                LogUtils2.debug(url);
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(intent);
              } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
              }
            } else {
              mContext.startActivity(new Intent(mContext, SettingUserAgree.class).putExtra("intent_data", "6").putExtra("intent_data_a", clickContent));
            }
          } else if (clickContent.contains("yeader:///openhd")) {
            if (UserSession.INSTANCE.isLoggedIn(mContext)) {
              Intent intent = new Intent(mContext, ExerciseActivity.class);
              intent.putExtra("intent_data", "0");
              mContext.startActivity(intent);
            } else {
              // Unlike the VIP, lottery and wealth links, which only toast, a signed-out user is
              // sent to UserIsLoginActivity here.
              mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
            }
          } else if (clickContent.contains("yeader:///openpsn")) {
            OtherPeopleActivity.launchOtherPeople(mContext, clickContent.split("=")[1]);
          } else if (clickContent.contains("yeader:///openBY")) {
            if (UserSession.INSTANCE.isLoggedIn(mContext)) {
              mContext.startActivity(new Intent(mContext, MonthlyActivity.class));
            } else {
              mContext.startActivity(new Intent(mContext, UserIsLoginActivity.class));
            }
          } else if (clickContent.contains("yeader:///openlogin")) {
            if (UserSession.INSTANCE.isLoggedIn(mContext)) {
              ToastUtils.show(mContext, "已经登录");
            } else {
              mContext.startActivity(new Intent(mContext, LoginActivity.class));
            }
          } else {
            //拼接信息
            if (UserSession.INSTANCE.isLoggedIn(mContext)) {
              LogUtils2.debug("我点击的：" + clickContent + "&p1=" + RequestFactory.getLoggedInParams());
              BookOtherActivity.launchBookOtherActivity(mContext, clickContent + "&p1=" + RequestFactory.getLoggedInParams(), "1");
            } else {
              LogUtils2.debug("我点击的：" + clickContent + "&p2=" + RequestFactory.getGuestParams());
              BookOtherActivity.launchBookOtherActivity(mContext, clickContent + "&p2=" + RequestFactory.getGuestParams(), "1");
            }
          }
        }
      });
      view = itemView;
    }
    return view;
  }

  /**
   * Reports the largest int count so the pager scrolls on and on; positions wrap onto the list by
   * modulo.
   */
  @Override
  public int getCount() {
    return Integer.MAX_VALUE;
  }

  /**
   * Returns the value of key in a query-like string, or "" if "key=" is absent. For "a?url=x&b=1"
   * with key "url", start moves past "url=" and end stops at '&', giving "x".
   */
  private static String getValue(String clickContent, String key) {
    String value = "";
    int start = clickContent.indexOf(key + "=");
    if (-1 != start) {
      int end = 0;
      start += key.length() + 1;// 忽略 key=
      end = clickContent.indexOf("&", start);
      if (-1 == end) {
        end = clickContent.length();
      }
      value = clickContent.substring(start, end);
    }
    return value;
  }

  /**
   * Removes the exact view that instantiateItem added for this page.
   */
  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  /**
   * 更改ViewPager适配器的图片和文字
   */
  public void setAdapterData(List<FindBannerBean.DataEntity.ListEntity> pagesArrayList) {
    // Keeps the caller's list itself, so the padding below is added to that same list.
    this.pagesArrayList = pagesArrayList;
    // An empty list only shows a toast and is stored as is.
    if (this.pagesArrayList.size() < 1) {
      Toast.makeText(mContext, "ViewPager item size=0", Toast.LENGTH_LONG).show();
    } else if (this.pagesArrayList.size() < 2) {//小于2张图片补全到4张
      // One entry becomes four copies of it.
      this.pagesArrayList.add(this.pagesArrayList.get(0));
      this.pagesArrayList.add(this.pagesArrayList.get(0));
      this.pagesArrayList.add(this.pagesArrayList.get(0));
    } else if (this.pagesArrayList.size() < 3) {//小于3张图片补全到4张
      // Two entries A and B become A, B, A, B.
      this.pagesArrayList.add(this.pagesArrayList.get(0));
      this.pagesArrayList.add(this.pagesArrayList.get(1));
    }
    LogUtils2.debug("-----> PagerAdapter中item的个数=" + this.pagesArrayList.size());
  }
}
