/*
 * Shows a RecyclerView list of inspection items in one of two row layouts: items with viewType 2
 * use the play layout, and every other viewType uses the expandable layout. The caller passes the
 * list with setItems and a listener with setListener, then calls refresh, which runs
 * notifyDataSetChanged on the main thread. RecyclerView reads each item's viewType through
 * getItemViewType, and createItemViewHolder inflates the matching layout. The holder looks up its
 * child views once, and bind copies each item's status, texts and colors into them. Per-item UI
 * state (expanded, animated) is kept on the item objects, so it survives holder recycling.
 */
package com.peldetro.sdk.debug.adinspect;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldetro.common.ContextHolder;
import com.peldetro.common.util.thread.ThreadUtils;
import com.peldetro.sdk.R;
import com.peldetro.sdk.ad.AdOrderType;
import com.peldetro.sdk.debug.ui.adinspect.model.ExtraStatus;
import com.peldetro.sdk.debug.ui.adinspect.model.InspectExpandItem;
import com.peldetro.sdk.debug.ui.adinspect.model.InspectItem;
import com.peldetro.sdk.debug.ui.adinspect.model.InspectPlayItem;
import com.peldetro.sdk.debug.ui.adinspect.model.InspectSubItem;
import com.peldetro.sdk.debug.ui.adinspect.model.ItemAction;

import java.util.List;

/**
 * 回巡列表的 Adapter
 */
public class AdInspectAdapter extends AdInspectBaseAdapter {

    /**
     * 检查点 Action 事件回调
     */
    public interface OnItemActionListener {
        /**
         * 检查点事件
         * @param key 事件相关的数据
         */
        void onItemAction(String key, ItemAction action);
    }

    /**
     * Receives play and retry actions from viewType 2 rows. It may stay null, and then those taps
     * do nothing.
     */
    private OnItemActionListener listener;

