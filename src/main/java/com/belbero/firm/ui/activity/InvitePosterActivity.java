/*
 * Builds a shareable invitation poster. The intent's type extra picks the WeChat friends or
 * moments target, then a GET request loads cover images and a QR link into a banner. Tapping share
 * or save asks for storage permission and inflates an off-screen poster layout. A QR code is
 * placed over the selected cover at a size and position given as percentages. Once the cover image
 * loads, the layout is drawn to a bitmap, which is either shared to the chosen platform or saved
 * to the gallery.
 */
package com.belbero.firm.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belbero.firm.R;
import com.belbero.firm.adapter.InviteAdapter;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.InviteHomeBean;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.utils.GlideImageLoader;
import com.belbero.firm.utils.ImgUtils;
import com.belbero.firm.utils.ShareUtils;
import com.belbero.firm.widget.recyclerViewBanner.BannerLayout;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.squareup.picasso.Callback;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class InvitePosterActivity extends BaseActivity {


    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_banner)
    BannerLayout mRvBanner;
    private InviteAdapter mCoverAdapter;
    /**
     * Text encoded into the QR code and copied by copy(); it is taken from the selected cover's
     * link url.
     */
    private String mLink;
    /**
     * Platform used by the share button, fixed once in initEventAndData from the type extra.
     */
    SHARE_MEDIA plat;
    private InviteHomeBean mData;
    private int mSelectedPos;
    /**
     * Records which button started the render: share sets 0 and save sets 1, and share() switches
     * on it.
     */
    private int mClickPosition = -1;
    private boolean mShare = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_poster;
    }

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        // Starts with no data; it is filled, and attached to the banner, only when the share
        // response arrives.
        mCoverAdapter = new InviteAdapter(null);
        // The intent must carry a type extra, or this throws NullPointerException; any value other
        // than wechat selects moments.
        if (getIntent().getStringExtra("type").equals("wechat")) {
            plat = SHARE_MEDIA.WEIXIN;
            setTitleText(mTvTitle, "分享好友");
        } else {
            plat = SHARE_MEDIA.WEIXIN_CIRCLE;
            setTitleText(mTvTitle, "分享朋友圈");
        }
        requestData();
    }

    private void requestData() {
        OkGo.<LzyResponse<InviteHomeBean>>get("http://app.example/api/invite/share")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<InviteHomeBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<InviteHomeBean>> response) {
                        setData(response.body().retval);
                    }
                });
    }

    private void setData(InviteHomeBean data) {
        mData = data;
        mCoverAdapter.setmQrCodeLink(mData.getQrcode());
        mCoverAdapter.setNewData(mData.getImages());
        // The banner gets its adapter only here, after the covers are already in it.
        mRvBanner.setAdapter(mCoverAdapter);
        // mSelectedPos changes only when a banner scroll settles. Until then it keeps its default
        // of 0, the first cover.
        mRvBanner.setOnScrollEndListener(selectedPos -> {
            mSelectedPos = selectedPos;
            // Follows the cover in view; for example, settling on position 2 sets mLink to cover
            // 2's link url.
            mLink = mCoverAdapter.getItem(selectedPos).getLink().getUrl();
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_back, R.id.tv_share, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                // mClickPosition must be set before savePicture, because share() reads it later,
                // after asynchronous steps.
                mClickPosition = 0;
                savePicture(true);
                break;
            case R.id.tv_save:
                mClickPosition = 1;
                savePicture(false);
                break;
        }
    }

    /*
生成邀请码图片
 */
    @SuppressLint("WrongConstant")
    private void savePicture(boolean isShare) {
        // Both storage permissions are requested; on denial nothing happens and no poster is made.
        PermissionUtils.permission(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Covers a tap made before the share response has filled the adapter.
                        if (mCoverAdapter.getItemCount() <= 0) {
                            return;
                        }
                        // mLink is re-read from mSelectedPos because the scroll listener only
                        // fires after a scroll, so an untouched banner uses cover 0's link.
                        mLink = mCoverAdapter.getItem(mSelectedPos).getLink().getUrl();
                        initShareViews(mCoverAdapter.getItem(mSelectedPos), isShare);
                    }

                    @Override
                    public void onDenied() {
                    }
                }).request();
    }

    private void initShareViews(InviteHomeBean.ImagesBean bean, boolean isShare) {
        if (null == bean) {
            return;
        }
        // Inflated with no parent, so the view is never shown and must be measured and laid out by
        // hand below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_generate_invite_picture, null);
        ImageView background = view.findViewById(R.id.iv_img);
        ImageView qrCode = view.findViewById(R.id.iv_qr_code);

        // Sizes come from the XML layout params, so the background needs fixed pixel sizes there
        // for the percentages below to work.
        int backgroundWidth = background.getLayoutParams().width;
        int backgroundHeight = background.getLayoutParams().height;

        //二维码宽度
        int qrCodeWidth = (int) (backgroundWidth * bean.getWidth() / 100f);
        // bean.getWidth() is a percent of the background width; for example, a 600px background at
        // 20 gives a 120px QR code encoding mLink.
        qrCode.setImageBitmap(CodeUtils.createQRCode(mLink, qrCodeWidth, null));

        // position is an "x,y" pair of percents. For example, "10,70" on a 600x900 background
        // gives margins of 60px left and 630px top. Any other part count leaves the QR code where
        // the XML puts it.
        String[] positions = bean.getPosition().split(",");
        if (positions.length == 2) {
            float positionX = backgroundWidth * Float.parseFloat(positions[0]) / 100f;
            float positionY = backgroundHeight * Float.parseFloat(positions[1]) / 100f;
            setViewMargin(qrCode, positionX, positionY);
        }
        // The poster is 375dp wide; the 600dp height is used only for the first layout and is then
        // replaced by the measured height.
        layoutView(view, ScreenUtils.dip2px(mContext, 375), ScreenUtils.dip2px(mContext, 600));
        GlideImageLoader.displayImage(mContext, bean.getImages(), background, new Callback() {
            public void onSuccess() {

                // Rendering is posted to the current thread's looper so it runs after the image is
                // set; if loading fails, nothing is rendered.
                new Handler().post(() -> viewSaveToImage(view, isShare));

            }

            public void onError(Exception e) {
            }
        });
    }

    /**
     * 加载bitmap并分享或保存到相册
     */
    public void viewSaveToImage(View view, boolean isShare) {
        // The bitmap is drawn from the view's current layout, which layoutView set.
        Bitmap bitmap = loadBitmapFromView(view);
        if (isShare) {
            share(bitmap);
        } else {
            ImgUtils.saveImageToGallery(this, bitmap);
        }
        view.destroyDrawingCache();
    }

    /**
     * 加载bitmap
     */
    private Bitmap loadBitmapFromView(View v) {
        // Reads the size set by layoutView; a view never laid out has a width or height of 0, and
        // createBitmap throws on that.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // 白色背景
        c.drawColor(Color.WHITE);
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    /**
     * 加载view
     */
    private void layoutView(View v, int width, int height) {
        // measure view
        v.layout(0, 0, width, height);
        // Width is forced exactly, while height may grow up to 10000px so the content is measured
        // unclipped.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
        v.measure(widthSpec, heightSpec);
        // The final layout takes the measured size, which loadBitmapFromView reads back as the
        // bitmap size.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    private void setViewMargin(ImageView view, float x, float y) {
        // Replaces the XML params with wrap_content ones; the QR view's parent must be a
        // RelativeLayout for these margins to apply.
        RelativeLayout.LayoutParams qrCodeParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        qrCodeParams.setMargins((int) x, (int) y, 0, 0);
        view.setLayoutParams(qrCodeParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so it can deliver share outcomes to
        // umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void share(Bitmap bmp) {
        // The share button sets mClickPosition to 0, so its bitmap goes to plat, the platform
        // chosen from the type extra.
        switch (mClickPosition) {
            case 0:
                ShareUtils.share(mActivity, umShareListener, plat, bmp);
                break;
            case 1:
                ShareUtils.share(mActivity, umShareListener, SHARE_MEDIA.WEIXIN, bmp);
                break;
            case 2:
                ShareUtils.share(mActivity, umShareListener, SHARE_MEDIA.SINA, bmp);
                break;
            case 3:
                ShareUtils.share(mActivity, umShareListener, SHARE_MEDIA.QQ, bmp);
                break;
            case 4:
                ShareUtils.share(mActivity, umShareListener, SHARE_MEDIA.QZONE, bmp);
                break;
            case 5:
                copy();
                break;
        }
    }

    /**
     * Of the four callbacks, only onResult does anything.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Reports a finished share only when the screen was not opened with type wechat, that
            // is, for moments.
            if (!getIntent().getStringExtra("type").equals("wechat")) {

                requestGetTreeData();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    private void requestGetTreeData() {
        OkGo.<LzyResponse<String>>get("http://app.example/api/index/shareTree.html")
                .tag(this)
                .params("type","")
                .execute(new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        // Set once the report succeeds.
                        mShare = true;
                    }
                });
    }

    private void copy() {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData clipData = ClipData.newPlainText("Label", mLink);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(clipData);
        ToastUtils.showShort("复制成功,快去分享给好友吧");
    }
}
