package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.telralor.madi.inspector.R;

/**
 * Base binding for the fragment_directory_pdf layout: the PDF document of a directory entry.
 */
public abstract class FragmentDirectoryPdfBinding extends ViewDataBinding {

    @NonNull
    public final ru.telralor.pakpm.shared.ui.views.states.LoadingEmptyStateView emptyStateView;

    @NonNull
    public final com.github.barteksc.pdfviewer.PDFView pdfView;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected ru.telralor.madi.inspector.vm.PDFFragmentViewModel mVm;

    protected FragmentDirectoryPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ru.telralor.pakpm.shared.ui.views.states.LoadingEmptyStateView emptyStateView,
            com.github.barteksc.pdfviewer.PDFView pdfView,
            android.widget.ProgressBar progressBar,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStateView = emptyStateView;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable ru.telralor.madi.inspector.vm.PDFFragmentViewModel vm);

    @Nullable
    public ru.telralor.madi.inspector.vm.PDFFragmentViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDirectoryPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDirectoryPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDirectoryPdfBinding>inflateInternal(inflater, R.layout.fragment_directory_pdf, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDirectoryPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDirectoryPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDirectoryPdfBinding>inflateInternal(inflater, R.layout.fragment_directory_pdf, null, false, component);
    }

    public static FragmentDirectoryPdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDirectoryPdfBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDirectoryPdfBinding)bind(component, view, R.layout.fragment_directory_pdf);
    }
}
