/*
 * Shows the user's identity-verification form and submits it. On start it GETs the stored name, ID
 * number and auth flag from the center/auth endpoint, fills both inputs, and locks the submit
 * button when the flag is 1. Submitting reads both inputs, checks them, POSTs them to the same URL
 * and closes the screen when the server reports success. mName and mNumber are sent as parameters
 * by both requests, but only requestData assigns them.
 */
package com.belbero.firm.ui.activity;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belbero.firm.R;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.AuthInfoBean;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.widget.LimitInputTextWatcher;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class RealNameAuthActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Filled only from the input fields in requestData, just before validation.
     */
    private String mName;
    private String mNumber;

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("实名认证");
        requestGetData();
        // Only the name field gets the input limiter; the ID field has no watcher.
        mEtName.addTextChangedListener(new LimitInputTextWatcher(mEtName));
    }

    private void requestGetData() {
        // Same URL that requestData posts to. tag(this) files the request under this activity so
        // it can be cancelled by tag.
        OkGo.<LzyResponse<AuthInfoBean>>get("https://app.demo.example/api/center/auth.html")
                .params("realname", mName)
                .params("id_card_no", mNumber)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AuthInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<AuthInfoBean>> response) {
                        // retval is the payload carried inside the LzyResponse wrapper.
                        authInfo(response.body().retval);
                    }
                });
    }

    private void authInfo(AuthInfoBean info) {
        mEtName.setText(info.getRealname());
        mEtNumber.setText(info.getId_card_no());
        // Any value other than 1 leaves the button clickable. Once locked, nothing on this screen
        // unlocks it again.
        if (info.getAuth() == 1) {
            mTvSubmit.setFocusable(false);
            mTvSubmit.setClickable(false);
            mTvSubmit.setBackgroundResource(R.drawable.shape_gray_solid6_retangular);
            mTvSubmit.setText("已认证");
            mTvSubmit.setTextColor(mContext.getResources().getColor(R.color.gray_6));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_auth;
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                requestData();
                break;
            default:
                break;
        }
    }

    /**
     * Validation stops at the first failing check and shows a toast. For example, a 15-character
     * ID passes both empty checks, fails the length check, and no request is sent.
     */
    private void requestData() {
        mName = mEtName.getText().toString();
        mNumber = mEtNumber.getText().toString();
        if (StringUtils.isEmpty(mName)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(mNumber)) {
            ToastUtils.showShort("请输入身份证号");
            return;
        }
        // Only the length is checked, not the characters, so any 18 characters pass.
        if (mNumber.length() != 18) {
            ToastUtils.showShort("请输入正确的身份证号");
            return;
        }
        OkGo.<LzyResponse<String>>post("https://app.demo.example/api/center/auth.html")
                .params("realname", mName)
                .params("id_card_no", mNumber)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        // Shows the server's msg and closes the screen. No local state is kept, so
                        // the next visit reloads everything from the server.
                        ToastUtils.showShort(response.body().msg);
                        finish();
                    }
                });
    }
}
