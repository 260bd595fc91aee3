/*
 * Runs a small HTTP server that lets a browser list, download, delete and upload files in one
 * directory on the device. service accepts one connection at a time on the given port, reads the
 * request line and sends GET to doGet and POST to doPost. doPost either handles the urlencoded
 * download/delete form or hands a multipart upload to doMultiPart. Most handled requests end by
 * writing the same directory page from OutPutHtml. Upload progress goes to the optional handler, a
 * finished upload is posted on the EventBus, and stopServer, called from another thread, ends the
 * blocking service loop.
 */
package com.misarix.net.server;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.misarix.event.UpDateCountEvent;
import com.misarix.model.Book;
import com.misarix.utils.LogUtils;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTTP服务器
 * 
 */
public class HttpServer {

	private int port;// 端口号

	/**
	 * Directory whose files are listed, sent, deleted and written by uploads; paths are built as
	 * WEB_ROOT + "/" + name.
	 */
	public String WEB_ROOT = "";
	/**
	 * Optional receiver for SendMsg progress text; while null, progress messages are dropped.
	 */
	public Handler handler = null;

	/**
	 * Created by service and closed by stopServer, which unblocks a waiting accept.
	 */
	ServerSocket serverSocket;

	private Book mBook;
	private Context mContext;

	public HttpServer(Context context, String StorePath, int port) {
		this.WEB_ROOT = StorePath;
		this.port = port;
		this.mContext = context;
	}

	/**
	 * Request headers are left unread, so every GET, whatever its path, gets the listing page.
	 */
	private void doGet(DataInputStream reader, OutputStream out)
			throws Exception {
		OutPutHtml(out, "");
	}

	/**
	 * & is replaced first so that the & of entities added by the later replacements is not escaped
	 * a second time.
	 */
	private static String escapeHtml(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}

	/**
	 * Backslashes are doubled before quotes are escaped, so the backslash added in front of ' is
	 * not itself doubled.
	 */
	private static String escapeJs(String s) {
		return s.replace("\\", "\\\\").replace("'", "\\'");
	}

	private void OutPutHtml(OutputStream out, String extraHtml) {
		PrintStream ps = new PrintStream(out);
		// The headers end with \n and println adds one more line break, giving the blank line that
		// separates headers from body.
		String response = "HTTP/1.1 200 OK\n" + "Server: Sunpache 1.0\n"
				+ "Content-Type: text/html\n" + "Last-Modified: "
				+ UserHelper.getGMT8Time() + "\n" + "Accept-ranges: bytes\n";

		ps.println(response);
		StringBuilder sb = new StringBuilder();
		sb.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">");
		sb.append("<html xmlns=\"http://www.w3.org/1999/xhtml\">");
		sb.append("<head>");
		sb.append("<meta http-equiv=\"Content-Type\" content=\"text/html;charset=UTF-8\">");
		sb.append("<title>TxtReader共享文件上传</title>");
		sb.append("<style type=\"text/css\">");
		sb.append("table{padding:0px 0px 0px 0px;margin:0px 0px 0px 0px;}");
		sb.append("#myfile{position:absolute;filter:alpha(opacity=0);opacity:0;-khtml-opacity:0;-moz-opacity:0;width:80px;height: 30px;line-height: 30px;}");
		sb.append(".btn{height:30px;line-height:30px;border:solid 1px #cccccc;width:80px;}");

