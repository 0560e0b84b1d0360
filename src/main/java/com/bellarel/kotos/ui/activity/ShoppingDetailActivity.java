/*
 * Shows one product passed in by the caller. The title comes straight from the Parcelable "data"
 * extra, and the presenter fetches the introduction HTML by the product's id and hands it back
 * through loadWeb. When the buy button is pressed, the same Product object is forwarded unchanged
 * to PayActivity.
 */
package com.bellarel.kotos.ui.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.IntroduceBean;
import com.bellarel.kotos.model.bean.ProductDataBean;
import com.bellarel.kotos.ui.contract.ShoppingDetailContract;
import com.bellarel.kotos.ui.presenter.ShoppingDetailPresenter;

/**
 * A product's page: its name and its HTML introduction; the buy button opens PayActivity with the
 * product.
 */
public class ShoppingDetailActivity extends BaseActivity<ShoppingDetailPresenter> implements ShoppingDetailContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Set once in initEventAndData from the launching Intent; both the title and the buy button
     * depend on it.
     */
    private ProductDataBean.Product data;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_detail;
    }

    @Override
    protected void initEventAndData() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Reading the extra comes first because the title below and the presenter request both use
        // this object.
        data = getIntent().getParcelableExtra("data");
        tvTitle.setText(data.name);
        mPresenter.getShoppingDetail(data.id);
    }

    @Override
    public void loadWeb(IntroduceBean intr) {
        // A null base URL makes the page's origin about:blank, so the introduction is rendered
        // from the string alone and relative links in it have no base to resolve against.
        webView.loadDataWithBaseURL(null, intr.introduction, "text/html", "utf-8", null);
    }

    @OnClick({R.id.btnBack, R.id.btnBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnBuy:
                Intent intent = new Intent(mContext, PayActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
                break;
        }
    }
}
