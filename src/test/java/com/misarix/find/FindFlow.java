package com.misarix.find;

import com.misarix.standin.server.StandInServer;

/** Test support: the stand-in server and the posts it sends. */
final class FindFlow {

	private FindFlow() {
	}

	static StandInServer server() throws Exception {
		StandInServer server = StandInServer.start();
		server.useAsProxy();
		return server;
	}

	/** One post as the server sends it in data lists. */
	static String mood(String id, String userId, String nick, String dynamicType, String comment) {
		return "{\"dynamicId\":\"" + id + "\",\"userId\":\"" + userId + "\",\"userNickName\":\"" + nick
				+ "\",\"dynamicType\":\"" + dynamicType + "\",\"type\":\"" + dynamicType + "\",\"comment\":\"" + comment
				+ "\",\"title\":\"t" + id + "\",\"rd\":\"\",\"imgUrl\":\"\",\"imgUrlList\":[],\"thumbsCount\":\"2\","
				+ "\"backCommentCount\":\"0\",\"createTime\":\"1500000000000\",\"addTime\":\"2017-07-14 10:00:00\",\"sex\":\"0\","
				+ "\"isConcern\":\"0\",\"hadThumbsUp\":\"1\",\"isVip\":\"0\",\"vipLv\":\"0\",\"userLv\":\"3\","
				+ "\"isAuthentication\":\"0\",\"labels\":[],\"ThumbsUpList\":[],\"commentList\":[]}";
	}

	static String list(String... items) {
		return "{\"state\":0,\"data\":[" + String.join(",", items) + "]}";
	}
}
