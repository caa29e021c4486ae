/*
 * Shows a web page chosen by the launching screen: the header step places the title bar below the
 * status bar and makes its back button finish the activity, and the load step reads the "url"
 * extra, adds a scheme when needed and loads it into the web view.
 */
package com.norretia.imgeditor.ui.user;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BaseActivity;
import com.norretia.imgeditor.util.ScreenUtil;
import com.norretia.imgeditor.widget.TBSWebView;
import com.norretia.imgeditor.widget.TitleBar;

public class GetCouponActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.web_view)
    TBSWebView webView;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.get_coupon_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // The top margin equals the status bar height, so the title bar starts just below it.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        titleBar.setTitleText("商品详情");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {
        //获取上个页面传过来的数据，打开不同的链接
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");

        if (url == null) {
            url = "";
        }

        if (!url.startsWith("http")) {
            url = "https:" + url;
        }

        webView.loadUrl(url);
    }
}
