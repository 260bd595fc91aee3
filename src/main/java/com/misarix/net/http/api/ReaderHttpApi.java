/*
 * Builds the HTTP requests the reader app sends to its server. Most request methods fill a HashMap
 * of query pairs, call formatParameters to add pd and either p1 or p2, pass the map to
 * NetUtils.urlAppendParameters with BASE_URL plus an endpoint path, and wrap the URL in a
 * ReaderRequest whose GsonRequest is typed to the reply bean. The login, SMS, password-reset and
 * registration calls skip formatParameters and put p2 themselves. p1 and p2 are built from static
 * fields set by init and setUserPass, so init must run first. postImage and postMoodBook send a
 * file through HttpSingleton, and the private nested interfaces hold each endpoint's path and key
 * names.
 */
package com.misarix.net.http.api;

import com.android.volley.Request;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.Book;
import com.misarix.net.bean.AccountProductList;
import com.misarix.net.bean.ApplyUserIdentifyBean;
import com.misarix.net.bean.ChapterInfoBean;
import com.misarix.net.bean.CheckVersionBean;
import com.misarix.net.bean.CommentList;
import com.misarix.net.bean.DownloadChapterBean;
import com.misarix.net.bean.FindCountGroupByLabels;
import com.misarix.net.bean.GetAdvertisement;
import com.misarix.net.bean.GetAttentFans;
import com.misarix.net.bean.GetBookInfoBean;
import com.misarix.net.bean.GetBooksInfoList;
import com.misarix.net.bean.GetBuyBookInfoBean;
import com.misarix.net.bean.GetBuyChapter;
import com.misarix.net.bean.GetChatListBean;
import com.misarix.net.bean.GetExerciseList;
import com.misarix.net.bean.GetHallFameList;
import com.misarix.net.bean.GetInterestedUserList;
import com.misarix.net.bean.GetMood;
import com.misarix.net.bean.GetMoodList;
import com.misarix.net.bean.GetPhoneContact;
import com.misarix.net.bean.GetResourceUser;
import com.misarix.net.bean.GetTaskDetail;
import com.misarix.net.bean.GetThumbsUpListBean;
import com.misarix.net.bean.GetUpdataBooksBean;
import com.misarix.net.bean.GetUserTags;
import com.misarix.net.bean.JsonObject;
import com.misarix.net.bean.LoginInfoBean;
import com.misarix.net.bean.LuckyBean;
import com.misarix.net.bean.LuckyResultBean;
import com.misarix.net.bean.MessageExeBean;
import com.misarix.net.bean.OpinionReplyListBean;
import com.misarix.net.bean.PayInfoBean;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.ReportUserBean;
import com.misarix.net.bean.ShareInfoBean;
import com.misarix.net.bean.ShareResult;
import com.misarix.net.bean.SignBean;
import com.misarix.net.bean.TaskList;
import com.misarix.net.bean.UpdateBookNumberBean;
import com.misarix.net.bean.UserAccountHistory;
import com.misarix.net.bean.UserBindBean;
import com.misarix.net.bean.UserInfoBean;
import com.misarix.net.bean.UserInformation;
import com.misarix.net.bean.UserMessageList;
import com.misarix.net.bean.UserOpinion;
import com.misarix.net.bean.UserOpinionList;
import com.misarix.net.bean.UserPicList;
import com.misarix.net.bean.UserPrivilegeList;
import com.misarix.net.bean.UserVipPrivilegeListBean;
import com.misarix.utils.DesCoding;
import com.misarix.utils.LogUtils;
import com.misarix.utils.NetUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReaderHttpApi {
	private static final String TAG = "ReaderHttpApi";
	/**
	 * Every request URL starts with this prefix followed by one SUB_URL, and so do the upload URLs
	 * that getPostUrl returns.
	 */
	public static final String BASE_URL = "http://books.example/appweb";
	/**
	 * formatParameters sends this as pd in both login states, and requestLogin adds it directly.
	 * requestSMS, requestResetPwd, requestRegistFirst and requestRegist never send pd.
	 */
	public static final String PD = "100030000";// 产品的唯一标识
	/**
	 * Static state read by every request. getP1 reads the session, userpass and channel fields,
	 * and getP2 reads the imei and channel fields. Until init runs they are null, and string
	 * concatenation then writes the text null into the credential.
	 */
	private static String mHeaderSessionId = null, mHeaderImei = null, mHeaderTime = null, mHeaderChannel = null,
			mHeaderUserpass = null;

	/**
	 * Must run before any request is built, because getP1 and getP2 read the fields it sets. The
	 * channel is set to the same constant whatever arguments are passed. Calling init again
	 * replaces all four values for every later request.
	 */
	public static void init(String session, String imei, String userpass) {
		mHeaderSessionId = session;
		mHeaderImei = imei;
		mHeaderUserpass = userpass;
		mHeaderChannel = "20012002";
	}

	/** 设置用户密码 */

	public static void setUserPass(String userpass) {
		// Replaces only the password part of p1. Requests built after this call carry the new
		// value. Requests built earlier keep the p1 that was computed when they were built.
		mHeaderUserpass = userpass;
	}

	/** 获取session */

	public static String getSession() {
		// Returns whatever session init stored, or null if init has not run.
		return mHeaderSessionId;

	}

	/** 获取消息用户信息 */
	public static GsonRequest<GetChatListBean> requestChatInfo(ReaderHttpHandler handler, String userId) {
		// Steps shared by most methods below: take BASE_URL plus the endpoint path, let
		// formatParameters add pd and the credential, then add the call's own pairs. HashMap.put
		// replaces existing values, so a later key equal to pd, p1 or p2 would override the shared
		// one. None of the keys used in this class collide with those three.
		String url = BASE_URL + GET_CHAT_INFO.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(GET_CHAT_INFO.userId, userId);
		// The p1 or p2 value in the map was computed during this call from the current time. It is
		// fixed into the URL now, not when the request is later sent.
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("获取消息用户信息:" + url);
		// ReaderRequest receives the HTTP method, the finished URL, the bean class named in the
		// return type, the map from getHeaderMap, the numeric code 176 and the caller's handler.
		// getRequest returns the GsonRequest typed to that bean.
		return new ReaderRequest<GetChatListBean>(Request.Method.GET, url, GetChatListBean.class, getHeaderMap(), 176,
				handler).getRequest();

	}

	/** 购买章节 */
	public static GsonRequest<GetBuyChapter> requestBuyChapter(ReaderHttpHandler handler, String zd) {
		// Sends only zd to the ChapterFee path. requestBuyAllChapter sends rd, zd, zdx and zdcount
		// to the ResourceFee path, and both return GetBuyChapter.
		String url = BASE_URL + BUY_CHAPTER.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(BUY_CHAPTER.ZD, zd);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("购买章节:" + url);
		return new ReaderRequest<GetBuyChapter>(Request.Method.GET, url, GetBuyChapter.class, getHeaderMap(), 171,
				handler).getRequest();

	}

	/** 获取订单 */
	public static GsonRequest<PayInfoBean> requestPayInfo(ReaderHttpHandler handler, String prodId, String orderType,
			String phone, String imei) {
		// The imei pair comes from the argument, not from the mHeaderImei field set by init, so
		// the order pairs and the p2 credential can hold different device values.
		String url = BASE_URL + PAY_INFO.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(PAY_INFO.PRODUCT_ID, prodId);
		parameters.put(PAY_INFO.PHONE, phone);
		parameters.put(PAY_INFO.ORDER_TYPE, orderType);
		parameters.put(PAY_INFO.IMEI, imei);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("获取订单号:" + url);
		return new ReaderRequest<PayInfoBean>(Request.Method.GET, url, PayInfoBean.class, getHeaderMap(), 169, handler)
				.getRequest();

	}

	/** 用户消息推送开关 */
	public static GsonRequest<PublicInfoBean> requestUserPushSwitch(ReaderHttpHandler handler, String isPush) {
		// isPush is sent exactly as the caller gives it. This method does not check or convert the
		// value.
		String url = BASE_URL + USER_PUSH_SWITCH.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(USER_PUSH_SWITCH.isPush, isPush);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("用户消息推送开关:" + url);
		return new ReaderRequest<PublicInfoBean>(Request.Method.GET, url, PublicInfoBean.class, getHeaderMap(), 168,
				handler).getRequest();

	}

	/** 获取举报条目列表 */
	public static GsonRequest<ReportUserBean> requestUserReportTitle(ReaderHttpHandler handler, String lastId,
			String ps, String pn) {
		// The caller's lastId goes out under the key text defined in USER_REPORT_TITLE.lastId.
		// Changing that constant changes the key the server receives.
		String url = BASE_URL + USER_REPORT_TITLE.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(USER_REPORT_TITLE.lastId, lastId);
		parameters.put(USER_REPORT_TITLE.ps, ps);
		parameters.put(USER_REPORT_TITLE.pn, pn);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("举报条目列表:" + url);
		return new ReaderRequest<ReportUserBean>(Request.Method.GET, url, ReportUserBean.class, getHeaderMap(), 167,
				handler).getRequest();

	}

	/** 举报用户 */
	public static GsonRequest<PublicInfoBean> requestUserDontLook(ReaderHttpHandler handler, String toUserId,
			String reportId, String id, String type) {
		// The four caller values go out under the USER_DONTLOOK keys toUserId, reportId, id and
		// type. No pair is checked or filled in here.
		String url = BASE_URL + USER_DONTLOOK.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(USER_DONTLOOK.toUserId, toUserId);
		parameters.put(USER_DONTLOOK.reportId, reportId);
		parameters.put(USER_DONTLOOK.id, id);
		parameters.put(USER_DONTLOOK.type, type);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("举报用户接口:" + url);
		return new ReaderRequest<PublicInfoBean>(Request.Method.GET, url, PublicInfoBean.class, getHeaderMap(), 166,
				handler).getRequest();

	}

	/** 添加到黑名单 */
	public static GsonRequest<PublicInfoBean> requestUserBlack(ReaderHttpHandler handler, String userId, String type) {
		// The puts are in a different order from the argument list. HashMap does not keep
		// insertion order, so the order of these puts has no effect on the map.
		String url = BASE_URL + USER_BLACK.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(USER_BLACK.type, type);
		parameters.put(USER_BLACK.userId, userId);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("添加到黑名单接口:" + url);
		return new ReaderRequest<PublicInfoBean>(Request.Method.GET, url, PublicInfoBean.class, getHeaderMap(), 165,
				handler).getRequest();

	}

	/** 心跳 */
	public static GsonRequest<JsonObject> requestHeartBeat(ReaderHttpHandler handler, String pg, String zd, String in) {
		// pg, zd and in are passed through unchanged under keys of the same names. The reply is
		// typed as the JsonObject bean, as in requestUserTag.
		String url = BASE_URL + HEART_BEAT.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(HEART_BEAT.pg, pg);
		parameters.put(HEART_BEAT.zd, zd);
		parameters.put(HEART_BEAT.in, in);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("心跳接口:" + url);
		return new ReaderRequest<JsonObject>(Request.Method.GET, url, JsonObject.class, getHeaderMap(), 164, handler)
				.getRequest();

	}

	/** 检查更新 */
	public static GsonRequest<CheckVersionBean> requestCheckVersion(ReaderHttpHandler handler, String version,
			String fc) {
		// version and fc are sent as given and paired with code 175. The path is the browse
		// version check endpoint.
		String url = BASE_URL + CHECK_VRESION.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(CHECK_VRESION.version, version);
		parameters.put(CHECK_VRESION.fc, fc);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("检查更新:" + url);
		return new ReaderRequest<CheckVersionBean>(Request.Method.GET, url, CheckVersionBean.class, getHeaderMap(), 175,
				handler).getRequest();

	}

	/** 看过的人还看过列表 */
	public static GsonRequest<GetBooksInfoList> requestResourceBook(ReaderHttpHandler handler, String rd, String ps) {
		// RESOURCE_BOOK defines only its path, so key names are borrowed: rd from
		// PUBLIC_PARAMETERS and ps from RESOURCE_COMMENT. Both are the plain texts rd and ps.
		String url = BASE_URL + RESOURCE_BOOK.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(PUBLIC_PARAMETERS.rd, rd);
		parameters.put(RESOURCE_COMMENT.ps, ps);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("看过的人还看过列表:" + url);
		return new ReaderRequest<GetBooksInfoList>(Request.Method.GET, url, GetBooksInfoList.class, getHeaderMap(), 163,
				handler).getRequest();

	}

	/** 资源书评列表 */
	public static GsonRequest<GetMoodList> requestResourceComment(ReaderHttpHandler handler, String rd, String ps,
			String dynamicIid, String asc) {
		// The dynamicIid argument goes out under the key dynamicIid, the text of
		// RESOURCE_COMMENT.dynamicId. openTList is always "0", using the USER_TALK key name.
		String url = BASE_URL + RESOURCE_COMMENT.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(PUBLIC_PARAMETERS.rd, rd);
		parameters.put(RESOURCE_COMMENT.ps, ps);
		parameters.put(RESOURCE_COMMENT.dynamicId, dynamicIid);
		parameters.put(RESOURCE_COMMENT.asc, asc);
		parameters.put(USER_TALK.openTList, "0");
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("资源书评列表:" + url);
		return new ReaderRequest<GetMoodList>(Request.Method.GET, url, GetMoodList.class, getHeaderMap(), 162, handler)
				.getRequest();

	}

	/** 资源看过这书的用户列表 */
	public static GsonRequest<GetResourceUser> requestResourceRead(ReaderHttpHandler handler, String rid, String ps) {
		// rid is stored under SEND_MOOD.rd, whose text is rd. That is the same text as
		// PUBLIC_PARAMETERS.rd and PUBLIC_PARAMETERS.rid, so the server sees the same key
		// whichever constant is used.
		String url = BASE_URL + RESOURCE_READ.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(SEND_MOOD.rd, rid);
		parameters.put(RESOURCE_READ.ps, ps);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("看过这书的人:" + url);
		return new ReaderRequest<GetResourceUser>(Request.Method.GET, url, GetResourceUser.class, getHeaderMap(), 161,
				handler).getRequest();

	}

	/** 用户推荐列表 */
	public static GsonRequest<GetResourceUser> requestResourceUser(ReaderHttpHandler handler, String rid, String ps) {
		// Built the same way as requestResourceRead. The two differ only in path and in the code
		// passed to ReaderRequest (160 here).
		String url = BASE_URL + RESOURCE_USER.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(SEND_MOOD.rd, rid);
		parameters.put(RESOURCE_USER.ps, ps);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("获取推荐用户:" + url);
		return new ReaderRequest<GetResourceUser>(Request.Method.GET, url, GetResourceUser.class, getHeaderMap(), 160,
				handler).getRequest();

	}

	/** 获取资源详情 */
	public static GsonRequest<GetBookInfoBean> requestResourceInfo(ReaderHttpHandler handler, String rd) {
		// Adds only rd. The reply is typed as GetBookInfoBean, the bean that addBookToBookShelf
		// and requestBookCanBuy also return.
		String url = BASE_URL + RESOURCE_INFO.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(PUBLIC_PARAMETERS.rd, rd);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("获取资源详情:" + url);
		return new ReaderRequest<GetBookInfoBean>(Request.Method.GET, url, GetBookInfoBean.class, getHeaderMap(), 159,
				handler).getRequest();

	}

	/** 领取奖励 */
	public static GsonRequest<SignBean> requestAwardReceive(ReaderHttpHandler handler, String taskId, String awardId) {
		// taskId and awardId go out under keys of the same names. The reply is typed as SignBean,
		// the same bean requestSign returns.
		String url = BASE_URL + AWARDRECEIVE.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(AWARDRECEIVE.taskId, taskId);
		parameters.put(AWARDRECEIVE.awardId, awardId);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("领取奖励:" + url);
		return new ReaderRequest<SignBean>(Request.Method.GET, url, SignBean.class, getHeaderMap(), 158, handler)
				.getRequest();

	}

	/** 获取任务详情 */
	public static GsonRequest<GetTaskDetail> requestTaskDetail(ReaderHttpHandler handler, String taskId) {
		// Sends only taskId. requestAwardReceive sends the same key together with awardId.
		String url = BASE_URL + TASK_DETAIL.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(TASK_DETAIL.taskId, taskId);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("获取任务详情:" + url);
		return new ReaderRequest<GetTaskDetail>(Request.Method.GET, url, GetTaskDetail.class, getHeaderMap(), 157,
				handler).getRequest();

	}

	/** 获取任务列表 */
	public static GsonRequest<TaskList> requestTaskList(ReaderHttpHandler handler) {
		// Adds no call-specific pairs, so the query carries only pd and the credential pair. The
		// same holds for requestLuckyResult, requestLuckyList, requestSign, requestGetSignList,
		// requestLoginOut, requestUserOpinionList, requestUserIdentifyByUserid and
		// requestAlreadyBuyList.
		String url = BASE_URL + TASK_LIST.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("获取任务列表:" + url);
		return new ReaderRequest<TaskList>(Request.Method.GET, url, TaskList.class, getHeaderMap(), 154, handler)
				.getRequest();

	}

	/** 删除心情 */
	public static GsonRequest<PublicInfoBean> requestDeleteMood(ReaderHttpHandler handler, String dynamic) {
		// The argument named dynamic is sent under the key dynamicId from DELETE_MOOD.
		String url = BASE_URL + DELETE_MOOD.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(DELETE_MOOD.dynamicId, dynamic);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("删除心情:" + url);
		return new ReaderRequest<PublicInfoBean>(Request.Method.GET, url, PublicInfoBean.class, getHeaderMap(), 152,
				handler).getRequest();

	}

	/** 抽奖结果 */
	public static GsonRequest<LuckyResultBean> requestLuckyResult(ReaderHttpHandler handler) {
		// Differs from requestLuckyList only in path (luckDraw versus getLuckDrawInfo), bean and
		// code. Each call builds a fresh request with a freshly timed credential.
		String url = BASE_URL + LUCKY_RESULT.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("抽奖结果:" + url);
		return new ReaderRequest<LuckyResultBean>(Request.Method.GET, url, LuckyResultBean.class, getHeaderMap(), 151,
				handler).getRequest();

	}

	/** 抽奖列表 */
	public static GsonRequest<LuckyBean> requestLuckyList(ReaderHttpHandler handler) {
		String url = BASE_URL + LUCKY_LIST.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("抽奖:" + url);
		return new ReaderRequest<LuckyBean>(Request.Method.GET, url, LuckyBean.class, getHeaderMap(), 150, handler)
				.getRequest();

	}

	/** 签到 */
	public static GsonRequest<SignBean> requestSign(ReaderHttpHandler handler) {
		String url = BASE_URL + SIGN.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("签到:" + url);
		return new ReaderRequest<SignBean>(Request.Method.GET, url, SignBean.class, getHeaderMap(), 149, handler)
				.getRequest();

	}

	/** 获得签到列表信息 */
	public static GsonRequest<GetExerciseList> requestGetSignList(ReaderHttpHandler handler) {
		// The reply is typed as GetExerciseList, although the path is the sign-item endpoint that
		// requestSign works with.
		String url = BASE_URL + SIGN_LIST.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("获得签到列表信息:" + url);
		return new ReaderRequest<GetExerciseList>(Request.Method.GET, url, GetExerciseList.class, getHeaderMap(), 147,
				handler).getRequest();

	}

	/** 修改用户头像顺序 */
	public static GsonRequest<PublicInfoBean> requestUpdatePic(ReaderHttpHandler handler, String ids) {
		// One of three POST calls that also set a post map, with requestSendMoodBook and
		// requestPhoneContact. The same parameter map, credential included, is placed both in the
		// URL query and in the post map.
		String url = BASE_URL + UPDATE_USER_PIC.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(UPDATE_USER_PIC.ids, ids);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.i("修改用户头像顺序:" + url);
		ReaderRequest<PublicInfoBean> request = new ReaderRequest<PublicInfoBean>(Request.Method.POST, url,
				PublicInfoBean.class, getHeaderMap(), 144, handler);
		request.setPostMap(parameters);
		return request.getRequest();

	}

	/** 分享信息获取 */
	public static GsonRequest<ShareInfoBean> requestGetShareInfo(ReaderHttpHandler handler, String type, String id,
			String shareType) {
		// Sends the same three keys, type, id and shareType, that requestGetShareResult sends. The
		// two calls differ in path, bean and code (143 here, 177 there).
		String url = BASE_URL + SHARE_MSG.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(SHARE_MSG.type, type);
		parameters.put(SHARE_MSG.id, id);
		parameters.put(SHARE_MSG.shareType, shareType);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("获得分享信息:" + url);
		return new ReaderRequest<ShareInfoBean>(Request.Method.GET, url, ShareInfoBean.class, getHeaderMap(), 143,
				handler).getRequest();
	}

	/** 分享结果获取 */
	public static GsonRequest<ShareResult> requestGetShareResult(ReaderHttpHandler handler, String type, String id,
			String shareType) {
		String url = BASE_URL + SHARE_RESULT.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(SHARE_RESULT.type, type);
		parameters.put(SHARE_RESULT.id, id);
		parameters.put(SHARE_RESULT.shareType, shareType);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("获得分享结果:" + url);
		return new ReaderRequest<ShareResult>(Request.Method.GET, url, ShareResult.class, getHeaderMap(), 177, handler)
				.getRequest();
	}

	/** 发表心情书评 */
	public static GsonRequest<PublicInfoBean> requestSendMoodBook(ReaderHttpHandler handler, String type, String comment,
			String imgId, String labelsId, String rd, String title) {
		// A POST with a post map, like requestUpdatePic. All six caller values, including the
		// free-text comment and title, are placed both in the URL query and in the post map.
		String url = BASE_URL + SEND_MOOD.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(SEND_MOOD.type, type);
		parameters.put(SEND_MOOD.comment, comment);
		parameters.put(SEND_MOOD.imgId, imgId);
		parameters.put(SEND_MOOD.rd, rd);
		parameters.put(SEND_MOOD.labelsId, labelsId);
		parameters.put(SEND_MOOD.title, title);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.i("发布心情书评:" + url);
		ReaderRequest<PublicInfoBean> request = new ReaderRequest<PublicInfoBean>(Request.Method.POST, url,
				PublicInfoBean.class, getHeaderMap(), 141, handler);
		request.setPostMap(parameters);
		return request.getRequest();

	}

	/** 搜索资源 */
	public static GsonRequest<GetBooksInfoList> requestSearchResource(ReaderHttpHandler handler, String resName,
			String ps, String pn) {
		// resName, ps and pn are strings, so the caller formats the paging values. The log line
		// shows the URL with no label.
		String url = BASE_URL + SEARCH_RESOURCE.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(SEARCH_RESOURCE.ps, ps);
		parameters.put(SEARCH_RESOURCE.pn, pn);
		parameters.put(SEARCH_RESOURCE.resName, resName);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d(url);
		return new ReaderRequest<GetBooksInfoList>(Request.Method.GET, url, GetBooksInfoList.class, getHeaderMap(), 138,
				handler).getRequest();
	}

	/** 添加自定义标签 */
	public static GsonRequest<PublicInfoBean> requestAddTag(ReaderHttpHandler handler, String labelTitle) {
		// Sends labelTitle to AddLabels. requestSearchTaglike looks labels up by likename and
		// returns GetUserTags.
		String url = BASE_URL + ADD_TAG.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(ADD_TAG.labelTitle, labelTitle);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("添加自定义标签接口" + url);
		return new ReaderRequest<PublicInfoBean>(Request.Method.GET, url, PublicInfoBean.class, getHeaderMap(), 139,
				handler).getRequest();

	}

	/** 模糊查询标签 */
	public static GsonRequest<GetUserTags> requestSearchTaglike(ReaderHttpHandler handler, String likename) {
		String url = BASE_URL + SEARCH_TAGLIKE.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(SEARCH_TAGLIKE.likename, likename);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("模糊查询标签接口" + url);
		return new ReaderRequest<GetUserTags>(Request.Method.GET, url, GetUserTags.class, getHeaderMap(), 140, handler)
				.getRequest();

	}

	/** 登录 */
	public static GsonRequest<UserInfoBean> requestLogin(ReaderHttpHandler handler, String user, String pass) {
		// Built without formatParameters, so login always sends p2 whatever the stored login flag
		// says. It adds pd and the account pair under the keys un and pw.
		String url = BASE_URL + LOGIN_PARAMETERS.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put(PUBLIC_PARAMETERS.p2, getP2());
		parameters.put(PUBLIC_PARAMETERS.pd, PD);
		parameters.put(LOGIN_PARAMETERS.user, user);
		parameters.put(LOGIN_PARAMETERS.pass, pass);
		url = NetUtils.urlAppendParameters(url, parameters);
		// Logs only the endpoint path, so the un and pw values in the query do not reach the log.
		LogUtils.d(BASE_URL + LOGIN_PARAMETERS.SUB_URL);
		return new ReaderRequest<UserInfoBean>(Request.Method.GET, url, UserInfoBean.class, getHeaderMap(), 100,
				handler).getRequest();

	}

	/** 用户退出 */
	public static GsonRequest<PublicInfoBean> requestLoginOut(ReaderHttpHandler handler) {
		// formatParameters runs before the request goes out, so a user whose login flag is still
		// set signs the logout call with p1.
		String url = BASE_URL + USER_LOGIN_OUT.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d(url);
		return new ReaderRequest<PublicInfoBean>(Request.Method.GET, url, PublicInfoBean.class, getHeaderMap(), 148,
				handler).getRequest();

	}

	/**
	 * 发送短信
	 * 
	 * @param phoneNum
	 *            手机号码
	 */
	public static GsonRequest<LoginInfoBean> requestSMS(ReaderHttpHandler handler, String type, String phoneNum) {
		// Like login, it skips formatParameters and puts p2 directly, but it sends no pd. The
		// caller's type goes under the shared key type.
		String url = BASE_URL + SEND_SMS.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put(PUBLIC_PARAMETERS.p2, getP2());
		parameters.put(SEND_SMS.phoneNum, phoneNum);
		parameters.put(PUBLIC_PARAMETERS.type, type);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("发送短信:" + url);
		return new ReaderRequest<LoginInfoBean>(Request.Method.GET, url, LoginInfoBean.class, getHeaderMap(), 110,
				handler).getRequest();

	}

	/**
	 * 重置密码
	 * 
	 * @param pwd
	 *            新密码
	 */

	public static GsonRequest<LoginInfoBean> requestResetPwd(ReaderHttpHandler handler, String type, String phoneNum,
			String vCode, String pwd) {
		// RESET_PWD defines only its path, so keys are borrowed. phoneNum goes out as userName,
		// vCode as vcode from USER_REGIST_FIRST, and the new password as pw from LOGIN_PARAMETERS.
		// Like requestSMS it sends p2 and no pd.
		String url = BASE_URL + RESET_PWD.SUB_URL;
		Map<String, String> params = new HashMap<String, String>();
		params.put(PUBLIC_PARAMETERS.p2, getP2());
		params.put(USER_REGIST_FIRST.userName, phoneNum);
		params.put(USER_REGIST_FIRST.vCode, vCode);
		params.put(PUBLIC_PARAMETERS.type, type);
		params.put(LOGIN_PARAMETERS.pass, pwd);
		url = NetUtils.urlAppendParameters(url, params);
		// Logs only the path, so the pw value in the query is not logged.
		LogUtils.d("重置密码:" + BASE_URL + RESET_PWD.SUB_URL);
		return new ReaderRequest<LoginInfoBean>(Request.Method.GET, url, LoginInfoBean.class, getHeaderMap(), 114,
				handler).getRequest();

	}

	/** 注册第一步走验证 */
	public static GsonRequest<UserInfoBean> requestRegistFirst(ReaderHttpHandler handler, String name, String vcode,
			String type) {
		// Same credential handling as requestSMS: p2 only and no pd. The name argument is sent
		// under userName and vcode under vcode.
		String url = BASE_URL + USER_REGIST_FIRST.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put(PUBLIC_PARAMETERS.p2, getP2());
		parameters.put(USER_REGIST_FIRST.userName, name);
		parameters.put(USER_REGIST_FIRST.vCode, vcode);
		parameters.put(PUBLIC_PARAMETERS.type, type);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("注册验证:" + url);
		return new ReaderRequest<UserInfoBean>(Request.Method.GET, url, UserInfoBean.class, getHeaderMap(), 111,
				handler).getRequest();

	}

	/** 修改密码 */

	public static GsonRequest<PublicInfoBean> requestUpdatePass(ReaderHttpHandler handler, String pw, String newpw) {
		// Uses formatParameters, so a logged-in user signs with p1. The current password goes out
		// under pw and the new one under newpw.
		String url = BASE_URL + UPDATE_PWD.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(LOGIN_PARAMETERS.pass, pw);
		parameters.put(UPDATE_PWD.newpw, newpw);
		url = NetUtils.urlAppendParameters(url, parameters);
		// Logs only the path, so neither password value is logged.
		LogUtils.i("修改密码:" + BASE_URL + UPDATE_PWD.SUB_URL);
		return new ReaderRequest<PublicInfoBean>(Request.Method.GET, url, PublicInfoBean.class, getHeaderMap(), 114,
				handler).getRequest();

	}

	/** 验证码是否正确 */
	public static GsonRequest<PublicInfoBean> requestUserValidateCode(ReaderHttpHandler handler, String type,
			String phoneNum, String vCode) {
		// Unlike the other verification-code calls, this one goes through formatParameters. It
		// therefore adds pd and picks p1 or p2 from the login flag.
		String url = BASE_URL + USER_VALIDATE_CODE.SUB_URL;
		Map<String, String> params = new HashMap<String, String>();
		formatParameters(params);
		params.put(PUBLIC_PARAMETERS.type, type);
		params.put(SEND_SMS.phoneNum, phoneNum);
		params.put(USER_REGIST_FIRST.vCode, vCode);
		url = NetUtils.urlAppendParameters(url, params);
		LogUtils.d("验证码是否正确:" + url);
		return new ReaderRequest<PublicInfoBean>(Request.Method.GET, url, PublicInfoBean.class, getHeaderMap(), 122,
				handler).getRequest();

	}

	/** 注册 */

	public static GsonRequest<UserInfoBean> requestRegist(ReaderHttpHandler handler, String userName, String vcode,
			String pw, String nikeName, String sex, String addressId, ArrayList<String> tags, String type,
			String cetify, String registChannel) {
		// Uses p2 and no pd, like the other sign-up calls. nikeName goes out under nickname, all
		// lower case. requestUpdateUserInfo uses the key text nickName, because the REGIST and
		// USER_UPDATE_INFO interfaces define different texts.
		String url = BASE_URL + REGIST.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put(PUBLIC_PARAMETERS.p2, getP2());
		parameters.put(USER_REGIST_FIRST.userName, userName);
		parameters.put(USER_REGIST_FIRST.vCode, vcode);
		parameters.put(LOGIN_PARAMETERS.pass, pw);
		parameters.put(REGIST.nickName, nikeName);
		parameters.put(REGIST.sex, sex);
		parameters.put(REGIST.addressId, addressId);

		// NetUtils.appendTags turns the tag list into one string, which is stored under tagIds.
		parameters.put(REGIST.tagIds, NetUtils.appendTags(tags));
		// The certification text is added only when StringUtils.isEmpty reports it non-empty.
		// Otherwise the authenticationContent key is left out of the query entirely.
		if (!StringUtils.isEmpty(cetify)) {
			parameters.put(REGIST.certity, cetify);

		}

		parameters.put(REGIST.registChannel, registChannel);
		parameters.put(PUBLIC_PARAMETERS.type, type);
		url = NetUtils.urlAppendParameters(url, parameters);
		// Logs only the path, keeping the pw and vcode values out of the log.
		LogUtils.d("注册:" + BASE_URL + REGIST.SUB_URL);
		return new ReaderRequest<UserInfoBean>(Request.Method.GET, url, UserInfoBean.class, getHeaderMap(), 112,
				handler).getRequest();

	}

	/** 用户绑定 */
	public static GsonRequest<UserBindBean> requestUserBind(ReaderHttpHandler handler, String phoneNum,
			String vcode, String email, String security) {
		// The vcode argument is stored under USER_BINDING.vcodeBind. Its text is vcode, the same
		// key text as USER_REGIST_FIRST.vCode.
		String url = BASE_URL + USER_BINDING.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(USER_BINDING.phoneNum, phoneNum);
		parameters.put(USER_BINDING.vcodeBind, vcode);
		parameters.put(USER_BINDING.email, email);
		parameters.put(USER_BINDING.security, security);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("用户绑定:" + url);
		return new ReaderRequest<UserBindBean>(Request.Method.GET, url, UserBindBean.class, getHeaderMap(), 128,
				handler).getRequest();

	}

	/** 用户反馈 */
	public static GsonRequest<UserOpinion> requestUserOpinion(ReaderHttpHandler handler, String content,
			String contactWay) {
		// Besides the caller's content and contact, the client version name from
		// Tools.getClientVersionName is read at build time and added under clientVrsionNum.
		String url = BASE_URL + ADD_USER_OPINION.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(ADD_USER_OPINION.opinionContent, content);
		parameters.put(ADD_USER_OPINION.contactWay, contactWay);
		parameters.put(ADD_USER_OPINION.clientVrsionNum, Tools.getClientVersionName());
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("用户反馈:" + url);
		return new ReaderRequest<UserOpinion>(Request.Method.GET, url, UserOpinion.class, getHeaderMap(), 131, handler)
				.getRequest();

	}

	/** 用户反馈列表 */
	public static GsonRequest<UserOpinionList> requestUserOpinionList(ReaderHttpHandler handler) {
		String url = BASE_URL + USER_OPINION_LIST.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("用户反馈列表:" + url);
		return new ReaderRequest<UserOpinionList>(Request.Method.GET, url, UserOpinionList.class, getHeaderMap(), 132,
				handler).getRequest();

	}

	/** 用户意见反馈回复列表 */
	public static GsonRequest<OpinionReplyListBean> requestOpinionReplyList(ReaderHttpHandler handler, String opinionid) {
		// The opinionid argument goes out under the key opinionId.
		String url = BASE_URL + OpinionReplyList.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(OpinionReplyList.opinionId, opinionid);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("用户意见反馈回复列表:" + url);
		return new ReaderRequest<OpinionReplyListBean>(Request.Method.GET, url, OpinionReplyListBean.class,
				getHeaderMap(), 133, handler).getRequest();

	}

	/** 认证信息获取接口 */
	public static GsonRequest<ApplyUserIdentifyBean> requestUserIdentifyByUserid(ReaderHttpHandler handler) {
		String url = BASE_URL + USER_IDENTIFY_BY_USERID.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("认证信息获取接口:" + url);
		return new ReaderRequest<ApplyUserIdentifyBean>(Request.Method.GET, url, ApplyUserIdentifyBean.class,
				getHeaderMap(), 179, handler).getRequest();

	}

	/** 认证提交接口 */
	public static GsonRequest<PublicInfoBean> requestUserIdentifyServlet(ReaderHttpHandler handler, String fpcid,
			String bpcid, String wpcid, String identifyname) {
		// The four values go out unchanged under fpcid, bpcid, wpcid and identifyname, with code
		// 180.
		String url = BASE_URL + USER_IDENTIFY_SERVLET.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(USER_IDENTIFY_SERVLET.fpcid, fpcid);
		parameters.put(USER_IDENTIFY_SERVLET.bpcid, bpcid);
		parameters.put(USER_IDENTIFY_SERVLET.wpcid, wpcid);
		parameters.put(USER_IDENTIFY_SERVLET.identifyname, identifyname);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("认证提交接口:" + url);
		return new ReaderRequest<PublicInfoBean>(Request.Method.GET, url, PublicInfoBean.class, getHeaderMap(), 180,
				handler).getRequest();

	}

	/** 用户免打扰设置 */
	public static GsonRequest<PublicInfoBean> requestUserAvoidDisturb(ReaderHttpHandler handler, String status) {
		// status is sent under avoidDisturbStatus. Unlike most calls, the path sits under
		// /app/user rather than /app/userInfo.
		String url = BASE_URL + USER_AVOID_DISTURB.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(USER_AVOID_DISTURB.avoidDisturbStatus, status);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("用户免打扰设置:" + url);
		return new ReaderRequest<PublicInfoBean>(Request.Method.GET, url, PublicInfoBean.class, getHeaderMap(), 181,
				handler).getRequest();

	}

	/** 获取标签 */
	public static GsonRequest<JsonObject> requestUserTag(ReaderHttpHandler handler, String size) {
		// Sends size to UserGetLabelList. The reply is typed as the JsonObject bean, as in
		// requestHeartBeat.
		String url = BASE_URL + USER_TAG.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(USER_TAG.size, size);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("获取标签:" + url);
		return new ReaderRequest<JsonObject>(Request.Method.GET, url, JsonObject.class, getHeaderMap(), 113, handler)
				.getRequest();
	}

	/** 获取个人中心信息 */
	public static GsonRequest<UserInformation> requestUserInfo(ReaderHttpHandler handler, String userId) {
		// userId is optional. When it is null the key is left out, so the query carries only pd
		// and the credential pair.
		String url = BASE_URL + USER_INFOR.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		if (userId != null) {
			parameters.put(USER_INFOR.userId, userId);
		}
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("获取个人中心信息:" + url);
		return new ReaderRequest<UserInformation>(Request.Method.GET, url, UserInformation.class, getHeaderMap(), 115,
				handler).getRequest();
	}

	/** 用户昵称模糊搜索 */
	public static GsonRequest<GetInterestedUserList> requestUserInfoByNickName(ReaderHttpHandler handler,
			String nickName, String ps, String pn) {
		// nickName, ps and pn are sent as given. The reply is typed as GetInterestedUserList, the
		// bean requestInterestedUserInfo and requestUserByLabels also return.
		String url = BASE_URL + USER_INFO_BY_NICK_NAME.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(USER_INFO_BY_NICK_NAME.nickName, nickName);
		parameters.put(USER_INFO_BY_NICK_NAME.ps, ps);
		parameters.put(USER_INFO_BY_NICK_NAME.pn, pn);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("用户昵称模糊搜索:" + url);
		return new ReaderRequest<GetInterestedUserList>(Request.Method.GET, url, GetInterestedUserList.class,
				getHeaderMap(), 167, handler).getRequest();
	}

	/** 更新个人资料 */
	public static GsonRequest<UserInformation> requestUpdateUserInfo(ReaderHttpHandler handler, String nickName,
			String label, String addressId, String sex) {
		// Fills its own pairs first and calls formatParameters last. None of nickName, label,
		// addressId or sex equals pd, p1 or p2, so this order gives the same map as the usual one.
		String url = BASE_URL + USER_UPDATE_INFO.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put(USER_UPDATE_INFO.nickName, nickName);
		parameters.put(USER_UPDATE_INFO.label, label);
		parameters.put(USER_UPDATE_INFO.addressId, addressId);
		parameters.put(USER_UPDATE_INFO.sex, sex);
		formatParameters(parameters);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("更新个人资料:" + url);
		return new ReaderRequest<UserInformation>(Request.Method.GET, url, UserInformation.class, getHeaderMap(), 146,
				handler).getRequest();
	}

	/** 消费产品列表 */
	public static GsonRequest<AccountProductList> requestAccountProductList(ReaderHttpHandler handler,
			String clientType, String isHot, String isRecommend) {
		// clientType, isHot and isRecommend are passed as strings and sent unchanged.
		String url = BASE_URL + ACCOUNT_PRODUCT_LIST.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(ACCOUNT_PRODUCT_LIST.clientType, clientType);
		parameters.put(ACCOUNT_PRODUCT_LIST.isHot, isHot);
		parameters.put(ACCOUNT_PRODUCT_LIST.isRecommend, isRecommend);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("消费产品列表:" + url);
		return new ReaderRequest<AccountProductList>(Request.Method.GET, url, AccountProductList.class, getHeaderMap(),
				137, handler).getRequest();
	}

	/** 获取自己的消费/充值列表 */
	public static GsonRequest<UserAccountHistory> requestUserAccountHistory(ReaderHttpHandler handler, String accType,
			String ps, String pn) {
		// accType goes out under the key type, the text of USER_ACCOUNT_HISTORY.accType. No other
		// pair in this call uses type, so there is no clash.
		String url = BASE_URL + USER_ACCOUNT_HISTORY.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(USER_ACCOUNT_HISTORY.accType, accType);
		parameters.put(USER_ACCOUNT_HISTORY.ps, ps);
		parameters.put(USER_ACCOUNT_HISTORY.pn, pn);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("消费/充值列表:" + url);
		return new ReaderRequest<UserAccountHistory>(Request.Method.GET, url, UserAccountHistory.class, getHeaderMap(),
				142, handler).getRequest();
	}

	/** 用户和vip权限接口 */
	public static GsonRequest<UserPrivilegeList> requestUserPrivilegeList(ReaderHttpHandler handler, String userId) {
		// Sends userId with code 142. requestUserInfoForPrivilege builds the same shape against a
		// different path and returns the same UserPrivilegeList bean.
		String url = BASE_URL + USER_PRIVILEGE_LIST.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(USER_PRIVILEGE_LIST.userId, userId);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("特权信息:" + url);
		return new ReaderRequest<UserPrivilegeList>(Request.Method.GET, url, UserPrivilegeList.class, getHeaderMap(),
				142, handler).getRequest();
	}

	/** 用户信息接口 */
	public static GsonRequest<UserPrivilegeList> requestUserInfoForPrivilege(ReaderHttpHandler handler, String userId) {
		String url = BASE_URL + USER_INFO_FOR_PRIVILEGE.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(USER_INFO_FOR_PRIVILEGE.userId, userId);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("特权信息:" + url);
		return new ReaderRequest<UserPrivilegeList>(Request.Method.GET, url, UserPrivilegeList.class, getHeaderMap(),
				142, handler).getRequest();
	}

	/** 特权列表 */
	public static GsonRequest<UserVipPrivilegeListBean> requestUserVipPrivilegeList(ReaderHttpHandler handler,
			String vipLv) {
		// Sends only vipLv. The reply is typed as UserVipPrivilegeListBean.
		String url = BASE_URL + USER_VIP_PRIVILEGE_LIST.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(USER_VIP_PRIVILEGE_LIST.vipLv, vipLv);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("特权列表:" + url);
		return new ReaderRequest<UserVipPrivilegeListBean>(Request.Method.GET, url, UserVipPrivilegeListBean.class,
				getHeaderMap(), 178, handler).getRequest();
	}

	/** 用户图片列表 */
	public static GsonRequest<UserPicList> requestUserPic(ReaderHttpHandler handler, String userId) {
		// Borrows USER_INFOR.userId for the key and, as in requestUserInfo, drops it when userId
		// is null. No log line is written.
		String url = BASE_URL + USER_PIC_LIST.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		if (userId != null) {
			parameters.put(USER_INFOR.userId, userId);
		}
		url = NetUtils.urlAppendParameters(url, parameters);
		return new ReaderRequest<UserPicList>(Request.Method.GET, url, UserPicList.class, getHeaderMap(), 116, handler)
				.getRequest();
	}

	/** 用户删除头像 */
	public static GsonRequest<PublicInfoBean> UserDelPicServlet(ReaderHttpHandler handler, String picId) {
		// picId is sent under picId. The interface holding these keys is public, unlike the others
		// in this class.
		String url = BASE_URL + USER_DEL_PIC.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(USER_DEL_PIC.picId, picId);
		url = NetUtils.urlAppendParameters(url, parameters);
		return new ReaderRequest<PublicInfoBean>(Request.Method.GET, url, PublicInfoBean.class, getHeaderMap(), 145,
				handler).getRequest();
	}

	/** 加入书架请求 */
	public static GsonRequest<GetBookInfoBean> addBookToBookShelf(ReaderHttpHandler handler, String rid, String type) {
		// rid goes out under rd and type under status. The Bookshelves path gets no other
		// call-specific pair, and no log line is written.
		String url = BASE_URL + ADDORDELBOOK.SUB_URL;
		Map<String, String> params = new HashMap<String, String>();
		formatParameters(params);
		params.put(PUBLIC_PARAMETERS.rid, rid);
		params.put(ADDORDELBOOK.status, type);
		url = NetUtils.urlAppendParameters(url, params);
		return new ReaderRequest<GetBookInfoBean>(Request.Method.GET, url, GetBookInfoBean.class, getHeaderMap(), 101,
				handler).getRequest();
	}

	/** 获取章节列表 */
	public static GsonRequest<ChapterInfoBean> requestChapterList(ReaderHttpHandler handler, String rid, String ps,
			String pn) {
		// The query always carries ps as 10000 and pn as 1, built from those literals with
		// String.valueOf.
		String url = BASE_URL + CHAPTERLIST.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(PUBLIC_PARAMETERS.rid, rid);
		parameters.put(CHAPTERLIST.ps, String.valueOf(10000));
		parameters.put(CHAPTERLIST.pn, String.valueOf(1));
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("获取章节:" + url);
		return new ReaderRequest<ChapterInfoBean>(Request.Method.GET, url, ChapterInfoBean.class, getHeaderMap(), 102,
				handler).getRequest();
	}

	/** 获取章节内容 */
	public static GsonRequest<DownloadChapterBean> requestDownloadChapterContent(ReaderHttpHandler handler,
			String chapter_id) {
		// The chapter_id argument is sent under zd. The reply is typed as DownloadChapterBean.
		String url = BASE_URL + DOWNLOAD_CHAPTER_CONTENT_PARAMETERS.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(DOWNLOAD_CHAPTER_CONTENT_PARAMETERS.zd, chapter_id);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("获取章节内容:" + url);
		return new ReaderRequest<DownloadChapterBean>(Request.Method.GET, url, DownloadChapterBean.class, getHeaderMap(),
				103, handler).getRequest();
	}

	/** 购买全部章节 */
	public static GsonRequest<GetBuyChapter> requestBuyAllChapter(ReaderHttpHandler handler, String rd, String zd,
			String zdx, String zdcount) {
		// rd goes out under rd through PUBLIC_PARAMETERS.rid. BUY_ALL_CHAPTER defines only its
		// path, so zd, zdx and zdcount reuse the BUY_BOOK_INFO key names. requestBuyBookInfo sends
		// the identical pairs to the ResourceBuyAll path.
		String url = BASE_URL + BUY_ALL_CHAPTER.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(PUBLIC_PARAMETERS.rid, rd);
		parameters.put(BUY_BOOK_INFO.zd, zd);
		parameters.put(BUY_BOOK_INFO.zdx, zdx);
		parameters.put(BUY_BOOK_INFO.zdcount, zdcount);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("购买全部章节:" + url);
		return new ReaderRequest<GetBuyChapter>(Request.Method.GET, url, GetBuyChapter.class, getHeaderMap(), 172,
				handler).getRequest();
	}

	/** 获取章节购买信息 */
	public static GsonRequest<GetBuyBookInfoBean> requestBuyBookInfo(ReaderHttpHandler handler, String rd, String zd,
			String zdx, String zdcount) {
		// Same four pairs as requestBuyAllChapter, but sent to the ResourceBuyAll path and typed
		// as GetBuyBookInfoBean with code 104.
		String url = BASE_URL + BUY_BOOK_INFO.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(PUBLIC_PARAMETERS.rid, rd);
		parameters.put(BUY_BOOK_INFO.zd, zd);
		parameters.put(BUY_BOOK_INFO.zdx, zdx);
		parameters.put(BUY_BOOK_INFO.zdcount, zdcount);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("获取章节购买信息:" + url);
		return new ReaderRequest<GetBuyBookInfoBean>(Request.Method.GET, url, GetBuyBookInfoBean.class, getHeaderMap(),
				104, handler).getRequest();
	}

	/** 获取书籍更新数量 */
	public static GsonRequest<UpdateBookNumberBean> requestUpdateBooks(ReaderHttpHandler handler,
			ArrayList<Book> books) {
		// NetUtils.urlAppendBooks turns the shelf list into one string, which is sent under rds.
		String url = BASE_URL + UPDATE_BOOKS_COUNT.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		String rds = NetUtils.urlAppendBooks(books);
		parameters.put(PUBLIC_PARAMETERS.rds, rds);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("获取书籍更新数量:" + url);
		return new ReaderRequest<UpdateBookNumberBean>(Request.Method.GET, url, UpdateBookNumberBean.class,
				getHeaderMap(), 105, handler).getRequest();
	}

	/** 获取更新书籍信息 */
	public static GsonRequest<GetUpdataBooksBean> requestUpdataList(ReaderHttpHandler handler, ArrayList<Book> books,
			String od) {
		// Sends the same rds string as requestUpdateBooks plus od, and returns GetUpdataBooksBean.
		String url = BASE_URL + UPDATE_BOOKS.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		String rds = NetUtils.urlAppendBooks(books);
		parameters.put(UPDATE_BOOKS.od, od);
		parameters.put(PUBLIC_PARAMETERS.rds, rds);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("获取更新书籍信息:" + url);

		return new ReaderRequest<GetUpdataBooksBean>(Request.Method.GET, url, GetUpdataBooksBean.class, getHeaderMap(),
				106, handler).getRequest();
	}

	/** 获得已购买书籍列表 */
	public static GsonRequest<GetUpdataBooksBean> requestAlreadyBuyList(ReaderHttpHandler handler) {
		String url = BASE_URL + ALREADY_BUY_BOOKS.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("获取已购买书籍信息:" + url);

		return new ReaderRequest<GetUpdataBooksBean>(Request.Method.GET, url, GetUpdataBooksBean.class, getHeaderMap(),
				107, handler).getRequest();
	}

	/** 获得书籍是否可用用户币购买 */
	public static GsonRequest<GetBookInfoBean> requestBookCanBuy(ReaderHttpHandler handler, Book book) {
		// Reads book.rd, so a null book throws a NullPointerException before any request is built.
		String url = BASE_URL + BOOK_CAN_BUY.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(PUBLIC_PARAMETERS.rid, book.rd);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("获取书籍是否可以购买信息:" + url);

		return new ReaderRequest<GetBookInfoBean>(Request.Method.GET, url, GetBookInfoBean.class, getHeaderMap(), 108,
				handler).getRequest();
	}

	/** 获取广告位 */
	public static GsonRequest<GetAdvertisement> requestAdvertisement(ReaderHttpHandler handler, String type) {
		// od is always sent as an empty string next to the caller's type.
		String url = BASE_URL + GET_ADVERTESEMENT.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(PUBLIC_PARAMETERS.type, type);
		parameters.put(PUBLIC_PARAMETERS.od, "");
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("获取广告位:" + url);

		return new ReaderRequest<GetAdvertisement>(Request.Method.GET, url, GetAdvertisement.class, getHeaderMap(), 109,
				handler).getRequest();
	}

	/** 获取感兴趣的用户列表 */

	public static GsonRequest<GetInterestedUserList> requestInterestedUserInfo(ReaderHttpHandler handler, String ps,
			String sex) {
		// Uses POST but never calls setPostMap, so this class places ps, sex and the credential
		// only in the URL query. The same holds for requestUserByLabels,
		// requestFindCountGroupByLabels, requestAttentFans, requestCommentInfo, requestTags,
		// requestAddComment, GetThumbsUpList, requestHallOfFame, requestUserMessage,
		// DeleteUserMessage and requestMessageExe.
		String url = BASE_URL + GET_INTERESTED_USER.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(GET_INTERESTED_USER.ps, ps);
		parameters.put(GET_INTERESTED_USER.sex, sex);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("感兴趣人列表:" + url);
		return new ReaderRequest<GetInterestedUserList>(Request.Method.POST, url, GetInterestedUserList.class,
				getHeaderMap(), 126, handler).getRequest();

	}

	/** 标签用户列表接口 */

	public static GsonRequest<GetInterestedUserList> requestUserByLabels(ReaderHttpHandler handler, String lableTitle,
			String pn, String ps) {
		// lableTitle is sent under labelTitle. The argument order is pn then ps, so callers must
		// not swap them.
		String url = BASE_URL + FIND_USER_BY_LABELS.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(FIND_USER_BY_LABELS.labelTitle, lableTitle);
		parameters.put(FIND_USER_BY_LABELS.pn, pn);
		parameters.put(FIND_USER_BY_LABELS.ps, ps);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("标签用户列表接口:" + url);
		return new ReaderRequest<GetInterestedUserList>(Request.Method.POST, url, GetInterestedUserList.class,
				getHeaderMap(), 155, handler).getRequest();

	}

	/** 标签对象数量查询接口 */

	public static GsonRequest<FindCountGroupByLabels> requestFindCountGroupByLabels(ReaderHttpHandler handler,
			String lableTitle) {
		// Sends only labelTitle and returns FindCountGroupByLabels, with code 156.
		String url = BASE_URL + FIND_COUNT_GROUP_BY_LABELS.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(FIND_COUNT_GROUP_BY_LABELS.labelTitle, lableTitle);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("标签对象数量查询接口:" + url);
		return new ReaderRequest<FindCountGroupByLabels>(Request.Method.POST, url, FindCountGroupByLabels.class,
				getHeaderMap(), 156, handler).getRequest();

	}

	/** 获取关注和粉丝 */
	public static GsonRequest<GetAttentFans> requestAttentFans(ReaderHttpHandler handler, String userId, String type,
			String ps, String asc, String lastId) {
		// All five values, including userId, go under OWN_USER_ATTENT keys. Its ordering key is
		// asc, while the comment and thumbs-up list calls use isAsc.
		String url = BASE_URL + OWN_USER_ATTENT.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(OWN_USER_ATTENT.type, type);
		parameters.put(OWN_USER_ATTENT.ps, ps);
		parameters.put(OWN_USER_ATTENT.asc, asc);
		parameters.put(OWN_USER_ATTENT.userId, userId);
		parameters.put(OWN_USER_ATTENT.lastId, lastId);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("关注和粉丝列表:" + url);
		return new ReaderRequest<GetAttentFans>(Request.Method.POST, url, GetAttentFans.class, getHeaderMap(), 136,
				handler).getRequest();

	}

	/** 关注 */
	public static GsonRequest<PublicInfoBean> requestAttention(ReaderHttpHandler handler, String type, String toUserId) {
		// type and toUserId are sent as given, as a GET with code 125.
		String url = BASE_URL + USER_CONCERN_SERVLER.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(USER_CONCERN_SERVLER.type, type);
		parameters.put(USER_CONCERN_SERVLER.toUserId, toUserId);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.i("添加关注:" + url);
		return new ReaderRequest<PublicInfoBean>(Request.Method.GET, url, PublicInfoBean.class, getHeaderMap(), 125,
				handler).getRequest();

	}

	/** 手机联系人 */
	public static GsonRequest<GetPhoneContact> requestPhoneContact(ReaderHttpHandler handler, String phones) {
		// The whole phones string is sent as one value. As in requestUpdatePic, it is placed both
		// in the query and in the post map.
		String url = BASE_URL + USER_PHONE_CONTACK.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(USER_PHONE_CONTACK.phones, phones);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.i("检查手机联系人是否为约读用户:" + url);
		ReaderRequest<GetPhoneContact> request = new ReaderRequest<GetPhoneContact>(Request.Method.POST, url,
				GetPhoneContact.class, getHeaderMap(), 135, handler);
		request.setPostMap(parameters);
		return request.getRequest();

	}

	/** 个人中心话题列表 */
	public static GsonRequest<GetMoodList> requestMoodList(ReaderHttpHandler handler, String type, String lastId,
			String ps, String labelTitle, String userId, String isAsc, String openList) {

		// openTList is always "0", while openCommentList comes from the openList argument. The
		// other six values are sent as given.
		String url = BASE_URL + USER_TALK.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(USER_TALK.type, type);
		parameters.put(USER_TALK.lastId, lastId);
		parameters.put(USER_TALK.ps, ps);
		parameters.put(USER_TALK.userId, userId);
		parameters.put(USER_TALK.isAsc, isAsc);
		parameters.put(USER_TALK.labelTitle, labelTitle);
		parameters.put(USER_TALK.openTList, "0");
		parameters.put(USER_TALK.openCommentList, openList);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("个人中心话题列表:" + url);
		return new ReaderRequest<GetMoodList>(Request.Method.GET, url, GetMoodList.class, getHeaderMap(), 117, handler)
				.getRequest();

	}

	/** 新话题列表 */
	public static GsonRequest<GetMoodList> requestNewMoodList(ReaderHttpHandler handler, String type, String lastId,
			String ps, String labelTitle, String userId, String isAsc, String openList) {

		// USER_TALK2 has the same GetHotDynamicList_v2 path as HOT_DYNAMICLIST. This call adds
		// isChat as "1" on top of the pairs requestMoodList sends, and it returns the same
		// GetMoodList bean.
		String url = BASE_URL + USER_TALK2.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(USER_TALK2.type, type);
		parameters.put(USER_TALK2.lastId, lastId);
		parameters.put(USER_TALK2.ps, ps);
		parameters.put(USER_TALK2.userId, userId);
		parameters.put(USER_TALK2.isAsc, isAsc);
		parameters.put(USER_TALK2.labelTitle, labelTitle);
		parameters.put(USER_TALK2.openTList, "0");
		parameters.put(HOT_DYNAMICLIST.isChat, "1");
		parameters.put(USER_TALK2.openCommentList, openList);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("个人中心话题列表:" + url);
		return new ReaderRequest<GetMoodList>(Request.Method.GET, url, GetMoodList.class, getHeaderMap(), 117, handler)
				.getRequest();

	}

	/** 热门列表 */
	public static GsonRequest<GetMoodList> requestHotList(ReaderHttpHandler handler, String lastId, String ps,
			String labelTitle, String dynamicType, String openList, String isAsc) {

		// Targets the same path as requestNewMoodList but sends dynamicType instead of type and
		// userId, with code 130. isChat and openTList are fixed as in that method.
		String url = BASE_URL + HOT_DYNAMICLIST.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(USER_TALK2.lastId, lastId);
		parameters.put(HOT_DYNAMICLIST.dynamicType, dynamicType);
		parameters.put(USER_TALK2.ps, ps);
		parameters.put(USER_TALK2.isAsc, isAsc);
		parameters.put(USER_TALK2.labelTitle, labelTitle);
		parameters.put(USER_TALK2.openCommentList, openList);
		parameters.put(USER_TALK2.openTList, "0");
		parameters.put(HOT_DYNAMICLIST.isChat, "1");
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("热门列表:" + url);
		return new ReaderRequest<GetMoodList>(Request.Method.GET, url, GetMoodList.class, getHeaderMap(), 130, handler)
				.getRequest();

	}

	/** 获取心情 */
	public static GsonRequest<GetMood> requestMood(ReaderHttpHandler handler, String dynamic) {

		// Fetches a single entry by dynamicId and also fixes openTList at "0". The reply is typed
		// as GetMood.
		String url = BASE_URL + USER_DYNAMIC.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(USER_DYNAMIC.dynamicId, dynamic);
		parameters.put(USER_TALK.openTList, "0");
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("个人中心话题列表:" + url);
		return new ReaderRequest<GetMood>(Request.Method.GET, url, GetMood.class, getHeaderMap(), 118, handler)
				.getRequest();

	}

	/** 点赞 */

	public static GsonRequest<PublicInfoBean> requestSupport(ReaderHttpHandler handler, String dynamicId) {

		// SUPPORT defines only its path, so the dynamicId key comes from COMMENT_LIST.
		String url = BASE_URL + SUPPORT.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(COMMENT_LIST.dynamicId, dynamicId);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("点赞:" + url);
		return new ReaderRequest<PublicInfoBean>(Request.Method.GET, url, PublicInfoBean.class, getHeaderMap(), 119,
				handler).getRequest();

	}

	/** 心情评论列表 */

	public static GsonRequest<CommentList> requestCommentInfo(ReaderHttpHandler handler, String dynamicId, String isAsc,
			String ps, String lastId) {

		// dynamicId, isAsc, ps and lastId all use COMMENT_LIST key names and are sent as given.
		String url = BASE_URL + COMMENT_LIST.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(COMMENT_LIST.dynamicId, dynamicId);
		parameters.put(COMMENT_LIST.isAsc, isAsc);
		parameters.put(COMMENT_LIST.ps, ps);
		parameters.put(COMMENT_LIST.lastId, lastId);

		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("心情评论列表:" + url);
		return new ReaderRequest<CommentList>(Request.Method.POST, url, CommentList.class, getHeaderMap(), 120, handler)
				.getRequest();

	}

	/** 标签列表 */

	public static GsonRequest<GetUserTags> requestTags(ReaderHttpHandler handler, String ps, String pn, String userId) {

		// Keys are borrowed: ps from GET_INTERESTED_USER, pn from CHAPTERLIST and userId from
		// USER_INFOR. All are the plain texts ps, pn and userId.
		String url = BASE_URL + USER_TAGS.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(GET_INTERESTED_USER.ps, ps);
		parameters.put(CHAPTERLIST.pn, pn);
		parameters.put(USER_INFOR.userId, userId);

		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("标签列表:" + url);
		return new ReaderRequest<GetUserTags>(Request.Method.POST, url, GetUserTags.class, getHeaderMap(), 127, handler)
				.getRequest();

	}

	/** 回复评论 */

	public static GsonRequest<PublicInfoBean> requestAddComment(ReaderHttpHandler handler, String dynamicId,
			String toUserId, String comment) {

		// dynamicId comes from COMMENT_LIST, and toUserId and comment come from ADD_COMMENT. The
		// comment text goes into the URL query.
		String url = BASE_URL + ADD_COMMENT.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(COMMENT_LIST.dynamicId, dynamicId);
		parameters.put(ADD_COMMENT.toUserId, toUserId);
		parameters.put(ADD_COMMENT.comment, comment);

		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("回复评论:" + url);
		return new ReaderRequest<PublicInfoBean>(Request.Method.POST, url, PublicInfoBean.class, getHeaderMap(), 121,
				handler).getRequest();

	}

	/** 获取点赞人列表 */

	public static GsonRequest<GetThumbsUpListBean> GetThumbsUpList(ReaderHttpHandler handler, String dynamicId,
			String ps, String lastId, String isAsc) {

		// Sends dynamicId, ps, lastId and isAsc under GET_THUMPS_UPLIST keys, with code 170.
		String url = BASE_URL + GET_THUMPS_UPLIST.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(GET_THUMPS_UPLIST.dynamicId, dynamicId);
		parameters.put(GET_THUMPS_UPLIST.ps, ps);
		parameters.put(GET_THUMPS_UPLIST.lastId, lastId);
		parameters.put(GET_THUMPS_UPLIST.isAsc, isAsc);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("点赞人信息列表:" + url);
		return new ReaderRequest<GetThumbsUpListBean>(Request.Method.POST, url, GetThumbsUpListBean.class,
				getHeaderMap(), 170, handler).getRequest();

	}

	/** 获取名人堂列表 */

	public static GsonRequest<GetHallFameList> requestHallOfFame(ReaderHttpHandler handler, String ps) {

		// Sends only ps, borrowed from GET_INTERESTED_USER, with code 134.
		String url = BASE_URL + FIND_HALLOFFAME.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(GET_INTERESTED_USER.ps, ps);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("名人堂:" + url);
		return new ReaderRequest<GetHallFameList>(Request.Method.POST, url, GetHallFameList.class, getHeaderMap(), 134,
				handler).getRequest();

	}

	/** 获取消息列表 */

	public static GsonRequest<UserMessageList> requestUserMessage(ReaderHttpHandler handler, String lastId, String ps) {

		// Sends lastId from COMMENT_LIST and ps from GET_INTERESTED_USER. requestMessageExe sends
		// the same two pairs to the activity path.
		String url = BASE_URL + USER_MESSAGE.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(COMMENT_LIST.lastId, lastId);
		parameters.put(GET_INTERESTED_USER.ps, ps);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("消息列表:" + url);
		return new ReaderRequest<UserMessageList>(Request.Method.POST, url, UserMessageList.class, getHeaderMap(), 123,
				handler).getRequest();

	}

	/** 删除消息列表 */

	public static GsonRequest<PublicInfoBean> DeleteUserMessage(ReaderHttpHandler handler, String type, String id) {

		// type and id are sent under DELETE_USER_MESSAGE keys, with code 174.
		String url = BASE_URL + DELETE_USER_MESSAGE.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(DELETE_USER_MESSAGE.type, type);
		parameters.put(DELETE_USER_MESSAGE.id, id);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("删除消息列表:" + url);
		return new ReaderRequest<PublicInfoBean>(Request.Method.POST, url, PublicInfoBean.class, getHeaderMap(), 174,
				handler).getRequest();

	}

	/** 获取活动列表 */

	public static GsonRequest<MessageExeBean> requestMessageExe(ReaderHttpHandler handler, String lastId, String ps) {

		// Same pairs as requestUserMessage but sent to getActivityDynamicList, with MessageExeBean
		// and code 124.
		String url = BASE_URL + MESSAGE_EXE.SUB_URL;
		Map<String, String> parameters = new HashMap<String, String>();
		formatParameters(parameters);
		parameters.put(COMMENT_LIST.lastId, lastId);
		parameters.put(GET_INTERESTED_USER.ps, ps);
		url = NetUtils.urlAppendParameters(url, parameters);
		LogUtils.d("消息活动:" + url);
		return new ReaderRequest<MessageExeBean>(Request.Method.POST, url, MessageExeBean.class, getHeaderMap(), 124,
				handler).getRequest();

	}

	/**
	 * Uploads a file through HttpSingleton instead of a ReaderRequest, with the file as the only
	 * body part. filePath must be non-null, because replace is called on it.
	 */
	public static void postImage(RequestCallBack mRequestCallBack, String index, String filePath, String type) {
		RequestParams params = new RequestParams();
		File file = new File(filePath);
		// The form field name is the path with every slash removed: /sdcard/a.jpg gives the field
		// name sdcarda.jpg.
		String pre = filePath.replace("/", "");
		params.addBodyParameter(pre, file);
		// Starts with & because the SUB_URL already ends in ?, giving
		// UserAddPic?&p1=...&type=...&index=.... p1 is used whatever the login flag says. type and
		// index are concatenated raw, so they must already be URL-safe.
		String args = "&" + PUBLIC_PARAMETERS.p1 + "=" + getP1() + "&" + PUBLIC_PARAMETERS.type + "=" + type
				+ "&index=" + index;
		// getPostUrl("0") selects the POST_IMAGE path. The xUtils callback receives the outcome of
		// the post.
		HttpSingleton.post(getPostUrl("0") + args, params, mRequestCallBack);
		// Calls getPostUrl again but reuses the same args, so the logged URL matches the one sent.
		LogUtils.e("上传头像:" + getPostUrl("0") + args);

	}

	/**
	 * Same as postImage but targets the MAGIC_IMAGE path and sends no index. type goes both into
	 * the multipart body and into the URL text.
	 */
	public static void postMoodBook(RequestCallBack mRequestCallBack, String picUrl, String type) {
		RequestParams params = new RequestParams();
		File file = new File(picUrl);
		String pre = picUrl.replace("/", "");
		params.addBodyParameter(pre, file);
		params.addBodyParameter(PUBLIC_PARAMETERS.type, type);
		String args = "&" + PUBLIC_PARAMETERS.p1 + "=" + getP1() + "&" + PUBLIC_PARAMETERS.type + "=" + type;
		HttpSingleton.post(getPostUrl("1") + args, params, mRequestCallBack);
		LogUtils.e("上传头像:" + getPostUrl("1") + args);

	}

	/** 获取上传图片的URL */
	public static String getPostUrl(String type) {
		// Any type other than "0" or "1" returns the empty string. A null type throws a
		// NullPointerException from equals.
		String postUrl = "";
		if (type.equals("0")) {
			postUrl = BASE_URL + POST_IMAGE.SUB_URL;
		} else if (type.equals("1")) {
			postUrl = BASE_URL + MAGIC_IMAGE.SUB_URL;
		}
		return postUrl;
	}

	/**
	 * Adds the shared pairs to the caller's map in place, and ignores a null map. It reads the
	 * login flag from ReaderPreferences at every call, so the same caller gets p1 after login and
	 * p2 before it. pd is added in both branches.
	 */
	public static void formatParameters(Map<String, String> parameters) {
		if (parameters != null) {
			boolean isLogin = ReaderPreferences.UserInfo.getLogin(ReaderApplication.getContext());
			if (isLogin) {
				parameters.put(PUBLIC_PARAMETERS.p1, getP1());
				parameters.put(PUBLIC_PARAMETERS.pd, PD);
			} else {
				parameters.put(PUBLIC_PARAMETERS.p2, getP2());
				parameters.put(PUBLIC_PARAMETERS.pd, PD);
			}
		}
	}

	/** 获取公有头 */
	private static HashMap<String, String> getHeaderMap() {

		// Returns null, so every request built here passes null to ReaderRequest as its header
		// map. The credentials travel in the query instead.
		return null;
	}

	/**
	 * Joins the device id, the current time and the channel with $. For example, imei A and time T
	 * give A$T$ followed by the channel set by init. The result is encrypted with
	 * DesCoding.encryptDES under DesCoding.mKey and passed through StringUtils.encode.
	 */
	public static String getP2() {
		String pri = mHeaderImei + "$" + Tools.getCurrentTime() + "$" + mHeaderChannel;
		try {
			pri = DesCoding.encryptDES(pri, DesCoding.mKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return StringUtils.encode(pri);
	}

	/**
	 * Uses the same scheme as getP2 with four fields: session, password, time and channel. Because
	 * the password is part of it, setUserPass must be called after a password change so that later
	 * requests carry the new value.
	 */
	public static String getP1() {
		String pri = mHeaderSessionId + "$" + mHeaderUserpass + "$" + Tools.getCurrentTime() + "$" + mHeaderChannel;
		try {
			pri = DesCoding.encryptDES(pri, DesCoding.mKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return StringUtils.encode(pri);
	}

	/**
	 * Key names shared across endpoints. rid and rd hold the same text, so either constant gives
	 * the same query key.
	 */
	private interface PUBLIC_PARAMETERS {
		/** 平台代码 */
		String pd = "pd";
		/** session请求参数 */
		String SESSION_ID_KEY = "";
		/** 未登陆校验码 */
		String p2 = "p2";
		/** 已登陆校验码 */
		String p1 = "p1";
		/** 系统标识 */
		String IMEI = "imei";
		/** 登录时间戳 */
		String TIME = "time";
		String nd = "nd";
		String od = "od";
		String type = "type";
		String cd = "cd";
		String rid = "rd";
		String rd = "rd";
		String rds = "rds";

	}

	/**
	 * The pass key pw is also used by requestResetPwd, requestUpdatePass and requestRegist, and
	 * user is used only by requestLogin. Every SUB_URL in this class ends in ?, and the query
	 * follows it.
	 */
	private interface LOGIN_PARAMETERS {
		String SUB_URL = "/user/UserLogin?";
		/** 登陆账号 */
		String user = "un";
		/** 密码 */
		String pass = "pw";
	}

	/**
	 * phoneNum is also used by requestUserValidateCode, which sends it to a different path.
	 */
	private interface SEND_SMS {
		String SUB_URL = "/user/UserSendVcode?";
		String phoneNum = "phoneNum";
	}

	/**
	 * Defines only a path; requestResetPwd borrows its key names from USER_REGIST_FIRST and
	 * LOGIN_PARAMETERS.
	 */
	private interface RESET_PWD {
		String SUB_URL = "/user/UserRetrievePassword?";

	}

	/**
	 * userName and vCode are reused by the reset-password, validate-code and registration calls.
	 */
	private interface USER_REGIST_FIRST {
		String SUB_URL = "/user/UserRegistFirst?";
		String vCode = "vcode";
		String userName = "userName";
	}

	/**
	 * status carries the type argument of addBookToBookShelf. The rd key comes from
	 * PUBLIC_PARAMETERS.
	 */
	private interface ADDORDELBOOK {
		String SUB_URL = "/app/resource/Bookshelves?";

		String status = "status";

	}

	/**
	 * requestTags also borrows pn, but requestChapterList always sends fixed values under both
	 * keys.
	 */
	private interface CHAPTERLIST {
		String SUB_URL = "/app/resource/ResourceChapterList?";
		String ps = "ps";
		String pn = "pn";

	}

	/**
	 * zd here is the key for the chapter id in requestDownloadChapterContent.
	 */
	private interface DOWNLOAD_CHAPTER_CONTENT_PARAMETERS {
		String SUB_URL = "/app/resource/ResourceChapterContent?";
		String zd = "zd";
	}

	/** 书籍更新数量 */
	private interface UPDATE_BOOKS_COUNT {
		/**
		 * No keys of its own; requestUpdateBooks sends rds from PUBLIC_PARAMETERS.
		 */
		String SUB_URL = "/app/resource/ResourceUpdateCount?";
	}

	/** 已加入更新书架书籍列表 */
	private interface UPDATE_BOOKS {
		/**
		 * od is the only key of its own; rds comes from PUBLIC_PARAMETERS.
		 */
		String SUB_URL = "/app/resource/ResourceUpdateList?";
		String od = "od";
	}

	/** 已购买书籍列表 */
	private interface ALREADY_BUY_BOOKS {
		String SUB_URL = "/app/resource/BookshelvesList?";
	}

	/** 获取广告位列表 */
	private interface GET_ADVERTESEMENT {
		String SUB_URL = "/browse/activity/Advertisement?";
	}

	/** 获取书籍是否是可以用用户币购买 */
	private interface BOOK_CAN_BUY {
		String SUB_URL = "/app/fee/UserCanBuyServlet?";
	}

	/** 用户图片上传 */
	private interface POST_IMAGE {
		/**
		 * getPostUrl returns this path for "0"; postImage appends its args text after the trailing
		 * ?.
		 */
		String SUB_URL = "/pic/user/UserAddPic?";
	}

	/** 动态图片上传 */
	private interface MAGIC_IMAGE {
		/**
		 * getPostUrl returns this path for "1"; postMoodBook appends its args text after the
		 * trailing ?.
		 */
		String SUB_URL = "/app/interactive/AddUserDynamicPic?";
	}

	/**
	 * nickName has the text nickname and certity has the text authenticationContent, so the
	 * constant names differ from the keys sent.
	 */
	private interface REGIST {
		String SUB_URL = "/user/UserRegist?";
		String nickName = "nickname";
		String sex = "sex";
		String addressId = "addressId";

		String tagIds = "tagIds";
		String certity = "authenticationContent";
		String registChannel = "registChannel";

	}

	private interface UPDATE_PWD {
		String SUB_URL = "/app/userInfo/UserUpdatePassword?";
		String newpw = "newpw";

	}

	/**
	 * userId is also borrowed by requestUserPic and requestTags.
	 */
	private interface USER_INFOR {
		String SUB_URL = "/app/userInfo/UserInformation?";
		String userId = "userId";
	}

	/**
	 * zd, zdx and zdcount are shared by requestBuyBookInfo and requestBuyAllChapter.
	 */
	private interface BUY_BOOK_INFO {
		String SUB_URL = "/app/fee/ResourceBuyAll?";
		String zd = "zd";
		String zdx = "zdx";
		String zdcount = "zdcount";
	}

	private interface BUY_ALL_CHAPTER {
		String SUB_URL = "/app/fee/ResourceFee?";

	}

	private interface USER_PIC_LIST {
		String SUB_URL = "/app/userInfo/UserPicList?";
	}

	private interface USER_VALIDATE_CODE {
		String SUB_URL = "/user/UserValidateCode?";
	}

	private interface USER_DYNAMIC {
		String SUB_URL = "/app/interactive/GetUserDynamic_v2?";
		String dynamicId = "dynamicId";

	}

	/**
	 * USER_TALK2 and HOT_DYNAMICLIST repeat these keys with identical texts, so mixing constants
	 * from them sends the same keys.
	 */
	private interface USER_TALK {
		String SUB_URL = "/app/interactive/GetDynamicList_v2?";
		String type = "type";
		String lastId = "lastId";
		String ps = "ps";
		String userId = "userId";
		String isAsc = "isAsc";
		String labelTitle = "labelTitle";

		String openTList = "openTList";
		String openCommentList = "openCommentList";

	}

	/**
	 * Its path equals HOT_DYNAMICLIST.SUB_URL, so requestNewMoodList and requestHotList reach the
	 * same endpoint.
	 */
	private interface USER_TALK2 {
		String SUB_URL = "/browse/interactive/GetHotDynamicList_v2?";
		String type = "type";
		String lastId = "lastId";
		String ps = "ps";
		String userId = "userId";
		String isAsc = "isAsc";
		String labelTitle = "labelTitle";

		String openTList = "openTList";
		String openCommentList = "openCommentList";

	}

	private interface SUPPORT {
		String SUB_URL = "/app/interactive/AddThumbsUp?";
	}

	private interface USER_TAGS {

		String SUB_URL = "/app/interactive/UserLabelsGroup?";
	}

	/**
	 * dynamicId and lastId are also borrowed by requestSupport, requestAddComment,
	 * requestUserMessage and requestMessageExe.
	 */
	private interface COMMENT_LIST {
		String SUB_URL = "/app/interactive/GetUserCommentDynamic?";
		String dynamicId = "dynamicId";
		String isAsc = "isAsc";
		String ps = "ps";
		String lastId = "lastId";
	}

	private interface ADD_COMMENT {
		String SUB_URL = "/app/interactive/AddUserCommentDynamic?";
		String toUserId = "toUserId";
		String comment = "comment";

	}

	private interface MESSAGE_EXE {
		String SUB_URL = "/app/interactive/getActivityDynamicList?";

	}

	private interface USER_MESSAGE {
		String SUB_URL = "/app/interactive/UserMessage?";
	}

	private interface DELETE_USER_MESSAGE {
		String SUB_URL = "/app/interactive/DeleteUserMessage?";
		String type = "type";
		String id = "id";
	}

	private interface FIND_HALLOFFAME {
		String SUB_URL = "/browse/interactive/GetHallOfFame?";

	}

	private interface USER_PHONE_CONTACK {
		String SUB_URL = "/app/userInfo/UserPhoneContact?";
		String phones = "phones";
	}

	private interface OWN_USER_ATTENT {
		String SUB_URL = "/app/interactive/UserConcernList?";
		String type = "type";
		String ps = "ps";
		String asc = "asc";
		String userId = "userId";
		String lastId = "lastId";
	}

	private interface ACCOUNT_PRODUCT_LIST {
		String SUB_URL = "/browse/AccountProductList?";
		String clientType = "clientType";
		String isHot = "isHot";
		String isRecommend = "isRecommend";
	}

	/**
	 * accType has the text type, so the account type goes out under the shared key type.
	 */
	private interface USER_ACCOUNT_HISTORY {
		String SUB_URL = "/app/fee/UserAccountHistory?";
		String accType = "type";
		String ps = "ps";
		String pn = "pn";
	}

	/**
	 * The only public interface in the class, so code outside it can read these keys.
	 */
	public interface USER_DEL_PIC {
		String SUB_URL = "/app/userInfo/UserDelPicServlet?";
		String picId = "picId";
	}

	private interface UPDATE_USER_PIC {
		String SUB_URL = "/app/userInfo/UserUpdatePic?";
		String ids = "ids";
	}

	private interface USER_UPDATE_INFO {
		String SUB_URL = "/app/userInfo/UserUpdateInfo?";

		String nickName = "nickName";
		String label = "label";
		String addressId = "addressId";
		String sex = "sex";
	}

	private interface USER_PRIVILEGE_LIST {
		String SUB_URL = "/app/privilege/UserPrivilegeList?";
		String userId = "userId";
	}

	private interface USER_INFO_FOR_PRIVILEGE {
		String SUB_URL = "/app/privilege/UserInfoForPrivilege?";
		String userId = "userId";
	}

	private interface USER_VIP_PRIVILEGE_LIST {
		String SUB_URL = "/app/privilege/UserVipPrivilegeList?";
		String vipLv = "vipLv";
	}

	private interface SEARCH_RESOURCE {
		String SUB_URL = "/app/resource/SearchResource?";
		String ps = "ps";
		String pn = "pn";
		String resName = "resName";
	}

	private interface ADD_TAG {
		String SUB_URL = "/app/interactive/AddLabels?";
		String labelTitle = "labelTitle";
	}

	private interface SEARCH_TAGLIKE {
		String SUB_URL = "/app/interactive/FindLabelsLikes?";
		String likename = "likename";
	}

	/**
	 * rd is also borrowed by requestResourceRead and requestResourceUser.
	 */
	private interface SEND_MOOD {
		String SUB_URL = "/app/interactive/AddUserDynamic?";
		String type = "type";
		String rd = "rd";
		String comment = "comment";
		String imgId = "imgId";
		String labelsId = "labelsId";
		String title = "title";

	}

	private interface SHARE_MSG {
		String SUB_URL = "/app/interactive/UserShare?";
		String type = "type";
		String id = "id";
		String shareType = "shareType";

	}

	private interface SHARE_RESULT {
		String SUB_URL = "/app/interactive/UserShareResult?";
		String type = "type";
		String id = "id";
		String shareType = "shareType";
	}

	private interface SIGN_LIST {
		String SUB_URL = "/app/interactive/getSignItems?";
	}

	private interface SIGN {
		String SUB_URL = "/app/interactive/userSign?";

	}

	private interface LUCKY_LIST {
		String SUB_URL = "/app/interactive/getLuckDrawInfo?";

	}

	private interface LUCKY_RESULT {
		String SUB_URL = "/app/interactive/luckDraw?";

	}

	private interface DELETE_MOOD {
		String SUB_URL = "/app/interactive/DeleteUserDynamict?";
		String dynamicId = "dynamicId";
	}

	private interface TASK_LIST {
		String SUB_URL = "/app/interactive/getTaskList?";

	}

	private interface TASK_DETAIL {
		String SUB_URL = "/app/interactive/getTaskDetail?";
		String taskId = "taskId";
	}

	private interface AWARDRECEIVE {
		String SUB_URL = "/app/interactive/awardReceive?";
		String taskId = "taskId";
		String awardId = "awardId";
	}

	private interface USER_INFO_BY_NICK_NAME {
		String SUB_URL = "/app/userInfo/UserInfomationByNickName?";
		String nickName = "nickName";
		String ps = "ps";
		String pn = "pn";
	}

	private interface RESOURCE_INFO {
		String SUB_URL = "/browse/resource/ResourceInfomation?";

	}

	private interface RESOURCE_USER {
		String SUB_URL = "/browse/interactive/RecommendUser?";
		String ps = "ps";

	}

	private interface RESOURCE_READ {
		String SUB_URL = "/browse/interactive/ReadTheResourceUser?";
		String ps = "ps";

	}

	/**
	 * The constant dynamicId has the text dynamicIid, which is the key requestResourceComment
	 * sends.
	 */
	private interface RESOURCE_COMMENT {
		String SUB_URL = "/browse/resource/ResourceDynamicList_v2?";
		String dynamicId = "dynamicIid";
		String ps = "ps";
		String asc = "asc";
	}

	private interface RESOURCE_BOOK {
		String SUB_URL = "/browse/resource/ResourceUserRelationList?";

	}

	private interface HEART_BEAT {
		String SUB_URL = "/app/heartbeat?";
		String pg = "pg";
		String zd = "zd";
		String in = "in";
	}

	private interface USER_BLACK {
		String SUB_URL = "/app/userInfo/UserBlackList?";
		String type = "type";
		String userId = "userId";
	}

	private interface USER_DONTLOOK {
		String SUB_URL = "/app/interactive/AddUserReport?";
		String toUserId = "toUserId";
		String reportId = "reportId";
		String id = "id";
		String type = "type";
	}

	private interface USER_REPORT_TITLE {
		String SUB_URL = "/app/interactive/UserReportTitle?";
		/**
		 * The constant lastId has the text lasetId, so requestUserReportTitle sends lasetId.
		 */
		String lastId = "lasetId";
		String ps = "ps";
		String pn = "pn";
	}

	private interface USER_PUSH_SWITCH {
		String SUB_URL = "/app/userInfo/UserPushSwitch?";
		String isPush = "isPush";

	}

	/**
	 * The upper-case constants map to the camel-case texts prodId, phone, orderType and imei.
	 */
	private interface PAY_INFO {
		String SUB_URL = "/app/pay/createOrder?";
		String PRODUCT_ID = "prodId";
		String PHONE = "phone";
		String ORDER_TYPE = "orderType";
		String IMEI = "imei";
	}

	private interface BUY_CHAPTER {
		String SUB_URL = "/app/fee/ChapterFee?";
		String ZD = "zd";

	}

	private interface CHECK_VRESION {
		String SUB_URL = "/browse/version/checkVersion?";
		String version = "version";
		String fc = "fc";
	}

	private interface GET_CHAT_INFO {
		String SUB_URL = "/app/userInfo/UserInformationList?";
		String userId = "userId";

	}

	private interface GET_THUMPS_UPLIST {
		String SUB_URL = "/app/interactive/GetThumbsUpList?";
		String dynamicId = "dynamicId";
		String ps = "ps";
		String lastId = "lastId";
		String isAsc = "isAsc";

	}

	/**
	 * ps is also borrowed by requestTags, requestHallOfFame, requestUserMessage and
	 * requestMessageExe.
	 */
	private interface GET_INTERESTED_USER {
		String SUB_URL = "/app/interactive/GetInterestedUser?";

		String ps = "ps";
		String sex = "sex";
	}

	private interface USER_CONCERN_SERVLER {
		String SUB_URL = "/app/interactive/UserConcernServlet?";
		String type = "type";
		String toUserId = "toUserId";
	}

	private interface FIND_USER_BY_LABELS {
		String SUB_URL = "/app/interactive/FindUserByLabels?";
		String labelTitle = "labelTitle";
		String pn = "pn";
		String ps = "ps";
	}

	private interface FIND_COUNT_GROUP_BY_LABELS {
		String SUB_URL = "/app/interactive/FindCountGroupByLabels?";
		String labelTitle = "labelTitle";
	}

	/**
	 * isChat is also added by requestNewMoodList, which otherwise uses USER_TALK2 keys.
	 */
	private interface HOT_DYNAMICLIST {
		String SUB_URL = "/browse/interactive/GetHotDynamicList_v2?";
		String dynamicType = "dynamicType";
		String isChat = "isChat";
	}

	private interface ADD_USER_OPINION {
		String SUB_URL = "/app/opinion/addUserOpinion?";
		/**
		 * The constant opinionContent has the text content.
		 */
		String opinionContent = "content";
		String contactWay = "contactWay";
		String clientVrsionNum = "clientVrsionNum";
	}

	private interface USER_OPINION_LIST {
		String SUB_URL = "/app/opinion/getUserOpinionList?";

	}

	private interface OpinionReplyList {
		String SUB_URL = "/app/opinion/getOpinionReplyList?";
		String opinionId = "opinionId";

	}

	private interface USER_IDENTIFY_BY_USERID {
		String SUB_URL = "/app/userInfo/userIdentifyByUserid?";
	}

	private interface USER_BINDING {
		String SUB_URL = "/app/userInfo/UserBinding?";
		String phoneNum = "phoneNum";
		/**
		 * The constant vcodeBind has the text vcode, the same key text used in sign-up.
		 */
		String vcodeBind = "vcode";
		String email = "email";
		String security = "security";
	}

	private interface USER_IDENTIFY_SERVLET {
		String SUB_URL = "/app/userInfo/addUserIdentifyServlet?";
		String fpcid = "fpcid";
		String bpcid = "bpcid";
		String wpcid = "wpcid";
		String identifyname = "identifyname";
	}

	private interface USER_AVOID_DISTURB {
		String SUB_URL = "/app/user/UserAvoidDisturb?";
		String avoidDisturbStatus = "avoidDisturbStatus";
	}

	private interface USER_LOGIN_OUT {
		String SUB_URL = "/app/userInfo/UserLoginOut?";
	}

	private interface USER_TAG {
		/**
		 * The path sits under /user, like the sign-up paths, rather than under /app.
		 */
		String SUB_URL = "/user/UserGetLabelList?";
		String size = "size";
	}

}
