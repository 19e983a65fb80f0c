package com.normera.ai.wnppt.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing in px. In a grid, horizontalSpace is the gap between columns and verticalSpace the gap
 * between rows. In a list, the value along the scroll direction is the gap between items and the
 * other one is kept on both sides (a vertical list with (16dp, 8dp) has 16dp left and right).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            int spanCount = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int column = lookup.getSpanIndex(position, spanCount);
            // Even columns: each cell gives up the same share of the gaps.
            outRect.left = column * horizontalSpace / spanCount;
            outRect.right = horizontalSpace - (column + lookup.getSpanSize(position)) * horizontalSpace / spanCount;
            outRect.top = lookup.getSpanGroupIndex(position, spanCount) > 0 ? verticalSpace : 0;
        } else if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.left = position > 0 ? horizontalSpace : 0;
            outRect.top = verticalSpace;
            outRect.bottom = verticalSpace;
        } else {
            outRect.top = position > 0 ? verticalSpace : 0;
            outRect.left = horizontalSpace;
            outRect.right = horizontalSpace;
        }
    }
}
