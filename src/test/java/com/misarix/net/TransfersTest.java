package com.misarix.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.misarix.Waits;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.standin.server.StandInServer;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/** The xUtils-style upload and the okhttputils download move real bytes through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TransfersTest {

	private StandInServer server;
	private final Object[] result = new Object[1];
	private final float[] progress = new float[1];
	private final Callable<Boolean> done = new Callable<Boolean>() {
		public Boolean call() {
			return result[0] != null;
		}
	};

	@Before
	public void startServer() throws Exception {
		server = StandInServer.start();
		server.useAsProxy();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void uploadSendsTheFile() throws Exception {
		File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
		Files.write(picture.toPath(), "PNG-BYTES-1234".getBytes("UTF-8"));
		server.reply("/pic/user/UserAddPic", "{\"state\":0,\"data\":{\"id\":\"77\"}}");
		ReaderHttpApi.postImage(new RequestCallBack<String>() {
			public void onSuccess(ResponseInfo<String> info) {
				result[0] = info.result;
			}

			public void onFailure(HttpException error, String msg) {
				result[0] = error;
			}
		}, "2", picture.getPath(), "0");
		Waits.await(done);

		assertTrue(String.valueOf(result[0]), String.valueOf(result[0]).contains("\"77\""));
		StandInServer.Received r = server.last("/pic/user/UserAddPic");
		assertEquals("POST", r.method);
		assertEquals("2", r.params.get("index"));
		assertTrue(new String(r.body, Charset.forName("ISO-8859-1")).contains("PNG-BYTES-1234"));
	}

	@Test
	public void downloadSavesTheFile() throws Exception {
		byte[] gif = new byte[20000];
		for (int i = 0; i < gif.length; i++) {
			gif[i] = (byte) i;
		}
		server.reply("img.bookapp.example/pic/a.gif", 200, "image/gif", gif);
		File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gifs");
		OkHttpUtils.get().url("http://img.bookapp.example/pic/a.gif").build().execute(new FileCallBack(dir.getPath(), "a.gif") {
			@Override
			public void inProgress(float fraction, long total, int id) {
				progress[0] = fraction;
			}

			@Override
			public void onResponse(Object response, int id) {
				result[0] = response;
			}
		});
		Waits.await(done);

		assertEquals(1.0f, progress[0], 0f);
		assertArrayEquals(gif, Files.readAllBytes(((File) result[0]).toPath()));
	}
}
