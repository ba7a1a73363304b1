package com.belbero.firm.ui.activity;

import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belbero.firm.R;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.utils.ColorUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

/**
 * Withdrawal screen for the "alipay" type. It reads the balance and any stored account name and
 * number from intent extras, then posts a withdrawal request.
 */
public class WithDrawAlipayActivity extends BaseActivity {
    public static final String NUMBER="number";
    public static final String MOBILE="mobile";
    public static final String MONEY = "money";
    public static final String NAME="name";
    private String mAllMoney;
    private String mMoney;
    private String mName;
    private String mMobile;
    private String mNumber;

    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.tv_get_all_money)
    TextView mTvAllMoney;
    @BindView(R.id.ll_binding_n)
    LinearLayout mLlBindingN;
    @BindView(R.id.ll_binding_y)
    LinearLayout mLlBindingY;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_alipay;
    }

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        // mAllMoney stays the balance: the cap used by the text watcher and the "all" button, and
        // the money tv_modify passes on. mMoney starts with the same value, but requestData
        // overwrites it with the typed amount.
        mAllMoney=getIntent().getStringExtra(MONEY);
        mMoney=getIntent().getStringExtra(MONEY);
        mName=getIntent().getStringExtra(NAME);
        mMobile=getIntent().getStringExtra(MOBILE);
        mNumber=getIntent().getStringExtra(NUMBER);

        mEtName.setText(mName);
        mEtNumber.setText(mNumber);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("提现");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("提现记录");
        ColorUtils.setTextColor(mTvRight,mContext, R.color.white);
        mEtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The amount is compared numerically, so "100.50" against a balance of "100.5" counts
            // as equal and is kept. A lone "." is no amount yet and is not compared.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clear the input when it exceeds the available balance
                if(!mEtMoney.getText().toString().equals("")&&!s.toString().equals(".")&&Double.valueOf(s.toString())>Double.valueOf(mAllMoney)){
                    ToastUtils.showShort("提现金额不可大于账户余额");
                    // Setting empty text fires onTextChanged again. The empty check above stops
                    // that second pass before it parses anything.
                    mEtMoney.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The bound row is shown only when both name and number are non-empty. Either one missing
        // shows the row that leads to the edit screen.
        if(StringUtils.isEmpty(mName)||StringUtils.isEmpty(mNumber)){
            mLlBindingN.setVisibility(View.VISIBLE);
            mLlBindingY.setVisibility(View.GONE);
        }else{
            mLlBindingN.setVisibility(View.GONE);
            mLlBindingY.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The fields are copied into the members before validation. A failed check still leaves the
     * members holding the typed values, and tv_modify passes the name and number on.
     */
    private void requestData() {
        mMoney=mEtMoney.getText().toString();
        mName=mEtName.getText().toString();
        mNumber=mEtNumber.getText().toString();
        if(StringUtils.isEmpty(mMoney)){
            ToastUtils.showShort("请输入金额");
            return;
        }
        if(StringUtils.isEmpty(mName)){
            ToastUtils.showShort("输入支付宝账户名称");
            return;
        }
        if(StringUtils.isEmpty(mNumber)){
            ToastUtils.showShort("输入支付宝账号");
            return;
        }
        // Tagging with this activity lets OkGo find or cancel the request by that tag.
        OkGo.<LzyResponse<Boolean>>post("https://api-host.example/api/account/withdraw.html")
                .params("type","alipay")
                .params("money",mMoney)
                .params("alipay_account_name",mName)
                .params("alipay_account",mNumber)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<Boolean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Boolean>> response) {
                        // The screen closes only on success. Otherwise it stays open with the
                        // input intact.
                        ToastUtils.showLong("提现申请已提交");
                        finish();
                    }
                });
    }

    @OnClick({R.id.btn_commit, R.id.iv_back, R.id.tv_modify, R.id.tv_right,R.id.tv_get_all_money,R.id.ll_binding_n})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                requestData();
                break;
            case R.id.iv_back:
                finish();
                break;
            // Both the unbound row and the modify link open the edit screen with the balance and
            // the current name and number, then finish this one. Back from the edit screen
            // therefore does not return here.
            case R.id.ll_binding_n:
            case R.id.tv_modify:
                startActivity(new Intent(mContext,AddEditAlipayActivity.class)
                .putExtra(MONEY,mAllMoney)
                .putExtra(NAME,mName)
                .putExtra(NUMBER,mNumber)
                .putExtra(MOBILE,mMobile));
                finish();
                break;
            case R.id.tv_get_all_money:
                // This fills in exactly the balance. The watcher clears only amounts greater than
                // the balance, so this value stays.
                mEtMoney.setText(mAllMoney);
                break;
            case R.id.tv_right:
                startActivity(new Intent(mContext, WithDrawInfoActivity.class));
                break;
        }
    }
}
