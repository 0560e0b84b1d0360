/*
 * Pages a caller-supplied list of fragments under tabs. The page count comes from titles, getItem
 * indexes the fragment list, and getTabView builds each tab's custom view.
 */
package com.bellarel.kotos.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bellarel.kotos.R;

import java.util.List;

public class TabAdapter extends FragmentPagerAdapter {
    /**
     * Used only to inflate tab views and resolve colors.
     */
    private Context mContext;
    /**
     * Must hold at least one fragment per title, or getItem throws for the extra positions.
     */
    private List<Fragment> list;
    private List<String> titles;

    public TabAdapter(FragmentManager fm, Context context, List<String> titles, List<Fragment> list) {
        super(fm);
        this.mContext = context;
        this.titles = titles;
        this.list = list;
    }

    /**
     * 有多少个切换页
     */
    @Override
    public int getCount() {
        // Counts titles rather than fragments; null titles give no pages.
        return titles != null ? titles.size() : 0;
    }

    /**
     * 对应的Fragment
     */
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    public View getTabView(int position) {
        // Inflated with a null parent, so the root's layout_ attributes are not applied until the
        // tab layout attaches it.
        View v= LayoutInflater.from(mContext).inflate(R.layout.tab_main,null);
        TextView tv=v.findViewById(R.id.tv_tab);
        ImageView iv=v.findViewById(R.id.iv_tab);
        tv.setText(titles.get(position));
        // Sets only the starting look: tab 0 is selected, orange and shows its icon, while others
        // are black with the icon kept INVISIBLE so the layout keeps its space.
        if(position==0){//默认第一个
            v.setSelected(true);
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.orange_f6a342));
            iv.setVisibility(View.VISIBLE);
        }
        else {
            v.setSelected(false);
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.black_26));
            iv.setVisibility(View.INVISIBLE);
        }
        return v;
    }

}
