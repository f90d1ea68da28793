/*
 * Shows string options in a three-column grid. The array given to setListData, the change listener
 * and the selection are passed straight to its ResumeGridItemAdapter, and getSelectItem reads the
 * selection back from it.
 */
package com.syvavo.recruit.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.adapter.mine.resume.ResumeGridItemAdapter;
import com.syvavo.recruit.controller.mine.resume.IResumeChangeListener;

import java.util.Arrays;

public class ResumeGridView extends RecyclerView {


    private ResumeGridItemAdapter mAdapter;
    private Context mContext;

    public ResumeGridView(Context context) {
        super(context);
        init(context);
    }

    public ResumeGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new ResumeGridItemAdapter(mContext);
        setAdapter(mAdapter);
    }

    public void setListData(String[] data) {
        // A null or empty array is ignored, so the grid keeps whatever it showed before.
        // Arrays.asList wraps the array without copying, giving a fixed-size list backed by it.
        if (data != null && data.length > 0) {
            mAdapter.setData(Arrays.asList(data));
        }
    }


    public void setChangeListener(IResumeChangeListener listener) {
        mAdapter.setResumeChangeListener(listener);
    }

    public void setSelect(String value) {
        mAdapter.setSelect(value);
    }

    public String getSelectItem() {
        return mAdapter.getSelectItem();
    }
}
