/*
 * RecyclerView adapter that draws each KeyValueCount as a row with a label and an icon, inflated
 * from kkk_layout_account_config. A tap on a row's root layout is debounced with
 * AppUtils.isFastClick, checked against the current list bounds, and passed to the registered
 * AccountItemListener with that row's entity. The list is held by reference, so the caller must
 * notify the adapter after changing it.
 */
package com.draritro.overseasdk.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draritro.overseasdk.R;
import com.draritro.overseasdk.config.KeyValueCount;
import com.draritro.overseasdk.utils.AppUtils;

import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AccountViewHolder> {

    private LayoutInflater inflater;

    /**
     * Same list object the caller passed in; items added or removed outside need a notify call
     * before the next layout pass.
     */
    private List<KeyValueCount> accounts;
    private AccountItemListener itemClickListener;

    public AccountAdapter(Context context, List<KeyValueCount> accounts) {
        this.accounts = accounts;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        KeyValueCount account = accounts.get(position);
        // account: label = name, iconResId = icon resource id
        holder.nameText.setText(AppUtils.emptyIfNull(account.getLabel()));
        // The icon id is set without a check, so each entry must carry a valid drawable id.
        holder.iconView.setImageResource(account.getIconResId());

    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.kkk_layout_account_config, parent, false);
        return new AccountViewHolder(view);
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView nameText;
        private ImageView iconView;
        private ConstraintLayout layoutMain;

        public AccountViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_account_name);
            iconView = itemView.findViewById(R.id.iv_account_icon);
            layoutMain = itemView.findViewById(R.id.layout_main);
            // Only the root layout gets the click listener, so taps on child views that consume
            // clicks themselves do not reach it.
            layoutMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are dropped when they are too fast or when no listener is set yet.
            if (view.getId() == R.id.layout_main && !AppUtils.isFastClick() && itemClickListener != null) {
                // getAdapterPosition can be -1 while an update is pending; the bounds check below
                // skips such taps instead of indexing out of range.
                int position = getAdapterPosition();
                if (position >= 0 && position < accounts.size()) {
                    itemClickListener.onItemClick(accounts.get(position));
                }
            }
        }
    }

    /**
     * The holders read this field when a tap happens, so it can be set before or after rows are
     * bound.
     */
    public void setOnItemClickListener(AccountItemListener listener) {
        this.itemClickListener = listener;
    }

    public interface AccountItemListener {
        void onItemClick(KeyValueCount entity);
    }
}
