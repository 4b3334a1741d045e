/*
 * Shows a survey list for the company id passed in the arguments. onResume asks the
 * StaffRemovePresenter for data with onFlag each time the fragment resumes, and the presenter
 * answers through onFlaggedResult, which builds the adapter on the first non-empty result and
 * replaces its data afterwards.
 */
package com.obdera.yczscy.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.SurveyListBean;
import com.obdera.yczscy.presenter.FlagCallback;
import com.obdera.yczscy.presenter.impl.StaffRemovePresenter;
import com.obdera.yczscy.view.contract.StaffRemoveView;
import com.obdera.yczscy.view.adpter.SurveyListAdpter;

import java.util.List;

public class SurveyListFragment extends Fragment implements StaffRemoveView {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Kept across view re-creation so the layout is inflated and bound only once per fragment
     * instance.
     */
    private View rootView;
    private FlagCallback presenter;
    private SurveyListAdpter surveyAdapter;
    private String coId;

    @Override
    public <T> void onFlaggedResult(T data, int action, boolean hasNext) {
        switch (action) {
            case 0:
                List<SurveyListBean.ResultBean> result = ((SurveyListBean) data).getResult();
                // A null or empty result changes nothing, so the list keeps whatever it last
                // showed.
                if (result != null && result.size() != 0) {
                    // The first non-empty result sets up the layout manager, a divider between
                    // rows and the adapter; later ones only swap the data.
                    if (surveyAdapter == null) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        rvList.setLayoutManager(layoutManager);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        //下划线
                        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                        surveyAdapter = new SurveyListAdpter(getActivity(), result);
                        rvList.setAdapter(surveyAdapter);
                    } else {
                        surveyAdapter.replaceData(result);
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new StaffRemovePresenter(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_survey_list, null);
            ButterKnife.bind(this, rootView);
        }
        // coId is read on every onCreateView call, so the fragment must be created with arguments
        // holding it.
        coId = getArguments().getString("coId");
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the list for coId each time the fragment resumes; the answer arrives in
        // onFlaggedResult.
        presenter.onFlag(coId, true);
    }
}
