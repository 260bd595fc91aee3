package com.misarix.net.http.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.misarix.model.Book;
import com.misarix.model.CartoonChapter;
import com.misarix.model.CartoonContent;
import com.misarix.model.CollectionBean;
import com.misarix.model.FeedbackBean;
import com.misarix.model.FindNewsBean;
import com.misarix.model.FindStarBean;
import com.misarix.model.GetResZipBean;
import com.misarix.model.GiftListBean;
import com.misarix.model.MonthFlagBaen;
import com.misarix.model.NewsDetailsBean;
import com.misarix.model.NewsTypeBean;
import com.misarix.model.ReadDetailedBean;
import com.misarix.model.RewardBean;
import com.misarix.model.RewardListBean;
import com.misarix.model.SignFlagBean;
import com.misarix.model.BookRackSignBean;
import com.misarix.model.ThumbUpDynamicBean;
import com.misarix.model.UserPropList;
import com.misarix.model.UserPropListBean;
import com.misarix.model.UserSignNew;
import com.misarix.net.bean.AddCommentBean;
import com.misarix.net.bean.ChangSourceBean;
import com.misarix.net.bean.ChapterInfoBean;
import com.misarix.net.bean.DownloadChapterListenBean;
import com.misarix.net.bean.DynamicCommentDetailsBean;
import com.misarix.net.bean.DynamicCommentListBean;
import com.misarix.net.bean.DynamicListBean;
import com.misarix.net.bean.FindLikeLableBean;
import com.misarix.net.bean.FindMusicBean;
import com.misarix.net.bean.FindMusicComments;
import com.misarix.net.bean.GetAttentFans;
import com.misarix.net.bean.GetBookInfoBean;
import com.misarix.net.bean.GetBookInfoListen;
import com.misarix.net.bean.GetBooksInfoList;
import com.misarix.net.bean.GetBuyChapter;
import com.misarix.net.bean.GetChatListBean;
import com.misarix.net.bean.GetInterestedUserList;
import com.misarix.net.bean.GetMoodList;
import com.misarix.net.bean.GetThumbsUpListBean;
import com.misarix.net.bean.GetUpdataBooksBean;
import com.misarix.net.bean.ListenChapterBean;
import com.misarix.net.bean.LoginInfoBean;
import com.misarix.net.bean.LoveSelectBean;
import com.misarix.net.bean.Need2SetPwdBean;
import com.misarix.net.bean.PayInfoBean;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.QiniuyunBean;
import com.misarix.net.bean.RecommentNewBookBean;
import com.misarix.net.bean.ReportUserBean;
import com.misarix.net.bean.RequestErrorBean;
import com.misarix.net.bean.ShareInfoBean;
import com.misarix.net.bean.ThirdBindInfo;
import com.misarix.net.bean.UserBindBean;
import com.misarix.net.bean.UserCommentBean;
import com.misarix.net.bean.UserInfoBean;
import com.misarix.net.bean.UserInformation;
import com.misarix.net.bean.UserPrivilegeList;
import com.misarix.net.bean.UserVipPrivilegeListBean;
import com.misarix.net.bean.AccountProductList;
import com.misarix.net.http.api.GsonRequest;
import com.misarix.net.http.api.IReaderHttpRequestIdent;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.utils.LogUtils;
import com.misarix.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Generation B's requests. Each reply reaches the handler as msg.what = the request code with the
 * parsed bean in msg.obj; a failure as what = 201 with arg1 = the request code. Where ReaderHttpApi
 * has the endpoint with the same code and bean, its request is used.
 */
public class RequestFactory {

	/** Builds a request on BASE_URL + subUrl with the common p1/p2/pd parameters and the given key/value pairs. */
	private static <T> GsonRequest<T> request(int method, String subUrl, Class<T> clazz, final int what,
			final ReaderHttpHandler handler, String... keyValues) {
		Map<String, String> parameters = new HashMap<String, String>();
		ReaderHttpApi.formatParameters(parameters);
		for (int i = 0; i + 1 < keyValues.length; i += 2) {
			parameters.put(keyValues[i], keyValues[i + 1]);
		}
		String url = NetUtils.urlAppendParameters(ReaderHttpApi.BASE_URL + subUrl, parameters);
		LogUtils.d(ReaderHttpApi.BASE_URL + subUrl);
		GsonRequest<T> request = new GsonRequest<T>(method, url, clazz, null, new Response.Listener<T>() {
			@Override
			public void onResponse(T response) {
				handler.handleHttpResult(what, response);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				handler.handleHttpResult(IReaderHttpRequestIdent.ERROR, what, new RequestErrorBean(what, error));
			}
		});
		if (method == Request.Method.POST) {
			request.setPostMap(parameters);
		}
		return request;
	}

	private static <T> GsonRequest<T> get(String subUrl, Class<T> clazz, int what, ReaderHttpHandler handler,
			String... keyValues) {
		return request(Request.Method.GET, subUrl, clazz, what, handler, keyValues);
	}

	// ---- the p1/p2 tokens for web pages ----

	public static String getP1Param() {
		return ReaderHttpApi.getP1();
	}

	public static String getP1Value() {
		return ReaderHttpApi.getP1();
	}

	public static String getLoggedInParams() {
		return ReaderHttpApi.getP1();
	}

	public static String getP2Param() {
		return ReaderHttpApi.getP2();
	}

	public static String getGuestParams() {
		return ReaderHttpApi.getP2();
	}

	// ---- uploads (xUtils callbacks) ----

