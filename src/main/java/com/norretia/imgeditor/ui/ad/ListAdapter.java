/*
 * Shows data rows and openvk express ad objects in one list by registering item providers and
 * routing each position by the class of its object. Any TTNtExpressObject gets TYPE_AD_CSJ, and
 * every other object gets TYPE_DATA.
 */
package com.norretia.imgeditor.ui.ad;

import android.content.Context;

import com.bykv.vk.openvk.TTNtExpressObject;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.norretia.imgeditor.ui.shop.GoodsAdapter;

import java.util.List;

public class ListAdapter extends BaseProviderMultiAdapter<Object> {

    /**
     * @param list 数据集合
     * @param type 0=vip进入 1=正常进入
     */
    public ListAdapter(Context context, List<Object> list, int type) {
        super(list);
        // The goods provider is registered only when type is 0.
        if (type == 0) {
            addItemProvider(new GoodsAdapter(context));
        }
        //广点通
        GDTAdAdapter gdtAdAdapter = new GDTAdAdapter();
        // This provider triggers a full refresh of the list.
        gdtAdAdapter.setOnNotify(this::notifyDataSetChanged);
        addItemProvider(gdtAdAdapter);

        //穿山甲
        CSJAdAdapter csjAdAdapter = new CSJAdAdapter();
        // Removes the entry from the same list that was passed to super and animates only that
        // removal, so pos must be an index into that list.
        csjAdAdapter.setOnNotify(pos -> {
            list.remove(pos);
            notifyItemRemoved(pos);
        });
        addItemProvider(csjAdAdapter);
    }

    //布局类型 0=vip项目 2=穿山甲
    @Override
    protected int getItemType(List<?> data, int position) {
        Object object = data.get(position);
        if (object instanceof TTNtExpressObject) {
            return ADType.TYPE_AD_CSJ;
        } else {
            return ADType.TYPE_DATA;
        }
    }

}
