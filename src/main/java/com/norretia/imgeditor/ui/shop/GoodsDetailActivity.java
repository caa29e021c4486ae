/*
 * Shows the detail screen for one shop item passed in through the launching Intent under the key
 * "data". initHeaderView does all the setup: it lays out the title bar, reads the item, fills a
 * square image carousel and the price, sales and coupon texts, and loads the item description page
 * into the embedded web view. The coupon row and its label both open a coupon screen with the
 * item's coupon share URL. The empty initView, loadData and setData hooks leave nothing else to do
 * after that.
 */
package com.norretia.imgeditor.ui.shop;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BaseActivity;
import com.norretia.imgeditor.base.MyApp;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.ScreenUtil;
import com.norretia.imgeditor.widget.DashPointView;
import com.norretia.imgeditor.widget.TBSWebView;
import com.norretia.imgeditor.widget.TitleBar;
import com.to.aboomy.banner.Banner;

import java.text.DecimalFormat;

public class GoodsDetailActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price_info)
    TextView tvPriceInfo;
    @BindView(R.id.tv_price_original_info)
    TextView tvPriceOriginalInfo;
    @BindView(R.id.tv_sold)
    TextView tvSold;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_original)
    TextView tvPriceOriginal;
    @BindView(R.id.img_from)
    ImageView imgFrom;
    @BindView(R.id.web_view)
    TBSWebView webView;
    @BindView(R.id.img_from_shop)
    ImageView imgFromShop;
    /**
     * Item shown on this screen. It is null until initHeaderView reads it from the Intent.
     */
    GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean mData;

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_detail_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        titleBar.setTitleText("商品详情");
        titleBar.isShowBackImageView(true);

        titleBar.setOnLeftClickListener(v -> finish());

        // If the extra is missing, the activity closes and returns at once, so none of the views
        // below are filled.
        mData = (GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean) getIntent().getSerializableExtra("data");
        if (mData == null) {
            finish();
            return;
        }

        // Makes the carousel a square with the same width as the screen. It edits the existing
        // layout params in place.
        int screenWidth = ScreenUtil.getScreenWidth(this);
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth;

        // Each carousel page is a new ImageView that fills the page and is center-cropped. The
        // page data is cast to String, so the list passed to setPages must hold image URL strings.
        banner.setAutoTurningTime(3000)
                .setIndicator(new DashPointView(this))
                .setHolderCreator((context, position, data) -> {
                    ImageView myImageView = new ImageView(context);
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    myImageView.setLayoutParams(lp);

                    myImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    //使用Glide框架进行图片加载，使用时必须依赖Glide
                    Glide.with(MyApp.getContext()).load((String) data)
                            .apply(RequestOptions.centerCropTransform())
                            .into(myImageView);
                    return myImageView;
                }).setPages(mData.getSmall_images().getString());

        // The "0.##" pattern prints at most two decimals and drops trailing zeros. For example,
        // 59.9 minus a 10 coupon prints as "49.9", and 50 minus 10 prints as "40".
        DecimalFormat decimalFormat = new DecimalFormat("0.##");

        tvName.setText(mData.getTitle());

        // Both price labels show the discounted final price minus the coupon amount.
        tvPrice.setText(decimalFormat.format(mData.getZk_final_price() - mData.getCoupon_amount()));
        tvPriceInfo.setText(decimalFormat.format(mData.getZk_final_price() - mData.getCoupon_amount()));

        // Both original-price labels show the final price before the coupon, with a currency sign,
        // and are drawn with strike-through.
        tvPriceOriginal.setText("￥" + decimalFormat.format(mData.getZk_final_price()));
        tvPriceOriginalInfo.setText("￥" + decimalFormat.format(mData.getZk_final_price()));
        tvPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPriceOriginalInfo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        tvSold.setText("月销量" + mData.getVolume());
        tvCoupon.setText(decimalFormat.format(mData.getCoupon_amount()) + "元优惠券");
        tvShopName.setText(mData.getShop_title());

        // The include_mkt flag picks one icon resource or the other. The same icon goes into both
        // image views.
        if (mData.getInclude_mkt()) {
            Glide.with(MyApp.getContext()).load(R.mipmap.tianmao_icon).into(imgFrom);
            Glide.with(MyApp.getContext()).load(R.mipmap.tianmao_icon).into(imgFromShop);
        } else {
            Glide.with(MyApp.getContext()).load(R.mipmap.taobao_icon).into(imgFrom);
            Glide.with(MyApp.getContext()).load(R.mipmap.taobao_icon).into(imgFromShop);
        }

        LogUtil.e(mData.getItem_url());
        // The description page is built from the item id, not from the logged item URL.
        webView.loadUrl("https://mdetail.tmall.com/templates/pages/desc?id=" + mData.getItem_id());
    }

    /**
     * Left empty, because all screen setup happens in initHeaderView.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }

    /**
     * Both coupon views come here. The coupon share URL is passed to the coupon screen under the
     * key "url".
     */
    @OnClick({R.id.tv_get_coupon, R.id.ll_get_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_get_coupon:
            case R.id.tv_get_coupon:

                startActivity(com.norretia.imgeditor.ui.user.GetCouponActivity.class, "url", mData.getCoupon_share_url());
                break;
        }
    }



}
