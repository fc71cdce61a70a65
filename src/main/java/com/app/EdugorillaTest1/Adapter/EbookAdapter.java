/*
 * Binds each EbookModal of the given list to an ebook_item row. The holder finds the two text
 * views once per row, and onBindViewHolder fills them from the model at that position. The list is
 * used as passed in, so later changes show only once the owner notifies the adapter.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.TestModals.EbookModal;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * The ebooks of a course: name, and the price or, once bought, "subscribed".
 */
public class EbookAdapter extends RecyclerView.Adapter<EbookAdapter.EbookViewHolder> {

    private final Context context;
    private final ArrayList<EbookModal> ebooks;
    private final ProgressDialog progressDialog;

    public EbookAdapter(Context context, ArrayList<EbookModal> ebooks, ProgressDialog progressDialog) {
        this.context = context;
        this.ebooks = ebooks;
        this.progressDialog = progressDialog;
    }

    @NonNull
    @Override
    public EbookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params apply.
        return new EbookViewHolder(LayoutInflater.from(context).inflate(R.layout.ebook_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EbookViewHolder holder, int position) {
        EbookModal ebook = ebooks.get(position);
        holder.name.setText(ebook.getName());
        // A subscribed ebook shows the fixed ebook_subscribed text; any other passes its price as
        // the argument of the ebook_price format string.
        holder.price.setText(ebook.isSubscribed() ? context.getString(R.string.ebook_subscribed)
                : context.getString(R.string.ebook_price, ebook.getPrice()));
    }

    @Override
    public int getItemCount() {
        return ebooks.size();
    }

    /**
     * Caches the two text views so that rebinding a recycled row needs no new view lookups.
     */
    static class EbookViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;

        EbookViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_ebook_name);
            price = itemView.findViewById(R.id.tv_ebook_price);
        }
    }
}
