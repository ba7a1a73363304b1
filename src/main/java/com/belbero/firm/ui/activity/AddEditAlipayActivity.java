/*
 * Lets the user enter or correct the Alipay name and account used for a withdrawal. Both fields
 * are prefilled from the intent. On save, neither field may be empty. The screen then starts a
 * fresh WithDrawAlipayActivity and passes the money and mobile extras through untouched. It
 * returns no result; the edited data travels forward only in the new intent.
 */
package com.belbero.firm.ui.activity;

import android.content.Intent;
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

/**
 * Edits the Alipay account name and number. Save reopens WithDrawAlipayActivity with the money and
 * mobile it was given and the edited name and number, then closes.
 */
public class AddEditAlipayActivity extends BaseActivity {
    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_number)
    EditText mEtNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_edit_alipay;
    }

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        setTitleText(mTvTitle, "支付宝账户");
        // If the NAME or NUMBER extra is missing, setText receives null and the field simply shows
        // empty.
        mEtName.setText(getIntent().getStringExtra(WithDrawAlipayActivity.NAME));
        mEtNumber.setText(getIntent().getStringExtra(WithDrawAlipayActivity.NUMBER));
    }

    private void save() {
        // The text is read raw, so a name made only of spaces still passes the emptiness check.
        String name = mEtName.getText().toString();
        String number = mEtNumber.getText().toString();
        // The name is checked before the number, so when both are empty only the name toast
        // appears.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("输入支付宝账户名称");
            return;
        }
        if (StringUtils.isEmpty(number)) {
            ToastUtils.showShort("输入支付宝账号");
            return;
        }
        // MONEY and MOBILE are copied from this screen's own intent, so if the caller left them
        // out they go on as null.
        startActivity(new Intent(mContext, WithDrawAlipayActivity.class)
                .putExtra(WithDrawAlipayActivity.MONEY, getIntent().getStringExtra(WithDrawAlipayActivity.MONEY))
                .putExtra(WithDrawAlipayActivity.NAME, name)
                .putExtra(WithDrawAlipayActivity.NUMBER, number)
                .putExtra(WithDrawAlipayActivity.MOBILE, getIntent().getStringExtra(WithDrawAlipayActivity.MOBILE)));
        // finish removes this editor, so pressing back from the new screen skips it.
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }
}
