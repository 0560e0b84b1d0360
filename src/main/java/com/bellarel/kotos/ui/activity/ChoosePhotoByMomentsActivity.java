/*
 * Shows the same three-tab picker as the photo chooser, but with the moments versions of the
 * album, video and record fragments. Titles and fragments go into parallel lists in the same
 * order, and a TabAdapter serves both pages and custom tab views. A listener restyles each tab as
 * it gains or loses selection. It reuses the choose-photo layout, so the same view ids apply.
 */
package com.bellarel.kotos.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.SimpleActivity;
import com.bellarel.kotos.ui.adapter.TabAdapter;
import com.bellarel.kotos.ui.fragment.ChoosePhotoByMomentsFragment;
import com.bellarel.kotos.ui.fragment.ChooseVideoByMomentsFragment;
import com.bellarel.kotos.ui.fragment.RecordVideoByMomentsFragment;

import java.util.ArrayList;
import java.util.List;

public class ChoosePhotoByMomentsActivity extends SimpleActivity {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    /**
     * Pages in tab order. Index i must match index i in titleList.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private FragmentPagerAdapter pagerAdapter;
    private TabAdapter tabAdapter;

    @Override
    protected int getLayout() {
        // Shares its layout with the photo chooser, so the bound ids view_pager and tab come from
        // that layout.
        return R.layout.activity_choose_photo;
    }

    @Override
    protected void initEventAndData() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();

        // Tab titles, paired by index with the three moments fragments below.
        titleList.add("相册");
        titleList.add("视频");
        titleList.add("录制");

        mFragments.add(new ChoosePhotoByMomentsFragment());
        mFragments.add(new ChooseVideoByMomentsFragment());
        mFragments.add(new RecordVideoByMomentsFragment());

        // A limit of three keeps every page's fragment alive across tab switches.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        tabAdapter = new TabAdapter(getSupportFragmentManager(), mContext, titleList, mFragments);
        mViewPager.setAdapter(tabAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Custom views are set only after setupWithViewPager has created the tabs. Each tab takes
        // the adapter's view at its own index.
        for (int i=0; i < mTabLayout.getTabCount(); i++) {
            mTabLayout.getTabAt(i).setCustomView(tabAdapter.getTabView(i));
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Skips styling when a tab has no custom view, since the lookups below would have
                // nothing to search.
                if (tab.getCustomView() == null) {
                    return;
                }
                View mView = tab.getCustomView();
                TextView tv = mView.findViewById(R.id.tv_tab);
                // The selected tab turns orange and shows its indicator icon.
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_f6a342));
                mView.findViewById(R.id.iv_tab).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                View mView = tab.getCustomView();
                TextView tv = mView.findViewById(R.id.tv_tab);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.black_87));
                // The icon becomes INVISIBLE, not GONE, so the tab keeps its width when it loses
                // selection.
                mView.findViewById(R.id.iv_tab).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
