/*
 * Integer codes for an ad's source: array data or one of two ad networks.
 */
package com.norretia.imgeditor.ui.ad;

public class ADType {
    public static final int TYPE_DATA = 0;  //数组广告
    public static final int TYPE_AD_GDT = 1;    //优量汇
    public static final int TYPE_AD_CSJ = 2;    //穿山甲
}
