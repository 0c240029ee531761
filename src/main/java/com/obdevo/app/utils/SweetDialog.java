/*
 * AlertDialog with chainable setters for the title, the message and two buttons, where each button
 * calls back with this dialog.
 */
package com.obdevo.app.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public class SweetDialog extends AlertDialog {
    public TextView mContentTextView;

    public interface OnSweetClickListener {
        void onClick(SweetDialog sweetDialog);
    }

    public SweetDialog(Context context, int alertType) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This view is looked up only when the dialog is created, so the field stays null until
        // the first show.
        mContentTextView = findViewById(android.R.id.message);
    }

    public SweetDialog setTitleText(String text) {
        setTitle(text);
        return this;
    }

    public SweetDialog setContentText(String text) {
        setMessage(text);
        return this;
    }

    public SweetDialog setCancelText(String text, OnSweetClickListener listener) {
        // The listener receives this SweetDialog rather than the DialogInterface, and AlertDialog
        // still dismisses the dialog after the click.
        setButton(BUTTON_NEGATIVE, text, (dialog, which) -> listener.onClick(this));
        return this;
    }

    public SweetDialog setConfirmText(String text, OnSweetClickListener listener) {
        setButton(BUTTON_POSITIVE, text, (dialog, which) -> listener.onClick(this));
        return this;
    }
}
