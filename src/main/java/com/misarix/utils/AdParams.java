package com.misarix.utils;

/**
 * 广告请求参数在偏好设置中的键名
 */
public class AdParams {
    public static final String OSV = "osv";
    public static final String IMEI = "imei";
    public static final String ADID = "adid";
    public static final String MAC = "mac";
    public static final String DENSITY = "density";
    public static final String OPERATOR = "operator";
    public static final String NET = "net";
    public static final String DVW = "dvw";
    public static final String DVH = "dvh";
    public static final String VENDOR = "vendor";
    public static final String MODEL = "model";

    public static final String osv = OSV;
    public static final String imei = IMEI;
    public static final String adid = ADID;
    public static final String mac = MAC;
    public static final String density = DENSITY;
    public static final String operator = OPERATOR;
    public static final String net = NET;
    public static final String dvw = DVW;
    public static final String dvh = DVH;
    public static final String vendor = VENDOR;
    public static final String model = MODEL;
}
