// Stand-in for xUtils 2's HttpException: why a transfer failed (an HTTP status, or the I/O error).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

	public HttpException(String message) {
		super(message);
	}

	public HttpException(Throwable cause) {
		super(cause);
	}
}
