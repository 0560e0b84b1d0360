/*
 * Hosts the home screen: a TabLayout over a ViewPager with two pages, today's feed (MainFragment)
 * and the follow feed (AttentionFragment), plus a header showing the user's avatar.
 * initEventAndData builds both pages and ties the tabs to the pager. It then gives each tab a
 * custom view whose text colour and marker image change with selection. Tapping the header opens
 * the user or teacher center by stored role, and the issue button opens photo picking.
 */
package com.bellarel.kotos.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.SimpleFragment;
import com.bellarel.kotos.ui.activity.ChoosePhotoActivity;
import com.bellarel.kotos.ui.activity.TeacherCenterActivity;
import com.bellarel.kotos.ui.activity.UserCenterActivity;
import com.bellarel.kotos.ui.adapter.TabAdapter;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MainFragment2 extends SimpleFragment {
    @BindView(R.id.tv_main)
    TextView tvMain;
    @BindView(R.id.tv_vice)
    TextView tvVice;
    @BindView(R.id.flHeader)
    FrameLayout flHeader;

    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    //Fragment
    private List<Fragment> mFragments = new ArrayList<>();
    //标题list
    private List<String> titles = new ArrayList<>();
    private TabAdapter tabAdapter;
    @BindView(R.id.profile_image)
    ImageView profileImage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initEventAndData() {
        //头像设置
        GlideUtils.loadImage(AcKeeper.getUserHeadImg(),mContext, profileImage,R.drawable.ic_default_avater);
        mFragments.add(new MainFragment());
        mFragments.add(new AttentionFragment());
        titles.add("今日");
        titles.add("关注");
        tabAdapter = new TabAdapter(getChildFragmentManager(), mContext, titles, mFragments);
        //设置预加载页面数量
        mViewPager.setOffscreenPageLimit(mFragments.size());
        //设置适配器
        mViewPager.setAdapter(tabAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        //设置item内容
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            // Custom views can be set only after setupWithViewPager has created the tabs.
            mTabLayout.getTabAt(i).setCustomView(tabAdapter.getTabView(i));
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view are left as they are.
                if (tab.getCustomView() == null) {
                    return;
                }
                View customView = tab.getCustomView();
                ((TextView) customView.findViewById(R.id.tv_tab)).setTextColor(ContextCompat.getColor(mContext, R.color.orange_f6a342));
                customView.findViewById(R.id.iv_tab).setVisibility(View.VISIBLE);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }

                View customView = tab.getCustomView();
                ((TextView) customView.findViewById(R.id.tv_tab)).setTextColor(ContextCompat.getColor(mContext, R.color.black_26));
                customView.findViewById(R.id.iv_tab).setVisibility(View.INVISIBLE);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    //视频播放时，点击返回键退出全屏或者退出播放
    public boolean onBackPressed() {

        // Returns true when a video left window full screen, so the caller can skip its default
        // back handling.
        if (GSYVideoManager.instance() != null && GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }
        return false;
    }
    @Override
    public void onResume() {
        super.onResume();
        // The avatar is reloaded on every resume so a picture changed on another screen shows
        // here.
        if (profileImage != null){
            GlideUtils.loadImage(AcKeeper.getUserHeadImg(),mContext,profileImage);
        }
    }

    @OnClick({R.id.flHeader, R.id.ivIssue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flHeader:
                // Role "1" opens the user center, any other role the teacher center.
                startActivity(new Intent(mContext, AcKeeper.getUserRole().equals("1") ?
                        UserCenterActivity.class : TeacherCenterActivity.class));
                break;

            case R.id.ivIssue:
                //发布
                startActivity(new Intent(mContext, ChoosePhotoActivity.class));
                break;
        }
    }
}
