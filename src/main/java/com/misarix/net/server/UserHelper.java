/*
 * Static helpers for Wi‑Fi IP formatting, file listing, copying and paged text reading, charset
 * sniffing by byte-order mark, weighted string length and truncation, time strings, storage sizes
 * and screen unit conversion. Screen state lives in the public static fields, which initScreenSize
 * fills from an Activity. The pixel/dp converters read density from those fields, so
 * initScreenSize must run first. getCutStr builds on getStrLength, and both storage size methods
 * format their byte totals through getFileSize.
 */
package com.misarix.net.server;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.CharacterCodingException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.apache.http.util.EncodingUtils;

public class UserHelper{
	/**
	 * Display metrics cached by initScreenSize. They stay 0 until it runs, and every conversion
	 * method below divides or multiplies by them.
	 */
	public static float density = 0;
	public static float scaledDensity = 0;
	public static float StatusHeight = 0;
	
	/**
	 * Width and height are in dp, not pixels, and ScreenHeight excludes the status bar; fontSize
	 * is 24 dp converted to pixels.
	 */
	public static int ScreenWidth = 0;
	public static int ScreenHeight = 0;
    public static int fontSize = 0;

    
	/**
	 * Characters matching this class weigh 1 in getStrLength; every other character weighs 2.
	 */
	static Pattern asciiTextPattern = Pattern.compile("[1-9a-zA-Z,:?!;'. ]{1,}");
	/**
	 * Formats the current instant in the GMT zone; the US locale keeps day and month abbreviations
	 * in English whatever the device language.
	 */
	public static String getGMT8Time(){
		java.util.Calendar cd = java.util.Calendar.getInstance();
		java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
		f.setTimeZone(TimeZone.getTimeZone("GMT"));
		String time = f.format(cd.getTime());
		return time;
	}
	
	/**
     * 得到本机IP
     */
    public static String getLocalIpAddress(Context context) {
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		int i = wifiInfo.getIpAddress();
		return i == 0 ? "" : int2ip(i);
	}
    
	/**
	 * int型IP地址转换成 000.000.000.000格式
	 * @param ipInt int型IP地址
	 * @return String 000.000.000.000格式IP地址
	 */
	public static String int2ip(int ipInt) {
		StringBuilder sb = new StringBuilder();
		// 取低八位字节
		sb.append(ipInt & 0xFF).append(".");
		// 右移8后取低八位字节
		sb.append((ipInt >> 8) & 0xFF).append(".");
		sb.append((ipInt >> 16) & 0xFF).append(".");
		sb.append((ipInt >> 24) & 0xFF);
		return sb.toString();
	}
	
	  
    
    //获取指定目录的文件列表
	public static File[] GetFileList(String dir){
		File file = new File(dir);
		FileFilter ff = new FileFilter() {
			
			@Override
			public boolean accept(File arg0) {
				
				return arg0.isFile();
			}
		};
		// listFiles returns null when dir does not exist or is not a directory, so callers must
		// check for null; subdirectories are left out by the filter.
		File[] fs = file.listFiles(ff);
    	
    	return fs;
    }
	
    /**
	 * Convert a long number into a file size representation with unit
	 * @param size The file size in bytes
	 * @return A string with formated string
	 */
	public static String getFileSize(long size) {
		// Shows at most two decimals and drops trailing zeros: 500 gives "500B", 1536 gives
		// "1.5KB" and 1048576 gives "1MB". MB is the largest unit, so 32 GiB shows as "32768MB".
		DecimalFormat df = new DecimalFormat("#.##");
		if(size < 1024){//小于1kb，以b为单位
			return df.format((double) size) + "B";//格式化
		} else if(size >= 1024 && size < 1048576){//在1kb和1MB之间，以KB为单位
			return df.format((double) size / 1024) + "KB";
		} else {
			return df.format((double) size / 1048576) + "MB";
		}
	}
	
	/**
	 * When the weighted length exceeds length, keeps the longest prefix whose weight fits in
	 * length - 3 and appends "..." (three weight units). Example: "abcdef" with length 4 has
	 * weight 6 and a budget of 1, so only 'a' fits and the result is "a...".
	 */
	public static String getCutStr(String text, int length){		
		if(getStrLength(text) > length){				
			length = length - 3;
			int tempcount = 0;
			int totalcount = 0;
			String curstr = "";
			totalcount = length;
			int len = text.length();
			for (int i=0; i < len;i++){		
				String tempchar = text.substring(i,i+1);
				tempcount = tempcount + getStrLength(tempchar);			
				if (tempcount > totalcount){
					break;
				}else{
					curstr = curstr + tempchar;
				}		
			}	
			text = curstr + "...";
		}				
		return text;
	}
	