	public static void uploadImage(RequestCallBack callBack, String index, String filePath, String type) {
		ReaderHttpApi.postImage(callBack, index, filePath, type);
	}

	public static void uploadImage(RequestCallBack callBack, String filePath, String type) {
		ReaderHttpApi.postMoodBook(callBack, filePath, type);
	}

	public static void uploadPic(RequestCallBack callBack, String filePath, String type) {
		ReaderHttpApi.postMoodBook(callBack, filePath, type);
	}

	// ---- bookshelf ----

	/** 101: adds (status "0") or removes (status "1") books on the shelf; several ids joined by '$'. */
	public static GsonRequest<GetBookInfoBean> addBookshelf(ReaderHttpHandler handler, String rd, String status) {
		return ReaderHttpApi.addBookToBookShelf(handler, rd, status);
	}

	public static GsonRequest<GetBookInfoBean> addToBookshelf(ReaderHttpHandler handler, String rd, String status) {
		return ReaderHttpApi.addBookToBookShelf(handler, rd, status);
	}

	public static GsonRequest<GetBookInfoBean> addToShelf(ReaderHttpHandler handler, String rd, String status) {
		return ReaderHttpApi.addBookToBookShelf(handler, rd, status);
	}

	public static GsonRequest<GetBookInfoBean> getBookInfo(ReaderHttpHandler handler, String rd, String status) {
		return ReaderHttpApi.addBookToBookShelf(handler, rd, status);
	}

	public static GsonRequest<GetBookInfoBean> deleteBooks(ReaderHttpHandler handler, String rds, String status) {
		return ReaderHttpApi.addBookToBookShelf(handler, rds, status);
	}

	// ---- login and account ----

	/** 100: login with a third-party account. */
	public static GsonRequest<UserInfoBean> createLoginRequest(ReaderHttpHandler handler, String openId, String pw,
			String type, String unionId) {
		return get("/user/UserThirdLogin?", UserInfoBean.class, 100, handler, "openId", openId, "pw", pw, "type", type,
				"unionId", unionId);
	}

	/** 196: sends a login code to the phone. */
	public static GsonRequest<PublicInfoBean> sendVerificationCode(ReaderHttpHandler handler, String phoneNum) {
		return get("/user/UserSendLoginVcode?", PublicInfoBean.class, 196, handler, "phoneNum", phoneNum);
	}

	/** 197: login with the phone and the code sent to it. */
	public static GsonRequest<UserInfoBean> loginByVerificationCode(ReaderHttpHandler handler, String phoneNum,
			String vcode) {
		return get("/user/UserVcodeLogin?", UserInfoBean.class, 197, handler, "phoneNum", phoneNum, "vcode", vcode);
	}

	/** 197: login with a partner account. */
	public static GsonRequest<UserInfoBean> thunderLogin(ReaderHttpHandler handler, String un, String pw) {
		return get("/user/UserThunderLogin?", UserInfoBean.class, 197, handler, "un", un, "pw", pw);
	}

	public static GsonRequest<LoginInfoBean> getVerifyCode(ReaderHttpHandler handler, String type, String phoneNum) {
		return ReaderHttpApi.requestSMS(handler, type, phoneNum);
	}

	public static GsonRequest<UserBindBean> bindPhone(ReaderHttpHandler handler, String phoneNum, String vcode,
			String email, String security) {
		return ReaderHttpApi.requestUserBind(handler, phoneNum, vcode, email, security);
	}

	public static GsonRequest<PublicInfoBean> modifyPwd(ReaderHttpHandler handler, String pw, String newpw) {
		return ReaderHttpApi.requestUpdatePass(handler, pw, newpw);
	}

	/** 4000: which third-party accounts are bound. */
	public static GsonRequest<ThirdBindInfo> createBindStateRequest(ReaderHttpHandler handler) {
		return get("/app/userInfo/UserThirdBindInfo?", ThirdBindInfo.class, 4000, handler);
	}

	/** 4001: unbinds (type "1") or binds (type "0") a third-party account. */
	public static GsonRequest<PublicInfoBean> createBindRequest(ReaderHttpHandler handler, String type,
			String bindType, String openId, String nickName, String ip) {
		return get("/app/userInfo/UserThirdBind?", PublicInfoBean.class, 4001, handler, "type", type, "bindType",
				bindType, "openId", openId, "nickName", nickName, "ip", ip);
	}

	/** 4002: whether the user still has to set a password. */
	public static GsonRequest<Need2SetPwdBean> createPwdStateRequest(ReaderHttpHandler handler) {
		return get("/app/userInfo/UserNeedSetPassword?", Need2SetPwdBean.class, 4002, handler);
	}

	// ---- users ----

	public static GsonRequest<UserInformation> getUserInfo(ReaderHttpHandler handler, String userId) {
		return ReaderHttpApi.requestUserInfo(handler, userId);
	}

	public static GsonRequest<UserInformation> getUserSelfInfo(ReaderHttpHandler handler, String userId) {
		return ReaderHttpApi.requestUserInfo(handler, userId);
	}

	public static GsonRequest<UserInformation> requestUserInfo(ReaderHttpHandler handler, String userId) {
		return ReaderHttpApi.requestUserInfo(handler, userId);
	}

	/** 146: changes the given profile fields (empty ones stay as they are). */
	public static GsonRequest<UserInformation> alterUserInfo(ReaderHttpHandler handler, String nickName,
			String label, String addressId, String sex, String constellation, String sign, String birthday) {
		return get("/app/userInfo/UserUpdateInfo?", UserInformation.class, 146, handler, "nickName", nickName, "label",
				label, "addressId", addressId, "sex", sex, "constellation", constellation, "sign", sign, "birthday",
				birthday);
	}

