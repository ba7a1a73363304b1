/*
 * Shows a contact screen. On start it fetches an about record, loads its image into mIvImg and
 * shows its phone number, which is kept in mPhone for the call button. Tapping call checks the
 * number, then places the call at once if CALL_PHONE is already granted, or after asking for the
 * permission. Until the request succeeds mPhone is null, so an early tap only shows the
 * empty-number toast.
 */
package com.belbero.firm.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belbero.firm.R;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.AboutBean;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.utils.GlideImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ContactActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    /**
     * Set only by setData; read by permission() and by its granted callback.
     */
    private String mPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("联系我们");
        requestData();
    }

    @OnClick({R.id.iv_back, R.id.tv_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_call:
                permission();
                break;
        }
    }

    /**
     * Lint is silenced here because the method checks the permission itself at run time before
     * calling.
     */
    @SuppressLint({"WrongConstant", "MissingPermission"})
    private void permission() {
        // StringUtils.isEmpty treats null and "" alike, so this branch covers a pending or failed
        // load as well as an empty telephone field.
        if (StringUtils.isEmpty(mPhone)) {
            ToastUtils.showShort("联系方式为空");
        }
        else {
            if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                PhoneUtils.call(mPhone);
            }
            else {
                // The request is asynchronous. The call is placed in onGranted only if the user
                // allows it, using mPhone as it stands at that moment.
                PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(new PermissionUtils.FullCallback() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        PhoneUtils.call(mPhone);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                    }
                }).request();
            }
        }
    }

    private void requestData() {
        OkGo.<LzyResponse<AboutBean>>get("http://app.demo.example/api/center/about.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AboutBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<AboutBean>> response) {
                        setData(response.body().retval);
                    }
                });
    }

    private void setData(AboutBean data) {
        // The record's image path is appended to the host root to form the full image address.
        GlideImageLoader.displayImage(mContext, "http://app.demo.example/" + data.getImages(), mIvImg);
        mPhone = data.getTelphone();
        mTvPhone.setText(mPhone);
    }
}
