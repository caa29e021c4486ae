/*
 * Plain data holder: ten string fields and a list of PrivateEntity, each read and written through
 * its own getter and setter pair. No setter checks or changes its argument, and nothing is set in
 * a constructor, so every field reads as null until its setter has been called.
 */
package com.norretia.imgeditor.ui.setting;

import java.util.List;

public class XieyiEntity {


    private String xid;
    private String name;
    private String miaoshu;
    private String quanxian;
    private String yinsi;
    private String yinsicontext;
    private String yinsilink;
    private String user;
    private String usercontext;
    private String userlink;

    /**
     * setQxcontext stores the caller's list reference itself, so later changes to that list are
     * seen through getQxcontext, and changes made through the returned list reach the caller's
     * list too.
     */
    private List<PrivateEntity> qxcontext;

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getQuanxian() {
        return quanxian;
    }

    public void setQuanxian(String quanxian) {
        this.quanxian = quanxian;
    }

    public String getYinsi() {
        return yinsi;
    }

    public void setYinsi(String yinsi) {
        this.yinsi = yinsi;
    }

    public String getYinsicontext() {
        return yinsicontext;
    }

    public void setYinsicontext(String yinsicontext) {
        this.yinsicontext = yinsicontext;
    }

    public String getYinsilink() {
        return yinsilink;
    }

    public void setYinsilink(String yinsilink) {
        this.yinsilink = yinsilink;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUsercontext() {
        return usercontext;
    }

    public void setUsercontext(String usercontext) {
        this.usercontext = usercontext;
    }

    public String getUserlink() {
        return userlink;
    }

    public void setUserlink(String userlink) {
        this.userlink = userlink;
    }

    public List<PrivateEntity> getQxcontext() {
        return qxcontext;
    }

    public void setQxcontext(List<PrivateEntity> qxcontext) {
        this.qxcontext = qxcontext;
    }
}