	/** 125: follows (type "1") or unfollows (type "0") a user. */
	public static GsonRequest<PublicInfoBean> followUser(ReaderHttpHandler handler, String type, String toUserId) {
		return ReaderHttpApi.requestAttention(handler, type, toUserId);
	}

	public static GsonRequest<PublicInfoBean> attentUser(ReaderHttpHandler handler, String type, String toUserId) {
		return ReaderHttpApi.requestAttention(handler, type, toUserId);
	}

	public static GsonRequest<PublicInfoBean> changeAttention(ReaderHttpHandler handler, String type, String toUserId) {
		return ReaderHttpApi.requestAttention(handler, type, toUserId);
	}

	public static GsonRequest<PublicInfoBean> buildConcernRequest(ReaderHttpHandler handler, String type,
			String toUserId) {
		return ReaderHttpApi.requestAttention(handler, type, toUserId);
	}

	public static GsonRequest<PublicInfoBean> createConcernRequest(ReaderHttpHandler handler, String type,
			String toUserId) {
		return ReaderHttpApi.requestAttention(handler, type, toUserId);
	}

	public static GsonRequest<PublicInfoBean> getAttention(ReaderHttpHandler handler, String type, String toUserId) {
		return ReaderHttpApi.requestAttention(handler, type, toUserId);
	}

	public static GsonRequest<GetAttentFans> createAttentFansRequest(ReaderHttpHandler handler, String userId,
			String type, String ps, String asc, String lastId) {
		return ReaderHttpApi.requestAttentFans(handler, userId, type, ps, asc, lastId);
	}

	public static GsonRequest<PublicInfoBean> shieldUser(ReaderHttpHandler handler, String userId, String type) {
		return ReaderHttpApi.requestUserBlack(handler, userId, type);
	}

	public static GsonRequest<GetChatListBean> getChatList(ReaderHttpHandler handler, String userIds) {
		return ReaderHttpApi.requestChatInfo(handler, userIds);
	}

	public static GsonRequest<GetInterestedUserList> searchUsers(ReaderHttpHandler handler, String nickName,
			String ps, String pn) {
		return ReaderHttpApi.requestUserInfoByNickName(handler, nickName, ps, pn);
	}

	/** 126: users recommended to a logged-in user. */
	public static GsonRequest<GetInterestedUserList> getRecommendedUsers(ReaderHttpHandler handler, String ps,
			String sex, String type) {
		return get("/app/interactive/GetInterestedUser?", GetInterestedUserList.class, 126, handler, "ps", ps, "sex",
				sex, "type", type);
	}

	/** 199: users recommended to a guest. */
	public static GsonRequest<GetInterestedUserList> getRecommendedUsersPublic(ReaderHttpHandler handler, String sex,
			String ps, String type) {
		return get("/browse/interactive/GetInterestedUser?", GetInterestedUserList.class, 199, handler, "sex", sex,
				"ps", ps, "type", type);
	}

	/** 198: tags whose title is like the given one. */
	public static GsonRequest<FindLikeLableBean> searchTags(ReaderHttpHandler handler, String likename, String ps,
			String pn) {
		return get("/app/interactive/FindLabelsLikes?", FindLikeLableBean.class, 198, handler, "likename", likename,
				"ps", ps, "pn", pn);
	}

	/** 139: adds a tag; the reply carries its id. */
	public static GsonRequest<PublicInfoBean> createAddTagRequest(ReaderHttpHandler handler, String labelTitle) {
		return ReaderHttpApi.requestAddTag(handler, labelTitle);
	}

	public static GsonRequest<PublicInfoBean> getTagId(ReaderHttpHandler handler, String labelTitle) {
		return ReaderHttpApi.requestAddTag(handler, labelTitle);
	}

	public static GsonRequest<PublicInfoBean> createUserInfoRequest(ReaderHttpHandler handler, String labelTitle) {
		return ReaderHttpApi.requestAddTag(handler, labelTitle);
	}

	/** 167: the reasons a user can be reported for. */
	public static GsonRequest<ReportUserBean> createReportUserRequest(ReaderHttpHandler handler, String lastId,
			String ps, String pn) {
		return ReaderHttpApi.requestUserReportTitle(handler, lastId, ps, pn);
	}

	/** 166: reports a user or a post, with the reporter's text. */
	public static GsonRequest<PublicInfoBean> createReportRequest(ReaderHttpHandler handler, String toUserId,
			String reportId, String id, String type, String content) {
		return get("/app/interactive/AddUserReport?", PublicInfoBean.class, 166, handler, "toUserId", toUserId,
				"reportId", reportId, "id", id, "type", type, "content", content);
	}

	// ---- VIP, props, payment ----

	/** 200: the user's privileges (userId "" = the logged-in user). */
	public static GsonRequest<UserPrivilegeList> getUserPrivilege(ReaderHttpHandler handler, String userId) {
		return get("/app/privilege/UserInfoForPrivilege?", UserPrivilegeList.class, 200, handler, "userId", userId);
	}

	public static GsonRequest<UserPrivilegeList> refreshAccount(ReaderHttpHandler handler, String userId) {
		return getUserPrivilege(handler, userId);
	}

