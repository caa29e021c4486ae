/*
 * Lets the user choose Alipay or WeChat for the price plan passed in the intent and shows that
 * plan's price. Tapping an option sets payType and moves the red check icon to that row. The buy
 * button starts PayActivity with payType and the plan. payType starts at 0, so buying without a
 * choice uses Alipay.
 */
package com.norretia.imgeditor.ui.no_ad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BaseActivity;
import com.norretia.imgeditor.util.ScreenUtil;
import com.norretia.imgeditor.widget.TitleBar;

/**
 * 支付方式Activity
 */
public class PayModeActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_ali)
    TextView tvAli;
    @BindView(R.id.tv_wx)
    TextView tvWx;

    /**
     * 0 means Alipay and 1 means WeChat; PayActivity reads it from the "payType" extra.
     */
    private int payType = 0;
    private PriceEntity mData;

    @Override
    protected int getLayoutRes() {
        return R.layout.pay_mode_activity;
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Adds a top margin equal to the status bar height so the title bar sits below it.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("支付订单");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
        mData = (PriceEntity) getIntent().getSerializableExtra("data");
        if (mData != null) {
            // For example, a jiage of "9.9" is shown as "￥9.9"; with no plan the price text keeps
            // its layout default.
            String jiage = "￥" + mData.getJiage();
            tvPrice.setText(jiage);
        }
    }

    @OnClick({R.id.tv_ali, R.id.tv_wx, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ali: {
                payType = 0;
                // The left drawable is the payment logo and the right one is the check mark;
                // clearing the other row's right drawable keeps exactly one row marked.
                tvAli.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.alipay, 0, R.mipmap.right_red, 0);
                tvWx.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.wxpay, 0, 0, 0);
                break;
            }
            case R.id.tv_wx: {
                payType = 1;
                tvAli.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.alipay, 0, 0, 0);
                tvWx.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.wxpay, 0, R.mipmap.right_red, 0);
                break;
            }
            case R.id.tv_buy: {
                //根据用户选择，去支付页面支付吧
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("payType", payType);
                // mData may be null if this page got no plan, in which case PayActivity loads
                // nothing.
                intent.putExtra("data", mData);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }
}
