/*
 * Draws a line drawable under each RecyclerView child that is laid out, spanning the list's width
 * inside its left and right padding. It draws in onDrawOver, so the line sits on top of the items,
 * and it reserves no item offsets.
 */
package com.draritro.overseasdk.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.draritro.overseasdk.R;

public class LineDividerDecoration extends RecyclerView.ItemDecoration {
  private final Drawable divider;

  /**
   * Loads the drawable with the context theme on API 21+ and through ContextCompat on older
   * versions.
   */
  public LineDividerDecoration(Context context) {
    Resources resources = context.getResources();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      divider = resources.getDrawable(R.drawable.kkk_common_line_divider, context.getTheme());
    } else {
      divider = ContextCompat.getDrawable(context, R.drawable.kkk_common_line_divider);
    }
  }

  @Override public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    int dividerLeft = parent.getPaddingLeft();
    int dividerRight = parent.getWidth() - parent.getPaddingRight();

    int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);

      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

      // The line starts below the child's bottom margin and is as tall as the drawable's intrinsic
      // height.
      int dividerTop = child.getBottom() + params.bottomMargin;
      int dividerBottom = dividerTop + divider.getIntrinsicHeight();

      divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
      divider.draw(c);
    }
  }
}
