/*
 * Signs the user in through WeChat via the Umeng SDK, then trades the returned credentials with
 * the server for an app token. On start it asks for coarse location and, once it has it, stores a
 * city region id in mCityId, which the login request later sends. A tap on the WeChat button
 * starts authorization. authListener shows a spinner in onStart, and onComplete passes openid and
 * accessToken to requestWechatLogin. On success that request stores the token, user id and a login
 * flag in SPUtils, opens MainActivity and finishes. onActivityResult must forward to UMShareAPI so
 * the SDK receives the WeChat result.
 */
package com.belbero.firm.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belbero.firm.MainActivity;
import com.belbero.firm.R;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.LoginBean;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.utils.GDLocationUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    /**
     * Null until the location callback runs; the login request sends whatever value it holds at
     * that moment.
     */
    private String mCityId;
    /**
     * Created in onStart and dismissed on the auth error, auth cancel and both server callbacks;
     * each check guards against onStart never having run.
     */
    private ProgressDialog dialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData() {
        initLocation();
    }


    @OnClick({R.id.ll_wechat_login})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_wechat_login:
                // Starts WeChat authorization and profile fetch; every outcome comes back through
                // authListener.
                UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, authListener);

                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without this forward the SDK does not receive the result of the WeChat screen, and
        // authListener's completion callbacks are not reached.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // A new dialog is made for each attempt; the field keeps only the latest, which is the
            // one the later callbacks dismiss.
            dialog = new ProgressDialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("微信登录中...");
            dialog.show();

        }

        /**
         * @desc 授权成功的回调
         * @param share_media 平台名称
         * @param i 行为序号，开发者用不上
         * @param map 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // The openid and accessToken entries of Umeng's result map drive the server login; the
            // same two values are also saved locally under access_token and open_id.
            requestWechatLogin(map.get("openid"), map.get("accessToken"), map.get("unionid"));
            SPUtils.getInstance().put("access_token", map.get("accessToken"));
            SPUtils.getInstance().put("open_id", map.get("openid"));
        }

        /**
         * @desc 授权失败的回调
         * @param share_media 平台名称
         * @param i 行为序号，开发者用不上
         * @param throwable 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            if (dialog != null) {
                dialog.dismiss();
            }
            Toast.makeText(mContext, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 授权取消的回调
         * @param share_media 平台名称
         * @param i 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            if (dialog != null) {
                dialog.dismiss();
            }
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    private void requestWechatLogin(String openId, String accessToken, String unionId) {

        // Posts type wechat, the open id, the access token and mCityId as region_id; the reply's
        // retval carries the token and user id.
        OkGo.<LzyResponse<LoginBean>>post("https://api.orchardapp.example/api/passport/checkAccessToken.html")
                .params("type", "wechat")
                .params("open_id", openId)
                .params("region_id", mCityId)
                .params("access_token", accessToken)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The token, user id and login flag are saved before MainActivity starts,
                        // so the session is stored when the next screen opens.
                        SPUtils.getInstance().put("token", response.body().retval.getToken());
                        SPUtils.getInstance().put("user_id", response.body().retval.getUser_id());
                        SPUtils.getInstance().put("login", true);
                        startActivity(new Intent(mContext, MainActivity.class));
                        // Finishing removes the login screen from the back stack, so going back
                        // from MainActivity does not return here.
                        finish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<LoginBean>> response) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The spinner is closed and the exception message shown; the user stays on
                        // this screen and can tap the button again.
                        Toast.makeText(mContext, "失败：" + response.getException().getMessage(), Toast.LENGTH_LONG).show();
                    }

                });
    }

    @SuppressLint("WrongConstant")
    private void initLocation() {
        // When coarse location is already granted, no prompt is shown and the location is read at
        // once.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {

            PermissionUtils.permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {

                            getLocation();

                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            ToastUtils.showShort("请同意定位授权");
                            // A denial asks again, so the prompt repeats until the permission is
                            // granted, unless the user chose never to be asked: the system would
                            // then deny each request at once.
                            if (permissionsDeniedForever.isEmpty()) {
                                initLocation();
                            }

                        }
                    })
                    .request();
        } else {
            getLocation();
        }
    }

    private void getLocation() {
        // The location arrives through a callback, so mCityId stays unset until result runs.
        GDLocationUtil.getCurrentLocation(new GDLocationUtil.MyLocationListener() {
            @Override
            public void result(AMapLocation location) {
                // city-level region code: first four digits of the district adcode plus "00"
                mCityId = location.getAdCode().substring(0, 4) + "00";

            }
        });
    }
}
