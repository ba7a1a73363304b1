/*
 * Reads a unit price and a quantity from two text fields, checks that neither is empty, and posts
 * both to the market sell endpoint. The generated SellAddActivity_ViewBinding fills the view
 * fields and sends taps on both buttons to onClick, which calls requestData for submit.
 * initEventAndData only styles the bar and sets the title.
 */
package com.belbero.firm.ui.activity;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belbero.firm.R;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.LzyResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Puts fruit up for sale at a unit price. On success it sets "refres_sale" so the market's sell
 * list reloads when shown again.
 */
public class SellAddActivity extends BaseActivity {
    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.et_number)
    EditText mEtNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell_add;
    }

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        setTitleText(mTvTitle, "出售果子");
    }

    /**
     * Price is checked before number, so with both fields empty only the price prompt shows; the
     * text is sent exactly as typed.
     */
    private void requestData() {
        String price = mEtPrice.getText().toString();
        String number = mEtNumber.getText().toString();
        if (StringUtils.isEmpty(price)) {
            ToastUtils.showShort("请输入单价");
            return;
        }
        if (StringUtils.isEmpty(number)) {
            ToastUtils.showShort("请输入数量");
            return;
        }
        // Tagging the request with this activity lets OkGo cancel it by that tag.
        OkGo.<LzyResponse<String>>post("http://app.firm-api.example/api/market/sell.html")
                .params("price", price)
                .params("number", number)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        // Only this success path closes the screen, so after a failed request the
                        // typed values stay in place.
                        ToastUtils.showShort(response.body().msg);
                        SPUtils.getInstance().put("refres_sale", true);
                        finish();
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onClick(View view) {
        // One handler serves both buttons; the view id decides between closing without sending and
        // submitting.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                requestData();
                break;
        }
    }
}
