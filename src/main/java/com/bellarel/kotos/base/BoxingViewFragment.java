/*
 * Gives Boxing picker fragments the layout inflation and view binding of SimpleFragment. It holds
 * the context from attach and the ButterKnife unbinder from view creation until the view is
 * destroyed.
 */
package com.bellarel.kotos.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bilibili.boxing.AbsBoxingViewFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Media picker fragment base: inflates the layout, binds the views and runs initEventAndData
 * (where the subclass sets up Boxing) before the picker starts loading.
 */
public abstract class BoxingViewFragment extends AbsBoxingViewFragment {

    protected Context mContext;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(@NonNull Context context) {
        // mContext stays set after detach; only the next attach replaces it.
        mContext = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mUnBinder = ButterKnife.bind(this, view);
        // The subclass setup runs before super.onViewCreated, the reverse of SimpleFragment's
        // order.
        initEventAndData();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after super.onDestroyView; mUnBinder exists only if onViewCreated ran for this
        // view.
        mUnBinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
