package com.misarix.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/** DES encoding of the p1/p2 request tokens (DES/ECB/PKCS5Padding, UTF-8, Base64 without line breaks). */
public class DesCoding {

	public static final String mKey = "mx9R2q7K";

	public static String encryptDES(String data, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
				.generateSecret(new DESKeySpec(key.getBytes(Charset.forName("UTF-8")))));
		return Base64.encodeToString(cipher.doFinal(data.getBytes(Charset.forName("UTF-8"))), Base64.NO_WRAP);
	}
}
