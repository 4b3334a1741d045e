/*
 * Fills one ledger row per AccountDetailsBean.ResultBean record. BaseListAdapter inflates
 * item_account_details_list, and this class wraps the inflated view in a holder that caches six
 * text views. bindViewHolder then copies one record's date, credit amount, balance, payment kind
 * and remark into those views.
 */
package com.obdera.yczscy.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.AccountDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailsAdapter extends BaseListAdapter<AccountDetailsBean.ResultBean> {

    public AccountDetailsAdapter(Context context, List<AccountDetailsBean.ResultBean> list) {
        super(context, list);
        new ArrayList<>();
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView) {
        return new AccountDetailsViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, AccountDetailsBean.ResultBean model, int position) {

        // The cast holds because getView only ever gets holders from this class's createViewHolder
        // and keeps them as the row view's tag.
        AccountDetailsViewHolder h = (AccountDetailsViewHolder) holder;
        h.tradingDate.setText(model.getTradingDateStr());
        // The credit amount lands in exactly one column, and the other column shows "0". For
        // example, trading type "0" with credit 25 shows income "25" and expenditure "0"; type "1"
        // shows expenditure "25" and income "0".
        if (model.getTradingType().equals("0")) {
            h.income.setText("" + model.getCreditMoney());
            h.expenditure.setText("0");
        } else {
            h.expenditure.setText("" + model.getCreditMoney());
            h.income.setText("0");
        }
        // The balance is shown whatever the trading type is.
        h.balance.setText("" + model.getBalance());
        // A cashOrTran of "0" shows 现金, and any other value shows 转账.
        if (model.getCashorTran().equals("0")) {
            h.cashOrTran.setText("现金");
        } else {
            h.cashOrTran.setText("转账");
        }
        h.remark.setText(model.getRemark());

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_account_details_list;
    }

    /**
     * Each view is looked up once per inflated row, so rebinding a recycled row skips
     * findViewById.
     */
    static class AccountDetailsViewHolder extends BaseViewHolder {
        TextView tradingDate;
        TextView income;
        TextView expenditure;
        TextView balance;
        TextView cashOrTran;
        TextView remark;

        AccountDetailsViewHolder(View view) {
            super(view);
            tradingDate = (TextView) view.findViewById(R.id.tv_trading_date);
            income = (TextView) view.findViewById(R.id.tv_income);
            expenditure = (TextView) view.findViewById(R.id.tv_expenditure);
            balance = (TextView) view.findViewById(R.id.tv_balance);
            cashOrTran = (TextView) view.findViewById(R.id.tv_cashor_tran);
            remark = (TextView) view.findViewById(R.id.tv_remark);
        }
    }

}
