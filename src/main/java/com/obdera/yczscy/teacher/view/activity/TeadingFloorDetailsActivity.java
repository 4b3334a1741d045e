/*
 * Shows the details of one trading-floor company and lets the user open that company's store or
 * trade screens. init reads the company bean from the launching intent's "resultBean" extra.
 * initView relies on init having run first: it copies the bean's fields into the text views and
 * keeps the company ID. onViewClicked then forwards that ID as the "coId" extra to whichever
 * screen was tapped.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.TradingFloorCoInfoBean;
import com.obdera.yczscy.view.activity.StoreInfoActivity;
import com.obdera.yczscy.view.activity.TradeInfoActivity;

public class TeadingFloorDetailsActivity extends BaseActivity {


    @BindView(R.id.tv_class_code)
    TextView tvClassCode;
    @BindView(R.id.tv_co_name)
    TextView tvCoName;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_regist_money)
    TextView tvRegistMoney;
    @BindView(R.id.tv_registdate)
    TextView tvRegistdate;
    @BindView(R.id.rl_store_info)
    RelativeLayout rlStoreInfo;
    @BindView(R.id.rl_trade_info)
    RelativeLayout rlTradeInfo;
    /**
     * Null when the launching intent has no "resultBean" extra; in that case initView leaves every
     * text view unchanged.
     */
    private TradingFloorCoInfoBean.ResultBean resultBean;
    /**
     * Stays null unless initView found a bean, so both target screens may receive a null "coId".
     */
    private String coId;

    @Override
    protected void init() {
    super.setTitle("公司详情");
    setLeftImage(R.drawable.icon_back);
        Intent intent = getIntent();
        // getSerializableExtra returns null for a missing key; a value of another type makes this
        // cast throw ClassCastException.
        resultBean = (TradingFloorCoInfoBean.ResultBean) intent.getSerializableExtra("resultBean");

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initView() {
        if(resultBean!=null){
            coId = resultBean.getCoID();
            String coId1 = "" + resultBean.getUserID();
            tvClassCode.setText(resultBean.getClassCode());
            tvUserName.setText(resultBean.getUserName());
            tvCoName.setText(resultBean.getCoName());
            tvAreaName.setText(resultBean.getAreaName());
            // Appending "" turns the value into a string, so setText displays it as text; a bare
            // int would be treated as a string resource ID.
            tvRegistMoney.setText(resultBean.getRegistMoney()+"");
            tvRegistdate.setText(resultBean.getRegistdateStr());

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trading_floor_details;
    }

    /**
     * A single handler serves both rows and picks the target screen by view ID; both branches send
     * the same coId.
     */
    @OnClick({R.id.rl_store_info,R.id.rl_trade_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_store_info:
                Intent intent = new Intent(TeadingFloorDetailsActivity.this, StoreInfoActivity.class);
                intent.putExtra("coId",coId);
                startActivity(intent);
            break;
            case R.id.rl_trade_info:
                Intent intent1 = new Intent(TeadingFloorDetailsActivity.this,TradeInfoActivity .class);
                intent1.putExtra("coId",coId);
                startActivity(intent1);
                break;
        }
    }
}
