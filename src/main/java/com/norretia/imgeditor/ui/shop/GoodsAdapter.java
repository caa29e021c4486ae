/*
 * Row provider for the data view type: convert fills a goods_item row from an item cast to
 * MapDataBean, and onClick opens GoodsDetailActivity with that same bean. Each row gets a square
 * picture sized for two columns, a price with the coupon taken off, the struck-through original
 * price and a source icon.
 */
package com.norretia.imgeditor.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.MyApp;
import com.norretia.imgeditor.ui.ad.ADType;
import com.norretia.imgeditor.util.ScreenUtil;

import java.text.DecimalFormat;

public class GoodsAdapter extends BaseItemProvider<Object> {


    private Context mContext;

    public GoodsAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewType() {
        // Only items reported with ADType.TYPE_DATA reach this provider; the casts below assume
        // each one is a MapDataBean and throw ClassCastException otherwise.
        return ADType.TYPE_DATA;
    }

    @Override
    public int getLayoutId() {
        return R.layout.goods_item;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {

        GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean data
                = (GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean) item;

        ImageView img = helper.getView(R.id.img);
        int screenWidth = ScreenUtil.getScreenWidth(mContext);
        ViewGroup.LayoutParams lp = img.getLayoutParams();
        // Two columns share the width after 28dp is taken off: on a 1080px-wide screen at 3x
        // density, 28dp is 84px, so each side is (1080 - 84) / 2 = 498px.
        lp.width = (screenWidth - ScreenUtil.dp2px(mContext, 28)) / 2;
        // Height equals width, so the picture is always square.
        lp.height = lp.width;

        Glide.with(MyApp.getContext()).load(data.getPict_url()).into(img);

        // "0.##" shows at most two decimals and drops trailing zeros: 12.50 shows as "12.5" and
        // 10.00 shows as "10".
        DecimalFormat decimalFormat = new DecimalFormat("0.##");

        helper.setText(R.id.tv_name, data.getTitle());
        helper.setText(R.id.tv_coupon, "劵￥" + decimalFormat.format(data.getCoupon_amount()));
        // The price shown is the final price minus the coupon amount, so 39.9 with a 10 coupon
        // shows "29.9".
        helper.setText(R.id.tv_price, decimalFormat.format(data.getZk_final_price() - data.getCoupon_amount()));
        TextView tvPriceOriginal = helper.getView(R.id.tv_price_original);
        tvPriceOriginal.setText("￥" + decimalFormat.format(data.getZk_final_price()));
        tvPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        ImageView imgFrom = helper.getView(R.id.img_from);
        // getInclude_mkt picks which of the two bundled icons goes into img_from.
        if (data.getInclude_mkt()) {
            Glide.with(MyApp.getContext()).load(R.mipmap.tianmao_icon).into(imgFrom);
        } else {
            Glide.with(MyApp.getContext()).load(R.mipmap.taobao_icon).into(imgFrom);
        }

    }

    @Override
    public void onClick(BaseViewHolder helper, View view, Object data, int position) {

        GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean dataBean
                = (GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean) data;
        Intent intent = new Intent(mContext, GoodsDetailActivity.class);
        // The whole bean is passed under the "data" key for GoodsDetailActivity to read.
        intent.putExtra("data", dataBean);
        mContext.startActivity(intent);

    }
}
