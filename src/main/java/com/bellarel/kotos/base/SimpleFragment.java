/*
 * Fragment base that stores its host from onAttach and ties ButterKnife binding to the view's
 * life, binding after the view is created and unbinding when it is destroyed.
 */
package com.bellarel.kotos.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base without a presenter: inflates the layout, binds the views, then hands over to
 * initEventAndData.
 */
public abstract class SimpleFragment extends Fragment {

    protected Activity mActivity;
    protected Context mContext;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(@NonNull Context context) {
        // The cast expects the attaching context to be an Activity and throws ClassCastException
        // otherwise.
        mActivity = (Activity) context;
        mContext = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs first here, then binding, then the subclass setup, so initEventAndData sees
        // bound views.
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view gets its own unbinder from onViewCreated, so a fragment whose view is
        // recreated binds and unbinds once per view.
        mUnBinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
