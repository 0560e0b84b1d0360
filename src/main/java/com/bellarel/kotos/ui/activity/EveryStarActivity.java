/*
 * Shows a list of starred items passed in through the "star" Parcelable extra. Its data map is
 * flattened into one list, key by key, and shown by EveryStarAdapter under a fixed header view. A
 * row tap opens an HTML or a video detail screen, chosen by the item's type. A like tap goes to
 * the presenter, which answers through loadAction; that method bumps the row's count and favourite
 * flag in place and pushes the list to the adapter again. Nothing beyond the adapter and header
 * setup happens unless both the extra and its data map are present.
 */
package com.bellarel.kotos.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.FullStarsName;
import com.bellarel.kotos.model.bean.FullStarsStudentBean;
import com.bellarel.kotos.ui.adapter.EveryStarAdapter;
import com.bellarel.kotos.ui.contract.EveryStarContract;
import com.bellarel.kotos.ui.dialog.ShareDialog;
import com.bellarel.kotos.ui.presenter.EveryStarPresenter;
import com.bellarel.kotos.widget.spaces.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EveryStarActivity extends BaseActivity<EveryStarPresenter> implements EveryStarContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private EveryStarAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    private FullStarsStudentBean fullStarsStudentBean;
    /**
     * One entry per key of fullMap, in the map's own key iteration order, which fixes the order of
     * the groups in the flattened list.
     */
    private List<FullStarsName>fullStarsNameList=new ArrayList<>();
    /**
     * Flattened rows shown by mAdapter; both click handlers and loadAction index into this same
     * list.
     */
    private List<FullStarsStudentBean.FullStarsItem.ObjBean>fullStarsList=new ArrayList<>();
    /**
     * Taken from the bean's data field; each key names a group and maps to that group's rows.
     */
    private Map<String,List<FullStarsStudentBean.FullStarsItem.ObjBean>>fullMap;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        fullStarsStudentBean=getIntent().getParcelableExtra("star");

        mAdapter = new EveryStarAdapter(R.layout.item_every_star);
        linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 30));
        // The header is added before the adapter is attached; getHeader inflates it against the
        // RecyclerView's parent without attaching it there.
        mAdapter.addHeaderView(getHeader());
        recyclerView.setAdapter(mAdapter);

        if (fullStarsStudentBean!=null){
            fullMap=fullStarsStudentBean.data;

            if (fullMap!=null){
                for (String key: fullMap.keySet()){
                    fullStarsNameList.add(new FullStarsName(key));
                }

                if (fullStarsNameList!=null&&fullStarsNameList.size()>0){
                    for (int i=0;i<fullStarsNameList.size();i++){
                        if (fullStarsNameList.get(i).name!=null){
                            // The first row of each non-empty group is flagged isFirst and given
                            // the key as its date. For example, keys A with 2 rows and B with 1
                            // row give A0 (first, date A), A1, B0 (first, date B).
                            if (fullMap.get(fullStarsNameList.get(i).name).size()>0){
                                fullMap.get(fullStarsNameList.get(i).name).get(0).isFirst=true;
                                fullMap.get(fullStarsNameList.get(i).name).get(0).date=fullStarsNameList.get(i).name;
                            }
                            fullStarsList.addAll(fullMap.get(fullStarsNameList.get(i).name));
                        }
                    }
                }

                mAdapter.setNewData(fullStarsList);

                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Type 1 opens CommentDetailHtmlActivity and any other type opens
                        // CommentDetailVideoActivity; the row goes in the "data" extra, with
                        // request code 10004.
                        Intent intent=new Intent(mContext,fullStarsList.get(position).type==1?CommentDetailHtmlActivity.class:CommentDetailVideoActivity.class);
                        intent.putExtra("data",fullStarsList.get(position));
                        startActivityForResult(intent,10004);
                    }
                });

                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.ll_like:
                                //点赞
                                if (fullStarsList.get(position).isfavorite.equals("0")){
                                    // A like is sent only for a row whose isfavorite is "0", with
                                    // action "1", so a row already liked sends nothing; the
                                    // position is passed along so loadAction can update that row.
                                    mPresenter.addAction(position,fullStarsList.get(position).id,"1");
                                }
                                break;
                            case R.id.ll_share:
                                // The title is passed as both text arguments of ShareDialog.
                                new ShareDialog(mContext,fullStarsList.get(position).id,fullStarsList.get(position).title,fullStarsList.get(position).title).show();
                                break;
                        }
                    }
                });
            }
        }
    }

    private View getHeader() {
        return getLayoutInflater().inflate(R.layout.every_star_header, (ViewGroup) recyclerView.getParent(), false);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_every_star;
    }

    @Override
    public void loadAction(int index,String id) {
        // Called back with the liked row's index. good is parsed as an integer and incremented
        // (e.g. "7" becomes "8"), and isfavorite becomes "1", so a later tap on that row's like
        // sends nothing.
        fullStarsList.get(index).good=String.valueOf(Integer.parseInt(fullStarsList.get(index).good)+1);
        fullStarsList.get(index).isfavorite="1";
        mAdapter.setNewData(fullStarsList);
    }


    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
}
