/*
 * Centered popup for the privacy prompt. The constructor binds the content, sizes it to 85% of the
 * screen width and at most 80% of the height, wires the buttons, and starts loading the agreement
 * from the server. The ViewFlipper's page 0 holds the description and the agreement links, and
 * page 1 lists the permission explanations. Agree stores show_private as false, dismisses and
 * calls onClose.agree; disagree only dismisses and calls onClose.disagree.
 */
package com.norretia.imgeditor.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonSyntaxException;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BasePop;
import com.norretia.imgeditor.base.ResultEntity;
import com.norretia.imgeditor.databinding.PrivateItemBinding;
import com.norretia.imgeditor.databinding.PrivatePopBinding;
import com.norretia.imgeditor.request.RetrofitUtil;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.MainUtil;
import com.norretia.imgeditor.util.PackageUtil;
import com.norretia.imgeditor.util.ScreenUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description: 首次启动的隐私政策弹窗（内容来自服务器的协议 getXieyi）
 */
public class PrivatePop extends BasePop {

  private PrivatePopBinding binding;
  private OnClose onClose;

  //权限说明列表
  private BaseQuickAdapter<PrivateEntity, BaseViewHolder> adapter =
      new BaseQuickAdapter<PrivateEntity, BaseViewHolder>(R.layout.private_item) {
        @Override
        protected void convert(BaseViewHolder holder, PrivateEntity item) {
          // Binds the row views each time convert runs, reusing the holder's itemView.
          PrivateItemBinding itemBinding = PrivateItemBinding.bind(holder.itemView);
          itemBinding.tvName.setText(item.getName());
          itemBinding.tvContent.setText(item.getContext());
        }
      };

  public PrivatePop(Context context) {
    super(context);
    // Binds to the content view that the base class built from onCreateContentView.
    binding = PrivatePopBinding.bind(getContentView());

    setPopupGravity(Gravity.CENTER);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    // On a screen 2000px tall and 1080px wide, the maximum height is 1600px and the width is
    // 918px.
    setMaxHeight((int) (ScreenUtil.getScreenHeight(context) * 0.8));
    setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.85));
    setBackground(R.color.black_t50);

    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    binding.recyclerView.setAdapter(adapter);

    //第二页：权限说明
    binding.tvPermissions.setOnClickListener(v -> binding.viewFlipper.setDisplayedChild(1));
    binding.imgBack.setOnClickListener(v -> binding.viewFlipper.setDisplayedChild(0));

    // Both agreement pages start from the popup's own context and leave the popup open.
    binding.tvPrivateAgreement.setOnClickListener(
        v -> context.startActivity(new Intent(context, PrivateActivity.class)));
    binding.tvUserAgreement.setOnClickListener(
        v -> context.startActivity(new Intent(context, UserActivity.class)));

    binding.tvAgree.setOnClickListener(v -> {
      // The flag is written before dismissing, and onClose must already be set through setOnClose,
      // because it is called without a check.
      MainUtil.getInstance().putBoolean("show_private", false);
      dismiss();
      onClose.agree();
    });
    // Disagreeing leaves show_private unchanged.
    binding.tvDisagree.setOnClickListener(v -> {
      dismiss();
      onClose.disagree();
    });

    // Loading starts as soon as the popup is built, so the views show their layout defaults until
    // the response arrives.
    loadData();
  }

  @Override
  public View onCreateContentView() {
    return createPopupById(R.layout.private_pop);
  }

  private void loadData() {
    RetrofitUtil.getUserRequest().getXieyi(PackageUtil.getPackageName(context)).enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
          String content = response.body().string();
          LogUtil.e(content);
          ResultEntity entity = parseResult(content);
          if (entity == null) {
            return;
          }
          if (entity.isSuccess()) {
            // The agreement is parsed into XieyiEntity; a null result leaves the views as they
            // were.
            XieyiEntity xieyi = (XieyiEntity) parseData(content, XieyiEntity.class);
            if (xieyi == null) {
              return;
            }
            binding.tvContent.setText(xieyi.getMiaoshu());
            binding.tvPermissions.setText(xieyi.getQuanxian());
            // Wraps each agreement title in 《》 quotation marks.
            binding.tvPrivateAgreement.setText("《" + xieyi.getYinsi() + "》");
            binding.tvUserAgreement.setText("《" + xieyi.getUser() + "》");
            // Replaces the rows on page 1 with the server's permission list.
            adapter.setList(xieyi.getQxcontext());
          } else {
            entity.getError();
          }
        } catch (IOException | NullPointerException | JsonSyntaxException e) {
          e.printStackTrace();
          showShortToast(R.string.load_result_fail);
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        showShortToast(R.string.load_result_fail);
      }
    });
  }

  /**
   * Must be called before the user can tap agree or disagree.
   */
  public void setOnClose(OnClose onClose) {
    this.onClose = onClose;
  }

  @Override
  public boolean onOutSideTouch() {
    return false;
  }

  @Override
  public boolean onBackPressed() {
    return false;
  }

  public interface OnClose {
    void agree();

    void disagree();
  }
}
