package com.github.akvast.mvvm.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the akvast mvvm data binding adapter (not served here): each item class is shown
 * by its cell, a data binding layout whose variable gets the item; shared objects go to every
 * cell under their own variable. setItems applies the change through DiffUtil.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    private static final class Cell {
        final int layoutId;
        final int variableId;

        Cell(int layoutId, int variableId) {
            this.layoutId = layoutId;
            this.variableId = variableId;
        }
    }

    private final LifecycleOwner lifecycleOwner;
    private final Map<Class<?>, Cell> cells = new LinkedHashMap<>();
    private final List<Object[]> sharedObjects = new ArrayList<>();
    private Object[] items = new Object[0];
    private boolean detectDiffMoves = true;

    public RecyclerAdapter() {
        this(null);
    }

    public RecyclerAdapter(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /** Shows items of this class (or a subclass) with the layout, the item set as the variable. */
    protected void cell(@NonNull Class<?> itemClass, @LayoutRes int layoutId, int variableId) {
        cells.put(itemClass, new Cell(layoutId, variableId));
    }

    /** Sets the object as the variable of every cell. */
    protected void sharedObject(@NonNull Object object, int variableId) {
        sharedObjects.add(new Object[]{object, variableId});
    }

    @NonNull
    public Object[] getItems() {
        return items;
    }

    public void setItems(@NonNull Object[] items) {
        final Object[] oldItems = this.items;
        this.items = items;
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.length;
            }

            @Override
            public int getNewListSize() {
                return items.length;
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return RecyclerAdapter.this.areItemsTheSame(oldItems[oldPosition], items[newPosition]);
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return RecyclerAdapter.this.areContentsTheSame(oldItems[oldPosition], items[newPosition]);
            }
        }, detectDiffMoves).dispatchUpdatesTo(this);
    }

    public boolean getDetectDiffMoves() {
        return detectDiffMoves;
    }

    public void setDetectDiffMoves(boolean detectDiffMoves) {
        this.detectDiffMoves = detectDiffMoves;
    }

    protected boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return oldItem.equals(newItem);
    }

    protected boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return oldItem.equals(newItem);
    }

    @NonNull
    public Object getViewModel(int position) {
        return items[position];
    }

    private Cell cellFor(Object item) {
        Cell cell = cells.get(item.getClass());
        if (cell != null) return cell;
        for (Map.Entry<Class<?>, Cell> entry : cells.entrySet()) {
            if (entry.getKey().isInstance(item)) return entry.getValue();
        }
        throw new IllegalStateException("No cell for " + item.getClass().getName());
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    /** The view type is the cell's layout id. */
    @Override
    public int getItemViewType(int position) {
        return cellFor(items[position]).layoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Object item = items[position];
        holder.binding.setVariable(cellFor(item).variableId, item);
        for (Object[] shared : sharedObjects) {
            holder.binding.setVariable((Integer) shared[1], shared[0]);
        }
        // The owner comes after the cell's variables: a started owner runs the bindings at once.
        holder.binding.setLifecycleOwner(lifecycleOwner);
        holder.binding.executePendingBindings();
    }

    /** Holds the cell's binding. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