	public static GsonRequest<UserVipPrivilegeListBean> getVipPrivilegeList(ReaderHttpHandler handler, String vipLv) {
		return ReaderHttpApi.requestUserVipPrivilegeList(handler, vipLv);
	}

	public static GsonRequest<AccountProductList> requestProductList(ReaderHttpHandler handler, String clientType,
			String isHot, String isRecommend) {
		return ReaderHttpApi.requestAccountProductList(handler, clientType, isHot, isRecommend);
	}

	/** 169: creates a pay order. */
	public static GsonRequest<PayInfoBean> createOrder(ReaderHttpHandler handler, String prodId, String orderType,
			String timestamp, String time, String channel) {
		return get("/app/pay/createOrder?", PayInfoBean.class, 169, handler, "prodId", prodId, "orderType", orderType,
				"timestamp", timestamp, "time", time, "channel", channel);
	}

	public static GsonRequest<PayInfoBean> requestPayOrder(ReaderHttpHandler handler, String prodId, String orderType,
			String timestamp, String time, String channel) {
		return createOrder(handler, prodId, orderType, timestamp, time, channel);
	}

	/** 338: pays a monthly product with the account's gold. */
	public static GsonRequest<PublicInfoBean> requestGoldPay(ReaderHttpHandler handler, String prodId) {
		return get("/app/fee/GoldPayMonthly?", PublicInfoBean.class, 338, handler, "prodId", prodId);
	}

	/** 334: whether the user has a monthly subscription. */
	public static GsonRequest<MonthFlagBaen> requestMonthFlag(ReaderHttpHandler handler) {
		return get("/app/fee/UserMonthFlag?", MonthFlagBaen.class, 334, handler);
	}

	public static GsonRequest<MonthFlagBaen> getMonthState(ReaderHttpHandler handler) {
		return requestMonthFlag(handler);
	}

	/** 332: the props that can be given. */
	public static GsonRequest<UserPropListBean> getPropList(ReaderHttpHandler handler) {
		return get("/app/prop/PropList?", UserPropListBean.class, 332, handler);
	}

	public static GsonRequest<UserPropListBean> getUserProps(ReaderHttpHandler handler) {
		return getPropList(handler);
	}

	/** 335: the props the user owns. */
	public static GsonRequest<UserPropList> getUserPropList(ReaderHttpHandler handler) {
		return get("/app/prop/UserPropList?", UserPropList.class, 335, handler);
	}

	/** 333: gives a prop to a book. */
	public static GsonRequest<PublicInfoBean> sendReward(ReaderHttpHandler handler, String rd, String count,
			String propId, String content) {
		return get("/app/prop/RewardResource?", PublicInfoBean.class, 333, handler, "rd", rd, "count", count, "propId",
				propId, "content", content);
	}

	public static GsonRequest<PublicInfoBean> rewardProp(ReaderHttpHandler handler, String rd, String count,
			String propId, String content) {
		return sendReward(handler, rd, count, propId, content);
	}

	public static GsonRequest<PublicInfoBean> rewardResource(ReaderHttpHandler handler, String rd, String count,
			String propId, String content) {
		return sendReward(handler, rd, count, propId, content);
	}

	/** 330: the top givers of a book. */
	public static GsonRequest<RewardBean> getRewardTop(ReaderHttpHandler handler, String rd, String ps) {
		return get("/browse/prop/RewardTop?", RewardBean.class, 330, handler, "rd", rd, "ps", ps);
	}

	/** 337: the gifts a book received, by page. */
	public static GsonRequest<RewardListBean> getRewardList(ReaderHttpHandler handler, String rd, String pn,
			String ps) {
		return get("/browse/prop/RewardList?", RewardListBean.class, 337, handler, "rd", rd, "pn", pn, "ps", ps);
	}

	/** 367: the gifts the user received. */
	public static GsonRequest<GiftListBean> getGiftList(ReaderHttpHandler handler, String lastId, String ps) {
		return get("/app/prop/UserGiftList?", GiftListBean.class, 367, handler, "lastId", lastId, "ps", ps);
	}

	// ---- sign-in ----

	/** 328: whether the user signed in today. */
	public static GsonRequest<SignFlagBean> createSignFlagRequest(ReaderHttpHandler handler) {
		return get("/app/interactive/userSignFlag?", SignFlagBean.class, 328, handler);
	}

	/** 329: signs in from the bookshelf. */
	public static GsonRequest<BookRackSignBean> createUserSignRequest(ReaderHttpHandler handler) {
		return get("/app/interactive/userSign?", BookRackSignBean.class, 329, handler);
	}

	/** 366: signs in from the prize dialog; the reply names the prize. */
	public static GsonRequest<UserSignNew> requestSign(ReaderHttpHandler handler) {
		return get("/app/interactive/userSignAward?", UserSignNew.class, 366, handler);
	}

	// ---- books ----

	public static GsonRequest<GetBookInfoBean> getBookInfo(ReaderHttpHandler handler, String rd) {
		return ReaderHttpApi.requestResourceInfo(handler, rd);
	}

	public static GsonRequest<GetBookInfoBean> create(ReaderHttpHandler handler, String rd) {
		return ReaderHttpApi.requestResourceInfo(handler, rd);
	}

	/** 304: an audio book's details. */
	public static GsonRequest<GetBookInfoListen> getListenInfo(ReaderHttpHandler handler, String rd) {
		return get("/browse/resource/ListenResourceInfomation?", GetBookInfoListen.class, 304, handler, "rd", rd);
	}

