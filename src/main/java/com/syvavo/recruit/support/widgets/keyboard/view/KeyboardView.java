/*
 * Numeric keypad: a three-column grid of twelve keys plus separate delete and complete buttons,
 * all reporting a KeyboardKeyBean to one selection listener. Grid keys go through KeyAdapter,
 * which keeps its own reference to the listener. The two buttons call this class's field directly,
 * so setOnSelecteKeyListener must run before either button is tapped.
 */
package com.syvavo.recruit.support.widgets.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.support.R;
import com.syvavo.recruit.support.helper.adapter.CommonRecycleViewDivider;
import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.support.widgets.keyboard.adapter.KeyAdapter;
import com.syvavo.recruit.support.widgets.keyboard.bean.KeyboardKeyBean;
import com.syvavo.recruit.support.widgets.keyboard.interfaces.OnSelecteKeyListener;

import java.util.ArrayList;
import java.util.List;

public class KeyboardView extends LinearLayout {

    private RecyclerView rvNumbers;
    private TextView tvDelete;
    private List<KeyboardKeyBean> keys = new ArrayList<>();
    private KeyAdapter keyAdapter;
    private TextView tvComplete;
    private OnSelecteKeyListener onSelecteKeyListener;

    /**
     * Gives the listener to the adapter for grid keys and keeps it here for the delete and
     * complete buttons.
     */
    public void setOnSelecteKeyListener(OnSelecteKeyListener onSelecteKeyListener) {
        if (keyAdapter != null) {
            keyAdapter.setOnSelecteKeyListener(onSelecteKeyListener);
        }
        if (onSelecteKeyListener != null) {
            this.onSelecteKeyListener = onSelecteKeyListener;
        }
    }

    /**
     * The height spec is replaced with AT_MOST and a huge bound, so the view takes the full height
     * of its content instead of a height limited by the parent. Integer.MAX_VALUE >> 2 stays
     * inside the 30 bits a MeasureSpec uses for size, so the mode bits are not touched.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public KeyboardView(Context context) {
        super(context);
        init();
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.widget_base_keyboard, this, false);
        addView(contentView);
        rvNumbers = (RecyclerView) contentView.findViewById(R.id.rv_numbers);
        tvDelete = (TextView) contentView.findViewById(R.id.tv_delete);
        tvComplete = (TextView) contentView.findViewById(R.id.tv_complete);
        // 类型：1 数字，2 删除，3 完成，4 小数点，0 空白
        tvDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelecteKeyListener.onKeySelected(new KeyboardKeyBean(2, "删除"));
            }
        });
        tvComplete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelecteKeyListener.onKeySelected(new KeyboardKeyBean(3, "完成"));
            }
        });
        initData();
    }

    private void initData() {
        // Three columns arrange the twelve keys below into four rows: 1 2 3, then 4 5 6, then 7 8
        // 9, then the point, 0 and an empty cell.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        rvNumbers.setLayoutManager(layoutManager);
        // Two dividers of dip2px(1), one for each orientation, draw the lines between keys.
        rvNumbers.addItemDecoration(new CommonRecycleViewDivider(getContext(), LinearLayout.VERTICAL,
                ScreenUtils.dip2px(1), ContextCompat.getColor(getContext(), R.color.color_e4e4e4)));
        rvNumbers.addItemDecoration(new CommonRecycleViewDivider(getContext(), LinearLayout.HORIZONTAL,
                ScreenUtils.dip2px(1), ContextCompat.getColor(getContext(), R.color.color_e4e4e4)));
        keyAdapter = new KeyAdapter(getContext());
        rvNumbers.setAdapter(keyAdapter);
        keys = new ArrayList<>();
        keys.add(new KeyboardKeyBean(1, "1"));
        keys.add(new KeyboardKeyBean(1, "2"));
        keys.add(new KeyboardKeyBean(1, "3"));
        keys.add(new KeyboardKeyBean(1, "4"));
        keys.add(new KeyboardKeyBean(1, "5"));
        keys.add(new KeyboardKeyBean(1, "6"));
        keys.add(new KeyboardKeyBean(1, "7"));
        keys.add(new KeyboardKeyBean(1, "8"));
        keys.add(new KeyboardKeyBean(1, "9"));
        keys.add(new KeyboardKeyBean(4, "."));
        keys.add(new KeyboardKeyBean(1, "0"));
        // The type 0 key with an empty value fills the last cell so the grid stays rectangular; it
        // can still be tapped and reaches the listener.
        keys.add(new KeyboardKeyBean(0, ""));
        keyAdapter.setData(keys);

    }
}