		sb.append("html,body{margin:0px 0px 0px 0px;padding:0px 0px 0px;}");
		sb.append(".centerdiv{width:800px;margin-left:auto;margin-right:auto;}");
		sb.append("#tb{width:800px;border-collapse:collapse;border:1px solid #EEE;font-size:14px;}");
		sb.append("#tb th{background:#EEE;border-bottom:1px solid #CCC;padding:4px;}");
		sb.append("#tb td{border:1px solid #EEE;padding:4px;}");
		sb.append("</style>");
		sb.append("<script type=\"text/javascript\">");
		sb.append("var mf,f1,f2,bf,tt,cf,ca;");
		sb.append("function u(){if(mf.value==\"\"){alert(\"请先选择要上传的文件\");return;} f1.submit();}");
		sb.append("function d(fname,ations){if(ations==\"del\"){if(!confirm(\"确认删除此文件?\")){return;}} cf.value=fname;ca.value=ations;f2.submit();}");
		sb.append("function c(obj){document.getElementById(\"txt\").value=obj.value}");
		sb.append("function i(){");
		sb.append("mf=document.getElementById(\"myfile\");");
		sb.append("f1=document.getElementById(\"form1\");");
		sb.append("f2=document.getElementById(\"form2\");");
		sb.append("bf=document.getElementById(\"btnFile\");");
		sb.append("tt=document.getElementById(\"txt\");");
		sb.append("cf=document.getElementById(\"curfilename\");");
		sb.append("ca=document.getElementById(\"curaction\");");
		// Where document.all exists, the invisible file input follows the mouse over the visible
		// button; elsewhere a click on the button is forwarded to the file input.
		sb.append("if(document.all){bf.onmousemove=function(){var events=window.event;var eventSource=window.event.srcElement;mf.style.pixelLeft=events.x-60;mf.style.pixelTop=eventSource.offsetTop;}}else{mf.style.top=0;mf.style.left=0;bf.onclick=function(){mf.click()}}}");
		sb.append("</script>");
		sb.append("</head>");
		sb.append("<body onload='i()'>");
		// Posts multipart data to the same URL, which doPost routes to doMultiPart.
		sb.append("<form action=\"\" name=\"form1\" id=\"form1\" method=\"post\" enctype=\"multipart/form-data\">");
		sb.append("<div style=\"height:50px;line-height:50px;\" class=\"centerdiv\">");
		sb.append("<table><tr><td>选择要上传的文件: </td><td>");
		sb.append("<input type=\"text\" id=\"txt\" style=\"width:200px;height:25px;line-height:25px;\" class=\"btn\" name=\"txt\"/>");
		sb.append("</td><td>");
		sb.append("<input type=\"button\" class=\"btn\"  value=\"选择文件\" size=\"30\" id=\"btnFile\" />");
		sb.append("<input onchange=\"c(this)\" type=\"file\" id=\"myfile\" name=\"myfile\" size=\"1\" hidefocus=\"true\" />");
		sb.append("<input type=\"submit\" value=\"开始上传\" style=\"margin-left:10px;\" class=\"btn\"  />");
		sb.append("</td>");
		sb.append("</tr>");
		sb.append("</table>");
		sb.append("</div>");
		sb.append("</form>");
		sb.append("<div class=\"centerdiv\">");
		sb.append("当前目录：");
		sb.append(WEB_ROOT);
		sb.append("&nbsp;&nbsp;&nbsp;&nbsp;SD卡容量:<span style=\"color:red;font-style:bold;\">");
		sb.append(UserHelper.getSDAllSize());
		sb.append("</span> &nbsp;&nbsp;&nbsp;&nbsp;SD卡剩余容量:<span style=\"color:red;font-style:bold;\">");
		sb.append(UserHelper.getSDFreeSize());
		sb.append("</span>");
		sb.append("</div>");

		// d() fills curfilename and curaction and submits them as the two-field urlencoded body
		// that doPost parses.
		sb.append("<form action=\"\" method=\"post\" name=\"form2\" id=\"form2\">");
		sb.append("<div class=\"centerdiv\">");
		// A null or empty listing leaves out the table but keeps both forms.
		File[] fs = UserHelper.GetFileList(WEB_ROOT);
		if (fs != null && fs.length > 0) {
			sb.append("<table id=\"tb\"><tr><th style=\"width:400px;\">文件名</th><th style=\"width:100px;\">大小</th><th style=\"width:300px;\">&nbsp;</th></tr>");
			for (int i = 0; i < fs.length; i++) {
				sb.append("<tr><td>");
				sb.append(escapeHtml(fs[i].getName()));
				sb.append("</td><td align=\"center\">");
				sb.append(UserHelper.getFileSize(fs[i].length()));
				sb.append("</td><td align=\"center\">");
				sb.append("<input type=\"button\" value=\"下载\" class=\"btn\" style=\"margin-right:10px;\" onclick=\"d('");
				// Escaped for JavaScript first and HTML second, because the browser decodes the
				// attribute before running it: O'Neil becomes O\'Neil, then O\&#39;Neil, which the
				// browser turns back into 'O\'Neil'.
				sb.append(escapeHtml(escapeJs(fs[i].getName())));
				sb.append("','down')\"/>");
				sb.append("<input type=\"button\" value=\"删除\" class=\"btn\" onclick=\"d('");
				sb.append(escapeHtml(escapeJs(fs[i].getName())) + "','del')\" />");
				sb.append("</td></tr>");
			}
			sb.append("</table>");
		}

