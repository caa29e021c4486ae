/*
 * Fragment that shows a two-column grid of goods from a remote material-search API for the keyword
 * it was created with, with list ads mixed into the same list. loadData fetches the first page
 * behind the progress and error views, onRefresh resets to page one and rebuilds the list, and
 * onLoadMore appends the next page. All three build a timestamped signature with getSign for the
 * current page before sending the request. The shared mData list and page counter carry state
 * between these calls, and loadADList is run again after each successful fill.
 */
package com.norretia.imgeditor.ui.shop;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BaseFragment;
import com.norretia.imgeditor.request.RetrofitUtil;
import com.norretia.imgeditor.ui.ad.ADType;
import com.norretia.imgeditor.ui.ad.InfoListAD;
import com.norretia.imgeditor.ui.ad.ListAdapter;
import com.norretia.imgeditor.util.DateTimeUtil;
import com.norretia.imgeditor.util.GsonUtil;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.SignUtil;
import com.norretia.imgeditor.widget.state_layout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * Ad count handed to InfoListAD on each loadADList call.
     */
    private static final int LIST_ITEM_COUNT = 20;
    /**
     * Backing list for the adapter, holding goods entries; the same list object is also handed to
     * InfoListAD with the RecyclerView.
     */
    private List<Object> mData = new ArrayList<>();
    /**
     * One-based page number sent as page_no and signed; onLoadMore raises it before the request
     * and lowers it again on any failure, so it names the last page that loaded.
     */
    private int page = 1;
    private String key;

    public GoodsFragment() {
    }

    /**
     * Stores the keyword in the arguments bundle as well as the field, so a fragment rebuilt
     * through the no-arg constructor can still recover it in initHeaderView.
     */
    public GoodsFragment(String key) {
        this.key = key;
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_fragment;
    }

    @Override
    protected void initStateBar() {

    }

    @Override
    protected void initHeaderView() {
        // Reads the keyword back from arguments; requireArguments throws if the no-arg constructor
        // was used without arguments.
        key = requireArguments().getString("key");
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Retry from the error view reloads using whatever page value is current.
        stateLayout.setOnViewClick(() -> {
            loadData(mRootView);
        });
    }

    @Override
    protected void loadData(View v) {
        stateLayout.showProgressView();
        String time = DateTimeUtil.getCurrentTime();
        // The signature covers the timestamp and page, so it must be built from the same time and
        // page values passed in the request below.
        String sign = getSign(time);
        RetrofitUtil.getUserRequest("https://eco.taobao.com/").
                getGoodsList("taobao.tbk.dg.material.optional", "YOUR_APP_KEY", "md5",
                        sign, time, "json", "2.0", "YOUR_ADZONE_ID", key, true, "total_sales", page).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The NullPointerException branch covers a missing body or a missing nested
                // response, result list or data list, all shown as the error view.
                try {
                    String s = response.body().string();
                    LogUtil.e(s);
                    Type type = new TypeToken<GoodsEntity>() {
                    }.getType();
                    GoodsEntity goodsEntity = GsonUtil.getInstance().fromJson(s, type);
                    if (goodsEntity != null && goodsEntity.getError_response() == null) {
                        // A successful first load replaces the list rather than appending to it.
                        mData.clear();
                        mData.addAll(goodsEntity.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                        initView();
                    } else {
                        stateLayout.showErrorView();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    stateLayout.showErrorView();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                stateLayout.showErrorView();
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @Override
    protected void initView() {
        // Four spans per row; with the lookup in setData, goods take two spans each, giving two
        // per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        setData();
    }

    @Override
    protected void setData() {
        stateLayout.showContentView();
        // A new adapter is built on every call, so refresh also rebinds the whole list.
        ListAdapter mAdapter = new ListAdapter(mContext, mData, 0);
        mAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            // Goods items span 2 of 4 columns; any other view type, such as ads, fills the whole
            // row.
            if (viewType == ADType.TYPE_DATA) {
                return 2;
            }
            return 4;
        });
        recyclerView.setAdapter(mAdapter);
        loadADList();
    }

    /**
     * 加载广告
     */
    private void loadADList() {
        new InfoListAD(getActivity(), "50287", LIST_ITEM_COUNT, mData, recyclerView);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before signing so the signature and request ask for the next page; e.g. from page
        // 2 it asks for page 3.
        page++;
        String time = DateTimeUtil.getCurrentTime();
        String sign = getSign(time);
        RetrofitUtil.getUserRequest("https://eco.taobao.com/").
                getGoodsList("taobao.tbk.dg.material.optional", "YOUR_APP_KEY", "md5",
                        sign, time, "json", "2.0", "YOUR_ADZONE_ID", key, true, "total_sales", page).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Ends the load-more spinner first so it stops on every parsed or failed response
                // path.
                refreshLayout.finishLoadMore();
                try {
                    String s = response.body().string();
                    LogUtil.e(s);
                    Type type = new TypeToken<GoodsEntity>() {
                    }.getType();
                    GoodsEntity goodsEntity = GsonUtil.getInstance().fromJson(s, type);
                    if (goodsEntity != null && goodsEntity.getError_response() == null) {
                        // An empty page means no more results: page drops back (3 to 2), so the
                        // next pull asks for page 3 again and the list is left unchanged.
                        if (goodsEntity.getTbk_dg_material_optional_response().getResult_list().getMap_data().size() < 1) {
                            page--;
                            return;
                        }
                        mData.addAll(goodsEntity.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                        // The adapter already holds mData, so appending to the list and notifying
                        // is enough here.
                        recyclerView.getAdapter().notifyDataSetChanged();
                        loadADList();
                    } else {
                        page--;
                        // Only an explicit error response has a message to toast; a null parse
                        // gives no toast.
                        if (goodsEntity != null && goodsEntity.getError_response() != null) {
                            showShortToast(goodsEntity.getError_response().getMsg());
                        }
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    page--;
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                refreshLayout.finishLoadMore();
                // Undoes the increment so a later pull retries the same page.
                page--;
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before getSign because page_no is part of the signature.
        page = 1;
        String time = DateTimeUtil.getCurrentTime();
        String sign = getSign(time);
        RetrofitUtil.getUserRequest("https://eco.taobao.com/").
                getGoodsList("taobao.tbk.dg.material.optional", "YOUR_APP_KEY", "md5",
                        sign, time, "json", "2.0", "YOUR_ADZONE_ID", key, true, "total_sales", page).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                refreshLayout.finishRefresh();
                try {
                    String s = response.body().string();
                    LogUtil.e(s);
                    Type type = new TypeToken<GoodsEntity>() {
                    }.getType();
                    GoodsEntity goodsEntity = GsonUtil.getInstance().fromJson(s, type);
                    if (goodsEntity != null && goodsEntity.getError_response() == null) {
                        mData.clear();
                        mData.addAll(goodsEntity.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                        // Calls setData rather than initView, since the grid layout manager set on
                        // first load is kept.
                        setData();
                    } else {
                        stateLayout.showErrorView();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    stateLayout.showErrorView();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                refreshLayout.finishRefresh();
                // On network failure the existing content stays on screen; only a toast is shown.
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    private String getSign(String time) {
        // Must hold exactly the parameters sent in getGoodsList with the same values, or the
        // server-side signature will not match; has_coupon is the string form of the boolean true
        // sent there.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("method", "taobao.tbk.dg.material.optional");
        paramsMap.put("app_key", "YOUR_APP_KEY");
        paramsMap.put("sign_method", "md5");
        paramsMap.put("timestamp", time);
        paramsMap.put("format", "json");
        paramsMap.put("v", "2.0");
        paramsMap.put("adzone_id", "YOUR_ADZONE_ID");
        paramsMap.put("q", key);
        paramsMap.put("has_coupon", "true");
        paramsMap.put("sort", "total_sales");
        paramsMap.put("page_no", page + "");
        // If signing throws, the empty string is returned and the request is still sent with it.
        String sign = "";
        try {
            sign = SignUtil.signTopRequest(paramsMap, "YOUR_APP_SECRET", "md5");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sign;
    }
}
