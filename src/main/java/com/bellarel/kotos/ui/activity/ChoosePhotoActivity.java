/*
 * Sets up a three-tab picker for photos, videos and recording. Titles and fragments are added to
 * two parallel lists in the same order, so index i of each belongs to the same tab. A TabAdapter
 * feeds both the pager and the custom tab views. The selection listener then restyles whichever
 * tab view is entered or left.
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
import com.bellarel.kotos.ui.fragment.ChoosePhotoFragment;
import com.bellarel.kotos.ui.fragment.ChooseVideoFragment;
import com.bellarel.kotos.ui.fragment.RecordVideoFragment;

import java.util.ArrayList;
import java.util.List;

public class ChoosePhotoActivity extends SimpleActivity {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    /**
     * Pages in tab order. It must stay the same length and order as titleList.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private FragmentPagerAdapter pagerAdapter;
    private TabAdapter tabAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_photo;
    }

    @Override
    protected void initEventAndData() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();

        // Tab titles, matched by index to the fragments added below.
        titleList.add("相册");
        titleList.add("视频");
        titleList.add("录制");

        mFragments.add(new ChoosePhotoFragment());
        mFragments.add(new ChooseVideoFragment());
        mFragments.add(new RecordVideoFragment());

        // Keeping a limit equal to the page count holds all three fragments alive, so switching
        // tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        tabAdapter = new TabAdapter(getSupportFragmentManager(), mContext, titleList, mFragments);
        mViewPager.setAdapter(tabAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // setupWithViewPager creates the tabs from the adapter, so custom views can only be set
        // after it. Each tab i gets the adapter's view for the same index.
        for (int i=0; i < mTabLayout.getTabCount(); i++) {
            mTabLayout.getTabAt(i).setCustomView(tabAdapter.getTabView(i));
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view are skipped, because the styling below looks up views
                // inside it.
                if (tab.getCustomView() == null) {
                    return;
                }
                View mView = tab.getCustomView();
                TextView tv = mView.findViewById(R.id.tv_tab);
                // Selected tabs get orange text and a visible indicator icon.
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
                // INVISIBLE rather than GONE keeps the icon's space, so the tab's size does not
                // change when selection moves.
                mView.findViewById(R.id.iv_tab).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
