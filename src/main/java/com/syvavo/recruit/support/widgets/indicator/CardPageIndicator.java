/*
 * Draws a horizontal row of dots that marks which page of another RecyclerView is showing. init
 * inflates the layout and sets up a horizontal list with 5dp gaps, backed by a
 * CardPageIndicatorAdapter. setItemCount builds one SelectableBean per page and hands the list to
 * the adapter. attachView hooks a scroll listener onto the target list, and updatePosition then
 * marks the bean for the current page as selected. Call setItemCount before calling updatePosition
 * directly, because an empty dot list makes dotList.get throw.
 */
package com.syvavo.recruit.support.widgets.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.support.R;
import com.syvavo.recruit.support.helper.adapter.CommonItemDecoration;
import com.syvavo.recruit.support.utils.android.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CardPageIndicator extends LinearLayout {

    private RecyclerView recyclerView;
    private CardPageIndicatorAdapter adapter;
    /**
     * The adapter matches beans by reference, so the same instances held here must be passed to
     * setSelectedBean.
     */
    private List<SelectableBean> dotList;

    private int itemCount;

    public CardPageIndicator(Context context) {
        super(context);
        init();
    }

    public CardPageIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardPageIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    // Let the height wrap the content instead of following the parent's constraint
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits in the size bits of a MeasureSpec without spilling into the
        // mode bits, so AT_MOST with it sets no real height limit.
        int newHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, newHeightSpec);
    }


    private void init() {
        // The null root means the layout params written on the inflated root are not applied until
        // addView gives it default ones.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_card_page_indicator, null);
        this.addView(view);
        dotList = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new CommonItemDecoration(ScreenUtils.dip2px(5), 0));

        adapter = new CardPageIndicatorAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    public void updatePosition(int position) {
        // position must lie in [0, dotList.size()). A full rebind is needed because both the old
        // and the new dot change size and color.
        if (adapter != null) {
            adapter.setSelectedBean(dotList.get(position));
            adapter.notifyDataSetChanged();
        }
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;

        // Each call makes new beans, so no dot stays selected until updatePosition runs again. A
        // count of zero or less leaves the list empty.
        dotList = new ArrayList<>();
        if (itemCount > 0) {
            for (int i = 0; i < itemCount; i++) {
                dotList.add(new SelectableBean());
            }
        }

        adapter.refresh(dotList);
    }

    public void attachView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This runs only when the scroll state changes, such as when a scroll settles, not
                // on every scrolled pixel.
                if (recyclerView.getLayoutManager() != null) {
                    // The target list must use a LinearLayoutManager or a subclass of it, or this
                    // cast fails.
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    View v = manager.getChildAt(0);
                    if (v != null && !dotList.isEmpty()) {
                        int curPos = manager.getPosition(v);
                        // getChildAt(0) is the first child laid out, which may be only partly
                        // visible. The modulo folds larger positions back into range, so with 3
                        // pages, position 7 maps to dot 1.
                        updatePosition(curPos % dotList.size());
                    }
                }
            }
        });
    }

}
