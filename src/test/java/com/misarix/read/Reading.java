package com.misarix.read;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import android.view.View;

import com.misarix.Waits;
import com.misarix.memory.BookFileStorage;
import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Book;
import com.misarix.model.Chapter;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadbookActivity;
import com.misarix.utils.ClickUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import com.misarix.standin.server.StandInServer;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Shared bits of the read tests: the server stand-in, waiting for its replies, test books. */
final class Reading {

	/** Taps the reward icon, waits for the props list (one prop, id 7), taps the reward button and gives the reward request. */
	static StandInServer.Received rewardWithAProp(StandInServer server, Activity screen) throws Exception {
		server.reply("/app/prop/PropList", "{\"state\":0,\"data\":{\"price\":100,\"propList\":[{\"id\":7,\"content\":\"送花\",\"price\":10,\"title\":\"鲜花\"}]}}");
		click(screen.findViewById(R.id.iv_dashang));
		Waits.request(server, "/app/prop/PropList");
		server.reply("/app/prop/RewardResource", "{\"state\":0}");
		click(screen.findViewById(R.id.tv_bt_dashang));
		return Waits.request(server, "/app/prop/RewardResource");
	}


	static StandInServer server() throws Exception {
		StandInServer server = StandInServer.start();
		server.useAsProxy();
		return server;
	}

	static Book book(String rd, String name, int chapters) {
		Book book = new Book();
		book.rd = rd;
		book.resName = name;
		book.author = "作者";
		book.imgUrl = "";
		book.newChapterIndex = String.valueOf(chapters);
		book.maxChapterIndex = String.valueOf(chapters);
		return book;
	}

	/** A chapter list reply: chapter i has zd "c"+i, and free[i-1] tells whether it is free. */
	static String chapterList(boolean... free) {
		StringBuilder sb = new StringBuilder("{\"state\":0,\"data\":{\"priceType\":\"1\",\"price\":\"100\",\"chapters\":[");
		for (int i = 1; i <= free.length; i++) {
			sb.append(i > 1 ? "," : "").append("{\"zd\":\"c").append(i).append("\",\"chapterIndex\":\"").append(i)
					.append("\",\"chapterName\":\"第").append(i).append("章\",\"isFree\":\"").append(free[i - 1] ? "0" : "1").append("\"}");
		}
		return sb.append("]}}").toString();
	}

	/** A chapter content reply: many short paragraphs, so the chapter fills several pages. */
	static String content(String zd) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 200; i++) {
			text.append("这是").append(zd).append("的第").append(i).append("段文字。\\n");
		}
		return "{\"state\":0,\"data\":{\"zd\":\"" + zd + "\",\"content\":\"" + text + "\"}}";
	}

	static String text(String zd) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 200; i++) {
			text.append("这是").append(zd).append("的第").append(i).append("段文字。\n");
		}
		return text.toString();
	}

	/** A book on the shelf whose chapter list and chapter files are already stored. */
	static Book storedBook(String rd, int chapters) throws Exception {
		Book book = book(rd, "书" + rd, chapters);
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		ReaderDBManager.insertOrUpdateBook(resolver, book);
		ArrayList<Chapter> list = new ArrayList<Chapter>();
		for (int i = 1; i <= chapters; i++) {
			Chapter c = new Chapter();
			c.zd = "c" + i;
			c.bookId = rd;
			c.chapterIndex = String.valueOf(i);
			c.chapterName = "第" + i + "章";
			c.isFree = "0";
			c.content = text(c.zd);
			list.add(c);
			BookFileStorage.saveChapter(rd, c);
		}
		ReaderDBManager.saveChapterList(resolver, list, rd, "1", "0");
		return book;
	}

	/** Opens the book the way the shelf does and waits until its pages are laid out. */
	static ReadbookActivity open(String rd) throws Exception {
		Activity shelf = Robolectric.buildActivity(Activity.class).setup().get();
		ReadbookActivity.launchBookReadActivity(shelf, rd, 0);
		Intent intent = shadowOf(shelf).getNextStartedActivity();
		shadowOf(shelf).getNextStartedActivityForResult();
		ReadbookActivity screen = Robolectric.buildActivity(ReadbookActivity.class, intent).setup().get();
		final ViewPager pager = (ViewPager) screen.findViewById(R.id.viewpager);
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return pager.getAdapter() != null && pager.getAdapter().getCount() > 3;
			}
		});
		return screen;
	}

	static void login() {
		ReaderPreferences.UserInfo.setUserId(RuntimeEnvironment.getApplication(), "u1");
		ReaderPreferences.UserInfo.setLogin(RuntimeEnvironment.getApplication(), true);
	}

	/** A tap that the screens' double-tap guard lets through. */
	static void click(View v) {
		ReflectionHelpers.setStaticField(ClickUtils.class, "sLastClickTime", 0L);
		v.performClick();
	}
}
