package com.misarix.net.web.support;

import com.misarix.net.web.api.ReaderWebApi;

/**
 * 书城网页地址:搜索页、搜索结果(调用方在末尾拼接关键字)与排行榜。
 */
public class UrlConfig {
	private static final String PAGE_URL = "http://" + ReaderWebApi.BASE_COOKIE + "/pps/s.do?pd=100030000&gd=4094&ad=001&fc=20012002";

	public static String getSearchPageUrl() {
		return PAGE_URL + "&pg=c&cd=4228&apptitle=%E6%90%9C%E7%B4%A2";
	}

	public static String getSearchUrl() {
		return PAGE_URL + "&pg=c&cd=4228&par=";
	}

	public static String getRankingUrl() {
		return PAGE_URL + "&pg=c&cd=4229&apptitle=%E6%8E%92%E8%A1%8C";
	}
}
