/*
 * Displays the token from AcKeeper as a 400 by 400 image built by the zxing CodeUtils helper, with
 * null passed as its last argument. The back button closes the screen.
 */
package com.bellarel.kotos.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellarel.kotos.R;
import com.bellarel.kotos.base.SimpleActivity;
import com.bellarel.kotos.utils.AcKeeper;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class CodeActivity extends SimpleActivity {

    @BindView(R.id.ivCode)
    ImageView ivCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_code;
    }

    @Override
    protected void initEventAndData() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Builds the image from the token each time the screen starts, so it always reflects the
        // token current at that moment.
        Bitmap bitmap = CodeUtils.createImage(AcKeeper.getToken(), 400, 400, null);
        ivCode.setImageBitmap(bitmap);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