	/**
	 * Removing the pattern matches leaves only the heavy characters, which count twice, while the
	 * removed ones count once. Example: "ab中" leaves 1 character, so 2 + 2 = 4.
	 */
	public static int  getStrLength(String text){
		int totallength = text.length();
		int count2 = asciiTextPattern.matcher(text).replaceAll("").length()* 2;
		int count1 = totallength - asciiTextPattern.matcher(text).replaceAll("").length();		
		return count1 + count2;
	}
	
	/**
     * 读取SD卡中文本文件
  */
	public static String getFromAsset(String filename,int length, int currentpage) throws Exception{ 
		// Reads page currentpage (1-based) of length bytes and decodes it as UTF-16LE; with length
		// 1024, page 3 skips 2048 bytes. Both catches rethrow the exception unchanged.
		String Result = ""; 
	    try {
		    File file = new File(filename);	
		    FileInputStream in = new FileInputStream(file);
		    byte[] buffer = new byte[length];
		    in.skip((currentpage-1)*length);	   
		    in.read(buffer, 0, length);
		    in.close();
		    Result = EncodingUtils.getString(buffer,"UTF-16LE");
	    }catch(CharacterCodingException ex){
	        throw ex;
	    }catch(Exception e){
	        throw e;
	    }
		 return Result;
    }
	
	/**
     * 判断文本编码
  */
	public static String getFileCharSet(String filename) throws Exception{
		String Result = ""; 
	    try {
	    		
	    		File file = new File(filename);
	    		
	    		FileInputStream fis = new FileInputStream(file);
	    	    BufferedInputStream in = new BufferedInputStream(fis);
	    	
	    	    in.mark(4);
	    	    byte[] first3bytes = new byte[3];
	    	    // A file shorter than three bytes leaves the unread slots at 0, which falls
	    	    // through to GBK.
	    	    in.read(first3bytes);//找到文档的前三个字节并自动判断文档类型。
	    	    in.reset();
	    	    in.close();
	    	    fis.close();
	    	    
	    	    // Java bytes are signed, so 0xFF prints as "-1" and 0xFE as "-2". The UTF-16LE
	    	    // test compares these strings, which amounts to checking for the FF FE byte-order
	    	    // mark.
	    	    String b0 = "" + first3bytes[0];
	    	    String b1 = "" + first3bytes[1];
	    	    String b2 = "" + first3bytes[2];
	    	    
	    	    // These three bytes are compared against the UTF-8 byte-order mark; any
	    	    // file not matching a rule falls back to GBK.
	    	    if (first3bytes[0] == (byte) 0xEF && first3bytes[1] == (byte) 0xBB && first3bytes[2] == (byte) 0xBF) { //utf-8
	        		Result = "UTF-8";
	        	} else if (first3bytes[0] == (byte) 0xFE && first3bytes[1] == (byte) 0xFF) {
	        		Result = "UTF-16BE";
	        	} else if (b0.equals("-1") && b1.equals("-2")) {
	        		Result = "UTF-16LE";
	        	} else {
	        		Result = "GBK";
	        	}
	    }catch(CharacterCodingException ex){
	        throw ex;
	    }catch(Exception e){
	    	
	        throw e;
	    }
		 return Result;
	}
	
	
	/**
	 * Returns 0 after copying in 1024-byte chunks, or -1 if opening, reading or writing throws.
	 * toFile is created or truncated, and read returns -1 at end of file, which ends the loop.
	 */
	public static int CopySdcardFile(String fromFile, String toFile)
    {
        int nErrorCode = 0;
        try
        {
        	InputStream fosfrom = new FileInputStream(fromFile); 
        	OutputStream fosto = new FileOutputStream(toFile); 
        	
 		   byte bt[] = new byte[1024]; 
 		   int c; 
 		   while((c = fosfrom.read(bt)) > 0)
 		   { 
 			   fosto.write(bt,0,c); //将内容写到新文件当中
 		   } 
 		   fosfrom.close();
 		   fosto.close();
        } 
        catch (Exception e)
        {
           nErrorCode = -1;
           return nErrorCode;
        }
        return nErrorCode;
    }
	
	//匹配数字
	public static boolean isNum(String str)
	{
	    // Needs at least one ASCII digit, so "" is false; signs and decimal points are rejected.
	    return str.matches("^[0-9]+$");
	}
	
