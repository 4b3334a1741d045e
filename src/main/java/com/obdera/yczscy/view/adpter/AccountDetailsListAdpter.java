/*
 * Fills the rows of an account-statement list. RecyclerView asks getItemCount for the row count,
 * and onCreateViewHolder inflates one row layout whose six text views the holder looks up once.
 * onBindViewHolder then writes the ResultBean at each position into those views. The inflater and
 * beans fields must hold values before the list is shown, because all three adapter callbacks
 * dereference them.
 */
package com.obdera.yczscy.view.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.AccountDetailsBean;

import java.util.List;

public class AccountDetailsListAdpter extends RecyclerView.Adapter<AccountDetailsListAdpter.AccountDetailsViewHolder> {

    private LayoutInflater inflater;
    private List<AccountDetailsBean.ResultBean> beans;

    @Override
    public AccountDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_account_details_list, parent, false);
        return new AccountDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AccountDetailsViewHolder holder, int position) {

        AccountDetailsBean.ResultBean bean = beans.get(position);
        holder.tradingDate.setText(bean.getTradingDateStr());
        // A trading type of "0" puts the credit amount under the income label (收入) and a zero
        // under expenditure (支出). Any other value swaps them, so type "1" with an amount of 50
        // shows 支出:50 and 收入:0. Both labels are written in each branch, so a recycled row keeps no
        // old figure. A null type throws NullPointerException here.
        if ( bean.getTradingType().equals("0")) {
            holder.income.setText("收入:" + bean.getCreditMoney());
            holder.expenditure.setText("支出:0");
        } else {
            holder.expenditure.setText("支出:" + bean.getCreditMoney());
            holder.income.setText("收入:0");
        }
        holder.balance.setText("余额:" + bean.getBalance());

        // A flag of "0" shows cash (现金), and every other value shows transfer (转账). A null flag
        // throws NullPointerException.
        if (bean.getCashorTran().equals("0")) {
            holder.cashOrTran.setText("现金");
        } else {
            holder.cashOrTran.setText("转账");
        }
        holder.remark.setText(bean.getRemark());
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class AccountDetailsViewHolder extends RecyclerView.ViewHolder {

        TextView tradingDate;
        TextView income;
        TextView expenditure;
        TextView balance;
        TextView cashOrTran;
        TextView remark;

        public AccountDetailsViewHolder(View itemView) {
            super(itemView);
            tradingDate = (TextView) itemView.findViewById(R.id.tv_trading_date);
            income = (TextView) itemView.findViewById(R.id.tv_income);
            expenditure = (TextView) itemView.findViewById(R.id.tv_expenditure);
            balance = (TextView) itemView.findViewById(R.id.tv_balance);
            cashOrTran = (TextView) itemView.findViewById(R.id.tv_cashor_tran);
            remark = (TextView) itemView.findViewById(R.id.tv_remark);

        }
    }
}