	/** 363: books recommended with a book. */
	public static GsonRequest<GetBooksInfoList> getRecommendBooks(ReaderHttpHandler handler, String rd) {
		return get("/browse/resource/ResourceRecommendList?", GetBooksInfoList.class, 363, handler, "rd", rd);
	}

	/** 336: recommends a book. */
	public static GsonRequest<PublicInfoBean> recommend(ReaderHttpHandler handler, String rd) {
		return get("/app/resource/RecommendResource?", PublicInfoBean.class, 336, handler, "rd", rd);
	}

	public static GsonRequest<PublicInfoBean> recommendBook(ReaderHttpHandler handler, String rd) {
		return recommend(handler, rd);
	}

	/** 350: new books recommended for the shelf's books. */
	public static GsonRequest<RecommentNewBookBean> createRecommendRequest(ReaderHttpHandler handler, String ids,
			String rds) {
		return get("/app/resource/RecommendNewBook?", RecommentNewBookBean.class, 350, handler, "ids", ids, "rds",
				rds);
	}

	public static GsonRequest<GetUpdataBooksBean> createUpdateBooksRequest(ReaderHttpHandler handler,
			ArrayList<Book> books, String od) {
		return ReaderHttpApi.requestUpdataList(handler, books, od);
	}

	/** 356: the books picked for the reader's tastes. */
	public static GsonRequest<LoveSelectBean> getLoveSelect(ReaderHttpHandler handler) {
		return get("/browse/resource/LoveSelect?", LoveSelectBean.class, 356, handler);
	}

	/** 355: the sources a book can be read from. */
	public static GsonRequest<ChangSourceBean> getChangeSources(ReaderHttpHandler handler, String rd) {
		return get("/browse/resource/ResourceSourceList?", ChangSourceBean.class, 355, handler, "rd", rd);
	}

	/** 102: a page of a book's chapter list, from the chosen source. */
	public static GsonRequest<ChapterInfoBean> getChapterList(ReaderHttpHandler handler, String rd, String ps,
			String pn, String zd, String sourceId) {
		return get("/app/resource/ResourceChapterList?", ChapterInfoBean.class, 102, handler, "rd", rd, "ps", ps, "pn",
				pn, "zd", zd, "sourceId", sourceId);
	}

	/** 4005: the zip of a book's contents for download. */
	public static GsonRequest<GetResZipBean> getResZip(ReaderHttpHandler handler, String rd) {
		return get("/app/resource/ResourceZip?", GetResZipBean.class, 4005, handler, "rd", rd);
	}

	public static GsonRequest<GetBuyChapter> buyChapter(ReaderHttpHandler handler, String rd, String zd, String zdx,
			String zdcount) {
		return ReaderHttpApi.requestBuyAllChapter(handler, rd, zd, zdx, zdcount);
	}

	/** 302: a page of an audio book's chapters. */
	public static GsonRequest<ListenChapterBean> getChapterList(ReaderHttpHandler handler, String rd, String ps,
			String pn) {
		return get("/app/resource/ListenChapterList?", ListenChapterBean.class, 302, handler, "rd", rd, "ps", ps, "pn",
				pn);
	}

	public static GsonRequest<ListenChapterBean> getListenChapters(ReaderHttpHandler handler, String rd, String ps,
			String pn) {
		return getChapterList(handler, rd, ps, pn);
	}

	/** 340: the one chapter to play (ps "1", pn = its index). */
	public static GsonRequest<ListenChapterBean> listenChapter(ReaderHttpHandler handler, String rd, String ps,
			String pn) {
		return get("/app/resource/ListenChapterList?", ListenChapterBean.class, 340, handler, "rd", rd, "ps", ps, "pn",
				pn);
	}

	/** 301: buys/fetches an audio chapter. */
	public static GsonRequest<DownloadChapterListenBean> downloadChapterListen(ReaderHttpHandler handler, String zd) {
		return get("/app/resource/ListenChapterContent?", DownloadChapterListenBean.class, 301, handler, "zd", zd);
	}

	public static GsonRequest<DownloadChapterListenBean> downloadListenChapter(ReaderHttpHandler handler, String zd) {
		return downloadChapterListen(handler, zd);
	}

	/** 348: a page of a comic's chapters. */
	public static GsonRequest<CartoonChapter> getChapters(ReaderHttpHandler handler, String rd, String ps, String pn) {
		return get("/app/resource/CartoonChapterList?", CartoonChapter.class, 348, handler, "rd", rd, "ps", ps, "pn",
				pn);
	}

	public static GsonRequest<CartoonChapter> getComicChapters(ReaderHttpHandler handler, String rd, String ps,
			String pn) {
		return getChapters(handler, rd, ps, pn);
	}

	/** 103: a comic chapter's pictures. */
	public static GsonRequest<CartoonContent> getComicContent(ReaderHttpHandler handler, String zd) {
		return get("/app/resource/ResourceChapterContent?", CartoonContent.class, 103, handler, "zd", zd);
	}

	public static GsonRequest<ShareInfoBean> getShareInfo(ReaderHttpHandler handler, String type, String id,
			String shareType) {
		return ReaderHttpApi.requestGetShareInfo(handler, type, id, shareType);
	}

	public static GsonRequest<ShareInfoBean> getShare(ReaderHttpHandler handler, String type, String id,
			String shareType) {
		return ReaderHttpApi.requestGetShareInfo(handler, type, id, shareType);
	}

	// ---- posts (dynamics), comments and replies ----