    /**
     * Backing list, held by reference. It is null until setItems is called, and getItemCount
     * treats null as an empty list.
     */
    private List<InspectItem> items;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns holders built by
        // createItemViewHolder, which are always ItemViewHolder.
        bindItemViewHolder((ItemViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createItemViewHolder(viewGroup, viewType);
    }

    /**
     * 设置事件回调监听
     */
    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * 初始化数据
     */
    public void setItems(List<InspectItem> items) {
        // The list is not copied, so later edits by the caller reach the adapter directly. Call
        // refresh afterwards so RecyclerView re-reads the item count and view types.
        this.items = items;
    }

    /**
     * 刷新列表（主线程）
     */
    public void refresh() {
        // RecyclerView.Adapter notifications must run on the UI thread, so a call from another
        // thread is posted to the main thread. The list is then read when the posted task runs,
        // not at the time refresh is called.
        if (ThreadUtils.isMainThread()) {
            notifyDataSetChanged();
        } else {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * The context goes to the base adapter, and layout inflation goes through the base class's
     * getInflater.
     */
    public AdInspectAdapter(Context context) {
        super(context);
    }

    /**
     * item 具体的界面渲染
     */
    @NonNull
    public ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which is the item's own viewType field. A value of
        // 2 selects the play row layout, and any other value falls back to the expandable row
        // layout.
        ItemViewHolder itemViewHolder;
        if (2 == viewType) {
            View itemView = getInflater().inflate(R.layout.openup_ad_inspect_item_play,
                    parent, false);
            // The holder gets the same viewType so its constructor knows which set of child views
            // to look up.
            itemViewHolder = new ItemViewHolder(itemView, viewType);
        } else {
            View itemView = getInflater().inflate(R.layout.openup_ad_inspect_item_expand,
                    parent, false);
            itemViewHolder = new ItemViewHolder(itemView, viewType);
        }
        return itemViewHolder;
    }

    /**
     * 渲染 item 根据指定的 InspectItem 生成子视图
     */
    public void bindItemViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        // position is always in range because RecyclerView only binds positions below
        // getItemCount, which is 0 while items is null.
        holder.bind(items.get(position));
    }

    /**
     * 获取回巡的 item 个数
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 获取回巡的 item 类型 用于生成不同类型的根视图
     */
    @Override
    public int getItemViewType(int position) {
        // This mirrors the null check in getItemCount. With a null list RecyclerView asks for no
        // positions, so 0 is only a guard value.
        if (items != null) {
            return items.get(position).viewType;
        }
        return 0;
    }

    /**
     * 具体 item 的生成类
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the item from the latest bind. The click listeners read it at tap time, so they
         * act on the item the holder shows now, not the one it showed when it was created.
         */
        InspectItem item;
        // 普通 item 根视图
        View rootView;

        // 第一种 item 类型 根视图
        View subRoot;
        /**
         * Visible only when the item's subStatus is not UPExtraStatusNone.
         */
        View subLayout;
        TextView expandTitle;
        TextView subTitle;
        TextView subDescription;
        /**
         * Divider before the second sub section. It is visible only while the first sub
         * description is visible.
         */
        ImageView subLine;

        // 第二种 item 类型 根视图
        View subLayout2;
        TextView subTitle2;
        TextView subDescription2;

        /**
         * Status icon of the play row. subFlagImage plays the same role in the expandable row, and
         * both are found by the same view id in their own layouts.
         */
        ImageView flagImage;
        ProgressBar subProgress;
        ImageView subFlagImage;
        TextView title;
        TextView description;
        /**
         * Colored status strip, filled by getStatusColor in both row kinds.
         */
        View statusBg;

        /**
         * bind shows at most one of these three buttons at a time, chosen from the item's
         * playStatus.
         */
        View playBtn;
        View loadingBtn;
        View retryBtn;

        int viewType;
        boolean firstBind = true;

        /**
         * Looks up the child views for this viewType once and attaches the click listeners. The
         * views of the other layout kind stay null in this holder.
         */
        ItemViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            rootView = itemView;
            // firstBind is always true in a new holder, so stateChange is always true here and the
            // views are always looked up.
            boolean stateChange = firstBind || this.viewType != viewType;
            firstBind = false;
            this.viewType = viewType;
            if (stateChange) {
                switch (viewType) {
                    case 0:
                    case 1:
                        // titleLayout is needed here only to attach the click listener, so it is
                        // not kept as a field.
                        View titleLayout = rootView.findViewById(R.id.up_ad_inspect_item_title_layout);
                        subRoot = rootView.findViewById(R.id.up_ad_inspect_item_sub_root);
                        statusBg = rootView.findViewById(R.id.up_ad_inspect_item_bg_status);
                        expandTitle = rootView.findViewById(R.id.up_ad_inspect_title);
                        subFlagImage = rootView.findViewById(R.id.up_ad_inspect_image_flag);
                        subLine = rootView.findViewById(R.id.up_ad_inspect_sub_line2);
                        subProgress = rootView.findViewById(R.id.up_ad_inspect_progress_loading);
                        subTitle = rootView.findViewById(R.id.up_ad_inspect_sub_title);
                        subDescription = rootView.findViewById(R.id.up_ad_inspect_sub_discription);
                        subLayout = rootView.findViewById(R.id.up_ad_inspect_item_sub_layout);
                        subLayout2 = rootView.findViewById(R.id.up_ad_inspect_item_sub_layout2);
                        subTitle2 = rootView.findViewById(R.id.up_ad_inspect_sub_title2);
                        subDescription2 = rootView.findViewById(R.id.up_ad_inspect_sub_discription2);
                        // A tap on the title toggles the item's expanded flag, but only while the
                        // row's status is UPExtraStatusAccess. Other statuses leave the detail
                        // area as bind set it. The flag lives on the item, so bind restores the
                        // same state after recycling.
                        titleLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The cast relies on rows of type 0 and 1 being bound to
                                // InspectExpandItem objects.
                                InspectExpandItem expandItem = (InspectExpandItem) item;
                                if (expandItem.status == ExtraStatus.UPExtraStatusAccess) {
                                    expandItem.expanded = !expandItem.expanded;
                                    subRoot.setVisibility(expandItem.expanded ? View.VISIBLE : View.GONE);
                                }
                            }
                        });
                        break;
                    case 2:
                        flagImage = rootView.findViewById(R.id.up_ad_inspect_image_flag);
                        statusBg = rootView.findViewById(R.id.up_ad_inspect_item_bg_status);
                        title = rootView.findViewById(R.id.up_ad_inspect_title);
                        description = rootView.findViewById(R.id.up_ad_inspect_discription);
                        playBtn = rootView.findViewById(R.id.up_ad_debug_treelist_second_play_btn);
                        loadingBtn = rootView.findViewById(R.id.up_ad_debug_treelist_second_loading_btn);
                        retryBtn = rootView.findViewById(R.id.up_ad_debug_treelist_second_retry_btn);
                        // Sends a play action with a null key. Rows whose orderType is
                        // OrderILExistQuery send UpDebugItemPlayIl, and all other rows send
                        // UpDebugItemPlayRw.
                        playBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener != null)
                                    if (item.orderType == AdOrderType.OrderILExistQuery) {
                                        listener.onItemAction(null, ItemAction.UpDebugItemPlayIl);
                                    } else {
                                        listener.onItemAction(null, ItemAction.UpDebugItemPlayRw);
                                    }
                            }
                        });
                        // Same mapping as the play button, for retry. OrderILExistQuery gives
                        // UpDebugItemRetryIl, and any other order type gives UpDebugItemRetryRw.
                        retryBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener != null)
                                    if (item.orderType == AdOrderType.OrderILExistQuery) {
                                        listener.onItemAction(null, ItemAction.UpDebugItemRetryIl);
                                    } else {
                                        listener.onItemAction(null, ItemAction.UpDebugItemRetryRw);
                                    }
                            }
                        });
                        break;
                }
            }
        }

        /**
         * Maps a status to the strip color: error kinds red, warning yellow, loading and play
         * text_3, access green. UPExtraStatusNone and any status not listed keep the gray default.
         * Colors are read through the global ContextHolder context, not the view's context.
         */
        int getStatusColor(ExtraStatus status) {
            int colorId = R.color.up_ad_debug_color_line_gray;
            switch (status) {
                case UPExtraStatusError:
                case UPExtraStatusErrorRetry:
                    colorId = R.color.up_ad_debug_color_text_red;
                    break;
                case UPExtraStatusWarning:
                    colorId = R.color.up_ad_debug_color_text_yellow;
                    break;
                case UPExtraStatusLoading:
                case UPExtraStatusPlay:
                    colorId = R.color.up_ad_debug_color_text_3;
                    break;
                case UPExtraStatusAccess:
                    colorId = R.color.debug_color_green;
                    break;
            }
            return ContextHolder.getContext().getResources().getColor(colorId);
        }

        /**
         * Every visibility and color is set on each call because a recycled holder still shows the
         * state of the previous item.
         */
        void bind(InspectItem newItem) {
            item = newItem;
            switch (item.viewType) {
                case 0:
                case 1: {
                    InspectExpandItem expandItem = (InspectExpandItem) newItem;
                    // Applies the expanded flag stored on the item, so the detail area matches
                    // this item and not the row this holder showed before.
                    subRoot.setVisibility(expandItem.expanded ? View.VISIBLE : View.GONE);
                    statusBg.setBackgroundColor(getStatusColor(expandItem.status));
                    expandTitle.setText(expandItem.title);
                    subTitle.setText(expandItem.subTitle);
                    subDescription.setText(expandItem.subDescription);
                    // Status icon area: error and warning each show their icon, and access shows
                    // its icon and animates once. Loading shows the progress spinner instead of an
                    // icon, and any other status hides both.
                    switch (expandItem.status) {
                        case UPExtraStatusError:
                        case UPExtraStatusErrorRetry:
                            subProgress.setVisibility(View.GONE);
                            subFlagImage.setVisibility(View.VISIBLE);
                            subFlagImage.setImageResource(R.mipmap.openup_ad_debug_error);
                            break;
                        case UPExtraStatusWarning:
                            subProgress.setVisibility(View.GONE);
                            subFlagImage.setVisibility(View.VISIBLE);
                            subFlagImage.setImageResource(R.mipmap.openup_ad_debug_warring);
                            break;
                        case UPExtraStatusAccess:
                            subProgress.setVisibility(View.GONE);
                            subFlagImage.setVisibility(View.VISIBLE);
                            subFlagImage.setImageResource(R.mipmap.openup_ad_debug_access);
                            // animated is kept on the item, so the scale animation plays once per
                            // item: the first time the item is bound with Access status. Later
                            // scrolls and refreshes do not repeat it. The animation starts 200 ms
                            // later on the main thread.
                            if (!newItem.animated) {
                                newItem.animated = true;
                                ThreadUtils.runOnMainThreadDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Animation animation = AnimationUtils.loadAnimation(ContextHolder.getContext(),
                                                R.anim.openup_ad_anim_inspect_scale);
                                        subFlagImage.startAnimation(animation);
                                    }
                                }, 200);
                            }
                            break;
                        case UPExtraStatusLoading:
                            subProgress.setVisibility(View.VISIBLE);
                            subFlagImage.setVisibility(View.GONE);
                            break;
                        default:
                            subFlagImage.setVisibility(View.GONE);
                            subProgress.setVisibility(View.GONE);
                            break;
                    }
                    if (expandItem.subStatus == ExtraStatus.UPExtraStatusNone) {
                        subLayout.setVisibility(View.GONE);
                    } else {
                        subLayout.setVisibility(View.VISIBLE);
                    }
                    // subDescription's visibility is set here, before the subTitle color and
                    // subLine checks below, because both read it back. Moving this step after them
                    // would make them use the previous item's visibility.
                    if (TextUtils.isEmpty(expandItem.subDescription)) {
                        subDescription.setVisibility(View.GONE);
                    } else {
                        subDescription.setVisibility(View.VISIBLE);
                    }
                    switch (expandItem.subStatus) {
                        case UPExtraStatusError:
                        case UPExtraStatusErrorRetry: {
                            int color = ContextHolder.getContext().getResources().getColor(R.color.up_ad_debug_color_text_red);
                            subTitle.setTextColor(color);
                            break;
                        }
                        case UPExtraStatusWarning: {
                            int color = ContextHolder.getContext().getResources().getColor(R.color.up_ad_debug_color_text_yellow);
                            subTitle.setTextColor(color);
                            break;
                        }
                        case UPExtraStatusAccess: {
                            // With Access status, a visible description gives a black title and a
                            // hidden one gives a gray title. For example, with subStatus Access
                            // and an empty subDescription, the description was just hidden, so
                            // gray is chosen.
                            int color = subDescription.getVisibility() == View.VISIBLE
                                    ? ContextHolder.getContext().getResources().getColor(R.color.up_ad_debug_color_common_text_black)
                                    : ContextHolder.getContext().getResources().getColor(R.color.up_ad_debug_color_text_gray);
                            subTitle.setTextColor(color);
                            break;
                        }
                        case UPExtraStatusNone:
                        default: {
                            int color = ContextHolder.getContext().getResources().getColor(R.color.up_ad_debug_color_common_text_black);
                            subTitle.setTextColor(color);
                            break;
                        }
                    }
                    // Only type 1 rows fill the second sub section, so such an item must also be
                    // an InspectSubItem as well as an InspectExpandItem.
                    if (1 == item.viewType) {
                        InspectSubItem subItem = (InspectSubItem) item;
                        // A None status hides the second section and skips the rest of its setup.
                        if (subItem.status == ExtraStatus.UPExtraStatusNone) {
                            subLayout2.setVisibility(View.GONE);
                        } else {
                            if (subDescription.getVisibility() == View.VISIBLE) {
                                subLine.setVisibility(View.VISIBLE);
                            } else {
                                subLine.setVisibility(View.GONE);
                            }
                            subLayout2.setVisibility(View.VISIBLE);
                            subTitle2.setText(subItem.title);
                            subDescription2.setText(subItem.description);
                            // Access and None both give black here. The first sub title differs:
                            // there, Access depends on whether the description is visible.
                            switch (subItem.status) {
                                case UPExtraStatusError:
                                case UPExtraStatusErrorRetry: {
                                    int color = ContextHolder.getContext().getResources().getColor(R.color.up_ad_debug_color_text_red);
                                    subTitle2.setTextColor(color);
                                    break;
                                }
                                case UPExtraStatusWarning: {
                                    int color = ContextHolder.getContext().getResources().getColor(R.color.up_ad_debug_color_text_yellow);
                                    subTitle2.setTextColor(color);
                                    break;
                                }
                                case UPExtraStatusAccess: {
                                    int color = ContextHolder.getContext().getResources().getColor(R.color.up_ad_debug_color_common_text_black);
                                    subTitle2.setTextColor(color);
                                    break;
                                }
                                case UPExtraStatusNone:
                                default: {
                                    int color = ContextHolder.getContext().getResources().getColor(R.color.up_ad_debug_color_common_text_black);
                                    subTitle2.setTextColor(color);
                                    break;
                                }
                            }
                        }
                    }
                    break;
                }
                case 2: {
                    InspectPlayItem playItem = (InspectPlayItem) newItem;
                    statusBg.setBackgroundColor(getStatusColor(playItem.status));
                    title.setText(playItem.title);
                    // Play row icon: error kinds show the error icon, access shows the access
                    // icon, and every other status hides it. This row has no warning icon.
                    switch (playItem.status) {
                        case UPExtraStatusError:
                        case UPExtraStatusErrorRetry:
                            flagImage.setVisibility(View.VISIBLE);
                            flagImage.setImageResource(R.mipmap.openup_ad_debug_error);
                            break;
                        case UPExtraStatusAccess:
                            flagImage.setVisibility(View.VISIBLE);
                            flagImage.setImageResource(R.mipmap.openup_ad_debug_access);
                            // Same once-per-item delayed scale animation as in the expandable row,
                            // applied to the play row icon.
                            if (!newItem.animated) {
                                newItem.animated = true;
                                ThreadUtils.runOnMainThreadDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Animation animation = AnimationUtils.loadAnimation(ContextHolder.getContext(),
                                                R.anim.openup_ad_anim_inspect_scale);
                                        flagImage.startAnimation(animation);
                                    }
                                }, 200);
                            }
                            break;
                        default:
                            flagImage.setVisibility(View.GONE);
                            break;
                    }
                    description.setText(playItem.description);
                    // The buttons follow playStatus, which is separate from status. Both retry
                    // statuses show the retry button, loading shows the loading button, play shows
                    // the play button, and any other value hides all three.
                    switch (playItem.playStatus) {
                        case UPExtraStatusAccessRetry:
                        case UPExtraStatusErrorRetry:
                            loadingBtn.setVisibility(View.GONE);
                            playBtn.setVisibility(View.GONE);
                            retryBtn.setVisibility(View.VISIBLE);
                            break;
                        case UPExtraStatusLoading:
                            loadingBtn.setVisibility(View.VISIBLE);
                            playBtn.setVisibility(View.GONE);
                            retryBtn.setVisibility(View.GONE);
                            break;
                        case UPExtraStatusPlay:
                            playBtn.setVisibility(View.VISIBLE);
                            loadingBtn.setVisibility(View.GONE);
                            retryBtn.setVisibility(View.GONE);
                            break;
                        default:
                            loadingBtn.setVisibility(View.GONE);
                            playBtn.setVisibility(View.GONE);
                            retryBtn.setVisibility(View.GONE);
                            break;
                    }
                    break;
                }
            }
        }
    }
}
