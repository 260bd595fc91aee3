/*
 * Runs an HttpServer on port 10123 over the wifi_book folder and shows the address to open in a PC
 * browser. onCreate registers for EventBus events, resolves the folder and starts the server on a
 * background thread. When an event of type 8 names a file in that folder, a book row is written.
 * The file is then parsed on another thread into chapters stored as byte ranges. The back button,
 * the back key and onDestroy each stop the server.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.event.UpDateCountEvent;
import com.misarix.memory.BookFileStorage;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Book;
import com.misarix.model.Chapter;
import com.misarix.net.server.HttpServer;
import com.misarix.net.server.UserHelper;
import com.misarix.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BookWiFiUploadActivity extends SwipeBackActivity implements View.OnClickListener {


    @InjectView(R.id.book_wifi_back)
    ImageView bookWifiBack;
    @InjectView(R.id.login_title_view)
    View loginTitleView;
    @InjectView(R.id.book_wifi_title)
    RelativeLayout bookWifiTitle;
    @InjectView(R.id.book_wifi_input_title)
    TextView bookWifiInputTitle;
    @InjectView(R.id.book_wifi_ip)
    RelativeLayout bookWifiIp;
    @InjectView(R.id.book_wifi_view)
    View bookWifiView;
    @InjectView(R.id.book_wifi_coonect_tv)
    TextView bookWifiCoonectTv;
    @InjectView(R.id.book_wifi_ip_address)
    TextView bookWifiIpAddress;

    /**
     * Created on the server thread only when a local address exists, so it stays null if there is
     * none or before that thread gets there; every stop call checks for this.
     */
    HttpServer server = null;

    /**
     * Folder the server serves and uploaded names are resolved in; it is set in onCreate before
     * startServer uses it.
     */
    String rootPath = null;  //服务器
    private Book mBook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_wifi);
        ButterKnife.inject(this);
        // Lets onEventMainThread receive upload events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initListener();
        rootPath = BookFileStorage.checkBookFolder("wifi_book").toString();
        startServer();
    }

    private void initListener() {
        bookWifiBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.book_wifi_back:
                if (server != null) {
                    server.stopServer();
                }
                finish();
                break;
        }
    }

    private void startServer() {
        Thread t = new Thread() {
            public void run() {
                super.run();

                // An empty address means no local network address, so the offline message is shown
                // and no server is created.
                if (UserHelper.getLocalIpAddress(BookWiFiUploadActivity.this).equals("")) {
                    // Views may only be changed on the main thread, so these updates are posted
                    // there.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            bookWifiInputTitle.setText("网络未开启，请检查网络");
                            bookWifiIpAddress.setVisibility(View.GONE);
                            bookWifiView.setBackground(getResources().getDrawable(R.mipmap.book_wifi_nocon));
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            bookWifiInputTitle.setText("请在PC端浏览器输入以下地址：");
                            bookWifiIpAddress.setVisibility(View.VISIBLE);
                        }
                    });
                    // The port must match the one written into the address shown on screen.
                    server = new HttpServer(BookWiFiUploadActivity.this, rootPath, 10123);
                    try {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                bookWifiIpAddress.setText("http://" + UserHelper.getLocalIpAddress(BookWiFiUploadActivity.this) + ":10123");
                            }
                        });
                        server.service();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        t.start();
    }

    /**
     * EventBus calls this on the main thread. Type 8 carries the uploaded file's name in content.
     * Other types are ignored, as is a null name or one that resolves outside the upload folder.
     */
    public void onEventMainThread(UpDateCountEvent messageEvent) {
        int type = messageEvent.getType();
        String content = messageEvent.getContent();

        switch (type) {
            case 8: {//WIFI上传书籍库
                if (content == null || getWifiBookFile(content) == null) {
                    break;
                }
                Calendar CD = Calendar.getInstance();
                String YY = String.valueOf(CD.get(Calendar.YEAR)); //年
                String MM = String.valueOf(CD.get(Calendar.MONTH) + 1);// 月份是从0开始的，所以要加1；
                String DD = String.valueOf(CD.get(Calendar.DAY_OF_MONTH));// 天
                String HH = String.valueOf(CD.get(Calendar.HOUR)); //时
                String NN = String.valueOf(CD.get(Calendar.MINUTE)); //分
                String SS = String.valueOf(CD.get(Calendar.SECOND)); //秒
                String MI = String.valueOf(CD.get(Calendar.MILLISECOND));//毫秒
                // The parts are joined without padding, so month 3, day 7, hour 5, minute 9,
                // second 4 and millisecond 21 append "3759421" to the year; the result becomes the
                // book id (rd).
                String sysTime = YY + MM + DD + HH + NN + SS + MI;
                mBook = new Book();
                mBook.resName = content;
                mBook.rd = sysTime;
                mBook.isFee = "0";
                mBook.isDown = "0";
                // The book row is written before chapter parsing starts on its own thread, which
                // then marks it downloaded.
                ReaderDBManager.insertOrUpdateBook(getContentResolver(), mBook);
                DecomposeWiFiBook(content, mBook.rd);
                break;
            }
        }
    }

    /**
     * Reads the book line by line on a background thread and records each chapter as a byte range,
     * saving them and then marking the book downloaded. The loading dialog is closed on the main
     * thread.
     */
    private void DecomposeWiFiBook(final String bookName, final String book_id) {
        showLoadingDialog("正在努力解析书籍...");
        final Runnable dismiss = new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = getWifiBookFile(bookName);
                if (file == null) {
                    runOnUiThread(dismiss);
                    return;
                }
                try {
                    FileInputStream fis = new FileInputStream(file);
                    String encoding=StringUtils.getFileCharSet(file.toString());
                    // The file is decoded in its detected encoding, which is also stored on the
                    // chapters for the reader to decode their byte ranges with.
                    BufferedReader dr = new BufferedReader(new InputStreamReader(fis,encoding));
                    // readLine drops each line break, so the file's kind ("\r\n" or "\n") is taken
                    // from its first lines and counted back into the offsets below.
                    dr.mark(8192);
                    char[] head = new char[8192];
                    // read returns -1 on an empty file, which Math.max turns into zero characters,
                    // so such a file counts as "\n". reset then rewinds to the first character,
                    // within the 8192 mark limit.
                    String lineBreak = new String(head, 0, Math.max(dr.read(head), 0)).contains("\r\n") ? "\r\n" : "\n";
                    dr.reset();
                    //正则---支持第1章 第一章 第一回 第1回
                    Pattern pattern = Pattern.compile("^(前(\\s*?)言)|(引(\\s*?)言)|(第[0-9一二三四五六七八九十百千零壹貮叁肆伍陆柒捌玖拾佰仟万 ]*?(章|回))");
                    String chapterContent=null;
                    // end is the byte offset where the current line begins, and start is the first
                    // byte of the chapter being built. i and id both count every matching line,
                    // even those not taken as headings.
                    int start = 0;
                    int end = 0;
                    int id = 0;
                    int i = 0;
                    int startChapterAdded = 0;
                    ArrayList<Chapter> mChapterList=new ArrayList<Chapter>();
                    Chapter mChapter=new Chapter();
                    // For a file read as UTF-8 that holds "abc\n第1章\nxy", "abc" brings end to 4
                    // and opens 开始 at 0. "第1章" closes it at 4, opens 第1章 at 4 and brings end to
                    // 12. "xy" makes 15, and the last chapter ends at min(15, 14) = 14.
                    while ((chapterContent = dr.readLine()) != null) {
                        Matcher matcher = pattern.matcher(chapterContent);
                        if (matcher.find()) {
                            ++i;
                            id++;
                            // A match starts a new chapter only past the first line and only if
                            // the trimmed line is under 30 characters, so a long sentence
                            // containing 第…章 stays in the current chapter. The current chapter
                            // ends where this line begins, and the new one starts there.
                            if (end != 0 && chapterContent.toString().trim().length() < 30) {
                                start = end;
                                mChapter.isFree="0";
                                mChapter.price="0";
                                mChapter.chapter_isDown="1";
                                mChapter.chapterEncoding=encoding;
                                mChapter.end_byte=String.valueOf(start);
                                mChapterList.add(mChapter);
                                mChapter=new Chapter();
                                mChapter.start_byte=String.valueOf(end);
                                mChapter.chapterIndex=String.valueOf(i);
                                mChapter.bookId=book_id;
                                mChapter.zd=book_id+id;
                                mChapter.bookName=bookName;
                                mChapter.chapterName=chapterContent.toString();
                            }
                        }
                        // Offsets are counted from the line and its line break re-encoded in the
                        // file's encoding, so they are the file's own byte offsets.
                        end += (chapterContent + lineBreak).getBytes(encoding).length;
                        // After the first line end is always above zero, since each line adds at
                        // least its line break. So this runs once, on the first line, opening the
                        // "开始" chapter at byte 0 with index 0, or 1 if that line itself matched.
                        if (end != 0 && startChapterAdded == 0) {
                            startChapterAdded = 1;
                            //添加开始章节
                            mChapter.bookId=book_id;
                            mChapter.zd=book_id+id;
                            mChapter.bookName=bookName;
                            mChapter.chapterName="开始";
                            mChapter.chapterIndex=String.valueOf(i);
                            mChapter.start_byte=String.valueOf(start);
                        }
                    }
                    // 文件末尾仍未结束的最后一章
                    mChapter.isFree="0";
                    mChapter.price="0";
                    mChapter.chapter_isDown="1";
                    mChapter.chapterEncoding=encoding;
                    // a last line with no line break ends at the end of the file
                    mChapter.end_byte=String.valueOf(Math.min(end, file.length()));
                    mChapterList.add(mChapter);
                    // Chapters are saved before the book is marked downloaded, so the "1" flag
                    // appears only after its chapters are stored.
                    ReaderDBManager.saveWifiChapterList(getContentResolver(), mChapterList);
                    ReaderDBManager.updateDownloadBook(getContentResolver(), book_id, "1");
                    dr.close();
                    runOnUiThread(dismiss);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Resolves a name inside the wifi_book folder and returns the file only when its canonical
     * path lies under the folder's. "../x.txt" gives null, as does an IOException; the file need
     * not exist.
     */
    private File getWifiBookFile(String bookName) {
        File folder = new File(BookFileStorage.checkBookFolder("wifi_book").toString());
        File file = new File(folder.toString() + "/" + bookName);
        try {
            String base = folder.getCanonicalPath();
            String path = file.getCanonicalPath();
            // Appending the separator makes the test match whole folder names, so a sibling folder
            // whose name merely starts with wifi_book is rejected.
            if (path.startsWith(base.endsWith(File.separator) ? base : base + File.separator)) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back stops the server and lets the superclass handle the key; every key, back or not, is
        // reported handled by returning true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (server != null) {
                server.stopServer();
            }
            super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // a screen closed otherwise than by back (a swipe, or made anew when the phone is turned)
        // frees the port too, so the next one can serve on it
        if (server != null) {
            server.stopServer();
        }
    }
}
