package com.peldetro.sdk.debug.adinspect;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

/**
 * 回巡列表 Adapter 的基类，持有生成 item 视图的 LayoutInflater
 */
public abstract class AdInspectBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;

    public AdInspectBaseAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }
}
