/*
 * Collects a comment and sends it through DataLoader. Type 1 goes to saveComment; any other type
 * goes to markingComments. On success the dialog closes and posts a MessageEvent with the dialog's
 * type, so screens subscribed to that type can reload. Empty or whitespace-only input shows a
 * toast and sends nothing.
 */
package com.bellarel.kotos.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.bellarel.kotos.R;
import com.bellarel.kotos.model.bean.AsyncDataLoadListener;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.MessageEvent;
import com.bellarel.kotos.model.http.DataLoader;
import com.bellarel.kotos.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Comment box: type 1 comments on a moment, type 2 is a teacher's review of a student's video;
 * once sent it closes and posts a MessageEvent of the same type.
 */
public class CommentDialog extends Dialog {

    /**
     * The id is passed unchanged as the first argument of whichever DataLoader call the type
     * selects.
     */
    private String id;
    /**
     * The type also becomes the MessageEvent type, so it decides which subscribers react after a
     * send.
     */
    private int type;

    public CommentDialog(Context context, String id, int type) {
        super(context);
        this.id = id;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);
        // The view is final so that the click listener's anonymous class can read it.
        final EditText etComment = findViewById(R.id.etComment);
        findViewById(R.id.tvSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before checking, so input of only spaces counts as empty.
                String content = etComment.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.shortShow("请输入评论内容");
                    return;
                }
                // Only onDataLoaded is overridden, so only a successful load closes the dialog and
                // posts the event.
                AsyncDataLoadListener<BaseRequest> listener = new AsyncDataLoadListener<BaseRequest>() {
                    @Override
                    public void onDataLoaded(BaseRequest data) {
                        // Dismissing before posting closes the dialog before any subscriber runs
                        // its reload.
                        dismiss();
                        EventBus.getDefault().post(new MessageEvent(type));
                    }
                };
                // Any type other than 1, not just 2, takes the markingComments path.
                if (type == 1) {
                    new DataLoader().saveComment(id, content, listener);
                } else {
                    new DataLoader().markingComments(id, content, listener);
                }
            }
        });
    }
}
