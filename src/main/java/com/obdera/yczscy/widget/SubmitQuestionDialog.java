/*
 * Shows a full-screen submit-confirmation dialog from the dialog_stu_question_submit layout and
 * reports the choice to the SubmitDialogCallback given at construction. Sure and cancel go through
 * one shared listener, which calls confirm or cancel and then dismisses. The close icon and a
 * touch outside only dismiss.
 */
package com.obdera.yczscy.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obdera.yczscy.R;
import com.obdera.yczscy.base.BaseDialog;

public class SubmitQuestionDialog extends BaseDialog {
    /**
     * Never null-checked, so it must be set before sure or cancel is tapped.
     */
    private SubmitDialogCallback callback;
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the sure and cancel ids are handled, and any other view id is ignored.
            switch (v.getId()) {
                case R.id.sure_tv:
                    onConfirm();
                    break;
                case R.id.cancel_tv:
                    callback.cancel();
                    dismiss();
                    break;

            }
        }
    };

    public SubmitQuestionDialog(Context context, int themeResId, SubmitDialogCallback callback) {
        super(context, themeResId);
        this.callback = callback;
    }

    @Override
    public void initView() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.mystyle);
        bindButtons();
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setContainerView() {
        setContentView(R.layout.dialog_stu_question_submit);
    }

    private void bindButtons() {
        findViewById(R.id.sure_tv).setOnClickListener(clickListener);
        findViewById(R.id.cancel_tv).setOnClickListener(clickListener);
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * confirm is called first, and the dialog is dismissed only after it returns.
     */
    private void onConfirm() {
        callback.confirm();
        this.dismiss();
    }

    public interface SubmitDialogCallback {
        void confirm();

        void cancel();
    }

}
