package com.misarix.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Message;

import com.misarix.Waits;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.FindStarBean;
import com.misarix.net.bean.RequestErrorBean;
import com.misarix.net.bean.UserInformation;
import com.misarix.net.http.api.IReaderHttpRequestIdent;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.net.http.request.MessageCallback;
import com.misarix.net.http.request.MessageHandler;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.standin.server.StandInServer;
import com.misarix.utils.DesCoding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Both request layers against the server stand-in: what the server receives, what the handler gets. */
@RunWith(RobolectricTestRunner.class)
public class RequestLayersTest {

	private StandInServer server;
	private final List<Message> got = new ArrayList<Message>();
	private final Callable<Boolean> replied = new Callable<Boolean>() {
		public Boolean call() {
			return !got.isEmpty();
		}
	};
	private final MessageHandler<MessageCallback> screen = new MessageHandler<MessageCallback>(new MessageCallback() {
		public void onHandleMessage(Message msg) {
			got.add(Message.obtain(msg));
		}
	});

	@Before
	public void startServer() throws Exception {
		server = StandInServer.start();
		server.useAsProxy();
	}

	@After
	public void stopServer() {
		server.stop();
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	@Test
	public void generationAsendsSessionTokenAndDeliversBean() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		ReaderPreferences.UserInfo.setLogin(app, true);
		ReaderHttpApi.init("S42", "imei7", "pw9");
		server.reply("/app/userInfo/UserInformation", "{\"state\":0,\"data\":{\"userNickName\":\"Lin\"}}");
		ReaderHttpHandler handler = new ReaderHttpHandler() {
			@Override
			public void handleMessage(Message msg) {
				got.add(Message.obtain(msg));
			}
		};
		RequestManager.addRequest(ReaderHttpApi.requestUserInfo(handler, "u7"));
		Waits.await(replied);

		assertEquals(IReaderHttpRequestIdent.USER_INFO, got.get(0).what);
		assertEquals("Lin", ((UserInformation) got.get(0).obj).data.userNickName);
		StandInServer.Received r = server.last("/app/userInfo/UserInformation");
		assertEquals("books.example", r.host);
		assertEquals("u7", r.params.get("userId"));
		assertEquals(ReaderHttpApi.PD, r.params.get("pd"));
		assertTrue(StandInServer.decodeToken(r.params.get("p1"), DesCoding.mKey).startsWith("S42$pw9$"));
	}

	@Test
	public void generationBsendsGuestTokenAndDeliversBean() throws Exception {
		ReaderPreferences.UserInfo.setLogin(RuntimeEnvironment.getApplication(), false);
		ReaderHttpApi.init("", "imei7", "");
		server.reply("/browse/interactive/StarHotList",
				"{\"state\":0,\"data\":{\"list\":[{\"userId\":\"8\",\"nickName\":\"Star\"}]}}");
		RequestSender.send(RequestFactory.getStarHotList(screen, "10", "0"));
		Waits.await(replied);

		assertEquals(343, got.get(0).what);
		assertEquals("Star", ((FindStarBean) got.get(0).obj).getData().getList().get(0).getNickName());
		StandInServer.Received r = server.last("/browse/interactive/StarHotList");
		assertEquals("10", r.params.get("ps"));
		assertEquals(ReaderHttpApi.PD, r.params.get("pd"));
		assertTrue(StandInServer.decodeToken(r.params.get("p2"), DesCoding.mKey).startsWith("imei7$"));
	}

	@Test
	public void garbageOrNoServerGivesErrorMessage() throws Exception {
		server.reply("/browse/interactive/StarHotList", "<html>busy</html>");
		RequestSender.send(RequestFactory.getStarHotList(screen, "10", "0"));
		Waits.await(replied);
		assertEquals(IReaderHttpRequestIdent.ERROR, got.get(0).what);
		assertEquals(343, got.get(0).arg1);
		assertEquals(343, ((RequestErrorBean) got.get(0).obj).action);

		got.clear();
		int port = server.getPort();
		server.stop();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		RequestManager.addRequest(ReaderHttpApi.requestResourceInfo(screen, "100001"));
		Waits.await(replied);
		assertEquals(IReaderHttpRequestIdent.ERROR, got.get(0).what);
		assertEquals(IReaderHttpRequestIdent.RESOURCE_INFO, got.get(0).arg1);
	}
}
