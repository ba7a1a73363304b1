/*
 * Shows the personal-centre tab with a titled bar and no back arrow, and turns taps on four rows
 * into screen launches. In onClick each row id maps to one activity, which is started with a plain
 * Intent that carries no extras.
 */
package com.belbero.firm.ui.fragment;

import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbero.firm.R;
import com.belbero.firm.base.BaseFragment;
import com.belbero.firm.ui.activity.ContactActivity;
import com.belbero.firm.ui.activity.InviteActivity;
import com.belbero.firm.ui.activity.RealNameAuthActivity;
import com.belbero.firm.ui.activity.WalletActivity;

/**
 * Tab 4, 个人中心: one row each to the wallet, my invites, real-name check and contact screens.
 */
public class MyFragment extends BaseFragment {

    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initEventAndData() {
        // GONE rather than INVISIBLE, so the hidden arrow takes up no room in the bar.
        mIvBack.setVisibility(View.GONE);
        mTvTitle.setText("个人中心");
        setBar(mRlTop);
    }

    @OnClick({R.id.tv_wallet, R.id.tv_invite, R.id.tv_real_name, R.id.tv_contact})
    public void onClick(View view) {
        // The cases must match the four ids listed in @OnClick. A listed id that has no case here
        // would take taps and do nothing.
        switch (view.getId()) {
            case R.id.tv_wallet://我的钱包
                startActivity(new Intent(mContext, WalletActivity.class));
                break;
            case R.id.tv_invite://我的邀请
                startActivity(new Intent(mContext, InviteActivity.class));
                break;
            case R.id.tv_real_name://实名认证
                startActivity(new Intent(mContext, RealNameAuthActivity.class));
                break;
            case R.id.tv_contact://联系我们
                startActivity(new Intent(mContext, ContactActivity.class));
                break;
        }
    }
}
