/*
 * Shows a centred rating prompt over the given activity with three choices: open the store review
 * flow, open feedback, or cancel. Cancelling may start a video ad. Once an ad has been closed, it
 * is skipped for the rest of that day, using a date string stored under the key last_show_ad_time.
 */
package com.norretia.imgeditor.ui.no_ad;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BasePop;
import com.norretia.imgeditor.ui.ad.VideoAD;
import com.norretia.imgeditor.ui.setting.FeedbackActivity;
import com.norretia.imgeditor.util.DateTimeUtil;
import com.norretia.imgeditor.util.MainUtil;
import com.norretia.imgeditor.util.PackageUtil;
import com.norretia.imgeditor.util.ScreenUtil;

/**
 * description:应用商店评分pop
 */

public class AppStorePop extends BasePop {
    private Activity activity;

    public AppStorePop(Activity context) {
        super(context);

        // Attaches the click bindings to the content view that onCreateContentView supplies; the
        // handlers read activity only on a click, so assigning it after this line is enough.
        ButterKnife.bind(this, getContentView());
        this.activity = context;

        setPopupGravity(Gravity.CENTER);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Height follows the content but is capped at 90% of the screen height; width is fixed at
        // 80% of the screen width, e.g. 864 px on a 1080 px wide screen.
        setMaxHeight((int) (ScreenUtil.getScreenHeight(activity) * 0.9));
        setWidth((int) (ScreenUtil.getScreenWidth(activity) * 0.8));
        setBackground(R.color.black_t50);


    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.app_store_pop);
    }

    @OnClick({R.id.tv_to_app_store, R.id.tv_feedback, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_app_store:
                //跳转商店评论
                Intent intent = new Intent(activity, CommentUploadActivity.class);
                activity.startActivity(intent);
                PackageUtil.goAppShop(activity);
                dismiss();
                break;
            case R.id.tv_feedback:
                intent = new Intent(activity, FeedbackActivity.class);
                activity.startActivity(intent);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                // The stored date is compared with today's date from getCurrentTime_ymd; any
                // difference, such as a stored date from yesterday, lets the ad be requested.
                if (!MainUtil.getInstance().getString("last_show_ad_time").equals(DateTimeUtil.getCurrentTime_ymd())) {
                    new VideoAD(activity, "50288").setOnClose(new VideoAD.OnClose() {
                        @Override
                        public void close() {
                            // The date is saved only when the ad closes; noAd records nothing, so
                            // on a day without an ad each cancel tries again.
                            MainUtil.getInstance().putString("last_show_ad_time", DateTimeUtil.getCurrentTime_ymd());
                        }

                        @Override
                        public void noAd() {

                        }
                    });
                }
                break;
        }
    }

    @Override
    public boolean onOutSideTouch() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
