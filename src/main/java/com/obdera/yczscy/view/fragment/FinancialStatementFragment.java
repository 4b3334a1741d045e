/*
 * Shows whether the debt, profit and cash-flow report files exist for the company in the "coId"
 * argument, and opens them on tap. After the view is bound, onViewCreated asks the presenter for
 * the file record. onResult with code 0 stores that record and sets each label to "预览" or "未上传"
 * with matching colors. A tap on an available report shows a loading dialog and asks the presenter
 * for a download URL; code 2 delivers the URL and opens it in FileDisplayWebActivity, while code 3
 * only dismisses the dialog. accountFile is the state shared by the result handler and the click
 * handler.
 */
package com.obdera.yczscy.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obdera.yczscy.R;
import com.obdera.yczscy.view.contract.AccountFileView;
import com.obdera.yczscy.entity.AccountFileBean;
import com.obdera.yczscy.entity.DownFileUrlBean;
import com.obdera.yczscy.presenter.OpenCallback;
import com.obdera.yczscy.presenter.impl.AccountFilePresenterImpl;
import com.obdera.yczscy.teacher.view.activity.FileDisplayWebActivity;
import com.obdera.yczscy.utils.DialogHelper;

/**
 * 财务报表
 */
public class FinancialStatementFragment extends Fragment implements AccountFileView {
    Unbinder unbinder;
    @BindView(R.id.tv_open_debt)
    TextView tvOpenDebt;
    @BindView(R.id.tv_open_profit)
    TextView tvOpenProfit;
    @BindView(R.id.tv_open_cash_flow)
    TextView tvOpenCashFlow;
    private OpenCallback presenter;
    private String companyId;
    /**
     * Report type sent to the presenter as a string: 1 for debt, 2 for profit, 3 for cash flow. It
     * stays -1 until the first accepted tap.
     */
    private int selectedType = -1;//报表类型
    private AccountFileBean accountFile;

    @Override
    public <T> void onResult(T result, int code) {
        // The null check drops a file record that arrives after onDestroyView has unbound the
        // views, since the labels would be null by then.
        if (code==0 && tvOpenDebt != null){
            accountFile= (AccountFileBean)result;
            AccountFileBean.DebtBean debt = accountFile.getDebt();
            // A report counts as present only when both its file name and its new file name are
            // non-empty. onViewClicked applies the same test, so only labels in the preview state
            // start a request.
            if(debt!=null&& !TextUtils.isEmpty(debt.getFileName())&&!TextUtils.isEmpty(debt.getFileNewName())){
                tvOpenDebt.setText("预览");
                tvOpenDebt.setTextColor(getResources().getColor(R.color.tea_financial_statement_tv_s));
                tvOpenDebt.setBackground(getResources().getDrawable(R.drawable.tea_financial_statement_tv_bg));
            }else{
                tvOpenDebt.setText("未上传");
                tvOpenDebt.setTextColor(getResources().getColor(R.color.tea_financial_statement_tv_d));
                tvOpenDebt.setBackground(getResources().getDrawable(R.drawable.tea_financial_statement_tv_bg_d));
            }
            AccountFileBean.ProfitBean profit = accountFile.getProfit();
            if(profit!=null&& !TextUtils.isEmpty(profit.getFileName())&&!TextUtils.isEmpty(profit.getFileNewName())){
                tvOpenProfit.setText("预览");
                tvOpenProfit.setTextColor(getResources().getColor(R.color.tea_financial_statement_tv_s));
                tvOpenProfit.setBackground(getResources().getDrawable(R.drawable.tea_financial_statement_tv_bg));
            }else{
                tvOpenProfit.setText("未上传");
                tvOpenProfit.setTextColor(getResources().getColor(R.color.tea_financial_statement_tv_d));
                tvOpenProfit.setBackground(getResources().getDrawable(R.drawable.tea_financial_statement_tv_bg_d));
            }
            AccountFileBean.CashFlowBean cashFlow = accountFile.getCashFlow();
            if(cashFlow!=null&& !TextUtils.isEmpty(cashFlow.getFileName())&&!TextUtils.isEmpty(cashFlow.getFileNewName())){
                tvOpenCashFlow.setText("预览");
                tvOpenCashFlow.setTextColor(getResources().getColor(R.color.tea_financial_statement_tv_s));
                tvOpenCashFlow.setBackground(getResources().getDrawable(R.drawable.tea_financial_statement_tv_bg));
            }else{
                tvOpenCashFlow.setText("未上传");
                tvOpenCashFlow.setTextColor(getResources().getColor(R.color.tea_financial_statement_tv_d));
                tvOpenCashFlow.setBackground(getResources().getDrawable(R.drawable.tea_financial_statement_tv_bg_d));
            }
        }else if (code==2){
            // Dismisses the loading dialog that onViewClicked showed before the URL request.
            DialogHelper.destroyLoading();
            DownFileUrlBean downFileUrlBean= (DownFileUrlBean)result;
            // An empty URL gives a long toast instead of opening the viewer.
            if(TextUtils.isEmpty(downFileUrlBean.getDownfileUrl())){
                Toast.makeText(getContext(), "暂无文件", Toast.LENGTH_LONG).show();
            }else{
                Intent intent=new Intent(getContext(), FileDisplayWebActivity.class);
                intent.putExtra("filepath",downFileUrlBean.getDownfileUrl());
                startActivity(intent);
            }
        }else if (code==3){
            // Code 3 only dismisses the loading dialog, so that request ends without opening
            // anything.
            DialogHelper.destroyLoading();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter=new AccountFilePresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view is inflated and bound on every call, and the unbinder is kept for
        // onDestroyView.
        View view=inflater.inflate(R.layout.fragment_financial_statement, null);
        companyId = getArguments().getString("coId");
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request is made here, after binding, so that the result has labels to update.
        presenter.onOpenFailed(companyId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the three labels to null, which onResult checks before using them.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_open_debt, R.id.tv_open_profit, R.id.tv_open_cash_flow})
    public void onViewClicked(View view) {
        //报表尚未加载完成
        if (accountFile == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_open_debt:
                AccountFileBean.DebtBean debt = accountFile.getDebt();
                if(debt!=null&&!TextUtils.isEmpty(debt.getFileName())&&!TextUtils.isEmpty(debt.getFileNewName())){
                    selectedType=1;
                    DialogHelper.showLoading(getContext());
                    // selectedType + "" turns the type into its string form; for example, 1
                    // becomes "1".
                    presenter.onOpen(selectedType+"",debt.getFileName(),debt.getFileNewName());
                }
                break;
            case R.id.tv_open_profit:
                AccountFileBean.ProfitBean profit = accountFile.getProfit();
                if(profit!=null&&!TextUtils.isEmpty(profit.getFileName())&&!TextUtils.isEmpty(profit.getFileNewName())){
                    selectedType=2;
                    DialogHelper.showLoading(getContext());
                    presenter.onOpen(selectedType+"",profit.getFileName(),profit.getFileNewName());
                }
                break;
            case R.id.tv_open_cash_flow:
                AccountFileBean.CashFlowBean cashFlow = accountFile.getCashFlow();
                if(cashFlow!=null&&!TextUtils.isEmpty(cashFlow.getFileName())&&!TextUtils.isEmpty(cashFlow.getFileNewName())){
                    selectedType=3;
                    DialogHelper.showLoading(getContext());
                    presenter.onOpen(selectedType+"",cashFlow.getFileName(),cashFlow.getFileNewName());
                }
                break;
        }
    }
}
