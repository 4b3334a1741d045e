/*
 * Builds a confirm-exit dialog whose content is a code-built vertical layout holding a centred
 * prompt, a thin divider and a row with cancel and exit buttons. onCreate creates that layout,
 * sizes the window and makes cancel dismiss. What exit does is left to the caller through
 * setCancelListener, which works only after onCreate has run.
 */
package com.obdera.yczscy.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.utils.BaseDialog;
import com.obdera.yczscy.utils.BaseLinearLayout;
import com.obdera.yczscy.utils.DisplayUtil;

public class ExitDialog extends BaseDialog {

	/**
	 * Null until onCreate runs, so getView and setCancelListener need the dialog to have been
	 * created first.
	 */
	private ExitDialogView view;

	public ExitDialog(Context context) {
		super(context);
	}

	public ExitDialogView getView(){
		return view;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = new ExitDialogView(getContext());
		// For the width below, a 1080 px wide display gives 1080 * 3 / 4 = 810 px, and integer
		// division drops any remainder.
		setContentView(view);
		// 宽度为屏幕宽度的3/4
		setAttributes(getWindow().getWindowManager().getDefaultDisplay()
				.getWidth() * 3 / 4, Gravity.CENTER, false);

		// Cancel only closes the dialog and calls no listener.
		view.cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	/**
	 * The listener is attached to the exit button and replaces any earlier one.
	 */
	public void setCancelListener(View.OnClickListener exitListener) {
		view.exitView.setOnClickListener(exitListener);
	}

	public class ExitDialogView extends BaseLinearLayout{

		public ExitDialogView(Context context) {
			super(context);
		}

		/**
		 * Adds a full-width, 1 px tall grey line between the message and the buttons.
		 */
		private void addDivider(Context context){
			View view = new View(context);
			view.setBackgroundColor(Color.parseColor("#C8C8C8"));
			view.setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, 1));
			addView(view);
		}

		/**
		 * Creates the centred prompt with 16 dp vertical padding and scaled margins, and stores it
		 * in the public messageView field.
		 */
		private void addMessage( Context context) {
			messageView = new TextView(context);
			messageView.setGravity(Gravity.CENTER);
			messageView.setTextColor(Color.BLACK);
			messageView.setText("您确定退出应用吗?");
			messageView.setPadding(0, DisplayUtil.dp2px(context, 16), 0, DisplayUtil.dp2px(context, 16));
			LayoutParams layoutParams=new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			layoutParams.leftMargin=getIntForScalX(25);
			layoutParams.rightMargin=getIntForScalX(25);
			layoutParams.bottomMargin=getIntForScalY(10);
			layoutParams.topMargin=getIntForScalY(10);
			this.messageView.setLayoutParams(layoutParams);
			this.addView(messageView);
		}

		/**
		 * Places cancel, a 1 px by 50 dp separator and exit in one horizontal row. Both buttons
		 * have weight 1, so they split the width left after the separator equally.
		 */
		protected void addButtons(Context context) {
			LinearLayout linearLayout=new LinearLayout(context);
			linearLayout.setOrientation(LinearLayout.HORIZONTAL);
			cancelView = new TextView(context);
			cancelView.setGravity(Gravity.CENTER);
			cancelView.setTextColor(Color.parseColor("#000000"));
			cancelView.setText("取消");
			cancelView.setPadding(0, DisplayUtil.dp2px(context, 16), 0, DisplayUtil.dp2px(context, 16));
			LayoutParams layoutParams = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,1);
			cancelView.setLayoutParams(layoutParams);

			exitView = new TextView(context);
			exitView.setGravity(Gravity.CENTER);
			exitView.setTextColor(getResources().getColor(R.color.tea_company_s));
			exitView.setText("退出");
			exitView.setPadding(0, DisplayUtil.dp2px(context, 16), 0, DisplayUtil.dp2px(context, 16));
			LayoutParams layoutParams1 = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,1);
			exitView.setLayoutParams(layoutParams1);

			View view = new View(context);
			view.setBackgroundColor(Color.parseColor("#DEDEDE"));
			view.setLayoutParams(new LayoutParams(
					1,DisplayUtil.dp2px(context, 50)));

			linearLayout.addView(cancelView);
			linearLayout.addView(view);
			linearLayout.addView(exitView);
			addView(linearLayout);
		}

		@Override
		protected void initViews(Context context) {
			super.initViews(context);
			setOrientation( VERTICAL);
			setBackgroundResource(R.drawable.course_exit_dialog_bg);
			addMessage(context);
			addDivider(context);
			addButtons(context);
		}

		/**
		 * 提示文字
		 */
		public TextView messageView;
		/**
		 * 取消 对话框
		 */
		public TextView cancelView;

		/**
		 * 退出 应用
		 */
		public TextView exitView;

	}
}
