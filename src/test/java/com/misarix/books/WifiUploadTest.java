package com.misarix.books;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.misarix.Waits;
import com.misarix.memory.BookFileStorage;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Book;
import com.misarix.model.Chapter;
import com.misarix.read.ChapterLoader;
import com.misarix.ui.activity.BookWiFiUploadActivity;
import com.misarix.ui.activity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;

/** The app's own upload server on port 10123, fed by a browser-like client. */
@RunWith(RobolectricTestRunner.class)
public class WifiUploadTest {

	/** Posts one file the way a browser's upload form does and returns the server's page. */
	static String post(String fileName, byte[] content) throws Exception {
		Socket socket = null;
		long end = System.currentTimeMillis() + 60000;
		while (socket == null) {
			try {
				socket = new Socket("127.0.0.1", 10123);
			} catch (java.net.ConnectException e) {
				if (System.currentTimeMillis() > end) throw e;
				Thread.sleep(20);
			}
		}
		socket.setSoTimeout(60000);
		String boundary = "----FormBoundaryBooks";
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"myfile\"; filename=\"" + fileName
				+ "\"\r\nContent-Type: text/plain\r\n\r\n").getBytes("UTF-8"));
		body.write(content);
		body.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
		ByteArrayOutputStream request = new ByteArrayOutputStream();
		request.write(("POST / HTTP/1.1\r\nHost: 127.0.0.1:10123\r\nContent-Length: " + body.size()
				+ "\r\nContent-Type: multipart/form-data; boundary=" + boundary + "\r\n\r\n").getBytes("UTF-8"));
		body.writeTo(request);
		OutputStream out = socket.getOutputStream();
		out.write(request.toByteArray());
		out.flush();
		InputStream in = socket.getInputStream();
		ByteArrayOutputStream page = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) != -1; ) page.write(buf, 0, n);
		socket.close();
		return page.toString("UTF-8");
	}

	/**
	 * Opens the screen on a Wi-Fi that gives the phone 192.168.1.5, and shows the window once its server thread has had the screen's texts
	 * set, however busy the machine.
	 */
	static ActivityController<BookWiFiUploadActivity> opened() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		WifiInfo wifi = ShadowWifiInfo.newInstance();
		shadowOf(wifi).setInetAddress(InetAddress.getByName("192.168.1.5"));
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
		ActivityController<BookWiFiUploadActivity> controller = Robolectric.buildActivity(BookWiFiUploadActivity.class).create();
		TextView address = (TextView) controller.get().findViewById(R.id.book_wifi_ip_address);
		Waits.await(() -> address.getText().length() > 0);
		return controller.start().resume().visible();
	}

	static BookWiFiUploadActivity open() throws Exception {
		return opened().get();
	}

	/**
	 * The shelved book's chapters as "name=text|", each text read from its stored byte range the reader's way, once the
	 * screen's parsing thread has saved them and marked the book downloaded.
	 */
	static String chapters(String name) throws Exception {
		Waits.await(() -> ReaderDBManager.getBookList(null, null, null).stream().anyMatch(b -> name.equals(b.resName)
				&& !ReaderDBManager.getWiFiChapterList(null, b.rd).isEmpty() && "1".equals(b.isDown)));
		Book book = ReaderDBManager.getBookList(null, null, null).stream().filter(b -> name.equals(b.resName)).findFirst().get();
		StringBuilder shown = new StringBuilder();
		for (Chapter c : ReaderDBManager.getWiFiChapterList(null, book.rd)) {
			shown.append(c.chapterName).append('=').append(new String(ChapterLoader.getWiFiLocalContent(c), c.chapterEncoding)).append('|');
		}
		return shown.toString();
	}

	@Test
	public void postedBookLandsOnTheShelfSplitIntoChapters() throws Exception {
		BookWiFiUploadActivity screen = open();
		try {
			String text = "序\r\n第一章 开始\r\n正文一\r\n第二章 继续\r\n正文二\r\n第三章 结束\r\n正文三\r\n";
			String page = post("小说.txt", text.getBytes("GBK"));
			assertTrue(page.contains("小说.txt"));
			assertEquals("开始=序\r\n|第一章 开始=第一章 开始\r\n正文一\r\n|第二章 继续=第二章 继续\r\n正文二\r\n|第三章 结束=第三章 结束\r\n正文三\r\n|",
					chapters("小说.txt"));
			assertEquals("http://192.168.1.5:10123", ((TextView) screen.findViewById(R.id.book_wifi_ip_address)).getText().toString());
			// a UTF-8 book with bare line breaks and no break at its end
			post("utf8.txt", "序\n第一章 开始\n正文一\n第二章 结束\n正文二".getBytes("UTF-8"));
			assertEquals("开始=序\n|第一章 开始=第一章 开始\n正文一\n|第二章 结束=第二章 结束\n正文二|", chapters("utf8.txt"));
		} finally {
			screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		}
	}

	@Test
	public void aScreenMadeAnewWhenThePhoneIsTurnedServesAndCloses() throws Exception {
		BookWiFiUploadActivity screen = opened().recreate().get();
		TextView address = (TextView) screen.findViewById(R.id.book_wifi_ip_address);
		Waits.await(() -> address.getText().length() > 0);
		post("转屏.txt", "第一章 开始\n正文".getBytes("UTF-8"));
		assertEquals("开始=第一章 开始\n正文|", chapters("转屏.txt"));
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void uploadNameCannotLeaveTheUploadFolder() throws Exception {
		BookWiFiUploadActivity screen = open();
		try {
			post("../../escape.txt", "abc".getBytes("UTF-8"));
			File folder = new File(BookFileStorage.checkBookFolder("wifi_book").toString());
			assertTrue(new File(folder, "escape.txt").exists());
			assertFalse(new File(folder.getParentFile().getParentFile(), "escape.txt").exists());
		} finally {
			screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		}
	}

	@Test
	public void aBookOfSomeKilobytesLandsWhole() throws Exception {
		BookWiFiUploadActivity screen = open();
		try {
			// 1685 bytes: the closing boundary arrives split over two reads of the server
			StringBuilder text = new StringBuilder("第一章 开始\r\n");
			while (text.toString().getBytes("GBK").length < 1685) text.append('字');
			byte[] content = text.toString().getBytes("GBK");
			post("长篇.txt", content);
			File folder = new File(BookFileStorage.checkBookFolder("wifi_book").toString());
			assertArrayEquals(content, java.nio.file.Files.readAllBytes(new File(folder, "长篇.txt").toPath()));
		} finally {
			screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		}
	}

	@Test
	public void serverStartsWhenTheAddressComesAfterTheScreenShows() throws Exception {
		final CountDownLatch shown = new CountDownLatch(1);
		WifiInfo wifi = new WifiInfo() {
			@Override
			public int getIpAddress() {
				try {
					shown.await();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				return super.getIpAddress();
			}
		};
		shadowOf(wifi).setInetAddress(InetAddress.getByName("192.168.1.5"));
		shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
		BookWiFiUploadActivity screen = Robolectric.buildActivity(BookWiFiUploadActivity.class).setup().get();
		shown.countDown();
		try {
			assertTrue(post("晚到.txt", "abc".getBytes("UTF-8")).contains("晚到.txt"));
			TextView address = (TextView) screen.findViewById(R.id.book_wifi_ip_address);
			Waits.await(() -> "http://192.168.1.5:10123".equals(address.getText().toString()));
		} finally {
			screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		}
	}
}
