/*
 * Binds a phone number to a WeChat login. At start it asks for coarse location and, once granted,
 * stores a region id derived from the location's administrative code. The code button checks the
 * number, starts a countdown on itself and requests an SMS code. The complete button checks number
 * and code, then posts them with the region id and the open_id and access_token from shared
 * preferences. On success it saves the token, the user id and a login flag, then opens
 * MainActivity. mCityId is set only by the location callback, so the region id is sent only if
 * location arrived before submission.
 */
package com.belbero.firm.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belbero.firm.MainActivity;
import com.belbero.firm.R;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.LoginBean;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.model.SimpleResponse;
import com.belbero.firm.utils.GDLocationUtil;
import com.belbero.firm.utils.MyCountTimer;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class WechatLoginActivity extends BaseActivity {
    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    private String mPhone;
    private String mCode;
    /**
     * Null until the location callback runs. It is sent as "region_id".
     */
    private String mCityId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_login;
    }

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("手机验证");
        // Location is requested as soon as the screen starts, so the region id can be ready before
        // the user submits.
        initLocation();
    }


    @OnClick({R.id.tv_code, R.id.tv_complete, R.id.iv_back, R.id.ll_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_agree:
                // Opens the user agreement in a web screen, passing its title and address as
                // extras.
                startActivity(new Intent(mContext, SingleWebActivity.class).putExtra("name", "用户协议").putExtra("url", "http://api.service.example/api/index/agreement.html"));
                break;
            case R.id.tv_code:
                mPhone = mEtPhone.getText().toString();
                // A failed simple mobile-number check returns before the countdown and the
                // request, so no code is sent.
                if (!RegexUtils.isMobileSimple(mPhone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                // The countdown starts before the request and does not wait for the server's
                // reply.
                new MyCountTimer(mTvCode).start();
                requestCodeData();
                break;
            case R.id.tv_complete:
                mCode = mEtCode.getText().toString();
                // Both inputs are read again at submit, so edits made after the code was sent are
                // used.
                mPhone = mEtPhone.getText().toString();
                if (!RegexUtils.isMobileSimple(mPhone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (StringUtils.isEmpty(mCode)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                requestBindingData();
                break;
            default:
                break;
        }
    }

    private void requestBindingData() {
        // Posts the phone, the code, the region id and the WeChat credentials. The toast and
        // redirect happen only in onSuccess.
        OkGo.<LzyResponse<LoginBean>>post("https://api.service.example/api/passport/binding.html")
                .params("mobile", mPhone)
                .params("code", mCode)
                .params("region_id",mCityId)
                .params("type","wechat")
                .params("open_id", SPUtils.getInstance().getString("open_id"))
                .params("access_token",SPUtils.getInstance().getString("access_token"))
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        ToastUtils.showShort(response.body().msg);
                        // Token, user id and the login flag are saved before MainActivity is
                        // started.
                        SPUtils.getInstance().put("token",response.body().retval.getToken());
                        SPUtils.getInstance().put("user_id",response.body().retval.getUser_id());
                        SPUtils.getInstance().put("login",true);
                        // This screen is not finished here, so it stays in the back stack behind
                        // MainActivity.
                        startActivity(new Intent(mContext,MainActivity.class));
                    }
                });
    }


    private void requestCodeData() {
        OkGo.<SimpleResponse>post("https://api.service.example/api/passport/sendMsg.html")
                .params("mobile", mPhone)
                .params("type", "binding")
                .tag(this)
                .execute(new JsonCallback<SimpleResponse>() {
                    @Override
                    public void onSuccess(Response<SimpleResponse> response) {
                        ToastUtils.showShort(response.body().msg);
                    }
                });
    }

    @SuppressLint("WrongConstant")
    private void initLocation() {
        // If permission is already granted, the location is read at once. Otherwise the user is
        // asked.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            getLocation();
        } else {
            PermissionUtils.permission(Manifest.permission.ACCESS_COARSE_LOCATION).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    getLocation();
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    ToastUtils.showShort("请同意定位授权");
                    // Asking again after "never ask again" would be denied at once, without end.
                    if (permissionsDeniedForever.isEmpty()) {
                        // After a normal denial the prompt repeats, for as long as the user keeps
                        // refusing without choosing never-ask-again.
                        initLocation();
                    }
                }
            }).request();
        }
    }

    private void getLocation() {
        GDLocationUtil.getCurrentLocation(new GDLocationUtil.MyLocationListener() {
            @Override
            public void result(AMapLocation aMapLocation) {
                // Keeps the first four characters of the code and appends "00". For example,
                // "123456" becomes "123400".
                mCityId = aMapLocation.getAdCode().substring(0, 4) + "00";

            }
        });
    }
}
