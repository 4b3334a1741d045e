/*
 * Shows an indeterminate ProgressBar as the dialog's whole content.
 */
package com.obdera.yczscy.utils;

import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * A spinner in the middle of the screen while a request runs.
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
        // Back presses and outside taps don't close it, so the code that shows it must dismiss it.
        setCancelable(false);
    }
}
