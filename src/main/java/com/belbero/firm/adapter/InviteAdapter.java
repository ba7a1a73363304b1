/*
 * Renders invite cover images, laid out with item_invite_cover, and can overlay a QR code on each
 * one. Each cover is loaded asynchronously. Only after it loads successfully, and only if
 * mQrCodeLink is non-empty at that moment, is a QR code for the link drawn. It is sized and
 * positioned as percentages of the cover view's layout width and height. The link must be set
 * before the covers finish loading, or rows bound earlier get no QR code until they are rebound.
 */
package com.belbero.firm.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.InviteHomeBean;
import com.belbero.firm.utils.GlideImageLoader;
import com.king.zxing.util.CodeUtils;
import com.squareup.picasso.Callback;

import java.util.List;

public class InviteAdapter extends BaseQuickAdapter<InviteHomeBean.ImagesBean, BaseViewHolder> {

    public String mQrCodeLink;

    public InviteAdapter(@Nullable List<InviteHomeBean.ImagesBean> data) {
        super(R.layout.item_invite_cover, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final InviteHomeBean.ImagesBean item) {
        final ImageView ivCover = helper.getView(R.id.iv_img);

        GlideImageLoader.displayImage(mContext, item.getImages(), ivCover, new Callback() {
            @Override
            public void onSuccess() {
                // Checked inside the load callback, so the link's value when the image finishes
                // loading decides whether a QR code appears.
                if (!TextUtils.isEmpty(mQrCodeLink)) {
                    int width = ivCover.getLayoutParams().width;
                    int height = ivCover.getLayoutParams().height;

                    // QR code size and position are given as percentages of the cover size
                    int qrSize = (int) ((float) width * item.getWidth() / 100f);

                    ImageView ivQrCode = helper.getView(R.id.iv_qr_code);
                    ivQrCode.setImageBitmap(CodeUtils.createQRCode(mQrCodeLink, qrSize, null));

                    // position holds "x,y" percentages; for example, "10,50" on a 600×800 cover
                    // gives left 60 and top 400. Any other number of parts leaves the QR view's
                    // position unchanged, and a non-numeric part makes parseFloat throw
                    // NumberFormatException.
                    String[] split = item.getPosition().split(",");
                    if (split.length == 2) {
                        setViewMargin(ivQrCode, width * Float.parseFloat(split[0]) / 100, height * Float.parseFloat(split[1]) / 100);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });


    }

    public void setmQrCodeLink(String mQrCodeLink) {
        this.mQrCodeLink = mQrCodeLink;
    }

    /**
     * Replaces the view's layout params with new wrap-content RelativeLayout params, so any rules
     * previously set on the QR view are dropped and only the top-left margins apply. The float
     * offsets are truncated toward zero.
     */
    private void setViewMargin(ImageView view, float left, float top) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins((int) left, (int) top, 0, 0);
        view.setLayoutParams(layoutParams);
    }
}