		sb.append("</div>");
		sb.append("<div style=\"height:20px;\">&nbsp;</div>");
		sb.append("<input type=\"hidden\" value=\"\" name=\"curfilename\" id=\"curfilename\" />");
		sb.append("<input type=\"hidden\" value=\"\" name=\"curaction\" id=\"curaction\" />");
		sb.append("</form></body></html>");
		ps.println(sb.toString());
	}

	/**
	 * Set in doPost from the Content-Type header and used by doMultiPart to find where the
	 * uploaded file ends.
	 */
	private String boundary = null;

	/**
	 * Kept in a field, so the value stays from one request to the next until doMultiPart clears
	 * it.
	 */
	private int contentLength = 0;

	private void doPost(DataInputStream reader, OutputStream out)
			throws Exception {
		String line = reader.readLine();
		// Header lines are read until the empty line that ends them.
		while (line != null) {
			line = reader.readLine();
			if ("".equals(line)) {
				break;
			}

			// Skips the name plus ": ", so "Content-Length: 42" yields 42.
			if (line.indexOf("Content-Length") != -1) {
				contentLength = Integer.parseInt(line.substring(line
						.indexOf("Content-Length")
						+ "Content-Length".length() + 2));
			} else if (line.indexOf("multipart/form-data") != -1) {
				// Takes the text after "boundary=", so "multipart/form-data; boundary=----xyz"
				// yields "----xyz".
				boundary = line.substring(line.indexOf("boundary")
						+ "boundary".length() + 1);
				// The multipart body is read and answered entirely by doMultiPart.
				doMultiPart(reader, out);
				return;
			}
		}
		if (contentLength != 0) {
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			int count = 0;
			// Reads at most contentLength bytes and stops early at end of stream, since the client
			// keeps its side open.
			while (count < contentLength) {
				int c = reader.read();
				if (c == -1) {
					break;
				}
				buf.write(c);
				count++;
			}
			String dataLine = new String(buf.toByteArray(), 0, count);
			if (!dataLine.trim().equals("")) {
				// Expects curfilename=<name>&curaction=<action>, in that order, as form2 sends
				// them.
				String[] fields = dataLine.split("&");
				if (fields.length == 2) {
					// 只保留文件名，防止访问WEB_ROOT之外的文件
					String filename = new File(URLDecoder.decode(fields[0].split("=")[1])).getName();
					// The action is compared without decoding; any value other than del or down
					// just redisplays the page.
					String action = fields[1].split("=")[1];
					if (!filename.equals("")) {
						if (action.equals("del")) {
							try {
								File file = new File(WEB_ROOT + "/" + filename);
								if (file.exists()) {
									file.delete();
								}
							} catch (Exception ex) {

							}
						} else if (action.equals("down")) {
							File file = new File(WEB_ROOT + "/" + filename);
							sendfile(out, file);
						}
					}
				}
			}
		}
		// Written after every outcome of the form, including a download; there the Content-Length
		// sent by sendfile tells the client where the file bytes stop.
		OutPutHtml(out, "");
	}

	/**
	 * Sends the file as an attachment in 4096-byte chunks; errors are only logged, so doPost goes
	 * on to write the page either way.
	 */
	private void sendfile(OutputStream out, File file) {
		try {
			PrintStream outs = new PrintStream(out);

			outs.println("HTTP/1.0 200 OK");
			outs.println("Content-Type: application/octet-stream;charset=UTF-8");
			outs.println("Content-Disposition: attachment;filename="
					+ file.getName());
			outs.println("Content-Length: " + file.length());
			outs.println();

			DataInputStream in = new DataInputStream(new FileInputStream(file));
			try {
				byte[] buf = new byte[4096];
				int len;
				while ((len = in.read(buf)) != -1) {
					outs.write(buf, 0, len);
				}
				outs.flush();
			} finally {
				in.close();
			}

		} catch (Exception e) {
			LogUtils.e("sendfile: " + e);
		}

	}

	/**
	 * arg1 = -1 marks obj as progress text; the message is handled on the handler's own thread.
	 */
	private void SendMsg(String m) {
		if (handler != null) {
			Message msg = handler.obtainMessage();
			msg.arg1 = -1;
			msg.obj = m;
			msg.sendToTarget();
		}
	}

	/**
	 * Chunk size for reading the upload body after the first 800-byte read.
	 */
	private int unitReadCount = 512;

	private void doMultiPart(DataInputStream reader, OutputStream out)
			throws Exception {
		// Cleared so this upload's Content-Length is not applied to a later urlencoded request.
		contentLength = 0;
		SendMsg("计算文件大小...");
		byte[] tempbuf = new byte[800];
		// One read of up to 800 bytes must contain the part headers with the filename; s is the
		// number of bytes that actually arrived.
		int s = reader.read(tempbuf);
		String tempstr = new String(tempbuf, "UTF-8");
		LogUtils.e(tempstr);
		// 通过正则表达式获取文件名
		Pattern p = Pattern.compile("filename=\"(.*?)\"");
		Matcher mc = p.matcher(tempstr);
		// With no filename in that first read, nothing is written and no page is sent.
		if (mc.find()) {
			String fn = mc.group().replace("filename=\"", "").replace("\"", "");
			// 只保留文件名，防止写到WEB_ROOT之外
			fn = new File(fn).getName();
			File f = new File(WEB_ROOT + "/" + fn);
			if (f.exists()) {
				if (f.delete()) {
					LogUtils.e("删除文件");
				}
			}
			// The old file was deleted above, so append mode starts on an empty file.
			OutputStream fileOut = new FileOutputStream(WEB_ROOT + "/" + fn,
					true);

			// Searching from a few characters into Content-Type finds the \n ending that header
			// line; +1 steps past it and +2 past the empty \r\n line. The cut then covers every
			// byte before the file content, and its getBytes length is the file's start offset in
			// tempbuf.
			int pos = tempstr.indexOf("Content-Type") + 4;
			// 截取到Content-Type行及其后空行为止的头部内容
			tempstr = tempstr.substring(0,
					tempstr.indexOf("\n", pos) + 1 + 2);
			// 结尾boundary所占的字节数
			int endcount = boundary.getBytes().length + 8;
			// 判断第一次读取是否填满缓冲区
			if (s == tempbuf.length) {
				// A full first buffer means more body may follow, so the rest is read in chunks
				// until the boundary appears.
				byte[] buf = new byte[unitReadCount];
				int hasread = 0;
				int i = 0;
				// 尚未写入文件的字节，用于查找跨两次读取的结尾boundary
				byte[] prev = null;
				while (true) {
					int size = reader.read(buf);
					// On the first pass, prev is seeded with the file bytes that came after the
					// headers in tempbuf.
					if (i == 0) {
						prev = Arrays.copyOfRange(tempbuf,
								tempstr.getBytes().length, tempbuf.length);
					}
					byte[] data = new byte[prev.length + size];
					System.arraycopy(prev, 0, data, 0, prev.length);
					System.arraycopy(buf, 0, data, prev.length, size);
					// ISO-8859-1 maps each byte to one char, so a string index equals a byte
					// offset in data.
					String str = new String(data, "ISO-8859-1");
					int idx = str.indexOf(boundary);
					if (idx != -1) {
						// The boundary is preceded by \r\n--, so idx - 4 is where the file content
						// ends.
						int count = idx - 4;
						hasread += count;
						SendMsg("正在写入 "
								+ UserHelper.getFileSize(hasread));
						fileOut.write(data, 0, count);
						break;
					} 
					// When \r\n-- plus the boundary is not found, at most boundary + 3 of its
					// bytes can sit at the end of data. Those bytes are held in prev and checked
					// again together with the next chunk; for a 10-byte boundary, the last 13
					// bytes are kept.
					int keep = Math.max(0,
							data.length - (boundary.getBytes().length + 3));
					hasread += keep;
					SendMsg("正在写入 "
							+ UserHelper.getFileSize(hasread));
					fileOut.write(data, 0, keep);
					prev = Arrays.copyOfRange(data, keep, data.length);
					i++;
				}
			} else {
				// The whole part came in the first read: the file runs from the header end up to
				// the closing \r\n--boundary--\r\n, which is endcount = boundary + 8 bytes, e.g.
				// 11 for boundary abc.
				fileOut.write(tempbuf, tempstr.getBytes().length,
						s - tempstr.getBytes().length - endcount);
			}
			fileOut.close();
			SendMsg("上传完毕");
			// Tells EventBus subscribers the name of the finished file.
			EventBus.getDefault().post(new UpDateCountEvent(8,fn));
			OutPutHtml(out, "");
		}
	}

	/**
	 * Closing the socket makes the accept blocked in service throw, which ends its loop.
	 */
	public void stopServer() {
		if (serverSocket != null && serverSocket.isBound() && !serverSocket.isClosed()) {
			try {
				serverSocket.close();
			} catch (IOException e) {
			}
		}
	}

	public void service() throws Exception {
		try {
			serverSocket = new ServerSocket(port);
			while (true) {
				// 接收客户端的请求
				Socket socket = serverSocket.accept();
				// A failure in one request is swallowed and its socket closed, so the loop keeps
				// serving.
				try {
					OutputStream out = socket.getOutputStream();
					DataInputStream instream = new DataInputStream(
							socket.getInputStream());

					// The first four characters, trimmed, give the method: "GET " becomes GET and
					// "POST" stays POST; any other method gets no response.
					String method = instream.readLine().substring(0, 4).trim();
					if ("GET".equalsIgnoreCase(method)) {
						doGet(instream, out);
					} else if ("POST".equalsIgnoreCase(method)) {
						doPost(instream, out);
					}
					// The page carries no Content-Length, so shutting down output marks the end of
					// the response for the client.
					socket.shutdownOutput();
					socket.shutdownInput();
				} catch (Exception e) {
				} finally {
					try {
						socket.close();
					} catch (IOException e) {
					}
				}
			}
		} catch (Exception ex) {
			// Reached when accept fails, for example after stopServer; the socket is closed and
			// the error is passed on to the caller.
			serverSocket.close();
			throw ex;
		}
	}

}
