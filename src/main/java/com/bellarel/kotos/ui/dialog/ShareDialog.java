/*
 * Lets the user share a moment through the system share sheet. The constructor builds the shared
 * text once. The share button sends it as plain text, with the title as the subject, and then
 * closes the dialog. The cancel button only closes it.
 */
package com.bellarel.kotos.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bellarel.kotos.R;
import com.bellarel.kotos.model.http.KotosApis;

/**
 * Share: hands the moment's title, and its description with its address on the server, to the
 * system's share sheet.
 */
public class ShareDialog extends Dialog {

    private String title;
    private String description;

    public ShareDialog(Context context, String id, String title, String description) {
        super(context);
        this.title = title;
        // Appends a space, the host, "article/" and the id to the description. The host is read
        // from the system property KotosApis.HOST_PROPERTY, or KotosApis.HOST_DEFAULT if that is
        // unset. For an id of 42, the text ends in the host followed by "article/42", so the host
        // value must end with a slash for the address to join up.
        this.description = description + " " + System.getProperty(KotosApis.HOST_PROPERTY, KotosApis.HOST_DEFAULT) + "article/" + id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        findViewById(R.id.tvShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                intent.putExtra(Intent.EXTRA_TEXT, description);
                // createChooser makes the system show the app picker every time instead of using a
                // default app for this intent.
                getContext().startActivity(Intent.createChooser(intent, "分享到"));
                // The dialog closes after the share sheet has been asked for; Cancel closes it
                // without sending anything.
                dismiss();
            }
        });
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
