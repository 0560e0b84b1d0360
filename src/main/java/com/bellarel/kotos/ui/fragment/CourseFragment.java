/*
 * Shows the avatar stored in AcKeeper and a horizontal list of courses, and opens
 * PayDetailActivity for a tapped course. initEventAndData builds the adapter and its two click
 * handlers, then asks the presenter for courses. The presenter answers through loadCourse, which
 * stores the list that both click handlers index into. Tapping the header opens a user or teacher
 * center depending on the role, and onResume reloads the avatar.
 */
package com.bellarel.kotos.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseFragment;
import com.bellarel.kotos.model.bean.CourseListBean;
import com.bellarel.kotos.ui.activity.PayDetailActivity;
import com.bellarel.kotos.ui.activity.TeacherCenterActivity;
import com.bellarel.kotos.ui.activity.UserCenterActivity;
import com.bellarel.kotos.ui.adapter.CourseAdapter;
import com.bellarel.kotos.ui.contract.CourseContract;
import com.bellarel.kotos.ui.presenter.CoursePresenter;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.GlideUtils;
import com.bellarel.kotos.widget.spaces.SpaceItemDecoration;

import java.util.List;

public class CourseFragment extends BaseFragment<CoursePresenter> implements CourseContract.View{

    @BindView(R.id.profile_image)
    ImageView profileImage;
    @BindView(R.id.base_recycler_view)
    RecyclerView recyclerView;

    private CourseAdapter mAdapter;
    private List<CourseListBean.Data> list;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_course;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        GlideUtils.loadImage(AcKeeper.getUserHeadImg(),mContext,profileImage,R.drawable.ic_default_avater);
        mAdapter = new CourseAdapter(R.layout.item_course_book);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new SpaceItemDecoration(1,30));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, PayDetailActivity.class);
                // Uses the list from the last loadCourse call; a tap before any load would hit a
                // null list.
                intent.putExtra("course",list.get(position));
                startActivity(intent);
            }
        });
        // Only the child with id fab reacts. It opens the same PayDetailActivity with the same
        // course as a tap on the whole item.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.fab) {
                    Intent intent = new Intent(mContext, PayDetailActivity.class);
                    intent.putExtra("course",list.get(position));
                    startActivity(intent);
                }
            }
        });

        // The request is made after the adapter and listeners exist, so loadCourse can fill the
        // adapter whenever the result arrives.
        mPresenter.getCourse();
    }

    @OnClick(R.id.flHeader)
    public void onViewClicked() {
        // A role of exactly "1" opens UserCenterActivity; any other value opens
        // TeacherCenterActivity.
        startActivity(new Intent(mContext, AcKeeper.getUserRole().equals("1")? UserCenterActivity.class: TeacherCenterActivity.class));
    }

    @Override
    public void loadCourse(List<CourseListBean.Data> list) {
        // The field keeps the same list the adapter shows, so a click position maps to the
        // matching Data item.
        this.list = list;
        mAdapter.setNewData(this.list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The avatar reloads on every resume, so it follows the current AcKeeper value each time
        // the screen returns. The null check skips this while the view field is unbound.
        if(profileImage!=null)
        GlideUtils.loadImage(AcKeeper.getUserHeadImg(),mContext,profileImage);
    }
}
