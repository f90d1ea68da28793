/*
 * Lists items of type T in a vertical RecyclerView with a close button. Row content, check marks
 * and taps all come from the SelectItemAdapter listener passed in through setOnEditItemListener.
 * The setters return this so calls can be chained before show.
 */
package com.syvavo.recruit.widget.popview.selectpop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.R;
import com.syvavo.recruit.support.widgets.keyboard.base.BasePopView;
import com.syvavo.recruit.widget.popview.selectpop.adaper.SelectItemAdapter;

import java.util.List;

public class SelectListView<T> extends BasePopView {

    private ImageView imgClose;
    private RecyclerView rvBank;
    private SelectItemAdapter selectItemAdapter;

    public SelectListView(Context context) {
        super(context);
    }

    @Override
    protected int getContentId() {
        return R.layout.widget_select_list;
    }

    @Override
    protected void init() {
        // rootView and mContext come from BasePopView, and the layout searched here is the one
        // getContentId returns.
        imgClose = rootView.findViewById(R.id.img_close);
        rvBank = rootView.findViewById(R.id.rv_bank);
        rvBank.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        selectItemAdapter = new SelectItemAdapter<T>(mContext);
        rvBank.setAdapter(selectItemAdapter);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public SelectListView setList(List<T> list) {
        selectItemAdapter.setData(list);
        return this;
    }

    public SelectListView setOnEditItemListener(SelectItemAdapter.OnEditItemListener l) {
        if (selectItemAdapter != null) {
            selectItemAdapter.setOnEditItemListener(l);
        }
        return this;
    }

    @Override
    public void show() {
        // Rebinding every row after showing makes each check mark reflect the listener's isChecked
        // at show time.
        super.show();
        if (selectItemAdapter != null) {
            selectItemAdapter.notifyDataSetChanged();
        }
    }

    public void setSelectItem(T item) {
        // This only hands the item to the adapter to store; the check marks shown still come from
        // the listener's isChecked.
        selectItemAdapter.setSelectItem(item);
    }
}