	/** 162: a book's posts. */
	public static GsonRequest<GetMoodList> getMoodList(ReaderHttpHandler handler, String rd, String ps,
			String dynamicId, String asc) {
		return ReaderHttpApi.requestResourceComment(handler, rd, ps, dynamicId, asc);
	}

	public static GsonRequest<GetMoodList> createMoodListRequest(ReaderHttpHandler handler, String rd, String ps,
			String dynamicId, String asc) {
		return ReaderHttpApi.requestResourceComment(handler, rd, ps, dynamicId, asc);
	}

	public static GsonRequest<GetMoodList> getComments(ReaderHttpHandler handler, String rd, String ps) {
		return ReaderHttpApi.requestResourceComment(handler, rd, ps, "", "1");
	}

	/** 117: a user's posts. */
	public static GsonRequest<GetMoodList> getMoodList(ReaderHttpHandler handler, String type, String lastId,
			String ps, String labelTitle, String userId, String isAsc, String openCommentList, String dynamicType,
			String isChat) {
		return get("/app/interactive/GetDynamicList_v2?", GetMoodList.class, 117, handler, "type", type, "lastId",
				lastId, "ps", ps, "labelTitle", labelTitle, "userId", userId, "isAsc", isAsc, "openTList", "0",
				"openCommentList", openCommentList, "dynamicType", dynamicType, "isChat", isChat);
	}

	/** 313: a post with its first comments. */
	public static GsonRequest<ReadDetailedBean> getDetail(ReaderHttpHandler handler, String dynamicId, String ps) {
		return get("/app/interactive/GetUserDynamic_v2?", ReadDetailedBean.class, 313, handler, "dynamicId", dynamicId,
				"ps", ps);
	}

	public static GsonRequest<ReadDetailedBean> getReadBookDetail(ReaderHttpHandler handler, String dynamicId,
			String ps) {
		return getDetail(handler, dynamicId, ps);
	}

	public static GsonRequest<ReadDetailedBean> getTopicDetail(ReaderHttpHandler handler, String dynamicId,
			String ps) {
		return getDetail(handler, dynamicId, ps);
	}

	/** 351: a post's comments, each with its first replies. */
	public static GsonRequest<UserCommentBean> getComments(ReaderHttpHandler handler, String dynamicId, String ps,
			String lastId, String replyPs) {
		return get("/app/interactive/GetUserCommentReply?", UserCommentBean.class, 351, handler, "dynamicId",
				dynamicId, "ps", ps, "lastId", lastId, "replyPs", replyPs);
	}

	/** 4003: a post's voice comments. */
	public static GsonRequest<FindMusicComments> getVoiceComments(ReaderHttpHandler handler, String dynamicId,
			String ps, String lastId) {
		return get("/app/interactive/GetVoiceCommentList?", FindMusicComments.class, 4003, handler, "dynamicId",
				dynamicId, "ps", ps, "lastId", lastId);
	}

	public static GsonRequest<FindMusicComments> getMoreComments(ReaderHttpHandler handler, String dynamicId,
			String ps, String lastId) {
		return getVoiceComments(handler, dynamicId, ps, lastId);
	}

	/** 402: adds a voice comment to a post. */
	public static GsonRequest<PublicInfoBean> addVoiceComment(ReaderHttpHandler handler, String voiceUrl,
			String voiceLength, String dynamicId) {
		return get("/app/interactive/AddVoiceComment?", PublicInfoBean.class, 402, handler, "voiceUrl", voiceUrl,
				"voiceLength", voiceLength, "dynamicId", dynamicId);
	}

	/** 4004: counts one listen of a voice comment (the reply is not shown). */
	public static GsonRequest<PublicInfoBean> addListenRecord(ReaderHttpHandler handler, String voiceId) {
		return get("/app/interactive/AddListenRecord?", PublicInfoBean.class, 4004, handler, "voiceId", voiceId);
	}

	public static GsonRequest<PublicInfoBean> getComment(ReaderHttpHandler handler, String dynamicId, String toUserId,
			String comment) {
		return ReaderHttpApi.requestAddComment(handler, dynamicId, toUserId, comment);
	}

	public static GsonRequest<PublicInfoBean> sendComment(ReaderHttpHandler handler, String dynamicId,
			String toUserId, String comment) {
		return ReaderHttpApi.requestAddComment(handler, dynamicId, toUserId, comment);
	}

	/** 119: thumbs up (or takes back) a post. */
	public static GsonRequest<PublicInfoBean> thumbsUp(ReaderHttpHandler handler, String dynamicId) {
		return ReaderHttpApi.requestSupport(handler, dynamicId);
	}

	public static GsonRequest<PublicInfoBean> thumbUp(ReaderHttpHandler handler, String dynamicId) {
		return ReaderHttpApi.requestSupport(handler, dynamicId);
	}

	public static GsonRequest<PublicInfoBean> praise(ReaderHttpHandler handler, String dynamicId) {
		return ReaderHttpApi.requestSupport(handler, dynamicId);
	}

	public static GsonRequest<PublicInfoBean> getThumbsUp(ReaderHttpHandler handler, String dynamicId) {
		return ReaderHttpApi.requestSupport(handler, dynamicId);
	}

	/** 170: who thumbed up a post. */
	public static GsonRequest<GetThumbsUpListBean> getThumbsUp(ReaderHttpHandler handler, String dynamicId,
			String ps, String lastId, String isAsc) {
		return ReaderHttpApi.GetThumbsUpList(handler, dynamicId, ps, lastId, isAsc);
	}

