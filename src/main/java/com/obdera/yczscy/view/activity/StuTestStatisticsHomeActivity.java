/*
 * Loads a list of papers through CompanyPresenterImpl.onReload as soon as the view is set up, and
 * shows each paper's title in a RecyclerView. onResult builds the adapter on the first response
 * and swaps data on later ones. Tapping a row opens StuDoQuestionActivity for that paper.
 */
package com.obdera.yczscy.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.cdelbaselib.common.BaseRecyclerAdapter;
import com.obdera.cdelbaselib.common.BaseRecyclerHolder;
import com.obdera.yczscy.R;
import com.obdera.yczscy.view.contract.CompanyView;
import com.obdera.yczscy.entity.StuHomeBean;
import com.obdera.yczscy.presenter.ReloadCallback;
import com.obdera.yczscy.presenter.impl.CompanyPresenterImpl;

import java.util.List;

public class StuTestStatisticsHomeActivity extends BaseActivity implements CompanyView {

    @BindView(R.id.recyclerview) RecyclerView recyclerView;

    private BaseRecyclerAdapter<StuHomeBean.Paper> adapter;
    /**
     * Holds the latest result. The click listener looks items up here by position, so it must
     * match the adapter's data.
     */
    private List<StuHomeBean.Paper> paperList;

    private ReloadCallback presenter;

    @Override
    protected void init() {
        setTitle("创业测评");

        presenter = new CompanyPresenterImpl(this);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initView() {
        // This is the only load; the screen has no refresh or paging.
        presenter.onReload();
    }

    @Override
    public <T> void onResult(T t, int requestCode) {
        // Only request code 0 is handled; any other code is ignored.
        if(requestCode==0){
            StuHomeBean stuHomeBean = (StuHomeBean)t;
            paperList = stuHomeBean.result;
            // The adapter is created once; later results replace its data through setData.
            if(adapter == null ){
                adapter = new BaseRecyclerAdapter<StuHomeBean.Paper>(this,paperList,R.layout.item_hour_test_statistics) {
                    @Override
                    public void convert(BaseRecyclerHolder holder, StuHomeBean.Paper paper, int position, boolean isScrolling) {
                        holder.setText2(R.id.tv_name, paper.paperTitle);
                    }
                };
                recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
                recyclerView.setAdapter(adapter);
            }else{
                adapter.setData(paperList);
            }

            // A fresh listener is set on every result. It reads paperList, so taps always use the
            // newest data.
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override public void onItemClick(RecyclerView parent, View convertView, int position) {
                    StuHomeBean.Paper paper = paperList.get(position);
                    if(paper.userMakeCounts ==2){
                        Intent intent = new Intent(StuTestStatisticsHomeActivity.this, StuDoQuestionActivity.class);
                        // Concatenation turns the id into a String extra; for example, id 15
                        // becomes "15".
                        intent.putExtra("paperId", paper.paperId+"");
                        intent.putExtra("paperTitle", paper.paperTitle);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(StuTestStatisticsHomeActivity.this, StuDoQuestionActivity.class);
                        intent.putExtra("paperId", paper.paperId+"");
                        intent.putExtra("paperTitle", paper.paperTitle);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_statistics_home;
    }
}
