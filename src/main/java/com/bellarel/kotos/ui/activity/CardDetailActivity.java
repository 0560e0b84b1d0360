/*
 * Shows the detail screen for one date, taken from the "date" intent extra, with a header of users
 * and a list of articles below it. initEventAndData builds the adapter and asks the presenter for
 * the user list. The presenter answers through loadUser, which adds the header, and through
 * loadArticle and refreshList, which set the rows. The rows read the shared `list` field, so
 * loadArticle must run before any comment click. While the screen is started it is subscribed to
 * EventBus, and a type-2 event makes it ask the presenter for the video list for the same date.
 */
package com.bellarel.kotos.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.MessageEvent;
import com.bellarel.kotos.model.bean.TeacherArticleBean;
import com.bellarel.kotos.model.bean.TeacherUserBean;
import com.bellarel.kotos.ui.adapter.CardDetailAdapter;
import com.bellarel.kotos.ui.adapter.HeaderAdapter;
import com.bellarel.kotos.ui.contract.CardDetailContract;
import com.bellarel.kotos.ui.dialog.CommentDialog;
import com.bellarel.kotos.ui.presenter.CardDetailPresenter;
import com.bellarel.kotos.utils.GlideUtils;
import com.bellarel.kotos.utils.ToastUtils;
import com.bellarel.kotos.widget.spaces.SpaceItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardDetailActivity extends BaseActivity<CardDetailPresenter> implements CardDetailContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CardDetailAdapter mAdapter;
    /**
     * Holds the rows from the last loadArticle call and stays null until then. The comment click
     * handler and refreshList index into it.
     */
    private List<TeacherArticleBean.ArticleList> list;
    private String date;
    /**
     * Header toggle state, shared by every click on the header arrow. It starts false, which means
     * the full user list is showing.
     */
    private boolean isUp = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_card_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();

        date = getIntent().getStringExtra("date");
        // The adapter gets the presenter so that row views can call it directly.
        mAdapter = new CardDetailAdapter(R.layout.item_card_comment, mPresenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
        recyclerView.setAdapter(mAdapter);

        // Runs after the adapter is attached, so the loadUser callback always has an adapter to
        // add its header to.
        mPresenter.userList(date);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btnComment:
                        // Opens the comment dialog for the tapped row's article id. The id comes
                        // from `list`, so this needs loadArticle to have run already.
                        CommentDialog dialog = new CommentDialog(mContext, list.get(position).id, 2);
                        dialog.show();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private View getHeader(TeacherUserBean.Data data) {
        // Inflates against the outer list's parent so the header gets its layout params, but
        // leaves it unattached; addHeaderView in loadUser attaches it.
        View headerView = getLayoutInflater().inflate(R.layout.content_card_head, (ViewGroup) recyclerView.getParent(), false);

        TextView tvStudentNumber = headerView.findViewById(R.id.tvStudentNumber);
        TextView tvNowDate = headerView.findViewById(R.id.tvNowDate);
        // This local hides the activity's `recyclerView` field, so inside this method the name
        // means the header's own grid.
        RecyclerView recyclerView = headerView.findViewById(R.id.base_recycler_view);
        // Six columns. The decoration's true flag also adds the 12 spacing on the outer edges.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(6, 12, true));
        HeaderAdapter adapter = new HeaderAdapter(R.layout.item_header);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(data.list);

        // The first format argument is the signed-in count and the second is the total.
        tvStudentNumber.setText(getString(R.string.student_number, data.userSign, data.userTotal));
        // Reads characters 5–6 as the month and 8–9 as the day, so the date extra must be at least
        // 10 characters in that layout.
        tvNowDate.setText(getString(R.string.play_card_date, date.substring(5,7), date.substring(8,10)));

        ImageView ivUpDown = headerView.findViewById(R.id.ivUpDown);
        // Toggles between the full list and only the first six entries
        ivUpDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trace from the start: isUp is false, so the first click cuts the grid to entries
                // 0–5 (only if there are more than six) and shows ic_down, then isUp becomes true.
                // The next click restores the full list with ic_up.
                if (isUp) {
                    if (data.list != null) {
                        adapter.setNewData(data.list);
                    }
                    GlideUtils.loadImage(R.drawable.ic_up, mContext, ivUpDown);
                } else {
                    if (data.list != null && data.list.size() > 6) {
                        adapter.setNewData(data.list.subList(0,6));
                    }
                    GlideUtils.loadImage(R.drawable.ic_down, mContext, ivUpDown);
                }
                isUp = !isUp;
            }
        });

        return headerView;
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void loadUser(TeacherUserBean.Data data) {
        // Adds a new header on every call, so each loadUser delivery adds another header view.
        mAdapter.addHeaderView(getHeader(data));
    }

    @Override
    public void loadArticle(TeacherArticleBean.Data data) {
        // Keeps the reference so that later position lookups and the in-place change in
        // refreshList work on the same list the adapter shows.
        list = data.list;
        mAdapter.setNewData(list);
    }

    @Override
    public void refreshList(int position) {
        // Changes the entry in place and hands the same list back to the adapter so it redraws
        // with the new flag.
        list.get(position).is_share = 1;
        mAdapter.setNewData(list);
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Shows the message as a short toast after the base class has handled it.
        ToastUtils.shortShow(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only type 2 triggers work here, reloading with the same date and the string arguments
        // "1" and "20". Every other type is ignored.
        switch (event.type) {
            case 2:
                mPresenter.videoList(date, "1", "20");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events are only received
        // between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
