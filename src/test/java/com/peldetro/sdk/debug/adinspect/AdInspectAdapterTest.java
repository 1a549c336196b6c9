package com.peldetro.sdk.debug.adinspect;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldetro.sdk.OpenUpSDK;
import com.peldetro.sdk.R;
import com.peldetro.sdk.ad.AdOrderType;
import com.peldetro.sdk.debug.ui.adinspect.model.ExtraStatus;
import com.peldetro.sdk.debug.ui.adinspect.model.InspectExpandItem;
import com.peldetro.sdk.debug.ui.adinspect.model.InspectItem;
import com.peldetro.sdk.debug.ui.adinspect.model.InspectPlayItem;
import com.peldetro.sdk.debug.ui.adinspect.model.InspectSubItem;
import com.peldetro.sdk.debug.ui.adinspect.model.ItemAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdInspectAdapterTest {

    @Test
    public void bindsCheckAndPlayRowsAndReportsTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OpenUpSDK.init(activity, "key");
        // A check row with a second row: the expand fields are the first row, the sub fields the second.
        InspectSubItem check = new InspectSubItem();
        InspectExpandItem firstRow = check;
        firstRow.title = "Config";
        firstRow.status = ExtraStatus.UPExtraStatusAccess;
        check.subStatus = ExtraStatus.UPExtraStatusWarning;
        check.subTitle = "Key missing";
        check.title = "Second row";
        check.status = ExtraStatus.UPExtraStatusError;
        InspectPlayItem play = new InspectPlayItem();
        play.title = "Reward video";
        play.playStatus = ExtraStatus.UPExtraStatusPlay;
        play.orderType = AdOrderType.OrderRWExistQuery;

        final List<ItemAction> actions = new ArrayList<>();
        AdInspectAdapter adapter = new AdInspectAdapter(activity);
        adapter.setListener(new AdInspectAdapter.OnItemActionListener() {
            @Override
            public void onItemAction(String key, ItemAction action) {
                actions.add(action);
            }
        });
        adapter.setItems(Arrays.<InspectItem>asList(check, play));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        layout(list);

        View checkRow = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Config", text(checkRow, R.id.up_ad_inspect_title));
        assertEquals("Key missing", text(checkRow, R.id.up_ad_inspect_sub_title));
        assertEquals("Second row", text(checkRow, R.id.up_ad_inspect_sub_title2));
        assertEquals(View.VISIBLE, checkRow.findViewById(R.id.up_ad_inspect_image_flag).getVisibility());
        assertEquals(View.VISIBLE, checkRow.findViewById(R.id.up_ad_inspect_item_sub_layout2).getVisibility());

        View playRow = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Reward video", text(playRow, R.id.up_ad_inspect_title));
        assertEquals(View.GONE, playRow.findViewById(R.id.up_ad_debug_treelist_second_retry_btn).getVisibility());
        playRow.findViewById(R.id.up_ad_debug_treelist_second_play_btn).performClick();

        play.playStatus = ExtraStatus.UPExtraStatusErrorRetry;
        play.orderType = AdOrderType.OrderILExistQuery;
        adapter.refresh();
        layout(list);
        playRow = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, playRow.findViewById(R.id.up_ad_debug_treelist_second_play_btn).getVisibility());
        playRow.findViewById(R.id.up_ad_debug_treelist_second_retry_btn).performClick();

        assertEquals(Arrays.asList(ItemAction.UpDebugItemPlayRw, ItemAction.UpDebugItemRetryIl), actions);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 640, 480);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
