/*
 * Reads mobile and Wi-Fi state on each broadcast it receives, then starts or stops
 * CompressVideoService to match. When a network is connected, the user's Wi-Fi-only upload setting
 * from UserSession decides whether mobile data alone keeps the service running. With no
 * connection, a CompressVideo event is posted on the default EventBus before the service is
 * stopped.
 */
package com.misarix.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.misarix.memory.UserSession;
import com.misarix.model.CompressVideo;
import com.misarix.net.server.CompressVideoService;

import de.greenrobot.event.EventBus;

public class NetBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent arg1) {
		// 若是设置上传有限制，则根据限制来进行开启
		// 1根据有没有wifi和流量监听进行服务的启动或关闭
		ConnectivityManager connectionManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getNetworkInfo returns null for a network type the device lacks, so both results are
		// null-checked before use.
		NetworkInfo gprs = connectionManager
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifi = connectionManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		Intent intentService = new Intent(context, CompressVideoService.class);
		boolean wifiConnected = wifi != null && wifi.isConnected();
		if ((gprs != null && gprs.isConnected()) || wifiConnected) {
			//2根据用户有无设置WiFi上传进行上传方式的监测
			if (UserSession.INSTANCE.isWifiOnlyUpload(context)) {
				if (wifiConnected) {
					context.startService(intentService);
				} else {
					// Only mobile data is up but uploads are limited to Wi-Fi, so the service must
					// not run.
					context.stopService(intentService);
				}
			} else {
				context.startService(intentService);
			}
		} else {
			EventBus.getDefault().post(new CompressVideo("3", 0, 0));
			context.stopService(intentService);
		}
	}
}
