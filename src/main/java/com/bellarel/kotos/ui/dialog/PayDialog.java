package com.bellarel.kotos.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.bellarel.kotos.R;

/**
 * Asks how to pay: Alipay or WeChat. The choice goes to the callback, then the dialog closes.
 */
public class PayDialog extends Dialog {

    /**
     * Must be set through setPayType before either button is tapped, because both handlers call it
     * directly.
     */
    private payDialogCallback callback;

    public PayDialog(Context context) {
        super(context);
        // The content is set in the constructor, so the buttons are wired as soon as the dialog is
        // built.
        setContentView(R.layout.dialog_pay);
        findViewById(R.id.tvAliPay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the choice is handed to the callback.
                dismiss();
                callback.payType(true);
            }
        });
        findViewById(R.id.tvWeChat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.payType(false);
            }
        });
    }

    public void setPayType(payDialogCallback callback) {
        this.callback = callback;
    }

    public interface payDialogCallback {
        // true for Alipay, false for WeChat.
        void payType(boolean isAli);
    }
}