	public static GsonRequest<GetThumbsUpListBean> getThumbsUpList(ReaderHttpHandler handler, String dynamicId,
			String ps, String lastId, String isAsc) {
		return ReaderHttpApi.GetThumbsUpList(handler, dynamicId, ps, lastId, isAsc);
	}

	public static GsonRequest<GetThumbsUpListBean> getThumbsStatus(ReaderHttpHandler handler, String dynamicId,
			String ps, String lastId, String isAsc) {
		return ReaderHttpApi.GetThumbsUpList(handler, dynamicId, ps, lastId, isAsc);
	}

	public static GsonRequest<GetThumbsUpListBean> updateTopic(ReaderHttpHandler handler, String dynamicId,
			String ps, String lastId, String isAsc) {
		return ReaderHttpApi.GetThumbsUpList(handler, dynamicId, ps, lastId, isAsc);
	}

	/** 152: deletes a post. */
	public static GsonRequest<PublicInfoBean> deleteTopic(ReaderHttpHandler handler, String dynamicId) {
		return ReaderHttpApi.requestDeleteMood(handler, dynamicId);
	}

	public static GsonRequest<PublicInfoBean> deleteMood(ReaderHttpHandler handler, String dynamicId) {
		return ReaderHttpApi.requestDeleteMood(handler, dynamicId);
	}

	public static GsonRequest<PublicInfoBean> getDelete(ReaderHttpHandler handler, String dynamicId) {
		return ReaderHttpApi.requestDeleteMood(handler, dynamicId);
	}

	/** 188: collects (type "1") or drops (type "0") a post. */
	public static GsonRequest<PublicInfoBean> getCollect(ReaderHttpHandler handler, String type, String dynamicId) {
		return get("/app/interactive/UserCollect?", PublicInfoBean.class, 188, handler, "type", type, "dynamicId",
				dynamicId);
	}

	public static GsonRequest<PublicInfoBean> collectMood(ReaderHttpHandler handler, String type, String dynamicId) {
		return getCollect(handler, type, dynamicId);
	}

	/** 189: the posts the user collected. */
	public static GsonRequest<CollectionBean> getCollectionList(ReaderHttpHandler handler, String lastId, String ps,
			String userId, String openCommentList, String openTList, String type) {
		return get("/app/interactive/UserCollectList?", CollectionBean.class, 189, handler, "lastId", lastId, "ps", ps,
				"userId", userId, "openCommentList", openCommentList, "openTList", openTList, "type", type);
	}

	/** 357: hides posts of this kind ("not interested"). */
	public static GsonRequest<PublicInfoBean> getScreen(ReaderHttpHandler handler, String type, String id) {
		return get("/app/interactive/UserDislike?", PublicInfoBean.class, 357, handler, "type", type, "id", id);
	}

	/** 352: a comment with its replies and thumbs-up users. */
	public static GsonRequest<DynamicCommentDetailsBean> getDynamicDetails(ReaderHttpHandler handler,
			String commentId, String ps, String thumbsUpPs) {
		return get("/app/interactive/GetCommentDetail?", DynamicCommentDetailsBean.class, 352, handler, "commentId",
				commentId, "ps", ps, "thumbsUpPs", thumbsUpPs);
	}

	/** 353: a page of a comment's replies. */
	public static GsonRequest<DynamicCommentListBean> getReplyList(ReaderHttpHandler handler, String commentId,
			String ps, String lastId) {
		return get("/app/interactive/GetCommentReplyList?", DynamicCommentListBean.class, 353, handler, "commentId",
				commentId, "ps", ps, "lastId", lastId);
	}

	/** 354: replies to a comment. */
	public static GsonRequest<AddCommentBean> addReply(ReaderHttpHandler handler, String commentId, String toUserId,
			String comment) {
		return get("/app/interactive/AddCommentReply?", AddCommentBean.class, 354, handler, "commentId", commentId,
				"toUserId", toUserId, "comment", comment);
	}

	/** 360: deletes a reply. */
	public static GsonRequest<PublicInfoBean> deleteReply(ReaderHttpHandler handler, String replyId) {
		return get("/app/interactive/DeleteCommentReply?", PublicInfoBean.class, 360, handler, "replyId", replyId);
	}

	/** 306: deletes a comment. */
	public static GsonRequest<PublicInfoBean> createDeleteRequest(ReaderHttpHandler handler, String commentId) {
		return get("/app/interactive/DeleteUserComment?", PublicInfoBean.class, 306, handler, "commentId", commentId);
	}

	public static GsonRequest<PublicInfoBean> deleteDynamic(ReaderHttpHandler handler, String commentId) {
		return createDeleteRequest(handler, commentId);
	}

	public static GsonRequest<PublicInfoBean> deleteComment(ReaderHttpHandler handler, String commentId) {
		return createDeleteRequest(handler, commentId);
	}

	/** 361: thumbs up (or takes back) a comment. */
	public static GsonRequest<PublicInfoBean> createThumbsUpRequest(ReaderHttpHandler handler, String commentId) {
		return get("/app/interactive/AddCommentThumbsUp?", PublicInfoBean.class, 361, handler, "commentId",
				commentId);
	}

	/** 325: the user's thumbs-up / comment / follow messages. */
	public static GsonRequest<ThumbUpDynamicBean> getThumbUpOrCommentsOrAttentionList(ReaderHttpHandler handler,
			String type, String ps, String lastId) {
		return get("/app/interactive/UserMessage?", ThumbUpDynamicBean.class, 325, handler, "type", type, "ps", ps,
				"lastId", lastId);
	}