	public static String GetTimeStr(){
		String TimeStr = "";
		final Calendar date = Calendar.getInstance();
		// Calendar.HOUR is the 12-hour field (0-11) with no AM/PM marker, so 15:07:05 comes out as
		// "03:07:05".
		int hour = date.get(Calendar.HOUR);
		int minute = date.get(Calendar.MINUTE);
		int second = date.get(Calendar.SECOND);
		TimeStr = CalDateTimeStr(hour) + ":" + CalDateTimeStr(minute) + ":" + CalDateTimeStr(second);
		return TimeStr;
	}
	
	public static String CalDateTimeStr(int f){
		// Pads single digits only: 7 gives "07" and 42 stays "42".
		String field = "" + f;
		if (field.length() == 1)
			field = "0" + field;
		return field;
	}	
	
	/**
      * 获取SDCard的空闲空间大小
     */
	public static String getSDFreeSize() { //取得SD卡文件空间大小
		//取得SD卡文件路径
		File path = Environment.getExternalStorageDirectory(); 
		// Free space counts the blocks available to apps, multiplied as longs so large cards do
		// not overflow before formatting.
		StatFs sf = new StatFs(path.getPath()); 
		//获取单个数据块的大小(Byte)
		long blockSize = sf.getBlockSize(); 
		//空闲的数据块的数量
		long freeBlocks = sf.getAvailableBlocks();
		//返回SD卡空闲大小
		return getFileSize(freeBlocks * blockSize);
	} 
	/**
     * 获取SDCard的完整空间大小
     */
	public static String getSDAllSize() { //取得SD卡文件空间大小
		//取得SD卡文件路径
		File path = Environment.getExternalStorageDirectory(); 
		// Same as getSDFreeSize, but with the total block count.
		StatFs sf = new StatFs(path.getPath()); 
		//获取单个数据块的大小(Byte)
		long blockSize = sf.getBlockSize(); 
		//获取所有数据块数
		long allBlocks = sf.getBlockCount();
		//返回SD卡大小
		return getFileSize(allBlocks * blockSize);
	} 
    /**
	 * 计算屏幕参数
     */
    public static void  initScreenSize(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // density must be set before the GetPixToDM calls, which divide by it. At density 2, a
        // 1080 x 1920 px screen with a 50 px status bar gives ScreenWidth 540, ScreenHeight 960 -
        // 25 = 935 and fontSize (24 - 0.5) * 2 = 47.
        density = dm.density;
        scaledDensity = dm.scaledDensity;
        ScreenWidth = GetPixToDM(dm.widthPixels);
        ScreenHeight = GetPixToDM(dm.heightPixels);
        StatusHeight = GetPixToDM(getStatusBarHeight(context));
        ScreenHeight = (int)(ScreenHeight - StatusHeight);
       
        fontSize = GetDmToPiex(24);
    }
    
    public static int getStatusBarHeight(Activity context) {
		int statusBarHeight = 0;
        try {
            // Reads the status_bar_height id from the framework's internal R$dimen class by
            // reflection, then resolves it to pixels. Any failure prints the stack trace and
            // returns 0, so initScreenSize then subtracts nothing.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
           
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return statusBarHeight;
	}
    
    /*
	 * pixel转成dp，因数据存储基于手机像素单元，资源存储基于dm值。
	 * */
	public static int GetPixToDM(int piex) {
		// Adds 0.5 before truncating, which rounds to the nearest dp: 100 px at density 1.5 gives
		// 66.67 + 0.5, so 67. While density is still 0, the float division yields infinity and the
		// cast gives Integer.MAX_VALUE.
		return (int)(piex/density + 0.5f);
	}
	
	/*
	 *  dp转成pixel，因数据存储基于dm的值，资源存储基于手机像素单元。
	 * */
	public static int GetDmToPiex(int Dm) {		
		// Subtracts 0.5 dp before scaling, then truncates: 24 dp at density 3 gives 23.5 * 3 =
		// 70.5, so 70.
		return (int)((Dm - 0.5)*density);
	}
	
	/*
	 *  dp转成pixel，因数据存储基于dm的值，资源存储基于手机像素单元。
	 * */
	public static int GetDmToPiex(float Dm) {		
		// Same formula for fractional dp: 10.5 at density 2 gives 20.
		return (int)((Dm - 0.5)*density);
	}
	
	/**
	 * dm转成sp
	 */
	public static int GetDmToSp(int Dm) {
		// Converts to pixels first, then divides by scaledDensity: 10 dp with both densities at 2
		// gives 19 px, then 9.5, truncated to 9.
		return (int)(GetDmToPiex(Dm)/scaledDensity);	  	
	}
	
}
