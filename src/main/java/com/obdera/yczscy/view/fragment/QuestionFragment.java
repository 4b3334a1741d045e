/*
 * Shows a fixed list of questions that the caller hands to newInstance. The list is stored as a
 * Serializable in the arguments, so it is available again when the framework recreates the
 * fragment. onCreate reads the list back, onCreateView binds the ListView and keeps the unbinder,
 * and onViewCreated attaches the adapter. onDestroyView releases the binding.
 */
package com.obdera.yczscy.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.QuestionBean;
import com.obdera.yczscy.view.adpter.QuestionListAdapter;

import java.io.Serializable;
import java.util.List;

public class QuestionFragment extends Fragment {
    private List<QuestionBean.Question> questionList;

    @BindView(R.id.listview)
    ListView listview;

    Unbinder unbinder;

    /**
     * The cast to Serializable fails at run time if the given list's class does not implement
     * Serializable.
     */
    public static QuestionFragment newInstance(List<QuestionBean.Question> questionList) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("questionList", (Serializable) questionList);
        fragment.setArguments(bundle);
        return fragment;
    }

    private QuestionListAdapter adapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast back from the arguments. The list is read here, before any view exists,
        // so onViewCreated can use it.
        questionList = (List<QuestionBean.Question>) getArguments().getSerializable("questionList");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        // The unbinder is kept so onDestroyView can clear listview when the view goes away.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears listview; a second unbind on the same unbinder throws.
        unbinder.unbind();
    }

    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is a field and outlives the view. It is built on the first view creation; on
        // later view creations the existing adapter receives the list through setData.
        if (adapter == null) {
            adapter = new QuestionListAdapter(getActivity(), questionList);
            listview.setAdapter(adapter);
        } else {
            adapter.setData(questionList);
        }
    }
}
