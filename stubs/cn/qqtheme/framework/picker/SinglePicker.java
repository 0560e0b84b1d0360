// Stand-in for AndroidPicker's SinglePicker: a dialog listing the items (by toString()), the
// selected one checked; picking an item calls the listener with its index and closes the dialog.
// The dismiss listener hears the dialog close, picked or left.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;

public class SinglePicker<T> {

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    private final Activity mActivity;
    private final List<T> mItems;
    private boolean mCanceledOnTouchOutside = true;
    private int mSelectedIndex;
    private OnItemPickListener<T> mListener;
    private DialogInterface.OnDismissListener mDismissListener;

    public SinglePicker(Activity activity, List<T> items) {
        mActivity = activity;
        mItems = items;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
    }

    /** The real picker is a wheel that may wrap around; a list has no wrap to turn off. */
    public void setCycleDisable(boolean cycleDisable) {
    }

    public void setSelectedIndex(int index) {
        mSelectedIndex = index;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        mListener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mDismissListener = listener;
    }

    public void show() {
        String[] labels = new String[mItems.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(mItems.get(i));
        }
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setSingleChoiceItems(labels, mSelectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (mListener != null) {
                            mListener.onItemPicked(which, mItems.get(which));
                        }
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        dialog.setOnDismissListener(mDismissListener);
        dialog.show();
    }
}
