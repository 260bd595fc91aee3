package com.misarix.net.web.api;

import android.net.Uri;

import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.utils.LogUtils;
import com.misarix.utils.Tools;

public class ReaderWebApi {
	public static final String BASE_URL = "http://www.bookapp.example/pps/s.do?pg=p&pd=100030000&fc=20012002&gd=4094&ad=001";
	public static final String BASE_COOKIE = "www.bookapp.example";
	/**
	 * Appends uuid=<IMEI> and ua=<URI-encoded "android:device,system,version">; encoding stops the
	 * commas, colon and any spaces from breaking the query.
	 */
	public static String getRecommondUrl(String flag) {
		
		String url = BASE_URL + RECOMMOND_PARAMS.UUID + Tools.getIMEI() 
				+ RECOMMOND_PARAMS.UA + Uri.encode("android" + ":" + Tools.getDeviceName() + ","
						+ Tools.getSystemName() + "," + Tools.getSystemVersion());
		LogUtils.e("shucheng :" + url);
		return url;
	}
	
	public static String getSearchUrl(){
		return "http://www.bookapp.example/pps/s.do?pg=c&pd=100030000&gd=4094&ad=001&cd=4228&par=&par2=&odby=&fc=20012002&apptitle=%E6%90%9C%E7%B4%A2\n";
	}
	
	public static String getUserAgree(){
		return "http://www.bookapp.example/pps/s.do?pg=p&pd=100030000&gd=4094&ad=001&fc=20012002&td=356978&apptitle=用户协议";
	}
	
	public static String getTodayActivity() {
		return "http://m.bookapp.example/appweb/app/interactive/activityPage?apptitle=今日活动&p1=" + ReaderHttpApi.getP1();
	}
	
	public static String getToauthentication(){
		return "http://m.bookapp.example/appweb/identify.html?apptitle=认证规范&p1=" + ReaderHttpApi.getP1();
	}
	
	public interface RECOMMOND_PARAMS {
		String SUB_URL = "?gender=";
		String UA = "&ua=";
		String UUID = "&uuid=";
	}
	
	public interface BOOK_INFO {
		String SUB_URL = "yeader:///bookdetails?";
		String rd = "rd";
	}
	
	public interface TO_READ{
		String SUB_URL = "yeader:///openbook?";
	}
	
	public interface TO_VIP{
		String SUB_URL = "yeader:///openVIP";
	}
	
	public interface SEND_MOOD{
		String SUB_URL = "yeader:///openmb";
	}
	
	public interface OPEN_OPINION{
		String SUB_URL = "yeader:///openfeedback";
	}
	
	public interface TO_LUCK{
		String SUB_URL = "yeader:///opencj";
	}
}
