/*
 * Shows one loan's details. onCreate builds a StaffListPresenter2 with this fragment as its
 * listener, and onCreateView inflates the layout, reads the "coId" argument and binds the text
 * views. onViewCreated then asks the presenter to load data for that id. The answer comes back
 * through onResult, which fills the fields from the LoanDetailsBean and derives a total and a
 * per-period amount. onDestroyView releases the bindings, which nulls the view fields.
 */
package com.obdera.yczscy.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obdera.yczscy.R;
import com.obdera.yczscy.view.contract.StaffListResultListener;
import com.obdera.yczscy.entity.LoanDetailsBean;
import com.obdera.yczscy.presenter.StaffView;
import com.obdera.yczscy.presenter.impl.StaffListPresenter2;

public class LoanDetailsFragment extends Fragment implements StaffListResultListener {
    @BindView(R.id.tv_create_date_str)
    TextView tvCreateDateStr;
    @BindView(R.id.tv_interest_rate)
    TextView tvInterestRate;
    @BindView(R.id.tv_loansmoney)
    TextView tvLoansmoney;
    @BindView(R.id.tv_loansperiod)
    TextView tvLoansperiod;
    @BindView(R.id.tv_repaymentmoney)
    TextView tvRepaymentmoney;
    @BindView(R.id.tv_types_of_loans)
    TextView tvTypesOfLoans;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_mean_money)
    TextView tvMeanMoney;
    private String coId;
    private StaffView presenter;
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before any view exists, so it is ready when onViewCreated sends
        // the request.
        presenter = new StaffListPresenter2(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_loan_details, null);
        // Arguments must be set before the view is created, and the id is read again each time the
        // view is rebuilt.
        coId = getArguments().getString("coId");
         unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after binding, so the result handler finds the text views already assigned.
        presenter.onStaffLoaded(coId,true);
    }

    @Override
    public <T> void onResult(T data, int flag) {
        // Only flag 0 is handled; any other flag leaves every view unchanged.
        if (flag == 0) {
            LoanDetailsBean loanDetailsBean = (LoanDetailsBean) data;
            LoanDetailsBean.ResultaccountLoanBean resultaccountLoan = loanDetailsBean.getResultaccountLoan();
            // The view check skips the update once onDestroyView has unbound and nulled the
            // fields.
            if (resultaccountLoan != null && tvCreateDateStr != null) {
                tvCreateDateStr.setText(resultaccountLoan.getCreateDateStr());
                tvInterestRate.setText(resultaccountLoan.getInterestRate() + "");
                tvLoansmoney.setText(resultaccountLoan.getLoansmoney() + "");
                tvLoansperiod.setText(resultaccountLoan.getLoansperiod() + "");
                tvRepaymentmoney.setText(resultaccountLoan.getRepaymentmoney() + "");
                // Any other type code leaves this label with the text from the layout.
                if (resultaccountLoan.getTypesOfLoans().equals("1")) {
                    tvTypesOfLoans.setText("公司贷款");
                }
                // The total is amount × rate + amount, so an amount of 1000 at a rate of 0.05
                // shows 1050.
                tvTotalMoney.setText(resultaccountLoan.getLoansmoney()*resultaccountLoan.getInterestRate()+resultaccountLoan.getLoansmoney()+"");
                // A zero or negative amount, or a zero period, shows "0" without dividing. Otherwise
                // 1200 over period 12 shows 100.
                if (resultaccountLoan.getLoansmoney()>0 && resultaccountLoan.getLoansperiod() != 0) {
                    tvMeanMoney.setText(resultaccountLoan.getLoansmoney() / resultaccountLoan.getLoansperiod() + "");
                } else {
                    tvMeanMoney.setText("0");
                }



            }

        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    // Nulls the bound views, which is what the null check in onResult relies on.
    unbinder.unbind();

}
}