	/** 326: deletes one such message (id) or all of them (all "0"). */
	public static GsonRequest<PublicInfoBean> deleteCommentOrAttention(ReaderHttpHandler handler, String type,
			String all, String id) {
		return get("/app/interactive/DeleteUserMessage?", PublicInfoBean.class, 326, handler, "type", type, "all", all,
				"id", id);
	}

	/** 4007: the notes written on a chapter. */
	public static GsonRequest<DynamicListBean> createBookEditListRequest(ReaderHttpHandler handler,
			String chapterIndex, String zd, String lastId, String ps) {
		return get("/browse/resource/ChapterDynamicList?", DynamicListBean.class, 4007, handler, "chapterIndex",
				chapterIndex, "zd", zd, "lastId", lastId, "ps", ps);
	}

	/** 4006: publishes a note on a passage of a chapter. */
	public static GsonRequest<PublicInfoBean> create(ReaderHttpHandler handler, String comment, String content,
			String zd, String start, String end, String rd, String labelsId) {
		return request(Request.Method.POST, "/app/interactive/AddChapterDynamic?", PublicInfoBean.class, 4006, handler,
				"comment", comment, "content", content, "zd", zd, "start", start, "end", end, "rd", rd, "labelsId",
				labelsId);
	}

	/** 195: publishes a post (text, pictures or a video). */
	public static GsonRequest<PublicInfoBean> publishMood(ReaderHttpHandler handler, String type, String comment,
			String imgId, String labelsId, String rd, String videoUrl) {
		return request(Request.Method.POST, "/app/interactive/AddUserDynamic?", PublicInfoBean.class, 195, handler,
				"type", type, "comment", comment, "imgId", imgId, "labelsId", labelsId, "rd", rd, "videoUrl", videoUrl);
	}

	public static GsonRequest<PublicInfoBean> createPublishRequest(ReaderHttpHandler handler, String type,
			String comment, String imgId, String labelsId, String rd, String videoUrl) {
		return publishMood(handler, type, comment, imgId, labelsId, rd, videoUrl);
	}

	public static GsonRequest<PublicInfoBean> createSendMoodRequest(ReaderHttpHandler handler, String type,
			String comment, String imgId, String labelsId, String rd, String videoUrl) {
		return publishMood(handler, type, comment, imgId, labelsId, rd, videoUrl);
	}

	public static GsonRequest<PublicInfoBean> buildShareRequest(ReaderHttpHandler handler, String type,
			String comment, String imgId, String labelsId, String rd, String videoUrl) {
		return publishMood(handler, type, comment, imgId, labelsId, rd, videoUrl);
	}

	/** 182: an upload token for the cloud store. */
	public static GsonRequest<QiniuyunBean> getUploadToken(ReaderHttpHandler handler, String fileName) {
		return get("/app/qiniu/GetUploadToken?", QiniuyunBean.class, 182, handler, "fileName", fileName);
	}

	public static GsonRequest<QiniuyunBean> getQiniuToken(ReaderHttpHandler handler, String fileName) {
		return getUploadToken(handler, fileName);
	}

	public static GsonRequest<QiniuyunBean> buildQiniuTokenRequest(ReaderHttpHandler handler, String fileName) {
		return getUploadToken(handler, fileName);
	}

	// ---- find pages ----

	/** 343: the star readers. */
	public static GsonRequest<FindStarBean> getStarHotList(ReaderHttpHandler handler, String ps, String lastId) {
		return get("/browse/interactive/StarHotList?", FindStarBean.class, 343, handler, "ps", ps, "lastId", lastId);
	}

	/** 401: the voice posts. */
	public static GsonRequest<FindMusicBean> getFindMusicList(ReaderHttpHandler handler, String lastId, String ps) {
		return get("/browse/interactive/GetVoiceDynamicList?", FindMusicBean.class, 401, handler, "lastId", lastId,
				"ps", ps);
	}

	/** 346: the news types. */
	public static GsonRequest<NewsTypeBean> getNewsType(ReaderHttpHandler handler) {
		return get("/browse/news/GetNewsType?", NewsTypeBean.class, 346, handler);
	}

	/** 347: the news of a type. */
	public static GsonRequest<FindNewsBean> getFindNews(ReaderHttpHandler handler, String ps, String lastId,
			String typeId) {
		return get("/browse/news/GetNewsList?", FindNewsBean.class, 347, handler, "ps", ps, "lastId", lastId, "typeId",
				typeId);
	}

	/** 349: one news item with its text. */
	public static GsonRequest<NewsDetailsBean> getNewsDetails(ReaderHttpHandler handler, String newsId) {
		return get("/browse/news/GetNewsDetails?", NewsDetailsBean.class, 349, handler, "newsId", newsId);
	}

	// ---- feedback ----

	/** 323: the feedback types. */
	public static GsonRequest<FeedbackBean> getFeedbackTypes(ReaderHttpHandler handler) {
		return get("/app/opinion/getOpinionTypes?", FeedbackBean.class, 323, handler);
	}

	/** 324: sends feedback. */
	public static GsonRequest<PublicInfoBean> submitFeedback(ReaderHttpHandler handler, String content,
			String contactWay, String opinionType, String clientVrsionNum) {
		return get("/app/opinion/addUserOpinion?", PublicInfoBean.class, 324, handler, "content", content,
				"contactWay", contactWay, "opinionType", opinionType, "clientVrsionNum", clientVrsionNum);
	}
}
