// Stand-in for RxPermissions' Permission (library not served): one permission's answer.
package com.tbruyelle.rxpermissions2;

public class Permission {
	public final String name;
	public final boolean granted;
	/** 被拒绝且系统仍会再次询问（未勾选“不再询问”）时为 true。 */
	public final boolean shouldShowRequestPermissionRationale;

	public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
		this.name = name;
		this.granted = granted;
		this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
	}
}
